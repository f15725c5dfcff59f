/*
 * Groups a user id, user name and password as one mutable record.
 */
package com.taltator.flitrack.vts.models

class AutoCorrectItem(var userId: String, var userName: String, var password: String)
