/*
 * Returns the string value in the message under the id that the layout gives for field position
 * idx.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public final class EmplRecStringReader
{
	static public String readString(TxRecord layout, int idx, TX_FLOW_EMPL_R001_RES_EMPL_REC message) throws JSONException
	{
		return message.getString(layout.getField(idx).getId());
	}
}
