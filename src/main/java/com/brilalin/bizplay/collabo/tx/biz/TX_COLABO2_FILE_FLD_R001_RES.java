package com.brilalin.bizplay.collabo.tx.biz;

import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.tx.parcelable.ReceiveJsonObject;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Response of COLABO2_FILE_FLD_R001 (RESP_DATA), read from its first record: the folder rows of
 * FLD_REC.
 */
public class TX_COLABO2_FILE_FLD_R001_RES extends ReceiveJsonObject {

    public TX_COLABO2_FILE_FLD_R001_RES(JSONArray jsonarray) {
        super(jsonarray);
    }

    /**
     * Does nothing; FLD_REC is read only when getFldDataList is called.
     */
    @Override
    public void initRecvMessage() throws Exception {
    }

    /**
     * The FLD_REC rows as file-box entries, in the order the server sent them; no FLD_REC gives an
     * empty list.
     */
    public ArrayList<ProjectFileData> getFldDataList() throws JSONException {
        return toFileDataList(getJSONArray("FLD_REC"));
    }

    /** The given rows read by Gson as ProjectFileData, in their order. */
    public static ArrayList<ProjectFileData> toFileDataList(JSONArray rows) throws JSONException {
        ArrayList<ProjectFileData> list = new ArrayList<>();
        // One Gson instance serves every row.
        Gson gson = new Gson();
        for (int i = 0; i < rows.length(); i++) {
            // Each row must be a JSON object, or getJSONObject throws JSONException. Rows go
            // through toString because Gson reads JSON text, not org.json objects.
            list.add(gson.fromJson(rows.getJSONObject(i).toString(), ProjectFileData.class));
        }
        return list;
    }
}
