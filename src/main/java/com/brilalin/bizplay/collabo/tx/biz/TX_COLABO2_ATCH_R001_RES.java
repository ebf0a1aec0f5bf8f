package com.brilalin.bizplay.collabo.tx.biz;

import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.tx.parcelable.ReceiveJsonObject;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Response of COLABO2_ATCH_R001 (the file store's attachments), read from its first record: NEXT_YN and the file rows
 * of ATCH_REC. The constructor's isFileStore flag is not kept: R001 only ever answers for the file store.
 */
public class TX_COLABO2_ATCH_R001_RES extends ReceiveJsonObject {

    public TX_COLABO2_ATCH_R001_RES(JSONArray jsonarray, boolean isFileStore) {
        super(jsonarray);
    }

    /**
     * Left empty: values are read by key on each getter call, and nothing is parsed up front.
     */
    @Override
    public void initRecvMessage() throws Exception {
    }

    public String getNEXT_YN() {
        return getString("NEXT_YN");
    }

    /** The ATCH_REC rows in the order the server sent them; no ATCH_REC gives an empty list. */
    public ArrayList<ProjectFileData> getFileDataList() throws JSONException {
        // Uses the same row parsing as FILE_FLD_R001, so both responses give identical
        // ProjectFileData rows.
        return TX_COLABO2_FILE_FLD_R001_RES.toFileDataList(getJSONArray("ATCH_REC"));
    }
}
