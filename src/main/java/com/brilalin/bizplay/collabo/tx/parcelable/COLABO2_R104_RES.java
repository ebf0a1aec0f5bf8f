package com.brilalin.bizplay.collabo.tx.parcelable;

import com.google.gson.Gson;

import com.brilalin.bizplay.collabo.adapter.item.EcommerceFunc;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.sws.comm.debug.PrintLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/**
 * Post list of a project (COLABO2_R104), read from its first record: one PostViewItem per
 * COMMT_REC entry, in response order. The project values given to the constructor are copied
 * onto every post.
 */
public class COLABO2_R104_RES extends ReceiveJsonObject {

	/**
	 * This list is filled once, in the constructor. The getter returns this same list, so a
	 * caller's changes show up in later calls.
	 */
	private final ArrayList<PostViewItem> postViewItems = new ArrayList<>();

	public COLABO2_R104_RES(JSONArray jsonarray) {
		// All overrides are null, so every post keeps the values its record carries.
		this(jsonarray, null, null, null, null);
	}

	public COLABO2_R104_RES(JSONArray jsonarray, String officialYn) {
		this(jsonarray, null, officialYn, null, null);
	}

	/**
	 * A null argument leaves the value the record carries.
	 */
	public COLABO2_R104_RES(JSONArray jsonarray, String srchAuthYn, String officialYn, String mngrWrCmYn, String sendienceCnt) {
		super(jsonarray);
		JSONArray rec = getJSONArray("COMMT_REC");
		for (int i = 0; i < rec.length(); i++) {
			JSONObject json = rec.optJSONObject(i);
			// Entries that are not JSON objects are skipped. The list can therefore be shorter
			// than COMMT_REC.
			if (json == null) continue;
			PostViewItem item = toPostViewItem(json);
			if (srchAuthYn != null) item.SRCH_AUTH_YN = srchAuthYn;
			if (officialYn != null) item.OFFICIAL_YN = officialYn;
			if (mngrWrCmYn != null) item.MNGR_WR_CM_YN = mngrWrCmYn;
			if (sendienceCnt != null) {
				try {
					// The value is trimmed before parsing, so " 12 " gives 12. Text that is not a
					// number sets the count to 0 and does not keep the record's value.
					item.participantCount = Integer.parseInt(sendienceCnt.trim());
				} catch (NumberFormatException e) {
					item.participantCount = 0;
				}
			}
			postViewItems.add(item);
		}
	}

	/**
	 * Fills each public field of PostViewItem named like a key of the record: text fields take the
	 * value as a string, record lists and objects are read with Gson. A field that cannot be read is
	 * logged and keeps its default.
	 */
	private static PostViewItem toPostViewItem(JSONObject json) {
		PostViewItem item = new PostViewItem();
		// One Gson instance serves all fields of this post.
		Gson gson = new Gson();
		for (Field field : PostViewItem.class.getFields()) {
			String key = field.getName();
			// Static fields, absent keys and JSON nulls are skipped, so those fields keep the
			// defaults of PostViewItem.
			if (Modifier.isStatic(field.getModifiers()) || !json.has(key) || json.isNull(key)) continue;
			try {
				Object value = json.get(key);
				if (field.getType() == String.class) {
					// Any value for a String field is stored through toString. For example, the
					// number 5 becomes "5".
					field.set(item, value.toString());
				} else if (value instanceof JSONArray || value instanceof JSONObject) {
					// Non-String fields are filled only from arrays or objects. A plain number or
					// boolean for such a field is ignored.
					field.set(item, gson.fromJson(value.toString(), field.getGenericType()));
				}
			} catch (Exception e) {
				// A failure on one field is logged and does not stop the remaining fields.
				PrintLog.printException(e);
			}
		}
		return item;
	}

	@Override
	public void initRecvMessage() throws Exception {
	}

	/**
	 * This returns the internal list, not a copy.
	 */
	public ArrayList<PostViewItem> getPostViewItems() {
		return postViewItems;
	}

	public String getNEXT_YN() {
		return getString("NEXT_YN");
	}

	public String getECOMMERCE_LINKED_DOMAIN() {
		return getString("ECOMMERCE_LINKED_DOMAIN");
	}

	public ArrayList<EcommerceFunc> getEcommerceFuncRec() {
		ArrayList<EcommerceFunc> list = new ArrayList<>();
		JSONArray rec = getJSONArray("ECOMMERCE_FUNC_REC");
		for (int i = 0; i < rec.length(); i++) {
			JSONObject json = rec.optJSONObject(i);
			if (json == null) continue;
			// A missing flag defaults to "N".
			list.add(new EcommerceFunc(json.optString("PRODUCT_TAG_YN", "N"), json.optString("SALES_REPORT_YN", "N")));
		}
		return list;
	}
}
