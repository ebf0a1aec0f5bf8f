/*
 * Wraps an Intent or Bundle through the inherited Extras storage so that two serial-number strings
 * can be written and read under fixed keys, with all access going through the Param field.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

public class Extra_Manager extends Extras {

    public Param Param = new Param();

    public static final String KEY_COLABO_SRNO = "COLABO_SRNO";
    public static final String KEY_COLABO_POST_SRNO = "COLABO_POST_SRNO";

    public Extra_Manager() {}

    public Extra_Manager(Intent intent) {
        super(intent);
    }

    public Extra_Manager(Bundle bundle) {
        super(bundle);
    }

    /**
     * Param is an inner, non-static class, so its getters and setters act on the storage of the
     * enclosing Extra_Manager, and each outer instance builds its own Param.
     */
    public class Param {
        public String getCollaboSrNo() { return getString(KEY_COLABO_SRNO);}
        public String getCollaboPostSrno() { return getString(KEY_COLABO_POST_SRNO); }

        public void setCollaboSrNo( String collabo_srno ) { setString(KEY_COLABO_SRNO,collabo_srno); }
        public void setCollaboPostSrno( String collabo_post_srno ) { setString(KEY_COLABO_POST_SRNO,collabo_post_srno); }
    }
}
