/*
 * Holds the chain of Room schema migrations that carries the chatting database from version 1 to
 * version 7, with each step either creating a table or adding nullable TEXT columns through raw
 * SQL. Each public MIGRATION_x_y property returns one private Migration object, and the builder
 * registers all of them. Room picks and runs the steps whose start and end versions link the
 * installed version to the declared one, so a database at version 3 runs 3→4, 4→5, 5→6 and 6→7 in
 * that order. After migrating, Room checks the resulting schema against the entities, so each
 * table and column added here has to match what those entities declare.
 */
package com.brilalin.bizplay.collabo.chatting.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Chatting 테이블중 변경 사항이 있을 때의 대응 방안 클래스
 */
object ChatRoomMigration {
    /**
     * The getter hands back the same stored object on every access. The numbers passed to the
     * Migration constructor, not this property name, decide which version step Room applies it to.
     */
    val MIGRATION_1_2: Migration get() = chattingListTableMigration // chatting_list 추가
    val MIGRATION_2_3: Migration get() = chattingThemeTableMigration // chatting_theme 추가
    val MIGRATION_3_4: Migration get() = elementsRecColumnMigration // chatting column추가
    val MIGRATION_4_5: Migration get() = chattingTranslationTableMigration // chatting_translation 추가
    val MIGRATION_5_6: Migration get() = writingMessageTableMigration // chatting_writing_message 추가
    val MIGRATION_6_7: Migration get() = reactionRecColumnMigration // chatting column추가

    /**
     * chatting_list 테이블 추가
     * object expression 으로 생성
     */
    private val chattingListTableMigration: Migration = object : Migration(1,2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS turns this into a no-op when a chatting_list table is already present,
            // so an existing table keeps its old layout. Columns declared without NOT NULL, such
            // as rgsrUseInttId or previewImg, accept nulls, and the entity's nullability has to
            // agree with them.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS chatting_list (" +
                        "'id' INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "'roomSrno' TEXT NOT NULL," +
                        "'pushAlamYn' TEXT NOT NULL," +
                        "'roomChatSrno' TEXT NOT NULL," +
                        "'cntn' TEXT NOT NULL," +
                        "'rgsrId' TEXT NOT NULL," +
                        "'rgsrUseInttId' TEXT ," +
                        "'rgsrNm' TEXT NOT NULL," +
                        "'rgsrCorpNm' TEXT ," +
                        "'rgsrDvsnNm' TEXT ," +
                        "'rgsnDttm' TEXT NOT NULL," +
                        "'msgGb' TEXT NOT NULL," +
                        "'previewCntn' TEXT ," +
                        "'previewGb' TEXT ," +
                        "'previewImg' TEXT ," +
                        "'previewLink' TEXT ," +
                        "'previewTtl' TEXT ," +
                        "'previewType' TEXT ," +
                        "'previewVideo' TEXT ," +
                        "'roomGb' TEXT NOT NULL," +
                        "'myNmSetYn' TEXT NOT NULL," +
                        "'roomNm' TEXT NOT NULL," +
                        "'sendiencePhtg' TEXT NOT NULL," +
                        "'sendienceCnt' TEXT NOT NULL," +
                        "'convtDttm' TEXT ," +
                        "'notReadCnt' TEXT NOT NULL," +

                        "'leaveYn' TEXT NOT NULL," +
                        "'colaboSrno' TEXT NOT NULL," +
                        "'roomKind' TEXT NOT NULL," +
                        "'starYn' TEXT NOT NULL," +
                        "'pinYn' TEXT NOT NULL," +
                        "'bombModeYn' TEXT NOT NULL," +
                        "'setBombTimer' TEXT NOT NULL," +
                        "'endRoomChatSrno' TEXT NOT NULL," +
                        "'themeColor' TEXT NOT NULL," +
                        "'chatbotId' TEXT NOT NULL," +
                        "'vcSrno' TEXT NOT NULL," +
                        "'bgColorCd' TEXT NOT NULL," +
                        "'managerYn' TEXT NOT NULL" +
                        ")"
            )
        }
    }

    /**
     * chatting_theme 테이블 추가
     * object expression 으로 생성
     */
    private val chattingThemeTableMigration: Migration = object : Migration(2,3) {
        // Only runs for databases upgraded from version 2 or lower; after this step every
        // installation should have the same chatting_theme table.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS chatting_theme (" +
                        "'roomSrno' TEXT PRIMARY KEY NOT NULL," +
                        "'themeCode' TEXT NOT NULL," +
                        "'themeLink' TEXT NOT NULL," +
                        "'themeTextColor' TEXT NOT NULL" +
                        ")"
            )
        }
    }

    /**
     * elementsRec 추가 및 chatting_list 의 notReadMentionCnt 추가
     * object expression 으로 생성
     */
    private val elementsRecColumnMigration: Migration = object : Migration(3,4) {
        // Neither column has NOT NULL or a default, so rows that already exist get NULL in the new
        // columns. This step depends on the chatting table already existing, because no step here
        // creates it.
        override fun migrate(database: SupportSQLiteDatabase) {
            // chatting 테이블에 elementsRec 추가
            database.execSQL("ALTER TABLE chatting ADD COLUMN elementsRec TEXT")
            // chatting_list 테이블에 notReadMentionCnt 추가
            database.execSQL("ALTER TABLE chatting_list ADD COLUMN notReadMentionCnt TEXT")
        }
    }

    /**
     * chatting_translation 테이블 추가
     * object expression 으로 생성
     */
    private val chattingTranslationTableMigration: Migration = object : Migration(4,5) {
        // As with the theme table, roomSrno is the primary key, so the DAO upsert keeps one
        // translation status per room. translationStatus itself stays nullable.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS chatting_translation (" +
                        "'roomSrno' TEXT PRIMARY KEY NOT NULL," +
                        "'translationStatus' TEXT" +
                        ")"
            )
        }
    }

    /**
     * chatting_writing_message 테이블 추가
     * object expression 으로 생성
     */
    private val writingMessageTableMigration: Migration = object : Migration(5,6) {
        // Stores one draft message per room, keyed by roomSrno. message is NOT NULL, so clearing a
        // draft means deleting the row, not storing null.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS chatting_writing_message (" +
                        "'roomSrno' TEXT PRIMARY KEY NOT NULL," +
                        "'message' TEXT NOT NULL" +
                        ")"
            )
        }
    }

    /**
     * chatting 테이블 reactionRec 추가
     * object expression 으로 생성
     */
    private val reactionRecColumnMigration: Migration = object : Migration(6,7) {
        // reactionRec starts as NULL on every existing chatting row, so code that reads it has to
        // handle a missing value.
        override fun migrate(database: SupportSQLiteDatabase) {
            // chatting 테이블에 reactionRec 추가
            database.execSQL("ALTER TABLE chatting ADD COLUMN reactionRec TEXT")
        }
    }
}
