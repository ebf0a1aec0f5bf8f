/*
 * Holds one row of the join request list and builds the request rows from a JOIN_REC message
 * record set. convertToListFromTxMessage walks the records from the first to the end marker. For
 * each record it copies USER_ID, USER_NM and PRFL_PHTG into a new JoinData.
 */
package com.brilalin.bizplay.collabo.content.join;

import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R003_RES_JOIN_REC;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

/**
 * One row of the join request list. DATA_TYPE 0 is the title row, 1 a join request, 2 the
 * explanation row.
 */
public class JoinData {

    /**
     * Defaults to 1, so rows built by convertToListFromTxMessage are request rows; title and
     * explanation rows must set it.
     */
    private int DATA_TYPE = 1;
    private String USER_ID = "";
    private String USER_NM = "";
    private String PRFL_PHTG = "";

    public int getDATA_TYPE() {
        return DATA_TYPE;
    }

    public void setDATA_TYPE(int DATA_TYPE) {
        this.DATA_TYPE = DATA_TYPE;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getUSER_NM() {
        return USER_NM;
    }

    public void setUSER_NM(String USER_NM) {
        this.USER_NM = USER_NM;
    }

    public String getPRFL_PHTG() {
        return PRFL_PHTG;
    }

    public void setPRFL_PHTG(String PRFL_PHTG) {
        this.PRFL_PHTG = PRFL_PHTG;
    }

    /** One request row per JOIN_REC record, in the order received. */
    public static ArrayList<JoinData> convertToListFromTxMessage(TX_COLABO2_INVT_R003_RES_JOIN_REC rec) {
        ArrayList<JoinData> list = new ArrayList<>();
        try {
            // Rewinds first, so a record set already read is still walked from its first record.
            rec.moveFirst();
            while (!rec.isEOR()) {
                JoinData data = new JoinData();
                data.USER_ID = rec.getString("USER_ID");
                data.USER_NM = rec.getString("USER_NM");
                data.PRFL_PHTG = rec.getString("PRFL_PHTG");
                list.add(data);
                rec.moveNext();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return list;
    }
}
