/*
 * Wraps the provider's entry registration as a privileged action, so the provider constructor can
 * run it through AccessController.doPrivileged.
 */
package com.quarira.transkey.rsa;

import java.security.PrivilegedAction;

class ProviderInitAction implements PrivilegedAction<Void> {
    public final TransKeyProvider provider;

    public ProviderInitAction(TransKeyProvider provider) {
        this.provider = provider;
    }

    @Override
    public Void run() {
        TransKeyProvider.registerInstance(provider);
        return null;
    }
}
