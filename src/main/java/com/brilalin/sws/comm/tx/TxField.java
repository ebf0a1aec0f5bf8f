package com.brilalin.sws.comm.tx;

/**
 * One field of a gateway message layout: the JSON key (id) and its description (name).
 */
public class TxField {

	/**
	 * mId is the JSON key that is sent and read. mName only describes it.
	 */
	private final String mId;
	private final String mName;

	public TxField(String id, String name) {
		mId = id;
		mName = name;
	}

	public String getId() {
		return mId;
	}

	public String getName() {
		return mName;
	}
}
