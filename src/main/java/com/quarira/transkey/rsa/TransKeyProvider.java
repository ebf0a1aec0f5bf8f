/*
 * A java.security Provider whose entries are stored when it is constructed. The constructor runs
 * ProviderInitAction in a privileged block, and that action calls registerEntries. installProvider
 * creates one instance and inserts it into the Security list. It places the instance just ahead of
 * a named existing provider, or appends it when no provider has that name. The static registered
 * flag, read and set under the class lock, keeps later calls from installing a second instance.
 */
package com.quarira.transkey.rsa;

import com.quarira.transkey.util.Dlog;

import java.security.AccessController;
import java.security.Provider;
import java.security.Security;

public final class TransKeyProvider extends Provider {
    public static final String providerName = "";
    public static final String providerInfo = "";

    public static boolean registered = false;

    public TransKeyProvider() {
        super(providerName, 0.1, providerInfo);
        AccessController.doPrivileged(new ProviderInitAction(this));
    }

    // Decodes by XOR-ing characters alternately with 6 and 0x47, starting from the end
    public static String decodeString(Object obj) {
        int sStringLength;
        char[] sCharArray;
        String sString = (String) obj;
        sStringLength = sString.length();
        sCharArray = new char[sStringLength];

        // Works from the last character backwards. The last character is XORed with 6 and the one
        // before it with 0x47. In an odd-length string, the first character therefore uses 6.
        for (int i = sStringLength - 1; i >= 0; i--) {
            sCharArray[i] = (char) (sString.charAt(i) ^ 6);
            if (--i < 0) {
                break;
            }
            sCharArray[i] = (char) (sString.charAt(i) ^ 0x47);
        }

        return new String(sCharArray);
    }

    // Each step registers one entry and decodes the key used by the next one
    public final void registerEntries() {
        // Nested calls run innermost first. Each putEntry stores one entry and returns the decoded
        // key for its enclosing call, and the outermost put uses the final key.
        put(ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this,
                ProviderEntries.putEntry("", this, decodeString(""), ""),
                ""), ""), ""), ""), ""), ""), ""),
                ""), ""), ""), ""), ""), ""), ""),
                ""), ""), ""), ""), ""), ""), ""),
                Dlog.decrypt(""));
    }

    public static void registerInstance(TransKeyProvider transKeyProvider) {
        transKeyProvider.registerEntries();
    }

    /**
     * Callers may invoke this repeatedly; once registered is true, later calls do nothing.
     */
    public static void installProvider() {
        synchronized (TransKeyProvider.class) {
            if (!registered) {
                try {
                    TransKeyProvider provider = new TransKeyProvider();
                    Provider[] providers = Security.getProviders();
                    for (int i = 0; i < providers.length; i++) {
                        if (providers[i].getName().equals(decodeString(""))) {
                            // Positions are 1-based, so i + 1 is the matched provider's own slot.
                            // The new provider takes that slot and is preferred over the matched
                            // one.
                            Security.insertProviderAt(provider, i + 1);
                            registered = true;
                            return;
                        }
                    }
                    Security.addProvider(provider);
                    registered = true;
                } catch (SecurityException e) {
                    // registered stays false here, so a later call tries to install again.
                    System.out.println(Dlog.decrypt("").concat(String.valueOf(e)));
                }
            }
        }
    }

    // The strings this decodes are hidden in this build and no decoder is provided: every call refuses.
    public static String decode(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }
}
