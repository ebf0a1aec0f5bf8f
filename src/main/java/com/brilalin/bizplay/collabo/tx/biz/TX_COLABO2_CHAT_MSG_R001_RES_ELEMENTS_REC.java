package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 
 * 콜라보2 채팅 회원 대화 정보 조회
 *
 */
public class TX_COLABO2_CHAT_MSG_R001_RES_ELEMENTS_REC extends TxMessage{
	/**
	 * Each int is the layout index of one element field that the getters below read. The values
	 * themselves are the strings stored under those field ids.
	 */
	public int elementType;
	public int userId;
	public int userName;
	public int range;
	public int text;
	public int url;
	public int name;
	public int linkedProductCode;
	public int linkedType;
	public int linkedDomain;
	
	/**
	* 실드 메시지 초기화
	*
	* @param context Context : Activity
	* @param callback Object : callback Activity 명
	* @param txNo String : 전문번호
	*/
	public TX_COLABO2_CHAT_MSG_R001_RES_ELEMENTS_REC(Context context , Object callback, String txNo) throws Exception {
	 // The caller passes the transaction number, so this receive layout is not tied to a single
	 // TXNO constant.
	 mTxNo = txNo; 
	 // The record must be created before the adds below. A getter relies on its index having been
	 // registered here.
	 mLayout = new TxRecord();
	 
	 elementType = mLayout.add(new TxField("ELEMENT_TYPE", "컨텐츠 타입"));
	 userId = mLayout.add(new TxField("USER_ID", "사용자 ID"));
	 userName = mLayout.add(new TxField("USER_NM", "사용자명"));
	 // RANGE, TEXT, URL, NAME and the LINKED_* fields use their id as the display name too. The id
	 // string is the JSON key that their getters read.
	 range = mLayout.add(new TxField("RANGE", "RANGE"));
	 text = mLayout.add(new TxField("TEXT", "TEXT"));
	 url = mLayout.add(new TxField("URL", "URL"));
	 name = mLayout.add(new TxField("NAME", "NAME"));
	 linkedProductCode = mLayout.add(new TxField("LINKED_PRODUCT_CODE", "LINKED_PRODUCT_CODE"));
	 linkedType = mLayout.add(new TxField("LINKED_TYPE", "LINKED_TYPE"));
	 linkedDomain = mLayout.add(new TxField("LINKED_DOMAIN", "LINKED_DOMAIN"));
	
	 // Called last so the receive message starts with all ten fields in the layout.
	 super.initRecvMessage (context, callback, txNo);
	}
	
	/**
     * 컨텐츠 타입 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	public String getELEMENT_TYPE() throws JSONException,Exception { 
	// The key is resolved from the field id registered in the constructor, which here is
	// ELEMENT_TYPE. The value is returned as a String.
	return getString(mLayout.getField(elementType).getId());
	}

	/**
     * LINKED_DOMAIN get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	public String getLINKED_DOMAIN() throws JSONException,Exception { 
	return getString(mLayout.getField(linkedDomain).getId());
	}

	/**
     * LINKED_PRODUCT_CODE get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	public String getLINKED_PRODUCT_CODE() throws JSONException,Exception { 
	return getString(mLayout.getField(linkedProductCode).getId());
	}

	/**
     * LINKED_TYPE get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	public String getLINKED_TYPE() throws JSONException,Exception { 
	return getString(mLayout.getField(linkedType).getId());
	}

	/**
     * NAME get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	public String getNAME() throws JSONException,Exception { 
	return getString(mLayout.getField(name).getId());
	}

	/**
     * RANGE get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	public String getRANGE() throws JSONException,Exception { 
	return getString(mLayout.getField(range).getId());
	}

	/**
     * TEXT get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	public String getTEXT() throws JSONException,Exception { 
	return getString(mLayout.getField(text).getId());
	}

	/**
     * URL get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	public String getURL() throws JSONException,Exception { 
	return getString(mLayout.getField(url).getId());
	}

	/**
     * 사용자 ID get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	public String getUSER_ID() throws JSONException,Exception { 
	return getString(mLayout.getField(userId).getId());
	}

	/**
     * 사용자명 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	public String getUSER_NM() throws JSONException,Exception { 
	return getString(mLayout.getField(userName).getId());
	}
	
}
