/*
 * Serializable value object that carries one device-information key and value together with a
 * numeric response code and its text.
 */
package com.weldano.ssm.remoteprotocols;

import java.io.Serializable;

public class DeviceInfoResponse implements Serializable {
	/**
	 * Fixed, so serialized instances stay compatible as long as the field set is unchanged.
	 */
	static final long serialVersionUID = 7774658086709122102L;
	String key;
	int responseCode;
	String responseString;
	String value;

	public String getKey() {
		return this.key;
	}

	public int getResponseCode() {
		return this.responseCode;
	}

	public String getResponseString() {
		return this.responseString;
	}

	public String getValue() {
		return this.value;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseString(String responseString) {
		this.responseString = responseString;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
