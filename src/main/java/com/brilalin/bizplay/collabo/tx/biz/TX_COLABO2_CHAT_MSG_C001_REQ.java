package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * This is the send-side message for COLABO2_CHAT_MSG_C001. Setters write into mSendMessage through
 * the same index-to-field layout that the receive classes read from.
 */
public class TX_COLABO2_CHAT_MSG_C001_REQ extends TxMessage{
	/**
	 * The constructor always assigns this constant to mTxNo, whatever txNo the caller passes.
	 */
	public final static String TXNO = "COLABO2_CHAT_MSG_C001";
	public int userId;
	public int registeredAt;
	public int roomSerialNo;
	public int content;
	public int elements;
	public int bombYn;
	public int bombTimer;
	public int messageGroup;
	public int replyMessageGroup;
	public int replySerialNo;
	public int emoticonPath;
	public int previewContent;
	public int previewGroup;
	public int previewImage;
	public int previewLink;
	public int previewTitle;
	public int previewType;
	public int previewVideo;
	public int imageAttachments;
	public int fileAttachments;
	public int imageCloudAttachments;
	public int fileCloudAttachments;
	public int uuid;
	public int roomKind;
	public int vcSerialNo;
	public int shareType;
	public int reservationId;
	
	/**
	* 실드 메시지 초기화
	*
	* @param context Context : Activity
	* @param txNo String : 전문번호
	*/
	public TX_COLABO2_CHAT_MSG_C001_REQ(Context context , String txNo) throws Exception {
	 // mTxNo comes from the class constant, but the txNo parameter is what gets passed on to
	 // initSendMessage at the end of the constructor. Both values reach TxMessage.
	 mTxNo = TX_COLABO2_CHAT_MSG_C001_REQ.TXNO; 
	 mLayout = new TxRecord();
	 
	 // The returned indexes are stored so that setters can find their field later. Every field
	 // must be added before initSendMessage runs.
	 userId = mLayout.add(new TxField("USER_ID", "사용자ID"));  //사용자ID
	 registeredAt = mLayout.add(new TxField("RGSN_DTTM", "등록날짜")); //등록날짜
	 roomSerialNo = mLayout.add(new TxField("ROOM_SRNO", "대화방 일련번호")); //대화방 일련번호
	 content = mLayout.add(new TxField("CNTN", "내용")); //내용
	 elements = mLayout.add(new TxField("ELEMENTS", "내용(멘션)")); //내용(멘션)
	 bombYn = mLayout.add(new TxField("BOMB_YN", "폭파메시지 유무")); //폭파메시지 유무
	 bombTimer = mLayout.add(new TxField("BOMB_TIMER", "폭파타이머 시간")); //폭파타이머 시간
	 messageGroup = mLayout.add(new TxField("MSG_GB", "메시지 구분")); //메시지 구분
	 replyMessageGroup = mLayout.add(new TxField("REPLY_MSG_GB", "답장 메시지 구분")); //답장 메시지 구분
	 replySerialNo = mLayout.add(new TxField("REPLY_CHAT_SRNO", "답장 메시지 일련번호")); //답장 메시지 일련번호
	 emoticonPath = mLayout.add(new TxField("EMOTI_PATH", "이모티콘 경로")); //이모티콘 경로
	 previewContent = mLayout.add(new TxField("PREVIEW_CNTN", "미리보기 내용")); //미리보기 내용
	 previewGroup = mLayout.add(new TxField("PREVIEW_GB", "미리보기 구분")); //미리보기 구분
	 previewImage = mLayout.add(new TxField("PREVIEW_IMG", "미리보기 이미지")); //미리보기 이미지
	 previewLink = mLayout.add(new TxField("PREVIEW_LINK", "미리보기 링크")); //미리보기 링크
	 previewTitle = mLayout.add(new TxField("PREVIEW_TTL", "미리보기 제목")); //미리보기 제목
	 previewType = mLayout.add(new TxField("PREVIEW_TYPE", "미리보기 타입")); //미리보기 타입
	 previewVideo = mLayout.add(new TxField("PREVIEW_VIDEO", "미리보기 동영상 링크")); //미리보기 동영상 링크
	 // The four attachment lists hold JSONArray values and are written with MapJsonArrayWriter,
	 // not as strings. The image and file pairs share display names, so the ids (IMG_REC,
	 // IMG_CLOUD_REC and so on) are what tell them apart.
	 imageAttachments = mLayout.add(new TxField("IMG_REC", "이미지 첨부파일 목록")); //이미지 첨부파일 목록
	 fileAttachments = mLayout.add(new TxField("FILE_REC", "첨부파일 목록")); //첨부파일 목록
	 imageCloudAttachments = mLayout.add(new TxField("IMG_CLOUD_REC", "이미지 첨부파일 목록")); //이미지 첨부파일 목록
	 fileCloudAttachments = mLayout.add(new TxField("FILE_CLOUD_REC", "첨부파일 목록")); //첨부파일 목록
	 uuid = mLayout.add(new TxField("UUID", "고유번호")); //고유번호
	 roomKind = mLayout.add(new TxField("ROOM_KIND", "ROOM_KIND")); //ROOM_KIND
	 vcSerialNo = mLayout.add(new TxField("VC_SRNO", "VC_SRNO")); //VC_SRNO
	 shareType = mLayout.add(new TxField("SHARE_TYPE", "공유 타입")); //공유 타입
	 reservationId = mLayout.add(new TxField("RESERVATION_ID", "RESERVATION_ID"));  //RESERVATION_ID
	
	 // Called after the layout is complete, so that the send message is set up with every field
	 // registered.
	 super.initSendMessage (context, txNo);
	}
	
	/**
     * 고유번호 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	public String getUUID() throws JSONException,Exception { 
	// This is the only getter in this request class. It reads the UUID back from mSendMessage,
	// which is the send-side map, so it returns whatever setUUID last wrote there.
	return (String)MapFieldReader.readValue(mLayout, uuid, mSendMessage); 
	}

	/**
     * 폭파타이머 시간 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setBOMB_TIMER(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, bombTimer, mSendMessage, value); 
	}

	/**
     * 폭파메시지 유무 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setBOMB_YN(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, bombYn, mSendMessage, value); 
	}

	/**
     * 내용 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setCNTN(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, content, mSendMessage, value); 
	}

	/**
     * 내용(멘션) set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setELEMENTS(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, elements, mSendMessage, value); 
	}

	/**
     * 이모티콘 경로 set
     * @param value String
     */
	public void setEMOTI_PATH(String value) { 
	 // Unlike most setters here, this one declares no checked exceptions. The same is true of
	 // setMSG_GB, setREPLY_CHAT_SRNO and setREPLY_MSG_GB.
	 MapFieldWriter.writeValue(mLayout, emoticonPath, mSendMessage, value); 
	}

	/**
     * 첨부파일 목록 set
     * @param value JSONArray
     * @throws JSONException
     * @throws Exception
     */
	public void setFILE_CLOUD_REC(JSONArray value)    throws JSONException,Exception {
		// This writes the whole JSONArray under FILE_CLOUD_REC in mSendMessage.
		MapJsonArrayWriter.writeJsonArray(mLayout, fileCloudAttachments, mSendMessage, value);
	}

	/**
     * 첨부파일 목록 set
     * @param value JSONArray
     * @throws JSONException
     * @throws Exception
     */
	public void setFILE_REC(JSONArray value)    throws JSONException,Exception {
		MapJsonArrayWriter.writeJsonArray(mLayout, fileAttachments, mSendMessage, value);
	}

	/**
     * 이미지 첨부파일 목록 set
     * @param value JSONArray
     * @throws JSONException
     * @throws Exception
     */
	public void setIMG_CLOUD_REC(JSONArray value)    throws JSONException,Exception {
		MapJsonArrayWriter.writeJsonArray(mLayout, imageCloudAttachments, mSendMessage, value);
	}

	/**
     * 이미지 첨부파일 목록 set
     * @param value JSONArray
     * @throws JSONException
     * @throws Exception
     */
	public void setIMG_REC(JSONArray value)    throws JSONException,Exception {
		MapJsonArrayWriter.writeJsonArray(mLayout, imageAttachments, mSendMessage, value);
	}

	/**
     * 메시지 구분 set
     * @param value String
     */
	public void setMSG_GB(String value) { 
	 MapFieldWriter.writeValue(mLayout, messageGroup, mSendMessage, value); 
	}

	/**
     * 미리보기 내용 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setPREVIEW_CNTN(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, previewContent, mSendMessage, value); 
	}

	/**
     * 미리보기 구분 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setPREVIEW_GB(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, previewGroup, mSendMessage, value); 
	}

	/**
     * 미리보기 이미지 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setPREVIEW_IMG(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, previewImage, mSendMessage, value); 
	}

	/**
     * 미리보기 링크 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setPREVIEW_LINK(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, previewLink, mSendMessage, value); 
	}

	/**
     * 미리보기 제목 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setPREVIEW_TTL(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, previewTitle, mSendMessage, value); 
	}

	/**
     * 미리보기 타입 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setPREVIEW_TYPE(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, previewType, mSendMessage, value); 
	}

	/**
     * 미리보기 동영상 링크 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setPREVIEW_VIDEO(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, previewVideo, mSendMessage, value); 
	}

	/**
     * 답장 메시지 일련번호 set
     * @param value String
     */
	public void setREPLY_CHAT_SRNO(String value) { 
	 MapFieldWriter.writeValue(mLayout, replySerialNo, mSendMessage, value); 
	}

	/**
     * 답장 메시지 구분 set
     * @param value String
     */
	public void setREPLY_MSG_GB(String value) { 
	 MapFieldWriter.writeValue(mLayout, replyMessageGroup, mSendMessage, value); 
	}

	/**
     * RESERVATION_ID set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setRESERVATION_ID(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, reservationId, mSendMessage, value); 
	}

	/**
     * 등록날짜 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setRGSN_DTTM(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, registeredAt, mSendMessage, value); 
	}

	/**
     * ROOM_KIND set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setROOM_KIND(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, roomKind, mSendMessage, value); 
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
     * 공유 타입 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setSHARE_TYPE(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, shareType, mSendMessage, value); 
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

	/**
     * 고유번호 set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setUUID(String value) throws JSONException,Exception { 
	 // This writes under the UUID key, which getUUID reads back from the same mSendMessage.
	 MapFieldWriter.writeValue(mLayout, uuid, mSendMessage, value); 
	}

	/**
     * VC_SRNO set
     * @param value String
     * @throws JSONException
     * @throws Exception
     */
	public void setVC_SRNO(String value) throws JSONException,Exception { 
	 MapFieldWriter.writeValue(mLayout, vcSerialNo, mSendMessage, value); 
	}
	
}
