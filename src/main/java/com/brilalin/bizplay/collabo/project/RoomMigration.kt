/*
 * Holds Room schema migrations that step the database from version 1 up to 4. The first two add
 * TEXT columns to the favorate and join tables, and the third creates the post table. Room chains
 * them in version order, so a version 1 file runs all three.
 */
package com.brilalin.bizplay.collabo.project

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object RoomMigration {
    /**
     * The added columns have no NOT NULL constraint, so rows that already exist read null for
     * them.
     */
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 'favorate', 'join' 테이블에 컬럼 추가
            database.execSQL("ALTER TABLE favorate ADD COLUMN favorate_anonymousYn TEXT")
            // join is quoted because it is an SQL keyword and would not parse as a bare table
            // name.
            database.execSQL("ALTER TABLE 'join' ADD COLUMN join_anonymousYn TEXT")

        }
    }

    // 2단계에서 3단계로 업그레이드
    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 'favorate', 'join' 테이블에 컬럼 추가
            database.execSQL("ALTER TABLE favorate ADD COLUMN favorate_surveyYn TEXT")
            database.execSQL("ALTER TABLE favorate ADD COLUMN favorate_surveyEditYn TEXT")
            database.execSQL("ALTER TABLE 'join' ADD COLUMN join_surveyYn TEXT")
            database.execSQL("ALTER TABLE 'join' ADD COLUMN join_surveyEditYn TEXT")
        }
    }

    // Post 테이블 추가
    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS skips creation when post already exists. The composite key lets one
            // postSrno repeat under different colaboSrno or postCallType values.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'post' ('postSrno' TEXT NOT NULL,'postCallType' TEXT NOT NULL,'colaboSrno' TEXT NOT NULL,'htmlCntn' TEXT NOT NULL,'cntn' TEXT NOT NULL,PRIMARY KEY('colaboSrno', 'postSrno', 'postCallType'))"
            )
        }
    }
}
