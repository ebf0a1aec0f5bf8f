package com.brilalin.sws.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Typed access to the values handed between screens in a Bundle (an Intent's extras).
 * Subclasses name the keys; getBundle gives the Bundle to put into an Intent.
 */
public abstract class Extras {

	/**
	 * Never null: every constructor falls back to an empty Bundle.
	 */
	protected Bundle mBundle;

	public Extras() {
		mBundle = new Bundle();
	}

	public Extras(Intent intent) {
		// A null intent, or one without extras, gives an empty Bundle.
		Bundle extras = intent == null ? null : intent.getExtras();
		mBundle = extras == null ? new Bundle() : extras;
	}

	public Extras(Bundle bundle) {
		// A given bundle is kept as is, not copied, so setters write into the caller's bundle.
		mBundle = bundle == null ? new Bundle() : bundle;
	}

	/** The context is not kept; these forms stay for older callers. */
	public Extras(Context context) {
		// The context is dropped.
		this();
	}

	public Extras(Context context, Intent intent) {
		this(intent);
	}

	public Extras(Context context, Bundle bundle) {
		this(bundle);
	}

	public Bundle getBundle() {
		return mBundle;
	}

	// A missing value reads as "" (callers compare the values without a null check).
	protected String getString(String key) {
		return mBundle.getString(key, "");
	}

	protected void setString(String key, String value) {
		mBundle.putString(key, value);
	}

	protected int getInt(String key) {
		// A missing key reads as 0.
		return mBundle.getInt(key);
	}

	protected void setInt(String key, int value) {
		mBundle.putInt(key, value);
	}

	protected Boolean getBoolean(String key) {
		// A missing key reads as false, never null, despite the Boolean type.
		return mBundle.getBoolean(key);
	}

	protected void setBoolean(String key, Boolean value) {
		// Null is stored as false.
		mBundle.putBoolean(key, value != null && value);
	}

	protected ArrayList<String> getList(String key) {
		// Unlike getString, a missing key returns null, so callers must check.
		return mBundle.getStringArrayList(key);
	}

	protected void setList(String key, ArrayList<String> value) {
		// A null list is stored as null and reads back as null.
		mBundle.putStringArrayList(key, value);
	}
}
