// Stand-in for part of the XecureAppShield vendor SDK, which no registry serves; written from the project's callers.
package com.nortevia.xas;

/** Holds the XAS service address; the native library does the exchange itself. */
public class HttpConnector {
    private final String url;

    public HttpConnector(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
