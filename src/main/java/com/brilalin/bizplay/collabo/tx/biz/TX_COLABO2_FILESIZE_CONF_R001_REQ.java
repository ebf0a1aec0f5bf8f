/*
 * Builds the query request for COLABO2_FILESIZE_CONF_R001, which asks for the file size limit
 * using a portal id, a using-organisation id and a channel id. The constructor adds these three
 * fields to a fresh mLayout and keeps each returned index in an instance field. It then calls
 * initSendMessage with the context and map name. Each setter writes its string into mSendMessage
 * at that index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * ==========================================================================<br>
 * [조회] 파일용량제한 조회요청
 * ==========================================================================
 */
public class TX_COLABO2_FILESIZE_CONF_R001_REQ extends TxMessage
{
    public static final String	TXNO		= "COLABO2_FILESIZE_CONF_R001";

    public	int					ptlIdIndex	= 0;
    public	int					useInttIdIndex	= 0;
    public	int					chnlIdIndex	= 0;

    /**
     * strMapName, not TXNO, is what reaches initSendMessage; mTxNo is set to TXNO either way.
     */
    public TX_COLABO2_FILESIZE_CONF_R001_REQ(Context context, String strMapName) throws Exception 
    {
        mTxNo 		= TXNO;
        mLayout = new TxRecord();
        
        ptlIdIndex			= LayoutFields.addField("PTL_ID",		"포탈 ID",				mLayout);
        useInttIdIndex		= LayoutFields.addField("USE_INTT_ID",	"이용기관 ID",			mLayout);
        chnlIdIndex			= LayoutFields.addField("CHNL_ID",		"채널 ID",				mLayout);
        
        super.initSendMessage(context, strMapName);	
    }

	/**
	 * 채널ID 설정
	 * @param value
	 */
    public void setCHNL_ID(String value) 
    {
    	MapFieldWriter.writeValue(mLayout, chnlIdIndex, mSendMessage, value);
    }

	/**
	 * 포탈ID 설정
	 * @param value
	 */
    public void setPTL_ID(String value) 
    {
    	MapFieldWriter.writeValue(mLayout, ptlIdIndex, mSendMessage, value);
    }

	/**
	 * 이용기관ID
	 * @param value
	 */
    public void setUSE_INTT_ID(String value) 
    {
    	MapFieldWriter.writeValue(mLayout, useInttIdIndex, mSendMessage, value);
    }
}
