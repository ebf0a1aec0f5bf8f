/*
 * Reads a record of a COLABO2_R103 reply that holds SURVEY_ANSWER_LINK and SURVEY_TABLE_LINK. Both
 * keys are registered before initRecvMessage runs. Each getter returns its value as a string,
 * looked up through the index addField returned.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The SURVEY_LINK_RECORD record of COLABO2_R103: the survey links of a post.
 */
public class TX_COLABO2_R103_RES_REC extends TxMessage {

	public int idxSurveyAnswerLink;
	public int idxSurveyTableLink;

	public TX_COLABO2_R103_RES_REC(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_R103";
		mLayout = new TxRecord();
		idxSurveyAnswerLink = LayoutFields.addField("SURVEY_ANSWER_LINK", "SURVEY_ANSWER_LINK", mLayout);
		idxSurveyTableLink = LayoutFields.addField("SURVEY_TABLE_LINK", "SURVEY_TABLE_LINK", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getSURVEY_ANSWER_LINK() throws JSONException, Exception {
		return getString(mLayout.getField(idxSurveyAnswerLink).getId());
	}

	/**
	 * Independent of getSURVEY_ANSWER_LINK; either can be called alone.
	 */
	public String getSURVEY_TABLE_LINK() throws JSONException, Exception {
		return getString(mLayout.getField(idxSurveyTableLink).getId());
	}
}
