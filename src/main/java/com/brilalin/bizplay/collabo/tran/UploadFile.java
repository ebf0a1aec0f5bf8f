/*
 * Uploads the photos and files attached to a post, keeps one JSON record per attachment, and once
 * all records are in, turns the post's edit items into a COMPS content document. Each upload entry
 * point sets the mode flags and then runs the shared upload loop. In that loop, items that already
 * have an attachment serial number (or are KDRIVE files) are recorded at once, and the rest go
 * through UploadAsync, whose responses are parsed back into records. When the record counts reach
 * the item list sizes, the result goes to an editor callback, a temporary-post callback, or a
 * COLABO2_COMMT_U101 (modify) or COLABO2_COMMT_C101 (register) request whose reply
 * SaveCompleteCallback handles. The item lists are appended to and never cleared, so reusing an
 * instance carries earlier items into the completion count.
 */
package com.brilalin.bizplay.collabo.tran;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.UploadAsync;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem;
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil;
import com.brilalin.bizplay.collabo.comm.util.NotificationUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.post.TemporaryCallback;
import com.brilalin.bizplay.collabo.eventbus.TemporaryPostEventBus;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_U101_REQ;
import com.brilalin.sws.comm.debug.PrintLog;

import core.conf.Conf;
import core.data.model.FlowResponseError;
import core.data.pref.BizPref;
import core.domain.di.GetFuncDeployListEntryPoint;
import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.hilt.android.EntryPointAccessors;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the Hilt entry point interface itself, so getGetFuncDeployListUseCase can supply the
 * use case that SaveCompleteCallback checks before showing the copy or share toast.
 */
public class UploadFile implements GetFuncDeployListEntryPoint {

    /**
     * One notification id is used for progress, done and failure notifications, so each new one
     * replaces whatever was last shown for this upload.
     */
    public static final int KEY_UPLOAD_NOTIFICAION = 99901;

    /**
     * Held weakly; every notification, toast, request and broadcast below takes its Context from
     * activityRef.get().
     */
    public WeakReference<Activity> activityRef;

    /**
     * Count of failed uploads or sends; showFailNotification only acts once this is above zero,
     * and uploadFile and uploadImage re-check it before each item.
     */
    public int failCount;
    /**
     * Built by savePostData in register mode and read by sendRegistComment for its send message
     * and colabo serial number.
     */
    public TX_COLABO2_COMMT_C101_REQ registRequest;
    /**
     * Built by savePostData in modify mode; sendModifyComment reads its message and both serial
     * numbers from it.
     */
    public TX_COLABO2_COMMT_U101_REQ modifyRequest;
    public String colaboSrno;
    /**
     * Records of finished attachments, filled in completion order rather than item order;
     * savePostData puts them back in order through ITEM_SEQ_NO.
     */
    public JSONArray fileRecords;
    public JSONArray imageRecords;

    /**
     * Starts true and is cleared just before a modify or register request is sent, so a second
     * pass through savePostData cannot post the same comment twice.
     */
    public boolean submitPending;

    /**
     * Set by the copy and share entry points; when non-null it replaces the colabo serial number
     * that SaveCompleteCallback reports and looks up in projectRecord.
     */
    public String currentColaboSrno;

    /**
     * Target projects for copy and share; sent as PRJ_REC in place of COLABOSRNO, and scanned for
     * COLABO_SRNO after a successful register.
     */
    public JSONArray projectRecord;

    /**
     * A new instance starts with no failures and with submitPending true, which allows at most one
     * send.
     */
    public UploadFile(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
        failCount = 0;
        submitPending = true;
    }

    /**
     * Builds a FILE component for COMPS; RAND_KEY repeats FILE_IDNT_ID, and FILE_DOWN_URL and
     * IMG_PATH both take the file URL. Exceptions are logged and the partly filled object is
     * returned, so a null item yields an object holding only COMP_TYPE.
     */
    private JSONObject toFileJson(AttachFileItem item) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject componentDetail = new JSONObject();
            jsonObject.put("COMP_TYPE", "FILE");
            componentDetail.put("FILE_NM", item.getFILE_NAME());
            componentDetail.put("FILE_DOWN_URL", item.getFileUrl());
            componentDetail.put("FILE_IDNT_ID", item.getFILE_IDNT_ID());
            componentDetail.put("RAND_KEY", item.getFILE_IDNT_ID());
            componentDetail.put("FILE_TYPE", "");
            componentDetail.put("DRM_YN", item.getDRM_YN());
            componentDetail.put("DRM_MSG", item.getDRM_MSG());
            componentDetail.put("FILE_SIZE", item.getFILE_SIZE());
            componentDetail.put("ATCH_SRNO", item.getATCH_SRNO());
            componentDetail.put("THUM_IMG_PATH", "");
            componentDetail.put("IMG_PATH", item.getFileUrl());
            jsonObject.put("COMP_DETAIL", componentDetail);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return jsonObject;
    }

    /**
     * Same shape as toFileJson but for an IMAGE component: it adds the thumbnail path and leaves
     * out the DRM fields.
     */
    private JSONObject toImageJson(PhotoFileItem item) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject componentDetail = new JSONObject();
            jsonObject.put("COMP_TYPE", "IMAGE");
            componentDetail.put("FILE_NM", item.getOrFileName());
            componentDetail.put("FILE_DOWN_URL", item.getImageUrl());
            componentDetail.put("FILE_IDNT_ID", item.getFileIdntId());
            componentDetail.put("RAND_KEY", item.getFileIdntId());
            componentDetail.put("FILE_TYPE", "");
            componentDetail.put("FILE_SIZE", item.getFileSize());
            componentDetail.put("ATCH_SRNO", item.getAttachSrno());
            componentDetail.put("THUM_IMG_PATH", item.getThumbnailImageUrl());
            componentDetail.put("IMG_PATH", item.getImageUrl());
            jsonObject.put("COMP_DETAIL", componentDetail);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return jsonObject;
    }

    /**
     * Copies the link preview fields one to one into a LINK component.
     */
    private JSONObject toLinkJson(LinkPreviewData item) {
        JSONObject jsonObject = new JSONObject();
        try {

            JSONObject componentDetail = new JSONObject();
            jsonObject.put("COMP_TYPE", "LINK");
            componentDetail.put("PREVIEW_TYPE", item.getPreviewType());
            componentDetail.put("PREVIEW_CNTN", item.getPreviewCntn());
            componentDetail.put("PREVIEW_VIDEO", item.getPreviewVideo());
            componentDetail.put("PREVIEW_IMG", item.getPreviewImage());
            componentDetail.put("PREVIEW_TTL", item.getPreviewTitle());
            componentDetail.put("PREVIEW_GB", item.getPreviewGubun());
            componentDetail.put("PREVIEW_LINK", item.getPreviewLink());
            jsonObject.put("COMP_DETAIL", componentDetail);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return jsonObject;
    }

    /**
     * LOCATION joins latitude and longitude with a comma; for example 37.5 and 127.0 give
     * "37.5,127.0".
     */
    private JSONObject toMapJson(ModifyPostEditItem item) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject componentDetail = new JSONObject();
            jsonObject.put("COMP_TYPE", "MAP");
            componentDetail.put("PLACE_TITLE", item.getPlaceName());
            componentDetail.put("PLACE", item.getPlaceAddress());
            componentDetail.put("LOCATION", item.getLatitude() + "," + item.getLongitude());
            jsonObject.put("COMP_DETAIL", componentDetail);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return jsonObject;
    }

    /**
     * Builds a TEXT component; its HASHTAGS and MENTIONS arrays come from UIUtils.Mention scanning
     * the same text that goes into CONTENTS.
     */
    private JSONObject toTextJson(String text) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject componentDetail = new JSONObject();

            JSONArray hashTags = new JSONArray();
            JSONArray mentions = new JSONArray();

            ArrayList<String> hashTagList = UIUtils.Mention.getHashTagStringArray(text);
            ArrayList<String> mentionList = UIUtils.Mention.getMentionStringArray(text);

            int i;
            for (i = 0; i < hashTagList.size(); i++) {
                hashTags.put(hashTagList.get(i));
            }
            for (i = 0; i < mentionList.size(); i++) {
                mentions.put(mentionList.get(i));
            }

            jsonObject.put("COMP_TYPE", "TEXT");
            componentDetail.put("CONTENTS", text);
            componentDetail.put("HASHTAGS", hashTags);
            componentDetail.put("MENTIONS", mentions);

            jsonObject.put("COMP_DETAIL", componentDetail);

        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return jsonObject;
    }

    /**
     * Same flow as the overload below, except tmplType is left as it was, so a later modify
     * request gets TMPL_TYPE only if tmplType was set before.
     */
    @Deprecated
    public void uploadModifyFileToPost(ArrayList<PhotoFileItem> photoItems, ArrayList<AttachFileItem> fileItems, ArrayList<ModifyPostEditItem> editItems, String colaboSrno, String colaboCommtSrno, String rangeType) {
        this.photoItems.addAll(photoItems);
        this.fileItems.addAll(fileItems);
        this.editItems.addAll(editItems);

        imageRecords = new JSONArray();
        fileRecords = new JSONArray();

        this.colaboSrno = colaboSrno;
        this.colaboCommtSrno = colaboCommtSrno;
        this.rangeType = rangeType;

        // header items are not uploaded
        int count = 0;
        for (AttachFileItem item: fileItems) {
            if (item.isHeaderType()) {
                continue;
            }
            count++;
        }

        startProgress(photoItems.size() + count);

        for (int i = 0; i < photoItems.size(); i++) {
            PhotoFileItem photoFileItem = photoItems.get(i);
            uploadImage(photoFileItem, i);
        }

        for (int i = 0; i < fileItems.size(); i++) {
            AttachFileItem item = fileItems.get(i);
            if (!item.isHeaderType()) {
                uploadFile(item, i);
            }
        }
    }

    /**
     * Shared upload loop for every mode: appends the items, resets both record arrays, starts
     * progress for the photos plus the non-header files, then dispatches each item with its list
     * index as the sequence number. Mode flags must be set before this call, because
     * already-attached items are recorded synchronously inside this loop, and the last of them can
     * reach savePostData before this method returns. With no photos and no files, no record is
     * ever added, so savePostData is not reached from here.
     */
    public void uploadModifyFileToPost(ArrayList<PhotoFileItem> photoItems, ArrayList<AttachFileItem> fileItems, ArrayList<ModifyPostEditItem> editItems, String colaboSrno, String colaboCommtSrno, String rangeType, @NonNull String tmplType) {
        this.photoItems.addAll(photoItems);
        this.fileItems.addAll(fileItems);
        this.editItems.addAll(editItems);

        imageRecords = new JSONArray();
        fileRecords = new JSONArray();

        this.colaboSrno = colaboSrno;
        this.colaboCommtSrno = colaboCommtSrno;
        this.rangeType = rangeType;
        this.tmplType = tmplType;

        // header items are not uploaded
        int count = 0;
        // For example, 2 photos and files [header, a, b] give startProgress(4); the header is
        // skipped again in the dispatch loop.
        for (AttachFileItem item: fileItems) {
            if (item.isHeaderType()) {
                continue;
            }
            count++;
        }

        startProgress(photoItems.size() + count);

        // The list index i becomes the sequence number handed to UploadAsync or addUploadedRecord
        // for that item.
        for (int i = 0; i < photoItems.size(); i++) {
            PhotoFileItem photoFileItem = photoItems.get(i);
            uploadImage(photoFileItem, i);
        }

        for (int i = 0; i < fileItems.size(); i++) {
            AttachFileItem item = fileItems.get(i);
            if (!item.isHeaderType()) {
                uploadFile(item, i);
            }
        }
    }

    /**
     * Register mode tied to a temporary post: the serial number is added to the C101 request as
     * TEMPORARY_SRNO, and a successful save fires a TemporaryPostEventBus update.
     */
    public void uploadRegistFileToPost(ArrayList<PhotoFileItem> photoItems, ArrayList<AttachFileItem> fileItems, ArrayList<ModifyPostEditItem> editItems, String colaboSrno, String rangeType, String temporarySrno) {
        this.isModifyMode = false;
        this.temporarySrno = temporarySrno;
        uploadModifyFileToPost(photoItems, fileItems, editItems, colaboSrno, "", rangeType);
    }

    /**
     * When isCallbackMode is set, this receives the built COMPS document and no request is sent.
     */
    public TemporaryCallback temporaryCallback;
    public boolean isCallbackMode = false;

    /**
     * Callback mode shows no notifications, since updateProgress and showFailNotification skip it,
     * and savePostData hands commData to the callback instead of posting a comment.
     */
    public void uploadRegistFileToPost(ArrayList<PhotoFileItem> photoItems, ArrayList<AttachFileItem> fileItems, ArrayList<ModifyPostEditItem> editItems, String colaboSrno, String rangeType, TemporaryCallback callback) {
        this.isModifyMode = false;
        this.isCallbackMode = true;
        temporaryCallback = callback;

        uploadModifyFileToPost(photoItems, fileItems, editItems, colaboSrno, "", rangeType);
    }

    /**
     * Copy mode registers the post into the projects in projectRecord; currentColaboSrno decides
     * whether the success path broadcasts a change and finishes.
     */
    public void uploadCopyFileToPost(ArrayList<PhotoFileItem> photoItems, ArrayList<AttachFileItem> fileItems, ArrayList<ModifyPostEditItem> editItems, String currentColaboSrno, JSONArray projectRecord) {
        this.currentColaboSrno = currentColaboSrno;
        this.projectRecord = projectRecord;
        this.isModifyMode = false;
        this.isCopyMode = true;

        uploadModifyFileToPost(photoItems, fileItems, editItems, this.colaboSrno, "", "");
    }

    /**
     * savePostData tests the mode flags in the order modify, callback, then register; isModifyMode
     * starts true, so each non-modify entry point clears it before the loop runs.
     */
    public boolean isModifyMode = true;
    public boolean isCopyMode = false;
    public boolean isShareMode = false;

    /**
     * Empty means no temporary post; savePostData calls isEmpty on it, so it must not be null.
     */
    public String temporarySrno = "";

    /**
     * Share mode follows the copy path; only the toast text chosen in SaveCompleteCallback
     * differs.
     */
    public void uploadShareFileToPost(ArrayList<PhotoFileItem> photoItems, ArrayList<AttachFileItem> fileItems, ArrayList<ModifyPostEditItem> editItems, String currentColaboSrno, JSONArray projectRecord) {
        this.currentColaboSrno = currentColaboSrno;
        this.projectRecord = projectRecord;
        this.isModifyMode = false;
        this.isShareMode = true;

        uploadModifyFileToPost(photoItems, fileItems, editItems, this.colaboSrno, "", "");
    }

    /**
     * totalCount is the number of uploads announced; doneCount advances once per updateProgress
     * call.
     */
    public int totalCount = 0;
    public int doneCount = 0;

    /**
     * Resets doneCount and shows the first progress notification, which itself counts as one step.
     */
    public final void startProgress(int totalCount) {
        doneCount = 0;
        this.totalCount = totalCount;
        updateProgress();
    }

    /**
     * Called once from startProgress and once per finished item, from addUploadedRecord or the
     * UploadAsync response. The post-increment shows the old doneCount: with totalCount 2 the
     * calls show 0/2, 1/2 and 2/2, and the third call leaves doneCount at 3, which exceeds 2 and
     * brings up the done notification. With totalCount 1, the first call sets doneCount to 1 and
     * the next to 2, again past the total. With totalCount 0, startProgress alone ends in the done
     * notification.
     */
    public final void updateProgress() {
        if (!isCallbackMode && !isEditorMode) {
            // A single upload uses showProgressBarNotification instead of the counted progress
            // notification.
            if (totalCount == 1) {
                doneCount++;
                NotificationUtils.showProgressBarNotification(activityRef.get(), activityRef.get().getString(R.string.COMM_A_037), "", false, KEY_UPLOAD_NOTIFICAION);
            } else {
                NotificationUtils.showProgress(activityRef.get(), activityRef.get().getString(R.string.COMM_A_037), "", true, totalCount, doneCount++, KEY_UPLOAD_NOTIFICAION);
            }

            // 완료 알림 표시
            if (doneCount > totalCount) {
                NotificationUtils.doneNotification(activityRef.get(), activityRef.get().getString(R.string.COMM_A_036), "", false, KEY_UPLOAD_NOTIFICAION);
            }
        }
    }

    /**
     * Shows the failure notification at most once per instance: it needs failCount above zero,
     * then sets failed, and stays silent in callback and editor modes. It cancels the progress
     * notification first, because both use the same id.
     */
    public final void showFailNotification() {
        if (failCount > 0 && !failed && !isCallbackMode && !isEditorMode) {
            NotificationUtils.cancelNotification(activityRef.get(), KEY_UPLOAD_NOTIFICAION);
            NotificationUtils.failNotification(activityRef.get(), activityRef.get().getString(R.string.COMM_A_038), "", KEY_UPLOAD_NOTIFICAION);
            failed = true;
        }
    }

    /**
     * Set by the first failure notification, and also directly by the FILE_SIZE_ERROR path, so
     * later failures do not show it again.
     */
    public boolean failed = false;

    /**
     * Result code key read from both upload replies and save replies.
     */
    public final String resultCodeKey = "RSLT_CD";
    public final String responseDataKey = "RESP_DATA";

    public String flowUploadCode = "FLOW_UPLOAD_C001";
    public String rangeType = "A";
    public String colaboCommtSrno;
    /**
     * Items of the current run; the record arrays must reach these sizes before savePostData or
     * the editor callback runs.
     */
    public ArrayList<PhotoFileItem> photoItems = new ArrayList<>();
    public ArrayList<AttachFileItem> fileItems = new ArrayList<>();
    public ArrayList<ModifyPostEditItem> editItems = new ArrayList<>();

    /**
     * Parses one UploadAsync response. Errors reported in COMMON_HEAD are checked first and end
     * the method. Otherwise a RSLT_CD of "0000" records the first FILE_REC entry, and any other
     * code, including a missing one, counts as a failure.
     */
    public final void parseUploadResponse(String result, boolean isImage) {
        JSONArray fileRecArray = new JSONArray();

        try {
            JSONObject jsonObject = new JSONObject(result);
            String resultCode = jsonObject.isNull(resultCodeKey) ? "" : jsonObject.getString(resultCodeKey);
            String itemSeqNo = "";
            PrintLog.printSingleLog("sds", "parseJsonData // COMMON_HEAD isNull >> " + jsonObject.isNull("COMMON_HEAD"));
            if(!jsonObject.isNull("COMMON_HEAD")) {
                JSONObject commonHead = jsonObject.getJSONObject("COMMON_HEAD");
                PrintLog.printSingleLog("sds", "parseJsonData // ERROR getBoolean >> " + commonHead.optBoolean("ERROR"));
                PrintLog.printSingleLog("sds", "parseJsonData // MESSAGE isNull >> " + commonHead.isNull("MESSAGE"));
                // Only the presence of ERROR is tested, not whether it is true; a DATA object
                // holding ERROR_INTERNATIONAL_CODE is turned into a localized message through
                // LanguageUtil.
                if(!commonHead.isNull("ERROR") && !commonHead.isNull("DATA")) {
                    try {
                        JSONObject data = commonHead.getJSONObject("DATA");
                        if(data.has("ERROR_INTERNATIONAL_CODE")) {
                            String failStrKey = data.getString("ERROR_INTERNATIONAL_CODE");
                            FlowResponseError flowResponseError = new FlowResponseError("", "", failStrKey, "");
                            String failMessageStr = LanguageUtil.INSTANCE.getStringFromCode(activityRef.get(), flowResponseError);
                            UIUtils.CollaboToast.makeText(activityRef.get(), failMessageStr, Toast.LENGTH_SHORT).show();
                            showFailNotification();
                            return;
                        }
                    } catch (JSONException e) {
                        // A DATA value that is not an object, or an unreadable code, is only
                        // logged and falls through to the MESSAGE check.
                        PrintLog.printSingleLog("sds", "parseJsonData // DATA >> ");
                    } catch (Exception e) {
                        PrintLog.printSingleLog("sds", "parseJsonData // DATA >> ");
                    }
                }
                // Any non-empty MESSAGE alongside ERROR is shown as it is and stops processing, so
                // no record is added for this item.
                if(!commonHead.isNull("ERROR") && !commonHead.isNull("MESSAGE") && !TextUtils.isEmpty(commonHead.getString("MESSAGE"))) {
                    String message = commonHead.getString("MESSAGE");
                    PrintLog.printSingleLog("sds", "parseJsonData // MESSAGE >> " + message);
                    PrintLog.printSingleLog("sds", "parseJsonData // ERROR getString >> " + commonHead.getString("ERROR"));
                    UIUtils.CollaboToast.makeText(activityRef.get(), message, Toast.LENGTH_SHORT).show();
                    showFailNotification();
                    return;
                }
            }

            if(!jsonObject.isNull("FILE_REC")) {
                fileRecArray = jsonObject.getJSONArray("FILE_REC");
            }
            if (!jsonObject.isNull("ITEM_SEQ_NO")) {
                itemSeqNo = jsonObject.getString("ITEM_SEQ_NO");
            }

            // A "0000" with an empty FILE_REC records nothing and counts no failure; with entries,
            // only the first is used.
            if (resultCode.equals("0000")) {
                if (fileRecArray.length() > 0) {
                    JSONArray  resArray = new JSONArray();

                    JSONObject item = new JSONObject();
                    item.put("FILE_REC", fileRecArray);

                    resArray.put(item);

                    recordUploadedItem(fileRecArray.getJSONObject(0), isImage, itemSeqNo);
                }
            }
            else {
                failCount++;
                showFailNotification();
            }

        } catch (Exception e) {
            // Malformed response JSON is logged and reported through showFailNotification.
            PrintLog.printException(e);
            showFailNotification();
        }
    }

    /**
     * Template type; only the modify request reads it, and only when it is non-null.
     */
    public String tmplType;
    /**
     * Turns the first FILE_REC entry of a server response into an image or file record. Each
     * JsonFieldMapper.copyField call is passed the response, a response key, the record under
     * construction and a record key, and its return value is stored under the outer put's key.
     * ITEM_SEQ_NO comes from the response rather than from the local index.
     */
    public final void recordUploadedItem(JSONObject fileRec, boolean isImage, String itemSeqNo) throws Exception {
        if (isImage) {
            JSONObject imageRecObject = new JSONObject();
            imageRecObject.put("FILE_NM", JsonFieldMapper.copyField(fileRec, "RAND_KEY", imageRecObject, "FILE_IDNT_ID", "FILE_NM"));
            imageRecObject.put("IMG_PATH", JsonFieldMapper.copyField(fileRec, "FILE_SIZE", imageRecObject, "FILE_SIZE", "IMG_PATH"));
            imageRecObject.put("ATCH_SRNO", JsonFieldMapper.copyField(fileRec, "THUM_IMG_PATH", imageRecObject, "THUM_IMG_PATH", "ATCH_SRNO"));
            imageRecObject.put("FILE_DOWN_URL", fileRec.get("FILE_DOWN_URL"));
            imageRecObject.put("ITEM_SEQ_NO", itemSeqNo);
            imageRecords.put(imageRecObject);
        }
        else {
            JSONObject fileRecObject = new JSONObject();
            fileRecObject.put("FILE_NM", JsonFieldMapper.copyField(fileRec, "RAND_KEY", fileRecObject, "FILE_IDNT_ID", "FILE_NM"));
            fileRecObject.put("FILE_SIZE", fileRec.get("FILE_SIZE"));
            fileRecObject.put("IMG_PATH", "");
            fileRecObject.put("THUM_IMG_PATH", "");
            // DRM fields are carried over only when the response has both DRM_YN and DRM_MSG,
            // matching the has-both check in savePostData.
            if (fileRec.has("DRM_YN") && fileRec.has("DRM_MSG")) {
                fileRecObject.put("DRM_MSG", JsonFieldMapper.copyField(fileRec, "DRM_YN", fileRecObject, "DRM_YN", "DRM_MSG"));
            }
            fileRecObject.put("FILE_DOWN_URL", JsonFieldMapper.copyField(fileRec, "ATCH_SRNO", fileRecObject, "ATCH_SRNO", "FILE_DOWN_URL"));
            fileRecObject.put("ITEM_SEQ_NO", itemSeqNo);
            fileRecords.put(fileRecObject);
        }

        // Completion test: it passes when each record array matches its item list size. Uploads
        // finish in any order, so whichever item arrives last triggers the save or the editor
        // callback.
        if (fileRecords.length() == fileItems.size() && imageRecords.length() == photoItems.size()) {
            if (isEditorMode) {
                if (editorCallback != null) {
                    editorCallback.invoke(imageRecords, fileRecords);
                }
            } else {
                savePostData(imageRecords, fileRecords);
            }
        }
    }

    /**
     * Records an item that needs no upload, either a KDRIVE file or an item that already has an
     * attachment serial number. It counts as a progress step, copies fields from the item itself,
     * uses num as ITEM_SEQ_NO, and ends with the same completion test as recordUploadedItem.
     */
    public final void addUploadedRecord(@Nullable PhotoFileItem photoFileItem, @Nullable AttachFileItem fileItem, boolean isImage, int num) throws Exception {
        updateProgress();

        // KDRIVE files get an empty FILE_IDNT_ID and ATCH_SRNO, and their object id fills both
        // IMG_PATH and FILE_DOWN_URL.
        if (fileItem != null && "KDRIVE".equals(fileItem.getFileType())) {
            JSONObject fileRecObject = new JSONObject();
            fileRecObject.put("FILE_IDNT_ID", "");
            fileRecObject.put("FILE_NM", fileItem.getFILE_NAME());
            fileRecObject.put("ORG_FILE_NM", fileItem.getFILE_NAME());
            fileRecObject.put("FILE_SIZE", fileItem.getFILE_SIZE());
            fileRecObject.put("IMG_PATH", fileItem.getFileOId());
            fileRecObject.put("ATCH_SRNO", "");
            fileRecObject.put("FILE_DOWN_URL", fileItem.getFileOId());
            fileRecObject.put("ITEM_SEQ_NO", Integer.toString(num));
            fileRecords.put(fileRecObject);
        }
        else if (isImage) {
            JSONObject imageRecObject = new JSONObject();
            imageRecObject.put("FILE_IDNT_ID", photoFileItem.getFileIdntId());
            imageRecObject.put("FILE_NM", photoFileItem.getOrFileName());
            imageRecObject.put("FILE_SIZE", photoFileItem.getFileSize());
            imageRecObject.put("IMG_PATH", photoFileItem.getImageUrl());
            imageRecObject.put("THUM_IMG_PATH", photoFileItem.getThumbnailImageUrl());
            imageRecObject.put("ATCH_SRNO", photoFileItem.getAttachSrno());
            imageRecObject.put("FILE_DOWN_URL", "");
            imageRecObject.put("ITEM_SEQ_NO", Integer.toString(num));
            imageRecords.put(imageRecObject);
        }
        else if (fileItem != null) {
            JSONObject fileRecObject = new JSONObject();
            fileRecObject.put("FILE_IDNT_ID", fileItem.getFILE_IDNT_ID());
            fileRecObject.put("FILE_NM", fileItem.getFILE_NAME());
            fileRecObject.put("FILE_SIZE", fileItem.getFILE_SIZE());
            fileRecObject.put("IMG_PATH", "");
            fileRecObject.put("THUM_IMG_PATH", "");
            fileRecObject.put("ATCH_SRNO", fileItem.getATCH_SRNO());
            fileRecObject.put("FILE_DOWN_URL", fileItem.getATCH_URL());
            fileRecObject.put("ITEM_SEQ_NO", Integer.toString(num));
            // A non-blank local file URI replaces ATCH_URL as FILE_DOWN_URL.
            if (null != fileItem.getFileUri() && !fileItem.getFileUri().trim().isEmpty()) {
                fileRecObject.put("FILE_DOWN_URL", fileItem.getFileUri());
            }
            fileRecords.put(fileRecObject);
        }

        if (fileRecords.length() == fileItems.size() && imageRecords.length() == photoItems.size()) {
            if (isEditorMode) {
                if (editorCallback != null) {
                    editorCallback.invoke(imageRecords, fileRecords);
                }
            } else {
                savePostData(imageRecords, fileRecords);
            }
        }
    }

    /**
     * Builds the COMPS document and sends it or hands it off. The first pass over editItems pairs
     * each IMAGE or FILE edit item, in order, with the next record, and keys the rebuilt item by
     * ITEM_SEQ_NO. The second pass looks items up by their running index, which restores list
     * order. For example, two photos where photo 1 finishes first give imageRecords [rec1, rec0],
     * mapped "1" to rec1 and "0" to rec0, and the second pass emits "0" then "1".
     */
    public void savePostData(JSONArray imageRecords, JSONArray fileRecords) {
        JSONArray editComponents;
        JSONObject commData;
        String title = "";
        try {
            editComponents = new JSONArray();
            commData = new JSONObject();
            int i = 0;
            int imageCount = 0;
            int fileCount = 0;
            HashMap<String, PhotoFileItem> imageMap = new HashMap<>();
            HashMap<String, AttachFileItem> fileMap = new HashMap<>();

            for(i = 0; i < editItems.size(); i++) {
                int type = editItems.get(i).type;
                if (type == ModifyPostEditItem.IMAGE_VIEW_TYPE) {
                    // More IMAGE edit items than imageRecords makes this get throw, which ends in
                    // the catch below as a failure.
                    JSONObject recData = (JSONObject) imageRecords.get(imageCount);
                    PhotoFileItem item = new PhotoFileItem();
                    item.setFileIdntId(recData.getString("FILE_IDNT_ID"));
                    item.setOrgFieName(recData.getString("FILE_NM"));
                    item.setFileSize(recData.getString("FILE_SIZE"));
                    item.setImageUrl(recData.getString("IMG_PATH"));
                    item.setThumbnailImageUrl(recData.getString("THUM_IMG_PATH"));
                    item.setAttachSrno(recData.getString("ATCH_SRNO"));
                    // A record without ITEM_SEQ_NO never enters the map, so its index can look up
                    // null in the second pass.
                    if (recData.has("ITEM_SEQ_NO"))
                        imageMap.put(recData.get("ITEM_SEQ_NO").toString(), item);
                    imageCount++;
                }
                else if (type == ModifyPostEditItem.FILE_VIEW_TYPE) {
                    JSONObject recData = (JSONObject) fileRecords.get(fileCount);
                    AttachFileItem item = new AttachFileItem();
                    item.setFILE_IDNT_ID(recData.getString("FILE_IDNT_ID"));
                    item.setFILE_NAME(recData.getString("FILE_NM"));
                    if (recData.has("DRM_YN") && recData.has("DRM_MSG")) {
                        item.setDRM_YN(recData.getString("DRM_YN"));
                        item.setDRM_MSG(recData.getString("DRM_MSG"));
                    }
                    item.setFILE_SIZE(recData.getString("FILE_SIZE"));
                    item.setATCH_SRNO(recData.getString("ATCH_SRNO"));
                    item.setFileUrl(recData.getString("FILE_DOWN_URL"));
                    if (recData.has("ITEM_SEQ_NO"))
                        fileMap.put(recData.get("ITEM_SEQ_NO").toString(), item);
                    fileCount++;
                }
            }

            imageCount = 0;
            fileCount = 0;

            for(i = 0; i < editItems.size(); i++) {

                ModifyPostEditItem editItem = editItems.get(i);
                int type = editItem.type;

                // The header title goes to COMMT_TTL rather than COMPS; if there are several, the
                // last one wins.
                if (type == ModifyPostEditItem.HEADER_TITLE_TYPE) {
                    title = editItem.getContent();
                }
                else if (type == ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE) {
                    editComponents.put(toTextJson(editItem.getContent()));
                }
                else if (type == ModifyPostEditItem.IMAGE_VIEW_TYPE) {
                    editComponents.put(toImageJson(imageMap.get(Integer.toString(imageCount))));
                    imageCount++;
                }
                else if (type == ModifyPostEditItem.FILE_VIEW_TYPE) {
                    editComponents.put(toFileJson(fileMap.get(Integer.toString(fileCount))));
                    fileCount++;
                }
                else if (type == ModifyPostEditItem.PREVIEW_LINK_TYPE) {
                    editComponents.put(toLinkJson(editItem.getLinkPreviewData()));
                }
                else if (type == ModifyPostEditItem.MAP_VIEW_TYPE) {
                    editComponents.put(toMapJson(editItem));
                }
            }

            commData.put("COMPS", editComponents);

            // isModifyMode is tested first, which is why the callback, copy, share and register
            // entry points all clear it.
            if (isModifyMode) {
                modifyRequest = new TX_COLABO2_COMMT_U101_REQ(activityRef.get(), "COLABO2_COMMT_U101");
                modifyRequest.setUSERID(BizPref.Config.INSTANCE.getUserId(activityRef.get()));
                modifyRequest.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activityRef.get()));
                modifyRequest.setCOMMT_TTL(title);
                modifyRequest.setCNTN(commData.toString());
                modifyRequest.setCOLABOSRNO(this.colaboSrno);
                modifyRequest.setCOLABOCOMMTSRNO(this.colaboCommtSrno);
                modifyRequest.setSCRN_NO("1");
                modifyRequest.setRANGE_TYPE(rangeType);
                if(tmplType != null)  {
                    modifyRequest.setTMPL_TYPE(tmplType);
                }

                int attachmentCount = photoItems.size() + fileItems.size();
                int uploadedCount = this.imageRecords.length() + fileRecords.length();

                // Re-checks the counts and sends the U101 request once, clearing submitPending
                // first.
                if (attachmentCount == uploadedCount && submitPending) {
                    submitPending = false;
                    sendModifyComment();
                }
            } else if (isCallbackMode) {
                // Callback mode stops here: no request is built and nothing is sent.
                temporaryCallback.onSuccessUpload(commData);
            } else {
                registRequest = new TX_COLABO2_COMMT_C101_REQ(activityRef.get(), "COLABO2_COMMT_C101");
                registRequest.setUSERID(BizPref.Config.INSTANCE.getUserId(activityRef.get()));
                registRequest.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activityRef.get()));
                registRequest.setCOMMT_TTL(title);
                registRequest.setCNTN(commData.toString());
                registRequest.setSCRN_NO("1");
                registRequest.setRANGE_TYPE(rangeType);
                // Copy and share target the PRJ_REC projects instead of a single COLABOSRNO.
                if(isCopyMode || isShareMode) {
                    registRequest.setPRJ_REC(projectRecord);
                }
                else {
                    registRequest.setCOLABOSRNO(this.colaboSrno);
                }

                if (!temporarySrno.isEmpty()) {
                    registRequest.setTEMPORARY_SRNO(temporarySrno);
                }

                int attachmentCount = photoItems.size() + fileItems.size();
                int uploadedCount = this.imageRecords.length() + fileRecords.length();

                if (attachmentCount == uploadedCount && submitPending) {
                    submitPending = false;
                    sendRegistComment();
                }
            }
        }
        catch(Exception e) {
            // A missing record field or an out-of-range index while building the document counts
            // as one failure, and nothing is sent.
            PrintLog.printException(e);

            failCount++;
            showFailNotification();
        }
    }

    /**
     * Posts the register request through ComTran; the adapter only forwards msgTrRecv to its
     * parent, and SaveCompleteCallback handles the reply with no post serial number.
     */
    public final void sendRegistComment() throws Exception {
        new ComTran(activityRef.get(), new BizInterfaceAdapter(){
            @Override
            public void msgTrRecv(String tranId, Object data) {
                super.msgTrRecv(tranId, data);
            }
        }).post(activityRef.get(), "COLABO2_COMMT_C101", registRequest.getSendMessage(),
                new SaveCompleteCallback(registRequest.getCOLABOSRNO(), null, "COLABO2_COMMT_C101"));
    }

    /**
     * Modify counterpart of sendRegistComment; the comment serial number goes to
     * SaveCompleteCallback as postSrno for the change broadcast.
     */
    public final void sendModifyComment() throws Exception {
        new ComTran(activityRef.get(), new BizInterfaceAdapter(){
            @Override
            public void msgTrRecv(String tranId, Object data) {
                super.msgTrRecv(tranId, data);
            }
        }).post(activityRef.get(), "COLABO2_COMMT_U101", modifyRequest.getSendMessage(),
                new SaveCompleteCallback(modifyRequest.getCOLABOSRNO(), modifyRequest.getCOLABOCOMMTSRNO(), "COLABO2_COMMT_U101"));
    }

    /**
     * Handles the reply to a register or modify request. It checks the result code, decides for
     * copy and share whether the current project was among the targets, then broadcasts the post
     * change and, in GKT builds, finishes the activity with RESULT_OK.
     */
    public class SaveCompleteCallback implements Callback {
        public String colaboSrno;
        public String postSrno;
        public String uploadTranCd;

        /**
         * When copy or share has set currentColaboSrno, it replaces the passed serial number for
         * both the projectRecord lookup and the broadcast.
         */
        public SaveCompleteCallback(String colaboSrno, String postSrno, String uploadTranCd) {
            this.colaboSrno = colaboSrno;

            if (currentColaboSrno != null)
                this.colaboSrno = currentColaboSrno;

            this.postSrno = postSrno;
            this.uploadTranCd = uploadTranCd;
        }

        /**
         * Picks the toast text by mode; it is posted to the main looper because OkHttp delivers
         * onResponse on a worker thread.
         */
        private void showCopyShareToast() {
            if (isCopyMode)
                UIUtils.CollaboToast.makeText(activityRef.get(), activityRef.get().getString(R.string.WPOST_A_017), Toast.LENGTH_SHORT).show();

            if (isShareMode)
                UIUtils.CollaboToast.makeText(activityRef.get(), activityRef.get().getString(R.string.CHAT_A_128), Toast.LENGTH_SHORT).show();
        }

        public final void notifyFailure() {
            showFailNotification();
        }

        /**
         * Network failures go to showFailNotification through notifyFailure.
         */
        @Override
        public void onFailure(Call call, IOException e) {
            notifyFailure();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // In GKT builds the activity's progress indicator is hidden as soon as any reply
            // arrives, successful or not.
            if (Conf.IS_GKT_BIZ_WORKS && activityRef.get() instanceof BaseActivity) {
                ((BaseActivity) activityRef.get()).hideProgress();
            }

            if (response.isSuccessful()) {
                // The body is read once and passed through UploadTranFile.replacer before parsing.
                String resultString = response.body().string();
                resultString = UploadTranFile.replacer(resultString);

                try {
                    JSONObject jsonObject = new JSONObject(resultString);
                    String resultCode = jsonObject.isNull(resultCodeKey) ? "" : jsonObject.getString(resultCodeKey);
                    JSONArray jsonArray = null;
                    if (!jsonObject.isNull("FILE_REC"))
                        jsonArray = jsonObject.getJSONArray("FILE_REC");

                    // In GKT builds a FILE_SIZE_ERROR shows the server's RSLT_MSG and posts the
                    // failure notification directly, without the failCount check, then sets failed
                    // so no second one follows.
                    if (resultCode.equals("FILE_SIZE_ERROR") && Conf.IS_GKT_BIZ_WORKS) {
                        ((BaseActivity) activityRef.get()).showToastMessage(jsonObject.getString("RSLT_MSG"));
                        NotificationUtils.failNotification(activityRef.get(), activityRef.get().getString(R.string.COMM_A_038), "", KEY_UPLOAD_NOTIFICAION);
                        failed = true;
                        return;
                    }
                    // Unlike parseUploadResponse, an empty RSLT_CD counts as success here; only a
                    // present code other than "0000" fails.
                    if (!resultCode.isEmpty() && !resultCode.equals("0000")) {
                        failCount++;
                        showFailNotification();
                        return;
                    }
                } catch (Exception e) {
                    PrintLog.printException(e);
                    failCount++;
                    showFailNotification();
                    return;
                }

                // For copy and share, the broadcast and finish below happen only if colaboSrno
                // matches a COLABO_SRNO in projectRecord. For example, copying from project 10
                // into projects [10, 20] continues, while [20] alone returns after the toast. An
                // empty colaboSrno always returns.
                if (isCopyMode || isShareMode) {
                    boolean isFileExist = false;
                    if (!TextUtils.isEmpty(colaboSrno)) {
                        for (int i = 0; i < projectRecord.length(); i++) {
                            try{
                                JSONObject record = projectRecord.getJSONObject(i);
                                if(record.get("COLABO_SRNO").equals(colaboSrno)) {
                                    isFileExist = true;
                                    break;
                                }
                            }
                            catch(JSONException e) {
                                // A malformed entry is logged and reported, and the scan continues
                                // with the next entry.
                                PrintLog.printException(e);
                                showFailNotification();
                            }
                        }
                    }
                    // The copy or share toast is shown only when the deploy list's
                    // FORWARD_CONTENTS value is empty.
                    if (TextUtils.isEmpty(getGetFuncDeployListUseCase().invoke(true).getFORWARD_CONTENTS())) {
                        new Handler(Looper.getMainLooper()).post(() -> showCopyShareToast());
                    }
                    if(!isFileExist) {
                        return;
                    }
                }

                // Passes the transaction code, the colabo serial number and the post serial number
                // (null for register) to the activity's change broadcast.
                if (activityRef.get() instanceof BaseActivity)
                    ((BaseActivity) activityRef.get()).sendBroadcastPostDataChanged(activityRef.get(), uploadTranCd, colaboSrno, postSrno);

                // Only temporary-post registrations fire the temporary post update event.
                if (!TextUtils.isEmpty(temporarySrno))
                    TemporaryPostEventBus.INSTANCE.sendTemporaryPostUpdateEvent();

                if (Conf.IS_GKT_BIZ_WORKS) {
                    activityRef.get().setResult(Activity.RESULT_OK);
                    activityRef.get().finish();
                }
            }
            else {
                notifyFailure();
            }
        }
    }

    /**
     * Editor mode bypasses notifications and savePostData; on completion editorCallback receives
     * the raw record arrays.
     */
    public boolean isEditorMode = false;
    public Function2<JSONArray, JSONArray, Unit> editorCallback = null;

    /**
     * Editor upload: it calls no startProgress and also passes isEditorMode to UploadAsync. It
     * loops over the instance lists after appending, so every item they hold is dispatched.
     */
    public void uploadEditorFiles(List<PhotoFileItem> imageItems, List<AttachFileItem> fileItems, Function2<JSONArray, JSONArray, Unit> successCallback) {
        this.isEditorMode = true;
        this.isModifyMode = false;
        this.photoItems.addAll(imageItems);
        this.fileItems.addAll(fileItems);
        editorCallback = successCallback;

        imageRecords = new JSONArray();
        fileRecords = new JSONArray();

        for (int i = 0; i < photoItems.size(); i++) {
            PhotoFileItem photoFileItem = photoItems.get(i);
            uploadImage(photoFileItem, i);
        }

        for (int i = 0; i < this.fileItems.size(); i++) {
            AttachFileItem item = this.fileItems.get(i);
            if (!item.isHeaderType())
                uploadFile(item, i);
        }
    }

    /**
     * Files without an attachment serial number, other than KDRIVE files, are uploaded from their
     * local URI; the rest are recorded as they are. An earlier failure is reported before each new
     * item.
     */
    public final void uploadFile(final AttachFileItem item, int num) {
        try {
            if (failCount > 0) {
                showFailNotification();
            }

            if (TextUtils.isEmpty(item.getATCH_SRNO()) && !"KDRIVE".equals(item.getFileType()))
                uploadAsyncFile(Uri.parse(item.getFileUri()), item.getFileUrl(), item.getFileMimeType(), false, num);
            else
                addUploadedRecord(null, item, false, num);
        }
        catch (Exception e) {
            PrintLog.printException(e);

            failCount++;
            showFailNotification();
        }
    }

    /**
     * Photo counterpart of uploadFile; a photo is uploaded only when it has no attachment serial
     * number, and there is no KDRIVE check.
     */
    public final void uploadImage(final PhotoFileItem photoFileItem, int num) {
        try {
            if (failCount > 0) {
                showFailNotification();
            }

            if (TextUtils.isEmpty(photoFileItem.getAttachSrno()))
                uploadAsyncFile(Uri.parse(photoFileItem.getImageUri()), photoFileItem.getImageUrl(), photoFileItem.getImageMimeType(), true, num);
            else
                addUploadedRecord(photoFileItem, null, true, num);
        }
        catch (Exception e) {
            PrintLog.printException(e);

            failCount++;
            showFailNotification();
        }
    }

    /**
     * Hands one item to UploadAsync with num as a String sequence number. A response counts as a
     * progress step before it is parsed; an exception while parsing, or an onFailure call, raises
     * failCount and reports the failure.
     */
    public final void uploadAsyncFile(Uri uri, String url, String mediaType, final boolean isImage, int num) throws Exception {
        UploadAsync uploadAsync = new UploadAsync(activityRef.get(), url, uri, mediaType, isImage, String.valueOf(num), isEditorMode, new UploadAsync.Callback() {
            @Override
            public void onResponse(String message) {
                try {
                    updateProgress();
                    parseUploadResponse(message, isImage);
                }
                catch (Exception e) {
                    PrintLog.printException(e);
                    failCount++;
                    showFailNotification();
                }
            }

            @Override
            public void onFailure() {
                failCount++;
                showFailNotification();
            }
        });
    }

    /**
     * Looks up the Hilt entry point from the application, reached through the activity, on every
     * call and returns its use case.
     */
    @NonNull
    @Override
    public GetFuncDeployListUseCase getGetFuncDeployListUseCase() {
        return EntryPointAccessors.fromApplication(activityRef.get(), GetFuncDeployListEntryPoint.class).getGetFuncDeployListUseCase();
    }
}
