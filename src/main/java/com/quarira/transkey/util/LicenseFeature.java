/*
 * Licensable features, each with a code summed into LicenseManager.featureFlags and a label
 * matched against schema options.
 */
package com.quarira.transkey.util;

public enum LicenseFeature {

    PATTERN(1, "PATTERN"),
    ;
    final int code;
    private final String label;

    LicenseFeature(int code, String label){
        this.code = code;
        this.label = label;
    }
    public int getCode(){
        return code;
    }
    public String getLabel() { return label; }
}
