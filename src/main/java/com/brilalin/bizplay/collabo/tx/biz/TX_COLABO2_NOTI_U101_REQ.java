/*
 * Builds the request for transaction COLABO2_NOTI_U101. The constructor registers seven named
 * fields in a new TxRecord, keeps the index that LayoutFields.addField returns for each, and then
 * calls initSendMessage. Each setter passes its stored index, mLayout, mSendMessage and the value
 * to MapFieldWriter.writeValue, so the value is written to the field the index was registered for.
 * Callers construct the object first and then call the setters they need, in any order.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_NOTI_U101_REQ extends TxMessage {

    /**
     * The transaction code that the constructor always stores in mTxNo, whatever txNo it receives.
     */
    public final static String TXNO = "COLABO2_NOTI_U101";

    /**
     * Each index field holds the position that addField returned for one field. It is set once in
     * the constructor and read only by the matching setter.
     */
    public int userIdIndex;
    public int registeredAtIndex;
    public int colaboSrnoIndex;
    public int pushAlarmYnIndex;
    public int alarmListIndex;
    public int pushCommentAlarmYnIndex;
    public int pushRemarkAlarmYnIndex;

    public TX_COLABO2_NOTI_U101_REQ(Activity atvt, String txNo) throws Exception {
        // mTxNo always comes from TXNO, while the caller's txNo argument goes only to
        // initSendMessage.
        mTxNo = TXNO;
        mLayout = new TxRecord();
        // In each addField call the first argument is the field key, such as USER_ID, and the
        // second is a label string.
        userIdIndex = LayoutFields.addField("USER_ID", "\ub4f1\ub85d\uc790ID",mLayout);
        registeredAtIndex = LayoutFields.addField("RGSN_DTTM", "\ub4f1\ub85d\uc77c\uc2dc",mLayout);
        colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "\ucf5c\ub77c\ubcf4 \uc77c\ub828\ubc88\ud638",mLayout);
        pushAlarmYnIndex = LayoutFields.addField("PUSH_ALAM_YN", "\uc54c\ub9bc\uc124\uc815",mLayout);
        alarmListIndex = LayoutFields.addField("ALAM_LIST", "\uc54c\ub9bc \ub0b4\uc5ed",mLayout);
        pushCommentAlarmYnIndex = LayoutFields.addField("PUSH_COMMT_ALAM_YN","\ud478\uc2dc \uae00 \uc54c\ub9bc \uc5ec\ubd80",mLayout);
        pushRemarkAlarmYnIndex = LayoutFields.addField("PUSH_REMARK_ALAM_YN","\ud478\uc2dc \ub313\uae00 \uc54c\ub9bc \uc5ec\ubd80",mLayout);
        // initSendMessage runs after all seven fields are registered, so it receives the complete
        // layout.
        super.initSendMessage(atvt, txNo);
    }

    public void setCOLABO_SRNO  (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, str);
    }

    public void setUSERID  (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, str);
    }

    public void setRGSN_DTTM  (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, registeredAtIndex, mSendMessage, str);
    }

    public void setPUSH_ALAM_YN  (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, pushAlarmYnIndex, mSendMessage, str);
    }

    public void setALAM_LIST  (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, alarmListIndex, mSendMessage, str);
    }

    public void setPUSH_COMMT_ALAM_YN (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, pushCommentAlarmYnIndex, mSendMessage, str);
    }

    public void setPUSH_REMARK_ALAM_YN (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, pushRemarkAlarmYnIndex, mSendMessage, str);
    }
}
