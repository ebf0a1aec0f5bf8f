/*
 * Carries one post of a project feed or post detail. It holds sixty-nine server fields kept as
 * strings, thirteen record lists for attachments, tasks, schedules, to-dos, votes, surveys,
 * reminders, pinned and detail replies and editor blocks, three nested objects, a participant
 * count and eleven view flags. The Parcel constructor and writeToParcel move every field in one
 * fixed order: strings first, then lists, then nested objects, then the count and the flags as
 * ints. equals and hashCode use only COLABO_SRNO and COLABO_COMMT_SRNO, and the two-string
 * constructor builds an item holding just those keys. isLegacyPost and matchesToDoItem are small
 * checks on TMPL_TYPE and on a to-do row's view type.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData;
import com.brilalin.bizplay.collabo.content.post.model.GoogleTranslatePostState;
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData;
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData;
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseSurveyPageRec;
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseVoteRec;
import com.data.remote.dto.reminder.ReminderRecordDto;

/**
 * One post as shown in a project feed or post detail. Equality is by project number and post number.
 */
public class PostViewItem implements Parcelable {
    /**
     * All sixty-nine string fields start as empty strings, so a post from the empty constructor
     * has no null strings. A setter, the Parcel constructor or the two-string constructor can
     * still store null.
     */
    public String COLABO_SRNO = "";
    public String COLABO_COMMT_SRNO = "";
    public String COLABO_TTL = "";
    public String COLABO_GB = "";
    public String COMMT_TTL = "";
    public String CNTN = "";
    public String HTML_CNTN = "";
    public String OUT_CNTN = "";
    public String PARSE_CNTN = "";
    public String CNTN_FIRST_LINE = "";
    public String CONTENT = "";
    public String RGSR_ID = "";
    public String RGSR_NM = "";
    public String RGSR_DTTM = "";
    public String RGSR_CORP_NM = "";
    public String RGSR_DVSN_NM = "";
    public String RGSR_JBCL_NM = "";
    public String PRFL_PHTG = "";
    public String USE_INTT_ID = "";
    public String REMARK_CNT = "";
    public String READ_YN = "";
    public String READ_USER_CNT = "";
    public String TMPL_TYPE = "";
    public String SRCH_AUTH_YN = "";
    public String OFFICIAL_YN = "";
    public String MNGR_WR_YN = "";
    public String MNGR_WR_CM_YN = "";
    public String MNGR_DSNC = "";
    public String RANGE_TYPE = "";
    public String PUBLIC_LINK_PERMISSION = "";
    public String CONNECT_URL = "";
    public String CONNECT_URL_TYPE = "";
    public String COPY_YN = "";
    public String DELETE_YN = "";
    public String MODIFY_YN = "";
    public String BRING_YN = "";
    public String CHECKED_YN = "";
    public String PIN_YN = "";
    public String PIN_USE_YN = "";
    public String POST_MOD_DEL_AUTH_YN = "";
    public String PRJ_AUTH = "";
    public String SELF_YN = "";
    public String FILE_ACCESS_PERMISSION_YN = "";
    public String FILE_DOWN_ACCESS_PERMISSION_YN = "";
    public String EMT_CDS = "";
    public String EMT_VIEW1 = "";
    public String EMT_VIEW2 = "";
    public String EMT_SHOW = "";
    public String GRP_SRNO = "";
    public String HSTR_MODE_YN = "";
    public String LANG = "";
    public String SCRN_NO = "";
    public String STATUS = "";
    public String STTS = "";
    public String PRIORITY = "";
    public String SUBTASK_YN = "";
    public String TODO_YN = "";
    public String WEBVIEW_YN = "";
    public String VC_SRNO = "";
    public String ANONYMOUS_YN = "";
    public String CMNM_YN = "";
    public String ROUTINE_POST_SRNO = "";
    public String SECTION_CNT = "";
    public String TODO_MOVE_YN = "";
    public String AUTH_YN = "";
    public String PTL_ID = "";
    public String CHNL_ID = "";
    public String COMMT_GB = "";
    /**
     * shape is the last string in the parcel layout; the lists begin at the next position.
     */
    public String shape = "";
    /**
     * Each list starts empty rather than null, so code can iterate over or add to a fresh item
     * without a null check. A list that was set to null stays null after a Parcel round trip.
     */
    public ArrayList<AttachFileItem> ATTACH_REC = new ArrayList<>();
    public ArrayList<AttachImageFileItem> IMG_ATTACH_REC = new ArrayList<>();
    public ArrayList<TaskItem> TASK_REC = new ArrayList<>();
    public ArrayList<SubTaskItem> SUBTASK_REC = new ArrayList<>();
    public ArrayList<UpLinkTaskItem> UP_LINK_TASK_REC = new ArrayList<>();
    public ArrayList<ScheduleData> SCHD_REC = new ArrayList<>();
    public ArrayList<ToDoItemData> TODO_REC = new ArrayList<>();
    public ArrayList<ResponseVoteRec> VOTE_REC = new ArrayList<>();
    public ArrayList<ResponseSurveyPageRec> SURVEY_PAGE_REC = new ArrayList<>();
    public ArrayList<ReminderRecordDto> REMINDER_REC = new ArrayList<>();
    public ArrayList<PostViewReplyItem> REMARK_PIN_REC = new ArrayList<>();
    public ArrayList<PostViewReplyItem> DETAIL_REPLY_REC = new ArrayList<>();
    public ArrayList<ModifyPostEditItem> EDITOR_REC = new ArrayList<>();
    /**
     * LINK_PREVIEW and SKED_INFO stay null until set. SkedInfo implements Serializable, so
     * writeValue flattens SKED_INFO by Java serialization.
     */
    public LinkPreviewData LINK_PREVIEW = null;
    public SkedInfo SKED_INFO = null;
    /**
     * Starts at ORIGINAL, and like the nested objects it is parceled with writeValue.
     */
    public GoogleTranslatePostState translateStatus = GoogleTranslatePostState.ORIGINAL;
    /**
     * participantCount and the eleven flags below are primitives and go through writeInt and
     * readInt. participantCount is written directly after translateStatus.
     */
    public int participantCount = 0;
    /**
     * Each boolean flag is parceled as 1 for true or 0 for false, in field declaration order, and
     * is read back as true only for 1.
     */
    public boolean anonymous = false;
    public boolean anonymousPosco = false;
    public boolean anonymousDGBCap = false;
    public boolean opinionPosco = false;
    public boolean editable = false;
    public boolean editor3 = false;
    public boolean simplyView = false;
    public boolean moreView = false;
    public boolean strikeTitle = false;
    public boolean task = false;
    public boolean tmplTask = false;

    /**
     * Leaves every field at its initializer: empty strings, empty lists, null nested objects,
     * ORIGINAL, 0 and false.
     */
    public PostViewItem() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them. That order is sixty-nine
     * strings, thirteen lists, LINK_PREVIEW, SKED_INFO, translateStatus, participantCount and then
     * the eleven flags. Values carry no names, so a field added, removed or moved in only one of
     * the two methods shifts every later read. A shifted read usually fails at one of the casts.
     */
    protected PostViewItem(Parcel in) {
        // Each readValue call is given this loader so it can instantiate app classes stored in the
        // parcel, such as list elements, SKED_INFO and translateStatus.
        ClassLoader loader = getClass().getClassLoader();
        // A null string written by writeValue reads back as null here, replacing the empty default
        // set by the field initializer.
        COLABO_SRNO = (String) in.readValue(loader);
        COLABO_COMMT_SRNO = (String) in.readValue(loader);
        COLABO_TTL = (String) in.readValue(loader);
        COLABO_GB = (String) in.readValue(loader);
        COMMT_TTL = (String) in.readValue(loader);
        CNTN = (String) in.readValue(loader);
        HTML_CNTN = (String) in.readValue(loader);
        OUT_CNTN = (String) in.readValue(loader);
        PARSE_CNTN = (String) in.readValue(loader);
        CNTN_FIRST_LINE = (String) in.readValue(loader);
        CONTENT = (String) in.readValue(loader);
        RGSR_ID = (String) in.readValue(loader);
        RGSR_NM = (String) in.readValue(loader);
        RGSR_DTTM = (String) in.readValue(loader);
        RGSR_CORP_NM = (String) in.readValue(loader);
        RGSR_DVSN_NM = (String) in.readValue(loader);
        RGSR_JBCL_NM = (String) in.readValue(loader);
        PRFL_PHTG = (String) in.readValue(loader);
        USE_INTT_ID = (String) in.readValue(loader);
        REMARK_CNT = (String) in.readValue(loader);
        READ_YN = (String) in.readValue(loader);
        READ_USER_CNT = (String) in.readValue(loader);
        TMPL_TYPE = (String) in.readValue(loader);
        SRCH_AUTH_YN = (String) in.readValue(loader);
        OFFICIAL_YN = (String) in.readValue(loader);
        MNGR_WR_YN = (String) in.readValue(loader);
        MNGR_WR_CM_YN = (String) in.readValue(loader);
        MNGR_DSNC = (String) in.readValue(loader);
        RANGE_TYPE = (String) in.readValue(loader);
        PUBLIC_LINK_PERMISSION = (String) in.readValue(loader);
        CONNECT_URL = (String) in.readValue(loader);
        CONNECT_URL_TYPE = (String) in.readValue(loader);
        COPY_YN = (String) in.readValue(loader);
        DELETE_YN = (String) in.readValue(loader);
        MODIFY_YN = (String) in.readValue(loader);
        BRING_YN = (String) in.readValue(loader);
        CHECKED_YN = (String) in.readValue(loader);
        PIN_YN = (String) in.readValue(loader);
        PIN_USE_YN = (String) in.readValue(loader);
        POST_MOD_DEL_AUTH_YN = (String) in.readValue(loader);
        PRJ_AUTH = (String) in.readValue(loader);
        SELF_YN = (String) in.readValue(loader);
        FILE_ACCESS_PERMISSION_YN = (String) in.readValue(loader);
        FILE_DOWN_ACCESS_PERMISSION_YN = (String) in.readValue(loader);
        EMT_CDS = (String) in.readValue(loader);
        EMT_VIEW1 = (String) in.readValue(loader);
        EMT_VIEW2 = (String) in.readValue(loader);
        EMT_SHOW = (String) in.readValue(loader);
        GRP_SRNO = (String) in.readValue(loader);
        HSTR_MODE_YN = (String) in.readValue(loader);
        LANG = (String) in.readValue(loader);
        SCRN_NO = (String) in.readValue(loader);
        STATUS = (String) in.readValue(loader);
        STTS = (String) in.readValue(loader);
        PRIORITY = (String) in.readValue(loader);
        SUBTASK_YN = (String) in.readValue(loader);
        TODO_YN = (String) in.readValue(loader);
        WEBVIEW_YN = (String) in.readValue(loader);
        VC_SRNO = (String) in.readValue(loader);
        ANONYMOUS_YN = (String) in.readValue(loader);
        CMNM_YN = (String) in.readValue(loader);
        ROUTINE_POST_SRNO = (String) in.readValue(loader);
        SECTION_CNT = (String) in.readValue(loader);
        TODO_MOVE_YN = (String) in.readValue(loader);
        AUTH_YN = (String) in.readValue(loader);
        PTL_ID = (String) in.readValue(loader);
        CHNL_ID = (String) in.readValue(loader);
        COMMT_GB = (String) in.readValue(loader);
        shape = (String) in.readValue(loader);
        // writeValue stores an ArrayList as a generic list, and readValue rebuilds it as an
        // ArrayList. The cast is unchecked, so element types are not verified here; an element of
        // the wrong type only fails when code later uses it.
        ATTACH_REC = (ArrayList<AttachFileItem>) in.readValue(loader);
        IMG_ATTACH_REC = (ArrayList<AttachImageFileItem>) in.readValue(loader);
        TASK_REC = (ArrayList<TaskItem>) in.readValue(loader);
        SUBTASK_REC = (ArrayList<SubTaskItem>) in.readValue(loader);
        UP_LINK_TASK_REC = (ArrayList<UpLinkTaskItem>) in.readValue(loader);
        SCHD_REC = (ArrayList<ScheduleData>) in.readValue(loader);
        TODO_REC = (ArrayList<ToDoItemData>) in.readValue(loader);
        VOTE_REC = (ArrayList<ResponseVoteRec>) in.readValue(loader);
        SURVEY_PAGE_REC = (ArrayList<ResponseSurveyPageRec>) in.readValue(loader);
        REMINDER_REC = (ArrayList<ReminderRecordDto>) in.readValue(loader);
        REMARK_PIN_REC = (ArrayList<PostViewReplyItem>) in.readValue(loader);
        DETAIL_REPLY_REC = (ArrayList<PostViewReplyItem>) in.readValue(loader);
        EDITOR_REC = (ArrayList<ModifyPostEditItem>) in.readValue(loader);
        // Nested objects follow the lists. Each read needs the class that was written to be
        // loadable through loader.
        LINK_PREVIEW = (LinkPreviewData) in.readValue(loader);
        SKED_INFO = (SkedInfo) in.readValue(loader);
        // Comes back as whatever writeValue stored, so a null translateStatus reads back as null
        // rather than ORIGINAL.
        translateStatus = (GoogleTranslatePostState) in.readValue(loader);
        // A raw int read, which lines up with writeInt(participantCount) only while both stay
        // right after translateStatus.
        participantCount = in.readInt();
        // Each flag is true only when the stored int is 1, which matches the 1 or 0 that
        // writeToParcel writes. The eleven reads must follow the same field order as the eleven
        // writes.
        anonymous = in.readInt() == 1;
        anonymousPosco = in.readInt() == 1;
        anonymousDGBCap = in.readInt() == 1;
        opinionPosco = in.readInt() == 1;
        editable = in.readInt() == 1;
        editor3 = in.readInt() == 1;
        simplyView = in.readInt() == 1;
        moreView = in.readInt() == 1;
        strikeTitle = in.readInt() == 1;
        task = in.readInt() == 1;
        tmplTask = in.readInt() == 1;
    }

    /**
     * Defines the parcel layout that the Parcel constructor reads back position by position.
     * writeValue writes a type tag before each value, so null strings, lists and nested objects
     * are allowed. Every list element and nested object must be of a type writeValue can handle,
     * or it throws here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sixty-nine strings go first, in field declaration order, ending with shape.
        dest.writeValue(COLABO_SRNO);
        dest.writeValue(COLABO_COMMT_SRNO);
        dest.writeValue(COLABO_TTL);
        dest.writeValue(COLABO_GB);
        dest.writeValue(COMMT_TTL);
        dest.writeValue(CNTN);
        dest.writeValue(HTML_CNTN);
        dest.writeValue(OUT_CNTN);
        dest.writeValue(PARSE_CNTN);
        dest.writeValue(CNTN_FIRST_LINE);
        dest.writeValue(CONTENT);
        dest.writeValue(RGSR_ID);
        dest.writeValue(RGSR_NM);
        dest.writeValue(RGSR_DTTM);
        dest.writeValue(RGSR_CORP_NM);
        dest.writeValue(RGSR_DVSN_NM);
        dest.writeValue(RGSR_JBCL_NM);
        dest.writeValue(PRFL_PHTG);
        dest.writeValue(USE_INTT_ID);
        dest.writeValue(REMARK_CNT);
        dest.writeValue(READ_YN);
        dest.writeValue(READ_USER_CNT);
        dest.writeValue(TMPL_TYPE);
        dest.writeValue(SRCH_AUTH_YN);
        dest.writeValue(OFFICIAL_YN);
        dest.writeValue(MNGR_WR_YN);
        dest.writeValue(MNGR_WR_CM_YN);
        dest.writeValue(MNGR_DSNC);
        dest.writeValue(RANGE_TYPE);
        dest.writeValue(PUBLIC_LINK_PERMISSION);
        dest.writeValue(CONNECT_URL);
        dest.writeValue(CONNECT_URL_TYPE);
        dest.writeValue(COPY_YN);
        dest.writeValue(DELETE_YN);
        dest.writeValue(MODIFY_YN);
        dest.writeValue(BRING_YN);
        dest.writeValue(CHECKED_YN);
        dest.writeValue(PIN_YN);
        dest.writeValue(PIN_USE_YN);
        dest.writeValue(POST_MOD_DEL_AUTH_YN);
        dest.writeValue(PRJ_AUTH);
        dest.writeValue(SELF_YN);
        dest.writeValue(FILE_ACCESS_PERMISSION_YN);
        dest.writeValue(FILE_DOWN_ACCESS_PERMISSION_YN);
        dest.writeValue(EMT_CDS);
        dest.writeValue(EMT_VIEW1);
        dest.writeValue(EMT_VIEW2);
        dest.writeValue(EMT_SHOW);
        dest.writeValue(GRP_SRNO);
        dest.writeValue(HSTR_MODE_YN);
        dest.writeValue(LANG);
        dest.writeValue(SCRN_NO);
        dest.writeValue(STATUS);
        dest.writeValue(STTS);
        dest.writeValue(PRIORITY);
        dest.writeValue(SUBTASK_YN);
        dest.writeValue(TODO_YN);
        dest.writeValue(WEBVIEW_YN);
        dest.writeValue(VC_SRNO);
        dest.writeValue(ANONYMOUS_YN);
        dest.writeValue(CMNM_YN);
        dest.writeValue(ROUTINE_POST_SRNO);
        dest.writeValue(SECTION_CNT);
        dest.writeValue(TODO_MOVE_YN);
        dest.writeValue(AUTH_YN);
        dest.writeValue(PTL_ID);
        dest.writeValue(CHNL_ID);
        dest.writeValue(COMMT_GB);
        dest.writeValue(shape);
        // Each list is written element by element through writeValue in list order, so the rebuilt
        // list has the same size and order.
        dest.writeValue(ATTACH_REC);
        dest.writeValue(IMG_ATTACH_REC);
        dest.writeValue(TASK_REC);
        dest.writeValue(SUBTASK_REC);
        dest.writeValue(UP_LINK_TASK_REC);
        dest.writeValue(SCHD_REC);
        dest.writeValue(TODO_REC);
        dest.writeValue(VOTE_REC);
        dest.writeValue(SURVEY_PAGE_REC);
        dest.writeValue(REMINDER_REC);
        dest.writeValue(REMARK_PIN_REC);
        dest.writeValue(DETAIL_REPLY_REC);
        dest.writeValue(EDITOR_REC);
        // Written by Java serialization because SkedInfo implements Serializable, which also
        // carries its VDO_CNFR_STRT_DTTM string.
        dest.writeValue(LINK_PREVIEW);
        dest.writeValue(SKED_INFO);
        dest.writeValue(translateStatus);
        // The primitives come last: participantCount, then each flag as 1 for true and 0 for
        // false.
        dest.writeInt(participantCount);
        dest.writeInt(anonymous ? 1 : 0);
        dest.writeInt(anonymousPosco ? 1 : 0);
        dest.writeInt(anonymousDGBCap ? 1 : 0);
        dest.writeInt(opinionPosco ? 1 : 0);
        dest.writeInt(editable ? 1 : 0);
        dest.writeInt(editor3 ? 1 : 0);
        dest.writeInt(simplyView ? 1 : 0);
        dest.writeInt(moreView ? 1 : 0);
        dest.writeInt(strikeTitle ? 1 : 0);
        dest.writeInt(task ? 1 : 0);
        dest.writeInt(tmplTask ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened data holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild the item from a Parcel. newArray
     * supplies typed arrays of the item.
     */
    public static final Creator<PostViewItem> CREATOR = new Creator<PostViewItem>() {
        @Override
        public PostViewItem createFromParcel(Parcel in) {
            return new PostViewItem(in);
        }

        @Override
        public PostViewItem[] newArray(int size) {
            return new PostViewItem[size];
        }
    };

    public String getCOLABO_SRNO() {
        return COLABO_SRNO;
    }

    /**
     * COLABO_SRNO and COLABO_COMMT_SRNO feed both equals and hashCode. Changing either one through
     * these setters changes which items this post is equal to.
     */
    public void setCOLABO_SRNO(String COLABO_SRNO) {
        this.COLABO_SRNO = COLABO_SRNO;
    }

    public String getCOLABO_COMMT_SRNO() {
        return COLABO_COMMT_SRNO;
    }

    public void setCOLABO_COMMT_SRNO(String COLABO_COMMT_SRNO) {
        this.COLABO_COMMT_SRNO = COLABO_COMMT_SRNO;
    }

    public String getCOLABO_TTL() {
        return COLABO_TTL;
    }

    public void setCOLABO_TTL(String COLABO_TTL) {
        this.COLABO_TTL = COLABO_TTL;
    }

    public String getCOLABO_GB() {
        return COLABO_GB;
    }

    public void setCOLABO_GB(String COLABO_GB) {
        this.COLABO_GB = COLABO_GB;
    }

    public String getCOMMT_TTL() {
        return COMMT_TTL;
    }

    public void setCOMMT_TTL(String COMMT_TTL) {
        this.COMMT_TTL = COMMT_TTL;
    }

    public String getCNTN() {
        return CNTN;
    }

    public void setCNTN(String CNTN) {
        this.CNTN = CNTN;
    }

    public String getHTML_CNTN() {
        return HTML_CNTN;
    }

    public void setHTML_CNTN(String HTML_CNTN) {
        this.HTML_CNTN = HTML_CNTN;
    }

    public String getOUT_CNTN() {
        return OUT_CNTN;
    }

    public void setOUT_CNTN(String OUT_CNTN) {
        this.OUT_CNTN = OUT_CNTN;
    }

    public String getPARSE_CNTN() {
        return PARSE_CNTN;
    }

    public void setPARSE_CNTN(String PARSE_CNTN) {
        this.PARSE_CNTN = PARSE_CNTN;
    }

    public String getCNTN_FIRST_LINE() {
        return CNTN_FIRST_LINE;
    }

    public void setCNTN_FIRST_LINE(String CNTN_FIRST_LINE) {
        this.CNTN_FIRST_LINE = CNTN_FIRST_LINE;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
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

    public String getRGSR_DTTM() {
        return RGSR_DTTM;
    }

    public void setRGSR_DTTM(String RGSR_DTTM) {
        this.RGSR_DTTM = RGSR_DTTM;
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

    public String getRGSR_JBCL_NM() {
        return RGSR_JBCL_NM;
    }

    public void setRGSR_JBCL_NM(String RGSR_JBCL_NM) {
        this.RGSR_JBCL_NM = RGSR_JBCL_NM;
    }

    public String getPRFL_PHTG() {
        return PRFL_PHTG;
    }

    public void setPRFL_PHTG(String PRFL_PHTG) {
        this.PRFL_PHTG = PRFL_PHTG;
    }

    public String getUSE_INTT_ID() {
        return USE_INTT_ID;
    }

    public void setUSE_INTT_ID(String USE_INTT_ID) {
        this.USE_INTT_ID = USE_INTT_ID;
    }

    public String getREMARK_CNT() {
        return REMARK_CNT;
    }

    public void setREMARK_CNT(String REMARK_CNT) {
        this.REMARK_CNT = REMARK_CNT;
    }

    public String getREAD_YN() {
        return READ_YN;
    }

    public void setREAD_YN(String READ_YN) {
        this.READ_YN = READ_YN;
    }

    public String getREAD_USER_CNT() {
        return READ_USER_CNT;
    }

    public void setREAD_USER_CNT(String READ_USER_CNT) {
        this.READ_USER_CNT = READ_USER_CNT;
    }

    public String getTMPL_TYPE() {
        return TMPL_TYPE;
    }

    public void setTMPL_TYPE(String TMPL_TYPE) {
        this.TMPL_TYPE = TMPL_TYPE;
    }

    public String getSRCH_AUTH_YN() {
        return SRCH_AUTH_YN;
    }

    public void setSRCH_AUTH_YN(String SRCH_AUTH_YN) {
        this.SRCH_AUTH_YN = SRCH_AUTH_YN;
    }

    public String getOFFICIAL_YN() {
        return OFFICIAL_YN;
    }

    public void setOFFICIAL_YN(String OFFICIAL_YN) {
        this.OFFICIAL_YN = OFFICIAL_YN;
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

    public String getMNGR_DSNC() {
        return MNGR_DSNC;
    }

    public void setMNGR_DSNC(String MNGR_DSNC) {
        this.MNGR_DSNC = MNGR_DSNC;
    }

    public String getRANGE_TYPE() {
        return RANGE_TYPE;
    }

    public void setRANGE_TYPE(String RANGE_TYPE) {
        this.RANGE_TYPE = RANGE_TYPE;
    }

    public String getPUBLIC_LINK_PERMISSION() {
        return PUBLIC_LINK_PERMISSION;
    }

    public void setPUBLIC_LINK_PERMISSION(String PUBLIC_LINK_PERMISSION) {
        this.PUBLIC_LINK_PERMISSION = PUBLIC_LINK_PERMISSION;
    }

    public String getCONNECT_URL() {
        return CONNECT_URL;
    }

    public void setCONNECT_URL(String CONNECT_URL) {
        this.CONNECT_URL = CONNECT_URL;
    }

    public String getCONNECT_URL_TYPE() {
        return CONNECT_URL_TYPE;
    }

    public void setCONNECT_URL_TYPE(String CONNECT_URL_TYPE) {
        this.CONNECT_URL_TYPE = CONNECT_URL_TYPE;
    }

    public String getCOPY_YN() {
        return COPY_YN;
    }

    public void setCOPY_YN(String COPY_YN) {
        this.COPY_YN = COPY_YN;
    }

    public String getDELETE_YN() {
        return DELETE_YN;
    }

    public void setDELETE_YN(String DELETE_YN) {
        this.DELETE_YN = DELETE_YN;
    }

    public String getMODIFY_YN() {
        return MODIFY_YN;
    }

    public void setMODIFY_YN(String MODIFY_YN) {
        this.MODIFY_YN = MODIFY_YN;
    }

    public String getBRING_YN() {
        return BRING_YN;
    }

    public void setBRING_YN(String BRING_YN) {
        this.BRING_YN = BRING_YN;
    }

    public String getCHECKED_YN() {
        return CHECKED_YN;
    }

    public void setCHECKED_YN(String CHECKED_YN) {
        this.CHECKED_YN = CHECKED_YN;
    }

    public String getPIN_YN() {
        return PIN_YN;
    }

    public void setPIN_YN(String PIN_YN) {
        this.PIN_YN = PIN_YN;
    }

    public String getPIN_USE_YN() {
        return PIN_USE_YN;
    }

    public void setPIN_USE_YN(String PIN_USE_YN) {
        this.PIN_USE_YN = PIN_USE_YN;
    }

    public String getPOST_MOD_DEL_AUTH_YN() {
        return POST_MOD_DEL_AUTH_YN;
    }

    public void setPOST_MOD_DEL_AUTH_YN(String POST_MOD_DEL_AUTH_YN) {
        this.POST_MOD_DEL_AUTH_YN = POST_MOD_DEL_AUTH_YN;
    }

    public String getPRJ_AUTH() {
        return PRJ_AUTH;
    }

    public void setPRJ_AUTH(String PRJ_AUTH) {
        this.PRJ_AUTH = PRJ_AUTH;
    }

    public String getSELF_YN() {
        return SELF_YN;
    }

    public void setSELF_YN(String SELF_YN) {
        this.SELF_YN = SELF_YN;
    }

    public String getFILE_ACCESS_PERMISSION_YN() {
        return FILE_ACCESS_PERMISSION_YN;
    }

    public void setFILE_ACCESS_PERMISSION_YN(String FILE_ACCESS_PERMISSION_YN) {
        this.FILE_ACCESS_PERMISSION_YN = FILE_ACCESS_PERMISSION_YN;
    }

    public String getFILE_DOWN_ACCESS_PERMISSION_YN() {
        return FILE_DOWN_ACCESS_PERMISSION_YN;
    }

    public void setFILE_DOWN_ACCESS_PERMISSION_YN(String FILE_DOWN_ACCESS_PERMISSION_YN) {
        this.FILE_DOWN_ACCESS_PERMISSION_YN = FILE_DOWN_ACCESS_PERMISSION_YN;
    }

    public String getEMT_CDS() {
        return EMT_CDS;
    }

    public void setEMT_CDS(String EMT_CDS) {
        this.EMT_CDS = EMT_CDS;
    }

    public String getEMT_VIEW1() {
        return EMT_VIEW1;
    }

    public void setEMT_VIEW1(String EMT_VIEW1) {
        this.EMT_VIEW1 = EMT_VIEW1;
    }

    public String getEMT_VIEW2() {
        return EMT_VIEW2;
    }

    public void setEMT_VIEW2(String EMT_VIEW2) {
        this.EMT_VIEW2 = EMT_VIEW2;
    }

    public String getEMT_SHOW() {
        return EMT_SHOW;
    }

    public void setEMT_SHOW(String EMT_SHOW) {
        this.EMT_SHOW = EMT_SHOW;
    }

    public String getGRP_SRNO() {
        return GRP_SRNO;
    }

    public void setGRP_SRNO(String GRP_SRNO) {
        this.GRP_SRNO = GRP_SRNO;
    }

    public String getHSTR_MODE_YN() {
        return HSTR_MODE_YN;
    }

    public void setHSTR_MODE_YN(String HSTR_MODE_YN) {
        this.HSTR_MODE_YN = HSTR_MODE_YN;
    }

    public String getLANG() {
        return LANG;
    }

    public void setLANG(String LANG) {
        this.LANG = LANG;
    }

    public String getSCRN_NO() {
        return SCRN_NO;
    }

    public void setSCRN_NO(String SCRN_NO) {
        this.SCRN_NO = SCRN_NO;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getSTTS() {
        return STTS;
    }

    public void setSTTS(String STTS) {
        this.STTS = STTS;
    }

    public String getPRIORITY() {
        return PRIORITY;
    }

    public void setPRIORITY(String PRIORITY) {
        this.PRIORITY = PRIORITY;
    }

    public String getSUBTASK_YN() {
        return SUBTASK_YN;
    }

    public void setSUBTASK_YN(String SUBTASK_YN) {
        this.SUBTASK_YN = SUBTASK_YN;
    }

    public String getTODO_YN() {
        return TODO_YN;
    }

    public void setTODO_YN(String TODO_YN) {
        this.TODO_YN = TODO_YN;
    }

    public String getWEBVIEW_YN() {
        return WEBVIEW_YN;
    }

    public void setWEBVIEW_YN(String WEBVIEW_YN) {
        this.WEBVIEW_YN = WEBVIEW_YN;
    }

    public String getVC_SRNO() {
        return VC_SRNO;
    }

    public void setVC_SRNO(String VC_SRNO) {
        this.VC_SRNO = VC_SRNO;
    }

    public String getANONYMOUS_YN() {
        return ANONYMOUS_YN;
    }

    public void setANONYMOUS_YN(String ANONYMOUS_YN) {
        this.ANONYMOUS_YN = ANONYMOUS_YN;
    }

    public String getCMNM_YN() {
        return CMNM_YN;
    }

    public void setCMNM_YN(String CMNM_YN) {
        this.CMNM_YN = CMNM_YN;
    }

    public String getROUTINE_POST_SRNO() {
        return ROUTINE_POST_SRNO;
    }

    public void setROUTINE_POST_SRNO(String ROUTINE_POST_SRNO) {
        this.ROUTINE_POST_SRNO = ROUTINE_POST_SRNO;
    }

    public String getSECTION_CNT() {
        return SECTION_CNT;
    }

    public void setSECTION_CNT(String SECTION_CNT) {
        this.SECTION_CNT = SECTION_CNT;
    }

    public String getTODO_MOVE_YN() {
        return TODO_MOVE_YN;
    }

    public void setTODO_MOVE_YN(String TODO_MOVE_YN) {
        this.TODO_MOVE_YN = TODO_MOVE_YN;
    }

    public String getAUTH_YN() {
        return AUTH_YN;
    }

    public void setAUTH_YN(String AUTH_YN) {
        this.AUTH_YN = AUTH_YN;
    }

    public String getPTL_ID() {
        return PTL_ID;
    }

    public void setPTL_ID(String PTL_ID) {
        this.PTL_ID = PTL_ID;
    }

    public String getCHNL_ID() {
        return CHNL_ID;
    }

    public void setCHNL_ID(String CHNL_ID) {
        this.CHNL_ID = CHNL_ID;
    }

    /**
     * List getters return the field itself and setters store the given reference, so a caller that
     * adds to a returned list changes this post directly.
     */
    public ArrayList<AttachFileItem> getATTACH_REC() {
        return ATTACH_REC;
    }

    public void setATTACH_REC(ArrayList<AttachFileItem> ATTACH_REC) {
        this.ATTACH_REC = ATTACH_REC;
    }

    public ArrayList<AttachImageFileItem> getIMG_ATTACH_REC() {
        return IMG_ATTACH_REC;
    }

    /**
     * A null passed to any list setter is kept as null, and it stays null across parceling, so
     * readers of these lists must handle null after a set.
     */
    public void setIMG_ATTACH_REC(ArrayList<AttachImageFileItem> IMG_ATTACH_REC) {
        this.IMG_ATTACH_REC = IMG_ATTACH_REC;
    }

    public ArrayList<TaskItem> getTASK_REC() {
        return TASK_REC;
    }

    public void setTASK_REC(ArrayList<TaskItem> TASK_REC) {
        this.TASK_REC = TASK_REC;
    }

    public ArrayList<SubTaskItem> getSUBTASK_REC() {
        return SUBTASK_REC;
    }

    public void setSUBTASK_REC(ArrayList<SubTaskItem> SUBTASK_REC) {
        this.SUBTASK_REC = SUBTASK_REC;
    }

    public ArrayList<UpLinkTaskItem> getUP_LINK_TASK_REC() {
        return UP_LINK_TASK_REC;
    }

    public void setUP_LINK_TASK_REC(ArrayList<UpLinkTaskItem> UP_LINK_TASK_REC) {
        this.UP_LINK_TASK_REC = UP_LINK_TASK_REC;
    }

    public ArrayList<ScheduleData> getSCHD_REC() {
        return SCHD_REC;
    }

    public void setSCHD_REC(ArrayList<ScheduleData> SCHD_REC) {
        this.SCHD_REC = SCHD_REC;
    }

    public ArrayList<ToDoItemData> getTODO_REC() {
        return TODO_REC;
    }

    public void setTODO_REC(ArrayList<ToDoItemData> TODO_REC) {
        this.TODO_REC = TODO_REC;
    }

    public ArrayList<ResponseVoteRec> getVOTE_REC() {
        return VOTE_REC;
    }

    public void setVOTE_REC(ArrayList<ResponseVoteRec> VOTE_REC) {
        this.VOTE_REC = VOTE_REC;
    }

    public ArrayList<ResponseSurveyPageRec> getSURVEY_PAGE_REC() {
        return SURVEY_PAGE_REC;
    }

    public void setSURVEY_PAGE_REC(ArrayList<ResponseSurveyPageRec> SURVEY_PAGE_REC) {
        this.SURVEY_PAGE_REC = SURVEY_PAGE_REC;
    }

    public ArrayList<ReminderRecordDto> getREMINDER_REC() {
        return REMINDER_REC;
    }

    public void setREMINDER_REC(ArrayList<ReminderRecordDto> REMINDER_REC) {
        this.REMINDER_REC = REMINDER_REC;
    }

    public ArrayList<PostViewReplyItem> getREMARK_PIN_REC() {
        return REMARK_PIN_REC;
    }

    public void setREMARK_PIN_REC(ArrayList<PostViewReplyItem> REMARK_PIN_REC) {
        this.REMARK_PIN_REC = REMARK_PIN_REC;
    }

    public ArrayList<PostViewReplyItem> getDETAIL_REPLY_REC() {
        return DETAIL_REPLY_REC;
    }

    public void setDETAIL_REPLY_REC(ArrayList<PostViewReplyItem> DETAIL_REPLY_REC) {
        this.DETAIL_REPLY_REC = DETAIL_REPLY_REC;
    }

    public ArrayList<ModifyPostEditItem> getEDITOR_REC() {
        return EDITOR_REC;
    }

    public void setEDITOR_REC(ArrayList<ModifyPostEditItem> EDITOR_REC) {
        this.EDITOR_REC = EDITOR_REC;
    }

    public LinkPreviewData getLINK_PREVIEW() {
        return LINK_PREVIEW;
    }

    public void setLINK_PREVIEW(LinkPreviewData LINK_PREVIEW) {
        this.LINK_PREVIEW = LINK_PREVIEW;
    }

    public GoogleTranslatePostState getTranslateStatus() {
        return translateStatus;
    }

    /**
     * Accepts null, which writeValue and readValue then carry through a parcel round trip
     * unchanged.
     */
    public void setTranslateStatus(GoogleTranslatePostState translateStatus) {
        this.translateStatus = translateStatus;
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public void setParticipantCount(int participantCount) {
        this.participantCount = participantCount;
    }

    /**
     * The flag getters return the raw field. Nothing here ties a flag to its string counterpart,
     * for example anonymous to ANONYMOUS_YN, so a caller that changes one must set the other
     * itself.
     */
    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean value) {
        this.anonymous = value;
    }

    public boolean isAnonymousPosco() {
        return anonymousPosco;
    }

    public void setAnonymousPosco(boolean value) {
        this.anonymousPosco = value;
    }

    public boolean isAnonymousDGBCap() {
        return anonymousDGBCap;
    }

    public void setAnonymousDGBCap(boolean value) {
        this.anonymousDGBCap = value;
    }

    public boolean isOpinionPosco() {
        return opinionPosco;
    }

    public void setOpinionPosco(boolean value) {
        this.opinionPosco = value;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean value) {
        this.editable = value;
    }

    public boolean isEditor3() {
        return editor3;
    }

    public void setEditor3(boolean value) {
        this.editor3 = value;
    }

    public boolean isSimplyView() {
        return simplyView;
    }

    public void setSimplyView(boolean value) {
        this.simplyView = value;
    }

    public boolean isMoreView() {
        return moreView;
    }

    public void setMoreView(boolean value) {
        this.moreView = value;
    }

    public boolean isStrikeTitle() {
        return strikeTitle;
    }

    public void setStrikeTitle(boolean value) {
        this.strikeTitle = value;
    }

    public boolean isTask() {
        return task;
    }

    public void setTask(boolean value) {
        this.task = value;
    }

    public boolean isTmplTask() {
        return tmplTask;
    }

    public void setTmplTask(boolean value) {
        this.tmplTask = value;
    }

    public String getCOMMT_GB() {
        return COMMT_GB;
    }

    public void setCOMMT_GB(String COMMT_GB) {
        this.COMMT_GB = COMMT_GB;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    /**
     * These accessors reach SKED_INFO under camel-case names, unlike the other accessors, which
     * repeat the field name.
     */
    public SkedInfo getSkedInfo() {
        return SKED_INFO;
    }

    public void setSkedInfo(SkedInfo skedInfo) {
        this.SKED_INFO = skedInfo;
    }

    /** A post, schedule or task written with the legacy editor (template 1, 3 or 4); it cannot become a routine. */
    public boolean isLegacyPost() {
        // Calling equals on the literal makes a null TMPL_TYPE give false instead of throwing. The
        // match is exact: "3" gives true, while "2", "" or " 3" give false.
        return "1".equals(TMPL_TYPE) || "3".equals(TMPL_TYPE) || "4".equals(TMPL_TYPE);
    }

    /** Schedule info of the post (SKED_INFO); its video conference start time decides the video icon. */
    public static class SkedInfo implements java.io.Serializable {
        /**
         * Starts empty. It is carried inside the post's parcel as part of the serialized
         * SKED_INFO, not as a separate parcel value.
         */
        public String VDO_CNFR_STRT_DTTM = "";

        public String getVDO_CNFR_STRT_DTTM() {
            return VDO_CNFR_STRT_DTTM;
        }

        public void setVDO_CNFR_STRT_DTTM(String VDO_CNFR_STRT_DTTM) {
            this.VDO_CNFR_STRT_DTTM = VDO_CNFR_STRT_DTTM;
        }
    }

    /**
     * Sets only the two key fields that equals and hashCode use and leaves everything else at its
     * defaults. For example, new PostViewItem("10", "5") equals a loaded post whose COLABO_SRNO is
     * "10" and COLABO_COMMT_SRNO is "5". That lets list.indexOf or remove find the loaded post
     * with such a key item.
     */
    public PostViewItem(String colaboSrno, String colaboCommtSrno) {
        this.COLABO_SRNO = colaboSrno;
        this.COLABO_COMMT_SRNO = colaboCommtSrno;
    }

    /** A to-do row counts as an entry unless it is the title row (view type 2). */
    public static boolean matchesToDoItem(ToDoItemData todo) {
        return todo.getViewType() != 2;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance returns true before any field is compared.
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) is false. An instance of a subclass can
        // equal a PostViewItem that has the same keys.
        if (!(o instanceof PostViewItem)) return false;
        PostViewItem other = (PostViewItem) o;
        // Objects.equals treats two null keys as equal, so two items with null COLABO_SRNO and the
        // same COLABO_COMMT_SRNO are equal. Every other field, including content and flags, is
        // ignored.
        return java.util.Objects.equals(COLABO_SRNO, other.COLABO_SRNO)
                && java.util.Objects.equals(COLABO_COMMT_SRNO, other.COLABO_COMMT_SRNO);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal items share a hash. Changing
        // either key while the item is in a HashSet, or is a HashMap key, leaves it stored under
        // its old hash.
        return java.util.Objects.hash(COLABO_SRNO, COLABO_COMMT_SRNO);
    }
}
