package com.brilalin.bizplay.collabo.tx.biz;

import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.tx.parcelable.ReceiveJsonObject;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Response of COLABO2_ATCH_R001 (the file store's attachments), read from its first record: NEXT_YN and the file rows
 * of ATCH_REC. isFileStore tells that the rows come from the file store, the only source that answers with R001.
 */
public class TX_COLABO2_ATCH_R001_RES extends ReceiveJsonObject {

    public final boolean isFileStore;

    public TX_COLABO2_ATCH_R001_RES(JSONArray jsonarray, boolean isFileStore) {
        super(jsonarray);
        this.isFileStore = isFileStore;
    }

    @Override
    public void initRecvMessage() throws Exception {
    }

    public String getNEXT_YN() {
        return getString("NEXT_YN");
    }

    /** The ATCH_REC rows in the order the server sent them; no ATCH_REC gives an empty list. */
    public ArrayList<ProjectFileData> getFileDataList() throws JSONException {
        JSONArray rows = getJSONArray("ATCH_REC");
        ArrayList<ProjectFileData> list = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < rows.length(); i++) {
            list.add(gson.fromJson(rows.getJSONObject(i).toString(), ProjectFileData.class));
        }
        return list;
    }
}
