/*
 * Builds a request that queries a join state. It sends a user id, a registration date-time, a type
 * flag GB, a serial number SRNO and a department code. The constructor adds these five fields to a
 * fresh mLayout and keeps each returned index in an instance field. It then calls initSendMessage
 * with the context and map name. After that, the setters write strings into mSendMessage at those
 * indices.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * [조회] 가입 상태 조회 요청
 */
public class TX_COLABO2_GET_JOIN_STATE_REQ  extends	TxMessage
{
	public static final String	TXNO 		= "COLABO2_GET_JOIN_STATE";

	public	int userIdIndex		= 0;

	public	int rgsnDttmIndex		= 0;

	public	int gbIndex			= 0;

	public	int srnoIndex		= 0;

	public	int dvsnCdIndex		= 0;

    public TX_COLABO2_GET_JOIN_STATE_REQ(Context context, String strMapName)  throws Exception
    {
        // Unlike the sibling requests, this class sets mTxNo from strMapName. The caller's
        // argument therefore decides both the transaction number stored here and the one given to
        // initSendMessage.
        mTxNo 			= strMapName;
        mLayout 		= new TxRecord();

        userIdIndex 	       = LayoutFields.addField("USER_ID",		   "사용자ID",	   mLayout);
        rgsnDttmIndex 		   = LayoutFields.addField("RGSN_DTTM", 	   "등록일시",		mLayout);
        gbIndex 	    	   = LayoutFields.addField("GB", 	    	   "구분",			mLayout);
        srnoIndex 	    	   = LayoutFields.addField("SRNO", 	    	   "SRNO 번호",	    mLayout);
        dvsnCdIndex 	    	   = LayoutFields.addField("DVSN_CD", 	    	   "부서코드",	    mLayout);

		super.initSendMessage(context, strMapName);
    }

	public void setDVSN_CD(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, dvsnCdIndex, mSendMessage, value);
	}

	public void setGB(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, gbIndex, mSendMessage, value);
    }

	public void setRGSN_DTTM(String value) throws JSONException, Exception 
	{
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, value);
	}
	
	public void setSRNO(String value) throws JSONException, Exception 
	{
		MapFieldWriter.writeValue(mLayout, srnoIndex, mSendMessage, value);
	}
	
	public void setUSER_ID(String value) throws JSONException, Exception 
	{
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, value);
	}
}
