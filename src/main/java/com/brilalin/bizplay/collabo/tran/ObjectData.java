package com.brilalin.bizplay.collabo.tran;

/**
 * A received gateway message handed to ComCallBack.goNext: its transaction code and its data.
 */
public class ObjectData {

	private final String msgType;
	private final Object data;

	public ObjectData(String msgType, Object data) {
		this.msgType = msgType;
		this.data = data;
	}

	/**
	 * Returns the transaction code that was passed in as msgType.
	 */
	public String getmsg_type() {
		return msgType;
	}

	public Object getData() {
		// The object is kept exactly as received from msgTrRecv.
		return data;
	}
}
