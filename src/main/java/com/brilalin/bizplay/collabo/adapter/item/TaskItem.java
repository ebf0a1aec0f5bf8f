/*
 * Holds one task row as public string fields named after the keys of the server's JSON, with "" as
 * the default value. It is filled either from a JSONObject or from a Parcel, so it can be passed
 * between screens. The Parcel constructor and writeToParcel must list the fields in exactly the
 * same order. id, EDIT and SAVED_ITEM never come from JSON and travel only through the parcel. The
 * status icon and label are looked up from STTS through WriteTaskStateType.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskStateType;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The task record of a task post (status, priority, dates, workers).
 */
public class TaskItem implements Parcelable {
    /**
     * The fields are public and the accessors below read and write the same storage, so a change
     * made through either is seen by both.
     */
    public String COLABO_SRNO = "";
    public String COLABO_COMMT_SRNO = "";
    public String TASK_SRNO = "";
    public String TASK_NM = "";
    public String TASK_NUM = "";
    public String STTS = "";
    public String PRIORITY = "";
    public String PROGRESS = "";
    public String START_DT = "";
    public String END_DT = "";
    public String SECTION_SRNO = "";
    public String SECTION_NAME = "";
    public String SUBTASK_CNT = "";
    public String VIEW_TYPE = "";
    public String DELETE_YN = "";
    /**
     * The lists start empty rather than null, so callers can iterate them without a null check.
     */
    public ArrayList<TaskWorkerItem> WORKER_REC = new ArrayList<>();
    public ArrayList<SubTaskItem> SUBTASKREC = new ArrayList<>();
    public ArrayList<TaskWorkerItem> TASK_CHARGE_REC = new ArrayList<>();
    /**
     * Screen state kept beside the server data: id starts at 0 and both flags start false.
     */
    public long id = 0L;
    public boolean EDIT = false;
    public boolean SAVED_ITEM = false;

    public TaskItem() {}

    /**
     * Every value is read back in the order writeToParcel wrote it. Moving one line in either
     * method shifts every later field.
     */
    protected TaskItem(Parcel in) {
        // TaskItem's class loader is passed to readValue so that list elements of this app's types
        // can be rebuilt.
        ClassLoader loader = getClass().getClassLoader();
        COLABO_SRNO = (String) in.readValue(loader);
        COLABO_COMMT_SRNO = (String) in.readValue(loader);
        TASK_SRNO = (String) in.readValue(loader);
        TASK_NM = (String) in.readValue(loader);
        TASK_NUM = (String) in.readValue(loader);
        STTS = (String) in.readValue(loader);
        PRIORITY = (String) in.readValue(loader);
        PROGRESS = (String) in.readValue(loader);
        START_DT = (String) in.readValue(loader);
        END_DT = (String) in.readValue(loader);
        SECTION_SRNO = (String) in.readValue(loader);
        SECTION_NAME = (String) in.readValue(loader);
        SUBTASK_CNT = (String) in.readValue(loader);
        VIEW_TYPE = (String) in.readValue(loader);
        DELETE_YN = (String) in.readValue(loader);
        // readValue returns the list that writeValue wrote, and the cast is unchecked, so the
        // elements must be of the types written.
        WORKER_REC = (ArrayList<TaskWorkerItem>) in.readValue(loader);
        SUBTASKREC = (ArrayList<SubTaskItem>) in.readValue(loader);
        TASK_CHARGE_REC = (ArrayList<TaskWorkerItem>) in.readValue(loader);
        id = in.readLong();
        // Booleans travel as 1 and 0, and any value other than 1 reads back as false.
        EDIT = in.readInt() == 1;
        SAVED_ITEM = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(COLABO_SRNO);
        dest.writeValue(COLABO_COMMT_SRNO);
        dest.writeValue(TASK_SRNO);
        dest.writeValue(TASK_NM);
        dest.writeValue(TASK_NUM);
        dest.writeValue(STTS);
        dest.writeValue(PRIORITY);
        dest.writeValue(PROGRESS);
        dest.writeValue(START_DT);
        dest.writeValue(END_DT);
        dest.writeValue(SECTION_SRNO);
        dest.writeValue(SECTION_NAME);
        dest.writeValue(SUBTASK_CNT);
        dest.writeValue(VIEW_TYPE);
        dest.writeValue(DELETE_YN);
        dest.writeValue(WORKER_REC);
        dest.writeValue(SUBTASKREC);
        dest.writeValue(TASK_CHARGE_REC);
        dest.writeLong(id);
        dest.writeInt(EDIT ? 1 : 0);
        dest.writeInt(SAVED_ITEM ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * The platform uses CREATOR to rebuild TaskItem objects and arrays from a Parcel.
     */
    public static final Creator<TaskItem> CREATOR = new Creator<TaskItem>() {
        @Override
        public TaskItem createFromParcel(Parcel in) {
            return new TaskItem(in);
        }

        @Override
        public TaskItem[] newArray(int size) {
            return new TaskItem[size];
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

    public String getTASK_SRNO() {
        return TASK_SRNO;
    }

    public void setTASK_SRNO(String TASK_SRNO) {
        this.TASK_SRNO = TASK_SRNO;
    }

    public String getTASK_NM() {
        return TASK_NM;
    }

    public void setTASK_NM(String TASK_NM) {
        this.TASK_NM = TASK_NM;
    }

    public String getTASK_NUM() {
        return TASK_NUM;
    }

    public void setTASK_NUM(String TASK_NUM) {
        this.TASK_NUM = TASK_NUM;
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

    public String getPROGRESS() {
        return PROGRESS;
    }

    public void setPROGRESS(String PROGRESS) {
        this.PROGRESS = PROGRESS;
    }

    public String getSTART_DT() {
        return START_DT;
    }

    public void setSTART_DT(String START_DT) {
        this.START_DT = START_DT;
    }

    public String getEND_DT() {
        return END_DT;
    }

    public void setEND_DT(String END_DT) {
        this.END_DT = END_DT;
    }

    public String getSECTION_SRNO() {
        return SECTION_SRNO;
    }

    public void setSECTION_SRNO(String SECTION_SRNO) {
        this.SECTION_SRNO = SECTION_SRNO;
    }

    public String getSECTION_NAME() {
        return SECTION_NAME;
    }

    public void setSECTION_NAME(String SECTION_NAME) {
        this.SECTION_NAME = SECTION_NAME;
    }

    public String getSUBTASK_CNT() {
        return SUBTASK_CNT;
    }

    public void setSUBTASK_CNT(String SUBTASK_CNT) {
        this.SUBTASK_CNT = SUBTASK_CNT;
    }

    public String getVIEW_TYPE() {
        return VIEW_TYPE;
    }

    public void setVIEW_TYPE(String VIEW_TYPE) {
        this.VIEW_TYPE = VIEW_TYPE;
    }

    public String getDELETE_YN() {
        return DELETE_YN;
    }

    public void setDELETE_YN(String DELETE_YN) {
        this.DELETE_YN = DELETE_YN;
    }

    public ArrayList<TaskWorkerItem> getWORKER_REC() {
        return WORKER_REC;
    }

    /**
     * The setter stores the given list itself, so later changes to that list show through this
     * item.
     */
    public void setWORKER_REC(ArrayList<TaskWorkerItem> WORKER_REC) {
        this.WORKER_REC = WORKER_REC;
    }

    public ArrayList<SubTaskItem> getSUBTASKREC() {
        return SUBTASKREC;
    }

    public void setSUBTASKREC(ArrayList<SubTaskItem> SUBTASKREC) {
        this.SUBTASKREC = SUBTASKREC;
    }

    public ArrayList<TaskWorkerItem> getTASK_CHARGE_REC() {
        return TASK_CHARGE_REC;
    }

    public void setTASK_CHARGE_REC(ArrayList<TaskWorkerItem> TASK_CHARGE_REC) {
        this.TASK_CHARGE_REC = TASK_CHARGE_REC;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isEDIT() {
        return EDIT;
    }

    public void setEDIT(boolean value) {
        this.EDIT = value;
    }

    public boolean isSAVED_ITEM() {
        return SAVED_ITEM;
    }

    public void setSAVED_ITEM(boolean value) {
        this.SAVED_ITEM = value;
    }

    /**
     * A null object leaves every field at its default. optString returns "" for a missing key and
     * turns a number such as 3 into "3".
     */
    public TaskItem(JSONObject json) {
        if (json == null) return;
        COLABO_SRNO = json.optString("COLABO_SRNO", "");
        COLABO_COMMT_SRNO = json.optString("COLABO_COMMT_SRNO", "");
        TASK_SRNO = json.optString("TASK_SRNO", "");
        TASK_NM = json.optString("TASK_NM", "");
        TASK_NUM = json.optString("TASK_NUM", "");
        STTS = json.optString("STTS", "");
        PRIORITY = json.optString("PRIORITY", "");
        PROGRESS = json.optString("PROGRESS", "");
        START_DT = json.optString("START_DT", "");
        END_DT = json.optString("END_DT", "");
        SECTION_SRNO = json.optString("SECTION_SRNO", "");
        SECTION_NAME = json.optString("SECTION_NAME", "");
        SUBTASK_CNT = json.optString("SUBTASK_CNT", "");
        VIEW_TYPE = json.optString("VIEW_TYPE", "");
        DELETE_YN = json.optString("DELETE_YN", "");
        // Only WORKER_REC is read from the JSON. SUBTASKREC and TASK_CHARGE_REC stay empty, and an
        // absent array leaves WORKER_REC empty too.
        JSONArray workers = json.optJSONArray("WORKER_REC");
        if (workers != null) {
            for (int i = 0; i < workers.length(); i++) {
                WORKER_REC.add(new TaskWorkerItem(workers.optJSONObject(i)));
            }
        }
    }

    /** Icon of the task status (STTS); an unknown status shows as "request". */
    public int getTaskStateTypeIcon() {
        // A null STTS is turned into "" before the lookup, so the lookup never receives null.
        return WriteTaskStateType.Companion.getStatusEnumType(STTS == null ? "" : STTS).getDisplayIconResId();
    }

    /** Label of the task status (STTS); an unknown status shows as "request". */
    public int getTaskStateTypeText() {
        return WriteTaskStateType.Companion.getStatusEnumType(STTS == null ? "" : STTS).getDisplayStrResId();
    }
}
