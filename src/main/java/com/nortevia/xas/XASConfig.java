/*
 * Holds process-wide TLS and hash settings in one eagerly created instance. TLS versions are bit
 * flags (1.0 = 1, 1.1 = 2, 1.2 = 4), and each TLS module accepts only versions that share a bit
 * with its support mask. setTlsConfig validates module and version together before storing them,
 * while the hash algorithm is stored unchecked. The defaults are the internal module with TLS 1.0
 * and SHA-256.
 */
package com.nortevia.xas;

import android.util.Log;

public class XASConfig {
    public static final int HASH_ALGORITHM_SHA1 = 1;
    public static final int HASH_ALGORITHM_SHA256 = 2;
    private static final String TAG = "XASConfig";
    public static final int TLS_MODULE_EXTERNAL_0 = 100;
    private static final int TLS_MODULE_EXTERNAL_0_SUPPORT_MASK = 7;
    public static final int TLS_MODULE_INTERNAL_0 = 0;
    private static final int TLS_MODULE_INTERNAL_0_SUPPORT_MASK = 1;
    public static final int TLS_MODULE_PLATFORM_0 = 200;
    private static final int TLS_MODULE_PLATFORM_0_SUPPORT_MASK = 7;
    public static final int TLS_VERSION_1_0 = 1;
    public static final int TLS_VERSION_1_1 = 2;
    public static final int TLS_VERSION_1_2 = 4;
    private static XASConfig _instance;
    private HashConfig mHashConfig;
    private TlsConfig mTlsConfig;

    /**
     * Inner holders whose private fields are written directly by the outer class.
     */
    public class HashConfig {
        private int mHashAlgorithm;

        private HashConfig() {
        }
    }

    public class TlsConfig {
        private int mTlsModule;
        private int mTlsVersion;

        private TlsConfig() {
        }
    }

    static {
        // Created at class load, so getInstance never returns null and every caller shares the
        // same settings.
        _instance = new XASConfig();
    }

    private XASConfig() {
        this.mHashConfig = new HashConfig();
        this.mTlsConfig = new TlsConfig();
        this.mTlsConfig.mTlsModule = 0;
        this.mTlsConfig.mTlsVersion = 1;
        // 2 is HASH_ALGORITHM_SHA256, 1 is TLS_VERSION_1_0 and 0 is TLS_MODULE_INTERNAL_0.
        this.mHashConfig.mHashAlgorithm = 2;
    }

    public static XASConfig getInstance() {
        return _instance;
    }

    public int getHashAlgorithm() {
        return this.mHashConfig.mHashAlgorithm;
    }

    public int getTlsModule() {
        return this.mTlsConfig.mTlsModule;
    }

    public int getTlsVersion() {
        return this.mTlsConfig.mTlsVersion;
    }

    /**
     * No range check: any int is stored, including values outside the two HASH_ALGORITHM
     * constants.
     */
    public void setHashAlgorithm(int algorithm) {
        this.mHashConfig.mHashAlgorithm = algorithm;
    }

    public void setTlsConfig(int module, int version) {
        // checkTlsConfig either returns true or throws, so either both fields are stored or the
        // exception propagates and neither changes.
        if (checkTlsConfig(module, version)) {
            this.mTlsConfig.mTlsModule = module;
            this.mTlsConfig.mTlsVersion = version;
        }
    }

    /**
     * Tests the version against the module's mask, using the same values as the *_SUPPORT_MASK
     * constants. setTlsConfig(0, 4) gives 4 & 1 = 0 and throws, while setTlsConfig(100, 6) gives 6
     * & 7 = 6 and passes. A version that combines flags passes when any one of them is supported.
     */
    private boolean checkTlsConfig(int module, int version) {
        switch (module) {
            case 0:
                if ((version & 1) == 0) {
                    Log.i(TAG, "checkTlsConfig : TLS_MODULE_INTERNAL_0");
                    Log.e(TAG, "Unsupported tls version:" + version);
                    throw new UnsupportedOperationException("Unsupported TLS version" + version);
                }
                break;
            case TLS_MODULE_EXTERNAL_0:
                if ((version & 7) == 0) {
                    Log.i(TAG, "checkTlsConfig : TLS_MODULE_EXTERNAL_0");
                    Log.e(TAG, "Unsupported tls version:" + version);
                    throw new UnsupportedOperationException("Unsupported TLS version" + version);
                }
                break;
            case 200:
                if ((version & 7) == 0) {
                    Log.i(TAG, "checkTlsConfig : TLS_MODULE_PLATFORM_0");
                    Log.e(TAG, "Unsupported tls version:" + version);
                    throw new UnsupportedOperationException();
                }
                break;
            // Any module other than 0, 100 or 200 is rejected.
            default:
                Log.i(TAG, "checkTlsConfig : default");
                Log.e(TAG, "Unsupported TLS module:" + module);
                throw new UnsupportedOperationException("Unsupported TLS module:" + module);
        }
        return true;
    }
}
