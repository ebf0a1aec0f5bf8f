/*
 * Reads the FLOW_SUB_DOM_R001 response: an error code and message, plus the domain, its name, its
 * URL and its logo URL. The constructor registers all six fields in mLayout before calling
 * initRecvMessage. Each getter reads its field by the index kept from registration. Values come
 * back as strings with no URL parsing or checks.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of FLOW_SUB_DOM_R001: the team domain found.
 */
public class TX_FLOW_SUB_DOM_R001_RES extends TxMessage {

	public int idxErrCd;
	public int idxErrMsg;
	public int idxSubDom;
	public int idxSubDomNm;
	public int idxSubDomUrl;
	public int idxSubDomLogoUrl;

	public TX_FLOW_SUB_DOM_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_SUB_DOM_R001";
		mLayout = new TxRecord();
		// Each addField result pairs one idx field with one key. Adding a field therefore takes a
		// new idx field, an addField call here before initRecvMessage, and a getter.
		idxErrCd = LayoutFields.addField("ERR_CD", "ERR_CD", mLayout);
		idxErrMsg = LayoutFields.addField("ERR_MSG", "ERR_MSG", mLayout);
		idxSubDom = LayoutFields.addField("SUB_DOM", "SUB_DOM", mLayout);
		idxSubDomNm = LayoutFields.addField("SUB_DOM_NM", "SUB_DOM_NM", mLayout);
		idxSubDomUrl = LayoutFields.addField("SUB_DOM_URL", "SUB_DOM_URL", mLayout);
		idxSubDomLogoUrl = LayoutFields.addField("SUB_DOM_LOGO_URL", "SUB_DOM_LOGO_URL", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * The error fields share one layout with the domain fields, and this class does not choose
	 * between error and success.
	 */
	public String getERR_CD() throws JSONException, Exception {
		return getString(mLayout.getField(idxErrCd).getId());
	}

	public String getERR_MSG() throws JSONException, Exception {
		return getString(mLayout.getField(idxErrMsg).getId());
	}

	public String getSUB_DOM() throws JSONException, Exception {
		return getString(mLayout.getField(idxSubDom).getId());
	}

	public String getSUB_DOM_NM() throws JSONException, Exception {
		return getString(mLayout.getField(idxSubDomNm).getId());
	}

	public String getSUB_DOM_URL() throws JSONException, Exception {
		return getString(mLayout.getField(idxSubDomUrl).getId());
	}

	public String getSUB_DOM_LOGO_URL() throws JSONException, Exception {
		return getString(mLayout.getField(idxSubDomLogoUrl).getId());
	}
}
