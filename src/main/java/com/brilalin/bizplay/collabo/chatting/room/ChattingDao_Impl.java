/*
 * Keeps a chat feature's local data in a Room database across five tables: chatting,
 * chatting_list, chatting_theme, chatting_translation and chatting_writing_message. The
 * constructor builds every insert, upsert and delete helper once, all tied to the single
 * RoomDatabase held in __db. Each write method runs its helper inside its own begin,
 * setTransactionSuccessful, end transaction, so a failure partway through undoes that whole call.
 * Each read binds a pooled RoomSQLiteQuery, walks the cursor and copies every column into a DTO,
 * turning 0/1 integers into Booleans and text into JSON objects through the two converter fields.
 * No method depends on another having run first; the only shared state is the database and the
 * reusable statements.
 */
package com.brilalin.bizplay.collabo.chatting.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.data.local.entity.ChatWritingMessageEntity;
import com.brilalin.bizplay.collabo.chatting.room.data.ChatListDTOItem;
import com.brilalin.bizplay.collabo.chatting.room.data.ChatMessageDTOItem;
import com.brilalin.bizplay.collabo.chatting.room.data.ChatThemeDTOItem;
import com.brilalin.bizplay.collabo.chatting.room.data.ChatTranslationStatusDTOItem;
import com.brilalin.bizplay.collabo.chatting.room.typeconverter.JsonArrayTypeConverters;
import com.brilalin.bizplay.collabo.chatting.room.typeconverter.JsonObjectTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements ChattingDao against one RoomDatabase. Every field is final and set during
 * construction, so an instance carries no mutable state of its own. The only things that change
 * between calls are the database contents and the locks that the shared statements keep while they
 * are in use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChattingDao_Impl implements ChattingDao {
  // Every adapter, shared statement and query in this class runs against this database. Each
  // transaction opened by the methods below is opened on it, so nested calls on the same thread
  // join the outer transaction.
  public final RoomDatabase __db;

  // Compiles the 64-column INSERT for the chatting table on first use and binds one
  // ChatMessageDTOItem per execution. insertChatMessage is its only caller here.
  public final EntityInsertionAdapter<ChatMessageDTOItem> __insertionAdapterOfChatMessageDTOItem;

  // Holds the 40-column INSERT for chatting_list. It is used only by insertChatList.
  public final EntityInsertionAdapter<ChatListDTOItem> __insertionAdapterOfChatListDTOItem;

  // Holds the INSERT OR REPLACE for chatting_theme. It is used only by insertChatTheme.
  public final EntityInsertionAdapter<ChatThemeDTOItem> __insertionAdapterOfChatThemeDTOItem;

  // Each SharedSQLiteStatement holds one DELETE. While one caller has it acquired, the statement
  // is reserved for that caller. The matching delete method must release it afterwards so later
  // calls can reuse the compiled statement.
  public final SharedSQLiteStatement __preparedStmtOfDeleteChatMessagesByRoom;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllChatMessages;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFailChatMessages;

  public final SharedSQLiteStatement __preparedStmtOfDeleteChatMessageByChatSrno;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllTranslation;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllChatList;

  public final SharedSQLiteStatement __preparedStmtOfDeleteChatListByRoom;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllChatTheme;

  public final SharedSQLiteStatement __preparedStmtOfDeleteWritingMessageByRoom;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllWritingMessage;

  // The JSON converters are created here rather than supplied by the database builder. That is why
  // getRequiredConverters can return an empty list. The message adapter's bind and
  // selectChatMessage both use these same instances.
  public final JsonObjectTypeConverters __jsonObjectTypeConverters = new JsonObjectTypeConverters();

  public final JsonArrayTypeConverters __jsonArrayTypeConverters = new JsonArrayTypeConverters();

  // Each upsertion adapter pairs a plain INSERT with an UPDATE keyed on roomSrno. The UPDATE takes
  // over when the INSERT hits a unique-constraint error.
  public final EntityUpsertionAdapter<ChatTranslationStatusDTOItem> __upsertionAdapterOfChatTranslationStatusDTOItem;

  public final EntityUpsertionAdapter<ChatWritingMessageEntity> __upsertionAdapterOfChatWritingMessageEntity;

  // Only builds objects. No SQL runs here, and each adapter compiles its statement the first time
  // it is acquired. Every helper receives the same __db, so statements and transactions from all
  // methods share one connection pool.
  public ChattingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Uses INSERT OR ABORT. A row that breaks a constraint of the chatting table makes that
    // statement fail and throws. insertChatMessage then lets the exception escape before
    // setTransactionSuccessful, so every row of the batch is rolled back.
    this.__insertionAdapterOfChatMessageDTOItem = new EntityInsertionAdapter<ChatMessageDTOItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Declares 64 columns and 64 placeholders. The bind method below fills placeholder n with
        // the nth listed column. If a column is added or reordered here without the same change in
        // bind, values land in the wrong columns, or execution fails on an unbound or out-of-range
        // index.
        return "INSERT OR ABORT INTO `chatting` (`id`,`roomSrno`,`roomChatSrno`,`cntn`,`elementsRec`,`rgsrId`,`rgsrUseInttId`,`rgsrNm`,`rgsrCorpNm`,`rgsrDvsnNm`,`jbclNm`,`rgsnDttm`,`msgGb`,`objCntsNm`,`previewCntn`,`previewGb`,`previewImg`,`previewLink`,`previewTtl`,`previewType`,`previewVideo`,`prflPhtg`,`convtDttm`,`notReadCnt`,`selfReadYn`,`longYn`,`convtCntn`,`viewType`,`bombYn`,`bombTimer`,`emoticonPath`,`prflVisibility`,`timeVisibility`,`progressVisibility`,`moreVisibility`,`sendLoadingVisibility`,`failVisibility`,`allVisibility`,`chatPreviewCntn`,`chatPreviewGb`,`chatPreviewImg`,`chatPreviewLink`,`chatPreviewTtl`,`chatPreviewType`,`chatPreviewVideo`,`linkVisibility`,`loadImg`,`isChatBotLoading`,`vcSrno`,`jsonMessageCode`,`requestJsonMessage`,`requestJsonMessageApiKey`,`fileColudRec`,`fileRec`,`imgRec`,`progress`,`searchHighlightBackground`,`replyRec`,`replyImgCount`,`atchData`,`reservationId`,`videoOrg`,`hostKey`,`reactionRec`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatMessageDTOItem value) {
        // A null id is bound as SQL NULL rather than 0. Any non-null Integer is widened to long
        // for bindLong, so id 42 is written as 42.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // Each nullable String follows the same rule: null becomes SQL NULL and any other value is
        // stored as text. An empty string therefore stays distinct from NULL in the table.
        if (value.getRoomSrno() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRoomSrno());
        }
        if (value.getRoomChatSrno() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRoomChatSrno());
        }
        if (value.getCntn() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCntn());
        }
        if (value.getElementsRec() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getElementsRec());
        }
        if (value.getRgsrId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getRgsrId());
        }
        if (value.getRgsrUseInttId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getRgsrUseInttId());
        }
        if (value.getRgsrNm() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getRgsrNm());
        }
        if (value.getRgsrCorpNm() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getRgsrCorpNm());
        }
        if (value.getRgsrDvsnNm() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getRgsrDvsnNm());
        }
        if (value.getJbclNm() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getJbclNm());
        }
        if (value.getRgsnDttm() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getRgsnDttm());
        }
        if (value.getMsgGb() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getMsgGb());
        }
        if (value.getObjCntsNm() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getObjCntsNm());
        }
        if (value.getPreviewCntn() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getPreviewCntn());
        }
        if (value.getPreviewGb() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getPreviewGb());
        }
        if (value.getPreviewImg() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getPreviewImg());
        }
        if (value.getPreviewLink() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getPreviewLink());
        }
        if (value.getPreviewTtl() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getPreviewTtl());
        }
        if (value.getPreviewType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getPreviewType());
        }
        if (value.getPreviewVideo() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getPreviewVideo());
        }
        if (value.getPrflPhtg() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getPrflPhtg());
        }
        if (value.getConvtDttm() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getConvtDttm());
        }
        if (value.getNotReadCnt() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getNotReadCnt());
        }
        if (value.getSelfReadYn() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getSelfReadYn());
        }
        if (value.getLongYn() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getLongYn());
        }
        if (value.getConvtCntn() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getConvtCntn());
        }
        if (value.getViewType() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getViewType());
        }
        if (value.getBombYn() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getBombYn());
        }
        if (value.getBombTimer() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getBombTimer());
        }
        if (value.getEmoticonPath() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getEmoticonPath());
        }
        // Nullable Booleans keep all three states. TRUE is written as 1, FALSE as 0 and null as
        // NULL. deleteFailChatMessage relies on this, since it matches failVisibility = 1, which
        // is exactly what a TRUE fail flag becomes here.
        final Integer _tmp;
        if (value.getPrflVisibility() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPrflVisibility() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp);
        }
        final Integer _tmp_1;
        if (value.getTimeVisibility() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTimeVisibility() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getProgressVisibility() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getProgressVisibility() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, _tmp_2);
        }
        // Unlike the neighbouring visibility flags, moreVisibility is a String. It is bound as
        // text with no 0/1 conversion, and selectChatMessage reads it back as a string.
        if (value.getMoreVisibility() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, value.getMoreVisibility());
        }
        final Integer _tmp_3;
        if (value.getSendLoadingVisibility() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getSendLoadingVisibility() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getFailVisibility() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getFailVisibility() ? 1 : 0;
        }
        // failVisibility goes to placeholder 37. deleteFailChatMessage later selects on this
        // column, so a message saved with getFailVisibility() TRUE is stored as 1 and becomes
        // eligible for that delete.
        if (_tmp_4 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getAllVisibility() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getAllVisibility() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, _tmp_5);
        }
        if (value.getChatPreviewCntn() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getChatPreviewCntn());
        }
        if (value.getChatPreviewGb() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getChatPreviewGb());
        }
        if (value.getChatPreviewImg() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, value.getChatPreviewImg());
        }
        if (value.getChatPreviewLink() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, value.getChatPreviewLink());
        }
        if (value.getChatPreviewTtl() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, value.getChatPreviewTtl());
        }
        if (value.getChatPreviewType() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, value.getChatPreviewType());
        }
        if (value.getChatPreviewVideo() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, value.getChatPreviewVideo());
        }
        final Integer _tmp_6;
        if (value.getLinkVisibility() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getLinkVisibility() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, _tmp_6);
        }
        if (value.getLoadImg() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, value.getLoadImg());
        }
        final Integer _tmp_7;
        // This getter is isChatBotLoading rather than getX, but it is converted exactly like the
        // other Boolean flags and lands in placeholder 48.
        if (value.isChatBotLoading() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isChatBotLoading() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, _tmp_7);
        }
        if (value.getVcSrno() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, value.getVcSrno());
        }
        if (value.getJsonMessageCode() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, value.getJsonMessageCode());
        }
        // The converter decides how a JSONObject, including a null one, becomes text. Only a null
        // result is bound as NULL; any string it returns is stored as is.
        final String _tmp_8 = __jsonObjectTypeConverters.jsonObjectToString(value.getRequestJsonMessage());
        if (_tmp_8 == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, _tmp_8);
        }
        if (value.getRequestJsonMessageApiKey() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, value.getRequestJsonMessageApiKey());
        }
        // fileColudRec goes through the array converter, so the column holds the converter's text
        // form of the JSONArray. A null converter result becomes NULL.
        final String _tmp_9 = __jsonArrayTypeConverters.jsonArrayToString(value.getFileColudRec());
        if (_tmp_9 == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmp_9);
        }
        if (value.getFileRec() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, value.getFileRec());
        }
        if (value.getImgRec() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, value.getImgRec());
        }
        // progress is a nullable Integer stored as an integer column. For example, 75 is written
        // with bindLong as 75, and null stays NULL.
        if (value.getProgress() == null) {
          statement.bindNull(56);
        } else {
          statement.bindLong(56, value.getProgress());
        }
        final Integer _tmp_10;
        if (value.getSearchHighlightBackground() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getSearchHighlightBackground() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, _tmp_10);
        }
        if (value.getReplyRec() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, value.getReplyRec());
        }
        if (value.getReplyImgCount() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, value.getReplyImgCount());
        }
        if (value.getAtchData() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, value.getAtchData());
        }
        if (value.getReservationId() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, value.getReservationId());
        }
        if (value.getVideoOrg() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, value.getVideoOrg());
        }
        if (value.getHostKey() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, value.getHostKey());
        }
        if (value.getReactionRec() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, value.getReactionRec());
        }
      }
    };
    // Binds 40 columns for chatting_list with INSERT OR ABORT. As with messages, one conflicting
    // row makes insertChatList roll back the whole list it was given.
    this.__insertionAdapterOfChatListDTOItem = new EntityInsertionAdapter<ChatListDTOItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `chatting_list` (`id`,`roomSrno`,`pushAlamYn`,`roomChatSrno`,`cntn`,`rgsrId`,`rgsrUseInttId`,`rgsrNm`,`rgsrCorpNm`,`rgsrDvsnNm`,`rgsnDttm`,`msgGb`,`previewCntn`,`previewGb`,`previewImg`,`previewLink`,`previewTtl`,`previewType`,`previewVideo`,`roomGb`,`myNmSetYn`,`roomNm`,`sendiencePhtg`,`sendienceCnt`,`convtDttm`,`notReadCnt`,`notReadMentionCnt`,`leaveYn`,`colaboSrno`,`roomKind`,`starYn`,`pinYn`,`bombModeYn`,`setBombTimer`,`endRoomChatSrno`,`themeColor`,`chatbotId`,`vcSrno`,`bgColorCd`,`managerYn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatListDTOItem value) {
        // The list item's id gets the same null-to-NULL treatment as the message id. All other
        // chatting_list columns are bound as text.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getRoomSrno() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRoomSrno());
        }
        if (value.getPushAlamYn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPushAlamYn());
        }
        if (value.getRoomChatSrno() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRoomChatSrno());
        }
        if (value.getCntn() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCntn());
        }
        if (value.getRgsrId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getRgsrId());
        }
        if (value.getRgsrUseInttId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getRgsrUseInttId());
        }
        if (value.getRgsrNm() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getRgsrNm());
        }
        if (value.getRgsrCorpNm() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getRgsrCorpNm());
        }
        if (value.getRgsrDvsnNm() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getRgsrDvsnNm());
        }
        if (value.getRgsnDttm() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getRgsnDttm());
        }
        if (value.getMsgGb() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getMsgGb());
        }
        if (value.getPreviewCntn() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getPreviewCntn());
        }
        if (value.getPreviewGb() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getPreviewGb());
        }
        if (value.getPreviewImg() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getPreviewImg());
        }
        if (value.getPreviewLink() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getPreviewLink());
        }
        if (value.getPreviewTtl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getPreviewTtl());
        }
        if (value.getPreviewType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getPreviewType());
        }
        if (value.getPreviewVideo() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getPreviewVideo());
        }
        if (value.getRoomGb() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getRoomGb());
        }
        if (value.getMyNmSetYn() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getMyNmSetYn());
        }
        if (value.getRoomNm() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getRoomNm());
        }
        if (value.getSendiencePhtg() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getSendiencePhtg());
        }
        if (value.getSendienceCnt() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getSendienceCnt());
        }
        if (value.getConvtDttm() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getConvtDttm());
        }
        if (value.getNotReadCnt() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getNotReadCnt());
        }
        if (value.getNotReadMentionCnt() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getNotReadMentionCnt());
        }
        if (value.getLeaveYn() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getLeaveYn());
        }
        if (value.getColaboSrno() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getColaboSrno());
        }
        if (value.getRoomKind() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getRoomKind());
        }
        if (value.getStarYn() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getStarYn());
        }
        if (value.getPinYn() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getPinYn());
        }
        if (value.getBombModeYn() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getBombModeYn());
        }
        if (value.getSetBombTimer() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getSetBombTimer());
        }
        if (value.getEndRoomChatSrno() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, value.getEndRoomChatSrno());
        }
        if (value.getThemeColor() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.getThemeColor());
        }
        if (value.getChatbotId() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.getChatbotId());
        }
        if (value.getVcSrno() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, value.getVcSrno());
        }
        if (value.getBgColorCd() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getBgColorCd());
        }
        if (value.getManagerYn() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getManagerYn());
        }
      }
    };
    // OR REPLACE means a theme row that conflicts with an existing one on a unique or primary key
    // deletes the old row and inserts this one. Calling insertChatTheme twice for the same key
    // therefore leaves only the second row, with no exception.
    this.__insertionAdapterOfChatThemeDTOItem = new EntityInsertionAdapter<ChatThemeDTOItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chatting_theme` (`roomSrno`,`themeCode`,`themeLink`,`themeTextColor`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatThemeDTOItem value) {
        // The four theme values are bound in the order roomSrno, themeCode, themeLink,
        // themeTextColor. This matches the column list above.
        if (value.getRoomSrno() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getRoomSrno());
        }
        if (value.getThemeCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getThemeCode());
        }
        if (value.getThemeLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getThemeLink());
        }
        if (value.getThemeTextColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getThemeTextColor());
        }
      }
    };
    // Backs deleteAllChatMessage(String). It removes every chatting row whose roomSrno equals the
    // bound argument.
    this.__preparedStmtOfDeleteChatMessagesByRoom = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chatting WHERE roomSrno = ?";
        return _query;
      }
    };
    // Has no WHERE clause and empties the chatting table. It is used by the no-argument
    // deleteAllChatMessage.
    this.__preparedStmtOfDeleteAllChatMessages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chatting";
        return _query;
      }
    };
    // Removes only rows of one room whose failVisibility is exactly 1. Rows stored with 0 or NULL
    // in that column are left in place.
    this.__preparedStmtOfDeleteFailChatMessages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chatting WHERE roomSrno = ? AND failVisibility = 1";
        return _query;
      }
    };
    // Matches on roomChatSrno alone, with no room filter. If the same roomChatSrno value is stored
    // under two rooms, both rows are deleted.
    this.__preparedStmtOfDeleteChatMessageByChatSrno = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chatting WHERE roomChatSrno = ?";
        return _query;
      }
    };
    // Clears every translation-status row. It backs deleteAllChatTranslationStatus.
    this.__preparedStmtOfDeleteAllTranslation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chatting_translation";
        return _query;
      }
    };
    // Empties chatting_list. It backs deleteAllChatList.
    this.__preparedStmtOfDeleteAllChatList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chatting_list";
        return _query;
      }
    };
    // Deletes the list rows of one room. It backs deleteChatList.
    this.__preparedStmtOfDeleteChatListByRoom = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chatting_list WHERE roomSrno = ?";
        return _query;
      }
    };
    // Empties chatting_theme. It backs deleteAllChatTheme.
    this.__preparedStmtOfDeleteAllChatTheme = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chatting_theme";
        return _query;
      }
    };
    // Deletes a room's saved draft rows. It backs deleteWritingMessage.
    this.__preparedStmtOfDeleteWritingMessageByRoom = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chatting_writing_message WHERE roomSrno = ?";
        return _query;
      }
    };
    // Empties chatting_writing_message. It backs deleteAllWritingMessage.
    this.__preparedStmtOfDeleteAllWritingMessage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chatting_writing_message";
        return _query;
      }
    };
    // The upsertion adapter first runs the insert half. If that throws a unique-constraint error,
    // it runs the update half with the same item. Any other error is rethrown.
    this.__upsertionAdapterOfChatTranslationStatusDTOItem = new EntityUpsertionAdapter<ChatTranslationStatusDTOItem>(new EntityInsertionAdapter<ChatTranslationStatusDTOItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This is a plain INSERT with no OR clause. SQLite's default abort behaviour then turns a
        // duplicate key into an exception, which the upsertion adapter needs in order to switch to
        // the UPDATE. Inside the caller's transaction, only this one statement is undone before
        // the UPDATE runs.
        return "INSERT INTO `chatting_translation` (`roomSrno`,`translationStatus`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatTranslationStatusDTOItem value) {
        if (value.getRoomSrno() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getRoomSrno());
        }
        if (value.getTranslationStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTranslationStatus());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ChatTranslationStatusDTOItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites both columns of the row whose roomSrno matches. For example, upserting (R1, Y)
        // when (R1, N) exists fails the INSERT on the key, then sets translationStatus to Y where
        // roomSrno is R1.
        return "UPDATE `chatting_translation` SET `roomSrno` = ?,`translationStatus` = ? WHERE `roomSrno` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatTranslationStatusDTOItem value) {
        if (value.getRoomSrno() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getRoomSrno());
        }
        if (value.getTranslationStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTranslationStatus());
        }
        // roomSrno is bound a second time for the WHERE placeholder. The row is located by the
        // item's own roomSrno, so this update cannot move a row to a different key.
        if (value.getRoomSrno() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRoomSrno());
        }
      }
    });
    // Mirrors the translation upsert for drafts. INSERT a (roomSrno, message) pair, and on a
    // unique-key clash UPDATE the message of the row with that roomSrno.
    this.__upsertionAdapterOfChatWritingMessageEntity = new EntityUpsertionAdapter<ChatWritingMessageEntity>(new EntityInsertionAdapter<ChatWritingMessageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `chatting_writing_message` (`roomSrno`,`message`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatWritingMessageEntity value) {
        if (value.getRoomSrno() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getRoomSrno());
        }
        if (value.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMessage());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ChatWritingMessageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both SET values and the WHERE key come from the same item. Placeholder 3 repeats
        // roomSrno, exactly as in the translation update.
        return "UPDATE `chatting_writing_message` SET `roomSrno` = ?,`message` = ? WHERE `roomSrno` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatWritingMessageEntity value) {
        if (value.getRoomSrno() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getRoomSrno());
        }
        if (value.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMessage());
        }
        if (value.getRoomSrno() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRoomSrno());
        }
      }
    });
  }

  // The wrapping transaction makes whatever the default body does atomic. If it throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back all its changes, including
  // those made through this DAO's other methods, which join this outer transaction.
  @Override
  public void clearDataBase() {
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside one transaction
      ChattingDao.DefaultImpls.clearDataBase(this);
      // This is reached only if the default body returned normally. Without it, endTransaction
      // would treat the transaction as failed and discard the work.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so readers never see a half-written batch. An empty
  // list opens and commits a transaction with no rows written.
  @Override
  public void insertChatMessage(final List<ChatMessageDTOItem> items) {
    // Fails fast if a suspending transaction is open in a way this blocking call could not safely
    // join. This check comes before any transaction is begun.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled INSERT once, then binds and executes it for each list
      // element in order. It releases the statement when done, so a 100-item list costs one
      // compile, not 100.
      __insertionAdapterOfChatMessageDTOItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      // This always runs. If the insert threw, the transaction is not marked successful, so the
      // rows already inserted by earlier elements are rolled back.
      __db.endTransaction();
    }
  }

  // Same pattern as insertChatMessage but for chatting_list. Any failing row undoes the rows
  // inserted before it in the same call.
  @Override
  public void insertChatList(final List<ChatListDTOItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatListDTOItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a single theme row. Because the adapter uses OR REPLACE, a clash on an existing key
  // replaces that row instead of aborting.
  @Override
  public void insertChatTheme(final ChatThemeDTOItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatThemeDTOItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many chatting rows belonged to the room. With roomSrno null the statement compares
  // roomSrno = NULL, which SQL never treats as true, so nothing is deleted and 0 is returned.
  @Override
  public int deleteAllChatMessage(final String roomSrno) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE. If another thread holds it at that moment, the library
    // hands back a fresh statement instead, so concurrent callers do not share bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatMessagesByRoom.acquire();
    int _argIndex = 1;
    if (roomSrno == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomSrno);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows the DELETE changed. For example, a room
        // with 12 stored messages yields 12, and a second call right after yields 0.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The transaction is closed before the statement is released in the outer finally. A
        // failed delete therefore rolls back first and only then gives the statement back.
        __db.endTransaction();
      }
    } finally {
      // Releasing in a finally frees the shared statement even when execution throws. Without it,
      // the statement would stay marked as in use and every later call would have to compile a new
      // one.
      __preparedStmtOfDeleteChatMessagesByRoom.release(_stmt);
    }
  }

  // Removes every message of every room and returns the count. It takes no argument, so no bind
  // step precedes the transaction.
  @Override
  public int deleteAllChatMessage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChatMessages.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllChatMessages.release(_stmt);
    }
  }

  // Returns how many failed-send rows of one room were removed. For example, in a room with 5
  // messages where 2 were saved with failVisibility TRUE, this returns 2 and leaves the other 3.
  @Override
  public int deleteFailChatMessage(final String roomSrno) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFailChatMessages.acquire();
    int _argIndex = 1;
    if (roomSrno == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomSrno);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFailChatMessages.release(_stmt);
    }
  }

  // Removes messages matching roomChatSrno in any room and returns the count. A null argument
  // matches no row and returns 0.
  @Override
  public int deleteChatMessage(final String roomChatSrno) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatMessageByChatSrno.acquire();
    int _argIndex = 1;
    if (roomChatSrno == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomChatSrno);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteChatMessageByChatSrno.release(_stmt);
    }
  }

  // Empties chatting_translation and returns how many rows it held. Afterwards
  // selectTranslationStatus returns null for every room until a new upsert.
  @Override
  public int deleteAllChatTranslationStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTranslation.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllTranslation.release(_stmt);
    }
  }

  // Empties chatting_list and returns the number removed. Afterwards selectChatList returns an
  // empty list.
  @Override
  public int deleteAllChatList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChatList.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllChatList.release(_stmt);
    }
  }

  // Deletes one room's list rows and returns the count. This is usually 0 or 1, but it can be more
  // if several rows share the roomSrno.
  @Override
  public int deleteChatList(final String roomSrno) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatListByRoom.acquire();
    int _argIndex = 1;
    if (roomSrno == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomSrno);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteChatListByRoom.release(_stmt);
    }
  }

  // Clears every stored theme. After this, selectChatTheme returns null for all rooms.
  @Override
  public int deleteAllChatTheme() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChatTheme.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllChatTheme.release(_stmt);
    }
  }

  // Drops a room's saved draft and returns how many rows went. Afterwards selectWritingMessage
  // returns null for that room.
  @Override
  public int deleteWritingMessage(final String roomSrno) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWritingMessageByRoom.acquire();
    int _argIndex = 1;
    if (roomSrno == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomSrno);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteWritingMessageByRoom.release(_stmt);
    }
  }

  // Drops every saved draft and returns the number removed.
  @Override
  public int deleteAllWritingMessage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWritingMessage.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllWritingMessage.release(_stmt);
    }
  }

  // Inserts the room's translation status, or updates it when a row with that roomSrno already
  // exists. Both steps run in one transaction, so either the final state is written or nothing is.
  @Override
  public void upsertTranslationStatus(final ChatTranslationStatusDTOItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfChatTranslationStatusDTOItem.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves a room's draft as insert-or-update keyed on roomSrno. Calling it repeatedly for the same
  // room keeps a single row holding the latest message.
  @Override
  public void upsertWritingMessage(final ChatWritingMessageEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfChatWritingMessageEntity.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every message of one room as a new list, empty when nothing matches or when roomSrno
  // is null. The list is built fully before the cursor closes, so callers hold no database
  // resources.
  @Override
  public List<ChatMessageDTOItem> selectChatMessage(final String roomSrno) {
    // Sorts first by rgsnDttm, then by id as a tie-break. For example, two rows with the same
    // rgsnDttm and ids 7 and 5 come back as 5 then 7. rgsnDttm is written with bindString, so its
    // order follows SQLite's comparison of the stored values rather than any date parsing.
    final String _sql = "SELECT * FROM chatting WHERE roomSrno = ? ORDER BY rgsnDttm ASC, id ASC";
    // Borrows a pooled query object sized for one argument. It must be released in the finally
    // below, or the pool cannot reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomSrno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomSrno);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal. Rows are read
    // straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up each column position once, before the loop, by name. If a column named here is
      // missing from the table, this throws IllegalArgumentException instead of reading wrong
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoomSrno = CursorUtil.getColumnIndexOrThrow(_cursor, "roomSrno");
      final int _cursorIndexOfRoomChatSrno = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChatSrno");
      final int _cursorIndexOfCntn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntn");
      final int _cursorIndexOfElementsRec = CursorUtil.getColumnIndexOrThrow(_cursor, "elementsRec");
      final int _cursorIndexOfRgsrId = CursorUtil.getColumnIndexOrThrow(_cursor, "rgsrId");
      final int _cursorIndexOfRgsrUseInttId = CursorUtil.getColumnIndexOrThrow(_cursor, "rgsrUseInttId");
      final int _cursorIndexOfRgsrNm = CursorUtil.getColumnIndexOrThrow(_cursor, "rgsrNm");
      final int _cursorIndexOfRgsrCorpNm = CursorUtil.getColumnIndexOrThrow(_cursor, "rgsrCorpNm");
      final int _cursorIndexOfRgsrDvsnNm = CursorUtil.getColumnIndexOrThrow(_cursor, "rgsrDvsnNm");
      final int _cursorIndexOfJbclNm = CursorUtil.getColumnIndexOrThrow(_cursor, "jbclNm");
      final int _cursorIndexOfRgsnDttm = CursorUtil.getColumnIndexOrThrow(_cursor, "rgsnDttm");
      final int _cursorIndexOfMsgGb = CursorUtil.getColumnIndexOrThrow(_cursor, "msgGb");
      final int _cursorIndexOfObjCntsNm = CursorUtil.getColumnIndexOrThrow(_cursor, "objCntsNm");
      final int _cursorIndexOfPreviewCntn = CursorUtil.getColumnIndexOrThrow(_cursor, "previewCntn");
      final int _cursorIndexOfPreviewGb = CursorUtil.getColumnIndexOrThrow(_cursor, "previewGb");
      final int _cursorIndexOfPreviewImg = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImg");
      final int _cursorIndexOfPreviewLink = CursorUtil.getColumnIndexOrThrow(_cursor, "previewLink");
      final int _cursorIndexOfPreviewTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewTtl");
      final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndexOrThrow(_cursor, "previewType");
      final int _cursorIndexOfPreviewVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "previewVideo");
      final int _cursorIndexOfPrflPhtg = CursorUtil.getColumnIndexOrThrow(_cursor, "prflPhtg");
      final int _cursorIndexOfConvtDttm = CursorUtil.getColumnIndexOrThrow(_cursor, "convtDttm");
      final int _cursorIndexOfNotReadCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "notReadCnt");
      final int _cursorIndexOfSelfReadYn = CursorUtil.getColumnIndexOrThrow(_cursor, "selfReadYn");
      final int _cursorIndexOfLongYn = CursorUtil.getColumnIndexOrThrow(_cursor, "longYn");
      final int _cursorIndexOfConvtCntn = CursorUtil.getColumnIndexOrThrow(_cursor, "convtCntn");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfBombYn = CursorUtil.getColumnIndexOrThrow(_cursor, "bombYn");
      final int _cursorIndexOfBombTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "bombTimer");
      final int _cursorIndexOfEmoticonPath = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonPath");
      final int _cursorIndexOfPrflVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "prflVisibility");
      final int _cursorIndexOfTimeVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "timeVisibility");
      final int _cursorIndexOfProgressVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "progressVisibility");
      final int _cursorIndexOfMoreVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "moreVisibility");
      final int _cursorIndexOfSendLoadingVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "sendLoadingVisibility");
      final int _cursorIndexOfFailVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "failVisibility");
      final int _cursorIndexOfAllVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "allVisibility");
      final int _cursorIndexOfChatPreviewCntn = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPreviewCntn");
      final int _cursorIndexOfChatPreviewGb = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPreviewGb");
      final int _cursorIndexOfChatPreviewImg = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPreviewImg");
      final int _cursorIndexOfChatPreviewLink = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPreviewLink");
      final int _cursorIndexOfChatPreviewTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPreviewTtl");
      final int _cursorIndexOfChatPreviewType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPreviewType");
      final int _cursorIndexOfChatPreviewVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPreviewVideo");
      final int _cursorIndexOfLinkVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "linkVisibility");
      final int _cursorIndexOfLoadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "loadImg");
      final int _cursorIndexOfIsChatBotLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatBotLoading");
      final int _cursorIndexOfVcSrno = CursorUtil.getColumnIndexOrThrow(_cursor, "vcSrno");
      final int _cursorIndexOfJsonMessageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessageCode");
      final int _cursorIndexOfRequestJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "requestJsonMessage");
      final int _cursorIndexOfRequestJsonMessageApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "requestJsonMessageApiKey");
      final int _cursorIndexOfFileColudRec = CursorUtil.getColumnIndexOrThrow(_cursor, "fileColudRec");
      final int _cursorIndexOfFileRec = CursorUtil.getColumnIndexOrThrow(_cursor, "fileRec");
      final int _cursorIndexOfImgRec = CursorUtil.getColumnIndexOrThrow(_cursor, "imgRec");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfSearchHighlightBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "searchHighlightBackground");
      final int _cursorIndexOfReplyRec = CursorUtil.getColumnIndexOrThrow(_cursor, "replyRec");
      final int _cursorIndexOfReplyImgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImgCount");
      final int _cursorIndexOfAtchData = CursorUtil.getColumnIndexOrThrow(_cursor, "atchData");
      final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationId");
      final int _cursorIndexOfVideoOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "videoOrg");
      final int _cursorIndexOfHostKey = CursorUtil.getColumnIndexOrThrow(_cursor, "hostKey");
      final int _cursorIndexOfReactionRec = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionRec");
      // The list is sized to the cursor's row count, so appending every row never triggers a
      // resize.
      final List<ChatMessageDTOItem> _result = new ArrayList<ChatMessageDTOItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatMessageDTOItem _item;
        final Integer _tmpId;
        // An id column holding NULL yields a null Integer, not 0. This mirrors how insert binds a
        // null id.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpRoomSrno;
        if (_cursor.isNull(_cursorIndexOfRoomSrno)) {
          _tmpRoomSrno = null;
        } else {
          _tmpRoomSrno = _cursor.getString(_cursorIndexOfRoomSrno);
        }
        final String _tmpRoomChatSrno;
        if (_cursor.isNull(_cursorIndexOfRoomChatSrno)) {
          _tmpRoomChatSrno = null;
        } else {
          _tmpRoomChatSrno = _cursor.getString(_cursorIndexOfRoomChatSrno);
        }
        final String _tmpCntn;
        if (_cursor.isNull(_cursorIndexOfCntn)) {
          _tmpCntn = null;
        } else {
          _tmpCntn = _cursor.getString(_cursorIndexOfCntn);
        }
        final String _tmpElementsRec;
        if (_cursor.isNull(_cursorIndexOfElementsRec)) {
          _tmpElementsRec = null;
        } else {
          _tmpElementsRec = _cursor.getString(_cursorIndexOfElementsRec);
        }
        final String _tmpRgsrId;
        if (_cursor.isNull(_cursorIndexOfRgsrId)) {
          _tmpRgsrId = null;
        } else {
          _tmpRgsrId = _cursor.getString(_cursorIndexOfRgsrId);
        }
        final String _tmpRgsrUseInttId;
        if (_cursor.isNull(_cursorIndexOfRgsrUseInttId)) {
          _tmpRgsrUseInttId = null;
        } else {
          _tmpRgsrUseInttId = _cursor.getString(_cursorIndexOfRgsrUseInttId);
        }
        final String _tmpRgsrNm;
        if (_cursor.isNull(_cursorIndexOfRgsrNm)) {
          _tmpRgsrNm = null;
        } else {
          _tmpRgsrNm = _cursor.getString(_cursorIndexOfRgsrNm);
        }
        final String _tmpRgsrCorpNm;
        if (_cursor.isNull(_cursorIndexOfRgsrCorpNm)) {
          _tmpRgsrCorpNm = null;
        } else {
          _tmpRgsrCorpNm = _cursor.getString(_cursorIndexOfRgsrCorpNm);
        }
        final String _tmpRgsrDvsnNm;
        if (_cursor.isNull(_cursorIndexOfRgsrDvsnNm)) {
          _tmpRgsrDvsnNm = null;
        } else {
          _tmpRgsrDvsnNm = _cursor.getString(_cursorIndexOfRgsrDvsnNm);
        }
        final String _tmpJbclNm;
        if (_cursor.isNull(_cursorIndexOfJbclNm)) {
          _tmpJbclNm = null;
        } else {
          _tmpJbclNm = _cursor.getString(_cursorIndexOfJbclNm);
        }
        final String _tmpRgsnDttm;
        if (_cursor.isNull(_cursorIndexOfRgsnDttm)) {
          _tmpRgsnDttm = null;
        } else {
          _tmpRgsnDttm = _cursor.getString(_cursorIndexOfRgsnDttm);
        }
        final String _tmpMsgGb;
        if (_cursor.isNull(_cursorIndexOfMsgGb)) {
          _tmpMsgGb = null;
        } else {
          _tmpMsgGb = _cursor.getString(_cursorIndexOfMsgGb);
        }
        final String _tmpObjCntsNm;
        if (_cursor.isNull(_cursorIndexOfObjCntsNm)) {
          _tmpObjCntsNm = null;
        } else {
          _tmpObjCntsNm = _cursor.getString(_cursorIndexOfObjCntsNm);
        }
        final String _tmpPreviewCntn;
        if (_cursor.isNull(_cursorIndexOfPreviewCntn)) {
          _tmpPreviewCntn = null;
        } else {
          _tmpPreviewCntn = _cursor.getString(_cursorIndexOfPreviewCntn);
        }
        final String _tmpPreviewGb;
        if (_cursor.isNull(_cursorIndexOfPreviewGb)) {
          _tmpPreviewGb = null;
        } else {
          _tmpPreviewGb = _cursor.getString(_cursorIndexOfPreviewGb);
        }
        final String _tmpPreviewImg;
        if (_cursor.isNull(_cursorIndexOfPreviewImg)) {
          _tmpPreviewImg = null;
        } else {
          _tmpPreviewImg = _cursor.getString(_cursorIndexOfPreviewImg);
        }
        final String _tmpPreviewLink;
        if (_cursor.isNull(_cursorIndexOfPreviewLink)) {
          _tmpPreviewLink = null;
        } else {
          _tmpPreviewLink = _cursor.getString(_cursorIndexOfPreviewLink);
        }
        final String _tmpPreviewTtl;
        if (_cursor.isNull(_cursorIndexOfPreviewTtl)) {
          _tmpPreviewTtl = null;
        } else {
          _tmpPreviewTtl = _cursor.getString(_cursorIndexOfPreviewTtl);
        }
        final String _tmpPreviewType;
        if (_cursor.isNull(_cursorIndexOfPreviewType)) {
          _tmpPreviewType = null;
        } else {
          _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
        }
        final String _tmpPreviewVideo;
        if (_cursor.isNull(_cursorIndexOfPreviewVideo)) {
          _tmpPreviewVideo = null;
        } else {
          _tmpPreviewVideo = _cursor.getString(_cursorIndexOfPreviewVideo);
        }
        final String _tmpPrflPhtg;
        if (_cursor.isNull(_cursorIndexOfPrflPhtg)) {
          _tmpPrflPhtg = null;
        } else {
          _tmpPrflPhtg = _cursor.getString(_cursorIndexOfPrflPhtg);
        }
        final String _tmpConvtDttm;
        if (_cursor.isNull(_cursorIndexOfConvtDttm)) {
          _tmpConvtDttm = null;
        } else {
          _tmpConvtDttm = _cursor.getString(_cursorIndexOfConvtDttm);
        }
        final String _tmpNotReadCnt;
        if (_cursor.isNull(_cursorIndexOfNotReadCnt)) {
          _tmpNotReadCnt = null;
        } else {
          _tmpNotReadCnt = _cursor.getString(_cursorIndexOfNotReadCnt);
        }
        final String _tmpSelfReadYn;
        if (_cursor.isNull(_cursorIndexOfSelfReadYn)) {
          _tmpSelfReadYn = null;
        } else {
          _tmpSelfReadYn = _cursor.getString(_cursorIndexOfSelfReadYn);
        }
        final String _tmpLongYn;
        if (_cursor.isNull(_cursorIndexOfLongYn)) {
          _tmpLongYn = null;
        } else {
          _tmpLongYn = _cursor.getString(_cursorIndexOfLongYn);
        }
        final String _tmpConvtCntn;
        if (_cursor.isNull(_cursorIndexOfConvtCntn)) {
          _tmpConvtCntn = null;
        } else {
          _tmpConvtCntn = _cursor.getString(_cursorIndexOfConvtCntn);
        }
        final String _tmpViewType;
        if (_cursor.isNull(_cursorIndexOfViewType)) {
          _tmpViewType = null;
        } else {
          _tmpViewType = _cursor.getString(_cursorIndexOfViewType);
        }
        final String _tmpBombYn;
        if (_cursor.isNull(_cursorIndexOfBombYn)) {
          _tmpBombYn = null;
        } else {
          _tmpBombYn = _cursor.getString(_cursorIndexOfBombYn);
        }
        final String _tmpBombTimer;
        if (_cursor.isNull(_cursorIndexOfBombTimer)) {
          _tmpBombTimer = null;
        } else {
          _tmpBombTimer = _cursor.getString(_cursorIndexOfBombTimer);
        }
        final String _tmpEmoticonPath;
        if (_cursor.isNull(_cursorIndexOfEmoticonPath)) {
          _tmpEmoticonPath = null;
        } else {
          _tmpEmoticonPath = _cursor.getString(_cursorIndexOfEmoticonPath);
        }
        // Rebuilds the tri-state flag. NULL stays null, 0 becomes false, and any other integer
        // becomes true. So the 1 written for TRUE reads back as true, and a stored 2 would also
        // read as true.
        final Boolean _tmpPrflVisibility;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPrflVisibility)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPrflVisibility);
        }
        if (_tmp == null) {
          _tmpPrflVisibility = null;
        } else {
          _tmpPrflVisibility = _tmp != 0;
        }
        final Boolean _tmpTimeVisibility;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimeVisibility)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfTimeVisibility);
        }
        if (_tmp_1 == null) {
          _tmpTimeVisibility = null;
        } else {
          _tmpTimeVisibility = _tmp_1 != 0;
        }
        final Boolean _tmpProgressVisibility;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProgressVisibility)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfProgressVisibility);
        }
        if (_tmp_2 == null) {
          _tmpProgressVisibility = null;
        } else {
          _tmpProgressVisibility = _tmp_2 != 0;
        }
        // Read as text to match the bind side, where moreVisibility is a String rather than a 0/1
        // flag.
        final String _tmpMoreVisibility;
        if (_cursor.isNull(_cursorIndexOfMoreVisibility)) {
          _tmpMoreVisibility = null;
        } else {
          _tmpMoreVisibility = _cursor.getString(_cursorIndexOfMoreVisibility);
        }
        final Boolean _tmpSendLoadingVisibility;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSendLoadingVisibility)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSendLoadingVisibility);
        }
        if (_tmp_3 == null) {
          _tmpSendLoadingVisibility = null;
        } else {
          _tmpSendLoadingVisibility = _tmp_3 != 0;
        }
        final Boolean _tmpFailVisibility;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFailVisibility)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfFailVisibility);
        }
        if (_tmp_4 == null) {
          _tmpFailVisibility = null;
        } else {
          _tmpFailVisibility = _tmp_4 != 0;
        }
        final Boolean _tmpAllVisibility;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAllVisibility)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfAllVisibility);
        }
        if (_tmp_5 == null) {
          _tmpAllVisibility = null;
        } else {
          _tmpAllVisibility = _tmp_5 != 0;
        }
        final String _tmpChatPreviewCntn;
        if (_cursor.isNull(_cursorIndexOfChatPreviewCntn)) {
          _tmpChatPreviewCntn = null;
        } else {
          _tmpChatPreviewCntn = _cursor.getString(_cursorIndexOfChatPreviewCntn);
        }
        final String _tmpChatPreviewGb;
        if (_cursor.isNull(_cursorIndexOfChatPreviewGb)) {
          _tmpChatPreviewGb = null;
        } else {
          _tmpChatPreviewGb = _cursor.getString(_cursorIndexOfChatPreviewGb);
        }
        final String _tmpChatPreviewImg;
        if (_cursor.isNull(_cursorIndexOfChatPreviewImg)) {
          _tmpChatPreviewImg = null;
        } else {
          _tmpChatPreviewImg = _cursor.getString(_cursorIndexOfChatPreviewImg);
        }
        final String _tmpChatPreviewLink;
        if (_cursor.isNull(_cursorIndexOfChatPreviewLink)) {
          _tmpChatPreviewLink = null;
        } else {
          _tmpChatPreviewLink = _cursor.getString(_cursorIndexOfChatPreviewLink);
        }
        final String _tmpChatPreviewTtl;
        if (_cursor.isNull(_cursorIndexOfChatPreviewTtl)) {
          _tmpChatPreviewTtl = null;
        } else {
          _tmpChatPreviewTtl = _cursor.getString(_cursorIndexOfChatPreviewTtl);
        }
        final String _tmpChatPreviewType;
        if (_cursor.isNull(_cursorIndexOfChatPreviewType)) {
          _tmpChatPreviewType = null;
        } else {
          _tmpChatPreviewType = _cursor.getString(_cursorIndexOfChatPreviewType);
        }
        final String _tmpChatPreviewVideo;
        if (_cursor.isNull(_cursorIndexOfChatPreviewVideo)) {
          _tmpChatPreviewVideo = null;
        } else {
          _tmpChatPreviewVideo = _cursor.getString(_cursorIndexOfChatPreviewVideo);
        }
        final Boolean _tmpLinkVisibility;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLinkVisibility)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfLinkVisibility);
        }
        if (_tmp_6 == null) {
          _tmpLinkVisibility = null;
        } else {
          _tmpLinkVisibility = _tmp_6 != 0;
        }
        final String _tmpLoadImg;
        if (_cursor.isNull(_cursorIndexOfLoadImg)) {
          _tmpLoadImg = null;
        } else {
          _tmpLoadImg = _cursor.getString(_cursorIndexOfLoadImg);
        }
        final Boolean _tmpIsChatBotLoading;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsChatBotLoading)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsChatBotLoading);
        }
        if (_tmp_7 == null) {
          _tmpIsChatBotLoading = null;
        } else {
          _tmpIsChatBotLoading = _tmp_7 != 0;
        }
        final String _tmpVcSrno;
        if (_cursor.isNull(_cursorIndexOfVcSrno)) {
          _tmpVcSrno = null;
        } else {
          _tmpVcSrno = _cursor.getString(_cursorIndexOfVcSrno);
        }
        final String _tmpJsonMessageCode;
        if (_cursor.isNull(_cursorIndexOfJsonMessageCode)) {
          _tmpJsonMessageCode = null;
        } else {
          _tmpJsonMessageCode = _cursor.getString(_cursorIndexOfJsonMessageCode);
        }
        final JSONObject _tmpRequestJsonMessage;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfRequestJsonMessage)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfRequestJsonMessage);
        }
        // The converter is called even when the column is NULL, with a null string. What a NULL
        // column becomes on the DTO is therefore decided entirely by that converter.
        _tmpRequestJsonMessage = __jsonObjectTypeConverters.stringToJSONObject(_tmp_8);
        final String _tmpRequestJsonMessageApiKey;
        if (_cursor.isNull(_cursorIndexOfRequestJsonMessageApiKey)) {
          _tmpRequestJsonMessageApiKey = null;
        } else {
          _tmpRequestJsonMessageApiKey = _cursor.getString(_cursorIndexOfRequestJsonMessageApiKey);
        }
        final JSONArray _tmpFileColudRec;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfFileColudRec)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfFileColudRec);
        }
        // Mirrors the JSON object case. A NULL or stored string goes through stringToJSONArray,
        // and its return value is placed on the item unchanged.
        _tmpFileColudRec = __jsonArrayTypeConverters.stringToJSONArray(_tmp_9);
        final String _tmpFileRec;
        if (_cursor.isNull(_cursorIndexOfFileRec)) {
          _tmpFileRec = null;
        } else {
          _tmpFileRec = _cursor.getString(_cursorIndexOfFileRec);
        }
        final String _tmpImgRec;
        if (_cursor.isNull(_cursorIndexOfImgRec)) {
          _tmpImgRec = null;
        } else {
          _tmpImgRec = _cursor.getString(_cursorIndexOfImgRec);
        }
        // progress is read with getInt, and NULL becomes null. A stored 75 returns as Integer 75.
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        final Boolean _tmpSearchHighlightBackground;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSearchHighlightBackground)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfSearchHighlightBackground);
        }
        if (_tmp_10 == null) {
          _tmpSearchHighlightBackground = null;
        } else {
          _tmpSearchHighlightBackground = _tmp_10 != 0;
        }
        final String _tmpReplyRec;
        if (_cursor.isNull(_cursorIndexOfReplyRec)) {
          _tmpReplyRec = null;
        } else {
          _tmpReplyRec = _cursor.getString(_cursorIndexOfReplyRec);
        }
        final String _tmpReplyImgCount;
        if (_cursor.isNull(_cursorIndexOfReplyImgCount)) {
          _tmpReplyImgCount = null;
        } else {
          _tmpReplyImgCount = _cursor.getString(_cursorIndexOfReplyImgCount);
        }
        final String _tmpAtchData;
        if (_cursor.isNull(_cursorIndexOfAtchData)) {
          _tmpAtchData = null;
        } else {
          _tmpAtchData = _cursor.getString(_cursorIndexOfAtchData);
        }
        final String _tmpReservationId;
        if (_cursor.isNull(_cursorIndexOfReservationId)) {
          _tmpReservationId = null;
        } else {
          _tmpReservationId = _cursor.getString(_cursorIndexOfReservationId);
        }
        final String _tmpVideoOrg;
        if (_cursor.isNull(_cursorIndexOfVideoOrg)) {
          _tmpVideoOrg = null;
        } else {
          _tmpVideoOrg = _cursor.getString(_cursorIndexOfVideoOrg);
        }
        final String _tmpHostKey;
        if (_cursor.isNull(_cursorIndexOfHostKey)) {
          _tmpHostKey = null;
        } else {
          _tmpHostKey = _cursor.getString(_cursorIndexOfHostKey);
        }
        final String _tmpReactionRec;
        if (_cursor.isNull(_cursorIndexOfReactionRec)) {
          _tmpReactionRec = null;
        } else {
          _tmpReactionRec = _cursor.getString(_cursorIndexOfReactionRec);
        }
        // Arguments are passed positionally in the DTO constructor's parameter order, which
        // matches the table's column order. Reordering constructor parameters without changing
        // this call would silently swap same-typed fields.
        _item = new ChatMessageDTOItem(_tmpId,_tmpRoomSrno,_tmpRoomChatSrno,_tmpCntn,_tmpElementsRec,_tmpRgsrId,_tmpRgsrUseInttId,_tmpRgsrNm,_tmpRgsrCorpNm,_tmpRgsrDvsnNm,_tmpJbclNm,_tmpRgsnDttm,_tmpMsgGb,_tmpObjCntsNm,_tmpPreviewCntn,_tmpPreviewGb,_tmpPreviewImg,_tmpPreviewLink,_tmpPreviewTtl,_tmpPreviewType,_tmpPreviewVideo,_tmpPrflPhtg,_tmpConvtDttm,_tmpNotReadCnt,_tmpSelfReadYn,_tmpLongYn,_tmpConvtCntn,_tmpViewType,_tmpBombYn,_tmpBombTimer,_tmpEmoticonPath,_tmpPrflVisibility,_tmpTimeVisibility,_tmpProgressVisibility,_tmpMoreVisibility,_tmpSendLoadingVisibility,_tmpFailVisibility,_tmpAllVisibility,_tmpChatPreviewCntn,_tmpChatPreviewGb,_tmpChatPreviewImg,_tmpChatPreviewLink,_tmpChatPreviewTtl,_tmpChatPreviewType,_tmpChatPreviewVideo,_tmpLinkVisibility,_tmpLoadImg,_tmpIsChatBotLoading,_tmpVcSrno,_tmpJsonMessageCode,_tmpRequestJsonMessage,_tmpRequestJsonMessageApiKey,_tmpFileColudRec,_tmpFileRec,_tmpImgRec,_tmpProgress,_tmpSearchHighlightBackground,_tmpReplyRec,_tmpReplyImgCount,_tmpAtchData,_tmpReservationId,_tmpVideoOrg,_tmpHostKey,_tmpReactionRec);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to the pool happen even if a read or a DTO
      // constructor throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every chat list row ordered by id, or an empty list when the table is empty. It takes
  // no argument, so the pooled query is acquired with zero bind slots.
  @Override
  public List<ChatListDTOItem> selectChatList() {
    // ASC puts the lowest id first. Any row whose id is NULL would sort before all numbered rows,
    // because SQLite orders NULL lowest.
    final String _sql = "SELECT * FROM chatting_list ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoomSrno = CursorUtil.getColumnIndexOrThrow(_cursor, "roomSrno");
      final int _cursorIndexOfPushAlamYn = CursorUtil.getColumnIndexOrThrow(_cursor, "pushAlamYn");
      final int _cursorIndexOfRoomChatSrno = CursorUtil.getColumnIndexOrThrow(_cursor, "roomChatSrno");
      final int _cursorIndexOfCntn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntn");
      final int _cursorIndexOfRgsrId = CursorUtil.getColumnIndexOrThrow(_cursor, "rgsrId");
      final int _cursorIndexOfRgsrUseInttId = CursorUtil.getColumnIndexOrThrow(_cursor, "rgsrUseInttId");
      final int _cursorIndexOfRgsrNm = CursorUtil.getColumnIndexOrThrow(_cursor, "rgsrNm");
      final int _cursorIndexOfRgsrCorpNm = CursorUtil.getColumnIndexOrThrow(_cursor, "rgsrCorpNm");
      final int _cursorIndexOfRgsrDvsnNm = CursorUtil.getColumnIndexOrThrow(_cursor, "rgsrDvsnNm");
      final int _cursorIndexOfRgsnDttm = CursorUtil.getColumnIndexOrThrow(_cursor, "rgsnDttm");
      final int _cursorIndexOfMsgGb = CursorUtil.getColumnIndexOrThrow(_cursor, "msgGb");
      final int _cursorIndexOfPreviewCntn = CursorUtil.getColumnIndexOrThrow(_cursor, "previewCntn");
      final int _cursorIndexOfPreviewGb = CursorUtil.getColumnIndexOrThrow(_cursor, "previewGb");
      final int _cursorIndexOfPreviewImg = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImg");
      final int _cursorIndexOfPreviewLink = CursorUtil.getColumnIndexOrThrow(_cursor, "previewLink");
      final int _cursorIndexOfPreviewTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewTtl");
      final int _cursorIndexOfPreviewType = CursorUtil.getColumnIndexOrThrow(_cursor, "previewType");
      final int _cursorIndexOfPreviewVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "previewVideo");
      final int _cursorIndexOfRoomGb = CursorUtil.getColumnIndexOrThrow(_cursor, "roomGb");
      final int _cursorIndexOfMyNmSetYn = CursorUtil.getColumnIndexOrThrow(_cursor, "myNmSetYn");
      final int _cursorIndexOfRoomNm = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNm");
      final int _cursorIndexOfSendiencePhtg = CursorUtil.getColumnIndexOrThrow(_cursor, "sendiencePhtg");
      final int _cursorIndexOfSendienceCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "sendienceCnt");
      final int _cursorIndexOfConvtDttm = CursorUtil.getColumnIndexOrThrow(_cursor, "convtDttm");
      final int _cursorIndexOfNotReadCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "notReadCnt");
      final int _cursorIndexOfNotReadMentionCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "notReadMentionCnt");
      final int _cursorIndexOfLeaveYn = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveYn");
      final int _cursorIndexOfColaboSrno = CursorUtil.getColumnIndexOrThrow(_cursor, "colaboSrno");
      final int _cursorIndexOfRoomKind = CursorUtil.getColumnIndexOrThrow(_cursor, "roomKind");
      final int _cursorIndexOfStarYn = CursorUtil.getColumnIndexOrThrow(_cursor, "starYn");
      final int _cursorIndexOfPinYn = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYn");
      final int _cursorIndexOfBombModeYn = CursorUtil.getColumnIndexOrThrow(_cursor, "bombModeYn");
      final int _cursorIndexOfSetBombTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "setBombTimer");
      final int _cursorIndexOfEndRoomChatSrno = CursorUtil.getColumnIndexOrThrow(_cursor, "endRoomChatSrno");
      final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
      final int _cursorIndexOfChatbotId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatbotId");
      final int _cursorIndexOfVcSrno = CursorUtil.getColumnIndexOrThrow(_cursor, "vcSrno");
      final int _cursorIndexOfBgColorCd = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColorCd");
      final int _cursorIndexOfManagerYn = CursorUtil.getColumnIndexOrThrow(_cursor, "managerYn");
      // Sized to the row count up front, like the message list. Each loop pass appends exactly one
      // ChatListDTOItem.
      final List<ChatListDTOItem> _result = new ArrayList<ChatListDTOItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatListDTOItem _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpRoomSrno;
        if (_cursor.isNull(_cursorIndexOfRoomSrno)) {
          _tmpRoomSrno = null;
        } else {
          _tmpRoomSrno = _cursor.getString(_cursorIndexOfRoomSrno);
        }
        final String _tmpPushAlamYn;
        if (_cursor.isNull(_cursorIndexOfPushAlamYn)) {
          _tmpPushAlamYn = null;
        } else {
          _tmpPushAlamYn = _cursor.getString(_cursorIndexOfPushAlamYn);
        }
        final String _tmpRoomChatSrno;
        if (_cursor.isNull(_cursorIndexOfRoomChatSrno)) {
          _tmpRoomChatSrno = null;
        } else {
          _tmpRoomChatSrno = _cursor.getString(_cursorIndexOfRoomChatSrno);
        }
        final String _tmpCntn;
        if (_cursor.isNull(_cursorIndexOfCntn)) {
          _tmpCntn = null;
        } else {
          _tmpCntn = _cursor.getString(_cursorIndexOfCntn);
        }
        final String _tmpRgsrId;
        if (_cursor.isNull(_cursorIndexOfRgsrId)) {
          _tmpRgsrId = null;
        } else {
          _tmpRgsrId = _cursor.getString(_cursorIndexOfRgsrId);
        }
        final String _tmpRgsrUseInttId;
        if (_cursor.isNull(_cursorIndexOfRgsrUseInttId)) {
          _tmpRgsrUseInttId = null;
        } else {
          _tmpRgsrUseInttId = _cursor.getString(_cursorIndexOfRgsrUseInttId);
        }
        final String _tmpRgsrNm;
        if (_cursor.isNull(_cursorIndexOfRgsrNm)) {
          _tmpRgsrNm = null;
        } else {
          _tmpRgsrNm = _cursor.getString(_cursorIndexOfRgsrNm);
        }
        final String _tmpRgsrCorpNm;
        if (_cursor.isNull(_cursorIndexOfRgsrCorpNm)) {
          _tmpRgsrCorpNm = null;
        } else {
          _tmpRgsrCorpNm = _cursor.getString(_cursorIndexOfRgsrCorpNm);
        }
        final String _tmpRgsrDvsnNm;
        if (_cursor.isNull(_cursorIndexOfRgsrDvsnNm)) {
          _tmpRgsrDvsnNm = null;
        } else {
          _tmpRgsrDvsnNm = _cursor.getString(_cursorIndexOfRgsrDvsnNm);
        }
        final String _tmpRgsnDttm;
        if (_cursor.isNull(_cursorIndexOfRgsnDttm)) {
          _tmpRgsnDttm = null;
        } else {
          _tmpRgsnDttm = _cursor.getString(_cursorIndexOfRgsnDttm);
        }
        final String _tmpMsgGb;
        if (_cursor.isNull(_cursorIndexOfMsgGb)) {
          _tmpMsgGb = null;
        } else {
          _tmpMsgGb = _cursor.getString(_cursorIndexOfMsgGb);
        }
        final String _tmpPreviewCntn;
        if (_cursor.isNull(_cursorIndexOfPreviewCntn)) {
          _tmpPreviewCntn = null;
        } else {
          _tmpPreviewCntn = _cursor.getString(_cursorIndexOfPreviewCntn);
        }
        final String _tmpPreviewGb;
        if (_cursor.isNull(_cursorIndexOfPreviewGb)) {
          _tmpPreviewGb = null;
        } else {
          _tmpPreviewGb = _cursor.getString(_cursorIndexOfPreviewGb);
        }
        final String _tmpPreviewImg;
        if (_cursor.isNull(_cursorIndexOfPreviewImg)) {
          _tmpPreviewImg = null;
        } else {
          _tmpPreviewImg = _cursor.getString(_cursorIndexOfPreviewImg);
        }
        final String _tmpPreviewLink;
        if (_cursor.isNull(_cursorIndexOfPreviewLink)) {
          _tmpPreviewLink = null;
        } else {
          _tmpPreviewLink = _cursor.getString(_cursorIndexOfPreviewLink);
        }
        final String _tmpPreviewTtl;
        if (_cursor.isNull(_cursorIndexOfPreviewTtl)) {
          _tmpPreviewTtl = null;
        } else {
          _tmpPreviewTtl = _cursor.getString(_cursorIndexOfPreviewTtl);
        }
        final String _tmpPreviewType;
        if (_cursor.isNull(_cursorIndexOfPreviewType)) {
          _tmpPreviewType = null;
        } else {
          _tmpPreviewType = _cursor.getString(_cursorIndexOfPreviewType);
        }
        final String _tmpPreviewVideo;
        if (_cursor.isNull(_cursorIndexOfPreviewVideo)) {
          _tmpPreviewVideo = null;
        } else {
          _tmpPreviewVideo = _cursor.getString(_cursorIndexOfPreviewVideo);
        }
        final String _tmpRoomGb;
        if (_cursor.isNull(_cursorIndexOfRoomGb)) {
          _tmpRoomGb = null;
        } else {
          _tmpRoomGb = _cursor.getString(_cursorIndexOfRoomGb);
        }
        final String _tmpMyNmSetYn;
        if (_cursor.isNull(_cursorIndexOfMyNmSetYn)) {
          _tmpMyNmSetYn = null;
        } else {
          _tmpMyNmSetYn = _cursor.getString(_cursorIndexOfMyNmSetYn);
        }
        final String _tmpRoomNm;
        if (_cursor.isNull(_cursorIndexOfRoomNm)) {
          _tmpRoomNm = null;
        } else {
          _tmpRoomNm = _cursor.getString(_cursorIndexOfRoomNm);
        }
        final String _tmpSendiencePhtg;
        if (_cursor.isNull(_cursorIndexOfSendiencePhtg)) {
          _tmpSendiencePhtg = null;
        } else {
          _tmpSendiencePhtg = _cursor.getString(_cursorIndexOfSendiencePhtg);
        }
        final String _tmpSendienceCnt;
        if (_cursor.isNull(_cursorIndexOfSendienceCnt)) {
          _tmpSendienceCnt = null;
        } else {
          _tmpSendienceCnt = _cursor.getString(_cursorIndexOfSendienceCnt);
        }
        final String _tmpConvtDttm;
        if (_cursor.isNull(_cursorIndexOfConvtDttm)) {
          _tmpConvtDttm = null;
        } else {
          _tmpConvtDttm = _cursor.getString(_cursorIndexOfConvtDttm);
        }
        final String _tmpNotReadCnt;
        if (_cursor.isNull(_cursorIndexOfNotReadCnt)) {
          _tmpNotReadCnt = null;
        } else {
          _tmpNotReadCnt = _cursor.getString(_cursorIndexOfNotReadCnt);
        }
        final String _tmpNotReadMentionCnt;
        if (_cursor.isNull(_cursorIndexOfNotReadMentionCnt)) {
          _tmpNotReadMentionCnt = null;
        } else {
          _tmpNotReadMentionCnt = _cursor.getString(_cursorIndexOfNotReadMentionCnt);
        }
        final String _tmpLeaveYn;
        if (_cursor.isNull(_cursorIndexOfLeaveYn)) {
          _tmpLeaveYn = null;
        } else {
          _tmpLeaveYn = _cursor.getString(_cursorIndexOfLeaveYn);
        }
        final String _tmpColaboSrno;
        if (_cursor.isNull(_cursorIndexOfColaboSrno)) {
          _tmpColaboSrno = null;
        } else {
          _tmpColaboSrno = _cursor.getString(_cursorIndexOfColaboSrno);
        }
        final String _tmpRoomKind;
        if (_cursor.isNull(_cursorIndexOfRoomKind)) {
          _tmpRoomKind = null;
        } else {
          _tmpRoomKind = _cursor.getString(_cursorIndexOfRoomKind);
        }
        final String _tmpStarYn;
        if (_cursor.isNull(_cursorIndexOfStarYn)) {
          _tmpStarYn = null;
        } else {
          _tmpStarYn = _cursor.getString(_cursorIndexOfStarYn);
        }
        final String _tmpPinYn;
        if (_cursor.isNull(_cursorIndexOfPinYn)) {
          _tmpPinYn = null;
        } else {
          _tmpPinYn = _cursor.getString(_cursorIndexOfPinYn);
        }
        final String _tmpBombModeYn;
        if (_cursor.isNull(_cursorIndexOfBombModeYn)) {
          _tmpBombModeYn = null;
        } else {
          _tmpBombModeYn = _cursor.getString(_cursorIndexOfBombModeYn);
        }
        final String _tmpSetBombTimer;
        if (_cursor.isNull(_cursorIndexOfSetBombTimer)) {
          _tmpSetBombTimer = null;
        } else {
          _tmpSetBombTimer = _cursor.getString(_cursorIndexOfSetBombTimer);
        }
        final String _tmpEndRoomChatSrno;
        if (_cursor.isNull(_cursorIndexOfEndRoomChatSrno)) {
          _tmpEndRoomChatSrno = null;
        } else {
          _tmpEndRoomChatSrno = _cursor.getString(_cursorIndexOfEndRoomChatSrno);
        }
        final String _tmpThemeColor;
        if (_cursor.isNull(_cursorIndexOfThemeColor)) {
          _tmpThemeColor = null;
        } else {
          _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
        }
        final String _tmpChatbotId;
        if (_cursor.isNull(_cursorIndexOfChatbotId)) {
          _tmpChatbotId = null;
        } else {
          _tmpChatbotId = _cursor.getString(_cursorIndexOfChatbotId);
        }
        final String _tmpVcSrno;
        if (_cursor.isNull(_cursorIndexOfVcSrno)) {
          _tmpVcSrno = null;
        } else {
          _tmpVcSrno = _cursor.getString(_cursorIndexOfVcSrno);
        }
        final String _tmpBgColorCd;
        if (_cursor.isNull(_cursorIndexOfBgColorCd)) {
          _tmpBgColorCd = null;
        } else {
          _tmpBgColorCd = _cursor.getString(_cursorIndexOfBgColorCd);
        }
        final String _tmpManagerYn;
        if (_cursor.isNull(_cursorIndexOfManagerYn)) {
          _tmpManagerYn = null;
        } else {
          _tmpManagerYn = _cursor.getString(_cursorIndexOfManagerYn);
        }
        // The 40 values are passed in chatting_list column order. A mismatch between this order
        // and the constructor's parameters would swap String fields without any error.
        _item = new ChatListDTOItem(_tmpId,_tmpRoomSrno,_tmpPushAlamYn,_tmpRoomChatSrno,_tmpCntn,_tmpRgsrId,_tmpRgsrUseInttId,_tmpRgsrNm,_tmpRgsrCorpNm,_tmpRgsrDvsnNm,_tmpRgsnDttm,_tmpMsgGb,_tmpPreviewCntn,_tmpPreviewGb,_tmpPreviewImg,_tmpPreviewLink,_tmpPreviewTtl,_tmpPreviewType,_tmpPreviewVideo,_tmpRoomGb,_tmpMyNmSetYn,_tmpRoomNm,_tmpSendiencePhtg,_tmpSendienceCnt,_tmpConvtDttm,_tmpNotReadCnt,_tmpNotReadMentionCnt,_tmpLeaveYn,_tmpColaboSrno,_tmpRoomKind,_tmpStarYn,_tmpPinYn,_tmpBombModeYn,_tmpSetBombTimer,_tmpEndRoomChatSrno,_tmpThemeColor,_tmpChatbotId,_tmpVcSrno,_tmpBgColorCd,_tmpManagerYn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the room's theme, or null when none is stored or roomSrno is null. LIMIT 1 means only
  // the first matching row is ever read.
  @Override
  public ChatThemeDTOItem selectChatTheme(final String roomSrno) {
    final String _sql = "SELECT * FROM chatting_theme WHERE roomSrno = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomSrno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomSrno);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomSrno = CursorUtil.getColumnIndexOrThrow(_cursor, "roomSrno");
      final int _cursorIndexOfThemeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "themeCode");
      final int _cursorIndexOfThemeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "themeLink");
      final int _cursorIndexOfThemeTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeTextColor");
      final ChatThemeDTOItem _result;
      // moveToFirst is false when the query found no row. That makes the method return null
      // instead of an item with every field empty.
      if (_cursor.moveToFirst()) {
        final String _tmpRoomSrno;
        if (_cursor.isNull(_cursorIndexOfRoomSrno)) {
          _tmpRoomSrno = null;
        } else {
          _tmpRoomSrno = _cursor.getString(_cursorIndexOfRoomSrno);
        }
        final String _tmpThemeCode;
        if (_cursor.isNull(_cursorIndexOfThemeCode)) {
          _tmpThemeCode = null;
        } else {
          _tmpThemeCode = _cursor.getString(_cursorIndexOfThemeCode);
        }
        final String _tmpThemeLink;
        if (_cursor.isNull(_cursorIndexOfThemeLink)) {
          _tmpThemeLink = null;
        } else {
          _tmpThemeLink = _cursor.getString(_cursorIndexOfThemeLink);
        }
        final String _tmpThemeTextColor;
        if (_cursor.isNull(_cursorIndexOfThemeTextColor)) {
          _tmpThemeTextColor = null;
        } else {
          _tmpThemeTextColor = _cursor.getString(_cursorIndexOfThemeTextColor);
        }
        _result = new ChatThemeDTOItem(_tmpRoomSrno,_tmpThemeCode,_tmpThemeLink,_tmpThemeTextColor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the translationStatus text of the room's row. It returns null both when no row
  // exists and when the stored status itself is NULL, so callers cannot tell these two cases
  // apart.
  @Override
  public String selectTranslationStatus(final String roomSrno) {
    final String _sql = "SELECT translationStatus FROM chatting_translation WHERE roomSrno = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomSrno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomSrno);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Index 0 is used directly because the SELECT names exactly one column. No column lookup
        // by name is needed.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the saved draft for a room, or null when there is none. Because upsertWritingMessage
  // keeps one row per roomSrno, the LIMIT 1 here sees the latest saved message.
  @Override
  public ChatWritingMessageEntity selectWritingMessage(final String roomSrno) {
    final String _sql = "SELECT * FROM chatting_writing_message WHERE roomSrno = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomSrno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomSrno);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomSrno = CursorUtil.getColumnIndexOrThrow(_cursor, "roomSrno");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final ChatWritingMessageEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpRoomSrno;
        if (_cursor.isNull(_cursorIndexOfRoomSrno)) {
          _tmpRoomSrno = null;
        } else {
          _tmpRoomSrno = _cursor.getString(_cursorIndexOfRoomSrno);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        // Both fields are copied as read, so a draft stored with a NULL message comes back as an
        // entity with a null message, not as null.
        _result = new ChatWritingMessageEntity(_tmpRoomSrno,_tmpMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this class builds its own JsonObjectTypeConverters and
  // JsonArrayTypeConverters. The database builder therefore has no converter instances it must
  // supply for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
