/*
 * Gives every gateway message shared state: transaction code, context, layout, and either the
 * outgoing field map or the received rows. Received data of any accepted shape is normalised into
 * a JSONArray of row objects, so reading always goes through the single cursor mCurRow. Readers
 * advance the cursor with moveNext until isEOR. Reading outside the rows throws JSONException
 * instead of returning a default.
 */
package com.brilalin.sws.comm.tx;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Base of the gateway messages (TX_*_REQ / TX_*_RES / records).
 * <p>
 * A request fills mLayout with its fields, then calls initSendMessage, which builds mSendMessage
 * with every field id set to ""; the setters write into it and getSendMessage hands it to ComTran,
 * which sends it as the REQ_DATA object.
 * <p>
 * A response (or a record inside one) fills mLayout, then calls initRecvMessage with the received
 * data: the RESP_DATA array, a record array, a single object or their JSON text. The rows are read
 * one at a time: getString / getRecord read the current row, moveFirst / moveNext / isEOR walk the
 * rows.
 */
public abstract class TxMessage {

	protected String mTxNo;
	protected TxRecord mLayout;
	protected HashMap<String, Object> mSendMessage;
	protected Context mContext;

	/**
	 * Starts as an empty array, so getLength returns 0 and isEOR returns true before
	 * initRecvMessage has run.
	 */
	private JSONArray mRecvData = new JSONArray();
	private int mCurRow = 0;

	public TxMessage() {
	}

	/**
	 * Builds the send message from the complete layout: each field id is present, set to "".
	 * mTxNo keeps the value the subclass set; txNo is used only when none was set.
	 */
	protected void initSendMessage(Context context, String txNo) throws Exception {
		mContext = context;
		// The first transaction code set is kept, so a later init call cannot change it.
		if (mTxNo == null) {
			mTxNo = txNo;
		}
		mSendMessage = new HashMap<String, Object>();
		// A null layout produces an empty send map; when field ids repeat, they collapse into one
		// key.
		if (mLayout != null) {
			for (int i = 0; i < mLayout.size(); i++) {
				mSendMessage.put(mLayout.getField(i).getId(), "");
			}
		}
	}

	/**
	 * Takes the received data and sets the cursor on its first row.
	 */
	protected void initRecvMessage(Context context, Object data, String txNo) throws Exception {
		mContext = context;
		if (mTxNo == null) {
			mTxNo = txNo;
		}
		mRecvData = toRows(data);
		// Every init puts the cursor back on the first row.
		mCurRow = 0;
	}

	private static JSONArray toRows(Object data) throws JSONException {
		// Both Java null and JSON null give zero rows.
		if (data == null || data == JSONObject.NULL) {
			return new JSONArray();
		}
		if (data instanceof JSONArray) {
			return (JSONArray) data;
		}
		if (data instanceof JSONObject) {
			// A single object becomes a one-row array.
			return new JSONArray().put(data);
		}
		// Any other object is parsed from its text. For example, " {\"A\":1} " becomes one row,
		// text starting with "[" becomes an array, and text that is not JSON throws JSONException.
		String text = data.toString().trim();
		if (text.isEmpty()) {
			return new JSONArray();
		}
		if (text.startsWith("[")) {
			return new JSONArray(text);
		}
		return new JSONArray().put(new JSONObject(text));
	}

	public HashMap<String, Object> getSendMessage() {
		return mSendMessage;
	}

	public String getTxNo() {
		return mTxNo;
	}

	private JSONObject currentRow() throws JSONException {
		// Reading before the first row or past the last one throws, with a message naming the row
		// and mTxNo.
		if (mCurRow < 0 || mCurRow >= mRecvData.length()) {
			throw new JSONException("No row " + mCurRow + " in " + mTxNo);
		}
		return mRecvData.getJSONObject(mCurRow);
	}

	/**
	 * The value of the key in the current row as text; null for a JSON null. Throws
	 * JSONException when the row lacks the key.
	 */
	public String getString(String key) throws JSONException {
		Object value = currentRow().get(key);
		// JSON null becomes Java null; other values go through toString, so the number 5 is read
		// as "5".
		if (value == JSONObject.NULL) {
			return null;
		}
		return value.toString();
	}

	/**
	 * The nested record (array or object) under the key in the current row, as received, to be
	 * handed to the record class's constructor. Throws JSONException when the row lacks the key.
	 */
	public Object getRecord(String key) throws JSONException {
		return currentRow().get(key);
	}

	/** Number of rows received. */
	public int getLength() {
		return mRecvData.length();
	}

	public void moveFirst() {
		mCurRow = 0;
	}

	public void moveNext() {
		// There is no bound check here; isEOR reports when the cursor is past the end, and reads
		// from that position throw.
		mCurRow++;
	}

	/** True once the cursor has passed the last row (at once for no rows). */
	public boolean isEOR() {
		return mCurRow >= mRecvData.length();
	}
}
