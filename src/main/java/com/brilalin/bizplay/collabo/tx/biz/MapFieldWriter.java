/*
 * Stores value in the map under the id of layout field idx, replacing any earlier value for that
 * id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import com.brilalin.sws.comm.tx.TxRecord;

import java.util.HashMap;

public final class MapFieldWriter
{
	static public void writeValue(TxRecord layout, int idx, HashMap message, String value)
	{
		message.put(layout.getField(idx).getId(), value);
	}
}
