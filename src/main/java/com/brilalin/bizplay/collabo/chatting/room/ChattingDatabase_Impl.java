/*
 * Defines the chat store's SQLite schema at version 7 and hands Room the hooks it calls while
 * opening the file. createOpenHelper wires a RoomOpenHelper delegate that builds five tables on
 * first use, drops them on destructive upgrades, and after upgrades checks that each live table
 * still matches the expected columns. onOpen stores the open connection and starts the
 * invalidation tracker, which watches the same five table names. clearAllTables empties those
 * tables in one transaction, and chattingDao lazily builds a single shared DAO that later queries
 * go through.
 */
package com.brilalin.bizplay.collabo.chatting.room;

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

@SuppressWarnings("unchecked")
public final class ChattingDatabase_Impl extends ChattingDatabase {
  /**
   * Volatile so that chattingDao's unlocked first read sees either null or a fully built DAO; it
   * is set once and then reused.
   */
  public volatile ChattingDao dao;

  /**
   * Called once by RoomDatabase during init. The helper it returns owns the file, and the first
   * connection it opens triggers the delegate callbacks defined below.
   */
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The 7 is the schema version; a stored version below it sends the open through the upgrade
    // path, which ends in onValidateSchema. The first trailing string is the identity hash written
    // to room_master_table in createAllTables, and the second is a further hash RoomOpenHelper
    // also accepts. A stored hash matching neither makes the open fail, so any column change here
    // must keep the CREATE text, the validation maps and both values in step.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs only for a brand new database file, before onCreate. IF NOT EXISTS keeps it harmless
      // when dropAllTables has just run and this is called again to rebuild.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // The id column is INTEGER PRIMARY KEY AUTOINCREMENT and nullable, so inserting a row with
        // a null id makes SQLite assign the next number, while AUTOINCREMENT keeps ids of deleted
        // rows from being reused. Every other column here allows NULL, which the validation map
        // below must repeat as notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chatting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `roomSrno` TEXT, `roomChatSrno` TEXT, `cntn` TEXT, `elementsRec` TEXT, `rgsrId` TEXT, `rgsrUseInttId` TEXT, `rgsrNm` TEXT, `rgsrCorpNm` TEXT, `rgsrDvsnNm` TEXT, `jbclNm` TEXT, `rgsnDttm` TEXT, `msgGb` TEXT, `objCntsNm` TEXT, `previewCntn` TEXT, `previewGb` TEXT, `previewImg` TEXT, `previewLink` TEXT, `previewTtl` TEXT, `previewType` TEXT, `previewVideo` TEXT, `prflPhtg` TEXT, `convtDttm` TEXT, `notReadCnt` TEXT, `selfReadYn` TEXT, `longYn` TEXT, `convtCntn` TEXT, `viewType` TEXT, `bombYn` TEXT, `bombTimer` TEXT, `emoticonPath` TEXT, `prflVisibility` INTEGER, `timeVisibility` INTEGER, `progressVisibility` INTEGER, `moreVisibility` TEXT, `sendLoadingVisibility` INTEGER, `failVisibility` INTEGER, `allVisibility` INTEGER, `chatPreviewCntn` TEXT, `chatPreviewGb` TEXT, `chatPreviewImg` TEXT, `chatPreviewLink` TEXT, `chatPreviewTtl` TEXT, `chatPreviewType` TEXT, `chatPreviewVideo` TEXT, `linkVisibility` INTEGER, `loadImg` TEXT, `isChatBotLoading` INTEGER, `vcSrno` TEXT, `jsonMessageCode` TEXT, `requestJsonMessage` TEXT, `requestJsonMessageApiKey` TEXT, `fileColudRec` TEXT, `fileRec` TEXT, `imgRec` TEXT, `progress` INTEGER, `searchHighlightBackground` INTEGER, `replyRec` TEXT, `replyImgCount` TEXT, `atchData` TEXT, `reservationId` TEXT, `videoOrg` TEXT, `hostKey` TEXT, `reactionRec` TEXT)");
        // Unlike chatting, most columns here are NOT NULL, so an insert with a null for such a
        // column, for example roomNm, fails with a constraint error instead of storing the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chatting_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `roomSrno` TEXT NOT NULL, `pushAlamYn` TEXT NOT NULL, `roomChatSrno` TEXT NOT NULL, `cntn` TEXT NOT NULL, `rgsrId` TEXT NOT NULL, `rgsrUseInttId` TEXT, `rgsrNm` TEXT NOT NULL, `rgsrCorpNm` TEXT, `rgsrDvsnNm` TEXT, `rgsnDttm` TEXT NOT NULL, `msgGb` TEXT NOT NULL, `previewCntn` TEXT, `previewGb` TEXT, `previewImg` TEXT, `previewLink` TEXT, `previewTtl` TEXT, `previewType` TEXT, `previewVideo` TEXT, `roomGb` TEXT NOT NULL, `myNmSetYn` TEXT NOT NULL, `roomNm` TEXT NOT NULL, `sendiencePhtg` TEXT NOT NULL, `sendienceCnt` TEXT NOT NULL, `convtDttm` TEXT, `notReadCnt` TEXT NOT NULL, `notReadMentionCnt` TEXT, `leaveYn` TEXT NOT NULL, `colaboSrno` TEXT NOT NULL, `roomKind` TEXT NOT NULL, `starYn` TEXT NOT NULL, `pinYn` TEXT NOT NULL, `bombModeYn` TEXT NOT NULL, `setBombTimer` TEXT NOT NULL, `endRoomChatSrno` TEXT NOT NULL, `themeColor` TEXT NOT NULL, `chatbotId` TEXT NOT NULL, `vcSrno` TEXT NOT NULL, `bgColorCd` TEXT NOT NULL, `managerYn` TEXT NOT NULL)");
        // This table, chatting_translation and chatting_writing_message are keyed by roomSrno
        // alone, so each holds at most one row per room, and a second insert for the same room
        // conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chatting_theme` (`roomSrno` TEXT NOT NULL, `themeCode` TEXT NOT NULL, `themeLink` TEXT NOT NULL, `themeTextColor` TEXT NOT NULL, PRIMARY KEY(`roomSrno`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chatting_translation` (`roomSrno` TEXT NOT NULL, `translationStatus` TEXT, PRIMARY KEY(`roomSrno`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chatting_writing_message` (`roomSrno` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`roomSrno`))");
        // Bookkeeping table read by RoomOpenHelper when the file is opened again. It is not part
        // of the data tables, so dropAllTables and clearAllTables leave it untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single identity row, so rebuilding after a
        // destructive drop overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cfe19d15cb8ec59bf394fd342edaeadd')");
      }

      // Used when Room discards data instead of migrating. It removes only the five data tables,
      // and the callbacks' onDestructiveMigration runs after the drops so a listener sees the
      // empty schema.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `chatting`");
        _db.execSQL("DROP TABLE IF EXISTS `chatting_list`");
        _db.execSQL("DROP TABLE IF EXISTS `chatting_theme`");
        _db.execSQL("DROP TABLE IF EXISTS `chatting_translation`");
        _db.execSQL("DROP TABLE IF EXISTS `chatting_writing_message`");
        // mCallbacks is null when no callback was registered on the builder, so every callback
        // loop in this delegate checks it before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables exist and the identity row is written, so registered callbacks can
      // seed rows into a complete schema.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection opens, including after create or upgrade.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // Stored before the tracker starts and before callbacks run, because both may go through
        // this database object and need the live connection to be set.
        mDatabase = _db;
        // Sets up the tracking that later lets observers learn that the five tables named in
        // createInvalidationTracker changed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any upgrade step. It drops the triggers Room keeps to sync full text tables so
      // that table changes during migration do not fire them; onPostMigrate puts nothing back.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // The capacity of 64 equals the number of columns in the chatting CREATE statement, one
        // map entry each.
        final HashMap<String, TableInfo.Column> _columnsChatting = new HashMap<String, TableInfo.Column>(64);
        // Arguments are name, SQLite type, notNull, position in the primary key and default value.
        // Here id is nullable and 1 marks it as the first and only key column, which matches the
        // INTEGER PRIMARY KEY AUTOINCREMENT declared above.
        _columnsChatting.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("roomSrno", new TableInfo.Column("roomSrno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("roomChatSrno", new TableInfo.Column("roomChatSrno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("cntn", new TableInfo.Column("cntn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("elementsRec", new TableInfo.Column("elementsRec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("rgsrId", new TableInfo.Column("rgsrId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("rgsrUseInttId", new TableInfo.Column("rgsrUseInttId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("rgsrNm", new TableInfo.Column("rgsrNm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("rgsrCorpNm", new TableInfo.Column("rgsrCorpNm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("rgsrDvsnNm", new TableInfo.Column("rgsrDvsnNm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("jbclNm", new TableInfo.Column("jbclNm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("rgsnDttm", new TableInfo.Column("rgsnDttm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("msgGb", new TableInfo.Column("msgGb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("objCntsNm", new TableInfo.Column("objCntsNm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("previewCntn", new TableInfo.Column("previewCntn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("previewGb", new TableInfo.Column("previewGb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("previewImg", new TableInfo.Column("previewImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("previewLink", new TableInfo.Column("previewLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("previewTtl", new TableInfo.Column("previewTtl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("previewType", new TableInfo.Column("previewType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("previewVideo", new TableInfo.Column("previewVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("prflPhtg", new TableInfo.Column("prflPhtg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("convtDttm", new TableInfo.Column("convtDttm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("notReadCnt", new TableInfo.Column("notReadCnt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("selfReadYn", new TableInfo.Column("selfReadYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("longYn", new TableInfo.Column("longYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("convtCntn", new TableInfo.Column("convtCntn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("viewType", new TableInfo.Column("viewType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("bombYn", new TableInfo.Column("bombYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("bombTimer", new TableInfo.Column("bombTimer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("emoticonPath", new TableInfo.Column("emoticonPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Visibility flags are stored as INTEGER, so a change of type on the entity side must
        // change both this entry and the CREATE text.
        _columnsChatting.put("prflVisibility", new TableInfo.Column("prflVisibility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("timeVisibility", new TableInfo.Column("timeVisibility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("progressVisibility", new TableInfo.Column("progressVisibility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // moreVisibility is TEXT, unlike the INTEGER visibility columns around it, and the CREATE
        // statement agrees, so the two stay equal.
        _columnsChatting.put("moreVisibility", new TableInfo.Column("moreVisibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("sendLoadingVisibility", new TableInfo.Column("sendLoadingVisibility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("failVisibility", new TableInfo.Column("failVisibility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("allVisibility", new TableInfo.Column("allVisibility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("chatPreviewCntn", new TableInfo.Column("chatPreviewCntn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("chatPreviewGb", new TableInfo.Column("chatPreviewGb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("chatPreviewImg", new TableInfo.Column("chatPreviewImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("chatPreviewLink", new TableInfo.Column("chatPreviewLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("chatPreviewTtl", new TableInfo.Column("chatPreviewTtl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("chatPreviewType", new TableInfo.Column("chatPreviewType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("chatPreviewVideo", new TableInfo.Column("chatPreviewVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("linkVisibility", new TableInfo.Column("linkVisibility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("loadImg", new TableInfo.Column("loadImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("isChatBotLoading", new TableInfo.Column("isChatBotLoading", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("vcSrno", new TableInfo.Column("vcSrno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("jsonMessageCode", new TableInfo.Column("jsonMessageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("requestJsonMessage", new TableInfo.Column("requestJsonMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("requestJsonMessageApiKey", new TableInfo.Column("requestJsonMessageApiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("fileColudRec", new TableInfo.Column("fileColudRec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("fileRec", new TableInfo.Column("fileRec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("imgRec", new TableInfo.Column("imgRec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("searchHighlightBackground", new TableInfo.Column("searchHighlightBackground", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("replyRec", new TableInfo.Column("replyRec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("replyImgCount", new TableInfo.Column("replyImgCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("atchData", new TableInfo.Column("atchData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("reservationId", new TableInfo.Column("reservationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("videoOrg", new TableInfo.Column("videoOrg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("hostKey", new TableInfo.Column("hostKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatting.put("reactionRec", new TableInfo.Column("reactionRec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for any table, so the empty sets must equal what
        // TableInfo.read finds on disk.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatting = new TableInfo("chatting", _columnsChatting, _foreignKeysChatting, _indicesChatting);
        // Reads the real columns, foreign keys and indices of the table on the open file. A
        // missing table reads back with no columns, so it fails the comparison below.
        final TableInfo _existingChatting = TableInfo.read(_db, "chatting");
        // TableInfo equality covers table name, column names, types, nullability and key position,
        // so a column left nullable where NOT NULL is expected is enough to fail here.
        if (!_infoChatting.equals(_existingChatting)) {
          // The message names the table and its data class, then prints the expected and found
          // layouts one after the other so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "chatting(com.brilalin.bizplay.collabo.chatting.room.data.ChatMessageDTOItem).\n"
                  + " Expected:\n" + _infoChatting + "\n"
                  + " Found:\n" + _existingChatting);
        }
        // Capacity 40 matches the forty columns of chatting_list. Here the notNull flag is true
        // for each column that the CREATE text marks NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsChattingList = new HashMap<String, TableInfo.Column>(40);
        _columnsChattingList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike the same column in chatting, roomSrno is NOT NULL here; a file that was built
        // with it nullable fails validation even though the name and type agree.
        _columnsChattingList.put("roomSrno", new TableInfo.Column("roomSrno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("pushAlamYn", new TableInfo.Column("pushAlamYn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("roomChatSrno", new TableInfo.Column("roomChatSrno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("cntn", new TableInfo.Column("cntn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("rgsrId", new TableInfo.Column("rgsrId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("rgsrUseInttId", new TableInfo.Column("rgsrUseInttId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("rgsrNm", new TableInfo.Column("rgsrNm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("rgsrCorpNm", new TableInfo.Column("rgsrCorpNm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("rgsrDvsnNm", new TableInfo.Column("rgsrDvsnNm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("rgsnDttm", new TableInfo.Column("rgsnDttm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("msgGb", new TableInfo.Column("msgGb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("previewCntn", new TableInfo.Column("previewCntn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("previewGb", new TableInfo.Column("previewGb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("previewImg", new TableInfo.Column("previewImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("previewLink", new TableInfo.Column("previewLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("previewTtl", new TableInfo.Column("previewTtl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("previewType", new TableInfo.Column("previewType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("previewVideo", new TableInfo.Column("previewVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("roomGb", new TableInfo.Column("roomGb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("myNmSetYn", new TableInfo.Column("myNmSetYn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("roomNm", new TableInfo.Column("roomNm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("sendiencePhtg", new TableInfo.Column("sendiencePhtg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("sendienceCnt", new TableInfo.Column("sendienceCnt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("convtDttm", new TableInfo.Column("convtDttm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("notReadCnt", new TableInfo.Column("notReadCnt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("notReadMentionCnt", new TableInfo.Column("notReadMentionCnt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("leaveYn", new TableInfo.Column("leaveYn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("colaboSrno", new TableInfo.Column("colaboSrno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("roomKind", new TableInfo.Column("roomKind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("starYn", new TableInfo.Column("starYn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("pinYn", new TableInfo.Column("pinYn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("bombModeYn", new TableInfo.Column("bombModeYn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("setBombTimer", new TableInfo.Column("setBombTimer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("endRoomChatSrno", new TableInfo.Column("endRoomChatSrno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("themeColor", new TableInfo.Column("themeColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("chatbotId", new TableInfo.Column("chatbotId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("vcSrno", new TableInfo.Column("vcSrno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("bgColorCd", new TableInfo.Column("bgColorCd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingList.put("managerYn", new TableInfo.Column("managerYn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChattingList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChattingList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChattingList = new TableInfo("chatting_list", _columnsChattingList, _foreignKeysChattingList, _indicesChattingList);
        final TableInfo _existingChattingList = TableInfo.read(_db, "chatting_list");
        if (!_infoChattingList.equals(_existingChattingList)) {
          return new RoomOpenHelper.ValidationResult(false, "chatting_list(com.brilalin.bizplay.collabo.chatting.room.data.ChatListDTOItem).\n"
                  + " Expected:\n" + _infoChattingList + "\n"
                  + " Found:\n" + _existingChattingList);
        }
        // The four theme columns are all NOT NULL; roomSrno is both required and the sole primary
        // key column.
        final HashMap<String, TableInfo.Column> _columnsChattingTheme = new HashMap<String, TableInfo.Column>(4);
        // Primary key position 1 with notNull true matches TEXT NOT NULL together with PRIMARY
        // KEY(roomSrno) in the CREATE statement.
        _columnsChattingTheme.put("roomSrno", new TableInfo.Column("roomSrno", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingTheme.put("themeCode", new TableInfo.Column("themeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingTheme.put("themeLink", new TableInfo.Column("themeLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingTheme.put("themeTextColor", new TableInfo.Column("themeTextColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChattingTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChattingTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChattingTheme = new TableInfo("chatting_theme", _columnsChattingTheme, _foreignKeysChattingTheme, _indicesChattingTheme);
        final TableInfo _existingChattingTheme = TableInfo.read(_db, "chatting_theme");
        if (!_infoChattingTheme.equals(_existingChattingTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "chatting_theme(com.brilalin.bizplay.collabo.chatting.room.data.ChatThemeDTOItem).\n"
                  + " Expected:\n" + _infoChattingTheme + "\n"
                  + " Found:\n" + _existingChattingTheme);
        }
        // translationStatus is the only column of this table that may hold NULL, so a room row can
        // exist with no status value set.
        final HashMap<String, TableInfo.Column> _columnsChattingTranslation = new HashMap<String, TableInfo.Column>(2);
        _columnsChattingTranslation.put("roomSrno", new TableInfo.Column("roomSrno", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingTranslation.put("translationStatus", new TableInfo.Column("translationStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChattingTranslation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChattingTranslation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChattingTranslation = new TableInfo("chatting_translation", _columnsChattingTranslation, _foreignKeysChattingTranslation, _indicesChattingTranslation);
        final TableInfo _existingChattingTranslation = TableInfo.read(_db, "chatting_translation");
        if (!_infoChattingTranslation.equals(_existingChattingTranslation)) {
          return new RoomOpenHelper.ValidationResult(false, "chatting_translation(com.brilalin.bizplay.collabo.chatting.room.data.ChatTranslationStatusDTOItem).\n"
                  + " Expected:\n" + _infoChattingTranslation + "\n"
                  + " Found:\n" + _existingChattingTranslation);
        }
        // Both columns are NOT NULL, so a room's row always holds a message string; clearing it
        // needs an empty string or a delete.
        final HashMap<String, TableInfo.Column> _columnsChattingWritingMessage = new HashMap<String, TableInfo.Column>(2);
        _columnsChattingWritingMessage.put("roomSrno", new TableInfo.Column("roomSrno", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChattingWritingMessage.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChattingWritingMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChattingWritingMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChattingWritingMessage = new TableInfo("chatting_writing_message", _columnsChattingWritingMessage, _foreignKeysChattingWritingMessage, _indicesChattingWritingMessage);
        final TableInfo _existingChattingWritingMessage = TableInfo.read(_db, "chatting_writing_message");
        if (!_infoChattingWritingMessage.equals(_existingChattingWritingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "chatting_writing_message(com.data.local.entity.ChatWritingMessageEntity).\n"
                  + " Expected:\n" + _infoChattingWritingMessage + "\n"
                  + " Found:\n" + _existingChattingWritingMessage);
        }
        // Reached only when all five tables matched, which lets the upgrade finish and the
        // identity hash be written.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing to restore after migration, because onPreMigrate only removed sync triggers that
      // none of these tables declare.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }
    }, "cfe19d15cb8ec59bf394fd342edaeadd", "d973927cd2151cbeb328179e6bffa6c9");
    // Builds the settings for the platform helper from the builder's context and file name, and
    // routes every create, upgrade and open event through the Room callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database builder, so which SQLite implementation backs the file
    // is chosen outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches exactly the five data tables passed here; a table added to the schema
   * without being listed would not notify observers when it changes.
   */
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no full text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chatting","chatting_list","chatting_theme","chatting_translation","chatting_writing_message");
  }

  /**
   * Empties all five data tables while keeping their structure and the identity row.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main thread queries,
    // because the deletes and VACUUM below can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the five deletes commit together, so a failure part way leaves every
      // table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chatting`");
      _db.execSQL("DELETE FROM `chatting_list`");
      _db.execSQL("DELETE FROM `chatting_theme`");
      _db.execSQL("DELETE FROM `chatting_translation`");
      _db.execSQL("DELETE FROM `chatting_writing_message`");
      // Without this mark, endTransaction in the finally block rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction even when a delete throws, so the connection is never left holding an
      // open transaction.
      super.endTransaction();
      // A full WAL checkpoint moves the committed deletes into the main file before VACUUM
      // rebuilds it; the cursor is closed at once since only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so when this call was nested in a caller's
      // transaction the file is not compacted and the deletes stay uncommitted until the outer one
      // ends.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * RoomDatabase checks this map during init so that each converter class the DAO needs has been
   * supplied, and reports an error when one is missing.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter list comes from the DAO implementation, which is the one place that knows
    // which converters its queries use.
    _typeConvertersMap.put(ChattingDao.class, ChattingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set, so no spec objects have to be supplied for auto migrations.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto migrations are declared, so an upgrade from an older version finds its steps only
   * among the migrations passed in the configuration, or falls back to dropAllTables when
   * destructive migration is allowed.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Returns one DAO per database instance, bound to this object so its queries run on this
   * database's helper.
   */
  @Override
  public ChattingDao chattingDao() {
    // Fast path without locking once the DAO exists; the volatile field makes this read see a
    // fully built object.
    if (dao != null) {
      return dao;
    } else {
      // Locks on the database itself so two threads arriving together cannot each build a DAO.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and taking the lock.
        if(dao == null) {
          dao = new ChattingDao_Impl(this);
        }
        return dao;
      }
    }
  }
}
