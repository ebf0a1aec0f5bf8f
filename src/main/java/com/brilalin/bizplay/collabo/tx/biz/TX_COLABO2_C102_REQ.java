/*
 * Builds the request message for transaction COLABO2_C102, which carries a title, body text and a
 * set of permission and option flags. The constructor registers 23 named fields on a fresh
 * TxRecord, keeps the int handle returned for each, then calls initSendMessage and stores a
 * default write mode of "M". Each setter passes its handle, mLayout and mSendMessage to
 * MapFieldWriter, and the three getters read back through MapFieldReader. Callers therefore
 * construct the object first and set values afterwards. Every value, including flags and serial
 * numbers, goes in as a String.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Holds one int handle per layout field; a handle is only meaningful together with the mLayout it
 * was issued by.
 */
public class TX_COLABO2_C102_REQ extends TxMessage {
	
	/**
	 * The constructor copies this code into mTxNo, which is what tells the inherited TxMessage
	 * machinery which transaction this message is.
	 */
	public static final String TXNO = "COLABO2_C102";
	/**
	 * These seven handles are static, so every instance shares them and each new construction
	 * reassigns them with whatever addField returns for that instance's layout.
	 */
	public static int _USER_ID;					//등록자ID
	public static int _RGSN_DTTM;					//등록일시
	public static int _TTL;					//콜라보 제목
	public static int _CNTN;					//프로젝트 내용
	public static int _W_MODE;					//작성모드
	public static int _JNNG_ATHZ_YN;					//가입자승인여부
	public static int _CMNM_YN;					//회사여부
	/**
	 * From here on the handles are per-instance fields, set once in the constructor and never
	 * changed afterwards.
	 */
	public int _PRJ_AUTH;					//파일 조회/다운로드 권한
	public int _FILE_VIEW_ABLE_YN;					//파일 조회 권한
	public int _FILE_DOWN_ABLE_YN;					//파일 다운로드 권한
	public int _MNGR_WR_YN;					//관리자 작성 여부
	public int _MNGR_WR_CM_YN;					//관리자 댓글 작성 여부
	public int _COVER_IMG_URL;					//커버 이미지 주소
	public int _OPEN_YN;					//공개방 여부
	public int _CNTS_CATG_SRNO;					//카테고리 일련번호
	public int _NOTICE_TYPE;					//공지 타입
	public int _ALAM_GB; 					//알림구분 
	public int _SRCH_AUTH_YN; 					//글조회 권한 여부
	public int _POST_MOD_DEL_AUTH_YN; 					//글 수정/삭제 권한 여부
	public int _REPLY_MOD_DEL_AUTH_YN; 					//댓글 수정/삭제 권한 여부
	public int _EDIT_AUTH_TYPE; 					//공동수정 권한 
	public int _DISABLE_DTTM; 					//프로젝트 종료일 날짜 
	public int _REMARK_PIN_AUTH; 					//댓글 상단고정 권한 
		
	/**
	 * The order is fixed: set mTxNo, create the layout, register every field, call
	 * initSendMessage, and only then write the default mode. A setter used before its field is
	 * registered would pass an unassigned handle, which is 0 for an int field.
	 */
	public TX_COLABO2_C102_REQ(Context _context, String _servicename ) throws Exception{
        mTxNo = TXNO;
        // Each instance gets its own TxRecord, so field registrations from one message never land
        // in another message's layout.
        mLayout = new TxRecord();
                
        // The second argument is a human-readable label; the returned int is the handle that the
        // matching setter or getter later passes back.
        _USER_ID = LayoutFields.addField( "USER_ID", "등록자ID", mLayout);
        _RGSN_DTTM = LayoutFields.addField( "RGSN_DTTM", "등록일시", mLayout);
        _TTL = LayoutFields.addField( "TTL", "콜라보 제목", mLayout);
        _CNTN = LayoutFields.addField( "CNTN", "프로젝트 내용", mLayout);
        _W_MODE = LayoutFields.addField( "W_MODE", "작성모드", mLayout);
        _JNNG_ATHZ_YN = LayoutFields.addField( "JNNG_ATHZ_YN", "가입자승인여부", mLayout);
        _CMNM_YN = LayoutFields.addField( "CMNM_YN", "회사여부", mLayout);
        _PRJ_AUTH = LayoutFields.addField( "PRJ_AUTH", "파일 조회/다운로드 권한 ", mLayout);
        _FILE_VIEW_ABLE_YN = LayoutFields.addField( "FILE_VIEW_ABLE_YN", "파일 조회 권한", mLayout);
        _FILE_DOWN_ABLE_YN = LayoutFields.addField( "FILE_DOWN_ABLE_YN", "파일 다운로드 권한", mLayout);
        _MNGR_WR_YN = LayoutFields.addField( "MNGR_WR_YN", "관리자 작성 여부", mLayout);
        _MNGR_WR_CM_YN = LayoutFields.addField( "MNGR_WR_CM_YN", "관리자 댓글 작성 여부", mLayout);
        _COVER_IMG_URL = LayoutFields.addField( "COVER_IMG_URL", "커버 이미지 주소", mLayout);
        _OPEN_YN = LayoutFields.addField( "OPEN_YN", "공개방 여부", mLayout);
        _CNTS_CATG_SRNO = LayoutFields.addField( "CNTS_CATG_SRNO", "카테고리 일련번호", mLayout);
        _NOTICE_TYPE = LayoutFields.addField( "NOTICE_TYPE", "공지 타입", mLayout);
        _ALAM_GB = LayoutFields.addField( "ALAM_GB", "알림구분", mLayout);        
        _SRCH_AUTH_YN = LayoutFields.addField( "SRCH_AUTH_YN", "글조회 권한 여부", mLayout);
        _POST_MOD_DEL_AUTH_YN = LayoutFields.addField( "POST_MOD_DEL_AUTH_YN", "글 수정/삭제 권한 여부", mLayout);
        _REPLY_MOD_DEL_AUTH_YN = LayoutFields.addField( "REPLY_MOD_DEL_AUTH_YN", "댓글 수정/삭제 권한 여부", mLayout);
        _EDIT_AUTH_TYPE = LayoutFields.addField( "EDIT_AUTH_TYPE", "공동수정 권한", mLayout);
        _DISABLE_DTTM = LayoutFields.addField( "DISABLE_DTTM", "프로젝트 종료일 날짜", mLayout);
        _REMARK_PIN_AUTH = LayoutFields.addField( "REMARK_PIN_AUTH", "댓글 상단고정 권한", mLayout);
        
        // Runs after the last addField call and before setWriteMode, which is the first write into
        // mSendMessage.
        super.initSendMessage(_context, _servicename);
        
        // Presets W_MODE to "M"; a caller that later calls setWriteMode writes the same _W_MODE
        // handle with its own value.
        setWriteMode("M");
	}
    	
    /**
     * Each setter follows one pattern: write _data into mSendMessage under its field's handle,
     * with mLayout as the field map; the trailing return changes nothing.
     */
    public void setRGSN_DTTM(String _data) throws JSONException, Exception {
    	MapFieldWriter.writeValue( mLayout, _RGSN_DTTM, mSendMessage, _data );
		return;
	}
	/**
	 * Named setUSERID without the underscore, while the chat request classes use setUSER_ID for
	 * the same field.
	 */
	public void setUSERID(String _data) throws JSONException, Exception {
	    MapFieldWriter.writeValue( mLayout, _USER_ID, mSendMessage, _data );
		return;
	}
	public void setTTL(String _data) throws JSONException, Exception {
	    MapFieldWriter.writeValue( mLayout, _TTL, mSendMessage, _data );
		return;
	}
	public void setCNTN(String _data) throws JSONException, Exception {
	    MapFieldWriter.writeValue( mLayout, _CNTN, mSendMessage, _data );
		return;
	}
    /**
     * Declared final, so a subclass cannot override this method, which the constructor calls.
     */
    public final void setWriteMode(String _data) throws JSONException, Exception {
	    MapFieldWriter.writeValue( mLayout, _W_MODE, mSendMessage, _data );
		return;
	}
    
    public void setPRJ_AUTH(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _PRJ_AUTH, mSendMessage, _data );
		return;
	}	
    public void setCNTS_CATG_SRNO(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _CNTS_CATG_SRNO, mSendMessage, _data );
        return;
    } 
    /**
     * The read value is cast to String, so a non-String value stored under the field makes this
     * throw ClassCastException; only USER_ID, TTL and CNTN have getters.
     */
    public String getUSERID() throws Exception {
        return (String)MapFieldReader.readValue( mLayout, _USER_ID, mSendMessage);
    }
    public String getTTL() throws Exception {
        return (String)MapFieldReader.readValue( mLayout, _TTL, mSendMessage);
    }
    public String getCNTN() throws Exception {
        return (String)MapFieldReader.readValue( mLayout, _CNTN, mSendMessage);
    }
    
    /**
     * The _YN setters take the flag as a string, the same as every other field.
     */
    public void setJNNG_ATHZ_YN(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _JNNG_ATHZ_YN, mSendMessage, _data );
		return;
	} 
    public void setCMNM_YN(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _CMNM_YN, mSendMessage, _data );
		return;
	} 
    /**
     * Viewing and downloading files are separate fields, each with its own setter, while PRJ_AUTH
     * is a third field with a setter of its own.
     */
    public void setFILE_VIEW_ABLE_YN(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _FILE_VIEW_ABLE_YN, mSendMessage, _data );
		return;
	} 
    public void setFILE_DOWN_ABLE_YN(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _FILE_DOWN_ABLE_YN, mSendMessage, _data );
		return;
	}
    public void setMNGR_WR_YN(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _MNGR_WR_YN, mSendMessage, _data );
		return;
	}
    public void setMNGR_WR_CM_YN(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _MNGR_WR_CM_YN, mSendMessage, _data );
		return;
	}
    public void setCOVER_IMG_URL(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _COVER_IMG_URL, mSendMessage, _data );
		return;
	}
    public void setOPEN_YN(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _OPEN_YN, mSendMessage, _data );
		return;
	}
    public void setNOTICE_TYPE(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _NOTICE_TYPE, mSendMessage, _data );
		return;
	}
    public void setALAM_GB(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _ALAM_GB, mSendMessage, _data );
		return;
	}
    /**
     * Read, post edit/delete and reply edit/delete permissions are three independent fields, each
     * written only when its setter is called.
     */
    public void setSRCH_AUTH_YN(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _SRCH_AUTH_YN, mSendMessage, _data );
		return;
	}
    public void setPOST_MOD_DEL_AUTH_YN(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _POST_MOD_DEL_AUTH_YN, mSendMessage, _data );
		return;
	}
    public void setREPLY_MOD_DEL_AUTH_YN(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _REPLY_MOD_DEL_AUTH_YN, mSendMessage, _data );
		return;
	}
    public void setEDIT_AUTH_TYPE(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _EDIT_AUTH_TYPE, mSendMessage, _data );
		return;
	}
    /**
     * The end date is passed through as the caller's string, with no parsing or format check here.
     */
    public void setDISABLE_DTTM(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _DISABLE_DTTM, mSendMessage, _data );
        return;
    }
    public void setREMARK_PIN_AUTH(String _data) throws JSONException, Exception {
        MapFieldWriter.writeValue( mLayout, _REMARK_PIN_AUTH, mSendMessage, _data );
        return;
    }
    
}
