/*
 * Puts one decoded value into the provider under the given key, then returns the decoded key that
 * the next chained call uses.
 */
package com.quarira.transkey.rsa;

import com.quarira.transkey.util.Dlog;

public final class ProviderEntries {
    public static String putEntry(String pattern, TransKeyProvider provider, String decodedKey, String nextName) {
        provider.put(decodedKey, Dlog.decrypt(pattern));
        return TransKeyProvider.decodeString(nextName);
    }
}
