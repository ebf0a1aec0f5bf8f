/*
 * Returns the string value in the message under the id that the layout gives for field position
 * idx.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public final class Alam103Rec1StringReader
{
	static public String readString(TxRecord layout, int idx, TX_COLABO2_ALAM_L103_RES_REC1 message) throws JSONException
	{
		return message.getString(layout.getField(idx).getId());
	}
}
