// Stand-in for part of the V3 Mobile Plus / SecureView vendor SDK, which no registry serves; written from the project's callers.
package com.telsarix.v3mobileplus.interfaces;

/** Results from the V3 Mobile Plus vaccine app. */
public interface V3MobilePlusResultListener {
    void OnPatchState(boolean patchState);

    void OnV3MobilePlusStarted();

    void OnV3MobilePlusStatus(int messageType, String info);
}
