/*
 * Persists NewMyColorData rows in the NewMyColorData table of a Room database; each row holds an
 * integer TabNumber, an integer IndexId and a colour list stored as JSON through
 * ColorListConverters. Updates match rows by TabNumber, and the full listing is sorted by
 * TabNumber, while selectMC looks rows up by IndexId. Every public method wraps its work in a
 * Callable for CoroutinesRoom.execute and delivers the result through the continuation. The
 * constructor builds one insertion adapter, one update adapter and one delete statement, and every
 * later call shares them. Each write runs in its own transaction.
 */
package com.gartarex.gartarex.mini_calculator.db.newmycolor;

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

public final class NewMyColorDataDao_Impl implements NewMyColorDataDao {
    private final RoomDatabase __db;
    /**
     * These helpers are bound to __db once and reused by every call, so the same SQL is never
     * rebuilt per operation.
     */
    private final EntityInsertionAdapter<NewMyColorData> __insertionAdapterOfNewMyColorData;
    private final SharedSQLiteStatement __preparedStmtOfNukeMCDB;
    private final EntityDeletionOrUpdateAdapter<NewMyColorData> __updateAdapterOfNewMyColorData;

    /**
     * Reports no converter classes for the database to supply; ColorListConverters is called here
     * only through its static methods.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public NewMyColorDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNewMyColorData = new EntityInsertionAdapter<NewMyColorData>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE, as the DAO declares: a row whose TabNumber is stored replaces it.
                return "INSERT OR REPLACE INTO `NewMyColorData` (`TabNumber`,`IndexId`,`ColorList`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NewMyColorData entity) {
                // Parameters follow the VALUES order: 1 is the tab number, 2 the index and 3 the
                // colour list as JSON.
                statement.bindLong(1, entity.getTabNumber());
                statement.bindLong(2, entity.getIndex());
                String _tmp = ColorListConverters.listStringToJson(entity.getColorList());
                // A null JSON result is written as SQL NULL, and the read methods map NULL back to
                // a null argument for jsonToListString.
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
            }
        };
        this.__updateAdapterOfNewMyColorData = new EntityDeletionOrUpdateAdapter<NewMyColorData>(__db) {
            @Override
            protected String createQuery() {
                // Rows are matched on TabNumber, not IndexId. With OR ABORT, a conflict throws and
                // updateMC's transaction ends unmarked, so it is rolled back.
                return "UPDATE OR ABORT `NewMyColorData` SET `TabNumber` = ?,`IndexId` = ?,`ColorList` = ? WHERE `TabNumber` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NewMyColorData entity) {
                statement.bindLong(1, entity.getTabNumber());
                statement.bindLong(2, entity.getIndex());
                String _tmp = ColorListConverters.listStringToJson(entity.getColorList());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                // Parameter 4 repeats getTabNumber for the WHERE clause. For an entity with tab 2
                // and index 7, this rewrites the row with TabNumber 2 and sets its IndexId to 7.
                // An entity whose tab has no row changes nothing.
                statement.bindLong(4, entity.getTabNumber());
            }
        };
        this.__preparedStmtOfNukeMCDB = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM NewMyColorData";
            }
        };
    }

    @Override
    public Object insertMC(final NewMyColorData[] td, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // One transaction covers the whole array: either every row in td is written, or,
                // if one insert throws, none are. An empty array commits nothing.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfNewMyColorData.insert(td);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateMC(final NewMyColorData[] td, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple applies the update statement to each element of td in turn
                    // inside this transaction.
                    __updateAdapterOfNewMyColorData.handleMultiple(td);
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
                // The shared delete statement is acquired first and released in the outermost
                // finally, so it returns to its owner on every exit, including a failed delete or
                // commit.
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
    public Object getAllMC(Continuation<? super List<NewMyColorData>> continuation) {
        // The list comes back ordered by TabNumber ascending. The query object is released in the
        // Callable's finally once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NewMyColorData ORDER BY TabNumber ASC", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<NewMyColorData>>() {
            @Override
            public List<NewMyColorData> call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once before the loop. A missing column throws
                    // here, before any row is built.
                    int _cursorIndexOfTabNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TabNumber");
                    int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "IndexId");
                    int _cursorIndexOfColorList = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorList");
                    // The capacity comes from the row count, and an empty table gives an empty
                    // list rather than null.
                    ArrayList<NewMyColorData> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new NewMyColorData(_cursor.getInt(_cursorIndexOfTabNumber), _cursor.getInt(_cursorIndexOfIndex), ColorListConverters.jsonToListString(_cursor.isNull(_cursorIndexOfColorList) ? null : _cursor.getString(_cursorIndexOfColorList))));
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
    public Object selectMC(int indexid, Continuation<? super NewMyColorData> continuation) {
        // The filter is on indexid (the IndexId column, since SQLite ignores case in names), not
        // on TabNumber. Several rows can therefore match, and the query has no ORDER BY.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NewMyColorData WHERE indexid = ?", 1);
        // The index is bound before execute, so the Callable runs the query with the value already
        // set.
        _statement.bindLong(1, indexid);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<NewMyColorData>() {
            @Override
            public NewMyColorData call() throws Exception {
                NewMyColorData _result;
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    int _cursorIndexOfTabNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TabNumber");
                    int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "IndexId");
                    int _cursorIndexOfColorList = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorList");
                    // Only the first row the cursor yields becomes the result; with no matching
                    // row, the method yields null.
                    if (_cursor.moveToFirst()) {
                        _result = new NewMyColorData(_cursor.getInt(_cursorIndexOfTabNumber), _cursor.getInt(_cursorIndexOfIndex), ColorListConverters.jsonToListString(_cursor.isNull(_cursorIndexOfColorList) ? null : _cursor.getString(_cursorIndexOfColorList)));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor closes before the query is released, and both steps run whether
                    // the read returns or throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
