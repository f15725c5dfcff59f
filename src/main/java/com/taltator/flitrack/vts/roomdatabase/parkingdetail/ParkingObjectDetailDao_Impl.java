/*
 * Stores ParkingObjectDetail rows in the parking_object_detail table and reads them back, with
 * every write running synchronously on the calling thread inside its own transaction. Writes use
 * an insert-or-replace adapter, a delete-by-object_id adapter, a reusable delete-all statement,
 * and two statements built per call whose IN list has one placeholder per id. The two reads return
 * LiveData whose query reruns whenever the table is invalidated through this database, so changes
 * made by the write methods reach observers without another call. Both booleans are stored as 1 or
 * 0, which the violate_status = 1 filter depends on.
 */
package com.taltator.flitrack.vts.roomdatabase.parkingdetail;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ParkingObjectDetailDao_Impl implements ParkingObjectDetailDao {
  private final RoomDatabase __db;

  /**
   * Writes a whole object with INSERT OR REPLACE, so a row that conflicts on a unique column is
   * replaced rather than rejected.
   */
  private final EntityInsertionAdapter<ParkingObjectDetail> insertionAdapterOfParkingObjectDetail;

  /**
   * Deletes by object_id only; the passed object's other fields do not matter.
   */
  private final EntityDeletionOrUpdateAdapter<ParkingObjectDetail> deletionAdapterOfParkingObjectDetail;

  /**
   * Compiled once and reused across deleteData calls; every acquire must be paired with a release
   * so the shared statement is handed back.
   */
  private final SharedSQLiteStatement deleteDataStatement;

  public ParkingObjectDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfParkingObjectDetail = new EntityInsertionAdapter<ParkingObjectDetail>(__db) {
      @Override
      protected String createQuery() {
        // Seven placeholders in column order; object_id is bound as given, so an id of 0 is stored
        // as 0, not as NULL.
        return "INSERT OR REPLACE INTO `parking_object_detail` (`object_id`,`object_name`,`parking_status`,`violate_status`,`lat`,`lon`,`imei_no`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ParkingObjectDetail value) {
        stmt.bindLong(1, value.getObjectId());
        if (value.getObjectName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getObjectName());
        }
        final int _tmp;
        // parking_status and violate_status go in as 1 or 0; getParkedObjectViolate matches
        // violate_status = 1.
        _tmp = value.isParkingStatus() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isViolateStatus() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
        if (value.getImeiNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImeiNo());
        }
      }
    };
    this.deletionAdapterOfParkingObjectDetail = new EntityDeletionOrUpdateAdapter<ParkingObjectDetail>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `parking_object_detail` WHERE `object_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ParkingObjectDetail value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.deleteDataStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM parking_object_detail";
        return _query;
      }
    };
  }

  @Override
  public long insertTaskDetail(ParkingObjectDetail parkingObjectDetail) {
    // Throws when called from within a suspending coroutine transaction, so this blocking write is
    // not mixed into it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = insertionAdapterOfParkingObjectDetail.insertAndReturnId(parkingObjectDetail);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteTask(ParkingObjectDetail parkingObjectDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = deletionAdapterOfParkingObjectDetail.handle(parkingObjectDetail);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteDataStatement.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // This outer finally hands the shared statement back even when the delete throws, so later
      // calls can reuse it.
      deleteDataStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ParkingObjectDetail>> getAllParkingObjectDetails() {
    final String _sql = "SELECT * FROM parking_object_detail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array decides which writes trigger a rerun; false means each run reads
    // without opening a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"parking_object_detail"}, false, new Callable<List<ParkingObjectDetail>>() {
      @Override
      public List<ParkingObjectDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name before the loop; a missing column throws rather
          // than reading the wrong field.
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
          final int _cursorIndexOfObjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "object_name");
          final int _cursorIndexOfParkingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_status");
          final int _cursorIndexOfViolateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "violate_status");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfImeiNo = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_no");
          final List<ParkingObjectDetail> _result = new ArrayList<ParkingObjectDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParkingObjectDetail _item;
            final int _tmpObjectId;
            _tmpObjectId = _cursor.getInt(_cursorIndexOfObjectId);
            final String _tmpObjectName;
            if (_cursor.isNull(_cursorIndexOfObjectName)) {
              _tmpObjectName = null;
            } else {
              _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
            }
            // object_id and object_name go through the constructor; the other five columns are set
            // afterwards through setters.
            _item = new ParkingObjectDetail(_tmpObjectId,_tmpObjectName);
            final boolean _tmpParkingStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfParkingStatus);
            // Any non-zero stored value reads as true.
            _tmpParkingStatus = _tmp != 0;
            _item.setParkingStatus(_tmpParkingStatus);
            final boolean _tmpViolateStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfViolateStatus);
            _tmpViolateStatus = _tmp_1 != 0;
            _item.setViolateStatus(_tmpViolateStatus);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpImeiNo;
            if (_cursor.isNull(_cursorIndexOfImeiNo)) {
              _tmpImeiNo = null;
            } else {
              _tmpImeiNo = _cursor.getString(_cursorIndexOfImeiNo);
            }
            _item.setImeiNo(_tmpImeiNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement is kept because this Callable
          // runs again on every table change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this Callable is finalized, since every rerun reuses
        // it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ParkingObjectDetail>> getParkedObjectViolate() {
    final String _sql = "SELECT * FROM parking_object_detail WHERE violate_status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"parking_object_detail"}, false, new Callable<List<ParkingObjectDetail>>() {
      @Override
      public List<ParkingObjectDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
          final int _cursorIndexOfObjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "object_name");
          final int _cursorIndexOfParkingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_status");
          final int _cursorIndexOfViolateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "violate_status");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfImeiNo = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_no");
          final List<ParkingObjectDetail> _result = new ArrayList<ParkingObjectDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParkingObjectDetail _item;
            final int _tmpObjectId;
            _tmpObjectId = _cursor.getInt(_cursorIndexOfObjectId);
            final String _tmpObjectName;
            if (_cursor.isNull(_cursorIndexOfObjectName)) {
              _tmpObjectName = null;
            } else {
              _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
            }
            _item = new ParkingObjectDetail(_tmpObjectId,_tmpObjectName);
            final boolean _tmpParkingStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfParkingStatus);
            _tmpParkingStatus = _tmp != 0;
            _item.setParkingStatus(_tmpParkingStatus);
            final boolean _tmpViolateStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfViolateStatus);
            _tmpViolateStatus = _tmp_1 != 0;
            _item.setViolateStatus(_tmpViolateStatus);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpImeiNo;
            if (_cursor.isNull(_cursorIndexOfImeiNo)) {
              _tmpImeiNo = null;
            } else {
              _tmpImeiNo = _cursor.getString(_cursorIndexOfImeiNo);
            }
            _item.setImeiNo(_tmpImeiNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int updateObjectViolateStatus(List<Integer> ids, boolean status) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("UPDATE parking_object_detail SET violate_status = ");
    _sb.append("?");
    _sb.append(" WHERE object_id IN (");
    // A null list still gets one placeholder, bound to NULL below; object_id IN (NULL) matches no
    // row, so the call returns 0.
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // Compiled on each call because the placeholder count depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Slot 1 holds the status, so the ids start at slot 2.
    _argIndex = 2;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : ids) {
        // A null element is bound as NULL and matches no row; the other ids are still applied.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The transaction opens only after binding, so just the execution runs inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteObjectViolateStatus(List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM parking_object_detail WHERE object_id IN (");
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // With no status parameter here, the ids start at slot 1.
    int _argIndex = 1;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : ids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every field maps directly to an integer, real or text column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
