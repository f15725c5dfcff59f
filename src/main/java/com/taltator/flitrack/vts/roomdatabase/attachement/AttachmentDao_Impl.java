/*
 * Maps AttachmentItem objects to rows of the attachment_detail table and back, through coroutine
 * calls that deliver their result by resuming the given Continuation. Three statement adapters,
 * created in the constructor against the shared RoomDatabase, hold the insert-or-replace,
 * delete-by-id and update-by-id SQL; insertAttachment, deleteAttachment and updateAttachment each
 * run one of them inside its own transaction. getUnSyncAttachmentDetail reads back the rows whose
 * sync flag is stored as 0 and rebuilds each item column by column. The boolean sync flag is
 * written as 1 or 0, which is what that is_sync = 0 filter relies on.
 */
package com.taltator.flitrack.vts.roomdatabase.attachement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AttachmentDao_Impl implements AttachmentDao {
  /**
   * Database shared by every adapter and query here; each write begins and ends its transaction on
   * it.
   */
  private final RoomDatabase db;

  /**
   * Writes whole items with INSERT OR REPLACE, so a row that conflicts on a unique column is
   * replaced rather than rejected.
   */
  private final EntityInsertionAdapter<AttachmentItem> insertionAdapterOfAttachmentItem;

  /**
   * Removes one row matched only by the item's id; the item's other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AttachmentItem> deletionAdapterOfAttachmentItem;

  /**
   * Rewrites every column of the row whose id equals the item's id.
   */
  private final EntityDeletionOrUpdateAdapter<AttachmentItem> updateAdapterOfAttachmentItem;

  public AttachmentDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfAttachmentItem = new EntityInsertionAdapter<AttachmentItem>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an item whose id was left at 0 is inserted
        // with a NULL id rather than the literal 0; any other id is written as given.
        return "INSERT OR REPLACE INTO `attachment_detail` (`id`,`vehicle_id`,`company_id`,`attachment_id`,`attachment_type`,`attachment_document_type`,`document_name`,`attachment_name`,`attachment_path`,`attachment_issue_date`,`attachment_expire_date`,`is_sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AttachmentItem value) {
        // Placeholder numbers follow the column list in the SQL (id is 1, is_sync is 12);
        // reordering one side without the other puts values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVehicleId());
        stmt.bindLong(3, value.getCompanyId());
        stmt.bindLong(4, value.getAttachmentId());
        stmt.bindLong(5, value.getAttachmentType());
        stmt.bindLong(6, value.getAttachmentDocumentType());
        // Nullable text fields are bound as SQL NULL when absent, because bindString does not
        // accept a null String.
        if (value.getDocumentName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDocumentName());
        }
        if (value.getAttachmentName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAttachmentName());
        }
        if (value.getAttachmentPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAttachmentPath());
        }
        if (value.getAttachmentIssueDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAttachmentIssueDate());
        }
        if (value.getAttachmentExpireDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAttachmentExpireDate());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; getUnSyncAttachmentDetail depends on false becoming
        // exactly 0.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.deletionAdapterOfAttachmentItem = new EntityDeletionOrUpdateAdapter<AttachmentItem>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `attachment_detail` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AttachmentItem value) {
        // Only the id is bound, matching the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapterOfAttachmentItem = new EntityDeletionOrUpdateAdapter<AttachmentItem>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw, which leaves updateAttachment's
        // transaction unmarked as successful so endTransaction rolls it back.
        return "UPDATE OR ABORT `attachment_detail` SET `id` = ?,`vehicle_id` = ?,`company_id` = ?,`attachment_id` = ?,`attachment_type` = ?,`attachment_document_type` = ?,`document_name` = ?,`attachment_name` = ?,`attachment_path` = ?,`attachment_issue_date` = ?,`attachment_expire_date` = ?,`is_sync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AttachmentItem value) {
        // Slots 1 to 12 fill the SET list in column order, exactly as the insert binder does.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVehicleId());
        stmt.bindLong(3, value.getCompanyId());
        stmt.bindLong(4, value.getAttachmentId());
        stmt.bindLong(5, value.getAttachmentType());
        stmt.bindLong(6, value.getAttachmentDocumentType());
        if (value.getDocumentName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDocumentName());
        }
        if (value.getAttachmentName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAttachmentName());
        }
        if (value.getAttachmentPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAttachmentPath());
        }
        if (value.getAttachmentIssueDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAttachmentIssueDate());
        }
        if (value.getAttachmentExpireDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAttachmentExpireDate());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // Slot 13 is the WHERE key; the same id also goes to slot 1, so the row keeps its id, and
        // an item whose id matches no row changes nothing.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so if any row fails none of the list is kept. The
   * true flag asks CoroutinesRoom to run the work as a transaction; the returned Object is either
   * Unit or the Kotlin marker that the call suspended and will resume the continuation later.
   */
  @Override
  public Object insertAttachment(final ArrayList<AttachmentItem> alAttachmentItem,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must come after the insert and before endTransaction; without
        // it the finally block rolls the inserts back.
        db.beginTransaction();
        try {
          insertionAdapterOfAttachmentItem.insert(alAttachmentItem);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row whose id equals the item's; a missing row is not an error and simply deletes
   * nothing. The row count from handle is dropped, so callers learn of failure only through an
   * exception.
   */
  @Override
  public Object deleteAttachment(final AttachmentItem attachmentItem, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          deletionAdapterOfAttachmentItem.handle(attachmentItem);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Overwrites the stored row with every field of the item, keyed on its id, in its own
   * transaction.
   */
  @Override
  public Object updateAttachment(final AttachmentItem attachmentItem, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          updateAdapterOfAttachmentItem.handle(attachmentItem);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Lists every attachment whose sync flag was saved as false; the query has no ORDER BY, and an
   * empty table gives an empty list, not null.
   */
  @Override
  public Object getUnSyncAttachmentDetail(Continuation<? super List<AttachmentItem>> continuation) {
    final String _sql = "SELECT * FROM attachment_detail WHERE is_sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine stop the running query; the false flag
    // means no transaction is opened for this single read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<AttachmentItem>>() {
      @Override
      public List<AttachmentItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop, and a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
          final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_type");
          final int _cursorIndexOfAttachmentDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_document_type");
          final int _cursorIndexOfDocumentName = CursorUtil.getColumnIndexOrThrow(_cursor, "document_name");
          final int _cursorIndexOfAttachmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_name");
          final int _cursorIndexOfAttachmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_path");
          final int _cursorIndexOfAttachmentIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_issue_date");
          final int _cursorIndexOfAttachmentExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_expire_date");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
          // getCount sizes the list up front so it does not grow while rows are added.
          final List<AttachmentItem> _result = new ArrayList<AttachmentItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttachmentItem _item;
            _item = new AttachmentItem();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            _item.setVehicleId(_tmpVehicleId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.setCompanyId(_tmpCompanyId);
            final int _tmpAttachmentId;
            _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
            _item.setAttachmentId(_tmpAttachmentId);
            final int _tmpAttachmentType;
            _tmpAttachmentType = _cursor.getInt(_cursorIndexOfAttachmentType);
            _item.setAttachmentType(_tmpAttachmentType);
            final int _tmpAttachmentDocumentType;
            _tmpAttachmentDocumentType = _cursor.getInt(_cursorIndexOfAttachmentDocumentType);
            _item.setAttachmentDocumentType(_tmpAttachmentDocumentType);
            final String _tmpDocumentName;
            // Text columns are checked for NULL first so a stored NULL comes back as a null field.
            if (_cursor.isNull(_cursorIndexOfDocumentName)) {
              _tmpDocumentName = null;
            } else {
              _tmpDocumentName = _cursor.getString(_cursorIndexOfDocumentName);
            }
            _item.setDocumentName(_tmpDocumentName);
            final String _tmpAttachmentName;
            if (_cursor.isNull(_cursorIndexOfAttachmentName)) {
              _tmpAttachmentName = null;
            } else {
              _tmpAttachmentName = _cursor.getString(_cursorIndexOfAttachmentName);
            }
            _item.setAttachmentName(_tmpAttachmentName);
            final String _tmpAttachmentPath;
            if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
              _tmpAttachmentPath = null;
            } else {
              _tmpAttachmentPath = _cursor.getString(_cursorIndexOfAttachmentPath);
            }
            _item.setAttachmentPath(_tmpAttachmentPath);
            final String _tmpAttachmentIssueDate;
            if (_cursor.isNull(_cursorIndexOfAttachmentIssueDate)) {
              _tmpAttachmentIssueDate = null;
            } else {
              _tmpAttachmentIssueDate = _cursor.getString(_cursorIndexOfAttachmentIssueDate);
            }
            _item.setAttachmentIssueDate(_tmpAttachmentIssueDate);
            final String _tmpAttachmentExpireDate;
            if (_cursor.isNull(_cursorIndexOfAttachmentExpireDate)) {
              _tmpAttachmentExpireDate = null;
            } else {
              _tmpAttachmentExpireDate = _cursor.getString(_cursorIndexOfAttachmentExpireDate);
            }
            _item.setAttachmentExpireDate(_tmpAttachmentExpireDate);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // Every row here passed is_sync = 0, so this yields false; the test itself maps any
            // non-zero value to true.
            _tmpIsSync = _tmp != 0;
            _item.setSync(_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The query object is released right after its single run, so this Callable cannot be
          // executed a second time.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Empty because every field maps directly to an integer or text column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
