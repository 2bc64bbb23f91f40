/*
 * Stores and reads MyColorData rows in the MyColorData table of a Room database; each row holds an
 * integer IndexId and a colour list kept as a JSON string. Every public method hands a Callable to
 * CoroutinesRoom.execute and delivers its result through the given continuation, so callers
 * suspend instead of blocking. The constructor builds three write helpers once, and every later
 * call shares them: an insertion adapter, an update adapter and a reusable delete statement. Each
 * write runs inside its own transaction. Each read acquires a query, walks a cursor and turns the
 * ColorList column back into a list through ColorListConverters.
 */
package com.gartarex.gartarex.mini_calculator.db.mycolor;

import android.database.Cursor;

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

public final class MyColorDataDao_Impl implements MyColorDataDao {
    private final RoomDatabase __db;
    /**
     * The two adapters and the delete statement are bound to __db once in the constructor and
     * reused by every call on this instance.
     */
    private final EntityInsertionAdapter<MyColorData> __insertionAdapterOfMyColorData;
    private final SharedSQLiteStatement __preparedStmtOfNukeMCDB;
    private final EntityDeletionOrUpdateAdapter<MyColorData> __updateAdapterOfMyColorData;

    /**
     * Reports no converter classes for the database to supply; ColorListConverters is reached here
     * only through static calls.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public MyColorDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMyColorData = new EntityInsertionAdapter<MyColorData>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE, as the DAO declares: a row whose key already exists is replaced.
                return "INSERT OR REPLACE INTO `MyColorData` (`IndexId`,`ColorList`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MyColorData entity) {
                // Parameters follow the VALUES order: 1 is the index and 2 is the JSON form of the
                // colour list.
                statement.bindLong(1, entity.getIndex());
                String _tmp = ColorListConverters.listStringToJson(entity.getColorList());
                // A null result from listStringToJson is stored as SQL NULL rather than as a
                // string; both read methods turn NULL back into a null argument for
                // jsonToListString.
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }
        };
        this.__updateAdapterOfMyColorData = new EntityDeletionOrUpdateAdapter<MyColorData>(__db) {
            @Override
            protected String createQuery() {
                // With OR ABORT, a constraint conflict aborts the statement and throws, so
                // updateMC leaves its transaction without marking it successful.
                return "UPDATE OR ABORT `MyColorData` SET `IndexId` = ?,`ColorList` = ? WHERE `IndexId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MyColorData entity) {
                statement.bindLong(1, entity.getIndex());
                String _tmp = ColorListConverters.listStringToJson(entity.getColorList());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                // Parameter 3 feeds the WHERE clause from the same getIndex value as parameter 1,
                // so a row is matched and rewritten under its own key. For an entity with index 4
                // the statement runs SET IndexId = 4, ... WHERE IndexId = 4. An entity whose index
                // has no stored row changes nothing.
                statement.bindLong(3, entity.getIndex());
            }
        };
        this.__preparedStmtOfNukeMCDB = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM MyColorData";
            }
        };
    }

    @Override
    public Object insertMC(final MyColorData[] td, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // All rows of td go in one transaction, so if one insert throws, endTransaction
                // runs without the success mark and none are kept. An empty array commits an empty
                // transaction.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfMyColorData.insert(td);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateMC(final MyColorData[] td, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple runs the update statement once for each element of td, all
                    // inside this transaction.
                    __updateAdapterOfMyColorData.handleMultiple(td);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object nukeMCDB(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction opens and released in
                // the outer finally. That way it is handed back even when the delete or the commit
                // throws.
                SupportSQLiteStatement _statement = __preparedStmtOfNukeMCDB.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _statement.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfNukeMCDB.release(_statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllMC(Continuation<? super List<MyColorData>> continuation) {
        // The query is acquired outside the Callable and released in its finally. Here indexid
        // names the IndexId column, because SQLite matches column names without regard to case.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MyColorData ORDER BY indexid ASC", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<MyColorData>>() {
            @Override
            public List<MyColorData> call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow fails before any row is read if the result lacks the
                    // named column.
                    int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "IndexId");
                    int _cursorIndexOfColorList = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorList");
                    // The list is sized to the row count; an empty table yields an empty list, not
                    // null.
                    ArrayList<MyColorData> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new MyColorData(_cursor.getInt(_cursorIndexOfIndex), ColorListConverters.jsonToListString(_cursor.isNull(_cursorIndexOfColorList) ? null : _cursor.getString(_cursorIndexOfColorList))));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The _cursor object is released after the cursor closes, on every path through
                    // call().
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object selectMC(int indexid, Continuation<? super MyColorData> continuation) {
        // The index is bound before execute, so the query carries its value into the Callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MyColorData WHERE indexid = ?", 1);
        _statement.bindLong(1, indexid);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<MyColorData>() {
            @Override
            public MyColorData call() throws Exception {
                MyColorData _result;
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "IndexId");
                    int _cursorIndexOfColorList = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorList");
                    // Only the first cursor row is used; when no row has the given index, the
                    // method yields null.
                    if (_cursor.moveToFirst()) {
                        _result = new MyColorData(_cursor.getInt(_cursorIndexOfIndex), ColorListConverters.jsonToListString(_cursor.isNull(_cursorIndexOfColorList) ? null : _cursor.getString(_cursorIndexOfColorList)));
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
}
