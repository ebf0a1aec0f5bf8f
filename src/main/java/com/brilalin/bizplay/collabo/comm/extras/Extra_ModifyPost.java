/*
 * Carries the arguments for editing a post (two serial numbers, a name, content text, an official
 * flag and a list of photo items) in the inherited Extras storage. An instance can start empty or
 * wrap an existing Intent or Bundle. The string values go through the inherited setString and
 * getString helpers. The photo list skips those helpers and uses the base's mBundle directly.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.comm.util.SerializationCompatKt;
import com.brilalin.sws.comm.extras.Extras;

import java.util.ArrayList;

public class Extra_ModifyPost extends Extras {

    public _Param Param = new _Param();
    public static final String KEY_COLABO_SRNO = "COLABO_SRNO";
    public static final String KEY_COLABO_COMMT_SRNO = "COLABO_COMMT_SRNO";
    public static final String KEY_COLABO_NAME = "COLABO_NAME";
    public static final String KEY_CONTENT = "CONTENT";
    public static final String KEY_PHOTO_FILE = "PHOTO_FILE";
    public static final String KEY_OFFICIAL_YN = "OFFICIAL_YN";

    public Extra_ModifyPost() {}

    public Extra_ModifyPost(Intent intent) {
        super(intent);
    }

    public Extra_ModifyPost(Bundle bundle) {
        super(bundle);
    }

    /**
     * The Context-taking constructors ignore ctx and behave like the matching constructor without
     * it.
     */
    public Extra_ModifyPost(Context ctx) {}

    public Extra_ModifyPost(Context ctx, Intent intent) {
        super(intent);
    }

    public Extra_ModifyPost(Context ctx, Bundle bundle) {
        super(bundle);
    }

    public class _Param {

        public String getCollaboSrNo() {
            return getString(KEY_COLABO_SRNO);
        }

        public String getCollaboCommtSrno() {
            return getString(KEY_COLABO_COMMT_SRNO);
        }

        public String getProjectName() {
            return getString(KEY_COLABO_NAME);
        }

        public String getContent() {
            return getString(KEY_CONTENT);
        }

        /**
         * Returns null when the key was never stored, and only then skips asking
         * SerializationCompatKt to read the parcelable list, with PhotoFileItem.class as the
         * element type.
         */
        public ArrayList<PhotoFileItem> getPhotoFile() {

            if (!mBundle.containsKey(KEY_PHOTO_FILE)){
                return  null;
            }

            return SerializationCompatKt.parcelableArrayList(mBundle, KEY_PHOTO_FILE, PhotoFileItem.class);
        }

        public String getOFFICIAL_YN() { return getString(KEY_OFFICIAL_YN); }

        /**
         * Stores the list straight into mBundle with putParcelableArrayList. Passing null still
         * puts the key in the bundle with a null value, so containsKey in getPhotoFile then
         * reports it as present.
         */
        public void setPhotoFile(ArrayList<PhotoFileItem> photo_file_array_list) {
            mBundle.putParcelableArrayList(KEY_PHOTO_FILE, photo_file_array_list);
        }

        public void setCollaboSrNo(String collabo_srno) {
            setString(KEY_COLABO_SRNO, collabo_srno);
        }

        public void setCollaboCommtSrno(String collabo_commt_srno) {
            setString(KEY_COLABO_COMMT_SRNO, collabo_commt_srno);
        }

        public void setProjectName(String project_name) {
            setString(KEY_COLABO_NAME, project_name);
        }

        public void setContent(String content) {
            setString(KEY_CONTENT, content);
        }

        public void setOFFICIAL_YN(String official_yn) { setString(KEY_OFFICIAL_YN, official_yn);}
    }
}
