/*
 * Builds the COLABO2_REVIEW_C001 request. The constructor registers four named fields in a fresh
 * TxRecord layout and keeps each returned index in a static field. It then initializes the send
 * message. Each setter writes one string into mSendMessage at its field's index through
 * MapFieldWriter. The setters use mLayout and mSendMessage, so callers construct the object first
 * and call them afterwards.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_REVIEW_C001_REQ extends TxMessage {

    /**
     * 전문번호
     */
    public static final String TXNO = "COLABO2_REVIEW_C001";

    /**
     * USER_ID
     */
    public static int userIdIndex;

    /**
     * RGSN_DTTM
     */
    public static int registeredAtIndex;

    /**
     * REVIEW_POINT
     */
    public static int reviewPointIndex;

    /**
     * REVIEW_CNTN
     */
    public static int reviewContentIndex;

    /**
     * Constructor
     *
     * @param  context Context
     * @param txNo      전문번호
     * @throws Exception
     */
    public TX_COLABO2_REVIEW_C001_REQ(Activity context, final String txNo) throws Exception {

        // mTxNo always takes the TXNO constant; the txNo argument goes only to initSendMessage.
        this.mTxNo = TXNO;

        this.mLayout = new TxRecord();

        // The index is static, so each new instance overwrites the value seen by every instance.
        userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", this.mLayout);

        registeredAtIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", this.mLayout);

        reviewPointIndex = LayoutFields.addField("REVIEW_POINT", "리뷰 별점", this.mLayout);

        reviewContentIndex = LayoutFields.addField("REVIEW_CNTN", "리뷰 내용", this.mLayout);

        // Called last, once all four fields are in mLayout.
        super.initSendMessage(context, txNo);
    }

    /**
     * 리뷰 내용
     */
    public void setREVIEW_CNTN(String value) throws Exception {

        MapFieldWriter.writeValue(this.mLayout, reviewContentIndex, this.mSendMessage, value);
    }

    /**
     * 리뷰 별점
     */
    public void setREVIEW_POINT(String value) throws Exception {

        MapFieldWriter.writeValue(this.mLayout, reviewPointIndex, this.mSendMessage, value);
    }

    /**
     * 등록일시
     */
    public void setRGSN_DTTM(String value) throws Exception {

        MapFieldWriter.writeValue(this.mLayout, registeredAtIndex, this.mSendMessage, value);
    }

    /**
     * 사용자ID
     */
    public void setUSER_ID(String value) throws Exception {

        MapFieldWriter.writeValue(this.mLayout, userIdIndex, this.mSendMessage, value);
    }

}
