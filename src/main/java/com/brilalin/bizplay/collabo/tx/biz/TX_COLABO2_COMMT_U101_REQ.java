/*
 * Builds the request message for a collaboration reply. The constructor registers twenty-eight
 * fields on a new TxRecord and keeps the int each addField call returns. It then calls
 * initSendMessage and presets OBJ_CNTN_NM to "mobile". Public setters write strings through
 * MapFieldWriter, and the file, editor, attachment, to-do, schedule, task and subtask lists
 * through MapJsonArrayWriter. Five getters read back the two serial numbers, the user ID, the
 * content and the template type with MapFieldReader, using the same layout and index their setters
 * write with.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_COMMT_U101_REQ extends TxMessage
{
	public static final String TXNO = "COLABO2_COMMT_U101";
	
	/**
	 * Most index fields here are static, so all instances share them and each construction
	 * reassigns them. commtTitle, taskRec, screenNo, rangeType, subtaskRec, tmplType and
	 * htmlContents are per instance instead.
	 */
	public static int colaboSrno;	//콜라보 일련번호
	public static int colaboCommtSrno;	//콜라보 답글 일련번호
	public static int userId; //사용자ID
	public static int registrationDttm; //등록일시
	public static int contents; //콜라보 답글 내용
	
	public int commtTitle; 		//제목
	public static int fileRec; 		//첨부파일 목록
	public static int imgFileRec; 	//이미지파일 목록
	public static int objCntnName; 	//컨텐츠명
	public static int commtEditorRec; //이미지 첨부파일 목록
	public static int commtAttachRec; //첨부파일 목록
	public static int previewType; 	//미리보기 타입
	public static int previewGb; 		//미리보기 구분
	public static int previewLink; 	//미리보기 링크
	public static int previewTitle; 	//미리보기 제목
	public static int previewImg; 	//미리보기 이미지
	public static int previewContents; //미리보기 내용
	public static int previewVideo; 	//미리보기 동영상 링크
	
	public static int todoYn; 		//할일 등록 유무
	public static int todoTitle; 	//할일 제목
	public static int todoRec; 		//할일 항목 목록
	
	public static int schdRec; //일정 항목 목록
	public int taskRec; 		//업무 목록
	public int screenNo; 	//화면 번호
	public int rangeType; 	//범위 타입
	public int subtaskRec; //업무 레코드
	
	public int tmplType; 	//글 종류
	public int htmlContents; //내용
	
	public TX_COLABO2_COMMT_U101_REQ( Activity atvt, String txNo ) throws Exception
	{
		mTxNo = TXNO;
		mLayout = new TxRecord();
		colaboSrno = LayoutFields.addField("COLABO_SRNO", "콜라보 일련번호", mLayout);
		colaboCommtSrno = LayoutFields.addField("COLABO_COMMT_SRNO", "콜라보 답글 일련번호", mLayout);
		userId = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		registrationDttm = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		contents = LayoutFields.addField("CNTN", "콜라보 답글 내용", mLayout);
		commtTitle = LayoutFields.addField("COMMT_TTL", "제목", mLayout);
		fileRec = LayoutFields.addField("FILE_REC", "첨부파일 목록", mLayout);
		imgFileRec = LayoutFields.addField("IMG_FILE_REC", "이미지파일 목록", mLayout);
		objCntnName = LayoutFields.addField("OBJ_CNTN_NM", "컨텐츠명", mLayout);
		commtEditorRec = LayoutFields.addField("COMMT_EDITOR_REC", "이미지 첨부파일 목록", mLayout);
		commtAttachRec = LayoutFields.addField("COMMT_ATCH_REC", "첨부파일 목록", mLayout);
		// The preview fields are registered in alphabetical key order rather than declaration
		// order. Each index field stores whatever addField returns, so the setters stay matched
		// either way.
		previewContents = LayoutFields.addField("PREVIEW_CNTN", "미리보기 내용", mLayout);
		previewGb = LayoutFields.addField("PREVIEW_GB", "미리보기 구분", mLayout);
		previewImg = LayoutFields.addField("PREVIEW_IMG", "미리보기 이미지", mLayout);
		previewLink = LayoutFields.addField("PREVIEW_LINK", "미리보기 링크", mLayout);
		previewTitle = LayoutFields.addField("PREVIEW_TTL", "미리보기 제목", mLayout);
		previewType = LayoutFields.addField("PREVIEW_TYPE", "미리보기 타입", mLayout);
		previewVideo = LayoutFields.addField("PREVIEW_VIDEO", "미리보기 동영상 링크", mLayout);
		todoYn = LayoutFields.addField("TODO_YN", "할일 등록 유무", mLayout);
		todoTitle = LayoutFields.addField("TODO_TTL", "할일 제목", mLayout);
		todoRec = LayoutFields.addField("TODO_REC", "할일 항목 목록", mLayout);
		schdRec = LayoutFields.addField("SCHD_REC", "일정 항목 목록", mLayout);
		taskRec = LayoutFields.addField("TASK_REC", "업무 목록", mLayout);
		screenNo = LayoutFields.addField("SCRN_NO", "화면 번호", mLayout);
		rangeType = LayoutFields.addField("RANGE_TYPE", "범위 타입", mLayout);
		subtaskRec = LayoutFields.addField("SUBTASK_REC", "업무 레코드", mLayout);
		tmplType = LayoutFields.addField("TMPL_TYPE", "글 종류", mLayout);
		htmlContents = LayoutFields.addField("HTML_CNTN", "HTML_CNTN", mLayout);
		super.initSendMessage( atvt, txNo );
		// Runs after initSendMessage, so every message this constructor builds already carries
		// OBJ_CNTN_NM as "mobile". The setter is private, so outside code cannot replace it.
		setOBJ_CNTN_NM("mobile");
	}


	/**
	 * 오브젝트 컨텐츠 명을 미리 입력한다.
	 * @param data String
	 * @throws JSONException
	 * @throws Exception
	 */
	private void setOBJ_CNTN_NM(String data) throws JSONException, Exception
	{
		// Called only from the constructor, using the objCntnName index just registered there.
		MapFieldWriter.writeValue(mLayout, objCntnName, mSendMessage, data);
	}

	/**
	 * 콜라보 일련번호  Method Getter
	 */
	public String getCOLABOSRNO() throws Exception
	{
		// The read value is cast to String: a null stays null, while a value of another type would
		// raise ClassCastException. The other getters below behave the same way.
		return (String) MapFieldReader.readValue(mLayout, colaboSrno, mSendMessage);
	}

	/**
	 * 콜라보 일련번호  Method
	 */
	public void setCOLABOSRNO(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, colaboSrno, mSendMessage, data);
	}

	/**
	 * 콜라보 답글 일련번호  Method Getter
	 */
	public String getCOLABOCOMMTSRNO() throws Exception 
	{
		// Reads through the same layout and colaboCommtSrno index that setCOLABOCOMMTSRNO writes
		// with.
		return (String) MapFieldReader.readValue(mLayout, colaboCommtSrno, mSendMessage);
	}

	/**
	 * 콜라보 답글 일련번호  Method
	 */
	public void setCOLABOCOMMTSRNO(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, colaboCommtSrno, mSendMessage, data);
	}

	/**
	 *  사용자ID Method
	 */
	public void setUSERID(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, userId, mSendMessage, data);
	}

	/**
	 * 사용자ID Method Getter
	 */
	public String getUSERID() throws Exception
	{
		return (String) MapFieldReader.readValue(mLayout, userId, mSendMessage);
	}

	/**
	 *  등록일시 Method
	 */
	public void setRGSN_DTTM(String data) throws JSONException, Exception 
	{	
		// The registration time is stored as the string given; no format is checked here.
		MapFieldWriter.writeValue(mLayout, registrationDttm, mSendMessage, data);
	}

	/**
	 *  콜라보 답글 내용 Method
	 */
	public void setCNTN(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, contents, mSendMessage, data);
	}
	

	/**
	 * 콜라보 답글 내용 Method Getter
	 */
	public String getCNTN() throws Exception
	{
		return (String) MapFieldReader.readValue(mLayout, contents, mSendMessage);
	}

	/**
	 *  제목 Method
	 */
	public void setCOMMT_TTL(String data) throws JSONException, Exception 
	{	
		// commtTitle is an instance field, so this setter always uses the index from this object's
		// own layout.
		MapFieldWriter.writeValue(mLayout, commtTitle, mSendMessage, data);
	}

	/**
	 *  글 종류 Method
	 */
	public void setTMPL_TYPE(String data) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, tmplType, mSendMessage, data);
	}

	/**
	 *  글 종류 Method Getter
	 */
	public String getTMPL_TYPE() throws Exception
	{
		return (String) MapFieldReader.readValue(mLayout, tmplType, mSendMessage);
	}

	/**
	 *  HTML 내용 Method
	 */
	public void setHTML_CNTN(String data) throws JSONException, Exception 
	{	
		// HTML content has its own index, separate from the one CNTN uses, so setting one leaves
		// the other as it was.
		MapFieldWriter.writeValue(mLayout, htmlContents, mSendMessage, data);
	}

	/**
	 *  첨부파일 목록 Method
	 */
	public void setFILEREC(JSONArray data) throws JSONException, Exception 
	{	
		// FILE_REC and COMMT_ATCH_REC carry the same Korean label but are separate fields with
		// separate setters. Each is written as the JSONArray given.
		MapJsonArrayWriter.writeJsonArray(mLayout, fileRec, mSendMessage, data);
	}

	/**
	 *  이미지파일 목록 Method
	 */
	public void setIMG_FILEREC(JSONArray data) throws JSONException, Exception 
	{	
		MapJsonArrayWriter.writeJsonArray(mLayout, imgFileRec, mSendMessage, data);
	}

	/**
	 *  이미지 첨부파일 목록 Method
	 */
	public void setCOMMT_EDITOR_REC(JSONArray data) throws JSONException, Exception 
	{	
		// Writes COMMT_EDITOR_REC, which is a field separate from IMG_FILE_REC even though both
		// labels mention images.
		MapJsonArrayWriter.writeJsonArray(mLayout, commtEditorRec, mSendMessage, data);
	}

	/**
	 *  첨부파일 목록 Method
	 */
	public void setCOMMT_ATCH_REC(JSONArray data) throws JSONException, Exception 
	{	
		MapJsonArrayWriter.writeJsonArray(mLayout, commtAttachRec, mSendMessage, data);
	}

	/**
	 *  미리보기 타입 Method
	 */
	public void setPREVIEW_TYPE(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, previewType, mSendMessage, data);
	}

	/**
	 *  미리보기 구분 Method
	 */
	public void setPREVIEW_GB(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, previewGb, mSendMessage, data);
	}

	/**
	 *  미리보기 이미지 Method
	 */
	public void setPREVIEW_IMG(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, previewImg, mSendMessage, data);
	}

	/**
	 *  미리보기 링크 Method
	 */
	public void setPREVIEW_LINK(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, previewLink, mSendMessage, data);
	}

	/**
	 *  미리보기 동영상 링크 Method
	 */
	public void setPREVIEW_VIDEO(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, previewVideo, mSendMessage, data);
	}

	/**
	 *  미리보기 제목 Method
	 */
	public void setPREVIEW_TTL(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, previewTitle, mSendMessage, data);
	}

	/**
	 *  미리보기 내용 Method
	 */
	public void setPREVIEW_CNTN(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, previewContents, mSendMessage, data);
	}

	/**
	 *  할일 등록 여부 Method
	 */
	public void setTODO_YN(String data) throws JSONException, Exception 
	{	
		// The to-do flag, title and list are set by three separate calls. This class neither
		// requires nor checks that they agree.
		MapFieldWriter.writeValue(mLayout, todoYn, mSendMessage, data);
	}

	/**
	 *  할일 제목 Method
	 */
	public void setTODO_TTL(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, todoTitle, mSendMessage, data);
	}

	/**
	 *  할일 항목 Method
	 */
	public void setTODO_REC(JSONArray data) throws JSONException, Exception 
	{	
		MapJsonArrayWriter.writeJsonArray(mLayout, todoRec, mSendMessage, data);
	}

	/**
	 *  일정 항목 레코드 Method
	 */
	public void setSCHD_REC(JSONArray data) throws JSONException, Exception 
	{	
		MapJsonArrayWriter.writeJsonArray(mLayout, schdRec, mSendMessage, data);
	}

	/**
	 *  업무 레코드 Method
	 */
	public void setTASK_REC(JSONArray data) throws JSONException, Exception 
	{	
		MapJsonArrayWriter.writeJsonArray(mLayout, taskRec, mSendMessage, data);
	}

	/**
	 *  화면번호 Method
	 */
	public void setSCRN_NO(String data) throws JSONException, Exception 
	{	
		// The screen number and range type are plain strings with no value check here.
		MapFieldWriter.writeValue(mLayout, screenNo, mSendMessage, data);
	}

	/**
	 *  범위타입 Method
	 */
	public void setRANGE_TYPE(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, rangeType, mSendMessage, data);
	}

	/**
	 *  업무 레코드 Method
	 */
	public void setSUBTASK_REC(JSONArray data) throws JSONException, Exception 
	{	
		// This javadoc matches setTASK_REC's, but this method writes the per-instance subtaskRec
		// index registered under SUBTASK_REC, not TASK_REC.
		MapJsonArrayWriter.writeJsonArray(mLayout, subtaskRec, mSendMessage, data);
	}
}
