/*
 * Describes the COLABO2_LOGIN_R002 response as an ordered list of named fields and offers one
 * string getter per field. The constructor creates a fresh TxRecord, registers each field through
 * LayoutFields.addField and keeps the returned int in a matching index field. It then hands
 * control to initRecvMessage. Each getter later passes mLayout, its stored index and this instance
 * to Login002ResStringReader.readString, so every getter depends on the constructor having run and
 * on the stored index still matching mLayout. Most index fields are static and so are shared by
 * all instances; three are per instance.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_LOGIN_R002_RES extends TxMessage {
    /**
     * These static indexes belong to the class, not to one response. Each construction of any
     * instance overwrites them with the values its own addField calls return. A getter on an older
     * instance therefore reads through whatever index the newest construction stored.
     */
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
     * These three indexes are instance fields. Unlike the static ones above, they keep the values
     * returned while this instance built its own layout.
     */
    public int resultAddrIndex;
    public int clphNoSyncYnIndex;
    public int tokenIndex;

    public TX_COLABO2_LOGIN_R002_RES(Activity atvt, Object obj, String txNo) throws Exception {
        // The transaction code is fixed here whatever txNo is passed; txNo is only forwarded to
        // initRecvMessage.
        mTxNo = "COLABO2_LOGIN_R002";

        // Each instance gets its own TxRecord. Every addField call below registers into it, and
        // the index each call returns is what the getters later use to find the field.
        mLayout = new TxRecord();
        // Each call pairs a field name such as PTL_ID with a second string; only the returned
        // index is kept by this class.
        ptlIdIndex = LayoutFields.addField("PTL_ID", "\ud3ec\ud0c8ID", mLayout);
        chnlIdIndex = LayoutFields.addField("CHNL_ID", "\ucc44\ub110ID", mLayout);
        lnggDsncIndex = LayoutFields.addField("LNGG_DSNC", "\uc5b8\uc5b4\uad6c\ubd84", mLayout);
        useInttIdIndex = LayoutFields.addField("USE_INTT_ID", "\uc774\uc6a9\uae30\uad00ID", mLayout);
        bsnnNmIndex = LayoutFields.addField("BSNN_NM", "\uc0ac\uc5c5\uc7a5\uba85", mLayout);
        bsnnNoIndex = LayoutFields.addField("BSNN_NO", "\uc0ac\uc5c5\uc790\ubc88\ud638", mLayout);
        userIdIndex = LayoutFields.addField("USER_ID", "\uc0ac\uc6a9\uc790ID", mLayout);
        userNmIndex = LayoutFields.addField("USER_NM", "\uc0ac\uc6a9\uc790\uba85", mLayout);
        userDsncIndex = LayoutFields.addField("USER_DSNC", "\uc0ac\uc6a9\uc790\uad6c\ubd84", mLayout);
        sttsIndex = LayoutFields.addField("STTS", "\uc0c1\ud0dc", mLayout);
        clphNoIndex = LayoutFields.addField("CLPH_NO", "\ud578\ub4dc\ud3f0\ubc88\ud638", mLayout);
        emlIndex = LayoutFields.addField("EML", "\uc774\uba54\uc77c", mLayout);
        dvsnNmIndex = LayoutFields.addField("DVSN_NM", "\ubd80\uc11c\uba85", mLayout);
        prflPhtgIndex = LayoutFields.addField("PRFL_PHTG", "IMGURL", mLayout);
        rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "\ub4f1\ub85d\uc77c\uc2dc ", mLayout);
        rsltCdIndex = LayoutFields.addField("RSLT_CD", "\uc751\ub2f5\ucf54\ub4dc", mLayout);
        rsltMsgIndex = LayoutFields.addField("RSLT_MSG", "\uc751\ub2f5\uba54\uc2dc\uc9c0", mLayout);
        rsprNmIndex = LayoutFields.addField("RSPR_NM", "\uad00\ub9ac\uc790\uba85", mLayout);
        listViewCdIndex = LayoutFields.addField("LIST_VIEW_CD", "\ub9ac\uc2a4\ud2b8\ubdf0 \ucf54\ub4dc", mLayout);
        // RESULT_ADDR, CLPH_NO_SYNC_YN and TOKEN are registered last and are stored in the
        // per-instance index fields.
        resultAddrIndex = LayoutFields.addField("RESULT_ADDR", "\ud68c\uc6d0 \ub4f1\ub85d \uc8fc\uc18c", mLayout);
        clphNoSyncYnIndex = LayoutFields.addField("CLPH_NO_SYNC_YN", "\uc8fc\uc18c\ub85d \uc790\ub3d9 \ub3d9\uae30\ud654 \uc124\uc815", mLayout);
        tokenIndex = LayoutFields.addField("TOKEN", "\uc554\ud638\ud654 \ub370\uc774\ud130", mLayout);



        // Runs only after every field is registered, so mLayout already holds the full field list
        // when the base class initialises the received message with atvt, obj and txNo.
        super.initRecvMessage(atvt, obj, txNo);
    }


    /**
     * Like every getter below, this delegates to Login002ResStringReader with this instance. The
     * returned value, including what comes back for an absent field, and any exception come from
     * that reader; nothing is cached here.
     */
    public String getBSNNNM() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, bsnnNmIndex, this);
    }

    public String getBSNNNO() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, bsnnNoIndex, this);
    }

    public String getCHNLID() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, chnlIdIndex, this);
    }

    public String getCLPHNO() throws JSONException, Exception {

        return Login002ResStringReader.readString(mLayout, clphNoIndex, this);
    }


    /**
     * Reads through an instance index, so later constructions of other responses cannot change
     * which field it reads, unlike getters backed by static indexes.
     */
    public String getCLPH_NO_SYNC_YN() throws JSONException, Exception {

        return Login002ResStringReader.readString(mLayout, clphNoSyncYnIndex, this);
    }

    public String getDVSN_NM() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, dvsnNmIndex, this);
    }

    public String getEML() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, emlIndex, this);
    }

    public String getLIST_VIEW_CD() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, listViewCdIndex, this);
    }

    public String getLNGGDSNC() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, lnggDsncIndex, this);
    }

    public String getPRFL_PHTG() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, prflPhtgIndex, this);
    }

    public String getPTLID() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, ptlIdIndex, this);
    }

    /**
     * Also backed by an instance index; the field it reads was registered by this object's own
     * constructor.
     */
    public String getRESULT_ADDR() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, resultAddrIndex, this);
    }

    public String getRGSN_DTTM() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, rgsnDttmIndex, this);
    }

    public String getRSLT_CD() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, rsltCdIndex, this);
    }

    public String getRSLT_MSG() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, rsltMsgIndex, this);
    }

    public String getRSPR_NM() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, rsprNmIndex, this);
    }

    public String getSTTS() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, sttsIndex, this);
    }

    /**
     * TOKEN is the last field registered in this layout and is read through this instance's own
     * index.
     */
    public String getTOKEN() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, tokenIndex, this);
    }

    public String getUSEINTTID() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, useInttIdIndex, this);
    }

    public String getUSERDSNC() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, userDsncIndex, this);
    }

    public String getUSERID() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, userIdIndex, this);
    }

    /**
     * The value is returned as the reader gives it; no trimming or null handling happens in this
     * class.
     */
    public String getUSERNM() throws JSONException, Exception {
        return Login002ResStringReader.readString(mLayout, userNmIndex, this);
    }


}
