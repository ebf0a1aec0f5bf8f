package com.brilalin.sws.comm.tx;

import java.util.ArrayList;

/**
 * The ordered field layout of a gateway message. A field is addressed by the index add returned.
 */
public class TxRecord {

	private final ArrayList<TxField> mFields = new ArrayList<TxField>();

	/**
	 * Appends the field and returns its index.
	 */
	public int add(TxField field) {
		mFields.add(field);
		// The new field's index, so the first add returns 0 and the third returns 2.
		return mFields.size() - 1;
	}

	public TxField getField(int index) {
		return mFields.get(index);
	}

	public int size() {
		return mFields.size();
	}
}
