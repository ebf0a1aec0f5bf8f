/*
 * Returns the string value in the message under the id that the layout gives for field position
 * idx.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public final class ChatCnplListStringReader
{
	static public String readString(TxRecord layout, int idx, TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST message) throws JSONException
	{
		return message.getString(layout.getField(idx).getId());
	}
}
