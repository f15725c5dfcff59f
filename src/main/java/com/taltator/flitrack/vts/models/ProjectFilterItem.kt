/*
 * A Gson model of one project filter entry; projectId starts as "16" when its key is absent.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProjectFilterItem {
    @SerializedName("PROJECTNAME")
    @Expose
    var projectName: String=""

    @SerializedName("PROJECTID")
    @Expose
    var projectId: String="16"
}
