// Stand-in for the SSM (MDM agent) client SDK, which no registry serves; written from the project's callers.
package com.weldano.ssm.remoteprotocols;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** Callback the agent calls when its gate or access-policy state changes (in-process binder only). */
public interface ISSMCallback extends IInterface {
    void onSSMGateStateChanged(int value) throws RemoteException;

    void onSSMAccessPolicyStateChanged(int value) throws RemoteException;

    /**
     * Unlike an AIDL-generated stub, no onTransact dispatches remote calls.
     */
    abstract class Stub extends Binder implements ISSMCallback {
        private static final String DESCRIPTOR = "com.weldano.ssm.remoteprotocols.ISSMCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
