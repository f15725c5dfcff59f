/*
 * Posts the add-device form through remote.setAddDeviceData. The call combines the ten strings
 * passed in with the ids, dates and selected port held on the activity. The response then goes to
 * handleAddDeviceResponse.
 */
package com.taltator.flitrack.vts.main.gpsdevice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddDeviceActivity.sendAddDeviceData(
    StrCompanyName: String,
    StrBranchName: String,
    StrLoginID: String,
    StrPassword: String,
    StrMobileNo: String,
    StrVehicleNumberr: String,
    StrVehicleNamee: String,
    StrSimNNumber: String,
    StrImeiiNumber: String,
    StrTimeZone: String
) {
    val response = remote.setAddDeviceData(
        "setAddDeviceData", iResellerId, iCompanyId, StrCompanyName, iBranchId, StrBranchName, iUserId, StrLoginID,
        StrPassword, StrMobileNo, iThemeId, iUserGroupId, StrVehicleNumberr, StrVehicleNamee, iVehicleTypeId, iVehicleModelId,
        StrSimNNumber, StrImeiiNumber, iDeviceModelId, helper.userName, sExpireDate, adPortAllocation!!.selectedData, StrTimeZone,
        sInstallationDate, "Insert", "1131", "Detail", 0, helper.subAction
    )
    // The response handler shows dialogs and toasts, so it runs on the main dispatcher.
    withContext(Dispatchers.Main) {
        handleAddDeviceResponse(response)
    }
}
