package com.brilalin.bizplay.collabo.tx.biz;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxRecord;

public final class LayoutFields
{
	/**
	 * Appends the field (JSON key id, description name) to the layout and returns its index.
	 */
	static public int addField(String id, String name, TxRecord layout)
	{
		// Callers must keep the returned index, because the getters look the field up by it.
		return layout.add(new TxField(id, name));
	}
}
