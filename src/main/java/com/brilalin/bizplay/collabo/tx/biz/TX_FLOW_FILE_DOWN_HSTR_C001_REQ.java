/*
 * Request message for FLOW_FILE_DOWN_HSTR_C001 carrying the details of a file download: user id,
 * timestamp, download type, DUID, file size and file name. Six fields are registered on a new
 * TxRecord before initSendMessage runs. Each setter writes its String through MapFieldWriter into
 * mSendMessage, using the int stored for that field.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_FILE_DOWN_HSTR_C001_REQ extends TxMessage {

    public static final String TXNO = "FLOW_FILE_DOWN_HSTR_C001";

    public TX_FLOW_FILE_DOWN_HSTR_C001_REQ(Activity atvt, String txNo) throws Exception {
        super();

        // Set from TXNO, independent of the txNo argument that is forwarded to initSendMessage.
        mTxNo = TXNO;
        mLayout = new TxRecord();
        userId = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
        rgsnDttm = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
        dnldType = LayoutFields.addField("DNLD_TYPE", "다운로드 종류", mLayout);
        duid = LayoutFields.addField("DUID", "DUID", mLayout);
        fileSize = LayoutFields.addField("FILE_SIZE", "파일크기", mLayout);
        fileNm = LayoutFields.addField("FILE_NM", "파일명", mLayout);

        super.initSendMessage(atvt, txNo);
    }

    /**
     * The parameters share the field names, so this.<field> is what passes the stored int instead
     * of the String parameter.
     */
    public void setDNLD_TYPE(String dnldType) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, this.dnldType, mSendMessage, dnldType); }
    public void setDUID(String duid) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, this.duid, mSendMessage, duid) ; };
    public void setFILE_NM(String fileNm) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, this.fileNm, mSendMessage, fileNm); }
    /**
     * File size travels as a String; for example, a 2048-byte file is setFILE_SIZE("2048"). No
     * numeric check happens here.
     */
    public void setFILE_SIZE(String fileSize) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, this.fileSize, mSendMessage, fileSize); }
    public void setRGSN_DTTM(String rgsnDttm) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, this.rgsnDttm, mSendMessage, rgsnDttm); }
    public void setUSER_ID(String userId) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, this.userId, mSendMessage, userId); }

    public int userId;
    public int rgsnDttm;
    public int dnldType;
    public int duid;
    public int fileSize;
    public int fileNm;
}
