// Stand-in for the SSM (MDM agent) client SDK, which no registry serves; written from the project's callers.
package com.weldano.ssm.lib;

/** Callbacks from SSMLib to the app. */
public interface SSMLibListener {
    void onSSMConnected();

    void onSSMInstalled();

    void onSSMRemoved();

    void onSSMResult(String method, Object result);

    void onSSMGateStateChanged(int value);

    void onSSMAccessPolicyStateChanged(int value);
}
