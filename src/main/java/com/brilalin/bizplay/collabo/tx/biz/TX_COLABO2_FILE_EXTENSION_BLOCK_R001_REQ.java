/*
 * Builds the request for COLABO2_FILE_EXTENSION_BLOCK_R001, which sends only a user id and a
 * registration date-time. The constructor creates a new mLayout, adds the two fields and keeps
 * their returned indices in instance fields. It then calls initSendMessage with the context and
 * map name. setRGSN_DTTM and setUSER_ID each write one string into mSendMessage at the matching
 * index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ extends TxMessage
{
    public static final String	TXNO 		    = "COLABO2_FILE_EXTENSION_BLOCK_R001";

    public	int userIdIndex		= 0;

    public	int rgsnDttmIndex		= 0;

    public TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ(Context context, String strMapName) throws Exception
    {
        mTxNo 			= TXNO;
        mLayout 		= new TxRecord();

        userIdIndex 	        = LayoutFields.addField("USER_ID",		    "사용자ID",	    mLayout);
        rgsnDttmIndex 		    = LayoutFields.addField("RGSN_DTTM", 		"등록일시",		mLayout);
        super.initSendMessage(context, strMapName);
    }

    public void setRGSN_DTTM(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, value);
    }

    public void setUSER_ID(String value) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, value);
    }

}
