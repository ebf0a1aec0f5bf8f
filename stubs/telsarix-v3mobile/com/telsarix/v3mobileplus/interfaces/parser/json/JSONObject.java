// Stand-in for part of the V3 Mobile Plus / SecureView vendor SDK, which no registry serves; written from the project's callers.
package com.telsarix.v3mobileplus.interfaces.parser.json;

import org.json.JSONException;

/** The SDK's JSON object; the platform's org.json one does the work. */
public class JSONObject extends org.json.JSONObject {
    public JSONObject() {
        super();
    }

    public JSONObject(String source) throws JSONException {
        super(source);
    }
}
