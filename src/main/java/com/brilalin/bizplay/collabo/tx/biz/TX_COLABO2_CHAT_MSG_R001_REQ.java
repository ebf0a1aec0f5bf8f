package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 
 * 콜라보2 채팅 회원 대화 정보 조회
 *
 */
public class TX_COLABO2_CHAT_MSG_R001_REQ extends TxMessage{
	/**
	 * This is the send-side message for COLABO2_CHAT_MSG_R001, and the constructor always uses
	 * this number for mTxNo.
	 */
	public final static String TXNO = "COLABO2_CHAT_MSG_R001";
	public int userId;
	public int registeredAt;
	public int roomSerialNo;
	public int roomChatSerialNo;
	public int chatSearchGroup;
	public int searchWord;
	public int pageCount;
	public int renewalYn;
	
	/**
	* 실드 메시지 초기화
	*
	* @param context Context : Activity
	* @param txNo String : 전문번호
	*/
	public TX_COLABO2_CHAT_MSG_R001_REQ(Context context , String txNo) throws Exception {
	 // mTxNo is fixed to TXNO, while the txNo argument is handed to initSendMessage below.
	 mTxNo = TX_COLABO2_CHAT_MSG_R001_REQ.TXNO; 
	 // The layout has to exist before any add call. Each add returns the index that the matching
	 // setter later passes to MapFieldWriter.
	 mLayout = new TxRecord();
	 
	 userId = mLayout.add(new TxField("USER_ID", "사용자ID"));
	 registeredAt = mLayout.add(new TxField("RGSN_DTTM", "등록일시"));
	 roomSerialNo = mLayout.add(new TxField("ROOM_SRNO", "대화방 일련번호"));
	 roomChatSerialNo = mLayout.add(new TxField("ROOM_CHAT_SRNO", "대화 일련번호"));
	 chatSearchGroup = mLayout.add(new TxField("CHAT_SRCH_GB", "대화 검색 구분"));
	 searchWord = mLayout.add(new TxField("SRCH_WORD", "검색어"));
	 // The field named pageCount is bound to PG_PER_CNT. Its value is passed as a String, like
	 // every other field in this request.
	 pageCount = mLayout.add(new TxField("PG_PER_CNT", "보내는 건수"));
	 renewalYn =  mLayout.add(new TxField("RENEWAL_YN", "리뉴얼여부"));
	
	 // Runs only after all eight fields are added, so the send message covers the full layout.
	 super.initSendMessage (context, txNo);
	}
	
	/**
     * 대화 검색 구분 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setCHAT_SRCH_GB(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, chatSearchGroup, mSendMessage, value); 
	}

	/**
     * 보내는 건수 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setPG_PER_CNT(String value) throws JSONException,Exception { 
	 // The count is written as a String. Nothing in this class checks that it is numeric or
	 // positive.
	 MapFieldWriter.writeValue(mLayout, pageCount, mSendMessage, value); 
	}

	/**
     * 리뉴얼여부 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setRENEWAL_YN(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, renewalYn, mSendMessage, value); 
	}

	/**
     * 등록일시 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setRGSN_DTTM(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, registeredAt, mSendMessage, value); 
	}

	/**
     * 대화 일련번호 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setROOM_CHAT_SRNO(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, roomChatSerialNo, mSendMessage, value); 
	}

	/**
     * 대화방 일련번호 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setROOM_SRNO(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, roomSerialNo, mSendMessage, value); 
	}

	/**
     * 검색어 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setSRCH_WORD(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, searchWord, mSendMessage, value); 
	}

	/**
     * 사용자ID set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setUSER_ID(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, userId, mSendMessage, value); 
	}
	
}
