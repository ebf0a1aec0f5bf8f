/*
 * Resolves field position idx to its id through the layout, then returns the message's string for
 * that id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public final class ChatMsgRecStringReader
{
	static public String readString(TxRecord layout, int idx, TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC message) throws JSONException
	{
		return message.getString(layout.getField(idx).getId());
	}
}
