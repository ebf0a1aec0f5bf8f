/*
 * Holds one selectable person or division row as flat public string fields filled from server
 * lists. Four view-state fields (tree depth, expanded, AI recommendation and selected) are changed
 * in place by the lists. The row travels between screens either as a Parcelable, whose constructor
 * must read fields in exactly the order writeToParcel writes them, or as a Serializable.
 * Bean-style getters and setters reach the same fields, toAttendee maps a participant to calendar
 * attendee entities, and getEmployeeKey builds a comparison key from the user and division codes.
 */
package com.brilalin.bizplay.collabo.participant;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;
import core.model.attendee.AttendeeEntity;
import core.model.attendee.AttendeeType;
import java.util.List;

/**
 * A person (or a department row) picked as participant, attendee or task worker.
 */
public class Participant implements Parcelable, Serializable {
    /**
     * Every string field starts as an empty string, but a parcel or a setter can still put null in
     * it. This is why toAttendee tests each value for null before using it.
     */
    public String USER_ID = "";
    public String FLNM = "";
    public String PRFL_PHTG = "";
    public String CMNM = "";
    public String DVSN_CD = "";
    public String DVSN_NM = "";
    public String HGRN_DVSN_CD = "";
    public String JBCL_NM = "";
    public String RSPT_NM = "";
    public String EML = "";
    public String CLPH_NO = "";
    public String CLPH_NTL_CD = "";
    public String CHAT_YN = "";
    public String FLOW_USER_YN = "";
    public String FLOW_CNT = "";
    /**
     * CHILD_CNT is kept as text. The division adapter parses it as an integer and treats anything
     * null, blank or unparsable as no children.
     */
    public String CHILD_CNT = "";
    public String CNT = "";
    /**
     * For a department row this holds "DVSN_LIST", the value of ITEM_TYPE_EMPL_DVSN_LIST declared
     * further down.
     */
    public String ITEM_TYPE = "";
    public String RCVR_GB = "";
    public String STATUS = "";
    public String RGSN_DTTM = "";
    public String USE_INTT_ID = "";
    public String PTL_ID = "";
    public String CHNL_ID = "";
    public String CHARGE_JOB_NM = "";
    public String GRP_CD = "";
    public String GRP_NM = "";
    public String PART_NM = "";
    public String WORKING_TIME = "";
    public String DAYOFF_AUTO_YN = "";
    public String DAYOFF_CD = "";
    public String DAYOFF_COLOR = "";
    public String DAYOFF_NM = "";
    public String CMNM_YN = "";
    public String CMPN_TLPH_NO = "";
    public String CNPL_SRNO = "";
    public String EMPL_IDNT_ID = "";
    /**
     * Depth of the row in the division tree. The division adapter indents by TREE_LEVEL - 1 steps,
     * so levels 0 and 1 both sit at the outer margin, and expanded children are asked for one
     * level deeper than their parent.
     */
    public int TREE_LEVEL = 0;
    /**
     * True while the row's children are shown. The division adapter rotates the arrow by it and
     * uses it to choose between collapse and expand.
     */
    public boolean EXPAND = false;
    public boolean IS_AI_RECOMMEND = false;
    /**
     * The check mark that the adapters flip on each tap. It is written into the parcel, so a list
     * rebuilt from a parcel keeps its ticks.
     */
    public boolean selected = false;

    /**
     * For code that fills the fields one by one; each field keeps its default until it is set.
     */
    public Participant() {}

    /**
     * Rebuilds a participant from a parcel written by writeToParcel. The reads must follow that
     * method's order exactly, 37 strings and then four ints, or every later field receives a
     * neighbour's value.
     */
    protected Participant(Parcel in) {
        // readValue takes a class loader to resolve the type of the written value; the
        // participant's own loader is passed for every field.
        ClassLoader loader = getClass().getClassLoader();
        // readValue returns whatever was written, including null. A field that was null on the
        // sending side therefore stays null here rather than falling back to the empty-string
        // default.
        USER_ID = (String) in.readValue(loader);
        FLNM = (String) in.readValue(loader);
        PRFL_PHTG = (String) in.readValue(loader);
        CMNM = (String) in.readValue(loader);
        DVSN_CD = (String) in.readValue(loader);
        DVSN_NM = (String) in.readValue(loader);
        HGRN_DVSN_CD = (String) in.readValue(loader);
        JBCL_NM = (String) in.readValue(loader);
        RSPT_NM = (String) in.readValue(loader);
        EML = (String) in.readValue(loader);
        CLPH_NO = (String) in.readValue(loader);
        CLPH_NTL_CD = (String) in.readValue(loader);
        CHAT_YN = (String) in.readValue(loader);
        FLOW_USER_YN = (String) in.readValue(loader);
        FLOW_CNT = (String) in.readValue(loader);
        CHILD_CNT = (String) in.readValue(loader);
        CNT = (String) in.readValue(loader);
        ITEM_TYPE = (String) in.readValue(loader);
        RCVR_GB = (String) in.readValue(loader);
        STATUS = (String) in.readValue(loader);
        RGSN_DTTM = (String) in.readValue(loader);
        USE_INTT_ID = (String) in.readValue(loader);
        PTL_ID = (String) in.readValue(loader);
        CHNL_ID = (String) in.readValue(loader);
        CHARGE_JOB_NM = (String) in.readValue(loader);
        GRP_CD = (String) in.readValue(loader);
        GRP_NM = (String) in.readValue(loader);
        PART_NM = (String) in.readValue(loader);
        WORKING_TIME = (String) in.readValue(loader);
        DAYOFF_AUTO_YN = (String) in.readValue(loader);
        DAYOFF_CD = (String) in.readValue(loader);
        DAYOFF_COLOR = (String) in.readValue(loader);
        DAYOFF_NM = (String) in.readValue(loader);
        CMNM_YN = (String) in.readValue(loader);
        CMPN_TLPH_NO = (String) in.readValue(loader);
        CNPL_SRNO = (String) in.readValue(loader);
        EMPL_IDNT_ID = (String) in.readValue(loader);
        // The four primitive fields were written with writeInt, so they are read with readInt in
        // the same order.
        TREE_LEVEL = in.readInt();
        // Booleans travel as 1 or 0, and any value other than 1 reads back as false.
        EXPAND = in.readInt() == 1;
        IS_AI_RECOMMEND = in.readInt() == 1;
        // selected is the last value in the parcel. A field added later must be written last in
        // writeToParcel too.
        selected = in.readInt() == 1;
    }

    /**
     * Writes the fields in the order the parcel constructor reads them. A new field has to be
     * added at the same place in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each value, so a null string comes back as null
        // rather than failing.
        dest.writeValue(USER_ID);
        dest.writeValue(FLNM);
        dest.writeValue(PRFL_PHTG);
        dest.writeValue(CMNM);
        dest.writeValue(DVSN_CD);
        dest.writeValue(DVSN_NM);
        dest.writeValue(HGRN_DVSN_CD);
        dest.writeValue(JBCL_NM);
        dest.writeValue(RSPT_NM);
        dest.writeValue(EML);
        dest.writeValue(CLPH_NO);
        dest.writeValue(CLPH_NTL_CD);
        dest.writeValue(CHAT_YN);
        dest.writeValue(FLOW_USER_YN);
        dest.writeValue(FLOW_CNT);
        dest.writeValue(CHILD_CNT);
        dest.writeValue(CNT);
        dest.writeValue(ITEM_TYPE);
        dest.writeValue(RCVR_GB);
        dest.writeValue(STATUS);
        dest.writeValue(RGSN_DTTM);
        dest.writeValue(USE_INTT_ID);
        dest.writeValue(PTL_ID);
        dest.writeValue(CHNL_ID);
        dest.writeValue(CHARGE_JOB_NM);
        dest.writeValue(GRP_CD);
        dest.writeValue(GRP_NM);
        dest.writeValue(PART_NM);
        dest.writeValue(WORKING_TIME);
        dest.writeValue(DAYOFF_AUTO_YN);
        dest.writeValue(DAYOFF_CD);
        dest.writeValue(DAYOFF_COLOR);
        dest.writeValue(DAYOFF_NM);
        dest.writeValue(CMNM_YN);
        dest.writeValue(CMPN_TLPH_NO);
        dest.writeValue(CNPL_SRNO);
        dest.writeValue(EMPL_IDNT_ID);
        dest.writeInt(TREE_LEVEL);
        // true is written as 1 and false as 0, matching the == 1 test on reading.
        dest.writeInt(EXPAND ? 1 : 0);
        dest.writeInt(IS_AI_RECOMMEND ? 1 : 0);
        dest.writeInt(selected ? 1 : 0);
    }

    /**
     * Returning 0 reports that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild participants from parcels, for example the ArrayList extra that
     * TaskChargerSelectActivity reads with getParcelableArrayListExtra.
     */
    public static final Creator<Participant> CREATOR = new Creator<Participant>() {
        @Override
        public Participant createFromParcel(Parcel in) {
            return new Participant(in);
        }

        @Override
        public Participant[] newArray(int size) {
            // Every slot of the returned array starts as null.
            return new Participant[size];
        }
    };

    /**
     * These bean-style accessors and the public fields reach the same state, so code may use
     * either.
     */
    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getFLNM() {
        return FLNM;
    }

    public void setFLNM(String FLNM) {
        this.FLNM = FLNM;
    }

    public String getPRFL_PHTG() {
        return PRFL_PHTG;
    }

    public void setPRFL_PHTG(String PRFL_PHTG) {
        this.PRFL_PHTG = PRFL_PHTG;
    }

    public String getCMNM() {
        return CMNM;
    }

    public void setCMNM(String CMNM) {
        this.CMNM = CMNM;
    }

    public String getDVSN_CD() {
        return DVSN_CD;
    }

    public void setDVSN_CD(String DVSN_CD) {
        this.DVSN_CD = DVSN_CD;
    }

    public String getDVSN_NM() {
        return DVSN_NM;
    }

    public void setDVSN_NM(String DVSN_NM) {
        this.DVSN_NM = DVSN_NM;
    }

    public String getHGRN_DVSN_CD() {
        return HGRN_DVSN_CD;
    }

    public void setHGRN_DVSN_CD(String HGRN_DVSN_CD) {
        this.HGRN_DVSN_CD = HGRN_DVSN_CD;
    }

    public String getJBCL_NM() {
        return JBCL_NM;
    }

    public void setJBCL_NM(String JBCL_NM) {
        this.JBCL_NM = JBCL_NM;
    }

    public String getRSPT_NM() {
        return RSPT_NM;
    }

    public void setRSPT_NM(String RSPT_NM) {
        this.RSPT_NM = RSPT_NM;
    }

    public String getEML() {
        return EML;
    }

    public void setEML(String EML) {
        this.EML = EML;
    }

    public String getCLPH_NO() {
        return CLPH_NO;
    }

    public void setCLPH_NO(String CLPH_NO) {
        this.CLPH_NO = CLPH_NO;
    }

    public String getCLPH_NTL_CD() {
        return CLPH_NTL_CD;
    }

    public void setCLPH_NTL_CD(String CLPH_NTL_CD) {
        this.CLPH_NTL_CD = CLPH_NTL_CD;
    }

    public String getCHAT_YN() {
        return CHAT_YN;
    }

    public void setCHAT_YN(String CHAT_YN) {
        this.CHAT_YN = CHAT_YN;
    }

    public String getFLOW_USER_YN() {
        return FLOW_USER_YN;
    }

    public void setFLOW_USER_YN(String FLOW_USER_YN) {
        this.FLOW_USER_YN = FLOW_USER_YN;
    }

    public String getFLOW_CNT() {
        return FLOW_CNT;
    }

    public void setFLOW_CNT(String FLOW_CNT) {
        this.FLOW_CNT = FLOW_CNT;
    }

    public String getCHILD_CNT() {
        return CHILD_CNT;
    }

    public void setCHILD_CNT(String CHILD_CNT) {
        this.CHILD_CNT = CHILD_CNT;
    }

    public String getCNT() {
        return CNT;
    }

    public void setCNT(String CNT) {
        this.CNT = CNT;
    }

    public String getITEM_TYPE() {
        return ITEM_TYPE;
    }

    public void setITEM_TYPE(String ITEM_TYPE) {
        this.ITEM_TYPE = ITEM_TYPE;
    }

    public String getRCVR_GB() {
        return RCVR_GB;
    }

    public void setRCVR_GB(String RCVR_GB) {
        this.RCVR_GB = RCVR_GB;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getRGSN_DTTM() {
        return RGSN_DTTM;
    }

    public void setRGSN_DTTM(String RGSN_DTTM) {
        this.RGSN_DTTM = RGSN_DTTM;
    }

    public String getUSE_INTT_ID() {
        return USE_INTT_ID;
    }

    public void setUSE_INTT_ID(String USE_INTT_ID) {
        this.USE_INTT_ID = USE_INTT_ID;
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

    public String getCHARGE_JOB_NM() {
        return CHARGE_JOB_NM;
    }

    public void setCHARGE_JOB_NM(String CHARGE_JOB_NM) {
        this.CHARGE_JOB_NM = CHARGE_JOB_NM;
    }

    public String getGRP_CD() {
        return GRP_CD;
    }

    public void setGRP_CD(String GRP_CD) {
        this.GRP_CD = GRP_CD;
    }

    public String getGRP_NM() {
        return GRP_NM;
    }

    public void setGRP_NM(String GRP_NM) {
        this.GRP_NM = GRP_NM;
    }

    public String getPART_NM() {
        return PART_NM;
    }

    public void setPART_NM(String PART_NM) {
        this.PART_NM = PART_NM;
    }

    public String getWORKING_TIME() {
        return WORKING_TIME;
    }

    public void setWORKING_TIME(String WORKING_TIME) {
        this.WORKING_TIME = WORKING_TIME;
    }

    public String getDAYOFF_AUTO_YN() {
        return DAYOFF_AUTO_YN;
    }

    public void setDAYOFF_AUTO_YN(String DAYOFF_AUTO_YN) {
        this.DAYOFF_AUTO_YN = DAYOFF_AUTO_YN;
    }

    public String getDAYOFF_CD() {
        return DAYOFF_CD;
    }

    public void setDAYOFF_CD(String DAYOFF_CD) {
        this.DAYOFF_CD = DAYOFF_CD;
    }

    public String getDAYOFF_COLOR() {
        return DAYOFF_COLOR;
    }

    public void setDAYOFF_COLOR(String DAYOFF_COLOR) {
        this.DAYOFF_COLOR = DAYOFF_COLOR;
    }

    public String getDAYOFF_NM() {
        return DAYOFF_NM;
    }

    public void setDAYOFF_NM(String DAYOFF_NM) {
        this.DAYOFF_NM = DAYOFF_NM;
    }

    public int getTREE_LEVEL() {
        return TREE_LEVEL;
    }

    public void setTREE_LEVEL(int TREE_LEVEL) {
        this.TREE_LEVEL = TREE_LEVEL;
    }

    /**
     * Read by the division adapter to set the arrow angle and to decide whether a tap collapses or
     * expands the row.
     */
    public boolean isEXPAND() {
        return EXPAND;
    }

    public void setEXPAND(boolean value) {
        this.EXPAND = value;
    }

    /**
     * The adapters read this to draw check boxes and to decide which way a tap toggles.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        this.selected = value;
    }

    /** ITEM_TYPE of a department row in the organisation lists. */
    public static final String ITEM_TYPE_EMPL_DVSN_LIST = "DVSN_LIST";

    /**
     * The participant as calendar attendees: one attendee by user id, or by e-mail when the
     * participant has no user id; nothing when it has neither.
     */
    public static List<AttendeeEntity> toAttendee(Participant participant) {
        // A new list is built on each call, so callers may add to it. It holds at most one
        // attendee.
        ArrayList<AttendeeEntity> list = new ArrayList<>();
        // Null display values become empty text, so the attendee never receives null for the name,
        // company, department, JBCL_NM or photo.
        String name = participant.FLNM == null ? "" : participant.FLNM;
        String company = participant.CMNM == null ? "" : participant.CMNM;
        String department = participant.DVSN_NM == null ? "" : participant.DVSN_NM;
        String jbcl = participant.JBCL_NM == null ? "" : participant.JBCL_NM;
        String photo = participant.PRFL_PHTG == null ? "" : participant.PRFL_PHTG;
        // The user id wins over e-mail. With USER_ID "u1" the attendee is typed ID and keyed "u1"
        // whatever EML holds. With an empty or null USER_ID it falls back to EML. With both empty
        // or null, no attendee is added.
        if (participant.USER_ID != null && !participant.USER_ID.isEmpty()) {
            list.add(new AttendeeEntity(AttendeeType.ID, participant.USER_ID, name, photo, company, department, jbcl, "", "", false));
        } else if (participant.EML != null && !participant.EML.isEmpty()) {
            list.add(new AttendeeEntity(AttendeeType.EMAIL, participant.EML, name, photo, company, department, jbcl, "", "", false));
        }
        // When the participant has neither key the list comes back empty, never null.
        return list;
    }

    /**
     * Identity of an employee row when lists are compared: the user in a department.
     */
    public String getEmployeeKey() {
        // String concatenation turns null into the text "null". USER_ID "u1" with DVSN_CD "D1"
        // gives "u1|D1", and a null DVSN_CD gives "u1|null". The separator keeps "u1" + "2D" apart
        // from "u12" + "D".
        return USER_ID + "|" + DVSN_CD;
    }

    public String getCMNM_YN() {
        return CMNM_YN;
    }

    public void setCMNM_YN(String value) {
        this.CMNM_YN = value;
    }

    public String getCMPN_TLPH_NO() {
        return CMPN_TLPH_NO;
    }

    public void setCMPN_TLPH_NO(String value) {
        this.CMPN_TLPH_NO = value;
    }

    public String getCNPL_SRNO() {
        return CNPL_SRNO;
    }

    public void setCNPL_SRNO(String value) {
        this.CNPL_SRNO = value;
    }

    public String getEMPL_IDNT_ID() {
        return EMPL_IDNT_ID;
    }

    public void setEMPL_IDNT_ID(String value) {
        this.EMPL_IDNT_ID = value;
    }
}
