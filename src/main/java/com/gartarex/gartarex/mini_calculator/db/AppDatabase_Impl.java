/*
 * Builds and opens the SQLite store for five app tables (CustomImageData, CustomUiData,
 * TemplateData, MyColorData, NewMyColorData) at schema version 3, and hands out one data-access
 * object per table. createOpenHelper wires a RoomOpenHelper whose delegate creates, drops,
 * validates and opens the schema, with the identity string written into room_master_table. onOpen
 * stores the live database and starts the invalidation tracker, which watches the same five tables
 * named in createInvalidationTracker. clearAllTables empties every table in one transaction and
 * then compacts the file. The DAO getters lazily create each DAO once per database instance and
 * share it across threads.
 */
package com.gartarex.gartarex.mini_calculator.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.gartarex.gartarex.mini_calculator.db.customimage.CustomImageDao;
import com.gartarex.gartarex.mini_calculator.db.customimage.CustomImageDao_Impl;
import com.gartarex.gartarex.mini_calculator.db.customui.CustomUiDataDao;
import com.gartarex.gartarex.mini_calculator.db.customui.CustomUiDataDao_Impl;
import com.gartarex.gartarex.mini_calculator.db.mycolor.MyColorDataDao;
import com.gartarex.gartarex.mini_calculator.db.mycolor.MyColorDataDao_Impl;
import com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorDataDao;
import com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorDataDao_Impl;
import com.gartarex.gartarex.mini_calculator.db.template.TemplateDataDao;
import com.gartarex.gartarex.mini_calculator.db.template.TemplateDataDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its getter first runs; volatile lets the unlocked read in the
  // getter see a fully built instance published by another thread.
  private volatile CustomImageDao _customImageDao;

  private volatile CustomUiDataDao _customUiDataDao;

  private volatile TemplateDataDao _templateDataDao;

  private volatile MyColorDataDao _myColorDataDao;

  private volatile NewMyColorDataDao _newMyColorDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 3 passed to the Delegate is the schema version; the first string after the delegate must
    // equal the identity hash inserted in createAllTables, because RoomOpenHelper compares the
    // stored value with it when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and each table has a single-column primary key, so inserting a
        // second row with the same key conflicts with the existing row rather than adding a new
        // one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomImageData` (`id` INTEGER NOT NULL, `image` BLOB NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomUiData` (`viewseq` INTEGER NOT NULL, `customuidata` TEXT NOT NULL, PRIMARY KEY(`viewseq`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateData` (`IndexId` INTEGER NOT NULL, `ColorName` TEXT NOT NULL, `ColorList` TEXT NOT NULL, PRIMARY KEY(`IndexId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyColorData` (`IndexId` INTEGER NOT NULL, `ColorList` TEXT NOT NULL, PRIMARY KEY(`IndexId`))");
        // Only TabNumber is the key here, so the table holds at most one row per tab number;
        // IndexId is a plain column and may repeat across tabs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewMyColorData` (`TabNumber` INTEGER NOT NULL, `IndexId` INTEGER NOT NULL, `ColorList` TEXT NOT NULL, PRIMARY KEY(`TabNumber`))");
        // The bookkeeping table keeps one row with id 42; INSERT OR REPLACE overwrites that row
        // instead of failing when tables are created again on an existing file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0cbe1a5e6e1ae3f36ea57c026b92063')");
      }

      // Drops the five data tables but not room_master_table, then tells each registered callback
      // that a destructive migration wiped the data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CustomImageData`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomUiData`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateData`");
        _db.execSQL("DROP TABLE IF EXISTS `MyColorData`");
        _db.execSQL("DROP TABLE IF EXISTS `NewMyColorData`");
        // mCallbacks may be null when no callbacks were registered, so each loop over it is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only after createAllTables on a newly created file; it just forwards the event to
      // registered callbacks in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored and the tracker initialised before user callbacks run, so
        // that a callback issuing queries or observing changes already has a working database and
        // tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes full-text-search sync triggers before migrations run; onPostMigrate does nothing
      // afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table, reads the actual shape from the file with
      // TableInfo.read and compares them; the first mismatch returns a failure carrying both
      // descriptions, so tables checked after a failing one are not reported.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCustomImageData = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, type affinity, not-null flag, primary-key position,
        // default value and origin; for example "id" has position 1 as the only key column, while
        // "image" has 0 because it is not part of the key.
        _columnsCustomImageData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomImageData.put("image", new TableInfo.Column("image", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomImageData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomImageData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomImageData = new TableInfo("CustomImageData", _columnsCustomImageData, _foreignKeysCustomImageData, _indicesCustomImageData);
        final TableInfo _existingCustomImageData = TableInfo.read(_db, "CustomImageData");
        // Any difference in columns, types, nullability, key positions, foreign keys or indices
        // makes the equality fail; both foreign-key and index sets are empty here, so the file
        // must have none on this table either.
        if (! _infoCustomImageData.equals(_existingCustomImageData)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomImageData(com.gartarex.gartarex.mini_calculator.db.customimage.CustomImageData).\n"
                  + " Expected:\n" + _infoCustomImageData + "\n"
                  + " Found:\n" + _existingCustomImageData);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomUiData = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomUiData.put("viewseq", new TableInfo.Column("viewseq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomUiData.put("customuidata", new TableInfo.Column("customuidata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomUiData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomUiData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomUiData = new TableInfo("CustomUiData", _columnsCustomUiData, _foreignKeysCustomUiData, _indicesCustomUiData);
        final TableInfo _existingCustomUiData = TableInfo.read(_db, "CustomUiData");
        if (! _infoCustomUiData.equals(_existingCustomUiData)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomUiData(com.gartarex.gartarex.mini_calculator.db.customui.CustomUiData).\n"
                  + " Expected:\n" + _infoCustomUiData + "\n"
                  + " Found:\n" + _existingCustomUiData);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateData = new HashMap<String, TableInfo.Column>(3);
        _columnsTemplateData.put("IndexId", new TableInfo.Column("IndexId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("ColorName", new TableInfo.Column("ColorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("ColorList", new TableInfo.Column("ColorList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateData = new TableInfo("TemplateData", _columnsTemplateData, _foreignKeysTemplateData, _indicesTemplateData);
        final TableInfo _existingTemplateData = TableInfo.read(_db, "TemplateData");
        if (! _infoTemplateData.equals(_existingTemplateData)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateData(com.gartarex.gartarex.mini_calculator.db.template.TemplateData).\n"
                  + " Expected:\n" + _infoTemplateData + "\n"
                  + " Found:\n" + _existingTemplateData);
        }
        final HashMap<String, TableInfo.Column> _columnsMyColorData = new HashMap<String, TableInfo.Column>(2);
        _columnsMyColorData.put("IndexId", new TableInfo.Column("IndexId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyColorData.put("ColorList", new TableInfo.Column("ColorList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyColorData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyColorData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyColorData = new TableInfo("MyColorData", _columnsMyColorData, _foreignKeysMyColorData, _indicesMyColorData);
        final TableInfo _existingMyColorData = TableInfo.read(_db, "MyColorData");
        if (! _infoMyColorData.equals(_existingMyColorData)) {
          return new RoomOpenHelper.ValidationResult(false, "MyColorData(com.gartarex.gartarex.mini_calculator.db.mycolor.MyColorData).\n"
                  + " Expected:\n" + _infoMyColorData + "\n"
                  + " Found:\n" + _existingMyColorData);
        }
        final HashMap<String, TableInfo.Column> _columnsNewMyColorData = new HashMap<String, TableInfo.Column>(3);
        _columnsNewMyColorData.put("TabNumber", new TableInfo.Column("TabNumber", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike in TemplateData and MyColorData, IndexId has key position 0 here because
        // TabNumber is the key.
        _columnsNewMyColorData.put("IndexId", new TableInfo.Column("IndexId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewMyColorData.put("ColorList", new TableInfo.Column("ColorList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewMyColorData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewMyColorData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewMyColorData = new TableInfo("NewMyColorData", _columnsNewMyColorData, _foreignKeysNewMyColorData, _indicesNewMyColorData);
        final TableInfo _existingNewMyColorData = TableInfo.read(_db, "NewMyColorData");
        if (! _infoNewMyColorData.equals(_existingNewMyColorData)) {
          return new RoomOpenHelper.ValidationResult(false, "NewMyColorData(com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorData).\n"
                  + " Expected:\n" + _infoNewMyColorData + "\n"
                  + " Found:\n" + _existingNewMyColorData);
        }
        // Reached only when all five tables matched; the null message means there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a0cbe1a5e6e1ae3f36ea57c026b92063", "7bcee5a69aa39490abe5b047e381d857");
    // The helper is created under config.name with the callback above, so every open, create,
    // upgrade and validation of the file goes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables and no views are declared, so both maps are empty and only the five listed
  // tables are watched for changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CustomImageData","CustomUiData","TemplateData","MyColorData","NewMyColorData");
  }

  // Deletes all rows from every table in one transaction, so a failing DELETE rolls back the whole
  // clear instead of leaving some tables empty.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, before any database work is started.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CustomImageData`");
      _db.execSQL("DELETE FROM `CustomUiData`");
      _db.execSQL("DELETE FROM `TemplateData`");
      _db.execSQL("DELETE FROM `MyColorData`");
      _db.execSQL("DELETE FROM `NewMyColorData`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is always closed and the cleanup below
      // still happens.
      super.endTransaction();
      // A full write-ahead-log checkpoint moves pending changes into the main database file before
      // it is compacted; the returned cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so compaction is skipped when an outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares, one entry for
  // each of the five DAOs.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CustomUiDataDao.class, CustomUiDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomImageDao.class, CustomImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateDataDao.class, TemplateDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyColorDataDao.class, MyColorDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewMyColorDataDao.class, NewMyColorDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new empty set because no auto-migration specs are declared.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a new empty list whatever specs are passed in, since no automatic migrations are
  // defined.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked check returns the cached DAO quickly, and the locked
  // re-check stops two threads that both saw null from creating two instances; the same pattern
  // repeats in each DAO getter below.
  @Override
  public CustomUiDataDao customUiDataDao() {
    if (_customUiDataDao != null) {
      return _customUiDataDao;
    } else {
      // All five getters lock on this database object, so first-time creation of different DAOs is
      // serialised, not only creation of the same one.
      synchronized(this) {
        if(_customUiDataDao == null) {
          _customUiDataDao = new CustomUiDataDao_Impl(this);
        }
        return _customUiDataDao;
      }
    }
  }

  @Override
  public CustomImageDao customImageDao() {
    if (_customImageDao != null) {
      return _customImageDao;
    } else {
      synchronized(this) {
        if(_customImageDao == null) {
          _customImageDao = new CustomImageDao_Impl(this);
        }
        return _customImageDao;
      }
    }
  }

  @Override
  public TemplateDataDao templateDataDao() {
    if (_templateDataDao != null) {
      return _templateDataDao;
    } else {
      synchronized(this) {
        if(_templateDataDao == null) {
          _templateDataDao = new TemplateDataDao_Impl(this);
        }
        return _templateDataDao;
      }
    }
  }

  @Override
  public MyColorDataDao myColorDataDao() {
    if (_myColorDataDao != null) {
      return _myColorDataDao;
    } else {
      synchronized(this) {
        if(_myColorDataDao == null) {
          _myColorDataDao = new MyColorDataDao_Impl(this);
        }
        return _myColorDataDao;
      }
    }
  }

  @Override
  public NewMyColorDataDao newMyColorDataDao() {
    if (_newMyColorDataDao != null) {
      return _newMyColorDataDao;
    } else {
      synchronized(this) {
        if(_newMyColorDataDao == null) {
          _newMyColorDataDao = new NewMyColorDataDao_Impl(this);
        }
        return _newMyColorDataDao;
      }
    }
  }
}
