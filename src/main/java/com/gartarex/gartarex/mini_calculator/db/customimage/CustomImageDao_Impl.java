/*
 * Stores and reads CustomImageData rows, an int id and a nullable image blob. Inserts and updates
 * go through entity adapters, deletion by id and the full wipe go through shared statements that
 * are reused, and reads go through pooled queries. Every method hands a Callable to
 * CoroutinesRoom.execute with its continuation, so the caller suspends until Room has run the work
 * on its executors. Writes pass true and wrap their statements in begin, setTransactionSuccessful
 * and end, so a whole call commits or none of it does. Reads pass false and a cancellation signal
 * instead.
 */
package com.gartarex.gartarex.mini_calculator.db.customimage;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class CustomImageDao_Impl implements CustomImageDao {
  /**
   * The database that every adapter, statement and query below is created from and run against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomImageData> __insertionAdapterOfCustomImageData;

  private final EntityDeletionOrUpdateAdapter<CustomImageData> __updateAdapterOfCustomImageData;

  /**
   * Compiled once and shared; acquire and release around each use keep two callers from binding
   * the same statement at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCI;

  private final SharedSQLiteStatement __preparedStmtOfNukeCIDB;

  public CustomImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomImageData = new EntityInsertionAdapter<CustomImageData>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: a row with the same id is removed and the new one written.
        return "INSERT OR REPLACE INTO `CustomImageData` (`id`,`image`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CustomImageData value) {
        // The id is bound as a long from the int getter, so every int value fits.
        stmt.bindLong(1, value.getId());
        // A null image is stored as SQL NULL rather than as an empty blob, and getAllDB turns it
        // back into null.
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getImage());
        }
      }
    };
    this.__updateAdapterOfCustomImageData = new EntityDeletionOrUpdateAdapter<CustomImageData>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE also resolves any unique-constraint conflict that the SET on id causes, by
        // dropping the conflicting row.
        return "UPDATE OR REPLACE `CustomImageData` SET `id` = ?,`image` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CustomImageData value) {
        stmt.bindLong(1, value.getId());
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getImage());
        }
        // Placeholder 3 feeds the WHERE clause; an id with no stored row changes nothing.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteCI = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS behaves like = for a non-null argument. The String is compared with the integer id
        // column, and SQLite applies the column's numeric affinity to it, so "7" matches id 7.
        final String _query = "DELETE FROM CustomImageData WHERE id IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeCIDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CustomImageData";
        return _query;
      }
    };
  }

  @Override
  public Object insertCI(final CustomImageData[] ci, Continuation<? super Unit> continuation) {
    // true marks this as a write, so Room runs it on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole array goes in one transaction, so a failing element rolls back the others.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomImageData.insert(ci);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCI(final CustomImageData[] ci, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE once per array element; the count of changed rows is discarded, so
          // updating an id with no stored row is silent.
          __updateAdapterOfCustomImageData.handleMultiple(ci);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCI(final String imageId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction starts; release in the outer finally
        // returns it even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCI.acquire();
        // imageId is bound as a parameter and never concatenated into the SQL.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, imageId);
        try {
          // executeUpdateDelete reports how many rows were removed, but the result is ignored; an
          // unknown id completes normally.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteCI.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object nukeCIDB(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeCIDB.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfNukeCIDB.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllDB(Continuation<? super List<CustomImageData>> continuation) {
    final String _sql = "SELECT * FROM CustomImageData";
    // Takes a pooled query object with zero arguments; the release in finally hands it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the caller's coroutine fires this signal and aborts the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomImageData>>() {
      @Override
      public List<CustomImageData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once, before the loop, and a missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<CustomImageData> _result = new ArrayList<CustomImageData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomImageData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final byte[] _tmpImage;
            // isNull is checked first so that a NULL blob becomes a null image rather than
            // whatever getBlob would return.
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
            }
            _item = new CustomImageData(_tmpId,_tmpImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object selectCI(final String imageId, Continuation<? super byte[]> continuation) {
    // imageId is bound as a parameter and never concatenated into the SQL.
    final String _sql = "SELECT image FROM CustomImageData WHERE id IS ?";
    // One bind argument is reserved; imageId fills it below, before the query is handed off.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, imageId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<byte[]>() {
      @Override
      public byte[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final byte[] _result;
          // Only the first row's single column is read. When no row matches, the result is null.
          if(_cursor.moveToFirst()) {
            // Index 0 is safe because the query selects only the image column.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getBlob(0);
            }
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
   * Returns an empty list because the id and image map directly onto integer and blob columns and
   * need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
