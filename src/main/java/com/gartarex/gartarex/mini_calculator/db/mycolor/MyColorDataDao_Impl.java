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

/**
 * Room DAO for the MyColorData table, whose rows are an IndexId key and a ColorList stored as JSON
 * text. Every call runs through CoroutinesRoom.execute, so callers suspend rather than block.
 */
public final class MyColorDataDao_Impl implements MyColorDataDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<MyColorData> __insertionAdapterOfMyColorData;
    private final SharedSQLiteStatement __preparedStmtOfNukeMCDB;
    private final EntityDeletionOrUpdateAdapter<MyColorData> __updateAdapterOfMyColorData;

    /**
     * Empty because ColorListConverters is called statically below, so Room need not supply a
     * converter instance.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public MyColorDataDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfMyColorData = new EntityInsertionAdapter<MyColorData>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            protected String createQuery() {
                // OR REPLACE, as the DAO declares: a row whose key already exists is replaced.
                return "INSERT OR REPLACE INTO `MyColorData` (`IndexId`,`ColorList`) VALUES (?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, MyColorData myColorData) {
                supportSQLiteStatement.bindLong(1, myColorData.getIndex());
                // A null JSON string from the converter is stored as SQL NULL. getAllMC and
                // selectMC hand NULL back to the converter as null.
                String listStringToJson = ColorListConverters.listStringToJson(myColorData.getColorList());
                if (listStringToJson == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, listStringToJson);
                }
            }
        };
        this.__updateAdapterOfMyColorData = new EntityDeletionOrUpdateAdapter<MyColorData>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            protected String createQuery() {
                // The key appears both in SET and in WHERE. bind() writes the same getIndex() into
                // both, so an update never moves a row to another key.
                return "UPDATE OR ABORT `MyColorData` SET `IndexId` = ?,`ColorList` = ? WHERE `IndexId` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, MyColorData myColorData) {
                supportSQLiteStatement.bindLong(1, myColorData.getIndex());
                String listStringToJson = ColorListConverters.listStringToJson(myColorData.getColorList());
                if (listStringToJson == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, listStringToJson);
                }
                // An entity whose key matches no row changes nothing and raises no error.
                supportSQLiteStatement.bindLong(3, myColorData.getIndex());
            }
        };
        this.__preparedStmtOfNukeMCDB = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM MyColorData";
            }
        };
    }

    @Override // com.gartarex.gartarex.mini_calculator.db.mycolor.MyColorDataDao
    public Object insertMC(final MyColorData[] td, Continuation<? super Unit> continuation) {
        // true marks this as a write, so it runs as a transaction.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The whole array is inserted in one transaction. If one duplicate aborts,
                // setTransactionSuccessful is skipped and the earlier rows of the batch roll back
                // too.
                MyColorDataDao_Impl.this.__db.beginTransaction();
                try {
                    MyColorDataDao_Impl.this.__insertionAdapterOfMyColorData.insert(td);
                    MyColorDataDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MyColorDataDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.gartarex.gartarex.mini_calculator.db.mycolor.MyColorDataDao
    public Object updateMC(final MyColorData[] td, Continuation<? super Unit> continuation) {
        // Like insertMC, all updates in the array commit together or not at all.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                MyColorDataDao_Impl.this.__db.beginTransaction();
                try {
                    MyColorDataDao_Impl.this.__updateAdapterOfMyColorData.handleMultiple(td);
                    MyColorDataDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MyColorDataDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.gartarex.gartarex.mini_calculator.db.mycolor.MyColorDataDao
    public Object nukeMCDB(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The shared statement is released in the outer finally, after endTransaction, so
                // it goes back to Room even when the delete throws.
                SupportSQLiteStatement acquire = MyColorDataDao_Impl.this.__preparedStmtOfNukeMCDB.acquire();
                try {
                    MyColorDataDao_Impl.this.__db.beginTransaction();
                    try {
                        // Deletes every row, not just the ones this DAO wrote.
                        acquire.executeUpdateDelete();
                        MyColorDataDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        MyColorDataDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    MyColorDataDao_Impl.this.__preparedStmtOfNukeMCDB.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.gartarex.gartarex.mini_calculator.db.mycolor.MyColorDataDao
    public Object getAllMC(Continuation<? super List<MyColorData>> continuation) {
        // SQLite column names ignore case, so indexid matches IndexId. The result comes in
        // ascending key order.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM MyColorData ORDER BY indexid ASC", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<MyColorData>>() {
            @Override // java.util.concurrent.Callable
            public List<MyColorData> call() throws Exception {
                Cursor query = DBUtil.query(MyColorDataDao_Impl.this.__db, acquire, false, null);
                try {
                    // getColumnIndexOrThrow throws if SELECT * lacks the column, which fails fast
                    // when the table schema no longer matches.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "IndexId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "ColorList");
                    // Sized from the row count, so an empty table yields an empty list rather than
                    // null.
                    ArrayList<MyColorData> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new MyColorData(query.getInt(columnIndexOrThrow), ColorListConverters.jsonToListString(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2))));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // The query object is released after the cursor closes, on every path through
                    // call().
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.gartarex.gartarex.mini_calculator.db.mycolor.MyColorDataDao
    public Object selectMC(int indexid, Continuation<? super MyColorData> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM MyColorData WHERE indexid = ?", 1);
        acquire.bindLong(1, indexid);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<MyColorData>() {
            @Override // java.util.concurrent.Callable
            public MyColorData call() throws Exception {
                MyColorData myColorData;
                Cursor query = DBUtil.query(MyColorDataDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "IndexId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "ColorList");
                    // Only the first row is read. No match returns null, so the Kotlin caller must
                    // accept a nullable result.
                    if (query.moveToFirst()) {
                        myColorData = new MyColorData(query.getInt(columnIndexOrThrow), ColorListConverters.jsonToListString(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2)));
                    } else {
                        myColorData = null;
                    }
                    return myColorData;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
