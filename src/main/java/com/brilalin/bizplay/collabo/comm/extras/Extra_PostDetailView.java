/*
 * Holds the arguments for a post's detail screen under fixed keys in the inherited Extras storage.
 * These cover the project, post, remark and reply serial numbers, Y/N-style flags, post and reply
 * permission flags, keyboard and list-stacking options, and repeat details. An instance can be
 * built empty and filled through Param setters, or can wrap an incoming Intent or Bundle so the
 * same keys are read back through Param getters. Every value except the stack-from-bottom option
 * is stored and returned as a string.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

public class Extra_PostDetailView extends Extras {

    public _Param Param = new _Param();
    /**
     * The repeat keys are instance fields rather than static constants, so they can be reached
     * only through an object. Their string values are what the storage is keyed by.
     */
    public final String repeatIdKey = "REPEAT_ID";
    public final String repeatDttmKey = "REPEAT_DTTM";
    public final String repeatStartDttmKey = "REPEAT_START_DTTM";
    public final String repeatEndDttmKey = "REPEAT_END_DTTM";
    public final String repeatFromProjectCalendarYnKey = "REPEAT_FROM_PROJECT_CALENDAR_YN";
    /**
     * KEY_COLABO_SRNO and KEY_COLABO_POST_SRNO hold the same strings as the like-named keys in
     * Extra_Manager, so storage filled through one class exposes those two values to the other.
     */
    public static final String KEY_COLABO_SRNO = "COLABO_SRNO";
    public static final String KEY_COLABO_POST_SRNO = "COLABO_POST_SRNO";
    public static final String KEY_COLABO_REMARK_SRNO = "COLABO_REMARK_SRNO";
    public static final String KEY_REPLY_SRNO = "REPLY_SRNO";
    public static final String KEY_SHOW_KEYBOARD_YN = "SHOW_KEYBOARD_YN";
    public static final String KEY_STACK_FROM_BOTTOM = "STACK_FROM_BOTTOM";
    public static final String KEY_SHOW_PROJECT_NAME = "SHOW_PROJECT_NAME";
    public static final String KEY_MNGR_DSNC      = "MNGR_DSNC";
    public static final String KEY_MNGR_WR_YN     = "MNGR_WR_YN";
    public static final String KEY_IS_FROM_NOTIFICATION     = "IS_FROM_NOTIFICATION";
    public static final String KEY_OFFICIAL_YN = "OFFICIAL_YN";
    public static final String KEY_SUBTASK_OF_TASK_YN     = "SUBTASK_OF_TASK_YN";

    /**
     * Permission flags are passed through as plain strings; this class neither checks nor converts
     * their values.
     */
    public static final String KEY_POST_MOD_DEL_AUTH_YN   = "POST_MOD_DEL_AUTH_YN";
    public static final String KEY_REPLY_MOD_DEL_AUTH_YN   = "REPLY_MOD_DEL_AUTH_YN";

    public Extra_PostDetailView() {}

    public Extra_PostDetailView(Intent intent) {
        super(intent);
    }

    public Extra_PostDetailView(Bundle bundle) {
        super(bundle);
    }

    /**
     * Of the deprecated Context constructors, this one passes ctx on to the Extras constructor,
     * while the two below drop ctx and wrap only the Intent or Bundle.
     */
    @Deprecated
    public Extra_PostDetailView(Context ctx) {
        super(ctx);
    }

    @Deprecated
    public Extra_PostDetailView(Context ctx, Intent intent) {
        super(intent);
    }

    @Deprecated
    public Extra_PostDetailView(Context ctx, Bundle bundle) {
        super(bundle);
    }

    /**
     * Param is bound to its enclosing instance, so a Param taken from one Extra_PostDetailView
     * reads and writes only that object's storage.
     */
    public class _Param{

        public String getCollaboSrNo() {
            return getString(KEY_COLABO_SRNO);
        }

        public String getCollaboPostSrno() {
            return getString(KEY_COLABO_POST_SRNO);
        }

        public String getCollaboRemarkSrno() { return getString(KEY_COLABO_REMARK_SRNO); }

        public String getMngrDsnc()     { return getString(KEY_MNGR_DSNC);  }

        public String getMngrWrYn()     { return getString(KEY_MNGR_WR_YN); }

        public String getIsFromNotification() { return getString(KEY_IS_FROM_NOTIFICATION); }

        public String getShowProjectName () { return getString(KEY_SHOW_PROJECT_NAME); }
        public String getREPLY_SRNO () { return getString(KEY_REPLY_SRNO);}
        public String getShowSoftkeyboardYN() { return getString(KEY_SHOW_KEYBOARD_YN); }

        /**
         * This is the only boolean-typed entry here and goes through getBoolean and setBoolean, so
         * it must be written with setStackFromBottom rather than as a string.
         */
        public Boolean getStackFromBottom() { return getBoolean(KEY_STACK_FROM_BOTTOM); }

        public String getOFFICIAL_YN() { return getString(KEY_OFFICIAL_YN); }
        public String getSubTaskOfTaskYn() { return getString(KEY_SUBTASK_OF_TASK_YN); }

        public String getPOST_MOD_DEL_AUTH_YN() { return getString(KEY_POST_MOD_DEL_AUTH_YN); }
        public String getREPLY_MOD_DEL_AUTH_YN() { return getString(KEY_REPLY_MOD_DEL_AUTH_YN); }

        /**
         * The repeat getters read the keys written by the matching setREPEAT_ setters below, and
         * each value passes through as a string with no parsing.
         */
        public String getREPEAT_ID() { return getString(repeatIdKey); }
        public String getREPEAT_DTTM() {return getString(repeatDttmKey); }
        public String getREPEAT_START_DTTM() { return getString(repeatStartDttmKey); }
        public String getREPEAT_END_DTTM() { return getString(repeatEndDttmKey); }
        public String getREPEAT_FROM_PROJECT_CALENDAR_YN() { return getString(repeatFromProjectCalendarYnKey); }

        public void setCollaboSrNo(String collabo_srno) {
            setString(KEY_COLABO_SRNO, collabo_srno);
        }

        public void setCollaboPostSrno(String collabo_post_srno) {
            setString(KEY_COLABO_POST_SRNO, collabo_post_srno);
        }

        public void setCollaboRemarkSrno(String collabo_remark_srno) {
            setString(KEY_COLABO_REMARK_SRNO, collabo_remark_srno);
        }

        public void setMngrDsnc    ( String mngrDsnc ) { setString(KEY_MNGR_DSNC    , mngrDsnc    ); }

        public void setMngrWrYn    ( String mngrWrYn ) { setString(KEY_MNGR_WR_YN    , mngrWrYn    ); }

        public void setShowProjectName(String ShowProjectName) { setString(KEY_SHOW_PROJECT_NAME, ShowProjectName); }

        public void setIsFromNotification(String isFromNotification) { setString(KEY_IS_FROM_NOTIFICATION, isFromNotification); }

        public void setShowSoftkeyboardYN (String ShowKeyboardYN) { setString(KEY_SHOW_KEYBOARD_YN, ShowKeyboardYN); }

        public void setStackFromBottom(Boolean StackFromBottom) { setBoolean(KEY_STACK_FROM_BOTTOM, StackFromBottom); }

        public void setOFFICIAL_YN(String official_yn) { setString(KEY_OFFICIAL_YN, official_yn); }

        public void setSubTaskOfTaskYn(String SubTaskOfTaskYn) { setString(KEY_SUBTASK_OF_TASK_YN, SubTaskOfTaskYn); }

        public void setREPLY_SRNO(String reply_srno) { setString(KEY_REPLY_SRNO,reply_srno);}

        /**
         * Despite the parameter name reply_srno, these two setters store the post and reply
         * permission flags, each under its own key.
         */
        public void setPOST_MOD_DEL_AUTH_YN(String reply_srno) { setString(KEY_POST_MOD_DEL_AUTH_YN,reply_srno);}
        public void setREPLY_MOD_DEL_AUTH_YN(String reply_srno) { setString(KEY_REPLY_MOD_DEL_AUTH_YN,reply_srno);}
        public void setREPEAT_ID(String id) { setString(repeatIdKey, id); }
        public void setREPEAT_DTTM(String dttm) { setString(repeatDttmKey, dttm); }
        public void setREPEAT_START_DTTM(String dttm) { setString(repeatStartDttmKey, dttm); }
        public void setREPEAT_END_DTTM(String dttm) { setString(repeatEndDttmKey, dttm); }
        public void setREPEAT_FROM_PROJECT_CALENDAR_YN(String yn) { setString(repeatFromProjectCalendarYnKey, yn); }
    }
}
