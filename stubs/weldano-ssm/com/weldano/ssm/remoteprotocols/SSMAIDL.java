// Stand-in for the SSM (MDM agent) client SDK, which no registry serves; written from the project's callers.
package com.weldano.ssm.remoteprotocols;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * The agent's remote service interface. Stub.asInterface gives the interface only for a binder
 * that carries it in-process; the agent's cross-process protocol is not part of this stand-in,
 * so for a remote binder it returns null and the library treats the agent as not connected.
 */
public interface SSMAIDL extends IInterface {
    int forceAppInstall(String filePath) throws RemoteException;

    int checkSSMValidation() throws RemoteException;

    int checkV3Validation() throws RemoteException;

    int getAccessPolicyStatus() throws RemoteException;

    Map<String, DeviceInfoResponse> getDeviceInfo(List<String> targetList) throws RemoteException;

    int getGateStatus() throws RemoteException;

    String getSSMSsaid() throws RemoteException;

    String getServerUrl() throws RemoteException;

    Map<Integer, Integer> hWControl(Map<String, Object> hwControl, Map<String, Integer> hwControlEx,
                                    Map<String, Object> callerInfo, String packageName) throws RemoteException;

    int isForceStopBlack(String appPath) throws RemoteException;

    int isUninstallBlackList(String goalPackage) throws RemoteException;

    void registerGateStateCallback(String packageName, ISSMCallback callback) throws RemoteException;

    void unregisterGateStateCallback(String packageName, ISSMCallback callback) throws RemoteException;

    int requestFactoryReset(int type) throws RemoteException;

    int requestGateStatusSync() throws RemoteException;

    int requestRemoveSSM(String packageName) throws RemoteException;

    int sendBroadcast(Intent intent) throws RemoteException;

    int setForceStopBlack(int type, String goalPackageName, String callerPackageName) throws RemoteException;

    int setGateStatus(String packageName, int status) throws RemoteException;

    Map<Integer, Integer> setHWState(Map<String, Object> hwState, Map<String, Integer> status, String caller) throws RemoteException;

    int setLoginStatus(String packageName, int loginStatus) throws RemoteException;

    int setSsmSsaid(String ssaid) throws RemoteException;

    int setUninstallBlackList(int type, String goalPackageName) throws RemoteException;

    int setServerUrl(String signal, String serverUrl) throws RemoteException;

    abstract class Stub extends Binder implements SSMAIDL {
        private static final String DESCRIPTOR = "com.weldano.ssm.remoteprotocols.SSMAIDL";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static SSMAIDL asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // An AIDL-generated Stub wraps a remote binder in a Proxy. Here a remote binder gives
            // null, and this Stub has no onTransact to serve remote calls.
            return local instanceof SSMAIDL ? (SSMAIDL) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
