package com.taltator.flitrack.vts.models

/**
 * A permission the app asks for: its name, its check result (0 when granted) and what it is for.
 */
class PermissionItem(
    var permissionName: String,
    var permissionValue: Int,
    var permissionDescription: String
)
