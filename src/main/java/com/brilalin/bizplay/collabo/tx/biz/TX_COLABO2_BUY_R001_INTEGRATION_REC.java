/*
 * Wraps the INTEGRATION_REC part of a COLABO2_BUY_R001 response. It registers the single key
 * EXT_SERVICE_NM and loads aObject through initRecvMessage under a fixed transaction code.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_BUY_R001_INTEGRATION_REC extends TxMessage {
    public int extServiceNameField;

    public TX_COLABO2_BUY_R001_INTEGRATION_REC(Context context, Object aObject) throws Exception {
        super();
        this.mTxNo = "COLABO2_BUY_R001";
        mLayout = new TxRecord();

        extServiceNameField = LayoutFields.addField("EXT_SERVICE_NM", "연동된 서비스 이름", mLayout);
        super.initRecvMessage(context, aObject, mTxNo);
    }

    public String getIntegratedServiceName() throws Exception {
        // Resolves the key id from the stored index and reads it as a string.
        return getString(mLayout.getField(extServiceNameField).getId());
    }
}
