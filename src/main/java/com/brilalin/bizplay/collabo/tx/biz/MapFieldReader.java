/*
 * Returns the map's value under the id of layout field idx, or null when that key is absent.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import com.brilalin.sws.comm.tx.TxRecord;

import java.util.HashMap;

public final class MapFieldReader
{
	static public Object readValue(TxRecord layout, int idx, HashMap message)
	{
		return message.get(layout.getField(idx).getId());
	}
}
