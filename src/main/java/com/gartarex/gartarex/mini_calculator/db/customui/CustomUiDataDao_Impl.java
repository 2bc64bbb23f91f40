/*
 * Stores and reads CustomUiData rows, keyed by the int viewseq and holding a UiDataModel. The
 * model is written as JSON through CustomConverters and parsed back from that text on every read.
 * Writes run through an insertion adapter, an update adapter and one shared wipe statement, each
 * inside an explicit transaction via CoroutinesRoom.execute with true. Reads pass false with a
 * cancellation signal and map rows back through the same converter, so what is saved and what is
 * loaded depend on the same two converter methods.
 */
package com.gartarex.gartarex.mini_calculator.db.customui;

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

import com.gartarex.gartarex.mini_calculator.custom.UiDataModel;
import com.gartarex.gartarex.mini_calculator.db.converters.CustomConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class CustomUiDataDao_Impl implements CustomUiDataDao {
  /**
   * The database that all adapters, the shared statement and the queries in this DAO run against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomUiData> __insertionAdapterOfCustomUiData;

  private final EntityDeletionOrUpdateAdapter<CustomUiData> __updateAdapterOfCustomUiData;

  /**
   * A single reusable DELETE statement; acquire and release bracket each use so concurrent calls
   * do not share bindings.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeCUDB;

  public CustomUiDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomUiData = new EntityInsertionAdapter<CustomUiData>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: a row with the same viewseq is removed and the new one written.
        return "INSERT OR REPLACE INTO `CustomUiData` (`viewseq`,`customuidata`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CustomUiData value) {
        // viewseq is bound as a long from the int getter, so every int value fits.
        stmt.bindLong(1, value.getViewSeq());
        final String _tmp;
        // The whole UiDataModel is stored as one JSON string.
        _tmp = CustomConverters.uiDataModelToJson(value.getUiDataModel());
        // A null result from the converter is stored as SQL NULL; reads later pass that NULL back
        // to jsonToUiDataModel as null text.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__updateAdapterOfCustomUiData = new EntityDeletionOrUpdateAdapter<CustomUiData>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE also removes any other row whose viewseq collides with the value in SET,
        // instead of failing.
        return "UPDATE OR REPLACE `CustomUiData` SET `viewseq` = ?,`customuidata` = ? WHERE `viewseq` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CustomUiData value) {
        stmt.bindLong(1, value.getViewSeq());
        final String _tmp;
        // The model is serialized again here, exactly as in the insert, so both paths store the
        // same text for the same model.
        _tmp = CustomConverters.uiDataModelToJson(value.getUiDataModel());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Placeholder 3 feeds the WHERE clause; a viewSeq with no stored row changes nothing.
        stmt.bindLong(3, value.getViewSeq());
      }
    };
    this.__preparedStmtOfNukeCUDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CustomUiData";
        return _query;
      }
    };
  }

  @Override
  public Object insertCU(final CustomUiData[] cu, Continuation<? super Unit> continuation) {
    // true routes this write to Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole array goes in one transaction, so a failing element rolls back the others.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomUiData.insert(cu);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCU(final CustomUiData[] cu, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Issues one UPDATE per element and ignores the affected-row counts, so elements with no
          // stored row are skipped silently.
          __updateAdapterOfCustomUiData.handleMultiple(cu);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object nukeCUDB(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction begins and released in the outer finally,
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeCUDB.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row in one statement; the deleted-row count is ignored, so an empty
            // table completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfNukeCUDB.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllCU(Continuation<? super List<CustomUiData>> continuation) {
    final String _sql = "SELECT * FROM CustomUiData";
    // Pooled query with no arguments, given back to the pool by the release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the caller's coroutine aborts the query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomUiData>>() {
      @Override
      public List<CustomUiData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfViewSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "viewseq");
          // Both column positions are found once, before the loop; a missing column throws rather
          // than misreading rows.
          final int _cursorIndexOfUiDataModel = CursorUtil.getColumnIndexOrThrow(_cursor, "customuidata");
          // Presized to the row count; an empty table gives an empty list, not null.
          final List<CustomUiData> _result = new ArrayList<CustomUiData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomUiData _item;
            final int _tmpViewSeq;
            // viewseq is read back as an int, matching the int constructor argument.
            _tmpViewSeq = _cursor.getInt(_cursorIndexOfViewSeq);
            final UiDataModel _tmpUiDataModel;
            final String _tmp;
            // A NULL column becomes null text instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfUiDataModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUiDataModel);
            }
            // Each row's JSON is parsed separately, so the cost grows with the number of rows and
            // the size of each model.
            _tmpUiDataModel = CustomConverters.jsonToUiDataModel(_tmp);
            _item = new CustomUiData(_tmpViewSeq,_tmpUiDataModel);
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
  public Object selectCU(final int viewSeq, Continuation<? super CustomUiData> continuation) {
    // viewSeq is bound as a parameter and never concatenated into the SQL.
    final String _sql = "SELECT * FROM CustomUiData WHERE viewseq IS ?";
    // One argument slot is reserved and filled with viewSeq below, before the query is handed to
    // Room.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long, and IS acts like = here because the argument is never NULL.
    _statement.bindLong(_argIndex, viewSeq);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CustomUiData>() {
      @Override
      public CustomUiData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up even though the query is filtered, so the row is read by column name and not
          // by position.
          final int _cursorIndexOfViewSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "viewseq");
          final int _cursorIndexOfUiDataModel = CursorUtil.getColumnIndexOrThrow(_cursor, "customuidata");
          final CustomUiData _result;
          // When no row matches, the result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpViewSeq;
            _tmpViewSeq = _cursor.getInt(_cursorIndexOfViewSeq);
            final UiDataModel _tmpUiDataModel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUiDataModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUiDataModel);
            }
            _tmpUiDataModel = CustomConverters.jsonToUiDataModel(_tmp);
            // Only the first row is mapped; any further rows with the same viewseq are not read.
            _result = new CustomUiData(_tmpViewSeq,_tmpUiDataModel);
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
   * CustomConverters is used only through static calls, so no converter instance has to be
   * supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
