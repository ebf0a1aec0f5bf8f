/*
 * Implements FlowDatabase for Room. createOpenHelper builds the SQLite helper, whose callback
 * creates, drops, opens and validates the google_calendar table. createInvalidationTracker lets
 * Room tell observers, such as the DAO's Flow, when that table changes. googleCalendarDao lazily
 * builds the one DAO bound to this database. The schema written here must match
 * GoogleCalendarEntity.
 */
package core.data.local;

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

import core.data.local.dao.GoogleCalendarDao;
import core.data.local.dao.GoogleCalendarDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class FlowDatabase_Impl extends FlowDatabase {
  /**
   * Volatile so that the double-checked locking in googleCalendarDao sees a fully built DAO from
   * other threads.
   */
  public volatile GoogleCalendarDao _googleCalendarDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The delegate carries schema version 1, matching @Database. Of the two hashes after it,
    // RoomOpenHelper takes the first as the current identity hash and also accepts the second when
    // checking an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Columns mirror GoogleCalendarEntity: calendarId is the primary key, the Boolean
        // isSelected is stored as INTEGER NOT NULL, and the nullable fields become nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `google_calendar` (`calendarId` TEXT NOT NULL, `calendarName` TEXT, `color` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`calendarId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 stores the identity hash; on later opens RoomOpenHelper compares it with the
        // hashes passed below and fails the open on a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2adeefbabe0612b310940e7ebc8a5ff8')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `google_calendar`");
        // mCallbacks holds callbacks added on the database builder and is null when none were
        // added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // The open database is stored first so that the invalidation tracker and the callbacks
        // after it work on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // Builds the expected table from the entity and compares it with what TableInfo.read finds
        // in the file. A difference in any column's type, nullability or key position fails the
        // open, with both descriptions in the message.
        final HashMap<String, TableInfo.Column> _columnsGoogleCalendar = new HashMap<String, TableInfo.Column>(4);
        // The 1 marks calendarId as the first primary-key column; 0 on the other columns means
        // they are not part of the key.
        _columnsGoogleCalendar.put("calendarId", new TableInfo.Column("calendarId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleCalendar.put("calendarName", new TableInfo.Column("calendarName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleCalendar.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleCalendar.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoogleCalendar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoogleCalendar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoogleCalendar = new TableInfo("google_calendar", _columnsGoogleCalendar, _foreignKeysGoogleCalendar, _indicesGoogleCalendar);
        final TableInfo _existingGoogleCalendar = TableInfo.read(_db, "google_calendar");
        if (!_infoGoogleCalendar.equals(_existingGoogleCalendar)) {
          return new RoomOpenHelper.ValidationResult(false, "google_calendar(core.data.local.dao.entity.GoogleCalendarEntity).\n"
                  + " Expected:\n" + _infoGoogleCalendar + "\n"
                  + " Found:\n" + _existingGoogleCalendar);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2adeefbabe0612b310940e7ebc8a5ff8", "8b6c0f2f5d1d9a4e4c1a3f7e0f0b7d21");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "google_calendar");
  }

  @Override
  public void clearAllTables() {
    // Asserts it is off the main thread, as the delete, checkpoint and VACUUM all do disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `google_calendar`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletion into the main file.
      // VACUUM, which SQLite cannot run inside a transaction, then shrinks the file, but only when
      // no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GoogleCalendarDao.class, GoogleCalendarDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public GoogleCalendarDao googleCalendarDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // recheck inside synchronized ensures only one DAO is built for this database.
    if (_googleCalendarDao != null) {
      return _googleCalendarDao;
    } else {
      synchronized(this) {
        if(_googleCalendarDao == null) {
          _googleCalendarDao = new GoogleCalendarDao_Impl(this);
        }
        return _googleCalendarDao;
      }
    }
  }
}
