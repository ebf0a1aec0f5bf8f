/*
 * Holds a contact profile read from a JSON response and lets it cross screens as a Parcelable.
 * writeToParcel copies each key in KEYS into a Bundle through getString. The Parcel constructor
 * reads that Bundle back into a fresh JSONObject and installs it with setJSONObject. After the
 * round trip, only the KEYS fields exist.
 */
package com.brilalin.bizplay.collabo.tx.parcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Contact profile from the contact gateway (b2bccstm38), read from its first record. It is
 * handed between screens as a Parcelable that keeps the fields below.
 */
public class b2bccstm38_RES extends ReceiveJsonObject implements Parcelable {

	/**
	 * These are the fields carried across a parcel. A getter whose key is not listed here loses
	 * its value once the object is parcelled.
	 */
	private static final String[] KEYS = {
		"FLNM", "SLGN", "CMNM", "DVSN_NM", "JBCL_NM", "EML", "CLPH_NO", "CMPN_TLPH_NO",
		"CMPN_TLPH_NTNL_CD", "FXNO", "FXNO_NTNL_CD", "DTPL_ZPCD", "DTPL_POST_ADRS", "DTPL_DTL_ADRS"
	};

	public b2bccstm38_RES(JSONArray jsonarray) {
		super(jsonarray);
	}

	protected b2bccstm38_RES(Parcel in) {
		super();
		Bundle values = in.readBundle(getClass().getClassLoader());
		JSONObject json = new JSONObject();
		try {
			for (String key : KEYS) {
				// A key that is missing from the Bundle or holds null comes back as "". For
				// example, a null CLPH_NO before parcelling reads as "" afterwards.
				json.put(key, values.getString(key, ""));
			}
		} catch (Exception e) {
			// every value is a String, so put cannot fail
		}
		// The rebuilt object replaces whatever the no-argument super constructor left, so later
		// getters read only these keys.
		setJSONObject(json);
	}

	@Override
	public void initRecvMessage() throws Exception {
	}

	public String getFLNM() { return getString("FLNM"); }

	public String getSLGN() { return getString("SLGN"); }

	public String getCMNM() { return getString("CMNM"); }

	public String getDVSN_NM() { return getString("DVSN_NM"); }

	public String getJBCL_NM() { return getString("JBCL_NM"); }

	public String getEML() { return getString("EML"); }

	public String getCLPH_NO() { return getString("CLPH_NO"); }

	public String getCMPN_TLPH_NO() { return getString("CMPN_TLPH_NO"); }

	public String getCMPN_TLPH_NTNL_CD() { return getString("CMPN_TLPH_NTNL_CD"); }

	public String getFXNO() { return getString("FXNO"); }

	public String getFXNO_NTNL_CD() { return getString("FXNO_NTNL_CD"); }

	public String getDTPL_ZPCD() { return getString("DTPL_ZPCD"); }

	public String getDTPL_POST_ADRS() { return getString("DTPL_POST_ADRS"); }

	public String getDTPL_DTL_ADRS() { return getString("DTPL_DTL_ADRS"); }

	@Override
	public int describeContents() {
		// Nothing written is a file descriptor, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Bundle values = new Bundle();
		for (String key : KEYS) {
			// Writes each key in KEYS order, with whatever getString returns for it.
			values.putString(key, getString(key));
		}
		dest.writeBundle(values);
	}

	/**
	 * Android uses CREATOR to rebuild instances from a Parcel. createFromParcel goes through the
	 * protected Parcel constructor, so the Bundle layout written above must match what it reads.
	 */
	public static final Creator<b2bccstm38_RES> CREATOR = new Creator<b2bccstm38_RES>() {
		@Override
		public b2bccstm38_RES createFromParcel(Parcel in) {
			return new b2bccstm38_RES(in);
		}

		@Override
		public b2bccstm38_RES[] newArray(int size) {
			return new b2bccstm38_RES[size];
		}
	};
}
