package com.brilalin.bizplay.collabo.tx.parcelable;

import org.json.JSONArray;

/**
 * Login response (RESP_DATA of the login gateway message), read from its first record.
 */
public class COLABO2_LOGIN_R103_RES extends ReceiveJsonObject {

	public COLABO2_LOGIN_R103_RES(JSONArray jsonarray) {
		super(jsonarray);
	}

	/**
	 * Nothing is parsed up front. The getter reads the record when it is called.
	 */
	@Override
	public void initRecvMessage() throws Exception {
	}

	/**
	 * The flag is returned as the raw string. Callers compare it themselves.
	 */
	public String getENT_FIRST_INIT_YN() {
		return getString("ENT_FIRST_INIT_YN");
	}
}
