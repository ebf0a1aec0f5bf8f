/*
 * Packs what a photo view needs into the inherited Extras storage: a list of photo UUID strings,
 * the current and total photo numbers, and two on/off options. The integers and the list use the
 * base's typed helpers. Both booleans are encoded as marker strings, so reading them back depends
 * on the exact text the setters write.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

import java.util.ArrayList;

public class Extra_ProjectPicture extends Extras {

    public _Param Param = new _Param();

    public final String photoUuidListKey = "PHOTO_UUID_LIST";
    public final String photoCurrentNumKey = "PHOTO_CURRENT_NUM";
    public final String photoTotalNumKey = "PHOTO_TOTAL_NUM";
    public final String showDetailViewKey = "SHOW_DETAIL_VIEW";
    public final String isDownloadKey = "IS_DOWNLOAD";

    public Extra_ProjectPicture() {}

    public Extra_ProjectPicture(Bundle bundle) {
        super(bundle);
    }

    public Extra_ProjectPicture(Intent intent) {
        super(intent);
    }

    /**
     * The deprecated Context constructors ignore ctx; this one makes an empty wrapper, and the
     * other two wrap the given Bundle or Intent.
     */
    @Deprecated
    public Extra_ProjectPicture(Context ctx) {}

    @Deprecated
    public Extra_ProjectPicture(Context ctx, Bundle bundle) {
        super(bundle);
    }

    @Deprecated
    public Extra_ProjectPicture(Context ctx, Intent intent) {
        super(intent);
    }

    public class _Param{

        public ArrayList<String> getPHOTO_UUID_LIST(){
            return getList(photoUuidListKey);
        }
        public void setPHOTO_UUID_LIST(ArrayList<String> uuid_list){
            setList(photoUuidListKey,uuid_list);
        }
        /**
         * The current and total numbers are stored independently, and nothing here keeps the
         * current number within the total.
         */
        public int getPHOTO_CURRENT_NUM() {
            return getInt(photoCurrentNumKey);
        }
        public void setPHOTO_CURRENT_NUM(int photo_current_num){
            setInt(photoCurrentNumKey,photo_current_num);
        }
        public int getPHOTO_TOTAL_NUM() {
            return getInt(photoTotalNumKey);
        }
        public void setPHOTO_TOTAL_NUM(int photo_total_num){
            setInt(photoTotalNumKey,photo_total_num);
        }
        /**
         * Only the exact text "SHOW" means true. The empty string written for false, any other
         * text, or a null value all give false, because the literal is the receiver of equals.
         */
        public boolean getSHOW_DETAIL_VIEW(){
            return "SHOW".equals(getString(showDetailViewKey)) ? true : false;
        }
        public void setSHOW_DETAIL_VIEW(boolean show_detail_view){
            if (show_detail_view){
                setString(showDetailViewKey,"SHOW");
            }else{
                setString(showDetailViewKey,"");
            }
        }

        /**
         * The default here is inverted: any stored text other than "IS_NOT_DOWNLOAD", such as
         * "IS_DOWNLOAD", yields true.
         */
        public boolean getIS_DOWNLOAD(){
            return getString(isDownloadKey).equals("IS_NOT_DOWNLOAD") ? false : true;
        }
        public void setIS_DOWNLOAD(boolean is_download){
            if (is_download){
                setString(isDownloadKey,"IS_DOWNLOAD");
            }else{
                setString(isDownloadKey,"IS_NOT_DOWNLOAD");
            }
        }
    }

}
