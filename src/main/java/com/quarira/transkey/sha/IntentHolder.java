/*
 * Holds one result code and Intent in a static shared instance, so one caller can store a result
 * and another can read it. clear() resets them to 0 and null.
 */
package com.quarira.transkey.sha;

import android.content.Intent;

public class IntentHolder {
	public static IntentHolder instance = new IntentHolder();
	public int resultCode = 0;
	public Intent intent = null;
	
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
	public void clear() {
		this.resultCode = 0;
		this.intent = null;
	}

	public Intent getIntent() {
		return intent;
	}
	public static IntentHolder getInstance() {
		return instance;
	}
	public int getResultCode() {
		return resultCode;
	}
	public void setIntent(Intent intent) {
		this.intent = intent;
	}
}
