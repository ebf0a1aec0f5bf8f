/*
 * Holds one row of a task list (project title, task fields, registrant and workers) as strings
 * that start as "", plus a worker list. convertToTaskListItem walks a FLOW_TASK_R001 record set
 * row by row and appends one item per row, reading each column through value(), which turns a null
 * or a failed read into "". The worker column is expanded into TaskWorkerItem objects only when it
 * holds a JSON array. The Parcel constructor and writeToParcel mirror each other field by field so
 * rows can travel in bundles.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_R001_RES_TASK_REC;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tx.TxMessage;
import org.json.JSONArray;

/**
 * One row of a task list: the task, its project and its workers.
 */
public class TaskListItem implements Parcelable {
    /**
     * Each string starts as "", and convertToTaskListItem only ever stores non-null text; a null
     * can still come in through a setter or a Parcel.
     */
    public String COLABO_SRNO = "";
    public String COLABO_COMMT_SRNO = "";
    public String PRJ_TTL = "";
    public String TASK_SRNO = "";
    public String TASK_NM = "";
    public String TASK_CNT = "";
    public String STTS = "";
    public String PRIORITY = "";
    public String PROGRESS = "";
    public String START_DT = "";
    public String END_DT = "";
    public String RGSR_ID = "";
    public String RGSR_NM = "";
    public String RGSR_PRFL_PHTG = "";
    public String SUBTASK_CNT = "";
    public String GUBUN = "";
    public String GUBUN_NM = "";
    /**
     * Appended to by convertToTaskListItem; setWORKER_REC and the Parcel constructor replace the
     * list object itself.
     */
    public ArrayList<TaskWorkerItem> WORKER_REC = new ArrayList<>();

    public TaskListItem() {}

    /**
     * Reads in the exact order writeToParcel writes; changing the order or count on one side only
     * shifts every later read and gives wrong values or a ClassCastException. A field written as
     * null comes back as null.
     */
    protected TaskListItem(Parcel in) {
        // The class's own loader lets readValue find the app's TaskWorkerItem class for the
        // elements of WORKER_REC.
        ClassLoader loader = getClass().getClassLoader();
        COLABO_SRNO = (String) in.readValue(loader);
        COLABO_COMMT_SRNO = (String) in.readValue(loader);
        PRJ_TTL = (String) in.readValue(loader);
        TASK_SRNO = (String) in.readValue(loader);
        TASK_NM = (String) in.readValue(loader);
        TASK_CNT = (String) in.readValue(loader);
        STTS = (String) in.readValue(loader);
        PRIORITY = (String) in.readValue(loader);
        PROGRESS = (String) in.readValue(loader);
        START_DT = (String) in.readValue(loader);
        END_DT = (String) in.readValue(loader);
        RGSR_ID = (String) in.readValue(loader);
        RGSR_NM = (String) in.readValue(loader);
        RGSR_PRFL_PHTG = (String) in.readValue(loader);
        SUBTASK_CNT = (String) in.readValue(loader);
        GUBUN = (String) in.readValue(loader);
        GUBUN_NM = (String) in.readValue(loader);
        // Unchecked cast of the list readValue rebuilt; each element is restored through
        // TaskWorkerItem.CREATOR.
        WORKER_REC = (ArrayList<TaskWorkerItem>) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, which is what lets the constructor read nulls
        // and the list back with readValue.
        dest.writeValue(COLABO_SRNO);
        dest.writeValue(COLABO_COMMT_SRNO);
        dest.writeValue(PRJ_TTL);
        dest.writeValue(TASK_SRNO);
        dest.writeValue(TASK_NM);
        dest.writeValue(TASK_CNT);
        dest.writeValue(STTS);
        dest.writeValue(PRIORITY);
        dest.writeValue(PROGRESS);
        dest.writeValue(START_DT);
        dest.writeValue(END_DT);
        dest.writeValue(RGSR_ID);
        dest.writeValue(RGSR_NM);
        dest.writeValue(RGSR_PRFL_PHTG);
        dest.writeValue(SUBTASK_CNT);
        dest.writeValue(GUBUN);
        dest.writeValue(GUBUN_NM);
        dest.writeValue(WORKER_REC);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild rows from a Parcel, also inside a parceled
     * list.
     */
    public static final Creator<TaskListItem> CREATOR = new Creator<TaskListItem>() {
        @Override
        public TaskListItem createFromParcel(Parcel in) {
            return new TaskListItem(in);
        }

        @Override
        public TaskListItem[] newArray(int size) {
            return new TaskListItem[size];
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

    public String getPRJ_TTL() {
        return PRJ_TTL;
    }

    public void setPRJ_TTL(String PRJ_TTL) {
        this.PRJ_TTL = PRJ_TTL;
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

    public String getTASK_CNT() {
        return TASK_CNT;
    }

    public void setTASK_CNT(String TASK_CNT) {
        this.TASK_CNT = TASK_CNT;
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

    public String getRGSR_PRFL_PHTG() {
        return RGSR_PRFL_PHTG;
    }

    public void setRGSR_PRFL_PHTG(String RGSR_PRFL_PHTG) {
        this.RGSR_PRFL_PHTG = RGSR_PRFL_PHTG;
    }

    public String getSUBTASK_CNT() {
        return SUBTASK_CNT;
    }

    public void setSUBTASK_CNT(String SUBTASK_CNT) {
        this.SUBTASK_CNT = SUBTASK_CNT;
    }

    public String getGUBUN() {
        return GUBUN;
    }

    public void setGUBUN(String GUBUN) {
        this.GUBUN = GUBUN;
    }

    public String getGUBUN_NM() {
        return GUBUN_NM;
    }

    public void setGUBUN_NM(String GUBUN_NM) {
        this.GUBUN_NM = GUBUN_NM;
    }

    public ArrayList<TaskWorkerItem> getWORKER_REC() {
        return WORKER_REC;
    }

    public void setWORKER_REC(ArrayList<TaskWorkerItem> WORKER_REC) {
        this.WORKER_REC = WORKER_REC;
    }

    /** Appends one item per row of the FLOW_TASK_R001 task records to the list. */
    public static void convertToTaskListItem(TX_FLOW_TASK_R001_RES_TASK_REC rec, ArrayList<TaskListItem> list) {
        // Neither rec nor list may be null; there is no guard. Rows are visited from moveFirst
        // until isEOR reports the end, so a record set whose isEOR is true at once adds nothing.
        // The list is only appended to, so items already in it stay ahead of the new ones.
        rec.moveFirst();
        while (!rec.isEOR()) {
            // A fresh item per row, so each starts with its own empty WORKER_REC.
            TaskListItem item = new TaskListItem();
            item.COLABO_SRNO = value(rec, "COLABO_SRNO");
            item.COLABO_COMMT_SRNO = value(rec, "COLABO_COMMT_SRNO");
            item.PRJ_TTL = value(rec, "PRJ_TTL");
            item.TASK_SRNO = value(rec, "TASK_SRNO");
            item.TASK_NM = value(rec, "TASK_NM");
            item.TASK_CNT = value(rec, "TASK_CNT");
            item.STTS = value(rec, "STTS");
            item.PRIORITY = value(rec, "PRIORITY");
            item.PROGRESS = value(rec, "PROGRESS");
            item.START_DT = value(rec, "START_DT");
            item.END_DT = value(rec, "END_DT");
            item.RGSR_ID = value(rec, "RGSR_ID");
            item.RGSR_NM = value(rec, "RGSR_NM");
            item.RGSR_PRFL_PHTG = value(rec, "RGSR_PRFL_PHTG");
            item.SUBTASK_CNT = value(rec, "SUBTASK_CNT");
            item.GUBUN = value(rec, "GUBUN");
            item.GUBUN_NM = value(rec, "GUBUN_NM");
            // Only a JSONArray value is expanded; any other type is ignored, and an exception from
            // getRecord is swallowed so one bad worker column does not drop the row.
            try {
                Object workers = rec.getRecord("WORKER_REC");
                if (workers instanceof JSONArray) {
                    JSONArray array = (JSONArray) workers;
                    for (int i = 0; i < array.length(); i++) {
                        // Each slot becomes one worker; a slot that is not a JSON object gives a
                        // worker whose fields are all "".
                        item.WORKER_REC.add(new TaskWorkerItem(array.optJSONObject(i)));
                    }
                }
            } catch (Exception e) {
                // a row without workers keeps an empty list
            }
            // Added after the worker step in every case, so a row whose worker column failed still
            // appears.
            list.add(item);
            // Advances the cursor; without it isEOR would be asked about the same row again.
            rec.moveNext();
        }
    }

    /**
     * Reads one column of the current row. A null value, or any exception thrown by getString,
     * becomes "", so each text field set by convertToTaskListItem is non-null.
     */
    private static String value(TxMessage rec, String key) {
        try {
            String value = rec.getString(key);
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }
}
