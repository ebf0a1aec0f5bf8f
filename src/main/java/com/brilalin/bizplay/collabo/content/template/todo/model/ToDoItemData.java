package com.brilalin.bizplay.collabo.content.template.todo.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a to-do post: view type 2 is the title row, 0 a to-do entry (the write screen adds a
 * footer row of its own). Entries read from and written to the TODO_REC JSON records.
 */
public class ToDoItemData implements Parcelable {

    /**
     * The JSON constructor leaves id at 0; only the first constructor, setId or a Parcel sets it.
     */
    private long id;
    private int viewType;
    private String toDoText = "";
    private String deadlineDate = "";
    private ToDoAssistantData assistant;

    public String COLABO_TODO_LIST_SRNO = "";
    public String COLABO_TODO_SRNO = "";
    /**
     * The status defaults to "N", both here and when a record has no STTS key.
     */
    public String STTS = "N";

    public ToDoItemData(long id, int viewType, String toDoText) {
        this.id = id;
        this.viewType = viewType;
        this.toDoText = toDoText == null ? "" : toDoText;
    }

    /** A to-do entry (view type 0) from one TODO_REC record; null gives an empty entry. */
    public ToDoItemData(JSONObject obj) {
        // The type is set before the null check, so even a null record yields an entry row that
        // convertJSONArray will write.
        this.viewType = 0;
        if (obj == null) return;
        toDoText = obj.optString("TODO_CNTN", "");
        deadlineDate = obj.optString("RQST_DTTM", "");
        COLABO_TODO_LIST_SRNO = obj.optString("COLABO_TODO_LIST_SRNO", "");
        COLABO_TODO_SRNO = obj.optString("COLABO_TODO_SRNO", "");
        STTS = obj.optString("STTS", "N");
        String userId = obj.optString("RQST_USER_ID", "");
        String email = obj.optString("OUT_RCVR_EMAIL", "");
        String phone = obj.optString("OUT_RCVR_PHONE", "");
        // An entry names an assignee only when one of its contact fields is set.
        if (!userId.isEmpty() || !email.isEmpty() || !phone.isEmpty()) {
            assistant = new ToDoAssistantData();
            assistant.setRQST_USER_ID(userId);
            // The remaining assignee fields are copied only once the assignee exists; on their own
            // they never create one.
            assistant.setRQST_USE_INTT_ID(obj.optString("RQST_USE_INTT_ID", ""));
            assistant.setOUT_RCVR_EMAIL(email);
            assistant.setCLPH_NTL_CD(obj.optString("CLPH_NTL_CD", ""));
            assistant.setOUT_RCVR_PHONE(phone);
            assistant.setUserPhotoUrl(obj.optString("PRFL_PHTG", ""));
            assistant.setUserName(obj.optString("FLNM", ""));
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone shifts
     * every later field.
     */
    protected ToDoItemData(Parcel in) {
        id = in.readLong();
        viewType = in.readInt();
        toDoText = in.readString();
        deadlineDate = in.readString();
        assistant = in.readParcelable(ToDoAssistantData.class.getClassLoader());
        COLABO_TODO_LIST_SRNO = in.readString();
        COLABO_TODO_SRNO = in.readString();
        STTS = in.readString();
    }

    /**
     * The to-do entries (view type 0) as TODO_REC records, numbered by OTPT_SQNC in list order;
     * title and other rows are left out.
     */
    public static JSONArray convertJSONArray(List<ToDoItemData> items) throws JSONException {
        JSONArray array = new JSONArray();
        // sequence counts only written entries, so skipped rows leave no gaps: title, A, B numbers
        // A as 0 and B as 1.
        int sequence = 0;
        for (ToDoItemData item : items) {
            if (item.viewType != 0) continue;
            JSONObject obj = new JSONObject();
            obj.put("TODO_CNTN", item.toDoText);
            obj.put("RQST_DTTM", item.deadlineDate);
            obj.put("COLABO_TODO_LIST_SRNO", item.COLABO_TODO_LIST_SRNO);
            obj.put("COLABO_TODO_SRNO", item.COLABO_TODO_SRNO);
            obj.put("STTS", item.STTS);
            obj.put("OTPT_SQNC", sequence++);
            ToDoAssistantData assistant = item.assistant;
            // A row without an assignee writes an empty string for each contact key, so every
            // record carries the same keys.
            obj.put("RQST_USER_ID", assistant == null ? "" : assistant.getRQST_USER_ID());
            obj.put("RQST_USE_INTT_ID", assistant == null ? "" : assistant.getRQST_USE_INTT_ID());
            obj.put("OUT_RCVR_EMAIL", assistant == null ? "" : assistant.getOUT_RCVR_EMAIL());
            obj.put("CLPH_NTL_CD", assistant == null ? "" : assistant.getCLPH_NTL_CD());
            obj.put("OUT_RCVR_PHONE", assistant == null ? "" : assistant.getOUT_RCVR_PHONE());
            obj.put("PRFL_PHTG", assistant == null ? "" : assistant.getUserPhotoUrl());
            array.put(obj);
        }
        return array;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }
    public String getToDoText() { return toDoText; }
    public void setToDoText(String toDoText) { this.toDoText = toDoText; }
    public String getDeadlineDate() { return deadlineDate; }
    public void setDeadlineDate(String deadlineDate) { this.deadlineDate = deadlineDate; }
    public ToDoAssistantData getAssistant() { return assistant; }
    public void setAssistant(ToDoAssistantData assistant) { this.assistant = assistant; }
    public String getSTTS() { return STTS; }
    public void setSTTS(String STTS) { this.STTS = STTS; }
    public String getCOLABO_TODO_LIST_SRNO() { return COLABO_TODO_LIST_SRNO; }
    public String getCOLABO_TODO_SRNO() { return COLABO_TODO_SRNO; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(viewType);
        dest.writeString(toDoText);
        dest.writeString(deadlineDate);
        // The assignee is written as a nested Parcelable; null is allowed and reads back as null.
        dest.writeParcelable(assistant, flags);
        dest.writeString(COLABO_TODO_LIST_SRNO);
        dest.writeString(COLABO_TODO_SRNO);
        dest.writeString(STTS);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * CREATOR lets Android rebuild rows from a Parcel through the protected constructor.
     */
    public static final Creator<ToDoItemData> CREATOR = new Creator<ToDoItemData>() {
        @Override
        public ToDoItemData createFromParcel(Parcel in) { return new ToDoItemData(in); }

        @Override
        public ToDoItemData[] newArray(int size) { return new ToDoItemData[size]; }
    };
}
