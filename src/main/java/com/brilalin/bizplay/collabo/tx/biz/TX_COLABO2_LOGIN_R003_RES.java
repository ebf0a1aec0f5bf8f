/*
 * Describes the COLABO2_LOGIN_R003 response and reads its fields back as strings. The constructor
 * registers fields in this order: the error fields first, then the user and profile fields, then
 * the guest, authentication and OTP fields, and TOKEN last. It stores each returned index and then
 * calls initRecvMessage with the Context. Getters pass mLayout, their index and this instance to
 * Login003ResStringReader.readString. isSuccess builds on getERR_CD to give one boolean without
 * throwing. Every index except tokenIndex is static and so is shared by all instances.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_LOGIN_R003_RES extends TxMessage {

    /**
     * Static, like most indexes here. Every new response overwrites it, so all instances read
     * through the index stored by the most recent construction.
     */
    public static int pwdErrCntIndex;

    public static int errCdIndex;
    public static int errMsgIndex;


    public static int ptlIdIndex;
    public static int chnlIdIndex;
    public static int lnggDsncIndex;
    public static int useInttIdIndex;
    public static int bsnnNmIndex;
    public static int bsnnNoIndex;
    public static int userIdIndex;
    public static int userNmIndex;
    public static int userDsncIndex;
    public static int sttsIndex;
    public static int clphNoIndex;
    public static int emlIndex;
    public static int dvsnNmIndex;
    public static int prflPhtgIndex;
    public static int rgsnDttmIndex;
    public static int rsltCdIndex;
    public static int rsltMsgIndex;
    public static int rsprNmIndex;
    public static int listViewCdIndex;
    /**
     * The only instance index in this class; it keeps the value from this response's own layout.
     */
    public int tokenIndex;

    public static int entGuestInitYnIndex;

    public static int  authYnIndex;
    public static int  authTypeIndex;
    public static int  authTimeMmIndex;

    public static int  otpTrIdIndex;

    /**
     * Takes a Context rather than an Activity, so any Context can be passed. mTxNo is fixed, and
     * txNo is only passed on to initRecvMessage.
     */
    public TX_COLABO2_LOGIN_R003_RES(Context atvt, Object obj, String txNo) throws Exception {
        mTxNo="COLABO2_LOGIN_R003";

        mLayout = new TxRecord();
        // The error fields come first in the layout. isSuccess depends on ERR_CD, which is
        // registered just after this one.
        pwdErrCntIndex  = LayoutFields.addField("PWD_ERR_CNT", "\ud328\ub4dc\uc6cc\ub4dc \ud2c0\ub9b0 \ud69f\uc218", mLayout);

        errCdIndex  = LayoutFields.addField("ERR_CD", "ERR_CD", mLayout);
        errMsgIndex  = LayoutFields.addField("ERR_MSG", "ERR_MSG", mLayout);

        ptlIdIndex = LayoutFields.addField("PTL_ID","\ud3ec\ud0c8ID",   mLayout);
        chnlIdIndex = LayoutFields.addField("CHNL_ID","\ucc44\ub110ID",    mLayout);
        lnggDsncIndex = LayoutFields.addField("LNGG_DSNC","\uc5b8\uc5b4\uad6c\ubd84",  mLayout);
        useInttIdIndex = LayoutFields.addField("USE_INTT_ID","\uc774\uc6a9\uae30\uad00ID",  mLayout);
        bsnnNmIndex = LayoutFields.addField("BSNN_NM","\uc0ac\uc5c5\uc7a5\uba85",  mLayout);
        bsnnNoIndex = LayoutFields.addField("BSNN_NO","\uc0ac\uc5c5\uc790\ubc88\ud638", mLayout);
        userIdIndex = LayoutFields.addField("USER_ID","\uc0ac\uc6a9\uc790ID", mLayout);
        userNmIndex = LayoutFields.addField("USER_NM","\uc0ac\uc6a9\uc790\uba85", mLayout);
        userDsncIndex = LayoutFields.addField("USER_DSNC","\uc0ac\uc6a9\uc790\uad6c\ubd84", mLayout);
        sttsIndex = LayoutFields.addField("STTS","\uc0c1\ud0dc", mLayout);
        clphNoIndex = LayoutFields.addField("CLPH_NO","\ud578\ub4dc\ud3f0\ubc88\ud638", mLayout);
        emlIndex = LayoutFields.addField("EML","\uc774\uba54\uc77c", mLayout);
        dvsnNmIndex = LayoutFields.addField("DVSN_NM","\ubd80\uc11c\uba85", mLayout);
        prflPhtgIndex = LayoutFields.addField("PRFL_PHTG","IMGURL", mLayout);
        rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "\ub4f1\ub85d\uc77c\uc2dc ", mLayout);
        rsltCdIndex = LayoutFields.addField("RSLT_CD","\uc751\ub2f5\ucf54\ub4dc", mLayout);
        rsltMsgIndex = LayoutFields.addField("RSLT_MSG","\uc751\ub2f5\uba54\uc2dc\uc9c0", mLayout);
        rsprNmIndex = LayoutFields.addField("RSPR_NM","\uad00\ub9ac\uc790\uba85", mLayout);
        listViewCdIndex = LayoutFields.addField("LIST_VIEW_CD","\ub9ac\uc2a4\ud2b8\ubdf0 \ud615\uc2dd", mLayout);

        // ENT_GUEST_INIT_YN sits between the profile fields and the authentication fields; its
        // getter returns it unparsed.
        entGuestInitYnIndex = LayoutFields.addField("ENT_GUEST_INIT_YN","\uc5d4\ud130 \uac8c\uc2a4\ud2b8 \ucd5c\ucd08 \ub85c\uadf8\uc778 \uc5ec\ubd80", mLayout);



        // AUTH_YN, AUTH_TYPE and AUTH_TIME_MM are kept as raw strings. This class never turns them
        // into a boolean or a number.
        authYnIndex   = LayoutFields.addField("AUTH_YN", "\uc778\uc99d \uc5ec\ubd80", mLayout);
        authTypeIndex= LayoutFields.addField("AUTH_TYPE", "\uc778\uc99d \ud0c0\uc785", mLayout);
        authTimeMmIndex= LayoutFields.addField("AUTH_TIME_MM", "\uc778\uc99d \uc81c\ud55c \uc2dc\uac04", mLayout);

        otpTrIdIndex = LayoutFields.addField("OTP_TR_ID", "OTP \uac70\ub798 ID", mLayout);

        // TOKEN is registered last and goes to the instance index rather than a static one.
        tokenIndex = LayoutFields.addField("TOKEN", "\uc554\ud638\ud654 \ub370\uc774\ud130", mLayout);

        // Must come after all addField calls so the base class sees the complete layout.
        super.initRecvMessage(atvt, obj, txNo);
    }

    // True when ERR_CD is "0000"; any read failure counts as not successful
    public boolean isSuccess() {
        try {
            // The constant comes first in equals, so a null from getERR_CD simply compares false.
            // For example, null or "0001" gives false, and only "0000" gives true. RSLT_CD is not
            // consulted.
            if("0000".equals(getERR_CD())){
                return true;
            }else {
                return false;
            }
        } catch (Exception e) {
            // Exceptions from the reader are logged and swallowed. A caller therefore cannot tell
            // a read failure apart from a non-zero error code.
            PrintLog.printException(e);
            return false;
        }
    }

    /**
     * PWD_ERR_CNT comes back as a string, so any numeric use needs parsing by the caller.
     */
    public String getPWD_ERR_CNT()throws Exception {
        return Login003ResStringReader.readString(mLayout, pwdErrCntIndex, this);
    }


    /**
     * isSuccess is built on this getter, so changing what it returns changes the success test.
     */
    public String getERR_CD()throws Exception {
        return Login003ResStringReader.readString(mLayout, errCdIndex, this);
    }

    /**
     * ERR_MSG is read independently of ERR_CD; isSuccess never looks at it.
     */
    public String getERR_MSG()throws Exception {
        return Login003ResStringReader.readString(mLayout, errMsgIndex, this);
    }



    public String getBSNNNM() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, bsnnNmIndex, this);
    }

    public String getBSNNNO() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, bsnnNoIndex, this);
    }

    public String getCHNLID() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, chnlIdIndex, this);
    }

    public String getCLPHNO() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, clphNoIndex, this);
    }

    public String getDVSN_NM() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, dvsnNmIndex, this);
    }

    public String getEML() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, emlIndex, this);
    }

    public String getLIST_VIEW_CD() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, listViewCdIndex, this);
    }

    public String getLNGGDSNC() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, lnggDsncIndex, this);
    }

    public String getPRFL_PHTG() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, prflPhtgIndex, this);
    }

    public String getPTLID() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, ptlIdIndex, this);
    }

    public String getRGSN_DTTM() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, rgsnDttmIndex, this);
    }

    public String getRSLT_CD() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, rsltCdIndex, this);
    }

    public String getRSLT_MSG() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, rsltMsgIndex, this);
    }

    public String getRSPR_NM() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, rsprNmIndex, this);
    }

    public String getSTTS() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, sttsIndex, this);
    }

    /**
     * Uses the instance tokenIndex, making it the one getter whose index no other response can
     * overwrite.
     */
    public String getTOKEN() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, tokenIndex, this);
    }

    public String getUSEINTTID() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, useInttIdIndex, this);
    }

    public String getUSERDSNC() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, userDsncIndex, this);
    }

    public String getUSERID() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, userIdIndex, this);
    }

    public String getUSERNM() throws JSONException, Exception {
        return Login003ResStringReader.readString(mLayout, userNmIndex, this);
    }


    public String getENT_GUEST_INIT_YN() throws Exception {
        return Login003ResStringReader.readString(mLayout, entGuestInitYnIndex, this);
    }




    public String getAUTH_YN() throws Exception{
        return Login003ResStringReader.readString(mLayout, authYnIndex, this);
    }


    public String getAUTH_TYPE() throws Exception{
        return Login003ResStringReader.readString(mLayout, authTypeIndex, this);
    }


    /**
     * Returned unparsed; a caller needing a numeric limit must convert the string itself.
     */
    public String getAUTH_TIME_MM() throws Exception{
        return Login003ResStringReader.readString(mLayout, authTimeMmIndex, this);
    }

    /**
     * Read like any other field; nothing in this class ties it to the OTP value sent in the
     * request.
     */
    public String getOTP_TR_ID() throws Exception{
        return Login003ResStringReader.readString(mLayout, otpTrIdIndex, this);
    }

}
