/*
 * Builds the request message for the COLABO2_COMMT_C101 transaction. The constructor registers
 * each request key and its label in one new TxRecord layout, keeping the int handle that
 * LayoutFields.addField returns for each key. It then initialises the outgoing message and writes
 * the content name. After that, every accessor passes its handle, together with mLayout and
 * mSendMessage, to MapFieldReader, MapFieldWriter or MapJsonArrayWriter. So the handle fields are
 * the shared state that ties the layout to the message, and the setters may be called in any order
 * once construction has returned.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * TX코드 : COLABO2_COMMT_C101
 **/
public class TX_COLABO2_COMMT_C101_REQ extends TxMessage
{
    /**
     * Public and static, so callers can name this transaction code without building a request.
     */
    public final static String TXNO = "COLABO2_COMMT_C101";

    /**
     * Each int field here holds the handle returned by LayoutFields.addField for one key, not the
     * key's value; the data lives in mSendMessage and is reached only by passing this handle to
     * the reader and writer helpers, so reassigning a handle after construction would send later
     * calls to a different key.
     */
    public int colaboSrno;
    public int userId;
    public int rgsnDttm;
    public int rangeType;
    public int commtTtl;
    public int cntn;
    /**
     * imgFileRecords and fileRecords back the deprecated setIMG_FILE_REC and setFILE_REC, but they
     * are still registered in the constructor, so IMG_FILE_REC and FILE_REC remain keys of the
     * layout.
     */
    public int imgFileRecords;
    public int fileRecords;
    public int objCntnNm;
    public int colaboGb;
    public int commtEditorRecords;
    public int commtAtchRecords;
    public int previewCntn;
    public int previewGb;
    public int previewImg;
    public int previewLink;
    public int previewTtl;
    public int previewType;
    public int previewVideo;
    public int todoYn;
    public int todoTtl;
    public int todoRecords;
    /** 일정 항목 목록. */
    public int scheduleRecords;
    /** 업무 목록. */
    public int taskRecords;
    /** 태그 레코드. */
    public int tagRecords;
    /** 장소 레코드. */
    public int placeRecords;
    /** 미리보기 레코드. */
    public int previewRecords;
    /** 멘션 레코드. */
    public int mentionRecords;
    /** 공개 레코드. */
    public int openRecords;
    /** 화면 번호. */
    public int screenNo;

    /** 프로젝트 복사 레코드. */
    public int projectRecords;

    /**
     * Handle for SUBTASK_REC, which is written only as a JSON array through setSUBTASK_REC.
     */
    public int subtaskRecords;
    /**
     * Handle for TEMPORARY_SRNO, one of the few keys with both a string setter and a getter.
     */
    public int temporarySrno;
    /** HTML 태그. */
    public int htmlContent;
    /** 에디터3.0 여부. */
    public int editorYn;
    /** 반복일정 데이터. */
    public int recurrenceData;

    /**
     * Registers every key in a single new layout, then initialises the send message with the given
     * Activity and txNo, then writes the content name; an exception from any step propagates out
     * of the constructor.
     */
    public TX_COLABO2_COMMT_C101_REQ(Activity atvt, String txNo) throws Exception
    {
        // mTxNo is always TXNO whatever txNo the caller passes; the argument is only forwarded to
        // initSendMessage below.
        mTxNo = TXNO;
        // The assignment inside the argument runs before addField, so the first key goes into the
        // newly created TxRecord, and every later call adds to that same record through mLayout.
        colaboSrno = LayoutFields.addField("COLABO_SRNO", "콜라보 일련번호", mLayout = new TxRecord());
        userId = LayoutFields.addField("USER_ID", "등록자ID", mLayout);
        rgsnDttm = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
        rangeType = LayoutFields.addField("RANGE_TYPE", "범위 타입", mLayout);
        commtTtl = LayoutFields.addField("COMMT_TTL", "제목", mLayout);
        cntn = LayoutFields.addField("CNTN", "콜라보 답글 내용", mLayout);
        imgFileRecords = LayoutFields.addField("IMG_FILE_REC", "이미지 첨부파일 목록", mLayout);
        fileRecords = LayoutFields.addField("FILE_REC", "FILE_REC", mLayout);
        objCntnNm = LayoutFields.addField("OBJ_CNTN_NM", "컨텐츠명", mLayout);
        colaboGb = LayoutFields.addField("COLABO_GB", "콜라보 구분", mLayout);
        commtEditorRecords = LayoutFields.addField("COMMT_EDITOR_REC", "이미지 첨부파일 목록", mLayout);
        commtAtchRecords = LayoutFields.addField("COMMT_ATCH_REC", "첨부파일 목록", mLayout);
        previewCntn = LayoutFields.addField("PREVIEW_CNTN", "미리보기 내용", mLayout);
        previewGb = LayoutFields.addField("PREVIEW_GB", "미리보기 구분", mLayout);
        previewImg = LayoutFields.addField("PREVIEW_IMG", "미리보기 이미지", mLayout);
        previewLink = LayoutFields.addField("PREVIEW_LINK", "미리보기 링크", mLayout);
        previewTtl = LayoutFields.addField("PREVIEW_TTL", "미리보기 제목", mLayout);
        previewType = LayoutFields.addField("PREVIEW_TYPE", "미리보기 타입", mLayout);
        previewVideo = LayoutFields.addField("PREVIEW_VIDEO", "미리보기 동영상 링크", mLayout);
        todoYn = LayoutFields.addField("TODO_YN", "할일 등록 유무", mLayout);
        todoTtl = LayoutFields.addField("TODO_TTL", "할일 제목", mLayout);
        todoRecords = LayoutFields.addField("TODO_REC", "할일 항목 목록", mLayout);
        scheduleRecords = LayoutFields.addField("SCHD_REC", "일정 항목 목록", mLayout);
        taskRecords = LayoutFields.addField("TASK_REC", "업무 목록", mLayout);
        tagRecords = LayoutFields.addField("TAG_REC", "태그 레코드", mLayout);
        placeRecords = LayoutFields.addField("PLACE_REC", "장소 레코드", mLayout);
        previewRecords = LayoutFields.addField("PREVIEW_REC", "미리보기 레코드", mLayout);
        mentionRecords = LayoutFields.addField("MENTION_REC", "멘션 레코드", mLayout);
        openRecords = LayoutFields.addField("OPEN_REC", "공개 레코드", mLayout);
        screenNo = LayoutFields.addField("SCRN_NO", "화면 번호", mLayout);
        projectRecords = LayoutFields.addField("PRJ_REC", "프로젝트 복사 레코드", mLayout);
        subtaskRecords = LayoutFields.addField("SUBTASK_REC", "업무 레코드", mLayout);
        temporarySrno = LayoutFields.addField("TEMPORARY_SRNO", "TEMPORARY_SRNO", mLayout);
        htmlContent = LayoutFields.addField("HTML_CNTN", "HTML 태그", mLayout);
        editorYn = LayoutFields.addField("EDITOR_YN", "에디터3.0 여부", mLayout);
        recurrenceData = LayoutFields.addField("RECURRENCE_DATA", "반복일정 데이터", mLayout);
        // Called after every key is in mLayout and before the first write below, so each handle
        // stored above already exists when the message is set up.
        super.initSendMessage(atvt, txNo);
        // Every new request starts with OBJ_CNTN_NM set to "mobile", and because its setter is
        // private, callers cannot change it afterwards.
        setOBJ_CNTN_NM("mobile");
    }

    /** 콜라보 답글 내용  */
    public String getCNTN() throws Exception
    {
        // The stored value is cast to String, so a non-String object under CNTN would make this
        // throw ClassCastException, while a null value passes the cast and is returned as null.
        return (String) MapFieldReader.readValue(mLayout, cntn, mSendMessage);
    }

    /** 콜라보 일련번호  */
    public String getCOLABOSRNO() throws Exception
    {
        return (String) MapFieldReader.readValue(mLayout, colaboSrno, mSendMessage);
    }

    /**
     * Declares no checked exception, so, like getHTML_CNTN and getTEMPORARY_SRNO, it can be called
     * without the try block that getCNTN or getUSERID need.
     */
    public String getEDITOR_YN() {
        return (String) MapFieldReader.readValue(mLayout, editorYn, mSendMessage);
    }

    /** HTML 태그  */
    public String getHTML_CNTN() {
        // Read with a String cast, so HTML_CNTN should be filled through setHTML_CNTN, which
        // writes through MapFieldWriter.
        return (String) MapFieldReader.readValue(mLayout, htmlContent, mSendMessage);
    }

    public String getTEMPORARY_SRNO() {
        return (String) MapFieldReader.readValue(mLayout, temporarySrno, mSendMessage);
    }

    /** 등록자ID  */
    public String getUSERID() throws Exception
    {
        return (String) MapFieldReader.readValue(mLayout, userId, mSendMessage);
    }

    /** 콜라보 답글 내용  */
    public void setCNTN(String value) throws JSONException, Exception
    {
        // String keys go through MapFieldWriter and list keys such as COMMT_ATCH_REC through
        // MapJsonArrayWriter; each key should be written with the helper its setter uses, or the
        // String casts in the getters can fail.
        MapFieldWriter.writeValue(mLayout, cntn, mSendMessage, value);
    }

    /** 콜라보 일련번호  */
    public void setCOLABOSRNO(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, colaboSrno, mSendMessage, value);
    }

    /** 콜라보 구분  */
    public void setCOLABO_GB(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, colaboGb, mSendMessage, value);
    }

    /** 첨부파일 목록  */
    public void setCOMMT_ATCH_REC(JSONArray value) throws JSONException, Exception
    {
        // The JSONArray is handed to the writer as given; nothing in this class copies it or
        // checks its entries.
        MapJsonArrayWriter.writeJsonArray(mLayout, commtAtchRecords, mSendMessage, value);
    }

    /** 이미지 첨부파일 목록  */
    public void setCOMMT_EDITOR_REC(JSONArray value) throws JSONException, Exception
    {
        MapJsonArrayWriter.writeJsonArray(mLayout, commtEditorRecords, mSendMessage, value);
    }

    /** 제목  */
    public void setCOMMT_TTL(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, commtTtl, mSendMessage, value);
    }

    /**
     * Like setHTML_CNTN, it declares no checked exception, unlike the other setters in this class.
     */
    public void setEDITOR_YN(String value) {
        MapFieldWriter.writeValue(mLayout, editorYn, mSendMessage, value);
    }

    /** 파일 레코드  */
    @Deprecated
    public void setFILE_REC(JSONArray value) throws JSONException, Exception
    {
        // Despite the deprecation, it still writes FILE_REC through the same array writer, so
        // calling it still adds a file list to the request.
        MapJsonArrayWriter.writeJsonArray(mLayout, fileRecords, mSendMessage, value);
    }

    /** HTML 태그  */
    public void setHTML_CNTN(String value) {
        MapFieldWriter.writeValue(mLayout, htmlContent, mSendMessage, value);
    }

    /** 이미지 파일 레코드  */
    @Deprecated
    public void setIMG_FILE_REC(JSONArray value) throws JSONException, Exception {
        MapJsonArrayWriter.writeJsonArray(mLayout, imgFileRecords, mSendMessage, value);
    }

    /** 멘션 레코드 */
    public void setMENTION_REC(JSONArray value) throws JSONException, Exception {
        MapJsonArrayWriter.writeJsonArray(mLayout, mentionRecords, mSendMessage, value);
    }

    /** 공개 레코드 */
    public void setOPEN_REC(JSONArray value) throws JSONException, Exception {
        MapJsonArrayWriter.writeJsonArray(mLayout, openRecords, mSendMessage, value);
    }

    /** 장소 레코드 */
    public void setPLACE_REC(JSONArray value) throws JSONException, Exception {
        MapJsonArrayWriter.writeJsonArray(mLayout, placeRecords, mSendMessage, value);
    }

    /** 미리보기 내용  */
    public void setPREVIEW_CNTN(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, previewCntn, mSendMessage, value);
    }

    /** 미리보기 구분  */
    public void setPREVIEW_GB(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, previewGb, mSendMessage, value);
    }

    /** 미리보기 이미지  */
    public void setPREVIEW_IMG(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, previewImg, mSendMessage, value);
    }

    /** 미리보기 링크  */
    public void setPREVIEW_LINK(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, previewLink, mSendMessage, value);
    }

    /** 미리보기 레코드 */
    public void setPREVIEW_REC(JSONArray value) throws JSONException, Exception {
        MapJsonArrayWriter.writeJsonArray(mLayout, previewRecords, mSendMessage, value);
    }

    /** 미리보기 제목  */
    public void setPREVIEW_TTL(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, previewTtl, mSendMessage, value);
    }

    /** 미리보기 타입  */
    public void setPREVIEW_TYPE(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, previewType, mSendMessage, value);
    }

    /** 미리보기 동영상 링크  */
    public void setPREVIEW_VIDEO(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, previewVideo, mSendMessage, value);
    }

    /**
     * 프로젝트 복사 레코드를 설정한다.
     *
     * @param value 프로젝트 복사 레코드
     */
    public void setPRJ_REC(JSONArray value) throws JSONException, Exception {
        // PRJ_REC is written as a JSON array, so even a single project entry must be wrapped in a
        // JSONArray.
        MapJsonArrayWriter.writeJsonArray(mLayout, projectRecords, mSendMessage, value);
    }

    /** 범위 타입  */
    public void setRANGE_TYPE(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, rangeType, mSendMessage, value);
    }

    public void setRECURRENCE_DATA(JSONArray value) throws JSONException, Exception
    {
        // The parameter type forces RECURRENCE_DATA into a JSONArray, and no getter reads it back,
        // so its content is only visible in mSendMessage.
        MapJsonArrayWriter.writeJsonArray(mLayout, recurrenceData, mSendMessage, value);
    }

    /** 등록일시  */
    public void setRGSN_DTTM(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, value);
    }

    /** 일정 항목 목록 */
    public void setSCHD_REC(JSONArray value) throws JSONException, Exception {
        MapJsonArrayWriter.writeJsonArray(mLayout, scheduleRecords, mSendMessage, value);
    }

    /** 화면 번호 */
    public void setSCRN_NO(String value) throws JSONException, Exception {
        // SCRN_NO is written as a plain string; this class does not check its format.
        MapFieldWriter.writeValue(mLayout, screenNo, mSendMessage, value);
    }

    /** 업무 레코드. */
    public void setSUBTASK_REC(JSONArray value) throws JSONException, Exception {
        MapJsonArrayWriter.writeJsonArray(mLayout, subtaskRecords, mSendMessage, value);
    }

    /** 태그 레코드. */
    public void setTAG_REC(JSONArray value) throws JSONException, Exception {
        MapJsonArrayWriter.writeJsonArray(mLayout, tagRecords, mSendMessage, value);
    }

    /** 업무 목록 */
    public void setTASK_REC(JSONArray value) throws JSONException, Exception {
        MapJsonArrayWriter.writeJsonArray(mLayout, taskRecords, mSendMessage, value);
    }

    public void setTEMPORARY_SRNO(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, temporarySrno, mSendMessage, value);
    }

    /** 할일 항목 목록  */
    public void setTODO_REC(JSONArray value) throws JSONException, Exception
    {
        MapJsonArrayWriter.writeJsonArray(mLayout, todoRecords, mSendMessage, value);
    }

    /** 할일 제목  */
    public void setTODO_TTL(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, todoTtl, mSendMessage, value);
    }

    /** 할일 등록 유무  */
    public void setTODO_YN(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, todoYn, mSendMessage, value);
    }

    /** 등록자ID  */
    public void setUSERID(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, userId, mSendMessage, value);
    }

    /** 컨텐츠명. */
    private void setOBJ_CNTN_NM(String objectContentName) throws JSONException, Exception {
        // The only writer of OBJ_CNTN_NM, and there is no getter for it, so its value can be seen
        // only through mSendMessage.
        MapFieldWriter.writeValue(mLayout, objCntnNm, mSendMessage, objectContentName);
    }
}
