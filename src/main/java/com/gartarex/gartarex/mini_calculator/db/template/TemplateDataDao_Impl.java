/*
 * Stores and reads TemplateData rows, each an index, a name and a color list held as JSON text,
 * through suspend-style methods that take a Continuation and hand the work to
 * CoroutinesRoom.execute. Writes run with the transaction flag set and wrap their statement in
 * begin, mark-successful and end, so a failure rolls back the whole batch. Reads run without that
 * flag and pass a CancellationSignal so a cancelled coroutine can stop the query. The insert,
 * update and sequence-reset statements are built once in the constructor and shared by every call,
 * while each read acquires its own query and releases it when done.
 */
package com.gartarex.gartarex.mini_calculator.db.template;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartarex.gartarex.mini_calculator.db.converters.ColorListConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class TemplateDataDao_Impl implements TemplateDataDao {
  /**
   * Database that every adapter and statement below is bound to; it also supplies the transactions
   * and query execution used by each method.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TemplateData> __insertionAdapterOfTemplateData;

  private final EntityDeletionOrUpdateAdapter<TemplateData> __updateAdapterOfTemplateData;

  /**
   * One prepared statement reused by every nukeTDDB call, so each use must acquire it and release
   * it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTddb;

  public TemplateDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateData = new EntityInsertionAdapter<TemplateData>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE, as the DAO declares, overwrites a row with the same key. An index of 0 is
        // stored as NULL, so SQLite assigns the next key.
        return "INSERT OR REPLACE INTO `TemplateData` (`IndexId`,`ColorName`,`ColorList`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TemplateData value) {
        // The index goes in as given: 0 becomes NULL through nullif in the query, and any other
        // value keeps or replaces that key.
        stmt.bindLong(1, value.getIndex());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp;
        // The color list is stored as JSON text; when the converter returns null, the column gets
        // SQL NULL instead of a string.
        _tmp = ColorListConverters.listStringToJson(value.getColorList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__updateAdapterOfTemplateData = new EntityDeletionOrUpdateAdapter<TemplateData>(__db) {
      @Override
      protected String createQuery() {
        // The SET key and the WHERE key are both the object's own index, so the key column is
        // rewritten with its current value, and an object whose index matches no row changes
        // nothing. OR ABORT undoes this statement on a constraint error.
        return "UPDATE OR ABORT `TemplateData` SET `IndexId` = ?,`ColorName` = ?,`ColorList` = ? WHERE `IndexId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TemplateData value) {
        stmt.bindLong(1, value.getIndex());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp;
        _tmp = ColorListConverters.listStringToJson(value.getColorList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The fourth parameter picks the row to change and holds the same index bound as parameter
        // 1.
        stmt.bindLong(4, value.getIndex());
      }
    };
    this.__preparedStmtOfNukeTddb = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sqlite_sequence WHERE name='TemplateData'";
        return _query;
      }
    };
  }

  @Override
  public Object insertTD(final TemplateData[] td, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Every element of the array is inserted inside this one transaction, so if any insert
        // throws, setTransactionSuccessful is skipped and endTransaction rolls back the earlier
        // inserts too.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTemplateData.insert(td);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both paths and commits only if setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTD(final TemplateData[] td, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is updated by its own key; elements whose key is absent from the table
          // are skipped, not inserted.
          __updateAdapterOfTemplateData.handleMultiple(td);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object nukeTDDB(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement goes back for reuse even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTddb.acquire();
        try {
          __db.beginTransaction();
          try {
            // This clears only the table's sqlite_sequence entry; the rows stay. SQLite keeps that
            // table only while an AUTOINCREMENT table exists, and fails with no such table without one.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfNukeTddb.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllTD(Continuation<? super List<TemplateData>> continuation) {
    // Highest IndexId comes first; an empty table yields an empty list, never null.
    final String _sql = "SELECT * FROM TemplateData ORDER BY indexid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TemplateData>>() {
      @Override
      public List<TemplateData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so a missing column throws IllegalArgumentException instead
          // of reading a wrong position.
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "IndexId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorName");
          final int _cursorIndexOfColorList = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorList");
          // Sized to the row count so the list does not grow while it fills.
          final List<TemplateData> _result = new ArrayList<TemplateData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemplateData _item;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<String> _tmpColorList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColorList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColorList);
            }
            // A NULL ColorList column reaches the converter as null, and whatever it returns for
            // null goes into the object.
            _tmpColorList = ColorListConverters.jsonToListString(_tmp);
            _item = new TemplateData(_tmpIndex,_tmpName,_tmpColorList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query object is released, on success or on an
          // exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object selectTD(final int indexid, Continuation<? super TemplateData> continuation) {
    // Matches rows by the given index; only the first returned row is read.
    final String _sql = "SELECT * FROM TemplateData WHERE indexid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, indexid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TemplateData>() {
      @Override
      public TemplateData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "IndexId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorName");
          final int _cursorIndexOfColorList = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorList");
          final TemplateData _result;
          // With no matching row the result is null, so callers must handle a missing template.
          if(_cursor.moveToFirst()) {
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<String> _tmpColorList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColorList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColorList);
            }
            _tmpColorList = ColorListConverters.jsonToListString(_tmp);
            _result = new TemplateData(_tmpIndex,_tmpName,_tmpColorList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports no required converters; ColorListConverters is called directly through static methods
   * in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
