/*
 * Holds one task worker (id, name, profile photo) plus a selected flag, filled from a JSON object
 * whose missing keys read as "" or from a Parcel read in the order it was written.
 * convertToParticipantList copies the three text fields of each worker into a new Participant,
 * leaving selected behind, so workers can be shown where participants are expected.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import com.brilalin.bizplay.collabo.participant.Participant;
import org.json.JSONObject;

/**
 * One person in charge of a task.
 */
public class TaskWorkerItem implements Parcelable {
    public String WORKER_ID = "";
    public String WORKER_NM = "";
    public String WORKER_PRFL_PHTG = "";
    /**
     * Parceled but not read from JSON, so workers built from JSON start unselected.
     */
    public boolean selected = false;

    public TaskWorkerItem() {}

    protected TaskWorkerItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        WORKER_ID = (String) in.readValue(loader);
        WORKER_NM = (String) in.readValue(loader);
        WORKER_PRFL_PHTG = (String) in.readValue(loader);
        // Written as 1 for true; any other int reads as false.
        selected = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(WORKER_ID);
        dest.writeValue(WORKER_NM);
        dest.writeValue(WORKER_PRFL_PHTG);
        dest.writeInt(selected ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TaskWorkerItem> CREATOR = new Creator<TaskWorkerItem>() {
        @Override
        public TaskWorkerItem createFromParcel(Parcel in) {
            return new TaskWorkerItem(in);
        }

        @Override
        public TaskWorkerItem[] newArray(int size) {
            return new TaskWorkerItem[size];
        }
    };

    public String getWORKER_ID() {
        return WORKER_ID;
    }

    public void setWORKER_ID(String WORKER_ID) {
        this.WORKER_ID = WORKER_ID;
    }

    public String getWORKER_NM() {
        return WORKER_NM;
    }

    public void setWORKER_NM(String WORKER_NM) {
        this.WORKER_NM = WORKER_NM;
    }

    public String getWORKER_PRFL_PHTG() {
        return WORKER_PRFL_PHTG;
    }

    public void setWORKER_PRFL_PHTG(String WORKER_PRFL_PHTG) {
        this.WORKER_PRFL_PHTG = WORKER_PRFL_PHTG;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        this.selected = value;
    }

    public TaskWorkerItem(JSONObject json) {
        // A null object, which optJSONObject gives for a non-object array slot, yields a worker
        // whose fields are all "".
        if (json == null) return;
        WORKER_ID = json.optString("WORKER_ID", "");
        WORKER_NM = json.optString("WORKER_NM", "");
        WORKER_PRFL_PHTG = json.optString("WORKER_PRFL_PHTG", "");
    }

    /** The workers as participants (id, name and photo), e.g. for the charger picker. */
    public static ArrayList<Participant> convertToParticipantList(ArrayList<TaskWorkerItem> workers) {
        ArrayList<Participant> list = new ArrayList<>();
        // A null list gives an empty list, not null. Order is kept, and the workers themselves are
        // not changed.
        if (workers == null) return list;
        for (TaskWorkerItem worker : workers) {
            Participant participant = new Participant();
            participant.USER_ID = worker.WORKER_ID;
            participant.FLNM = worker.WORKER_NM;
            participant.PRFL_PHTG = worker.WORKER_PRFL_PHTG;
            list.add(participant);
        }
        return list;
    }
}
