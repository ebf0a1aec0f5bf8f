/*
 * Holds one remark of a post as a mutable Parcelable bean with public fields and matching getters
 * and setters. The static mapper builds items from remark rows of a server page, converts each
 * row's file and image attachments and nested replies, and puts the batch in front of or after the
 * list it is given. The parcel constructor and writeToParcel must handle the fields in the same
 * order, and deepCopy depends on that round trip to produce a detached copy.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchReplyList;
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkR101Data;
import com.brilalin.bizplay.collabo.content.post.model.GoogleTranslatePostState;
import com.ui.util.FileUiUtil;
import java.util.List;

/**
 * One comment (remark) of a post, with its attachments and replies.
 */
public class PostViewReplyItem implements Parcelable {
    /**
     * A new item starts with empty strings here; mapper overwrites them with whatever the row
     * getters return, so mapped items may hold null where a row had no value.
     */
    public String COLABO_SRNO = "";
    public String COLABO_COMMT_SRNO = "";
    public String COLABO_REMARK_SRNO = "";
    public String CNTN = "";
    public String RGSR_ID = "";
    public String RGSR_NM = "";
    public String RGSN_DTTM = "";
    public String PRFL_PHTG = "";
    public String EMT_CNT = "";
    public String EMT_SELF_YN = "";
    public String LANG = "";
    public String PIN_YN = "";
    public String REPLY_CNT = "";
    public String SYSTEM_REMARK_YN = "";
    /**
     * Defaults to true, and mapper never changes it; only the setter or a parcel round trip can
     * make it false.
     */
    public boolean IS_ITEM = true;
    public String REPLY_SRNO = "";
    /**
     * BEFORE_CNT and AFTER_CNT are copied as plain ints from the row, with no checks or
     * derivation.
     */
    public int BEFORE_CNT = 0;
    public int AFTER_CNT = 0;
    /**
     * mapper fills only REMARK_ATTACH_REC and REMARK_IMG_ATTACH_REC; ATTACH_REC and IMG_ATTACH_REC
     * change only through their setters or a parcel round trip.
     */
    public ArrayList<AttachFileItem> ATTACH_REC = new ArrayList<>();
    public ArrayList<AttachImageFileItem> IMG_ATTACH_REC = new ArrayList<>();
    public ArrayList<AttachFileItem> REMARK_ATTACH_REC = new ArrayList<>();
    public ArrayList<AttachImageFileItem> REMARK_IMG_ATTACH_REC = new ArrayList<>();
    public ArrayList<PostViewRemarkReplyItem> REMARK_REPLY_REC = new ArrayList<>();
    /**
     * Starts as ORIGINAL for every new or mapped item, and is carried through the parcel so a copy
     * keeps the current translation state.
     */
    public GoogleTranslatePostState googleTranslateStatus = GoogleTranslatePostState.ORIGINAL;
    /**
     * focus and lastItem are never set by mapper; writing them to the parcel lets deepCopy keep
     * their current values.
     */
    public boolean focus = false;
    public boolean lastItem = false;

    public PostViewReplyItem() {}

    /**
     * Reads values back in exactly the order writeToParcel writes them; moving, adding or removing
     * a field on only one side shifts every later read and gives wrong values or a
     * ClassCastException.
     */
    protected PostViewReplyItem(Parcel in) {
        // readValue needs a class loader to resolve the classes of the list elements and of the
        // enum value written by writeValue.
        ClassLoader loader = getClass().getClassLoader();
        COLABO_SRNO = (String) in.readValue(loader);
        COLABO_COMMT_SRNO = (String) in.readValue(loader);
        COLABO_REMARK_SRNO = (String) in.readValue(loader);
        CNTN = (String) in.readValue(loader);
        RGSR_ID = (String) in.readValue(loader);
        RGSR_NM = (String) in.readValue(loader);
        RGSN_DTTM = (String) in.readValue(loader);
        PRFL_PHTG = (String) in.readValue(loader);
        EMT_CNT = (String) in.readValue(loader);
        EMT_SELF_YN = (String) in.readValue(loader);
        LANG = (String) in.readValue(loader);
        PIN_YN = (String) in.readValue(loader);
        REPLY_CNT = (String) in.readValue(loader);
        SYSTEM_REMARK_YN = (String) in.readValue(loader);
        // Booleans travel as ints, 1 for true and 0 for false, matching the writer.
        IS_ITEM = in.readInt() == 1;
        REPLY_SRNO = (String) in.readValue(loader);
        BEFORE_CNT = in.readInt();
        AFTER_CNT = in.readInt();
        // The casts are unchecked, so the element types of the lists are not verified when they
        // are read.
        ATTACH_REC = (ArrayList<AttachFileItem>) in.readValue(loader);
        IMG_ATTACH_REC = (ArrayList<AttachImageFileItem>) in.readValue(loader);
        REMARK_ATTACH_REC = (ArrayList<AttachFileItem>) in.readValue(loader);
        REMARK_IMG_ATTACH_REC = (ArrayList<AttachImageFileItem>) in.readValue(loader);
        REMARK_REPLY_REC = (ArrayList<PostViewRemarkReplyItem>) in.readValue(loader);
        googleTranslateStatus = (GoogleTranslatePostState) in.readValue(loader);
        focus = in.readInt() == 1;
        lastItem = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(COLABO_SRNO);
        dest.writeValue(COLABO_COMMT_SRNO);
        dest.writeValue(COLABO_REMARK_SRNO);
        dest.writeValue(CNTN);
        dest.writeValue(RGSR_ID);
        dest.writeValue(RGSR_NM);
        dest.writeValue(RGSN_DTTM);
        dest.writeValue(PRFL_PHTG);
        dest.writeValue(EMT_CNT);
        dest.writeValue(EMT_SELF_YN);
        dest.writeValue(LANG);
        dest.writeValue(PIN_YN);
        dest.writeValue(REPLY_CNT);
        dest.writeValue(SYSTEM_REMARK_YN);
        dest.writeInt(IS_ITEM ? 1 : 0);
        dest.writeValue(REPLY_SRNO);
        dest.writeInt(BEFORE_CNT);
        dest.writeInt(AFTER_CNT);
        dest.writeValue(ATTACH_REC);
        dest.writeValue(IMG_ATTACH_REC);
        dest.writeValue(REMARK_ATTACH_REC);
        dest.writeValue(REMARK_IMG_ATTACH_REC);
        dest.writeValue(REMARK_REPLY_REC);
        dest.writeValue(googleTranslateStatus);
        dest.writeInt(focus ? 1 : 0);
        dest.writeInt(lastItem ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel form holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this CREATOR; deepCopy also calls it to rebuild an item from its own
     * parcel data.
     */
    public static final Creator<PostViewReplyItem> CREATOR = new Creator<PostViewReplyItem>() {
        @Override
        public PostViewReplyItem createFromParcel(Parcel in) {
            return new PostViewReplyItem(in);
        }

        @Override
        public PostViewReplyItem[] newArray(int size) {
            return new PostViewReplyItem[size];
        }
    };

    public String getCOLABO_SRNO() {
        return COLABO_SRNO;
    }

    public void setCOLABO_SRNO(String COLABO_SRNO) {
        this.COLABO_SRNO = COLABO_SRNO;
    }

    public String getCOLABO_COMMT_SRNO() {
        return COLABO_COMMT_SRNO;
    }

    public void setCOLABO_COMMT_SRNO(String COLABO_COMMT_SRNO) {
        this.COLABO_COMMT_SRNO = COLABO_COMMT_SRNO;
    }

    public String getCOLABO_REMARK_SRNO() {
        return COLABO_REMARK_SRNO;
    }

    public void setCOLABO_REMARK_SRNO(String COLABO_REMARK_SRNO) {
        this.COLABO_REMARK_SRNO = COLABO_REMARK_SRNO;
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

    public String getRGSN_DTTM() {
        return RGSN_DTTM;
    }

    public void setRGSN_DTTM(String RGSN_DTTM) {
        this.RGSN_DTTM = RGSN_DTTM;
    }

    public String getPRFL_PHTG() {
        return PRFL_PHTG;
    }

    public void setPRFL_PHTG(String PRFL_PHTG) {
        this.PRFL_PHTG = PRFL_PHTG;
    }

    public String getEMT_CNT() {
        return EMT_CNT;
    }

    public void setEMT_CNT(String EMT_CNT) {
        this.EMT_CNT = EMT_CNT;
    }

    public String getEMT_SELF_YN() {
        return EMT_SELF_YN;
    }

    public void setEMT_SELF_YN(String EMT_SELF_YN) {
        this.EMT_SELF_YN = EMT_SELF_YN;
    }

    public String getLANG() {
        return LANG;
    }

    public void setLANG(String LANG) {
        this.LANG = LANG;
    }

    public String getPIN_YN() {
        return PIN_YN;
    }

    public void setPIN_YN(String PIN_YN) {
        this.PIN_YN = PIN_YN;
    }

    public String getREPLY_CNT() {
        return REPLY_CNT;
    }

    public void setREPLY_CNT(String REPLY_CNT) {
        this.REPLY_CNT = REPLY_CNT;
    }

    public String getSYSTEM_REMARK_YN() {
        return SYSTEM_REMARK_YN;
    }

    public void setSYSTEM_REMARK_YN(String SYSTEM_REMARK_YN) {
        this.SYSTEM_REMARK_YN = SYSTEM_REMARK_YN;
    }

    public boolean getIS_ITEM() {
        return IS_ITEM;
    }

    public void setIS_ITEM(boolean IS_ITEM) {
        this.IS_ITEM = IS_ITEM;
    }

    public String getREPLY_SRNO() {
        return REPLY_SRNO;
    }

    public void setREPLY_SRNO(String REPLY_SRNO) {
        this.REPLY_SRNO = REPLY_SRNO;
    }

    public int getBEFORE_CNT() {
        return BEFORE_CNT;
    }

    public void setBEFORE_CNT(int BEFORE_CNT) {
        this.BEFORE_CNT = BEFORE_CNT;
    }

    public int getAFTER_CNT() {
        return AFTER_CNT;
    }

    public void setAFTER_CNT(int AFTER_CNT) {
        this.AFTER_CNT = AFTER_CNT;
    }

    public ArrayList<AttachFileItem> getATTACH_REC() {
        return ATTACH_REC;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes made by the caller show up
     * in this item; the getters likewise return the live list.
     */
    public void setATTACH_REC(ArrayList<AttachFileItem> ATTACH_REC) {
        this.ATTACH_REC = ATTACH_REC;
    }

    public ArrayList<AttachImageFileItem> getIMG_ATTACH_REC() {
        return IMG_ATTACH_REC;
    }

    public void setIMG_ATTACH_REC(ArrayList<AttachImageFileItem> IMG_ATTACH_REC) {
        this.IMG_ATTACH_REC = IMG_ATTACH_REC;
    }

    public ArrayList<AttachFileItem> getREMARK_ATTACH_REC() {
        return REMARK_ATTACH_REC;
    }

    public void setREMARK_ATTACH_REC(ArrayList<AttachFileItem> REMARK_ATTACH_REC) {
        this.REMARK_ATTACH_REC = REMARK_ATTACH_REC;
    }

    public ArrayList<AttachImageFileItem> getREMARK_IMG_ATTACH_REC() {
        return REMARK_IMG_ATTACH_REC;
    }

    public void setREMARK_IMG_ATTACH_REC(ArrayList<AttachImageFileItem> REMARK_IMG_ATTACH_REC) {
        this.REMARK_IMG_ATTACH_REC = REMARK_IMG_ATTACH_REC;
    }

    public ArrayList<PostViewRemarkReplyItem> getREMARK_REPLY_REC() {
        return REMARK_REPLY_REC;
    }

    public void setREMARK_REPLY_REC(ArrayList<PostViewRemarkReplyItem> REMARK_REPLY_REC) {
        this.REMARK_REPLY_REC = REMARK_REPLY_REC;
    }

    public GoogleTranslatePostState getGoogleTranslateStatus() {
        return googleTranslateStatus;
    }

    public void setGoogleTranslateStatus(GoogleTranslatePostState googleTranslateStatus) {
        this.googleTranslateStatus = googleTranslateStatus;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean value) {
        this.focus = value;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean value) {
        this.lastItem = value;
    }

    /**
     * Turns remark rows of a remark page into items and adds them to target: rows of an earlier
     * page (listType "B") go in front of the loaded ones, every other page ("P" for the pinned
     * rows) is appended.
     */
    public static void mapper(List<PostViewReplyItem> target, List<ResponseColabo2RemarkR101Data.RemarkRec> recs, String listType) {
        // Builds the whole batch first so that a "B" page can be inserted at index 0 in a single
        // call and keep the server's row order; for example, target [r5, r6] with rows [r3, r4]
        // becomes [r3, r4, r5, r6].
        ArrayList<PostViewReplyItem> items = new ArrayList<>();
        // recs and each row's attachment, image and reply lists are iterated directly, so all of
        // them must be non-null.
        for (ResponseColabo2RemarkR101Data.RemarkRec rec : recs) {
            PostViewReplyItem item = new PostViewReplyItem();
            item.COLABO_SRNO = rec.getColaboSrno();
            item.COLABO_COMMT_SRNO = rec.getColaboCommtSrno();
            item.COLABO_REMARK_SRNO = rec.getColaboRemarkSrno();
            item.CNTN = rec.getCntn();
            item.RGSR_ID = rec.getRgsrId();
            item.RGSR_NM = rec.getRgsrNm();
            item.RGSN_DTTM = rec.getRgsnDttm();
            item.PRFL_PHTG = rec.getPrflPhtg();
            item.EMT_CNT = rec.getEmtCnt();
            item.EMT_SELF_YN = rec.getEmtSelfYn();
            item.LANG = rec.getLang();
            item.PIN_YN = rec.getPinYn();
            item.REPLY_CNT = rec.getReplyCnt();
            item.SYSTEM_REMARK_YN = rec.getSystemRemarkYn();
            item.BEFORE_CNT = rec.getBeforeCnt();
            item.AFTER_CNT = rec.getAfterCnt();
            // Each file row becomes a new AttachFileItem added to REMARK_ATTACH_REC, in the order
            // the row gives them.
            for (ResponseActFetchReplyList.ResponseActFetchReplyListData.ReplyRec.FileRec file : rec.getRemarkAtchRec()) {
                AttachFileItem attach = new AttachFileItem();
                attach.ATCH_SRNO = file.getAtchSrno();
                attach.FILE_NAME = file.getFileName();
                attach.FILE_SIZE = file.getFileSize();
                attach.ATCH_URL = file.getAtchUrl();
                attach.DRM_YN = file.getDrmYn();
                attach.DRM_MSG = file.getDrmMsg();
                attach.stts = file.getStts();
                attach.extension = file.getExtension();
                // A blank extension such as "  " is skipped before the Google Docs check; when the
                // check fails, fileType keeps whatever default AttachFileItem gives it.
                // getExtension must not return null, since it is trimmed directly.
                if (!file.getExtension().trim().isEmpty() && FileUiUtil.FileExtensionEnum.Companion.isGoogleDocsFile(file.getExtension())) {
                    attach.fileType = "GDRIVE";
                }
                attach.FILE_IDNT_ID = file.getFileIdntId();
                // Every mapped attachment is marked as not a current upload.
                attach.IS_NOW_UPLOAD = false;
                item.REMARK_ATTACH_REC.add(attach);
            }
            for (ResponseActFetchReplyList.ResponseActFetchReplyListData.ReplyRec.ImgRec img : rec.getRemarkImgAtchRec()) {
                AttachImageFileItem attach = new AttachImageFileItem();
                attach.ATCH_SRNO = img.getAtchSrno();
                attach.ATCH_URL = img.getAtchUrl();
                attach.OTPT_SQNC = img.getOtptSqnc();
                attach.THUM_IMG_PATH = img.getThumImgPath();
                attach.FILE_NAME = img.getFileName();
                attach.FILE_SIZE = img.getFileSize();
                // A missing expiry flag becomes an empty string, so readers of EXPRY_YN can
                // compare it without a null check.
                attach.EXPRY_YN = img.getExpryYn() == null ? "" : img.getExpryYn();
                item.REMARK_IMG_ATTACH_REC.add(attach);
            }
            for (ResponseActFetchReplyList.ResponseActFetchReplyListData.ReplyRec reply : rec.getReplyRec()) {
                // Each nested reply is converted by the reply mapper and appended in server order.
                item.REMARK_REPLY_REC.add(PostViewRemarkReplyItemKtKt.mapper(reply));
            }
            items.add(item);
        }
        // The constant is on the left, so a null listType is handled like any other value and the
        // batch is appended: target [r5, r6] with rows [r7, r8] becomes [r5, r6, r7, r8].
        if ("B".equals(listType)) {
            target.addAll(0, items);
        } else {
            target.addAll(items);
        }
    }

    /** An independent copy (through the parcel form), so list updates do not touch the shown item. */
    public PostViewReplyItem deepCopy() {
        // Parcel.obtain takes a parcel from a shared pool; the finally block returns it with
        // recycle even if writing or reading throws.
        Parcel parcel = Parcel.obtain();
        try {
            writeToParcel(parcel, 0);
            // The write leaves the position at the end of the data, so it must be rewound to 0
            // before createFromParcel reads from the start.
            parcel.setDataPosition(0);
            // The copy gets newly built lists read back from the parcel data instead of sharing
            // this item's lists, so adding to or removing from one item's lists does not change
            // the other's.
            return CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
