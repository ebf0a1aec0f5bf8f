/*
 * Uploads the new photos and attachments of a COLABO2 COMMT or REMARK create or update one file at
 * a time, and turns each upload result or already-stored item into a JSON record in editorRecords
 * (images) or attachRecords (other files). An entry method resets those arrays, starts the
 * progress notification and walks the photos, then the non-header attachments. Files not yet on
 * the server pass through uploadQueue and UploadAsync, and parseUploadResponse turns each response
 * into a record. When the record count reaches the item count, the records go to a
 * FileUploadCallback, into a TemporaryCallback's JSON, or into the matching create or update
 * transaction.
 */
package com.brilalin.bizplay.collabo.tran;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.UploadAsync;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.comm.callback.FileUploadCallback;
import com.brilalin.bizplay.collabo.comm.callback.RequestCallback;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil;
import com.brilalin.bizplay.collabo.comm.util.NotificationUtils;
import com.brilalin.bizplay.collabo.comm.util.RSAUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.post.TemporaryCallback;
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity;
import com.brilalin.bizplay.collabo.eventbus.TemporaryPostEventBus;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_U101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_C101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_U101_REQ;
import com.brilalin.sws.comm.crypto.AES256Util;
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

import javax.annotation.Nullable;
import javax.crypto.SecretKey;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance holds the state of one upload round. The entry methods overwrite the request, item
 * lists and record arrays, but they do not reset failCount, isFailed or isAwaitingCompletion,
 * which only the initializer, the constructors and the failure and send paths change. Implementing
 * GetFuncDeployListEntryPoint lets the instance fetch the deploy-list use case itself through
 * Hilt.
 */
public class UploadTranFile implements GetFuncDeployListEntryPoint {

    /**
     * Every method that needs a Context or the Activity calls activityRef.get() directly, so the
     * Activity is expected to stay alive until the round ends.
     */
    public WeakReference<Activity> activityRef;
    public TX_COLABO2_COMMT_C101_REQ commentCreateReq;
    public TX_COLABO2_REMARK_C101_REQ remarkCreateReq;
    /**
     * editorRecords collects image records and attachRecords collects all other files. The
     * completion checks compare their combined length with photoItems.size() + attachItems.size().
     */
    public JSONArray attachRecords, editorRecords;
    public ArrayList<PhotoFileItem> photoItems;
    public ArrayList<AttachFileItem> attachItems;
    public String tranCode, collaboSrno;
    /**
     * isUploading is true while an UploadAsync transfer runs. isAwaitingCompletion lets the direct
     * send happen at most once. isFailed stops the failure notification from repeating.
     */
    public boolean isUpdate, isReply, isFailed, isUploading, isAwaitingCompletion;
    /**
     * Raised by upload failures and by exceptions while queueing or parsing. handleUploadFailure
     * does nothing while this is zero.
     */
    public int failCount = 0;
    /**
     * With isBatch set, a successful upload result is forwarded through notifyUploadResult and
     * does not become a record.
     */
    public boolean isBatch = false, isCopyPost = false, isPending = false;
    public boolean isIntentShare = false, isIntentShareSend = false;
    public TX_COLABO2_COMMT_U101_REQ commentUpdateReq;
    public TX_COLABO2_REMARK_U101_REQ remarkUpdateReq;
    public ComTran comTran;
    public UploadTranFileListener uploadListener;
    /**
     * The progress, done and failure notifications all use this id, so each new one replaces the
     * one before it.
     */
    public final int notificationId = 99901;
    public UIUtils.ReplyDialog replyDialog;


    /**
     * Only one completion mode applies. If fileUploadCallback is set it takes precedence.
     * Otherwise a non-null temporaryCallback takes over. If neither is set, the class sends the
     * transaction itself.
     */
    public FileUploadCallback fileUploadCallback;
    public TemporaryCallback temporaryCallback;
    public JSONObject replyBody, temporaryJson;
    /**
     * Only UploadCallback reads these keys. parseUploadResponse uses the literal "RSLT_CD".
     */
    public final String resultCodeKey = "RSLT_CD", responseDataKey = "RESP_DATA";

    /**
     * updateProgressNotification reads progressCount as the current step and totalCount as the
     * number of files in the round.
     */
    public int progressCount = 0, totalCount = 0;

    /**
     * Files still to be sent. The head entry is the one in flight, and the last file uploaded
     * stays in the list after its response.
     */
    public ArrayList<UploadData> uploadQueue = new ArrayList<>();

    /**
     * Copied from the create request in uploadFileToPost. When it is non-empty, a successful post
     * fires the temporary-post update event.
     */
    public String temporarySrno = "";

    /**
     * Called before any item is handled, so this first notification is step 0 and leaves
     * progressCount at 1.
     */
    private void startProgress(int count) {
        progressCount = 0;
        totalCount = count;
        updateProgressNotification();
    }

    // ===================== 실패 처리 =====================
    private void handleUploadFailure() {
        // Replies only close the reply dialog. Other uploads show the failure notification once,
        // and only when no temporaryCallback is set. Both branches require failCount above zero.
        if (failCount > 0 && isReply) {
            dismissReplyDialog();
        } else if (failCount > 0 && !isFailed && temporaryCallback == null) {
            NotificationUtils.failNotification(
                    activityRef.get(),
                    activityRef.get().getString(R.string.COMM_A_038),
                    "",
                    notificationId
            );
            NotificationUtils.cancelNotification(activityRef.get(), notificationId);
            // Set after the first failure notification so later calls skip the second branch.
            isFailed = true;
        }
    }

    // ===================== Flow 응답 파싱 =====================
    private void parseUploadResponse(String responseMessage, boolean isImage) {
        // The raw response is escaped and URL-decoded by replacer before JSON parsing.
        String jsonData = replacer(responseMessage);
        JSONArray jarrayResData = new JSONArray();

        PrintLog.printSingleLog("sds", "parseJsonData // responseMessage >> "+jsonData );
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // isNull is true for a missing key and for JSON null, so either case gives "" and
            // falls through to the final else.
            String resultCode = jsonObject.isNull("RSLT_CD") ? "" : jsonObject.getString("RSLT_CD");

            PrintLog.printSingleLog("sds", "parseJsonData // COMMON_HEAD isNull >> "+ jsonObject.isNull("COMMON_HEAD") );

            // The server can report an error in COMMON_HEAD in two forms. Either form fires
            // uploadListener, shows a toast and returns before FILE_REC is read.
            if (!jsonObject.isNull("COMMON_HEAD")) {
                JSONObject commonHead = jsonObject.getJSONObject("COMMON_HEAD");
                // optBoolean logs false when ERROR is absent instead of throwing.
                PrintLog.printSingleLog("sds", "parseJsonData // ERROR getBoolean >> "+ commonHead.optBoolean("ERROR") );
                PrintLog.printSingleLog("sds", "parseJsonData // MESSAGE isNull >> "+ commonHead.isNull("MESSAGE") );

                // First form: DATA.ERROR_INTERNATIONAL_CODE, which LanguageUtil maps to a
                // localized message.
                if (!commonHead.isNull("ERROR") && !commonHead.isNull("DATA")) {
                    try {
                        JSONObject errorData = commonHead.getJSONObject("DATA");
                        if (errorData.has("ERROR_INTERNATIONAL_CODE")) {
                            String errorCode = errorData.getString("ERROR_INTERNATIONAL_CODE");

                            FlowResponseError responseError = new FlowResponseError("", "", errorCode, "");

                            String message = LanguageUtil.INSTANCE.getStringFromCode(activityRef.get(), responseError);

                            if ( uploadListener != null ) {
                                uploadListener.uploadFail();
                            }

                            UIUtils.CollaboToast.makeText(activityRef.get(), message, Toast.LENGTH_SHORT).show();
                            handleUploadFailure();
                            return;
                        }
                    } catch (JSONException e) {
                        // A malformed DATA is only logged, and the MESSAGE check below still runs.
                        PrintLog.printSingleLog("sds", "parseJsonData // DATA >> ");
                    } catch ( Exception e) {
                        PrintLog.printSingleLog("sds", "parseJsonData // DATA >> ");
                    }
                }

                // Second form: a non-empty MESSAGE is shown as it is. An empty MESSAGE lets
                // parsing continue.
                if (!commonHead.isNull("ERROR") && !commonHead.isNull("MESSAGE")) {
                    String message = commonHead.getString("MESSAGE");

                    if (!TextUtils.isEmpty(message)) {
                        PrintLog.printSingleLog("sds", "parseJsonData // MESSAGE >> "+ message );
                        PrintLog.printSingleLog("sds", "parseJsonData // ERROR getString >> "+ commonHead.getString("ERROR") );
                        if ( uploadListener != null ) {
                            uploadListener.uploadFail();
                        }

                        UIUtils.CollaboToast.makeText(activityRef.get(), message, Toast.LENGTH_SHORT).show();
                        handleUploadFailure();
                        return;
                    }
                }
            }


            // Without FILE_REC the array stays empty, and a "0000" result then produces no record.
            if (!jsonObject.isNull("FILE_REC")) {
                jarrayResData = jsonObject.getJSONArray("FILE_REC");
            }

            // Only element 0 of FILE_REC is used, because each UploadAsync call carries a single
            // file.
            if (resultCode.equals("0000")) {
                if (jarrayResData.length() > 0) {
                    // Batch mode wraps the whole array, so [r1, r2] is passed on as [{"FILE_REC":
                    // [r1, r2]}].
                    if (isBatch) {
                        JSONArray batchList = new JSONArray();
                        JSONObject batch = new JSONObject();
                        batch.put("FILE_REC", jarrayResData);
                        batchList.put(batch);
                        notifyUploadResult(batchList, isImage);
                    } else {
                        // Update rounds build their records with addAttachRecord using the server
                        // JSON. Create rounds use addUploadedRecord.
                        if (isUpdate) {
                            addAttachRecord(jarrayResData.getJSONObject(0), null, null, isImage);
                        } else {
                            addUploadedRecord(jarrayResData.getJSONObject(0), isImage);
                        }
                    }
                }
            } else if( resultCode.equals("FILE_SIZE_ERROR") && Conf.IS_GKT_BIZ_WORKS) {
                ((BaseActivity)activityRef.get()).showToastMessage(jsonObject.getString("RSLT_MSG"));
                // The FILE_SIZE_ERROR branch runs only when Conf.IS_GKT_BIZ_WORKS is set. It sets
                // isFailed without raising failCount.
                NotificationUtils.failNotification(
                        activityRef.get(),
                        activityRef.get().getString(R.string.COMM_A_038),
                        "",
                        notificationId
                );
                isFailed = true;
            }
            else {
                // Any other code reaches handleUploadFailure. That call has an effect only if an
                // earlier failure already raised failCount.
                handleUploadFailure();
            }

        } catch (Exception e) {
            // Parse errors and exceptions thrown while building records end here without raising
            // failCount.
            PrintLog.printException(e);
            handleUploadFailure();
        }
    }

    /**
     * Copies the records into the create request only when they are non-empty, so an empty array
     * never replaces values already set on the request.
     */
    private void sendCommentCreate() throws Exception {
        if (attachRecords.length() > 0)
            commentCreateReq.setCOMMT_ATCH_REC(attachRecords);

        if (editorRecords.length() > 0)
            commentCreateReq.setCOMMT_EDITOR_REC(editorRecords);

        // The adapter only forwards to its superclass. The outcome is handled by UploadCallback,
        // built with the collaboration serial number and no post serial number.
        new ComTran(activityRef.get(), new BizInterfaceAdapter(){
            @Override
            public void msgTrRecv(String TRCode, Object resObject) {
                super.msgTrRecv(TRCode, resObject);
            }
        }).post(activityRef.get(), "COLABO2_COMMT_C101",
                commentCreateReq.getSendMessage(),
                new UploadCallback(collaboSrno, null, "COLABO2_COMMT_C101")
        );
    }

    /**
     * Same as sendCommentCreate, but UploadCallback takes both serial numbers from the update
     * request itself.
     */
    private void sendCommentUpdate() throws Exception {
        if (attachRecords.length() > 0)
            commentUpdateReq.setCOMMT_ATCH_REC(attachRecords);

        if (editorRecords.length() > 0)
            commentUpdateReq.setCOMMT_EDITOR_REC(editorRecords);

        new ComTran(activityRef.get(), new BizInterfaceAdapter(){
            @Override
            public void msgTrRecv(String TRCode, Object resObject) {
                super.msgTrRecv(TRCode, resObject);
            }
        }).post(activityRef.get(), "COLABO2_COMMT_U101",
                commentUpdateReq.getSendMessage(),
                new UploadCallback(commentUpdateReq.getCOLABOSRNO(), commentUpdateReq.getCOLABOCOMMTSRNO(), "COLABO2_COMMT_U101")
        );
    }

    /**
     * Skipped when temporaryCallback is set. Each call advances progressCount by one. With
     * totalCount 3, the first call shows 0 of 3 and the fourth shows 3 and raises the done
     * notification. Calls come from startProgress, from each upload response and from each
     * addAttachRecord.
     */
    private void updateProgressNotification() {
        if (temporaryCallback == null) {
            // A single file gets a plain progress-bar notification instead of a step count. Its
            // second call already pushes progressCount to 2, above 1.
            if (totalCount == 1) {
                progressCount++;
                NotificationUtils.showProgressBarNotification(
                        activityRef.get(),
                        activityRef.get().getString(R.string.COMM_A_037),
                        "", false,
                        notificationId);
            } else {
                // The post-increment passes the old value, so the bar shows the count before this
                // step.
                NotificationUtils.showProgress(
                        activityRef.get(),
                        activityRef.get().getString(R.string.COMM_A_037),
                        "", false, totalCount, progressCount++,
                        notificationId);
            }

            // With totalCount 0 the very first call makes progressCount 1 and shows the done
            // notification at once.
            if (progressCount > totalCount) {
                NotificationUtils.doneNotification(
                        activityRef.get(),
                        activityRef.get().getString(R.string.COMM_A_036),
                        "", false, notificationId);
            }
        }
    }

    /**
     * OkHttp callback for the comment create and update requests. It carries the serial numbers
     * and transaction code that are passed on in the post-data-changed broadcast.
     */
    public class UploadCallback implements Callback {

        public String colaboSrno;
        public String postSrno;
        public String uploadTranCd;

        public UploadCallback(String colaboSrno, String postSrno, String uploadTranCd) {
            this.colaboSrno = colaboSrno;
            this.postSrno = postSrno;
            this.uploadTranCd = uploadTranCd;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            reportFailure();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The WriteTaskActivity progress is hidden whatever the response, before the success
            // check.
            if(Conf.IS_GKT_BIZ_WORKS) {
                if(activityRef.get() instanceof WriteTaskActivity) {
                    ((WriteTaskActivity)activityRef.get()).hideProgress();
                }
            }
            if (response.isSuccessful()) {
                // The response body can be read only once, so the decoded string is kept in this
                // variable.
                String responseData = response.body().string();
                responseData = replacer(responseData);
                try {
                    String resultCode = "";

                    JSONObject jsonObject = new JSONObject(responseData);
                    if(!jsonObject.isNull(resultCodeKey)) {
                        resultCode = jsonObject.getString(resultCodeKey);
                    }

                    // Only under Conf.IS_GKT_BIZ_WORKS is a result code other than "0000" treated
                    // as failure. Otherwise the code is not checked, and any successful HTTP
                    // response continues to the steps below.
                    if(resultCode.equals("FILE_SIZE_ERROR") && Conf.IS_GKT_BIZ_WORKS) {
                        ((BaseActivity)activityRef.get()).showToastMessage(jsonObject.getString("RSLT_MSG"));
                        NotificationUtils.failNotification(
                                activityRef.get(),
                                activityRef.get().getString(R.string.COMM_A_038),
                                "",
                                notificationId
                        );
                        isFailed = true;
                        return;
                    }
                    else if(!resultCode.equals("0000") && Conf.IS_GKT_BIZ_WORKS) {
                        ((BaseActivity)activityRef.get()).showToastMessage(jsonObject.getString("RSLT_MSG"));
                        NotificationUtils.failNotification(
                                activityRef.get(),
                                activityRef.get().getString(R.string.COMM_A_038),
                                "",
                                notificationId
                        );
                        isFailed = true;
                        return;
                    }
                } catch (Exception e) {

                    // The failure handler runs twice here, once directly and once through
                    // reportFailure. There is no return, so the broadcast, toasts and event below
                    // still run.
                    PrintLog.printException(e);
                    handleUploadFailure();
                    reportFailure();
                }

                // Intent-share uploads skip the post-data-changed broadcast.
                if(activityRef.get() instanceof BaseActivity) {
                    if(!isIntentShare) {
                        ((BaseActivity) activityRef.get()).sendBroadcastPostDataChanged(activityRef.get(), uploadTranCd, colaboSrno, postSrno);
                    }
                }

                String copyRights = "";
                // An empty FORWARD_CONTENTS is the condition for the copy and share toasts below.
                // isIntentShareSend selects which share message is shown.
                copyRights = getGetFuncDeployListUseCase().invoke(true).getFORWARD_CONTENTS();
                if (isCopyPost && TextUtils.isEmpty(copyRights)) {
                    ((BaseActivity) activityRef.get() ).showToastMessage(activityRef.get().getString(R.string.WPOST_A_017));
                }
                else if (isIntentShare && TextUtils.isEmpty(copyRights)) {
                    if(isIntentShareSend) {
                        ((BaseActivity) activityRef.get() ).showToastMessage(activityRef.get().getString(R.string.CHAT_A_128));
                    }else {
                        ((BaseActivity) activityRef.get() ).showToastMessage(activityRef.get().getString(R.string.COPY_A_012));
                    }
                }
                // A draft round is recognised either by a temporaryCallback or by a non-empty
                // temporarySrno from the create request.
                if(temporaryCallback != null  || !TextUtils.isEmpty(temporarySrno)) {
                    TemporaryPostEventBus.INSTANCE.sendTemporaryPostUpdateEvent();
                }

                // Under Conf.IS_GKT_BIZ_WORKS the hosting Activity returns RESULT_OK and closes
                // after a successful post.
                if(Conf.IS_GKT_BIZ_WORKS) {
                    activityRef.get().setResult(Activity.RESULT_OK);
                    activityRef.get().finish();
                }
            } else {
                // A non-2xx HTTP status goes through the same failure handler as a network
                // failure.
                reportFailure();
            }
        }

        private void reportFailure() {
            handleUploadFailure();
        }
    }

    /**
     * Starts an update round for a reply. The ComTran passed in is the one that sendRemarkUpdate
     * later uses, and replyBody receives the records when RSA token encryption is on.
     */
    public void modifyFIleToReply(ComTran comTran,
                                  TX_COLABO2_REMARK_U101_REQ remarkUpdateReq,
                                  String tranCode,
                                  ArrayList<PhotoFileItem> photoItems,
                                  ArrayList<AttachFileItem> attachItems,
                                  JSONObject replyBody) {

        this.comTran = comTran;
        this.remarkUpdateReq = remarkUpdateReq;
        this.tranCode = tranCode;
        this.photoItems = photoItems;
        this.attachItems = attachItems;
        this.replyBody = replyBody;

        // The arrays must be fresh before the loops, because items already on the server add their
        // records synchronously inside them.
        editorRecords = new JSONArray();
        attachRecords = new JSONArray();

        isUpdate = true;
        isReply = true;

        // Header entries in the attachment list are not files, so they are left out of the
        // progress total and are never uploaded.
        int totalFileCount = 0;
        for (AttachFileItem file : attachItems) {
            if (!file.isHeaderType())
                totalFileCount++;
        }
        // startProgress must run before the loops, because each record built synchronously inside
        // them advances the same counters.
        startProgress(photoItems.size() + totalFileCount);

        // Photos are handled before attachments. If every item is already on the server, the send
        // fires inside the attachment loop on its last item.
        for (PhotoFileItem item : photoItems) {
            uploadPhotoItem(item);
        }

        for (AttachFileItem item : attachItems) {
            if (!item.isHeaderType()) {
                uploadAttachItem(item);
            }
        }
    }

    /**
     * Update round for a post. With no fileUploadCallback or temporaryCallback, the send goes
     * through sendCommentUpdate and UploadCallback.
     */
    public void modifyFileToPost(TX_COLABO2_COMMT_U101_REQ commentUpdateReq,
                                 String tranCode,
                                 ArrayList<PhotoFileItem> photoItems,
                                 ArrayList<AttachFileItem> attachItems) {

        this.commentUpdateReq = commentUpdateReq;
        this.tranCode = tranCode;
        this.photoItems = photoItems;
        this.attachItems = attachItems;

        editorRecords = new JSONArray();
        attachRecords = new JSONArray();

        isUpdate = true;
        isReply = false;

        int totalFileCount = 0;
        for (AttachFileItem file : attachItems) {
            if (!file.isHeaderType())
                totalFileCount++;
        }

        startProgress(photoItems.size() + totalFileCount);

        for (PhotoFileItem item : photoItems)
            uploadPhotoItem(item);

        for (AttachFileItem item : attachItems) {
            if (!item.isHeaderType())
                uploadAttachItem(item);
        }
    }

    /**
     * Create round for a reply. The ComTran passed in later sends the remark create request.
     */
    public void uploadFIleToReply(ComTran comTran,
                                  TX_COLABO2_REMARK_C101_REQ remarkCreateReq,
                                  String tranCode, ArrayList<PhotoFileItem> photoItems,
                                  ArrayList<AttachFileItem> attachItems) {

        this.comTran = comTran;
        this.remarkCreateReq = remarkCreateReq;
        this.tranCode = tranCode;
        this.photoItems = photoItems;
        this.attachItems = attachItems;

        editorRecords = new JSONArray();
        attachRecords = new JSONArray();

        isUpdate = false;
        isReply = true;

        int totalFileCount = 0;
        for (AttachFileItem file : attachItems) {
            if (!file.isHeaderType())
                totalFileCount++;
        }

        startProgress(photoItems.size() + totalFileCount);

        for (PhotoFileItem item : photoItems) {
            uploadPhotoItem(item);
        }

        for (AttachFileItem item : attachItems) {
            if (!item.isHeaderType()) {
                uploadAttachItem(item);
            }
        }
    }

    /**
     * isCopyPost is set before the upload starts, so a successful post can show the copy toast
     * when FORWARD_CONTENTS is empty.
     */
    public void uploadFileToCopyPost(TX_COLABO2_COMMT_C101_REQ commentCreateReq, String tranCode, ArrayList<PhotoFileItem> photoItems, ArrayList<AttachFileItem> attachItems, String colaboSrno) {
        isCopyPost = true;
        uploadFileToPost(commentCreateReq, tranCode, photoItems, attachItems, colaboSrno);
    }

    /**
     * Both intent-share flags suppress the post-data-changed broadcast and select the share toast
     * on success.
     */
    public void uploadFileToIntentSharePost(TX_COLABO2_COMMT_C101_REQ commentCreateReq, String tranCode, ArrayList<PhotoFileItem> photoItems, ArrayList<AttachFileItem> attachItems, String colaboSrno) {
        isIntentShare = true;
        isIntentShareSend = true;
        uploadFileToPost(commentCreateReq, tranCode, photoItems, attachItems, colaboSrno);
    }

    /**
     * Create round for a post. The send goes through sendCommentCreate with colaboSrno as the
     * broadcast serial number.
     */
    public void uploadFileToPost(TX_COLABO2_COMMT_C101_REQ commentCreateReq,
                                 String tranCode,
                                 ArrayList<PhotoFileItem> photoItems,
                                 ArrayList<AttachFileItem> attachItems,
                                 String colaboSrno) {

        this.commentCreateReq = commentCreateReq;
        this.tranCode = tranCode;
        this.photoItems = photoItems;
        this.attachItems = attachItems;
        this.collaboSrno = colaboSrno;
        // Stored here so that UploadCallback can fire the temporary-post event for drafts.
        this.temporarySrno = commentCreateReq.getTEMPORARY_SRNO();


        editorRecords = new JSONArray();
        attachRecords = new JSONArray();

        isUpdate = false;
        isReply = false;

        int totalFileCount = 0;
        for (AttachFileItem file : attachItems) {
            if (!file.isHeaderType())
                totalFileCount++;
        }

        startProgress(photoItems.size() + totalFileCount);

        for (PhotoFileItem item : photoItems)
            uploadPhotoItem(item);

        for (AttachFileItem item : attachItems) {
            if (!item.isHeaderType())
                uploadAttachItem(item);
        }
    }

    /**
     * Draft overload with no request object. The records are written into temporaryJson and handed
     * to temporaryCallback, and nothing is sent from this class.
     */
    public void uploadFileToPost(
            ArrayList<PhotoFileItem> photoItems,
            ArrayList<AttachFileItem> attachItems
            , TemporaryCallback temporaryCallback
            , JSONObject temporaryJson) {

        this.photoItems = photoItems;
        this.attachItems = attachItems;
        this.temporaryJson = temporaryJson;
        // temporaryCallback is assigned before startProgress, so no progress notification appears
        // for drafts.
        this.temporaryCallback = temporaryCallback;

        editorRecords = new JSONArray();
        attachRecords = new JSONArray();

        isUpdate = false;
        isReply = false;

        int totalFileCount = 0;
        for (AttachFileItem file : attachItems) {
            if (!file.isHeaderType())
                totalFileCount++;
        }

        startProgress(photoItems.size() + totalFileCount);

        for (PhotoFileItem item : photoItems)
            uploadPhotoItem(item);

        for (AttachFileItem item : attachItems) {
            if (!item.isHeaderType())
                uploadAttachItem(item);
        }
    }

    /**
     * Handed to fileUploadCallback by addAttachRecord. The object returned becomes
     * commentUpdateReq, and the send happens only if every item has a record and no send has
     * happened yet.
     */
    public RequestCallback recvDataSendCallback = new RequestCallback() {
        @Override
        public void callback(Object obj) {
            try {
                commentUpdateReq = (TX_COLABO2_COMMT_U101_REQ) obj;

                // attachItems.size() counts every entry, header ones included. For example, 2
                // photos and 1 file need 3 records in total.
                if (photoItems.size() + attachItems.size() == editorRecords.length() + attachRecords.length()) {
                    // Clearing the flag before sending means a later callback cannot send the
                    // request a second time.
                    if(isAwaitingCompletion) {
                        isAwaitingCompletion = false;
                        if (isReply) {
                            // A reply update sends remarkUpdateReq. The object received above is
                            // used only by the non-reply path.
                            sendRemarkUpdate();
                        } else {
                            sendCommentUpdate();
                        }
                    }
                }
            } catch (Exception e) {
                // A ClassCastException from an object of another type ends here, and nothing is
                // sent.
                PrintLog.printException(e);
            }
        }
    };

    /**
     * Create counterpart handed over by addUploadedRecord. The object received replaces
     * commentCreateReq before the same completion check.
     */
    public RequestCallback recvDataSendCallback2 = new RequestCallback() {
        @Override
        public void callback(Object obj) {
            try {
                commentCreateReq = (TX_COLABO2_COMMT_C101_REQ) obj;

                if (photoItems.size() + attachItems.size() == editorRecords.length() + attachRecords.length()) {
                    if( isAwaitingCompletion) {
                        isAwaitingCompletion = false;
                        if (isReply) {
                            sendRemarkCreate();
                        } else {
                            sendCommentCreate();
                        }
                    }
                }
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }
    };

    /**
     * Example: "a+b%20c 100%" becomes "a%2Bb%20c 100%25", which decodes to "a+b c 100%". A plus
     * sign and a lone percent sign therefore survive the decoding.
     */
    public static String replacer(String str){
        try{
            // Without this step URLDecoder throws on a "%" that is not followed by two hex digits.
            str = str.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            // URLDecoder would otherwise turn "+" into a space.
            str = str.replaceAll("\\+", "%2B");
            str = URLDecoder.decode(str,"utf-8");
        }catch(Exception e){
            PrintLog.printException(e);
        }
        // If decoding throws, the partly escaped string is returned as it is.
        return str;
    }

    /**
     * Implemented by the caller to learn that the server reported an error in COMMON_HEAD.
     */
    public interface UploadTranFileListener {
        void uploadFail();
    }

    public UploadTranFile(Activity activity, UIUtils.ReplyDialog replyDialog) {
        activityRef = new WeakReference<>(activity);
        this.replyDialog = replyDialog;
        isFailed = false;
        // A fresh instance is ready for one direct send.
        isAwaitingCompletion = true;
    }

    public UploadTranFile(Activity activity, UIUtils.ReplyDialog replyDialog, UploadTranFileListener listener) {
        activityRef = new WeakReference<>(activity);
        this.replyDialog = replyDialog;
        this.uploadListener = listener;
        isFailed = false;
        isAwaitingCompletion = true;
    }

    public final void dismissReplyDialog() {
        if (replyDialog != null) {
            replyDialog.dismiss();
        }
    }

    /**
     * Builds a record from the server JSON when jsonObject is present, or from the item when the
     * file is already stored. Without JSON, an image needs item and a non-image needs
     * attachFileItem.
     */
    public final void addAttachRecord(@Nullable JSONObject jsonObject, @Nullable PhotoFileItem item
            , @Nullable AttachFileItem attachFileItem
            , boolean isImage) throws Exception {
        // Each record, including one for a file that needs no upload, counts as a progress step.
        updateProgressNotification();

        // A KDRIVE file is never uploaded. Its file OID is used for both IMG_PATH and
        // FILE_DOWN_URL, and ATCH_SRNO is left empty.
        if (attachFileItem != null && "KDRIVE".equals(attachFileItem.getFileType())) {
            JSONObject attachRecord = new JSONObject();
            attachRecord.put("FILE_IDNT_ID", jsonObject != null ? jsonObject.get("RAND_KEY") : attachFileItem.getFILE_IDNT_ID());
            attachRecord.put("FILE_NM", attachFileItem.getFILE_NAME());
            attachRecord.put("ORG_FILE_NM", attachFileItem.getFILE_NAME());
            attachRecord.put("FILE_SIZE", attachFileItem.getFILE_SIZE());
            attachRecord.put("IMG_PATH", attachFileItem.getFileOId());
            attachRecord.put("ATCH_SRNO", "");
            attachRecord.put("FILE_DOWN_URL", attachFileItem.getFileOId());
            attachRecords.put(attachRecord);
        } else
        if (isImage) {
            JSONObject attachRecord = new JSONObject();
            attachRecord.put("FILE_IDNT_ID", jsonObject != null ? jsonObject.get("RAND_KEY") : item.getFileIdntId());
            attachRecord.put("FILE_NM", jsonObject != null ? jsonObject.get("FILE_NM") : item.getOrFileName());
            attachRecord.put("FILE_SIZE", jsonObject != null ? jsonObject.get("FILE_SIZE") : item.getFileSize());
            attachRecord.put("IMG_PATH", jsonObject != null ? jsonObject.get("IMG_PATH") : item.getImageUrl());
            attachRecord.put("THUM_IMG_PATH", jsonObject != null ? jsonObject.get("THUM_IMG_PATH") : item.getThumbnailImageUrl());
            attachRecord.put("ATCH_SRNO", jsonObject != null ? jsonObject.get("ATCH_SRNO") : item.getAttachSrno());
            attachRecord.put("FILE_DOWN_URL", jsonObject != null ? jsonObject.get("FILE_DOWN_URL") : "");
            editorRecords.put(attachRecord);
        } else {
            JSONObject attachRecord = new JSONObject();
            // An attachment that is already on the server carries a colon-separated ATCH_SRNO.
            // Shared-intent items take segment 0. Otherwise segment 2 is used when there are more
            // than two segments, and segment 0 otherwise. Example: "a:b:c" gives "c",
            // "a" gives "a".
            String[] userAttachSrnoArr = (jsonObject != null ? null : attachFileItem.getATCH_SRNO().split(":"));
            // Without JSON, the file name, size and download URL come from the stored attachment.
            attachRecord.put("FILE_IDNT_ID", jsonObject != null ? jsonObject.get("RAND_KEY") : attachFileItem.getFILE_IDNT_ID());
            attachRecord.put("FILE_NM", jsonObject != null ? jsonObject.get("FILE_NM") : attachFileItem.getFILE_NAME());
            attachRecord.put("FILE_SIZE", jsonObject != null ? jsonObject.get("FILE_SIZE") : attachFileItem.getFILE_SIZE());
            attachRecord.put("IMG_PATH", jsonObject != null ? jsonObject.get("IMG_PATH") : "");
            attachRecord.put("ATCH_SRNO", jsonObject != null ? jsonObject.get("ATCH_SRNO") : (isIntentShare ? userAttachSrnoArr[0] : (userAttachSrnoArr.length > 2 ? userAttachSrnoArr[2] : userAttachSrnoArr[0])));
            attachRecord.put("FILE_DOWN_URL", jsonObject != null ? jsonObject.get("FILE_DOWN_URL") : attachFileItem.getATCH_URL());
            // The DRM message is added only when the server sends both DRM_YN and DRM_MSG. The
            // value returned by copyField is stored under DRM_MSG.
            if (jsonObject != null && jsonObject.has("DRM_YN") && jsonObject.has("DRM_MSG")) {
                attachRecord.put("DRM_MSG", JsonFieldMapper.copyField(jsonObject, "DRM_YN", attachRecord, "DRM_YN", "DRM_MSG"));
            }
            // This second put overwrites IMG_PATH, so a stored attachment ends with its ATCH_URL
            // and a new one ends with the server IMG_PATH.
            attachRecord.put("IMG_PATH", jsonObject != null ? jsonObject.get("IMG_PATH") : attachFileItem.getATCH_URL());
            attachRecords.put(attachRecord);
        }

        // The two callback modes compare each array with its own list, so 2 photos and 3 files
        // need exactly 2 editor records and 3 attach records.
        if (fileUploadCallback != null) {
            if (attachRecords.length() == attachItems.size() && editorRecords.length() == photoItems.size()) {
                fileUploadCallback.callback(editorRecords, attachRecords, recvDataSendCallback);
            }
        } else if (temporaryCallback != null) {
            if (attachRecords.length() == attachItems.size() && editorRecords.length() == photoItems.size()) {
                temporaryJson.put("COMMT_EDITOR_REC", editorRecords);
                temporaryJson.put("COMMT_ATCH_REC", attachRecords);
                temporaryCallback.onSuccessUpload(temporaryJson);
            }
        } else {
            // The direct mode picks one of four requests from isReply and isUpdate, and the
            // isAwaitingCompletion guard allows only one send.
            if (photoItems.size() + attachItems.size() == editorRecords.length() + attachRecords.length()) {
                if( isAwaitingCompletion ) {
                    isAwaitingCompletion = false;
                    if (isReply) {
                        if (isUpdate) {
                            sendRemarkUpdate();
                        } else {
                            sendRemarkCreate();
                        }
                    } else {
                        if (isUpdate) {
                            sendCommentUpdate();
                        } else {
                            sendCommentCreate();
                        }
                    }
                }
            }
        }
        // Runs after every record, so a failure counted earlier in the round still shows.
        handleUploadFailure();
    }

    /**
     * Used for files uploaded in a create round. Each copyField result is stored under the last
     * key name passed to it.
     */
    public final void addUploadedRecord(JSONObject jsonObject, boolean isImage) throws Exception {
        if (isImage) {
            JSONObject attachRecord = new JSONObject();
            attachRecord.put("FILE_NM", JsonFieldMapper.copyField(jsonObject, "RAND_KEY", attachRecord, "FILE_IDNT_ID", "FILE_NM"));
            attachRecord.put("IMG_PATH", JsonFieldMapper.copyField(jsonObject, "FILE_SIZE", attachRecord, "FILE_SIZE", "IMG_PATH"));
            attachRecord.put("ATCH_SRNO", JsonFieldMapper.copyField(jsonObject, "THUM_IMG_PATH", attachRecord, "THUM_IMG_PATH", "ATCH_SRNO"));
            attachRecord.put("FILE_DOWN_URL", jsonObject.get("FILE_DOWN_URL"));
            editorRecords.put(attachRecord);
        } else {
            JSONObject attachRecord = new JSONObject();
            attachRecord.put("FILE_NM", JsonFieldMapper.copyField(jsonObject, "RAND_KEY", attachRecord, "FILE_IDNT_ID", "FILE_NM"));
            attachRecord.put("IMG_PATH", JsonFieldMapper.copyField(jsonObject, "FILE_SIZE", attachRecord, "FILE_SIZE", "IMG_PATH"));
            attachRecord.put("THUM_IMG_PATH", jsonObject.get("THUM_IMG_PATH"));
            if (jsonObject.has("DRM_YN") && jsonObject.has("DRM_MSG")) {
                attachRecord.put("DRM_MSG", JsonFieldMapper.copyField(jsonObject, "DRM_YN", attachRecord, "DRM_YN", "DRM_MSG"));
            }
            attachRecord.put("FILE_DOWN_URL", JsonFieldMapper.copyField(jsonObject, "ATCH_SRNO", attachRecord, "ATCH_SRNO", "FILE_DOWN_URL"));
            attachRecords.put(attachRecord);
        }

        // Hands over recvDataSendCallback2, so the request returned is taken as a create request.
        if (fileUploadCallback != null) {
            if (attachRecords.length() == attachItems.size() && editorRecords.length() == photoItems.size()) {
                fileUploadCallback.callback(editorRecords, attachRecords, recvDataSendCallback2);
            }
        } else if (temporaryCallback != null) {
            if (attachRecords.length() == attachItems.size() && editorRecords.length() == photoItems.size()) {
                temporaryJson.put("COMMT_EDITOR_REC", editorRecords);
                temporaryJson.put("COMMT_ATCH_REC", attachRecords);
                temporaryCallback.onSuccessUpload(temporaryJson);
            }
        } else {
            // Only create requests are sent from here, because update rounds never call this
            // method.
            if (photoItems.size() + attachItems.size() == editorRecords.length() + attachRecords.length()) {
                if( isAwaitingCompletion ) {
                    isAwaitingCompletion = false;
                    if (isReply) {
                        sendRemarkCreate();
                    } else {
                        sendCommentCreate();
                    }
                }
            }
        }
        handleUploadFailure();
    }

    /**
     * Used only in batch mode. Without a fileUploadCallback the result is dropped, and isImage is
     * not read.
     */
    public final void notifyUploadResult(Object recData, boolean isImage) throws Exception {
        if (fileUploadCallback != null) {
            fileUploadCallback.msgTrRecv(tranCode, recData);
        }
    }

    /**
     * Runs one transfer at a time. A call made while another transfer runs returns at once, and
     * its file waits in uploadQueue until onResponse reaches it.
     */
    public final void uploadFile(Uri fileUri, String fileURL, String fileMimeType, final boolean isImage) throws Exception {
        if (!isUploading) {
            isUploading = true;

            new UploadAsync(activityRef.get(), fileURL, fileUri, fileMimeType, isImage, new UploadAsync.Callback() {
                @Override
                public void onFailure() {
                    // Counts the failure and shows the failure handling.
                    failCount++;
                    handleUploadFailure();
                }

                @Override
                public void onResponse(String responseMessage) {

                    try {

                        // Cleared before parsing so the next uploadFile call below is accepted.
                        isUploading = false;

                        updateProgressNotification();

                        parseUploadResponse(responseMessage, isImage);

                        // Example with files A, B, C queued: A's response removes A and starts B,
                        // B's response removes B and starts C, and C's response finds one entry
                        // and stops.
                        if (uploadQueue.size() > 1) {
                            uploadQueue.remove(0);

                            uploadFile(uploadQueue.get(0).getUri(), uploadQueue.get(0).getUrl(), uploadQueue.get(0).getMimeType(), uploadQueue.get(0).isImage());
                        }
                    } catch (Exception e) {
                        PrintLog.printException(e);
                        failCount++;
                        handleUploadFailure();
                    }
                }
            });
        }
    }

    /**
     * Uses the ComTran stored by uploadFIleToReply, so it needs that entry method to have run
     * first.
     */
    public final void sendRemarkCreate() throws Exception {

        if (attachRecords.length() > 0)
            remarkCreateReq.setCOMMT_ATCH_REC(attachRecords);

        if (editorRecords.length() > 0)
            remarkCreateReq.setCOMMT_EDITOR_REC(editorRecords);

        // Unlike comment posts, the result arrives through that ComTran's own listener, not
        // through UploadCallback.
        comTran.msgTrSend("COLABO2_REMARK_C101", remarkCreateReq.getSendMessage(), false, true);
    }

    /**
     * With RSA token encryption on, the records go into replyBody instead of the request.
     */
    public final void sendRemarkUpdate() throws Exception {

        if (attachRecords.length() > 0) {
            if (RSAUtil.isEncryptRsaToken(activityRef.get()))
                replyBody.put("COMMT_ATCH_REC", attachRecords);
            else
                remarkUpdateReq.setCOMMT_ATCH_REC(attachRecords);
        }

        if (editorRecords.length() > 0) {
            if (RSAUtil.isEncryptRsaToken(activityRef.get()))
                replyBody.put("COMMT_EDITOR_REC", editorRecords);
            else
                remarkUpdateReq.setCOMMT_EDITOR_REC(editorRecords);
        }

        // The request is rebuilt with ENCRYPT_YN "RSA" and a TOKEN made from replyBody, an AES key
        // derived from the stored KEY, and that KEY. The rebuilt request replaces remarkUpdateReq.
        if (RSAUtil.isEncryptRsaToken(activityRef.get())) {
            TX_COLABO2_REMARK_U101_REQ req = new TX_COLABO2_REMARK_U101_REQ(activityRef.get(), "COLABO2_REMARK_U101");
            SecretKey secretKey = AES256Util.getKeyFromPassword(BizPref.Config.INSTANCE.getKEY(activityRef.get()));

            req.setENCRYPT_YN("RSA");
            req.setTOKEN(
                    RSAUtil.getRSAToken(
                            replyBody,
                            secretKey,
                            BizPref.Config.INSTANCE.getKEY(activityRef.get())));

            remarkUpdateReq = req;
        }

        comTran.msgTrSend("COLABO2_REMARK_U101", remarkUpdateReq.getSendMessage(), false, true);
    }

    /**
     * A file without ATCH_SRNO that is not KDRIVE is queued and uploaded. Any other file becomes a
     * record at once.
     */
    public final void uploadAttachItem(final AttachFileItem item) {
        try {
            // Reports a failure raised by an earlier item before this one is handled.
            if (failCount > 0) {
                handleUploadFailure();
            }

            if (TextUtils.isEmpty(item.getATCH_SRNO()) && !"KDRIVE".equals(item.getFileType())) {
                // The queue entry is added before uploadFile runs, so the entry in flight is
                // always at the head.
                UploadData uploadData = new UploadData(Uri.parse(item.getFileUri()), item.getFileUrl(), item.getFileMimeType(), false);
                uploadQueue.add(uploadData);
                uploadFile(Uri.parse(item.getFileUri()), item.getFileUrl(), item.getFileMimeType(), false);
            } else {
                addAttachRecord(null, null, item,false);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
            failCount++;
            handleUploadFailure();
        }
    }

    /**
     * A photo without an attach serial number is queued and uploaded. One that already has one
     * becomes an image record at once.
     */
    public final void uploadPhotoItem(final PhotoFileItem item) {
        try {
            if (failCount > 0) {
                handleUploadFailure();
            }
            if (TextUtils.isEmpty(item.getAttachSrno())) {
                UploadData uploadData = new UploadData(Uri.parse(item.getImageUri()), item.getImageUrl(), item.getImageMimeType(), true);
                uploadQueue.add(uploadData);
                uploadFile(Uri.parse(item.getImageUri()), item.getImageUrl(), item.getImageMimeType(), true);
            } else {

                // The stored PhotoFileItem values fill the record, because there is no server
                // JSON.
                addAttachRecord(null, item,null, true);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
            failCount++;
            handleUploadFailure();
        }
    }

    /**
     * Looks up the use case from the application-level Hilt component, using the Activity as the
     * Context.
     */
    @NonNull
    @Override
    public GetFuncDeployListUseCase getGetFuncDeployListUseCase() {
        return EntryPointAccessors.fromApplication(
                activityRef.get(),
                GetFuncDeployListEntryPoint.class).getGetFuncDeployListUseCase();
    }
}
