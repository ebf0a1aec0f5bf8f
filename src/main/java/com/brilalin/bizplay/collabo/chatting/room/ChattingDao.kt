package com.brilalin.bizplay.collabo.chatting.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.data.local.entity.ChatWritingMessageEntity
import com.brilalin.bizplay.collabo.chatting.room.data.ChatListDTOItem
import com.brilalin.bizplay.collabo.chatting.room.data.ChatMessageDTOItem
import com.brilalin.bizplay.collabo.chatting.room.data.ChatThemeDTOItem
import com.brilalin.bizplay.collabo.chatting.room.data.ChatTranslationStatusDTOItem
import com.brilalin.sws.comm.debug.PrintLog
import logging.ErrorLogger

/**
 * Chatting의 Entity를 접근하기 위한 interface
 */
@Dao
interface ChattingDao {

    /**
     * 채팅 메세지 추가 쿼리
     */
    @Insert
    fun insertChatMessage(list: List<ChatMessageDTOItem>)

    /**
     * 해당 roomSrno에 속한 채팅 리스트 조회 쿼리
     */
    @Query("SELECT * FROM chatting WHERE roomSrno = :roomSrno ORDER BY rgsnDttm ASC, id ASC")
    fun selectChatMessage(roomSrno: String): MutableList<ChatMessageDTOItem>

    /**
     * 해당 roomSrno에 속한 모든 채팅 데이터 삭제 쿼리
     */
    @Query("DELETE FROM chatting WHERE roomSrno = :roomSrno")
    fun deleteAllChatMessage(roomSrno: String): Int

    /**
     * 모든 채팅 데이터 삭제 쿼리
     */
    @Query("DELETE FROM chatting")
    fun deleteAllChatMessage(): Int

    /**
     * 모든 채팅 방 데이터 삭제 쿼리
     */
    @Query("DELETE FROM chatting_list")
    fun deleteAllChatList(): Int

    /**
     * chatting_list 테이블 추가 Insert
     */
    @Insert
    fun insertChatList(list: List<ChatListDTOItem>)

    /**
     * chatting_list 정보 제거
     */
    @Query("DELETE FROM chatting_list WHERE roomSrno = :roomSrno")
    fun deleteChatList(roomSrno: String): Int

    /**
     * 특정 채팅 메세지 제거
     */
    @Query("DELETE FROM chatting WHERE roomChatSrno = :roomChatSrno")
    fun deleteChatMessage(roomChatSrno: String): Int

    /**
     * 특정 룸의 실패한 채팅 메세지 전부 삭제
     */
    @Query("DELETE FROM chatting WHERE roomSrno = :roomSrno AND failVisibility = 1")
    fun deleteFailChatMessage(roomSrno: String): Int

    /**
     * 방 리스트 select
     */
    @Query("SELECT * FROM chatting_list ORDER BY id ASC")
    fun selectChatList(): MutableList<ChatListDTOItem>

    /**
     * chatting_theme 테이블 추가 Insert (REPLACE)
     */
    /*
     * PrimaryKey 로 query가 실행되기 때문에 해당 roomSrno이 있는지 search를 하게 된다.
     * 만일 해당 roomSrno 가 없을 경우에는 Update 가 되지 않고 Insert 되며,
     * 있을 경우에는 기존 roomSrno에 대한 정보가 Update 된다.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatTheme(item: ChatThemeDTOItem)

    /**
     * chatting_theme 테이블 select
     */
    @Query("SELECT * FROM chatting_theme WHERE roomSrno = :roomSrno LIMIT 1")
    fun selectChatTheme(roomSrno: String): ChatThemeDTOItem?

    /**
     * chatting_theme 테이블 delete
     */
    @Query("DELETE FROM chatting_theme")
    fun deleteAllChatTheme(): Int

    /**
     * chatting_translation 테이블 select
     */
    @Query("SELECT translationStatus FROM chatting_translation WHERE roomSrno = :roomSrno LIMIT 1")
    fun selectTranslationStatus(roomSrno: String): String

    /**
     * chatting_translation 테이블 Upsert
     */
    @Upsert
    fun upsertTranslationStatus(item: ChatTranslationStatusDTOItem)

    /**
     * chatting_translation 테이블 delete
     */
    @Query("DELETE FROM chatting_translation")
    fun deleteAllChatTranslationStatus(): Int

    /**
     * chatting_writing_message 테이블 select
     */
    @Query("SELECT * FROM chatting_writing_message WHERE roomSrno = :roomSrno LIMIT 1")
    fun selectWritingMessage(roomSrno: String): ChatWritingMessageEntity?

    /**
     * chatting_writing_message 테이블 Upsert
     */
    @Upsert
    fun upsertWritingMessage(item: ChatWritingMessageEntity)

    /**
     * chatting_writing_message 테이블 delete
     */
    @Query("DELETE FROM chatting_writing_message")
    fun deleteAllWritingMessage(): Int

    /**
     * chatting_writing_message 테이블 특정 roomSrno row delete
     */
    @Query("DELETE FROM chatting_writing_message WHERE roomSrno = :roomSrno")
    fun deleteWritingMessage(roomSrno: String): Int

    /**
     * 로그아웃했을때 room 관련 데이터 삭제 공통함수
     */
    @Transaction
    fun clearDataBase() {
        // All five tables are cleared inside one transaction. If any delete throws, the exception
        // is caught and only logged, so the caller is never told the clear failed. Because the
        // exception does not leave the method, the transaction may still commit the deletes that
        // already ran.
        try {
            // Messages are deleted before the room list, although the order has no effect inside
            // the single transaction since no foreign keys are declared here.
            deleteAllChatMessage()
            deleteAllChatList()
            deleteAllChatTheme()
            deleteAllChatTranslationStatus()
            deleteAllWritingMessage()
            // This log line is only reached when every delete succeeded.
            PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로그아웃으로 로컬데이터 삭제 성공")
        }
        catch (e: Exception) { ErrorLogger.logError("CHAT_LOCAL ]] 로그아웃으로 로컬데이터 삭제 오류 : ", e.message, "SG2") }
    }
}
