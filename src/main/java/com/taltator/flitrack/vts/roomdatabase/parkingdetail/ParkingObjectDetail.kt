/*
 * Room row for parking_object_detail, keyed by the object id it is given rather than a generated
 * one. It holds the name, IMEI, park and violation flags, and a latitude/longitude pair. Room
 * builds rows through the no-argument constructor and the setters.
 */
package com.taltator.flitrack.vts.roomdatabase.parkingdetail

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "parking_object_detail")
class ParkingObjectDetail : Serializable {

    @PrimaryKey
    @ColumnInfo(name = "object_id")
    var objectId: Int = 0

    @ColumnInfo(name = "imei_no")
    var imeiNo: String? = null

    @ColumnInfo(name = "object_name")
    var objectName: String? = null

    @ColumnInfo(name = "is_park_status")
    var isParkingStatus: Boolean = false

    @ColumnInfo(name = "is_violate_status")
    var isViolateStatus: Boolean = false

    @ColumnInfo(name = "lat")
    var lat: Double = 0.0

    @ColumnInfo(name = "lon")
    var lon: Double = 0.0

    constructor()

    @Ignore
    constructor(objectId: Int, objectName: String?) {
        this.objectId = objectId
        this.objectName = objectName
    }
}
