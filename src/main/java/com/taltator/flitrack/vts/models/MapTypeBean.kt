/*
 * Describes one map source read from JSON: its id, source, name, optional credentials in
 * KeysEntity, and the sub-types listed in TypesEntity.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class MapTypeBean {
    @SerializedName("map_id")
    @Expose
    var mapId: Int = 0

    @SerializedName("map_src")
    @Expose
    var mapSrc: String = ""

    @SerializedName("map_name")
    @Expose
    var mapName: String = ""

    /**
     * Null when the response has no keys object, so callers must check it before reading the
     * credentials.
     */
    @SerializedName("keys")
    @Expose
    var keys: KeysEntity? = null

    @SerializedName("default_map")
    @Expose
    var isDefaultMap = false

    /**
     * Starts empty, so an absent types key leaves an empty list rather than null.
     */
    @SerializedName("types")
    @Expose
    var types: ArrayList<TypesEntity> = ArrayList()

    class KeysEntity {
        @SerializedName("map_key")
        @Expose
        var mapKey: String = ""

        @SerializedName("app_id")
        @Expose
        var appId: String = ""

        @SerializedName("app_key")
        @Expose
        var appKey: String  = ""

    }

    class TypesEntity {
        @SerializedName("type_id")
        @Expose
        var typeId: Int = 0

        @SerializedName("type_name")
        @Expose
        var typeName: String = ""


    }
}
