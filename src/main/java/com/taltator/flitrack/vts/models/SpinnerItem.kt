/*
 * Models one spinner entry whose id and text Gson reads from the keys id and name; the image URL,
 * image resource id and checked flag are set only in code, and each secondary constructor fills a
 * different subset.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName

class SpinnerItem {

    /**
     * Lets Gson construct instances with property initializers applied.
     */
    constructor()

    constructor(spinnerId: String, spinnerText: String) {
        this.spinnerId = spinnerId
        this.spinnerText = spinnerText
        imageUrl = ""
    }

    @SerializedName("id")
    var spinnerId = ""

    /**
     * JvmName renames the generated accessors so they do not clash with the explicit
     * getSpinnerText function below.
     */
    @SerializedName("name")
    @get:JvmName("spinnerTextProperty") @set:JvmName("spinnerTextProperty")
    var spinnerText = ""

    var imageUrl = ""
    var imageId = 0
    var isChecked = false

    constructor(spinnerId: String, spinnerText: String, imageId: Int) {
        this.spinnerId = spinnerId
        this.spinnerText = spinnerText
        imageUrl = ""
        this.imageId = imageId
    }

    constructor(spinnerId: String, spinnerText: String, isChecked: Boolean) {
        this.spinnerId = spinnerId
        this.spinnerText = spinnerText
        imageUrl = ""
        this.isChecked = isChecked
    }

    constructor(spinnerId: String, spinnerText: String, imageId: Int, imageUrl: String) {
        this.spinnerId = spinnerId
        this.spinnerText = spinnerText
        this.imageId = imageId
        this.imageUrl = imageUrl
    }






    // Accessors in the form the callers use them.
    fun getSpinnerText(): String = spinnerText

}
