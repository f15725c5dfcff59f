/*
 * Declares synchronous writes (insert, delete one, delete all, delete or flag by id list) and
 * LiveData reads (all rows, violating rows) for parking object details.
 */
package com.taltator.flitrack.vts.roomdatabase.parkingdetail;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ParkingObjectDetailDao {

    long insertTaskDetail(ParkingObjectDetail parkingObjectDetail);

    int deleteTask(ParkingObjectDetail parkingObjectDetail);

    int deleteData();

    LiveData<List<ParkingObjectDetail>> getAllParkingObjectDetails();

    LiveData<List<ParkingObjectDetail>> getParkedObjectViolate();

    int updateObjectViolateStatus(List<Integer> ids, boolean status);

    int deleteObjectViolateStatus(List<Integer> ids);
}
