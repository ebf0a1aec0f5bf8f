/*
 * Play Core install state listener that forwards every InstallState it receives, unchanged, to the
 * static TestInAppUpdateActivity.handleInstallState and keeps no state of its own, so all handling
 * of download and install progress lives in that activity method.
 */
package update;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.brilalin.bizplay.collabo.test.TestInAppUpdateActivity;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public InstallStateListener() {
    }

    @Override // com.google.android.play.core.install.InstallStateUpdatedListener
    public final void onStateUpdate(InstallState installState) {
        TestInAppUpdateActivity.handleInstallState(installState);
    }

    // the argument is unused
    public InstallStateListener(int i) {
    }
}
