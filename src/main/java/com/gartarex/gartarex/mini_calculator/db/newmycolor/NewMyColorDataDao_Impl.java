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

/**
 * Room DAO for NewMyColorData. Rows have a TabNumber, an IndexId and a ColorList stored as JSON
 * text. Updates look rows up by TabNumber, while selectMC looks them up by IndexId.
 */
public final class NewMyColorDataDao_Impl implements NewMyColorDataDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<NewMyColorData> __insertionAdapterOfNewMyColorData;
    private final SharedSQLiteStatement __preparedStmtOfNukeMCDB;
    private final EntityDeletionOrUpdateAdapter<NewMyColorData> __updateAdapterOfNewMyColorData;

    /**
     * Empty because ColorListConverters is called statically, not injected by Room.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public NewMyColorDataDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfNewMyColorData = new EntityInsertionAdapter<NewMyColorData>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            protected String createQuery() {
                // OR REPLACE, as the DAO declares: a row whose TabNumber is stored replaces it.
                return "INSERT OR REPLACE INTO `NewMyColorData` (`TabNumber`,`IndexId`,`ColorList`) VALUES (?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, NewMyColorData newMyColorData) {
                supportSQLiteStatement.bindLong(1, newMyColorData.getTabNumber());
                supportSQLiteStatement.bindLong(2, newMyColorData.getIndex());
                // A null JSON string is stored as SQL NULL, and NULL is handed back to the
                // converter as null on read.
                String listStringToJson = ColorListConverters.listStringToJson(newMyColorData.getColorList());
                if (listStringToJson == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, listStringToJson);
                }
            }
        };
        this.__updateAdapterOfNewMyColorData = new EntityDeletionOrUpdateAdapter<NewMyColorData>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            protected String createQuery() {
                // Rows are matched by TabNumber, not IndexId. An update may change IndexId and
                // ColorList, but TabNumber stays as it was, because the same value fills the SET
                // and WHERE slots.
                return "UPDATE OR ABORT `NewMyColorData` SET `TabNumber` = ?,`IndexId` = ?,`ColorList` = ? WHERE `TabNumber` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, NewMyColorData newMyColorData) {
                supportSQLiteStatement.bindLong(1, newMyColorData.getTabNumber());
                supportSQLiteStatement.bindLong(2, newMyColorData.getIndex());
                String listStringToJson = ColorListConverters.listStringToJson(newMyColorData.getColorList());
                if (listStringToJson == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, listStringToJson);
                }
                // Must be the same TabNumber as slot 1. An entity with an unmatched TabNumber
                // updates nothing and raises no error.
                supportSQLiteStatement.bindLong(4, newMyColorData.getTabNumber());
            }
        };
        this.__preparedStmtOfNukeMCDB = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM NewMyColorData";
            }
        };
    }

    @Override // com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorDataDao
    public Object insertMC(final NewMyColorData[] td, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // One transaction for the whole array. An aborted row skips
                // setTransactionSuccessful, so endTransaction rolls back every row inserted before
                // it.
                NewMyColorDataDao_Impl.this.__db.beginTransaction();
                try {
                    NewMyColorDataDao_Impl.this.__insertionAdapterOfNewMyColorData.insert(td);
                    NewMyColorDataDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NewMyColorDataDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorDataDao
    public Object updateMC(final NewMyColorData[] td, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // All updates in the array commit together or none do.
                NewMyColorDataDao_Impl.this.__db.beginTransaction();
                try {
                    NewMyColorDataDao_Impl.this.__updateAdapterOfNewMyColorData.handleMultiple(td);
                    NewMyColorDataDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NewMyColorDataDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorDataDao
    public Object nukeMCDB(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Released in the outer finally, after endTransaction, so the shared statement is
                // returned even if the delete throws.
                SupportSQLiteStatement acquire = NewMyColorDataDao_Impl.this.__preparedStmtOfNukeMCDB.acquire();
                try {
                    NewMyColorDataDao_Impl.this.__db.beginTransaction();
                    try {
                        // Empties the whole NewMyColorData table.
                        acquire.executeUpdateDelete();
                        NewMyColorDataDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        NewMyColorDataDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    NewMyColorDataDao_Impl.this.__preparedStmtOfNukeMCDB.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorDataDao
    public Object getAllMC(Continuation<? super List<NewMyColorData>> continuation) {
        // Rows come back in ascending TabNumber order, not IndexId order.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM NewMyColorData ORDER BY TabNumber ASC", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<NewMyColorData>>() {
            @Override // java.util.concurrent.Callable
            public List<NewMyColorData> call() throws Exception {
                Cursor query = DBUtil.query(NewMyColorDataDao_Impl.this.__db, acquire, false, null);
                try {
                    // getColumnIndexOrThrow throws when the result lacks a column, so a schema
                    // mismatch surfaces here rather than as wrong data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "TabNumber");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "IndexId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ColorList");
                    // An empty table yields an empty list, never null.
                    ArrayList<NewMyColorData> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // Constructor argument order is TabNumber, IndexId, ColorList, matching
                        // the three column indexes above.
                        arrayList.add(new NewMyColorData(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), ColorListConverters.jsonToListString(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3))));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorDataDao
    public Object selectMC(int indexid, Continuation<? super NewMyColorData> continuation) {
        // Filters on IndexId, not on the TabNumber that updates use. SQLite matches the lowercase
        // name regardless of case.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM NewMyColorData WHERE indexid = ?", 1);
        acquire.bindLong(1, indexid);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<NewMyColorData>() {
            @Override // java.util.concurrent.Callable
            public NewMyColorData call() throws Exception {
                NewMyColorData newMyColorData;
                Cursor query = DBUtil.query(NewMyColorDataDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "TabNumber");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "IndexId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ColorList");
                    // If several rows share this IndexId, only the first row the cursor returns is
                    // used. No match returns null.
                    if (query.moveToFirst()) {
                        newMyColorData = new NewMyColorData(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), ColorListConverters.jsonToListString(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)));
                    } else {
                        newMyColorData = null;
                    }
                    return newMyColorData;
                } finally {
                    query.close();
                    // Released only after the cursor is closed, on both the normal and the
                    // exception path.
                    acquire.release();
                }
            }
        }, continuation);
    }
}
