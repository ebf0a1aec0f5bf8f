/*
 * Builds the request for transaction COLABO2_R104. The constructor adds eleven fields to one new
 * TxRecord, keeps the index each addField call returns, and then calls initSendMessage. The String
 * setters write into mSendMessage through MapFieldWriter, and setREPEAT_REC writes a JSONArray
 * through MapJsonArrayWriter. The getters read values back from mSendMessage with MapFieldReader.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;

public class TX_COLABO2_R104_REQ extends TxMessage {

	public TX_COLABO2_R104_REQ(Context context, String txNo) throws Exception {
		// mTxNo comes from the TXNO constant, while the txNo argument goes only to
		// initSendMessage.
		mTxNo = TXNO;
		// mLayout is created inside the first call's argument, so all eleven fields are added, in
		// this order, to that one record.
		_USER_ID = LayoutFields.addField("USER_ID", "사용자ID", mLayout = new TxRecord());
		_RGSN_DTTM = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		_COLABO_SRNO = LayoutFields.addField("COLABO_SRNO", "콜라보 일련번호", mLayout);
		_COLABO_COMMT_SRNO = LayoutFields.addField("COLABO_COMMT_SRNO", "포스트 일련번호", mLayout);
		_PG_PER_CNT = LayoutFields.addField("PG_PER_CNT", "페이지당 요청건수", mLayout);
		_PG_NO = LayoutFields.addField("PG_NO", "요청페이지", mLayout);
		_TEMP_GB = LayoutFields.addField("TEMP_GB", "템플릿 구분", mLayout);
		_DVSN_FILTER = LayoutFields.addField("DVSN_FILTER", "부서필터 설정", mLayout);
		_PAGING_COMMT_SRNO = LayoutFields.addField("PAGING_COMMT_SRNO", "페이징 포스트 일련번호", mLayout);
		_SCRN_NO = LayoutFields.addField("SCRN_NO", "화면 번호", mLayout);
		_REPEAT_REC = LayoutFields.addField("REPEAT_REC", "반복 레코드", mLayout);
        // Called only after every field is added. The setters then write into mSendMessage using
        // the indexes stored above.
        super.initSendMessage(context, txNo);
    }
    /** 레이아웃 필드 순번 */
	public static int _USER_ID = 0;
	/**
	 * Static indexes are shared by all instances and rewritten by each constructor call.
	 */
	public static int _RGSN_DTTM = 0;
	public static int _COLABO_SRNO = 0;
	public static int _COLABO_COMMT_SRNO = 0;
	public static int _PG_PER_CNT = 0;
	public static int _PG_NO = 0;
	public static int _TEMP_GB = 0;
	public static int _DVSN_FILTER = 0;
	public static int _PAGING_COMMT_SRNO = 0;
	
 	/** 레이아웃 필드 순번 (인스턴스) */
	public int _SCRN_NO = 0;
	/**
	 * Instance indexes are kept per object, unlike the static ones above.
	 */
	public int _REPEAT_REC = 0;
 	/** 업무번호 */
	public static final String TXNO = "COLABO2_R104";
    
    
  	
    /**
     * Writes the value at the _USER_ID position of mLayout into mSendMessage. Each String setter
     * below follows this same pattern with its own index.
     */
    public void setUSERID(String value) throws org.json.JSONException, java.lang.Exception{
		MapFieldWriter.writeValue(mLayout, _USER_ID, mSendMessage, value); 
	}
    
    public void setRGSN_DTTM(String value) throws org.json.JSONException, java.lang.Exception{
    	MapFieldWriter.writeValue(mLayout, _RGSN_DTTM, mSendMessage, value);
    }
    
    
    public void setCOLABOSRNO(String value) throws org.json.JSONException, java.lang.Exception{
    	MapFieldWriter.writeValue(mLayout, _COLABO_SRNO, mSendMessage, value);
    }
    
    public void setCOLABO_COMMT_SRNO(String value) throws org.json.JSONException, java.lang.Exception{
    	MapFieldWriter.writeValue(mLayout, _COLABO_COMMT_SRNO, mSendMessage, value);
    }
    
    /**
     * Page size and page number are taken as Strings, so callers convert numbers before passing
     * them.
     */
    public void setPGPERCNT(String value) throws org.json.JSONException, java.lang.Exception{
    	MapFieldWriter.writeValue(mLayout, _PG_PER_CNT, mSendMessage, value);
    }
    
    public void setPGNO(String value) throws org.json.JSONException, java.lang.Exception{
    	MapFieldWriter.writeValue(mLayout, _PG_NO, mSendMessage, value);
    }

    public void setTEMP_GB(String value) throws org.json.JSONException, java.lang.Exception{
    	MapFieldWriter.writeValue(mLayout, _TEMP_GB, mSendMessage, value);
    }

    public void setDVSN_FILTER(String value) throws org.json.JSONException, java.lang.Exception{
    	MapFieldWriter.writeValue(mLayout, _DVSN_FILTER, mSendMessage, value);
    }

    public void setPAGING_COMMT_SRNO(String value) throws org.json.JSONException, java.lang.Exception{
    	MapFieldWriter.writeValue(mLayout, _PAGING_COMMT_SRNO, mSendMessage, value);
    }
    
    public void setSCRN_NO(String value) throws org.json.JSONException, java.lang.Exception{
    	MapFieldWriter.writeValue(mLayout, _SCRN_NO, mSendMessage, value);
    }
    
  	/**
  	 * REPEAT_REC takes a JSONArray and goes through MapJsonArrayWriter instead of MapFieldWriter.
  	 */
  	public void setREPEAT_REC(JSONArray value) throws org.json.JSONException, java.lang.Exception{
  		MapJsonArrayWriter.writeJsonArray(mLayout, _REPEAT_REC, mSendMessage, value); 
	}

	
 	/**
 	 * Casts whatever MapFieldReader returns to String, so a non-String value stored at that index
 	 * throws ClassCastException here.
 	 */
 	public String getUSERID() throws java.lang.Exception{ 
		return (String)MapFieldReader.readValue(mLayout, _USER_ID, mSendMessage);
	}
 	
 	public String getRGSN_DTTM() throws java.lang.Exception{ 
		return (String)MapFieldReader.readValue(mLayout, _RGSN_DTTM, mSendMessage);
	}
 	
 	public String getCOLABOSRNO() throws java.lang.Exception{ 
		return (String)MapFieldReader.readValue(mLayout, _COLABO_SRNO, mSendMessage);
	}
 	
 	public String getCOLABO_COMMT_SRNO() throws java.lang.Exception{ 
		return (String)MapFieldReader.readValue(mLayout, _COLABO_COMMT_SRNO, mSendMessage);
	}
 	
 	public String getPGPERCNT() throws java.lang.Exception{ 
		return (String)MapFieldReader.readValue(mLayout, _PG_PER_CNT, mSendMessage);
	}
 	
 	public String getPGNO() throws java.lang.Exception{ 
		return (String)MapFieldReader.readValue(mLayout, _PG_NO, mSendMessage);
	}

 	public String getTEMP_GB() throws java.lang.Exception{ 
		return (String)MapFieldReader.readValue(mLayout, _TEMP_GB, mSendMessage);
	}

 	public String getDVSN_FILTER() throws java.lang.Exception{ 
		return (String)MapFieldReader.readValue(mLayout, _DVSN_FILTER, mSendMessage);
	}

 	public String getPAGING_COMMT_SRNO() throws java.lang.Exception{ 
		return (String)MapFieldReader.readValue(mLayout, _PAGING_COMMT_SRNO, mSendMessage);
	}
 	
}
