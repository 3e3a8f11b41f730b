/*
 * Implements the Room database for the single table app_data. createOpenHelper builds the SQLite
 * open helper; its delegate creates, drops and validates the table, and on open it stores the
 * connection and starts the invalidation tracker before the registered callbacks run.
 * createInvalidationTracker watches app_data only, so observers of that table are told of writes.
 * clearAllTables deletes every row in a transaction, then checkpoints and vacuums. getDao creates
 * one AppDao_Impl per database on first use and hands the same instance to every caller.
 */
package com.melletec.myles.zero.repository;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  // Cached DAO. It is volatile so that the unlocked null check in getDao sees an instance that
  // another thread has fully published.
  private volatile AppDao _appDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The identity hash is stored in room_master_table on create and checked on every open, so a
    // schema change needs a new version and hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These columns must match what onValidateSchema expects, name for name and type for type,
        // or the first open after a create fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientID` TEXT, `clientType` TEXT, `clientcoID` TEXT, `doB` TEXT, `isAdminForSubscription` TEXT, `isAgreement` TEXT, `isSI` TEXT, `iscompanySI` TEXT, `emailId` TEXT, `fname` TEXT, `lname` TEXT, `phone` TEXT, `rentallimit` TEXT, `subscribe` TEXT, `canApproveSubscriptionRequests` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the single master row. OR REPLACE keeps a repeated create from failing on a
        // row that already exists.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e5d78007e87616ab89023e3e1ca89613')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This runs during a destructive migration. Callbacks hear of it only after the table is
        // gone.
        db.execSQL("DROP TABLE IF EXISTS `app_data`");
        // The callback list is read once into a local, so the loop uses one list reference
        // throughout.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker starts and before callbacks run, so calls
        // made from them use this open database.
        mDatabase = db;
        // Starts observing table changes, which the LiveData of AppDao_Impl.getAppData relies on.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The expected columns match the AppData entity; id is the only NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsAppData = new HashMap<String, TableInfo.Column>(16);
        _columnsAppData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppData.put("clientID", new TableInfo.Column("clientID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppData.put("clientType", new TableInfo.Column("clientType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppData.put("clientcoID", new TableInfo.Column("clientcoID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppData.put("doB", new TableInfo.Column("doB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppData.put("isAdminForSubscription", new TableInfo.Column("isAdminForSubscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppData.put("isAgreement", new TableInfo.Column("isAgreement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppData.put("isSI", new TableInfo.Column("isSI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppData.put("iscompanySI", new TableInfo.Column("iscompanySI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppData.put("emailId", new TableInfo.Column("emailId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppData.put("fname", new TableInfo.Column("fname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppData.put("lname", new TableInfo.Column("lname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppData.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppData.put("rentallimit", new TableInfo.Column("rentallimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppData.put("subscribe", new TableInfo.Column("subscribe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppData.put("canApproveSubscriptionRequests", new TableInfo.Column("canApproveSubscriptionRequests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppData = new TableInfo("app_data", _columnsAppData, _foreignKeysAppData, _indicesAppData);
        // Reads the schema actually on disk. The equality check compares columns, foreign keys and
        // indices, and both sets here are empty.
        final TableInfo _existingAppData = TableInfo.read(db, "app_data");
        if (!_infoAppData.equals(_existingAppData)) {
          // An invalid result makes the open fail with this message, which shows the expected
          // table next to the one found.
          return new RoomOpenHelper.ValidationResult(false, "app_data(com.melletec.myles.zero.repository.entity.AppData).\n"
                  + " Expected:\n" + _infoAppData + "\n"
                  + " Found:\n" + _existingAppData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e5d78007e87616ab89023e3e1ca89613", "e5d78007e87616ab89023e3e1ca89613");
    // The file name comes from the configuration. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // app_data is the only observed table. There are no shadow tables and no views mapped to
    // tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_data");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // If the delete throws, the transaction is never marked successful, so endTransaction in the
      // finally block rolls it back.
      _db.execSQL("DELETE FROM `app_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file so that VACUUM can shrink it.
      // It runs even after a failed delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter classes that AppDao needs are listed by AppDao_Impl itself.
    _typeConvertersMap.put(AppDao.class, AppDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs are needed, and getAutoMigrations likewise returns no migrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AppDao getDao() {
    // Fast path with no lock once the DAO exists.
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        // Checks again under the lock, so two threads that both passed the first check still
        // create only one DAO.
        if(_appDao == null) {
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }
}
