/*
 * Holds whether GPS is enabled as LiveData that observers of this ViewModel can watch.
 */
package com.taltator.flitrack.vts.extra

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class LocateMeViewModel : ViewModel() {
    var isGpsEnabled: MutableLiveData<Boolean> = MutableLiveData()
}
