/*
 * Builds the send message for transaction b2bccstm40. The constructor registers twenty-one named
 * fields into a fresh TxRecord layout, keeping each returned index in a static int, and then calls
 * TxMessage.initSendMessage. Each setter turns its index back into the field's id through the
 * layout and stores the given string in mSendMessage via MapFieldWriter. Because the index fields
 * are static, all instances share them and each construction reassigns them; code that reads them
 * through the class before any instance is built sees 0 for each.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm40_REQ extends TxMessage
{	
	/**
	 * Transaction number that the constructor stores in mTxNo, whatever txno the caller passes.
	 */
	public static final String TXNO = "b2bccstm40";

	/**
	 * The atvt and txno arguments are used only in the final initSendMessage call; mTxNo is always
	 * set from TXNO instead.
	 */
	public TX_b2bccstm40_REQ(Activity atvt, String txno) throws Exception
	{
	
		this.mTxNo = TXNO;
		// Each instance gets a new, empty layout, so the indexes left by an earlier instance are
		// overwritten when this one registers its fields.
		this.mLayout = new TxRecord();
		// LayoutFields.addField takes an id, a Korean display label and the layout; its return
		// value is kept as the index that the matching setter later passes to MapFieldWriter.
		// Fields are registered in the order of these calls.
		PTL_ID = LayoutFields.addField("PTL_ID", "포탈ID", this.mLayout);
		CHNL_ID = LayoutFields.addField("CHNL_ID", "채널ID", this.mLayout);
		USE_INTT_ID = LayoutFields.addField("USE_INTT_ID", "이용기관ID", this.mLayout);
		USER_ID = LayoutFields.addField("USER_ID", "사용자ID", this.mLayout);
		RGSN_DTTM = LayoutFields.addField("RGSN_DTTM", "사용자 원장등록일시", this.mLayout);
		CMNM = LayoutFields.addField("CMNM", "회사명", this.mLayout);
		DVSN_NM = LayoutFields.addField("DVSN_NM", "부서명", this.mLayout);
		JBCL_NM = LayoutFields.addField("JBCL_NM", "직급명", this.mLayout);
		EML = LayoutFields.addField("EML", "이메일", this.mLayout);
		CMPN_TLPH_NTNL_CD = LayoutFields.addField("CMPN_TLPH_NTNL_CD", "회사전화번호국가코드", this.mLayout);
		CMPN_TLPH_NO = LayoutFields.addField("CMPN_TLPH_NO", "회사전화번호", this.mLayout);
		FXNO = LayoutFields.addField("FXNO", "팩스", this.mLayout);
		FXNO_NTNL_CD = LayoutFields.addField("FXNO_NTNL_CD", "팩스 국가코드", this.mLayout);
		DTPL_ZPCD = LayoutFields.addField("DTPL_ZPCD", "우편번호", this.mLayout);
		DTPL_POST_ADRS = LayoutFields.addField("DTPL_POST_ADRS", "주소", this.mLayout);
		DTPL_DTL_ADRS = LayoutFields.addField("DTPL_DTL_ADRS", "상세주소", this.mLayout);
		DTPL_NTNL_CD = LayoutFields.addField("DTPL_NTNL_CD", "주소 국가코드", this.mLayout);
		FLNM = LayoutFields.addField("FLNM", "이름", this.mLayout);
		SLGN = LayoutFields.addField("SLGN", "슬로건", this.mLayout);
		CLPH_NTNL_CD = LayoutFields.addField("CLPH_NTNL_CD", "내 휴대폰번호 국가코드", this.mLayout);
		CLPH_NO = LayoutFields.addField("CLPH_NO", "내 휴대폰번호", this.mLayout);
		// Runs only after all twenty-one fields are registered, passing on the caller's atvt and
		// txno.
		super.initSendMessage(atvt, txno);
	}
	/**
	 * Example: setPTL_ID(v) looks up the field at index PTL_ID in mLayout, takes its id and puts v
	 * under that id in mSendMessage; every other setter follows the same path with its own index.
	 */
	public void setPTL_ID(String value) throws JSONException, Exception
	{
		// Calling a setter again for the same field replaces the earlier value, because the write
		// is a HashMap put.
		MapFieldWriter.writeValue(this.mLayout, PTL_ID, mSendMessage, value);
	}

	public void setCHNL_ID(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, CHNL_ID, mSendMessage, value);
	}

	public void setUSE_INTT_ID(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, USE_INTT_ID, mSendMessage, value);
	}

	public void setUSER_ID(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, USER_ID, mSendMessage, value);
	}

	public void setRGSN_DTTM(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, RGSN_DTTM, mSendMessage, value);
	}

	public void setCMNM(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, CMNM, mSendMessage, value);
	}

	public void setDVSN_NM(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, DVSN_NM, mSendMessage, value);
	}

	public void setJBCL_NM(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, JBCL_NM, mSendMessage, value);
	}

	public void setEML(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, EML, mSendMessage, value);
	}

	public void setCMPN_TLPH_NTNL_CD(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, CMPN_TLPH_NTNL_CD, mSendMessage, value);
	}

	public void setCMPN_TLPH_NO(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, CMPN_TLPH_NO, mSendMessage, value);
	}

	public void setFXNO(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, FXNO, mSendMessage, value);
	}

	public void setFXNO_NTNL_CD(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, FXNO_NTNL_CD, mSendMessage, value);
	}

	public void setDTPL_ZPCD(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, DTPL_ZPCD, mSendMessage, value);
	}

	public void setDTPL_POST_ADRS(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, DTPL_POST_ADRS, mSendMessage, value);
	}

	public void setDTPL_DTL_ADRS(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, DTPL_DTL_ADRS, mSendMessage, value);
	}

	public void setDTPL_NTNL_CD(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, DTPL_NTNL_CD, mSendMessage, value);
	}

	public void setFLNM(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, FLNM, mSendMessage, value);
	}

	public void setSLGN(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, SLGN, mSendMessage, value);
	}

	public void setCLPH_NTNL_CD(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, CLPH_NTNL_CD, mSendMessage, value);
	}

	public void setCLPH_NO(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(this.mLayout, CLPH_NO, mSendMessage, value);
	}

	// Field indexes in mLayout, assigned in the constructor
	public static int PTL_ID;
	/**
	 * Static, so there is one value per class, shared by every instance and rewritten by each
	 * constructor call.
	 */
	public static int CHNL_ID;
	public static int USE_INTT_ID;
	public static int USER_ID;
	public static int RGSN_DTTM;
	public static int CMNM;
	public static int DVSN_NM;
	public static int JBCL_NM;
	public static int EML;
	public static int CMPN_TLPH_NTNL_CD;
	public static int CMPN_TLPH_NO;
	public static int FXNO;
	public static int FXNO_NTNL_CD;
	public static int DTPL_ZPCD;
	public static int DTPL_POST_ADRS;
	public static int DTPL_DTL_ADRS;
	public static int DTPL_NTNL_CD;
	public static int FLNM;
	public static int SLGN;
	public static int CLPH_NTNL_CD;
	public static int CLPH_NO;

}
