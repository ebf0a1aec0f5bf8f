/*
 * Uploads editor photos and attachments, one file per request, and collects the server's replies
 * into two JSON arrays that are handed to a single callback. uploadEditorFiles appends the given
 * items to the instance lists, resets both result arrays and calls uploadPhoto or uploadAttach for
 * each item. Those methods skip items that already carry a serial number and send the rest through
 * uploadFile. Each reply goes to parseResponse, which, on result code 0000, turns the first
 * FILE_REC entry into a result object via addResult. When both arrays reach the number of items
 * that needed uploading, the callback receives (images, attachments); failures invoke it with
 * (null, null).
 */
package com.brilalin.bizplay.collabo.tran;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.brilalin.bizplay.collabo.UploadAsync;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem;
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.debug.PrintLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

public class EnterpriseUploadFile {
    public static final int KEY_UPLOAD_NOTIFICAION = 99901;
    /**
     * Held weakly so a pending upload does not keep the Context alive; get() returns null once the
     * Context has been collected.
     */
    public WeakReference<Context> contextRef;
    public final String resultCodeKey = "RSLT_CD";
    public final String responseDataKey = "RESP_DATA";
    /**
     * Appended to by every uploadEditorFiles call and never cleared in this class.
     */
    public ArrayList<PhotoFileItem> imageItems = new ArrayList<PhotoFileItem>();
    public ArrayList<AttachFileItem> attachItems = new ArrayList<AttachFileItem>();
    public ArrayList<ModifyPostEditItem> editItems = new ArrayList<ModifyPostEditItem>();
    /**
     * Receives (imageResults, attachResults) once every upload has answered, or (null, null) on
     * each failure, so it can be called more than once per batch.
     */
    public Function2<JSONArray, JSONArray, Unit> callback = null;
    /**
     * Replaced with empty arrays at the start of each uploadEditorFiles call; addResult appends to
     * them, so they must exist before any reply arrives.
     */
    public JSONArray attachResults;
    public JSONArray imageResults;

    public EnterpriseUploadFile(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public final void addPendingItem(
            PhotoFileItem image,
            AttachFileItem attach,
            boolean isImage,
            int index
    ) throws Exception {
    }

    /**
     * Each JsonFieldMapper.copyField call fills two keys of item: the value under srcKey is copied
     * to targetKey, and the returned returnKey value is stored under the outer put key. In the
     * first image line, resp RAND_KEY becomes item FILE_IDNT_ID and resp FILE_NM becomes item
     * FILE_NM. A key missing from resp makes JSONObject.get throw, which the catch in
     * parseResponse reports as a failure.
     */
    public final void addResult(JSONObject resp, boolean isImage, String seq) throws Exception {
        if (isImage) {
            JSONObject item = new JSONObject();
            item.put("FILE_NM", JsonFieldMapper.copyField(resp, "RAND_KEY", item, "FILE_IDNT_ID", "FILE_NM"));
            item.put("IMG_PATH", JsonFieldMapper.copyField(resp, "FILE_SIZE", item, "FILE_SIZE", "IMG_PATH"));
            item.put("ATCH_SRNO", JsonFieldMapper.copyField(resp, "THUM_IMG_PATH", item,"THUM_IMG_PATH", "ATCH_SRNO"));
            item.put("FILE_DOWN_URL", resp.get("FILE_DOWN_URL"));
            item.put("ITEM_SEQ_NO", seq);
            imageResults.put(item);
        } else {
            JSONObject item = new JSONObject();
            item.put("RAND_KEY", JsonFieldMapper.copyField(resp, "RAND_KEY", item, "FILE_IDNT_ID", "RAND_KEY"));
            item.put("FILE_SIZE", JsonFieldMapper.copyField(resp, "FILE_NM", item, "FILE_NM", "FILE_SIZE"));
            // Attachment entries get empty IMG_PATH and THUM_IMG_PATH instead of values taken from
            // resp.
            item.put("IMG_PATH", "");
            item.put("THUM_IMG_PATH", "");
            // DRM fields are copied only when the reply has both keys; otherwise the entry has
            // neither DRM_YN nor DRM_MSG.
            if (resp.has("DRM_YN") && resp.has("DRM_MSG"))
                item.put("DRM_MSG", JsonFieldMapper.copyField(resp, "DRM_YN", item,"DRM_YN", "DRM_MSG"));
            item.put("FILE_DOWN_URL", JsonFieldMapper.copyField(resp, "ATCH_SRNO", item, "ATCH_SRNO", "FILE_DOWN_URL"));
            item.put("ITEM_SEQ_NO", seq);
            attachResults.put(item);
        }

        // Each call appends exactly one entry, so this check passes when the response that fills
        // both counts arrives. Counts are compared with the uploaded items of the accumulated lists.
        if (attachResults.length() == uploadCount(false) && imageResults.length() == uploadCount(true)) {
            // Copied to a local so the null check and the call use the same reference.
            Function2<JSONArray, JSONArray, Unit> cb = callback;

            if (cb != null)
                cb.invoke(imageResults, attachResults);
        }
    }

    /**
     * Counts the items that uploadPhoto and uploadAttach actually send: those with an empty serial
     * number, not counting header attachments. For example, three photos with one already numbered
     * give 2, so two image results are needed. With nothing to send the count is 0; no reply
     * comes, and addResult never invokes the callback.
     */
    private int uploadCount(boolean isImage) {
        int n = 0;
        if (isImage) {
            for (PhotoFileItem image : imageItems)
                if (TextUtils.isEmpty(image.getAttachSrno())) n++;
        } else {
            for (AttachFileItem attach : attachItems)
                if (!attach.isHeaderType() && TextUtils.isEmpty(attach.getATCH_SRNO())) n++;
        }
        return n;
    }

    /**
     * Handles one upload reply. A COMMON_HEAD with a non-empty MESSAGE shows that message as a
     * toast and returns without calling the callback; only the presence of ERROR is tested, not
     * its value. The log line reads ERROR with getBoolean, which throws when COMMON_HEAD lacks a
     * boolean ERROR, sending control to the catch, which reports failure.
     */
    public final void parseResponse(String response, boolean isImage) {
        try {
            JSONObject respObj = new JSONObject(response);
            String resultCode = respObj.isNull(resultCodeKey) ? "" : respObj.getString(resultCodeKey);

            PrintLog.printSingleLog("sds", "parseJsonData // COMMON_HEAD isNull >> "+ respObj.isNull("COMMON_HEAD"));
            if (!respObj.isNull("COMMON_HEAD") ) {
                JSONObject commonHead = respObj.getJSONObject("COMMON_HEAD");
                PrintLog.printSingleLog("sds","parseJsonData // ERROR getBoolean >> " + commonHead.getBoolean("ERROR"));
                PrintLog.printSingleLog("sds","parseJsonData // MESSAGE isNull >> " + commonHead.isNull("MESSAGE"));
                if(!commonHead.isNull("ERROR") && !commonHead.isNull("MESSAGE") && !TextUtils.isEmpty(commonHead.getString("MESSAGE"))){
                    String errorMsg = commonHead.getString("MESSAGE");
                    PrintLog.printSingleLog("sds","parseJsonData // MESSAGE >> " + errorMsg);
                    PrintLog.printSingleLog("sds","parseJsonData // ERROR getString >> " + commonHead.getString("ERROR"));
                    UIUtils.CollaboToast.makeText(contextRef.get(), errorMsg , Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // A missing FILE_REC or ITEM_SEQ_NO falls back to an empty array or an empty string.
            JSONArray fileRec = respObj.isNull("FILE_REC") ? new JSONArray() : respObj.getJSONArray("FILE_REC");
            String seq = respObj.isNull("ITEM_SEQ_NO") ? "" : respObj.getString("ITEM_SEQ_NO");

            // Only result code 0000 counts as success. A success with an empty FILE_REC adds
            // nothing, and only the first record is passed to addResult.
            if (resultCode.equals("0000")) {
                if (fileRec.length() > 0) {
                    JSONArray arr = new JSONArray();
                    JSONObject itm = new JSONObject();
                    itm.put("FILE_REC", fileRec);
                    arr.put(itm);
                    addResult(fileRec.getJSONObject(0), isImage, seq);
                }
            } else {
                // Any other result code reports failure with (null, null).
                if (callback != null)
                    callback.invoke(null, null);
            }
        } catch (Exception e) {
            if (callback != null)
                callback.invoke(null, null);
            PrintLog.printException(e);
        }
    }

    /**
     * Hands one file to UploadAsync along with the index as a string. The reply reaches
     * parseResponse with the isImage flag captured here, which decides which result array it
     * fills.
     */
    public final void uploadFile(Uri uri, String url, String mimeType, final boolean isImage, final int index) throws Exception {
        new UploadAsync(
                contextRef.get(),
                url,
                uri, mimeType,
                isImage,
                String.valueOf(index),
                true,
                new UploadAsync.Callback() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            parseResponse(response, isImage);
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }

                    @Override
                    public void onFailure() {
                        // A transport failure is reported the same way as a non-success result
                        // code.
                        if (callback != null)
                            callback.invoke(null, null);
                    }
                }
        );
    }

    /**
     * An attachment that already has an ATCH_SRNO is not sent again; exceptions are logged and are
     * not reported to the callback.
     */
    public final void uploadAttach(AttachFileItem attach, int index) {
        try {
            if (TextUtils.isEmpty(attach.getATCH_SRNO())) {
                uploadFile(
                        Uri.parse(attach.getFileUri()),
                        attach.getFileUrl(),
                        attach.getFileMimeType(),
                        false,
                        index
                );
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Works like uploadAttach for photos, keyed on getAttachSrno.
     */
    public final void uploadPhoto(PhotoFileItem image, int index) {
        try {
            if (TextUtils.isEmpty(image.getAttachSrno())) {
                uploadFile(
                        Uri.parse(image.getImageUri()),
                        image.getImageUrl(),
                        image.getImageMimeType(),
                        true,
                        index
                );
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    // 에디터 첨부 파일 업로드
    public void uploadEditorFiles(
            List<PhotoFileItem> imageItems,
            List<AttachFileItem> attachItems,
            Function2<JSONArray, JSONArray, Unit> callback
    ) {
        // Items are appended, so the loops below also resend earlier items that still lack a
        // serial number, and the index i is a position in the combined list.
        this.imageItems.addAll(imageItems);
        this.attachItems.addAll(attachItems);
        this.callback = callback;

        // Reset before any upload starts so that addResult appends to this batch's arrays.
        this.imageResults = new JSONArray();
        this.attachResults = new JSONArray();

        for (int i = 0; i < this.imageItems.size(); i++)
            uploadPhoto(this.imageItems.get(i), i);
        for (int i = 0; i < this.attachItems.size(); i++) {
            AttachFileItem atch = this.attachItems.get(i);

            // Header attachments are skipped here, matching uploadCount, but they still take up a
            // position in the index numbering.
            if (!atch.isHeaderType())
                uploadAttach(atch, i);
        }
    }
}
