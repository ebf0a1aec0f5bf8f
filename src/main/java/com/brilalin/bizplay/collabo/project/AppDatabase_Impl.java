/*
 * Implements AppDatabase on Room for three tables: favorate and `join`, which hold the same
 * project fields under different column prefixes, and post, keyed by collaboration, post and call
 * type. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates
 * the schema at version 4. createInvalidationTracker names the tables whose writes notify
 * observers, and clearAllTables wipes all rows. The two DAOs are built lazily on first request and
 * then shared by every caller of this database instance.
 */
package com.brilalin.bizplay.collabo.project;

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

import com.data.local.dao.PostCntnDao;
import com.data.local.dao.PostCntnDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instance; volatile so that a thread which sees it non-null through the unlocked
   * check in projectDao also sees a fully built object.
   */
  public volatile ProjectDao _projectDao;

  /**
   * Same lazy, volatile cache for the post DAO, filled in by postCntnDao.
   */
  public volatile PostCntnDao _postCntnDao;

  /**
   * Builds the SQLite open helper from Room's configuration. The delegate below does the schema
   * work, RoomOpenHelper decides when to call each step from the stored version and identity hash,
   * and the configured factory creates the actual helper.
   */
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Version 4 is the schema version the opened file is upgraded to or checked against; the
    // strings passed after the delegate are the expected identity hash and a legacy hash, which
    // RoomOpenHelper compares with what room_master_table holds.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Creates every table and records the schema identity; IF NOT EXISTS lets a statement pass
      // when its table already exists.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // The autoincrement id is the only non-text column; every project field is nullable TEXT,
        // matching the nullable values the DAO passes to ProjectData when it reads rows back.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `favorate_colaboSrno` TEXT, `favorate_badgeCnt` TEXT, `favorate_ttl` TEXT, `favorate_rgsrId` TEXT, `favorate_rgsrNm` TEXT, `favorate_rgsrCorpNm` TEXT, `favorate_rgsrDvsnNm` TEXT, `favorate_sendienceGb` TEXT, `favorate_imptYn` TEXT, `favorate_wMode` TEXT, `favorate_colaboGb` TEXT, `favorate_bgColorCd` TEXT, `favorate_jnngAthzYn` TEXT, `favorate_sendienceCnt` TEXT, `favorate_cmnmYn` TEXT, `favorate_mngrWrYn` TEXT, `favorate_openYn` TEXT, `favorate_noticeType` TEXT, `favorate_alamList` TEXT, `favorate_pushAlamYn` TEXT, `favorate_pushCommtAlamYn` TEXT, `favorate_pushRemarkAlamYn` TEXT, `favorate_officialYn` TEXT, `favorate_anonymousYn` TEXT, `favorate_surveyYn` TEXT, `favorate_surveyEditYn` TEXT)");
        // The table name is backquoted because JOIN is an SQL keyword; without the quotes this
        // statement and every query on the table would fail to parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `join` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `join_colaboSrno` TEXT, `join_badgeCnt` TEXT, `join_ttl` TEXT, `join_rgsrId` TEXT, `join_rgsrNm` TEXT, `join_rgsrCorpNm` TEXT, `join_rgsrDvsnNm` TEXT, `join_sendienceGb` TEXT, `join_imptYn` TEXT, `join_wMode` TEXT, `join_colaboGb` TEXT, `join_bgColorCd` TEXT, `join_jnngAthzYn` TEXT, `join_sendienceCnt` TEXT, `join_cmnmYn` TEXT, `join_mngrWrYn` TEXT, `join_openYn` TEXT, `join_noticeType` TEXT, `join_alamList` TEXT, `join_pushAlamYn` TEXT, `join_pushCommtAlamYn` TEXT, `join_pushRemarkAlamYn` TEXT, `join_officialYn` TEXT, `join_anonymousYn` TEXT, `join_surveyYn` TEXT, `join_surveyEditYn` TEXT)");
        // Every post column is NOT NULL, and a post is identified by the three-column key, so a
        // second row with the same collaboration, post and call type conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post` (`colaboSrno` TEXT NOT NULL, `postSrno` TEXT NOT NULL, `postCallType` TEXT NOT NULL, `htmlCntn` TEXT NOT NULL, `cntn` TEXT NOT NULL, PRIMARY KEY(`colaboSrno`, `postSrno`, `postCallType`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the fixed master row; on later opens RoomOpenHelper reads it
        // back and fails the open when the stored hash differs from the expected one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f3f83f3503652e9a367cd84e832f845')");
      }

      // Drops the three entity tables, then tells each registered callback about the destructive
      // migration; the master row is left, and the INSERT OR REPLACE in createAllTables overwrites
      // it afterwards.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `favorate`");
        _db.execSQL("DROP TABLE IF EXISTS `join`");
        _db.execSQL("DROP TABLE IF EXISTS `post`");
        // mCallbacks may be null when no callback was registered, hence the guard before each loop
        // here and in the methods below.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables of a new file exist, so callbacks can seed data into the complete
      // schema.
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
        // The connection is stored and the invalidation tracker set up on it before user callbacks
        // run, so those callbacks see a fully opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before migrations run, so migrations start from
      // tables without them; this schema declares no FTS tables.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // Compares the expected shape of each table with what the file holds, one table at a time;
      // the first mismatch returns an invalid result whose message shows both shapes, and
      // RoomOpenHelper then fails the open with that message.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // Capacity 27 is the id plus the 26 project fields. Each Column gives name, type, NOT NULL
        // flag, position in the primary key (0 when not part of it), default value and origin;
        // only id is NOT NULL, at key position 1.
        final HashMap<String, TableInfo.Column> _columnsFavorate = new HashMap<String, TableInfo.Column>(27);
        _columnsFavorate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_colaboSrno", new TableInfo.Column("favorate_colaboSrno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_badgeCnt", new TableInfo.Column("favorate_badgeCnt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_ttl", new TableInfo.Column("favorate_ttl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_rgsrId", new TableInfo.Column("favorate_rgsrId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_rgsrNm", new TableInfo.Column("favorate_rgsrNm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_rgsrCorpNm", new TableInfo.Column("favorate_rgsrCorpNm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_rgsrDvsnNm", new TableInfo.Column("favorate_rgsrDvsnNm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_sendienceGb", new TableInfo.Column("favorate_sendienceGb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_imptYn", new TableInfo.Column("favorate_imptYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_wMode", new TableInfo.Column("favorate_wMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_colaboGb", new TableInfo.Column("favorate_colaboGb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_bgColorCd", new TableInfo.Column("favorate_bgColorCd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_jnngAthzYn", new TableInfo.Column("favorate_jnngAthzYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_sendienceCnt", new TableInfo.Column("favorate_sendienceCnt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_cmnmYn", new TableInfo.Column("favorate_cmnmYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_mngrWrYn", new TableInfo.Column("favorate_mngrWrYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_openYn", new TableInfo.Column("favorate_openYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_noticeType", new TableInfo.Column("favorate_noticeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_alamList", new TableInfo.Column("favorate_alamList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_pushAlamYn", new TableInfo.Column("favorate_pushAlamYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_pushCommtAlamYn", new TableInfo.Column("favorate_pushCommtAlamYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_pushRemarkAlamYn", new TableInfo.Column("favorate_pushRemarkAlamYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_officialYn", new TableInfo.Column("favorate_officialYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_anonymousYn", new TableInfo.Column("favorate_anonymousYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_surveyYn", new TableInfo.Column("favorate_surveyYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorate.put("favorate_surveyEditYn", new TableInfo.Column("favorate_surveyEditYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets: the expected table declares neither.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorate = new TableInfo("favorate", _columnsFavorate, _foreignKeysFavorate, _indicesFavorate);
        // Reads the actual columns, keys and indices of the table from the open file; a missing
        // table reads back with no columns, which fails the comparison below.
        final TableInfo _existingFavorate = TableInfo.read(_db, "favorate");
        // Example: an old file whose favorate table lacks favorate_surveyEditYn yields a column
        // map of 26 entries, equals is false, and validation stops here before `join` or post are
        // checked.
        if (!_infoFavorate.equals(_existingFavorate)) {
          return new RoomOpenHelper.ValidationResult(false, "favorate(com.brilalin.bizplay.collabo.project.FavorateProject).\n"
                  + " Expected:\n" + _infoFavorate + "\n"
                  + " Found:\n" + _existingFavorate);
        }
        // The `join` table is checked the same way as favorate, column for column under the join_
        // prefix, with the same 27 entries.
        final HashMap<String, TableInfo.Column> _columnsJoin = new HashMap<String, TableInfo.Column>(27);
        _columnsJoin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_colaboSrno", new TableInfo.Column("join_colaboSrno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_badgeCnt", new TableInfo.Column("join_badgeCnt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_ttl", new TableInfo.Column("join_ttl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_rgsrId", new TableInfo.Column("join_rgsrId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_rgsrNm", new TableInfo.Column("join_rgsrNm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_rgsrCorpNm", new TableInfo.Column("join_rgsrCorpNm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_rgsrDvsnNm", new TableInfo.Column("join_rgsrDvsnNm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_sendienceGb", new TableInfo.Column("join_sendienceGb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_imptYn", new TableInfo.Column("join_imptYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_wMode", new TableInfo.Column("join_wMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_colaboGb", new TableInfo.Column("join_colaboGb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_bgColorCd", new TableInfo.Column("join_bgColorCd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_jnngAthzYn", new TableInfo.Column("join_jnngAthzYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_sendienceCnt", new TableInfo.Column("join_sendienceCnt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_cmnmYn", new TableInfo.Column("join_cmnmYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_mngrWrYn", new TableInfo.Column("join_mngrWrYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_openYn", new TableInfo.Column("join_openYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_noticeType", new TableInfo.Column("join_noticeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_alamList", new TableInfo.Column("join_alamList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_pushAlamYn", new TableInfo.Column("join_pushAlamYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_pushCommtAlamYn", new TableInfo.Column("join_pushCommtAlamYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_pushRemarkAlamYn", new TableInfo.Column("join_pushRemarkAlamYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_officialYn", new TableInfo.Column("join_officialYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_anonymousYn", new TableInfo.Column("join_anonymousYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_surveyYn", new TableInfo.Column("join_surveyYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin.put("join_surveyEditYn", new TableInfo.Column("join_surveyEditYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJoin = new TableInfo("join", _columnsJoin, _foreignKeysJoin, _indicesJoin);
        final TableInfo _existingJoin = TableInfo.read(_db, "join");
        if (!_infoJoin.equals(_existingJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "join(com.brilalin.bizplay.collabo.project.JoinProject).\n"
                  + " Expected:\n" + _infoJoin + "\n"
                  + " Found:\n" + _existingJoin);
        }
        // The three key columns of post carry key positions 1, 2 and 3 in the order of its PRIMARY
        // KEY clause; changing that order in only one of the two places makes the comparison fail.
        final HashMap<String, TableInfo.Column> _columnsPost = new HashMap<String, TableInfo.Column>(5);
        _columnsPost.put("colaboSrno", new TableInfo.Column("colaboSrno", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("postSrno", new TableInfo.Column("postSrno", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("postCallType", new TableInfo.Column("postCallType", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("htmlCntn", new TableInfo.Column("htmlCntn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("cntn", new TableInfo.Column("cntn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPost = new TableInfo("post", _columnsPost, _foreignKeysPost, _indicesPost);
        final TableInfo _existingPost = TableInfo.read(_db, "post");
        if (!_infoPost.equals(_existingPost)) {
          return new RoomOpenHelper.ValidationResult(false, "post(com.data.local.entity.PostCntnEntity).\n"
                  + " Expected:\n" + _infoPost + "\n"
                  + " Found:\n" + _existingPost);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0f3f83f3503652e9a367cd84e832f845", "1b0db5d637a95dbf1dd08134fe504374");
    // The configuration pairs the file name from Room's configuration with the callback above, so
    // every open of this file goes through RoomOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the three tables whose changes Room tracks to notify observers; there are no FTS shadow
   * tables and no views, so both maps stay empty.
   */
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorate","join","post");
  }

  /**
   * Deletes every row of the three tables in one transaction, then checkpoints and vacuums so the
   * freed pages are removed from the file.
   */
  @Override
  public void clearAllTables() {
    // This is blocking disk work, so calling it on the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorate`");
      _db.execSQL("DELETE FROM `join`");
      _db.execSQL("DELETE FROM `post`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction; when this method runs within an outer
      // transaction, endTransaction above only closes the nested level, so the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Tells Room, per DAO, which type converter classes must be supplied to the builder, taking each
   * list from the DAO implementation.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProjectDao.class, ProjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostCntnDao.class, PostCntnDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Empty: the schema declares no auto-migration specs.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so moving between versions relies on migrations added to the builder,
   * or on destructive fallback if it is enabled.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation: the unlocked read makes later calls lock-free, and the second
   * null test under the lock stops two racing threads from each building a DAO.
   */
  @Override
  public ProjectDao projectDao() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  /**
   * Same double-checked pattern as projectDao, creating one PostCntnDao_Impl bound to this
   * database.
   */
  @Override
  public PostCntnDao postCntnDao() {
    if (_postCntnDao != null) {
      return _postCntnDao;
    } else {
      synchronized(this) {
        if(_postCntnDao == null) {
          _postCntnDao = new PostCntnDao_Impl(this);
        }
        return _postCntnDao;
      }
    }
  }
}
