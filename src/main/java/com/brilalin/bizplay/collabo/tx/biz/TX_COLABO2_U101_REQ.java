/*
 * Defines the request message for transaction COLABO2_U101. The constructor registers each request
 * field by name in a new TxRecord layout and keeps the index that addField returns. It then
 * initialises the send message for the given activity and workId and fixes W_MODE to "M". Every
 * getter and setter passes its stored index, with mLayout and mSendMessage, to MapFieldReader or
 * MapFieldWriter, so a field can only be read or written once the constructor has registered it.
 * Only COLABO_SRNO, USER_ID, TTL and CNTN have getters. Every other field except W_MODE has a
 * public setter and no getter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_U101_REQ extends TxMessage
{
	/*******************************************************************************/
	/***********************[MESSAGE REQUEST] 전문 필드 이름 정의************************/
	/*******************************************************************************/
	public static int colaboSrnoIndex;
	/**
	 * These static index fields are shared by all instances of the class, so each constructor call
	 * reassigns them with the indices from its own new layout.
	 */
	public static int userIdIndex;
	/**
	 * Unlike the static fields around it, disableDttm holds an index per instance; it is assigned
	 * near the end of the constructor, after editAuthType.
	 */
	public int disableDttm;
	public static int rgsnDttmIndex;
	public static int ttlIndex;
	public static int cntnIndex;
	public static int wModeIndex;

	public static int jnngAthzYnIndex;
	public static int prjAuthIndex;
	public static int mngrWrYnIndex;
	/**
	 * From here the index fields are per instance; like the static ones, they get their values in
	 * the constructor.
	 */
	public int fileViewAbleYn;
	public int fileDownAbleYn;
	public int coverImgUrl;
	public int openYn;
	public int cntsCatgSrno;
	public int noticeType;
	public int remarkPinAuth;
	public int alamGb;
	public int srchAuthYn;
	public int mngrWrCmYn;
	public int gubun;
	public int editAuthType;
	/*******************************************************************************/

	public final static String TXNO = "COLABO2_U101";
	/*******************************************************************************/
	/**************************[MESSAGE REQUEST] 초기화 ****************************/
	/*******************************************************************************/
	public TX_COLABO2_U101_REQ(Activity activity, String workId) throws Exception
	{
			// mTxNo and mLayout are set before any field is registered, because every addField
			// call below adds to mLayout.
			mTxNo = TXNO;
			mLayout = new TxRecord();
			// Each addField call registers a field name and a second text argument in mLayout and
			// returns the int index that the matching getter or setter later passes along with
			// mLayout.
			colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO",	  			"\ucf5c\ub77c\ubcf4 \uc77c\ub828\ubc88\ud638",	mLayout);
			userIdIndex = LayoutFields.addField("USER_ID", 			"\ub4f1\ub85d\uc790ID",	mLayout);
			rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", 				"\ub4f1\ub85d\uc77c\uc2dc",	mLayout);
			ttlIndex = LayoutFields.addField("TTL", 			             "\ucf5c\ub77c\ubcf4 \uc81c\ubaa9",	mLayout);
			cntnIndex = LayoutFields.addField("CNTN", 		          			"\ud504\ub85c\uc81d\ud2b8 \ub0b4\uc6a9",	mLayout);
			wModeIndex = LayoutFields.addField("W_MODE", 		          "\uc791\uc131\ubaa8\ub4dc",	mLayout);
			jnngAthzYnIndex = LayoutFields.addField("JNNG_ATHZ_YN",		  "\uac00\uc785\uc790\uc2b9\uc778\uc5ec\ubd80",	mLayout);

			prjAuthIndex = LayoutFields.addField("PRJ_AUTH", 		     	"\ud30c\uc77c \uc870\ud68c/\ub2e4\uc6b4\ub85c\ub4dc \uad8c\ud55c",	mLayout);
			fileViewAbleYn = LayoutFields.addField("FILE_VIEW_ABLE_YN", 		"\ud30c\uc77c \uc870\ud68c \uad8c\ud55c",	mLayout);
			fileDownAbleYn = LayoutFields.addField("FILE_DOWN_ABLE_YN", 		"\ud30c\uc77c \ub2e4\uc6b4\ub85c\ub4dc \uad8c\ud55c",	mLayout);
			mngrWrYnIndex = LayoutFields.addField("MNGR_WR_YN",		       "\uad00\ub9ac\uc790\uc791\uc131\uc5ec\ubd80",	mLayout);
			coverImgUrl = LayoutFields.addField("COVER_IMG_URL",		       "\ucee4\ubc84 \uc774\ubbf8\uc9c0 \uc8fc\uc18c",	mLayout);
			openYn = LayoutFields.addField("OPEN_YN",		       "\uacf5\uac1c\ubc29 \uc5ec\ubd80",	mLayout);
			cntsCatgSrno = LayoutFields.addField("CNTS_CATG_SRNO",		       "\uc624\ud508 \uce74\ud14c\uace0\ub9ac",	mLayout);
			noticeType = LayoutFields.addField("NOTICE_TYPE",		       "\uacf5\uc9c0 \ud0c0\uc785",	mLayout);
			alamGb = LayoutFields.addField("ALAM_GB", 		         	"\uc54c\ub9bc\uad6c\ubd84",	mLayout);
			srchAuthYn = LayoutFields.addField("SRCH_AUTH_YN", 		   	"\uae00\uc870\ud68c \uad8c\ud55c \uc5ec\ubd80",	mLayout);

			mngrWrCmYn = LayoutFields.addField("MNGR_WR_CM_YN", 		    "\uad00\ub9ac\uc790 \ub313\uae00 \uc791\uc131 \uc5ec\ubd80",	mLayout);
			gubun = LayoutFields.addField("GUBUN",		       "GUBUN",	mLayout);
			editAuthType = LayoutFields.addField("EDIT_AUTH_TYPE",		       "\uacf5\ub3d9\uc218\uc815 \uad8c\ud55c",	mLayout);
			// DISABLE_DTTM and REMARK_PIN_AUTH are registered last, after EDIT_AUTH_TYPE, so the
			// order of these calls, not the order of the field declarations, sets the registration
			// order.
			disableDttm = LayoutFields.addField("DISABLE_DTTM",		       "\ud504\ub85c\uc81d\ud2b8 \uc885\ub8cc\uc77c \ub0a0\uc9dc",	mLayout);
			remarkPinAuth = LayoutFields.addField("REMARK_PIN_AUTH",		       "\ub313\uae00 \uc0c1\ub2e8\uace0\uc815 \uad8c\ud55c",	mLayout);
			// All fields are registered before this call, so the layout is complete when the send
			// message is initialised for this activity and workId.
			super.initSendMessage(activity, workId);
			// W_MODE is written only here, through the private setWriteMode, so no public setter
			// can change it from "M".
			setWriteMode("M");
	}
	/*******************************************************************************/
	/*****************************[MESSAGE REQUEST] GET ****************************/
	/*******************************************************************************/
	public String getCOLABOSRNO() throws Exception { return (String) MapFieldReader.readValue(mLayout, colaboSrnoIndex, mSendMessage); }
	/**
	 * Getters read through MapFieldReader and cast the result to String; a stored value of another
	 * type makes the cast throw ClassCastException, while null passes through the cast.
	 */
	public String getUSERID() throws Exception { return (String) MapFieldReader.readValue(mLayout, userIdIndex, mSendMessage); }
	public String getTTL() throws Exception { return (String) MapFieldReader.readValue(mLayout, ttlIndex, mSendMessage); }
	public String getCNTN() throws Exception { return (String) MapFieldReader.readValue(mLayout, cntnIndex, mSendMessage); }

	/*******************************************************************************/
	/*****************************[MESSAGE REQUEST] SET ****************************/
	/*******************************************************************************/
	public void setCOLABOSRNO(String value) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, value); }

	public void setUSERID(String value) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, value); }
	private void setWriteMode(String value) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, wModeIndex, mSendMessage, value); }

	public void setTTL(String value) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, ttlIndex, mSendMessage, value); }

	public void setCNTN(String value) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, cntnIndex, mSendMessage, value); }

	public void setRGSN_DTTM(String value) throws JSONException, Exception  { MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, value); }

	public void setJNNG_ATHZ_YN(String value) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, jnngAthzYnIndex, mSendMessage, value); }

	public void setPRJ_AUTH(String value) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, prjAuthIndex, mSendMessage, value); }

	/**
	 * FILE_VIEW_ABLE_YN and FILE_DOWN_ABLE_YN have their own indices next to PRJ_AUTH; each of
	 * these setters writes only its own field and leaves the others unchanged.
	 */
	public void setFILE_VIEW_ABLE_YN(String value) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, fileViewAbleYn, mSendMessage, value); }

	public void setFILE_DOWN_ABLE_YN(String value) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, fileDownAbleYn, mSendMessage, value); }

	public void setMNGR_WR_YN(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, mngrWrYnIndex, mSendMessage, value);
	}

	public void setCOVER_IMG_URL(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, coverImgUrl, mSendMessage, value);
	}
	public void setOPEN_YN(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, openYn, mSendMessage, value);
	}
	public void setCNTS_CATG_SRNO(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, cntsCatgSrno, mSendMessage, value);
	}
	public void setNOTICE_TYPE(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, noticeType, mSendMessage, value);
	}


	public void setALAM_GB(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, alamGb, mSendMessage, value);
	}
	public void setSRCH_AUTH_YN(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, srchAuthYn, mSendMessage, value);
	}
	public void setMNGR_WR_CM_YN(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, mngrWrCmYn, mSendMessage, value);
	}

	public void setGUBUN(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, gubun, mSendMessage, value);
	}
	public void setEDIT_AUTH_TYPE(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, editAuthType, mSendMessage, value);
	}
	public void setDISABLE_DTTM(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, disableDttm, mSendMessage, value);
	}
	/**
	 * Each setter hands the value unchanged to MapFieldWriter; no setter checks for null or empty
	 * input, so such values reach the writer as given.
	 */
	public void setREMARK_PIN_AUTH(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, remarkPinAuth, mSendMessage, value);
	}



}
