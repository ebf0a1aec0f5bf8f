// Stand-in for the SSM (MDM agent) client SDK, which no registry serves; written from the project's callers.
package com.weldano.ssm.data;

/** A queued SSM call: how many times it was tried and the parameters to replay it with. */
public class SSMApiData {
    private final int cntNumber;
    private final Object apiParameters;

    public SSMApiData(int cntNumber, Object apiParameters) {
        this.cntNumber = cntNumber;
        this.apiParameters = apiParameters;
    }

    public int getCntNumber() {
        return cntNumber;
    }

    public Object getApiParameters() {
        return apiParameters;
    }
}
