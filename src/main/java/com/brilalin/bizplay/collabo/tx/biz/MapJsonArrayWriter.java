/*
 * Puts a JSONArray into the map under the id of layout field idx, replacing any previous entry for
 * it.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import com.brilalin.sws.comm.tx.TxRecord;

import java.util.HashMap;

import org.json.JSONArray;

public final class MapJsonArrayWriter
{
	static public void writeJsonArray(TxRecord layout, int idx, HashMap message, JSONArray value)
	{
		message.put(layout.getField(idx).getId(), value);
	}
}
