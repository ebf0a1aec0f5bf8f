/*
 * Holds one project's settings and header values as a mutable record of fifty-two strings and
 * moves it between Android components as a Parcelable. Three static builders fill it: one copies
 * from a Project, one from a COLABO2_R103 response, and one lays the values from an
 * Extra_DetailView over an existing item. The builders set different fields, and a field a builder
 * skips keeps its prior value, which is an empty string for a new item. writeToParcel writes every
 * field in declaration order, and the constructor behind CREATOR reads them back in that order.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.content.detail.Project;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R103_RES;
import core.conf.Conf;

/**
 * The settings and header data of one project as the project feed shows them.
 */
public class CollaboDetailViewItem implements Parcelable {
    /**
     * Every field is a String starting empty. Within this class only ANONYMOUS_YN is interpreted,
     * by isAnonymous comparing it with "Y"; the rest are copied and carried without checks.
     */
    public String W_MODE = "";
    public String COLABO_SRNO = "";
    public String TTL = "";
    public String CNTN = "";
    public String RGSR_ID = "";
    public String RGSR_NM = "";
    public String RGSR_CORP_NM = "";
    public String RGSR_DVSN_NM = "";
    public String PRFL_PHTG = "";
    public String RGSN_DTTM = "";
    public String CONFM_YN = "";
    public String SENDIENCE_CNT = "";
    /**
     * Set by the COLABO2_R103 builder and the extra overlay, but not by the Project builder, so an
     * item built from a Project keeps "" here.
     */
    public String SENDIENCE_SRNO = "";
    public String HIDDEN_YN = "";
    public String COLABO_GB = "";
    public String JNNG_ATHZ_YN = "";
    public String PUSH_ALAM_YN = "";
    public String MNGR_DSNC = "";
    public String BG_COLOR_CD = "";
    public String CMNM_YN = "";
    public String MNGR_WR_YN = "";
    public String MNGR_WR_CM_YN = "";
    public String PRJ_AUTH = "";
    public String FILE_VIEW_ABLE_YN = "";
    public String FILE_DOWN_ABLE_YN = "";
    /**
     * Same pattern as SENDIENCE_SRNO: the Project builder leaves it empty, while the other two
     * builders set it.
     */
    public String COVER_IMG_URL = "";
    public String OPEN_YN = "";
    public String CNTS_CATG_SRNO = "";
    public String CNTS_CATG_NM = "";
    public String NOTICE_TYPE = "";
    public String ALAM_GB = "";
    public String IMPT_YN = "";
    public String SRCH_AUTH_YN = "";
    public String ALAM_LIST = "";
    public String PUSH_COMMT_ALAM_YN = "";
    public String PUSH_REMARK_ALAM_YN = "";
    public String TMPL_TYPE = "";
    public String OFFICIAL_YN = "";
    public String VIEW_TYPE = "";
    public String POST_MOD_DEL_AUTH_YN = "";
    public String REPLY_MOD_DEL_AUTH_YN = "";
    public String USE_INTT_ID = "";
    public String EDIT_AUTH_TYPE = "";
    /**
     * The only field this class reads itself. isAnonymous and its two variants all depend on it.
     */
    public String ANONYMOUS_YN = "";
    public String VIEW_LIST_ONLY_YN = "";
    public String SURVEY_YN = "";
    public String SURVEY_EDIT_YN = "";
    public String SURVEY_EXIST_YN = "";
    public String REMARK_PIN_AUTH_TYPE = "";
    /**
     * None of the three builders sets this field. Only a setter, direct assignment or a parcel
     * gives it a value.
     */
    public String ADD_PARTICIPANT_YN = "";
    /**
     * STATUS is filled only by the Project builder. DISABLE_DTTM is filled by the Project builder
     * and the extra overlay, but not by the COLABO2_R103 builder.
     */
    public String STATUS = "";
    public String DISABLE_DTTM = "";

    /**
     * Gives an item with all fifty-two fields empty, the starting point for every builder except
     * the extra overlay when it is handed an existing item.
     */
    public CollaboDetailViewItem() {}

    protected CollaboDetailViewItem(Parcel in) {
        // The loader is handed to each read. The fifty-two reads below are the parcel layout; for
        // example, COLABO_SRNO is read second because writeToParcel writes it second.
        ClassLoader loader = getClass().getClassLoader();
        W_MODE = (String) in.readValue(loader);
        COLABO_SRNO = (String) in.readValue(loader);
        TTL = (String) in.readValue(loader);
        CNTN = (String) in.readValue(loader);
        RGSR_ID = (String) in.readValue(loader);
        RGSR_NM = (String) in.readValue(loader);
        RGSR_CORP_NM = (String) in.readValue(loader);
        RGSR_DVSN_NM = (String) in.readValue(loader);
        PRFL_PHTG = (String) in.readValue(loader);
        RGSN_DTTM = (String) in.readValue(loader);
        CONFM_YN = (String) in.readValue(loader);
        SENDIENCE_CNT = (String) in.readValue(loader);
        SENDIENCE_SRNO = (String) in.readValue(loader);
        HIDDEN_YN = (String) in.readValue(loader);
        COLABO_GB = (String) in.readValue(loader);
        JNNG_ATHZ_YN = (String) in.readValue(loader);
        PUSH_ALAM_YN = (String) in.readValue(loader);
        MNGR_DSNC = (String) in.readValue(loader);
        BG_COLOR_CD = (String) in.readValue(loader);
        CMNM_YN = (String) in.readValue(loader);
        MNGR_WR_YN = (String) in.readValue(loader);
        MNGR_WR_CM_YN = (String) in.readValue(loader);
        PRJ_AUTH = (String) in.readValue(loader);
        FILE_VIEW_ABLE_YN = (String) in.readValue(loader);
        FILE_DOWN_ABLE_YN = (String) in.readValue(loader);
        COVER_IMG_URL = (String) in.readValue(loader);
        OPEN_YN = (String) in.readValue(loader);
        CNTS_CATG_SRNO = (String) in.readValue(loader);
        CNTS_CATG_NM = (String) in.readValue(loader);
        NOTICE_TYPE = (String) in.readValue(loader);
        ALAM_GB = (String) in.readValue(loader);
        IMPT_YN = (String) in.readValue(loader);
        SRCH_AUTH_YN = (String) in.readValue(loader);
        ALAM_LIST = (String) in.readValue(loader);
        PUSH_COMMT_ALAM_YN = (String) in.readValue(loader);
        PUSH_REMARK_ALAM_YN = (String) in.readValue(loader);
        TMPL_TYPE = (String) in.readValue(loader);
        OFFICIAL_YN = (String) in.readValue(loader);
        VIEW_TYPE = (String) in.readValue(loader);
        POST_MOD_DEL_AUTH_YN = (String) in.readValue(loader);
        REPLY_MOD_DEL_AUTH_YN = (String) in.readValue(loader);
        USE_INTT_ID = (String) in.readValue(loader);
        EDIT_AUTH_TYPE = (String) in.readValue(loader);
        ANONYMOUS_YN = (String) in.readValue(loader);
        VIEW_LIST_ONLY_YN = (String) in.readValue(loader);
        SURVEY_YN = (String) in.readValue(loader);
        SURVEY_EDIT_YN = (String) in.readValue(loader);
        SURVEY_EXIST_YN = (String) in.readValue(loader);
        REMARK_PIN_AUTH_TYPE = (String) in.readValue(loader);
        ADD_PARTICIPANT_YN = (String) in.readValue(loader);
        STATUS = (String) in.readValue(loader);
        // Last read. A field added to the class must be read here and written in writeToParcel at
        // matching positions, or every later value lands in the wrong field.
        DISABLE_DTTM = (String) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null field is written as a null marker
        // and read back as null instead of "".
        dest.writeValue(W_MODE);
        dest.writeValue(COLABO_SRNO);
        dest.writeValue(TTL);
        dest.writeValue(CNTN);
        dest.writeValue(RGSR_ID);
        dest.writeValue(RGSR_NM);
        dest.writeValue(RGSR_CORP_NM);
        dest.writeValue(RGSR_DVSN_NM);
        dest.writeValue(PRFL_PHTG);
        dest.writeValue(RGSN_DTTM);
        dest.writeValue(CONFM_YN);
        dest.writeValue(SENDIENCE_CNT);
        dest.writeValue(SENDIENCE_SRNO);
        dest.writeValue(HIDDEN_YN);
        dest.writeValue(COLABO_GB);
        dest.writeValue(JNNG_ATHZ_YN);
        dest.writeValue(PUSH_ALAM_YN);
        dest.writeValue(MNGR_DSNC);
        dest.writeValue(BG_COLOR_CD);
        dest.writeValue(CMNM_YN);
        dest.writeValue(MNGR_WR_YN);
        dest.writeValue(MNGR_WR_CM_YN);
        dest.writeValue(PRJ_AUTH);
        dest.writeValue(FILE_VIEW_ABLE_YN);
        dest.writeValue(FILE_DOWN_ABLE_YN);
        dest.writeValue(COVER_IMG_URL);
        dest.writeValue(OPEN_YN);
        dest.writeValue(CNTS_CATG_SRNO);
        dest.writeValue(CNTS_CATG_NM);
        dest.writeValue(NOTICE_TYPE);
        dest.writeValue(ALAM_GB);
        dest.writeValue(IMPT_YN);
        dest.writeValue(SRCH_AUTH_YN);
        dest.writeValue(ALAM_LIST);
        dest.writeValue(PUSH_COMMT_ALAM_YN);
        dest.writeValue(PUSH_REMARK_ALAM_YN);
        dest.writeValue(TMPL_TYPE);
        dest.writeValue(OFFICIAL_YN);
        dest.writeValue(VIEW_TYPE);
        dest.writeValue(POST_MOD_DEL_AUTH_YN);
        dest.writeValue(REPLY_MOD_DEL_AUTH_YN);
        dest.writeValue(USE_INTT_ID);
        dest.writeValue(EDIT_AUTH_TYPE);
        dest.writeValue(ANONYMOUS_YN);
        dest.writeValue(VIEW_LIST_ONLY_YN);
        dest.writeValue(SURVEY_YN);
        dest.writeValue(SURVEY_EDIT_YN);
        dest.writeValue(SURVEY_EXIST_YN);
        dest.writeValue(REMARK_PIN_AUTH_TYPE);
        dest.writeValue(ADD_PARTICIPANT_YN);
        dest.writeValue(STATUS);
        dest.writeValue(DISABLE_DTTM);
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this field by name to rebuild an item from a parcel. newArray returns an
     * array of nulls.
     */
    public static final Creator<CollaboDetailViewItem> CREATOR = new Creator<CollaboDetailViewItem>() {
        @Override
        public CollaboDetailViewItem createFromParcel(Parcel in) {
            return new CollaboDetailViewItem(in);
        }

        @Override
        public CollaboDetailViewItem[] newArray(int size) {
            return new CollaboDetailViewItem[size];
        }
    };

    /**
     * Getters and setters pass values through unchanged, and a null set here survives parceling as
     * null.
     */
    public String getW_MODE() {
        return W_MODE;
    }

    public void setW_MODE(String W_MODE) {
        this.W_MODE = W_MODE;
    }

    public String getCOLABO_SRNO() {
        return COLABO_SRNO;
    }

    public void setCOLABO_SRNO(String COLABO_SRNO) {
        this.COLABO_SRNO = COLABO_SRNO;
    }

    public String getTTL() {
        return TTL;
    }

    public void setTTL(String TTL) {
        this.TTL = TTL;
    }

    public String getCNTN() {
        return CNTN;
    }

    public void setCNTN(String CNTN) {
        this.CNTN = CNTN;
    }

    public String getRGSR_ID() {
        return RGSR_ID;
    }

    public void setRGSR_ID(String RGSR_ID) {
        this.RGSR_ID = RGSR_ID;
    }

    public String getRGSR_NM() {
        return RGSR_NM;
    }

    public void setRGSR_NM(String RGSR_NM) {
        this.RGSR_NM = RGSR_NM;
    }

    public String getRGSR_CORP_NM() {
        return RGSR_CORP_NM;
    }

    public void setRGSR_CORP_NM(String RGSR_CORP_NM) {
        this.RGSR_CORP_NM = RGSR_CORP_NM;
    }

    public String getRGSR_DVSN_NM() {
        return RGSR_DVSN_NM;
    }

    public void setRGSR_DVSN_NM(String RGSR_DVSN_NM) {
        this.RGSR_DVSN_NM = RGSR_DVSN_NM;
    }

    public String getPRFL_PHTG() {
        return PRFL_PHTG;
    }

    public void setPRFL_PHTG(String PRFL_PHTG) {
        this.PRFL_PHTG = PRFL_PHTG;
    }

    public String getRGSN_DTTM() {
        return RGSN_DTTM;
    }

    public void setRGSN_DTTM(String RGSN_DTTM) {
        this.RGSN_DTTM = RGSN_DTTM;
    }

    public String getCONFM_YN() {
        return CONFM_YN;
    }

    public void setCONFM_YN(String CONFM_YN) {
        this.CONFM_YN = CONFM_YN;
    }

    public String getSENDIENCE_CNT() {
        return SENDIENCE_CNT;
    }

    public void setSENDIENCE_CNT(String SENDIENCE_CNT) {
        this.SENDIENCE_CNT = SENDIENCE_CNT;
    }

    public String getSENDIENCE_SRNO() {
        return SENDIENCE_SRNO;
    }

    public void setSENDIENCE_SRNO(String SENDIENCE_SRNO) {
        this.SENDIENCE_SRNO = SENDIENCE_SRNO;
    }

    public String getHIDDEN_YN() {
        return HIDDEN_YN;
    }

    public void setHIDDEN_YN(String HIDDEN_YN) {
        this.HIDDEN_YN = HIDDEN_YN;
    }

    public String getCOLABO_GB() {
        return COLABO_GB;
    }

    public void setCOLABO_GB(String COLABO_GB) {
        this.COLABO_GB = COLABO_GB;
    }

    public String getJNNG_ATHZ_YN() {
        return JNNG_ATHZ_YN;
    }

    public void setJNNG_ATHZ_YN(String JNNG_ATHZ_YN) {
        this.JNNG_ATHZ_YN = JNNG_ATHZ_YN;
    }

    public String getPUSH_ALAM_YN() {
        return PUSH_ALAM_YN;
    }

    public void setPUSH_ALAM_YN(String PUSH_ALAM_YN) {
        this.PUSH_ALAM_YN = PUSH_ALAM_YN;
    }

    public String getMNGR_DSNC() {
        return MNGR_DSNC;
    }

    public void setMNGR_DSNC(String MNGR_DSNC) {
        this.MNGR_DSNC = MNGR_DSNC;
    }

    public String getBG_COLOR_CD() {
        return BG_COLOR_CD;
    }

    public void setBG_COLOR_CD(String BG_COLOR_CD) {
        this.BG_COLOR_CD = BG_COLOR_CD;
    }

    public String getCMNM_YN() {
        return CMNM_YN;
    }

    public void setCMNM_YN(String CMNM_YN) {
        this.CMNM_YN = CMNM_YN;
    }

    public String getMNGR_WR_YN() {
        return MNGR_WR_YN;
    }

    public void setMNGR_WR_YN(String MNGR_WR_YN) {
        this.MNGR_WR_YN = MNGR_WR_YN;
    }

    public String getMNGR_WR_CM_YN() {
        return MNGR_WR_CM_YN;
    }

    public void setMNGR_WR_CM_YN(String MNGR_WR_CM_YN) {
        this.MNGR_WR_CM_YN = MNGR_WR_CM_YN;
    }

    public String getPRJ_AUTH() {
        return PRJ_AUTH;
    }

    public void setPRJ_AUTH(String PRJ_AUTH) {
        this.PRJ_AUTH = PRJ_AUTH;
    }

    public String getFILE_VIEW_ABLE_YN() {
        return FILE_VIEW_ABLE_YN;
    }

    public void setFILE_VIEW_ABLE_YN(String FILE_VIEW_ABLE_YN) {
        this.FILE_VIEW_ABLE_YN = FILE_VIEW_ABLE_YN;
    }

    public String getFILE_DOWN_ABLE_YN() {
        return FILE_DOWN_ABLE_YN;
    }

    public void setFILE_DOWN_ABLE_YN(String FILE_DOWN_ABLE_YN) {
        this.FILE_DOWN_ABLE_YN = FILE_DOWN_ABLE_YN;
    }

    public String getCOVER_IMG_URL() {
        return COVER_IMG_URL;
    }

    public void setCOVER_IMG_URL(String COVER_IMG_URL) {
        this.COVER_IMG_URL = COVER_IMG_URL;
    }

    public String getOPEN_YN() {
        return OPEN_YN;
    }

    public void setOPEN_YN(String OPEN_YN) {
        this.OPEN_YN = OPEN_YN;
    }

    public String getCNTS_CATG_SRNO() {
        return CNTS_CATG_SRNO;
    }

    public void setCNTS_CATG_SRNO(String CNTS_CATG_SRNO) {
        this.CNTS_CATG_SRNO = CNTS_CATG_SRNO;
    }

    public String getCNTS_CATG_NM() {
        return CNTS_CATG_NM;
    }

    public void setCNTS_CATG_NM(String CNTS_CATG_NM) {
        this.CNTS_CATG_NM = CNTS_CATG_NM;
    }

    public String getNOTICE_TYPE() {
        return NOTICE_TYPE;
    }

    public void setNOTICE_TYPE(String NOTICE_TYPE) {
        this.NOTICE_TYPE = NOTICE_TYPE;
    }

    public String getALAM_GB() {
        return ALAM_GB;
    }

    public void setALAM_GB(String ALAM_GB) {
        this.ALAM_GB = ALAM_GB;
    }

    public String getIMPT_YN() {
        return IMPT_YN;
    }

    public void setIMPT_YN(String IMPT_YN) {
        this.IMPT_YN = IMPT_YN;
    }

    public String getSRCH_AUTH_YN() {
        return SRCH_AUTH_YN;
    }

    public void setSRCH_AUTH_YN(String SRCH_AUTH_YN) {
        this.SRCH_AUTH_YN = SRCH_AUTH_YN;
    }

    public String getALAM_LIST() {
        return ALAM_LIST;
    }

    public void setALAM_LIST(String ALAM_LIST) {
        this.ALAM_LIST = ALAM_LIST;
    }

    public String getPUSH_COMMT_ALAM_YN() {
        return PUSH_COMMT_ALAM_YN;
    }

    public void setPUSH_COMMT_ALAM_YN(String PUSH_COMMT_ALAM_YN) {
        this.PUSH_COMMT_ALAM_YN = PUSH_COMMT_ALAM_YN;
    }

    public String getPUSH_REMARK_ALAM_YN() {
        return PUSH_REMARK_ALAM_YN;
    }

    public void setPUSH_REMARK_ALAM_YN(String PUSH_REMARK_ALAM_YN) {
        this.PUSH_REMARK_ALAM_YN = PUSH_REMARK_ALAM_YN;
    }

    public String getTMPL_TYPE() {
        return TMPL_TYPE;
    }

    public void setTMPL_TYPE(String TMPL_TYPE) {
        this.TMPL_TYPE = TMPL_TYPE;
    }

    public String getOFFICIAL_YN() {
        return OFFICIAL_YN;
    }

    public void setOFFICIAL_YN(String OFFICIAL_YN) {
        this.OFFICIAL_YN = OFFICIAL_YN;
    }

    public String getVIEW_TYPE() {
        return VIEW_TYPE;
    }

    public void setVIEW_TYPE(String VIEW_TYPE) {
        this.VIEW_TYPE = VIEW_TYPE;
    }

    public String getPOST_MOD_DEL_AUTH_YN() {
        return POST_MOD_DEL_AUTH_YN;
    }

    public void setPOST_MOD_DEL_AUTH_YN(String POST_MOD_DEL_AUTH_YN) {
        this.POST_MOD_DEL_AUTH_YN = POST_MOD_DEL_AUTH_YN;
    }

    public String getREPLY_MOD_DEL_AUTH_YN() {
        return REPLY_MOD_DEL_AUTH_YN;
    }

    public void setREPLY_MOD_DEL_AUTH_YN(String REPLY_MOD_DEL_AUTH_YN) {
        this.REPLY_MOD_DEL_AUTH_YN = REPLY_MOD_DEL_AUTH_YN;
    }

    public String getUSE_INTT_ID() {
        return USE_INTT_ID;
    }

    public void setUSE_INTT_ID(String USE_INTT_ID) {
        this.USE_INTT_ID = USE_INTT_ID;
    }

    public String getEDIT_AUTH_TYPE() {
        return EDIT_AUTH_TYPE;
    }

    public void setEDIT_AUTH_TYPE(String EDIT_AUTH_TYPE) {
        this.EDIT_AUTH_TYPE = EDIT_AUTH_TYPE;
    }

    public String getANONYMOUS_YN() {
        return ANONYMOUS_YN;
    }

    public void setANONYMOUS_YN(String ANONYMOUS_YN) {
        this.ANONYMOUS_YN = ANONYMOUS_YN;
    }

    public String getVIEW_LIST_ONLY_YN() {
        return VIEW_LIST_ONLY_YN;
    }

    public void setVIEW_LIST_ONLY_YN(String VIEW_LIST_ONLY_YN) {
        this.VIEW_LIST_ONLY_YN = VIEW_LIST_ONLY_YN;
    }

    public String getSURVEY_YN() {
        return SURVEY_YN;
    }

    public void setSURVEY_YN(String SURVEY_YN) {
        this.SURVEY_YN = SURVEY_YN;
    }

    public String getSURVEY_EDIT_YN() {
        return SURVEY_EDIT_YN;
    }

    public void setSURVEY_EDIT_YN(String SURVEY_EDIT_YN) {
        this.SURVEY_EDIT_YN = SURVEY_EDIT_YN;
    }

    public String getSURVEY_EXIST_YN() {
        return SURVEY_EXIST_YN;
    }

    public void setSURVEY_EXIST_YN(String SURVEY_EXIST_YN) {
        this.SURVEY_EXIST_YN = SURVEY_EXIST_YN;
    }

    public String getREMARK_PIN_AUTH_TYPE() {
        return REMARK_PIN_AUTH_TYPE;
    }

    public void setREMARK_PIN_AUTH_TYPE(String REMARK_PIN_AUTH_TYPE) {
        this.REMARK_PIN_AUTH_TYPE = REMARK_PIN_AUTH_TYPE;
    }

    public String getADD_PARTICIPANT_YN() {
        return ADD_PARTICIPANT_YN;
    }

    public void setADD_PARTICIPANT_YN(String ADD_PARTICIPANT_YN) {
        this.ADD_PARTICIPANT_YN = ADD_PARTICIPANT_YN;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getDISABLE_DTTM() {
        return DISABLE_DTTM;
    }

    public void setDISABLE_DTTM(String DISABLE_DTTM) {
        this.DISABLE_DTTM = DISABLE_DTTM;
    }

    /** An anonymous project hides the writers' names. */
    public boolean isAnonymous() {
        // Calling equals on the literal is null-safe. Only the exact string "Y" gives true, while
        // null, "", "N" or "y" all give false.
        return "Y".equals(ANONYMOUS_YN);
    }

    public boolean isAnonymousPosco() {
        // The Conf flag is tested first, so when it is off, isAnonymous is never evaluated and the
        // result is false.
        return Conf.IS_POSCO && isAnonymous();
    }

    public boolean isAnonymousDGBCap() {
        // Same shape as the variant above. The two differ only in which Conf flag they read.
        return Conf.IS_DGBCAP && isAnonymous();
    }

    /** Built from the project info of ACT_PROJECT_INFO. */
    public static CollaboDetailViewItem getCollaboDetailViewItem(Project project) {
        // A fresh item, so any field this builder skips stays "". A null project throws
        // NullPointerException at the first getter.
        CollaboDetailViewItem item = new CollaboDetailViewItem();
        // Values are copied exactly as the getters return them, nulls included.
        item.W_MODE = project.getWMode();
        item.COLABO_SRNO = project.getColaboSrno();
        item.TTL = project.getTtl();
        item.CNTN = project.getCntn();
        item.RGSR_ID = project.getRgsrId();
        item.RGSR_NM = project.getRgsrNm();
        item.RGSR_CORP_NM = project.getRgsrCorpNm();
        item.RGSR_DVSN_NM = project.getRgsrDvsnNm();
        item.PRFL_PHTG = project.getPrflPhtg();
        item.RGSN_DTTM = project.getRgsnDttm();
        item.CONFM_YN = project.getConfmYn();
        // SENDIENCE_CNT is copied, but SENDIENCE_SRNO is not read from the Project at all.
        item.SENDIENCE_CNT = project.getSendienceCnt();
        item.HIDDEN_YN = project.getHiddenYn();
        item.COLABO_GB = project.getColaboGb();
        item.JNNG_ATHZ_YN = project.getJnngAthzYn();
        item.PUSH_ALAM_YN = project.getPushAlamYn();
        item.MNGR_DSNC = project.getMngrDsnc();
        item.BG_COLOR_CD = project.getBgColorCd();
        item.CMNM_YN = project.getCmnmYn();
        item.MNGR_WR_YN = project.getMngrWrYn();
        item.MNGR_WR_CM_YN = project.getMngrWrCmYn();
        item.PRJ_AUTH = project.getPrjAuth();
        item.FILE_VIEW_ABLE_YN = project.getFileViewAbleYn();
        item.FILE_DOWN_ABLE_YN = project.getFileDownAbleYn();
        // COVER_IMG_URL is skipped between FILE_DOWN_ABLE_YN and OPEN_YN, so it stays empty for a
        // Project-built item.
        item.OPEN_YN = project.getOpenYn();
        item.CNTS_CATG_SRNO = project.getCntsCatgSrno();
        item.CNTS_CATG_NM = project.getCntsCatgNm();
        item.NOTICE_TYPE = project.getNoticeType();
        item.ALAM_GB = project.getAlamGb();
        item.IMPT_YN = project.getImptYn();
        item.SRCH_AUTH_YN = project.getSrchAuthYn();
        item.ALAM_LIST = project.getAlamList();
        item.PUSH_COMMT_ALAM_YN = project.getPushCommtAlamYn();
        item.PUSH_REMARK_ALAM_YN = project.getPushRemarkAlamYn();
        item.TMPL_TYPE = project.getTmplType();
        item.OFFICIAL_YN = project.getOfficialYn();
        item.VIEW_TYPE = project.getViewType();
        item.POST_MOD_DEL_AUTH_YN = project.getPostModDelAuthYn();
        item.REPLY_MOD_DEL_AUTH_YN = project.getReplyModDelAuthYn();
        item.USE_INTT_ID = project.getUseInttId();
        item.EDIT_AUTH_TYPE = project.getEditAuthType();
        item.ANONYMOUS_YN = project.getAnonymousYn();
        item.VIEW_LIST_ONLY_YN = project.getViewListOnlyYn();
        item.SURVEY_YN = project.getSurveyYn();
        item.SURVEY_EDIT_YN = project.getSurveyEditYn();
        item.SURVEY_EXIST_YN = project.getSurveyExistYn();
        item.REMARK_PIN_AUTH_TYPE = project.getRemarkPinAuthType();
        item.STATUS = project.getStatus();
        // Ends with STATUS and DISABLE_DTTM. ADD_PARTICIPANT_YN, SENDIENCE_SRNO and COVER_IMG_URL
        // remain "".
        item.DISABLE_DTTM = project.getDisableDttm();
        return item;
    }

    /** Built from the legacy COLABO2_R103 answer. */
    public static CollaboDetailViewItem getCollaboDetailViewItem(TX_COLABO2_R103_RES res) throws Exception {
        // Any exception thrown by a getter of the response propagates to the caller, so no partly
        // filled item is returned.
        CollaboDetailViewItem item = new CollaboDetailViewItem();
        item.W_MODE = res.getWMODE();
        item.COLABO_SRNO = res.getCOLABOSRNO();
        item.TTL = res.getTTL();
        item.CNTN = res.getCNTN();
        item.RGSR_ID = res.getRGSRID();
        item.RGSR_NM = res.getRGSRNM();
        item.RGSR_CORP_NM = res.getRGSRCORPNM();
        item.RGSR_DVSN_NM = res.getRGSRDVSNNM();
        item.PRFL_PHTG = res.getPRFLPHTG();
        item.RGSN_DTTM = res.getRGSNDTTM();
        item.CONFM_YN = res.getCONFM_YN();
        item.SENDIENCE_CNT = res.getSENDIENCECNT();
        // Unlike the Project builder, this one sets SENDIENCE_SRNO, and further down
        // COVER_IMG_URL.
        item.SENDIENCE_SRNO = res.getSENDIENCE_SRNO();
        item.HIDDEN_YN = res.getHIDDEN_YN();
        item.COLABO_GB = res.getCOLABO_GB();
        item.JNNG_ATHZ_YN = res.getJNNG_ATHZ_YN();
        item.PUSH_ALAM_YN = res.getPUSH_ALAM_YN();
        item.MNGR_DSNC = res.getMNGR_DSNC();
        item.BG_COLOR_CD = res.getBG_COLOR_CD();
        item.CMNM_YN = res.getCMNM_YN();
        item.MNGR_WR_YN = res.getMNGR_WR_YN();
        item.MNGR_WR_CM_YN = res.getMNGR_WR_CM_YN();
        item.PRJ_AUTH = res.getPRJ_AUTH();
        item.FILE_VIEW_ABLE_YN = res.getFILE_VIEW_ABLE_YN();
        item.FILE_DOWN_ABLE_YN = res.getFILE_DOWN_ABLE_YN();
        item.COVER_IMG_URL = res.getCOVER_IMG_URL();
        item.OPEN_YN = res.getOPEN_YN();
        item.CNTS_CATG_SRNO = res.getCNTS_CATG_SRNO();
        item.CNTS_CATG_NM = res.getCNTS_CATG_NM();
        item.NOTICE_TYPE = res.getNOTICE_TYPE();
        item.ALAM_GB = res.getALAM_GB();
        item.IMPT_YN = res.getIMPT_YN();
        item.SRCH_AUTH_YN = res.getSRCH_AUTH_YN();
        item.ALAM_LIST = res.getALAM_LIST();
        item.PUSH_COMMT_ALAM_YN = res.getPUSH_COMMT_ALAM_YN();
        item.PUSH_REMARK_ALAM_YN = res.getPUSH_REMARK_ALAM_YN();
        item.TMPL_TYPE = res.getTMPL_TYPE();
        item.OFFICIAL_YN = res.getOFFICIAL_YN();
        item.VIEW_TYPE = res.getVIEW_TYPE();
        item.POST_MOD_DEL_AUTH_YN = res.getPOST_MOD_DEL_AUTH_YN();
        item.REPLY_MOD_DEL_AUTH_YN = res.getREPLY_MOD_DEL_AUTH_YN();
        item.USE_INTT_ID = res.getUSE_INTT_ID();
        item.EDIT_AUTH_TYPE = res.getEDIT_AUTH_TYPE();
        item.ANONYMOUS_YN = res.getANONYMOUS_YN();
        item.VIEW_LIST_ONLY_YN = res.getVIEW_LIST_ONLY_YN();
        item.SURVEY_YN = res.getSURVEY_YN();
        item.SURVEY_EDIT_YN = res.getSURVEY_EDIT_YN();
        item.SURVEY_EXIST_YN = res.getSURVEY_EXIST_YN();
        // The last field copied. ADD_PARTICIPANT_YN, STATUS and DISABLE_DTTM are never set here
        // and remain "".
        item.REMARK_PIN_AUTH_TYPE = res.getREMARK_PIN_AUTH_TYPE();
        return item;
    }

    /** The item with the project settings the edit screen returned in its extras laid over it. */
    public static CollaboDetailViewItem getCollaboDetailViewItemoFromExtra_DetailView(CollaboDetailViewItem item, Extra_DetailView extra) {
        // With a null item a new one is made, so the method never returns null.
        if (item == null) item = new CollaboDetailViewItem();
        // With no extras the item comes back unchanged. Example: passing null for both gives an
        // all-empty item.
        if (extra == null) return item;
        // Param is used without a null check, so a null Param throws NullPointerException at the
        // first getter.
        Extra_DetailView._Param param = extra.Param;
        // Each assignment overwrites the caller's own item in place, even with null or empty
        // values from Param, and that same reference is returned.
        item.COLABO_SRNO = param.getCollaboSrNo();
        item.TTL = param.getProjectName();
        item.SENDIENCE_SRNO = param.getSENDIENCE_SRNO();
        item.PUSH_ALAM_YN = param.getPUSH_ALARM_YN();
        item.ALAM_LIST = param.getALARM_LIST();
        item.PUSH_COMMT_ALAM_YN = param.getPUSH_COMMT_ALAM_YN();
        item.PUSH_REMARK_ALAM_YN = param.getPUSH_REMARK_ALAM_YN();
        item.CNTN = param.getCNTN();
        item.JNNG_ATHZ_YN = param.getJNNG_ATHZ_YN();
        item.CMNM_YN = param.getCMNM_YN();
        item.COVER_IMG_URL = param.getCOVER_IMG_URL();
        item.OPEN_YN = param.getOPEN_YN();
        item.CNTS_CATG_SRNO = param.getCNTS_CATG_SRNO();
        // The category name comes from getCNTS_CATG_NAME, whose name differs from the field it
        // fills.
        item.CNTS_CATG_NM = param.getCNTS_CATG_NAME();
        item.NOTICE_TYPE = param.getNOTICE_TYPE();
        item.BG_COLOR_CD = param.getBG_COLOR_CD();
        item.ALAM_GB = param.getALAM_GB();
        item.SRCH_AUTH_YN = param.getSRCH_AUTH_YN();
        item.IMPT_YN = param.getIMPT_YN();
        item.SENDIENCE_CNT = param.getSENDIENCE_CNT();
        item.OFFICIAL_YN = param.getOFFICIAL_YN();
        item.VIEW_TYPE = param.getVIEW_TYPE();
        item.POST_MOD_DEL_AUTH_YN = param.getPOST_MOD_DEL_AUTH_YN();
        item.REPLY_MOD_DEL_AUTH_YN = param.getREPLY_MOD_DEL_AUTH_YN();
        item.USE_INTT_ID = param.getUSE_INTT_ID();
        item.COLABO_GB = param.getCOLABO_GB();
        item.VIEW_LIST_ONLY_YN = param.getVIEW_LIST_ONLY_YN();
        item.EDIT_AUTH_TYPE = param.getEDIT_AUTH_TYPE();
        item.ANONYMOUS_YN = param.getANONYMOUS_YN();
        // DISABLE_DTTM is taken from the extras, but STATUS is not.
        item.DISABLE_DTTM = param.getDISABLE_DTTM();
        item.SURVEY_YN = param.getSURVEY_YN();
        item.SURVEY_EDIT_YN = param.getSURVEY_EDIT_YN();
        item.SURVEY_EXIST_YN = param.getSURVEY_EXIST_YN();
        item.FILE_VIEW_ABLE_YN = param.getFILE_VIEW_ABLE_YN();
        item.FILE_DOWN_ABLE_YN = param.getFILE_DOWN_ABLE_YN();
        item.MNGR_DSNC = param.getMNGR_DSNC();
        item.MNGR_WR_YN = param.getMNGR_WR_YN();
        item.MNGR_WR_CM_YN = param.getMNGR_WR_CM_YN();
        item.PRJ_AUTH = param.getPRJ_AUTH();
        // Fields never assigned here keep their earlier values: W_MODE, the RGSR fields,
        // PRFL_PHTG, RGSN_DTTM, CONFM_YN, HIDDEN_YN, TMPL_TYPE, REMARK_PIN_AUTH_TYPE,
        // ADD_PARTICIPANT_YN and STATUS.
        return item;
    }
}
