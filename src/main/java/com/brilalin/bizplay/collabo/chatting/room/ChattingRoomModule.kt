package com.brilalin.bizplay.collabo.chatting.room

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Chatting 과 관계있는 class의 의존성 주입 모듈
 */
@Module
@InstallIn(SingletonComponent::class)
object ChattingRoomModule {

    /*
     * ChattingDao의 의존성 주입 메서드
     */
    @Provides
    fun createChatting(db: ChattingDatabase): ChattingDao = db.chattingDao()

    /**
     * RoomDatabase 의존성 주입 메서드
     * ChattingDatabase를 구현한 인스턴스를 생성한다
     */
    @Provides
    @Singleton
    fun createChattingRoomDatabase(@ApplicationContext appContext: Context): ChattingDatabase {
        // allowMainThreadQueries lets the DAO's blocking functions run on the UI thread without
        // Room throwing, so long queries can stall the UI. The file name identifies the on-disk
        // database, and changing it leaves the old data behind in an orphaned file.
        val builder = Room
            .databaseBuilder(
                appContext,
                ChattingDatabase::class.java,
                "chatting-database-name"
            )
            .allowMainThreadQueries()

        /*
         * Migration[1,2]의 내용은
         * * chatting_list
         * 테이블 추가
         *
         * Migration[2,3]의 내용은
         * * chatting_theme 테이블 추가
         *
         * Migration[3,4]의 내용은
         * * chatting 테이블에 elementsRec 추가
         * * chatting_list 테이블의 notReadMentionCnt 추가
         *
         * Migration[4,5]의 내용은
         * * chatting_translation 테이블 추가
         *
         * Migration[5,6]의 내용은
         * * chatting_writing_message 테이블 추가
         *
         * Migration[6,7]의 내용은
         * * chatting 테이블에 reactionRec 추가
         */
        return builder
            .addMigrations(ChatRoomMigration.MIGRATION_1_2)
            .addMigrations(ChatRoomMigration.MIGRATION_2_3)
            .addMigrations(ChatRoomMigration.MIGRATION_3_4)
            .addMigrations(ChatRoomMigration.MIGRATION_4_5)
            .addMigrations(ChatRoomMigration.MIGRATION_5_6)
            .addMigrations(ChatRoomMigration.MIGRATION_6_7)
            .build()
    }
}
