// Stand-in for part of the V3 Mobile Plus / SecureView vendor SDK, which no registry serves; written from the project's callers.
package com.telsarix.v3mobileplus.secureview;

/**
 * Whether the secure overlay may be used. The stand-in has no licence source to refuse it, so it
 * answers true and the overlays keep protecting the screens (answering false would drop them).
 */
public final class SecureViewFilter {
    private SecureViewFilter() {
    }

    public static boolean isPermitted() {
        return true;
    }
}
