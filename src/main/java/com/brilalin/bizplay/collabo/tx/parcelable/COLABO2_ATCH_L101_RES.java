package com.brilalin.bizplay.collabo.tx.parcelable;

import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_FLD_R001_RES;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Response of COLABO2_ATCH_L101 (a project's attachment list), read from its first record: NEXT_YN and the file rows
 * of MY_REC.
 */
public class COLABO2_ATCH_L101_RES extends ReceiveJsonObject {

    public COLABO2_ATCH_L101_RES(JSONArray jsonarray) {
        super(jsonarray);
    }

    /**
     * Nothing is parsed up front. Every getter reads the first record when it is called.
     */
    @Override
    public void initRecvMessage() throws Exception {
    }

    /**
     * The page flag is read on each call and returned as a string.
     */
    public String getNEXT_YN() {
        return getString("NEXT_YN");
    }

    /** The MY_REC rows in the order the server sent them; no MY_REC gives an empty list. */
    public ArrayList<ProjectFileData> getFileDataList() throws JSONException {
        return TX_COLABO2_FILE_FLD_R001_RES.toFileDataList(getJSONArray("MY_REC"));
    }
}
