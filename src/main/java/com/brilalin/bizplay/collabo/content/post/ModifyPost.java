package com.brilalin.bizplay.collabo.content.post;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.data.repository.chat.ChatLogger;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;
import com.linkedin.android.spyglass.ui.wrappers.PostEditorView;
import com.ui.base.ActivityPermissionRequestDelegator;
import com.ui.extension.ContextExtensionsKt;
import com.brilalin.bizplay.collabo.CoroutineAsync;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData;
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel;
import com.brilalin.bizplay.collabo.comm.extras.Extra_AttachFile;
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser;
import com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingDialog;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog;
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewCallback;
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout;
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.URLTextWatcher;
import com.brilalin.bizplay.collabo.comm.ui.picture.PictureUtil;
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity;
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil;
import com.brilalin.bizplay.collabo.comm.util.SerializationCompatKt;
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.AttachFileListDialog;
import com.brilalin.bizplay.collabo.content.gallery.PictureView;
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData;
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder;
import com.brilalin.bizplay.collabo.tempactivities.ProjectFileListActivity;
import com.brilalin.bizplay.collabo.tempactivities.RenewalProjectFileListActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.UploadTranFile;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_U101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILESIZE_CONF_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILESIZE_CONF_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_FILE_SAVE_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_FILE_SAVE_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.util.FilenameUtils;

import core.conf.Conf;
import core.data.pref.BizPref;
import core.model.ChatMessageFileItem;
import core.model.ChatMessageImageItem;
import core.model.ResponseColabo2BuyR001;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 포스트 작성하는 액티비티
 */
@HasStatusBarLayout
public class ModifyPost extends BaseActivity implements BizInterface, QueryTokenReceiver, LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener, AttachFileListDialog.Callback {
    public final int requestCodeProjectFiles = 200; //프로젝트 파일채널에서 파일을 선태갛기 위한 requestCode
    public final String linkPreviewKeySuffix = "_LINK_PREVIEW"; //임시 저장된 링크 프리뷰 아이템을 구분하기 위한 suffix 값
    public final String photoFileKeySuffix = "_PHOTO_FILE"; //임시 저장된 사진 첨부 파일 아이템을 구분하기 위한 suffix 값
    public final String attachFileKeySuffix = "_ATTACH_FILE"; //임시 저장된 파일 첨부 파일 아이템을 구분하기 위한 suffix 값

    /**
     * Request code for the ACTION_OPEN_DOCUMENT picker started by launchDocumentPicker;
     * onActivityResult matches it in a switch, which is why it is a final int.
     */
    public final int requestCodeOpenDocument = 12321;
    public final int maxAttachCount = 20; //최대 첨부 가능 개수
    /**
     * Bundle key under which onSaveInstanceState stores photoFileItems; onRestoreInstanceState
     * reads the same text as a literal, so both must change together.
     */
    public final String photoItemListKey = "photoitemlist";
    /**
     * Bundle key for attachFileItems in onSaveInstanceState; onRestoreInstanceState repeats this
     * text as a literal and must match it.
     */
    public final String attachFileItemListKey = "attachfileitemlist";

    /**
     * Name of the most recently picked document, set by attachPickedFile; the background copy in
     * that method reads this field, not a local copy, when it builds the target path and the
     * attachment item.
     */
    public String fileName;

    /**
     * Mention-aware editor; its getOnlyMentionFormatMessage output is what gets sent to the server
     * and stored in drafts, while getText is used for emptiness and change checks.
     */
    @BindView(R.id.editor)
    PostEditorView editor;

    @BindView(R.id.tv_Title)
    TextView tv_Title; //actionBar 제목 textView

    @BindView(R.id.ll_BottomButton)
    LinearLayout ll_BottomButton;

    @BindView(R.id.ll_TitleBar)
    RelativeLayout ll_TitleBar;

    @BindView(R.id.tvSave)
    TextView tvSave; //actionBar 포스팅 textView

    @BindView(R.id.rl_Save)
    RelativeLayout rl_Save; //actionBar 포스팅 relativeLayout

    @BindView(R.id.tv_AttachBadge)
    TextView tv_AttachBadge; //첨부된 파일의 개수를 나타내는 badge textView

    @BindView(R.id.iv_Attach)
    ImageView iv_Attach; //첨부파일 이미지 위젯

    @BindView(R.id.tv_GalleryBadge)
    TextView tv_GalleryBadge; //첨부된 사진첨부파일의 개수를 나타내는 badge textView

    @BindView(R.id.iv_Gallery)
    ImageView iv_Gallery; //사진첨부파일 이미지 위젯

    @BindView(R.id.fl_Camera)
    FrameLayout fl_Camera; //카메라 첨부하는 framelayout

    @BindView(R.id.ll_DropLinkPreview)
    LinearLayout dropLinkPreview; //침부된 url을 이용하여 image 및 메시지를 나타내기 위한 layout

    @BindView(R.id.rootView)
    LinearLayout activityRootView; //가장 root 가 되는 layout

    @BindView(R.id.contentScrollView)
    ScrollView resizeView;

    public ArrayList<PhotoFileItem> photoFileItems = new ArrayList<>(); //사진 첨부 파일 ArrayList
    public ArrayList<AttachFileItem> attachFileItems = new ArrayList<>(); //일반 첨부 파일 ArrayList
    public PostViewItem postViewItem; //포스트 관련 rest 결과를 가지고 있는 data model
    public MentionDataModel.MentionsLoader mentionsLoader; //contacts 목록을 mentions 팝업창에서 filtering해주기 위한 객체
    public LinkPreviewData linkPreviewData; //urltextwatcher 이벤트에서 받은 url에 대한 data를 가지고 있다.
    /**
     * Created in initViews and registered on the editor; handleSharedText also calls its
     * afterTextChanged directly so a link in shared text gets a preview lookup.
     */
    public URLTextWatcher urlTextWatcher;

    /**
     * Source of photo item ids; incrementAndGet makes the first id 1, and each new photo, whether
     * shared, restored or picked, takes the next value.
     */
    public AtomicInteger idCounter = new AtomicInteger(0); //사진 첨부 아이템의 id 값

    public int sendienceCount = 0; //멘션 대상자 수
    public boolean hasNextPage = false; //멘션 대상자 데이터의 다음 페이지 여부를 가지고 있다.
    public boolean isModify = false; //초기 데이터가 존재하면 modify(true), id 값이 전달되지 않으면 write(false) 값을 가지고 있다.
    public boolean saveDraftOnExit = true; //write 에서 draft 기능구현 여부를 위한 boolean 값
    public boolean canSubmit = true; //포스팅 요청 중에 다시 클릭하지 못하게 하기 위한 boolean 값
    public boolean isReady = true;

    /**
     * First page of mention candidates from the initial COLABO2_SENDIENCE_R101 reply;
     * onQueryReceived reloads the loader from it when no server search is needed.
     */
    public TX_COLABO2_SENDIENCE_R101_RES_REC1 sendienceRec;
    public TimerTask mentionTimerTask = null; //mention 검색어로 대상자 데이터를 다시 조회할 때 사용
    public Timer mentionTimer = null; //mention timer
    public HashMap<String,Object> draftMap = new HashMap<>(); //draft 상태를 저장 하기 위한 mapping 된 data
    public ComTran comTran;
    public AttachFileListDialog photoListDialog; //이미지 첨부 아이템을 들고 있는 dialog
    public AttachFileListDialog attachFileDialog; //일반 첨부 아이템을 들고 있는 dialog
    /**
     * Set by getCameraCaptureUri just before the camera starts; the 9998 branch of
     * onActivityResult builds the photo item from this path.
     */
    public String cameraFilePath = "";
    /**
     * Built only when IMPORT_FILE_BOX is set; in showAttachChooser index 0 leads to the document
     * picker and index 1 to the project file list.
     */
    public CharSequence[] itemLabels;
    public Extra_ModifyPost extraModifyPost;
    public Extra_BuyingInformation extraBuyingInformation;
    /**
     * Space-separated extension list appended in msgTrRecv and passed to
     * UIUtils.checkFileExtention for every picked file, gallery item and camera shot; it stays
     * empty until the block-list reply arrives.
     */
    public String blockedExtensions = "";
    /**
     * Stays -1 until the COLABO2_FILESIZE_CONF_R001 reply carries a non-empty MB_PROJ_SIZE; every
     * size check passes this value through to UIUtils.
     */
    public long projectSizeLimit = -1;
    public boolean awaitingResult = false;
    public boolean canOpenPicker = true; //PickerDialog 가 보여지고 있을 때 연속적으로 클릭되는 부분을 막기 위해 사용
    public boolean isFileSaveUnlimited = true; //파일 저장 무제한 여부
    public boolean isShareIntent = false; //share intent 여부
    public boolean isDelivery = false; // 채팅 전달 여부
    public boolean isCopy = false; //내용 copy 하기 위한 boolean 값
    public JSONArray prjRecArray = new JSONArray(); //Intent로 전달 된 projectRecord 를 가지고 있다.
    /**
     * Checked only on the document picker path in onActivityResult; applyBuyInfo and the
     * COLABO2_GET_JOIN_STATE reply are the places that change it.
     */
    public EnumFileUploadExist uploadRestriction = EnumFileUploadExist.PASS;
    public Extra_DetailView extraDetailView;
    public ModifyPostViewModel viewModel;

    /**
     * Upload levels compared against the picked document's MIME type: PASS accepts any type,
     * ONLY_PDF needs "pdf" or "image" in the type, ONLY_IMAGE needs "image".
     */
    public  enum EnumFileUploadExist{
        PASS,//모든파일허용
        ONLY_PDF,//pdf,이미지만허용
        ONLY_IMAGE,//이미지만허용
    }


    /**
     * 권한 요청
     */
    public final ActivityPermissionRequestDelegator galleryPermission = new ActivityPermissionRequestDelegator(
            new WeakReference<>(this),
            "KEY_IS_RESPONSE_PERMISSIONS_MEDIA_IMAGES_AND_VIDEO",
            ModifyPost.this::launchMultiPicker,
            ModifyPost::logGalleryRationale,
            this::onGalleryNeverAskAgain
    ) {
    };

    /**
     * On grant, launchCameraDelayed opens the camera; when rationale is needed the denied list is
     * only logged; on never-ask-again the app settings screen opens.
     */
    public final ActivityPermissionRequestDelegator cameraPermission = new ActivityPermissionRequestDelegator(
            new WeakReference<>(this),
            "KEY_IS_RESPONSE_PERMISSIONS_CAMERA",
            this::launchCameraDelayed,
            ModifyPost::logCameraRationale,
            this::onCameraNeverAskAgain
    ) {
    };

    /**
     * On grant, launchDocumentPicker opens the system file picker; the rationale and
     * never-ask-again callbacks behave as for the camera delegate.
     */
    public final ActivityPermissionRequestDelegator storagePermission = new ActivityPermissionRequestDelegator(
            new WeakReference<>(this),
            "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE",
            this::launchDocumentPicker,
            ModifyPost::logStorageRationale,
            this::onStorageNeverAskAgain
    ) {
    };

    /**
     * Order matters here: the layout must be set before ButterKnife binds fields, the view model
     * must exist before initViews reads its feature list, and initViews must run before
     * requestInitialData because it sets comTran and isShareIntent that the requests depend on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            setContentView(R.layout.content_write_post);
            viewModel = new ViewModelProvider(this).get(ModifyPostViewModel.class);
            ButterKnife.bind(ModifyPost.this);
            setThemeTitlebar(ll_TitleBar);
            initViews(); //화면에서 사용되는 변수를 초기화 해주는 작업이다.
            // Sends the mention, purchase-info and file-save-limit requests; their replies arrive
            // asynchronously, so limits and block lists start empty or at defaults until then.
            requestInitialData();
            updateBottomButtons();
            observeBuyInfo();
            // Registers the activity's back callback with the dispatcher, tied to this activity's
            // lifecycle.
            getOnBackPressedDispatcher().addCallback(this,onBackPressedCallback);
        }catch (Exception e){
            // Any failure during setup is reported in an alert dialog, and the screen stays open
            // with whatever parts were set up before the exception.
            ErrorUtils.DlgAlert(this,"오류가 발생하였습니다",e);
        }
    }

    /**
     * local앱에 공유하기 진행시 파라미터 값을 받아와 해당위치에 따른 이벤트 처리를 해준다
     */
    private void handleSharedIntent(){
        // Dispatches on the "type" extra: "text/plain" fills the editor, "image/file" takes chat
        // images or a chat file, and any other non-null value is treated as a list of local file
        // paths; a missing type does nothing and exceptions are only logged.
        try {
            Intent intent = getIntent();
            String type = intent.getStringExtra("type");
            PrintLog.printSingleLog("jsh", "type >>> " + type);
            if (type != null) {
                if ("text/plain".equals(type)) {
                    handleSharedText(intent);
                } else if ("image/file".equals(type)) {
                    handleChatItems(intent);
                } else {
                    handleSharedFiles(intent);
                }
            }
        }catch (Exception e){
            PrintLog.printException(e);
        }
    }

    private void handleSharedText(Intent intent){
        // Without EXTRA_TEXT the editor keeps whatever it had and only a log line is written.
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        if(sharedText != null){
            PrintLog.printSingleLog("sds", "handleSendText // sharedText >> " + sharedText);
            // After the text is set the cursor moves to its end and the URL watcher runs on the
            // whole text, so a shared link produces a preview.
            editor.getEditText().setText(sharedText);
            editor.getEditText().setSelection(editor.getText().length());
            urlTextWatcher.afterTextChanged(editor.getEditable());
        } else {
            PrintLog.printSingleLog("sds", "handleSendText // sharedText >> null");
        }
    }

    private void handleSharedFiles(Intent intent){
        try {
            // The "SHARE_FILE_URL" extra holds plain file system paths; if it is absent the loop
            // throws, the catch below only logs, and no item is added.
            List<String> completeUrlList;
            PrintLog.printSingleLog("sds", "handleSendImage // handleSendImage >> ");
            AttachFileItem attachFileItem;
            completeUrlList=intent.getStringArrayListExtra("SHARE_FILE_URL");
            for (String imageUrl:completeUrlList){
                PrintLog.printSingleLog("sds","handleSendImage // imageUrl >> "+imageUrl);
                // Image paths become photo items shown in the photo dialog; every other path
                // becomes a general attachment with MIME type from its extension and size from the
                // file on disk.
                if(CommonUtil.isImageFile(imageUrl)) {
                    PhotoFileItem imageItem = new PhotoFileItem();
                    imageItem.setImageUrl("file://" + imageUrl);
                    imageItem.setImageUri(imageUrl);
                    imageItem.setIsNew(true);
                    imageItem.setId(idCounter.incrementAndGet());
                    imageItem.setAttachSrno("");
                    imageItem.setOrgFieName("");
                    imageItem.setThumbnailImageUrl(imageItem.getImageUrl()); //썸네일이 없는 경우 이미지 URL
                    // The purchase flag USE_YN is stored as the expiry flag; onClickImage treats
                    // "Y" as expired and opens the restriction screen instead of the viewer.
                    imageItem.setExpryYn(extraBuyingInformation.Param.getUSE_YN());
                    imageItem.setFileSize(""); //파일사이즈 옵션으로 넣어야한다.
                    photoFileItems.add(imageItem);
                }else {
                    File downloadFile = new File(imageUrl);
                    Uri selectedUri = Uri.fromFile(downloadFile);
                    String mimeType = getMimeType(selectedUri);
                    // The local fileName shadows the field; everything after the last slash is the
                    // name, so "/storage/docs/report.pdf" gives "report.pdf".
                    String fileName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
                    PrintLog.printSingleLog("sds", "handleSendImage // fileName >> " + fileName + "// mimeType >> " + mimeType);

                    attachFileItem = new AttachFileItem();
                    attachFileItem.setFileUri(String.valueOf(selectedUri));
                    attachFileItem.setFileUrl(imageUrl);
                    attachFileItem.setATCH_URL(attachFileItem.getFileUrl());
                    attachFileItem.setFileMimeType(mimeType);
                    attachFileItem.setFILE_NAME(fileName);
                    attachFileItem.setFILE_SIZE(String.valueOf(downloadFile.length()));
                    attachFileItem.setFileSize(downloadFile.length());
                    attachFileItem.setHeaderType(false);
                    attachFileItem.setIS_NOW_UPLOAD(true);
                    attachFileItems.add(attachFileItem);
                }
            }
        }catch (Exception e){
            PrintLog.printException(e);
        }
    }

    private void handleChatItems(Intent intent){
        try {
            AttachFileItem attachFileItem;
            // "IMAGE" means a list of chat images, each turned into a photo item; otherwise the
            // "FILE" extra is read and only its first element is used.
            if (intent.hasExtra("IMAGE")){
                ArrayList<ChatMessageImageItem> imageList = (ArrayList<ChatMessageImageItem>) SerializationCompatKt.serializable(intent, "IMAGE", Serializable.class);
                if (imageList == null) {
                    return;
                }

                for (int i = 0; i < imageList.size(); i++) {
                    String imageUrl = imageList.get(i).getAtchUrl();

                    PhotoFileItem imageItem = new PhotoFileItem();

                    imageItem.setImageUrl(imageUrl);
                    imageItem.setImageUri(imageUrl);
                    imageItem.setIsNew(true);
                    imageItem.setId(idCounter.incrementAndGet());
                    imageItem.setAttachSrno("");
                    imageItem.setOrgFieName("");
                    imageItem.setThumbnailImageUrl(imageItem.getImageUrl()); //썸네일이 없는 경우 이미지 URL
                    imageItem.setExpryYn(extraBuyingInformation.Param.getUSE_YN());
                    imageItem.setFileSize(""); //파일사이즈 옵션으로 넣어야한다.
                    // The chat attachment number replaces the empty value set above; msgTrSend
                    // later strips anything up to the last colon for share and copy posts.
                    imageItem.setAttachSrno(imageList.get(i).getAtchSrno());
                    photoFileItems.add(imageItem);
                }
            }else {
                ArrayList<ChatMessageFileItem> fileList = (ArrayList<ChatMessageFileItem>) SerializationCompatKt.serializable(intent, "FILE", Serializable.class);
                if (fileList == null) {
                    return;
                }
                // Only the first chat file is taken; an empty list throws here and the outer catch
                // logs it without adding anything.
                String fileUrl = fileList.get(0).getAtchUrl();
                // The file's attachment number is split on ":" with index 1 as the random key and
                // index 2 as the number, so "a:K1:55" gives randKey "K1" and atchSrno "55"; fewer
                // than three parts throws and nothing is added.
                String randKey = fileList.get(0).getAtchSrno().split(":")[1];
                String atchSrno = fileList.get(0).getAtchSrno().split(":")[2];

                PrintLog.printSingleLog("jsh","fileUrl >>> " + fileUrl + ">>> randKey >>> " + randKey);

                attachFileItem = new AttachFileItem();
                attachFileItem.setFileUri(fileUrl);
                attachFileItem.setFileUrl(fileUrl);
                attachFileItem.setATCH_URL(attachFileItem.getFileUrl());
                attachFileItem.setFileMimeType(fileList.get(0).getFileType());
                attachFileItem.setFILE_NAME(fileList.get(0).getFileName());
                attachFileItem.setFILE_SIZE(fileList.get(0).getFileSize());
                // FILE_SIZE keeps the chat's string while the numeric size comes from parsing it,
                // which getTotalAttachSize later sums; a non-numeric size throws and the item is
                // not added.
                attachFileItem.setFileSize(Long.parseLong(fileList.get(0).getFileSize()));
                attachFileItem.setFILE_IDNT_ID(randKey);
                attachFileItem.setHeaderType(false);
                attachFileItem.setIS_NOW_UPLOAD(true);
                attachFileItem.setATCH_SRNO(atchSrno);
                attachFileItem.setDRM_YN(fileList.get(0).getDrmYn());
                attachFileItem.setDRM_MSG(fileList.get(0).getDrmMsg());

                attachFileItems.add(attachFileItem);
            }
        }catch (Exception e){
            PrintLog.printException(e);
        }
    }

    /**
     * All toolbar and bottom-bar taps come through here; any exception inside a branch ends in an
     * alert dialog rather than a crash.
     */
    @OnClick({R.id.rl_Back, R.id.tv_Title, R.id.rl_Save, R.id.fl_Gallery, R.id.fl_Camera, R.id.fl_Attach, R.id.fl_Todo})
    public void onViewClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.rl_Back: //액션바 왼쪽 화살표 페이지 나가기

                    // With unsaved content a modify session asks before leaving and finishes only
                    // on the negative button; a new post finishes on the positive button with the
                    // draft kept, or on the negative button through onDiscardDraft, which drops
                    // the draft.
                    if (hasUnsavedContent()) {
                        if (isModify) {
                            new MaterialDialog.Builder(this)
                                    .title(R.string.ANOT_A_000)
                                    .content(R.string.WPOST_A_005)
                                    .positiveText(R.string.WPOST_A_006)
                                    .negativeText(R.string.PRJATTENDEE_A_012)
                                    .onNegative((dialog, which) -> finish())
                                    .show();

                        } else {
                            new MaterialDialog.Builder(this)
                                    .title(R.string.ANOT_A_000)
                                    .content(R.string.WPOST_A_007)
                                    .positiveText(R.string.PRJATTENDEE_A_012)
                                    .onPositive((dialog, which) -> finish())
                                    .negativeText(R.string.WPOST_A_008)
                                    .onNegative((dialog, which) -> onDiscardDraft(dialog, which))
                                    .show();
                        }
                    } else {
                        finish();
                    }
                    break;
                case R.id.rl_Save: //포스트 작성한 내용 게시글 등록하기

                    // The combined attachment size is checked only when files are attached; the
                    // UIUtils check also receives the guest flag, projectSizeLimit and the feature
                    // list, and a false result stops the save.
                    if (attachFileItems.size() != 0 && !UIUtils.isCheckTotalUploadFileSize(ModifyPost.this,
                            ServiceUtil.INSTANCE.isUserGuest(ModifyPost.this,false), getTotalAttachSize(), projectSizeLimit, viewModel.getFuncDeployList())) {
                        return;
                    }
                    // Blank or whitespace-only text blocks saving even when photos or files are
                    // attached.
                    if (TextUtils.isEmpty(editor.getText().toString().trim())) {
                        UIUtils.showSnackBar(activityRootView, getString(R.string.WPOST_A_010));
                        return;
                    }

                    // canSubmit is cleared before sending; copy, share and new posts all use the
                    // create transaction, and only the modify case uses the update transaction.
                    if (canSubmit) {
                        canSubmit = false;
                        if (isCopy) {
                            msgTrSend("COLABO2_COMMT_C101");
                        } else if (isShareIntent) {
                            msgTrSend("COLABO2_COMMT_C101");
                        } else if (isModify) {
                            msgTrSend("COLABO2_COMMT_U101");
                        } else {
                            msgTrSend("COLABO2_COMMT_C101");
                        }
                    }
                    // canSubmit returns to true two seconds later whether or not the request
                    // finished, so the guard only stops repeated taps inside that window.
                    new Handler().postDelayed(() -> canSubmit = true, 2000);

                    // Runs even when canSubmit blocked the send; it makes onDestroy remove this
                    // project's draft instead of saving it.
                    OnDeleteDraftPost();
                    break;
                case R.id.tv_Title: //액션바 공개범위 변경하기 팝업창 띄우기
                    // Opens the visibility dialog with the current range type, or "A" when none is
                    // set; the choice comes back through applyRangeType.
                    PostOpenSettingDialog dialog = new PostOpenSettingDialog();
                    String rangeType;
                    if (postViewItem.getRANGE_TYPE() != null) {
                        rangeType = postViewItem.getRANGE_TYPE();
                    } else {
                        rangeType = "A";
                    }
                    boolean isShowM;
                    // isShowM is false only when SRCH_AUTH_YN is "Y" and MNGR_DSNC is "N"; for
                    // example "Y" with "N" gives false, while "N" with "N" or "Y" with "Y" gives
                    // true.
                    if(!"Y".equals(postViewItem.getSRCH_AUTH_YN())||
                        !"N".equals(postViewItem.getMNGR_DSNC())) {
                        isShowM = true;
                    } else{
                        isShowM = false;
                    }
                    dialog.showDialog(getSupportFragmentManager(), rangeType, isShowM, "",
                            !TextUtils.isEmpty(viewModel.getFuncDeployList().getPROJECT_USER_GROUP()), false,this::applyRangeType);
                    break;
                case R.id.fl_Camera: //카메라 장치를 이용한 파일 추가하기
                    // The camera path checks, in order: an upload-prevent flag, the file-save
                    // limit reply, the 20-photo cap, then canOpenPicker so rapid taps start the
                    // permission request only once.
                    if(!TextUtils.isEmpty(viewModel.getFuncDeployList().getUPLOAD_PREVENT())){
                        UIUtils.CollaboToast.makeText(this,R.string.POSTDETAIL_A_125, Toast.LENGTH_SHORT).show();
                    }else if(!isFileSaveUnlimited){
                        showRestriction(getString(R.string.UPGRADE_A_009),  UIUtils.setTextColorPartial(getString(R.string.UPGRADE_A_010), getString(R.string.UPGRADE_A_011), "#216DD9"));
                    } else {
                        if (photoFileItems.size() >= maxAttachCount) {
                            new MaterialDialog.Builder(this)
                                    .title(R.string.ANOT_A_000)
                                    .content(R.string.WPOST_A_011)
                                    .positiveText(R.string.ANOT_A_001)
                                    .show();
                            return;
                        }
                        if (canOpenPicker) {
                            // canOpenPicker is reopened one second later by
                            // enableAttachAfterDelay, whatever the permission result.
                            canOpenPicker = false;
                            cameraPermission.requestPermissionLauncher();
                            enableAttachAfterDelay();
                        }
                    }

                    break;
                case R.id.fl_Gallery: //갤러리 장치를 이용한 사진 추가하기

                    if(!TextUtils.isEmpty(viewModel.getFuncDeployList().getUPLOAD_PREVENT())){
                        UIUtils.CollaboToast.makeText(this, R.string.POSTDETAIL_A_125, Toast.LENGTH_SHORT).show();
                    }else if(!isFileSaveUnlimited){
                        showRestriction(getString(R.string.UPGRADE_A_009),  UIUtils.setTextColorPartial(getString(R.string.UPGRADE_A_010), getString(R.string.UPGRADE_A_011), "#216DD9"));
                    } else {
                        if (canOpenPicker) {
                            canOpenPicker = false;
                            // With no photos yet the permission request leads to the multi picker;
                            // otherwise the existing list dialog opens and canOpenPicker is reset
                            // at once, since no picker was started.
                            if (photoFileItems.size() == 0) {
                                galleryPermission.requestPermissionLauncher();

                            } else {
                                photoListDialog.setImageList(photoFileItems);
                                photoListDialog.show(getSupportFragmentManager(), photoListDialog.getTag());
                                canOpenPicker = true;
                            }
                        }
                    }
                    break;
                case R.id.fl_Attach://첨부 파일 추가하기

                    if(!TextUtils.isEmpty(viewModel.getFuncDeployList().getUPLOAD_PREVENT())){
                        UIUtils.CollaboToast.makeText(this, R.string.POSTDETAIL_A_125, Toast.LENGTH_SHORT).show();
                    }else if(!isFileSaveUnlimited){
                        showRestriction(getString(R.string.UPGRADE_A_009),  UIUtils.setTextColorPartial(getString(R.string.UPGRADE_A_010), getString(R.string.UPGRADE_A_011), "#216DD9"));
                    } else {
                        // This branch leaves canOpenPicker unchanged before showAttachChooser,
                        // which clears and re-arms it itself when a choice leads to a picker.
                        if (canOpenPicker) {
                            if (attachFileItems.size() == 0) {
                                showAttachChooser();
                            } else {
                                attachFileDialog.setFileList(attachFileItems);
                                attachFileDialog.show(getSupportFragmentManager(), attachFileDialog.getTag());
                                canOpenPicker = true;
                            }
                        }
                    }

                    break;
                case R.id.fl_Todo: //할일에 대한 정의
                    break;
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(this,"오류가 발생하였습니다",e);
        }
    }

    private void OnDeleteDraftPost(){
        // Clearing this flag makes onDestroy call clearDraft instead of saveDraft, so this
        // project's stored draft is removed.
        saveDraftOnExit = false;
    }

    private void initViews() {
        // comTran routes every reply of the main transactions back to msgTrRecv and msgTrSend on
        // this activity.
        try {
            comTran     = new ComTran(ModifyPost.this, this);
            urlTextWatcher = new URLTextWatcher(this, editor.getEditText(), dropLinkPreview, linkPreviewCallback);

            // Two listeners run on each edit: the URL watcher for link previews and the one below
            // that greys out and disables the save button whenever the text is empty.
            editor.getEditText().addTextChangedListeners(urlTextWatcher); //링크 미리보기를 위한 TextWatcher
            editor.getEditText().addTextChangedListeners(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    tvSave.setTextColor(TextUtils.isEmpty(editable) ? Color.parseColor("#a6a8a9") : getResources().getColor(R.color.colorTitlebarText));
                    rl_Save.setClickable(!TextUtils.isEmpty(editable));
                }
            });
            editor.setEditTextHint(getString(R.string.WPOST_A_018));
            // Text size comes from preferences in pixels, so COMPLEX_UNIT_PX is used rather than
            // sp.
            editor.getEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.INSTANCE.getTextSize(this));

            // Both extra wrappers are built in every mode; the project number from extraModifyPost
            // is used as the draft key and in every request.
            extraModifyPost = new Extra_ModifyPost(this,getIntent());
            extraBuyingInformation = new Extra_BuyingInformation(this,getIntent());

            postViewItem = new PostViewItem();
            postViewItem.setTODO_YN("N");
            // Lists are recreated here, then replaced below from the Intent or the draft depending
            // on the mode.
            photoFileItems = new ArrayList<PhotoFileItem>();
            attachFileItems = new ArrayList<AttachFileItem>();

            photoListDialog = new AttachFileListDialog(this, true);
            attachFileDialog = new AttachFileListDialog(this, false);
            // The two-option chooser in showAttachChooser needs these labels; without
            // IMPORT_FILE_BOX it is skipped and itemLabels stays null.
            if (!TextUtils.isEmpty(viewModel.getFuncDeployList().getIMPORT_FILE_BOX())) {
                itemLabels = new CharSequence[]{
                        getString(R.string.FILES_A_010),
                        getString(R.string.FILES_A_011)
                };
            }
            //전달받은 Intent로 수정/복사/공유/작성 여부 판단
            if (getIntent().hasExtra("PostViewItem")) {
                // A "PostViewItem" extra means an existing post: its photos, files and link
                // preview come from the extras and the post item.
                postViewItem = SerializationCompatKt.parcelable(getIntent(),"PostViewItem", PostViewItem.class);
                photoFileItems = extraModifyPost.Param.getPhotoFile();

                Extra_AttachFile extraAttachFile =  new Extra_AttachFile(this, getIntent());
                attachFileItems = extraAttachFile.Param.getAttachFile();
                linkPreviewData = postViewItem.getLINK_PREVIEW();
                // "IS_COPY" turns the existing post into a new one: mention markup is removed from
                // the text and the target projects are read from the Intent.
                if(getIntent().hasExtra("IS_COPY")){
                    isModify = false;
                    isCopy = true;
                    extraModifyPost.Param.setContent(UIUtils.Mention.getRemoveMentionText(extraModifyPost.Param.getContent())); //copy 하는 경우 멘션을 없애준다.
                    loadProjectRecords();
                }else{
                    isModify = true;
                }

                // Restores mention spans from the stored markup in both copy and modify cases, so
                // getOnlyMentionFormatMessage can rebuild the markup on send.
                UIUtils.Mention.setMentionableText(editor.getEditText(),extraModifyPost.Param.getContent()); //기존에 멘션을 활용하여 작성한 데이터가 전달될시 멘션형식으로 변경해주어야 한다!!!
            }else if(getIntent().hasExtra("IS_SHARE")){
                // Share mode fills the editor and lists from the shared data and takes its target
                // projects from the Intent; "IS_DELIVERY" only changes the success toast.
                isModify = false;
                isShareIntent = true;
                isDelivery = getIntent().getBooleanExtra("IS_DELIVERY", false);
                PrintLog.printSingleLog("jsh", "isDelivery >>> " + isDelivery);
                extraDetailView = new Extra_DetailView(this,getIntent());
                postViewItem.setSRCH_AUTH_YN(extraDetailView.Param.getSRCH_AUTH_YN()); //공개범위 설정여부에 필요하다.
                postViewItem.setMNGR_DSNC(extraDetailView.Param.getMNGR_DSNC()); //프로젝트 관리자 값에 따라 범위설정이 변경되는걸 방지
                handleSharedIntent();
                loadProjectRecords();
            } else {
                // A plain new post restores any saved draft; getRemainPostHashMap also sets
                // linkPreviewData and replaces the photo and attachment lists when stored values
                // exist.
                isModify = false;
                extraDetailView = new Extra_DetailView(this,getIntent());
                postViewItem.setSRCH_AUTH_YN(extraDetailView.Param.getSRCH_AUTH_YN());
                postViewItem.setMNGR_DSNC(extraDetailView.Param.getMNGR_DSNC()); //프로젝트 관리자 값에 따라 범위설정이 변경되는걸 방지
                UIUtils.Mention.setMentionableText(editor.getEditText(), getRemainPostHashMap());

            }
            // Without a stored range type the default is "M" when SRCH_AUTH_YN is "Y" and "A"
            // otherwise; a stored value only picks the title text.
            if(TextUtils.isEmpty(postViewItem.getRANGE_TYPE())) {
                if ("Y".equals(postViewItem.getSRCH_AUTH_YN())) {  //전사적공개 허용 여부에 따라 범위를 설정해줘야 한다.
                    tv_Title.setText(R.string.WPOST_A_003);
                    postViewItem.setRANGE_TYPE("M");
                } else {
                    tv_Title.setText(R.string.WPOST_A_002);
                    postViewItem.setRANGE_TYPE("A");
                }
            }else{
                if ("M".equals(postViewItem.getRANGE_TYPE())) {
                    tv_Title.setText(R.string.WPOST_A_003);
                } else { //전달받은 데이터가 어떤 데이터인지에 따라 유형이 달라진다.
                    tv_Title.setText(R.string.WPOST_A_002);
                }
            }
            editor.getEditText().setSelection(editor.getText().length()); //컨텐츠 커서 위치를 끝으로 옮긴다.

            //image add 로 들어와서 이미지의 고유 ID 값 할당
            for(PhotoFileItem item : photoFileItems){
                // Ids are assigned to every photo present after setup, including ones
                // handleSharedIntent already numbered; two shared images given 1 and 2 are
                // renumbered 3 and 4.
                item.setId(idCounter.incrementAndGet());
            }

            //link preview 객체 존재 시 bind 처리
            if(linkPreviewData != null){
                // A preview from the post being edited or from a restored draft is drawn
                // immediately instead of waiting for the URL watcher.
                showLinkPreview();
            }

            //modify는 바로 포커스 가도록
            if (!isModify) {
                // Both modes request editor focus on open.
                editor.requestFocus();
            } else {
                editor.requestFocus();
            }

        } catch (Exception e) {
            ErrorUtils.DlgAlert(this,"오류가 발생하였습니다",e);
        }

    }

    /**
     * Mention data is not requested in share mode, so mentionsLoader stays null and the editor
     * never receives this activity as its query receiver there.
     */
    public final void requestInitialData() {
        //화면 접속 시 발생되어야 할 TRD 동작
        if (!isShareIntent) {
            msgTrSend("COLABO2_SENDIENCE_R101");
        }
        // The purchase-info result reaches applyBuyInfo through the LiveData observer set in
        // observeBuyInfo, which may send further limit requests.
        viewModel.getBuyR001();
        requestFileSaveLimit();
    }

    /**
     * Searches mention candidates on the server by the typed keywords; a separate ComTran with its
     * own adapter handles the reply, so it never reaches msgTrRecv and leaves sendienceCount and
     * sendienceRec unchanged.
     */
    public final void requestMentionSuggestions(final QueryToken queryToken) {
        try {
            TX_COLABO2_SENDIENCE_R101_REQ requestMsg = new TX_COLABO2_SENDIENCE_R101_REQ(this, "COLABO2_SENDIENCE_R101");
            requestMsg.setUSERID(BizPref.Config.INSTANCE.getUserId(this));
            requestMsg.setRGSNDTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
            requestMsg.setCOLABOSRNO(extraModifyPost.Param.getCollaboSrNo());
            requestMsg.setGB(""); //이용서비스 구분값 전체 보내야한다.
            requestMsg.setSRCH_WORD(queryToken.getKeywords());
            ComTran comTranLocal = new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String tranCode, Object objData) {
                    try {
                        // On reply the progress shown by onQueryReceived is hidden, the loader
                        // gets the search results, and the filtered list is pushed to the editor
                        // under PARTICIPANT_TAG.
                        editor.hideProgress();
                        TX_COLABO2_SENDIENCE_R101_RES msg = new TX_COLABO2_SENDIENCE_R101_RES(ModifyPost.this, objData, "COLABO2_SENDIENCE_R101");
                        TX_COLABO2_SENDIENCE_R101_RES_REC1 sRec = new TX_COLABO2_SENDIENCE_R101_RES(ModifyPost.this, objData, "COLABO2_SENDIENCE_R101").getSENDIENCE_REC();
                        // Parse or loader errors are only logged, so the editor keeps its previous
                        // suggestions.
                        mentionsLoader.loadData(sRec,msg.getNEXT_YN().equals("Y"), getBaseContext());
                        List<MentionDataModel> suggestions = mentionsLoader.getSuggestions(queryToken);
                        SuggestionsResult result = new SuggestionsResult(queryToken, suggestions);
                        editor.onReceiveSuggestionsResult(result, PARTICIPANT_TAG);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
            comTranLocal.msgTrSend("COLABO2_SENDIENCE_R101", requestMsg.getSendMessage(), false);
        } catch (Exception ex) {
            PrintLog.printException(ex);
        }
    }

    /**
     * 첨부파일의 타입을 결정하기 위해, 파일명으로 MIME TYPE 반환
     */
    private String getMimeType(Uri uri) {
        String mimeType = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * Resolves a picked Uri's name and size, then either copies an unknown-size file into app
     * storage in the background or validates a known-size file at once; in both paths a passing
     * file becomes an AttachFileItem, the file dialog opens, canOpenPicker resets and the badges
     * refresh.
     */
    private void attachPickedFile(final Uri selectedUri, final String mimeType) throws Exception {
        fileName = "";
        long fileSize = 0;

        // For content Uris the name and size come from the provider's DISPLAY_NAME and SIZE
        // columns; with no row both keep their initial values of "" and 0.
        if (selectedUri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            Cursor returnCursor =
                    getContentResolver().query(selectedUri, null, null, null, null);
            if (returnCursor != null && returnCursor.moveToFirst()) {
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                fileName = returnCursor.getString(nameIndex);
                fileSize = returnCursor.getLong(sizeIndex);
                returnCursor.close();
            }
        } else {
            // For file Uris the last path segment is the name and the size comes from the file on
            // disk.
            fileName =  selectedUri.getLastPathSegment();
            File file = new File(selectedUri.getPath());
            fileSize = file.length();
        }

        if (fileName != null) {
            // Keeps only the last path element, so a name like "dir/notes.txt" becomes
            // "notes.txt".
            fileName = new File(fileName).getName();
        }

        // A missing or empty name shows an error toast and nothing is attached.
        if(TextUtils.isEmpty(fileName)){
            UIUtils.CollaboToast.makeText(this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
            return;
        }

        PrintLog.printSingleLog("sds", "setFile // fileSize >> " + fileSize);

        final long finalFileSize = fileSize;
        // A size of zero or less is treated as unknown: the content is copied under the same name
        // into getExternalFilesDir(null), and the copy's real length is what gets checked.
        if(finalFileSize <= 0){
            //크기를 알 수 없는 파일은 앱 저장소로 복사한 뒤 첨부한다.
            new CoroutineAsync<Object, Object, Object>() {
                CustomProgressDialog progressDialog;
                boolean success = false;
                File file;

                @Override
                public Object onPreExecute(Continuation $completion) {
                    progressDialog = new CustomProgressDialog(ModifyPost.this, true);
                    progressDialog.show("").setOnCancelListener(dialogInterface -> onProgressCancelled(dialogInterface));
                    success = false;
                    // The target is fixed before the copy starts; a file of the same name already
                    // in that folder is overwritten by the FileOutputStream.
                    file = new File(getExternalFilesDir(null).toString() + "/" + fileName);
                    return null;
                }

                @Override
                public Object doInBackground(Object[] arr, Continuation $completion) {
                    try {
                        InputStream is = getContentResolver().openInputStream(selectedUri);
                        OutputStream os = new FileOutputStream(file);
                        // The cancel check runs once after both streams open and before any bytes
                        // move; a cancelled job skips the copy.
                        if (getJob().isCancelled()) {
                            success = true;
                            return null;
                        }
                        // Copies in 51200-byte chunks until read returns zero or less.
                        byte[] bt = new byte[51200];
                        int i;
                        while ((i = is.read(bt)) > 0) {
                            os.write(bt, 0, i);
                        }
                        os.close();
                        is.close();
                        success = true;
                    } catch (Exception ex) {
                        success = false;
                    }
                    return null;
                }

                @Override
                public Object onPostExecute(Object input, Continuation $completion) {
                    progressDialog.dismiss("");

                    // The size is read from the copied file; a failed copy or an empty result
                    // shows the error toast and nothing is attached.
                    long fileSize = file.length();
                    if (!success || fileSize == 0) {
                        UIUtils.CollaboToast.makeText(ModifyPost.this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
                    } else {
                        // Unlike the gallery check, this UIUtils size check returns true to allow
                        // the file, so false stops here.
                        if (!UIUtils.isCheckUploadFileSize(ModifyPost.this,
                                ServiceUtil.INSTANCE.isUserGuest(ModifyPost.this,false), fileSize,projectSizeLimit, viewModel.getFuncDeployList())) {
                            return null;
                        }

                        if (UIUtils.checkFileExtention(FilenameUtils.getExtension(fileName), blockedExtensions)) {
                            UIUtils.CollaboToast.makeText(ModifyPost.this, getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                            return null;
                        }

                        // An extra file-name check applies only when the Conf flag IS_DBFINANCE is
                        // set.
                        if (Conf.IS_DBFINANCE && UIUtils.checkFileName(fileName)) {
                            UIUtils.CollaboToast.makeText(ModifyPost.this, getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT).show();
                            return null;
                        }

                        AttachFileItem item = new AttachFileItem();

                        // The copied file gets a content Uri from FilePathUtil, and its path in
                        // app storage becomes both fileUrl and ATCH_URL.
                        item.setFileUri(String.valueOf(FilePathUtil.INSTANCE.getImageContentUri(ModifyPost.this, file)));
                        item.setFileUrl(getExternalFilesDir(null).toString() + "/" + fileName);
                        item.setATCH_URL(item.getFileUrl());
                        item.setFileMimeType(mimeType);
                        item.setFILE_NAME(fileName);
                        item.setFILE_SIZE(String.valueOf(fileSize));
                        item.setFileSize(file.length());
                        item.setHeaderType(false);
                        item.setIS_NOW_UPLOAD(true);

                        // The file dialog is refreshed and shown if hidden, and the photo dialog
                        // is closed first, so only one list dialog is open.
                        attachFileItems.add(item);
                        attachFileDialog.setFileList(attachFileItems);
                        if (!attachFileDialog.isVisible()) {
                            if (photoListDialog.isVisible()) {
                                photoListDialog.dismiss();
                            }
                            attachFileDialog.show(getSupportFragmentManager(), attachFileDialog.getTag());
                        }
                        canOpenPicker = true;
                        updateBottomButtons();
                    }
                    return null;
                }

                // Cancelling the progress dialog shows a toast and cancels the coroutine job,
                // which the doInBackground check above observes.
                private void onProgressCancelled(DialogInterface dialogInterface) {
                    UIUtils.CollaboToast.makeText(ModifyPost.this, getString(R.string.WPOST_A_015), Toast.LENGTH_SHORT).show();
                    getJob().cancel(null);
                }
            }.execute();


        } else{
            // Known-size files use the size reported above with the same size, extension and name
            // checks as the copy path.
            if (!UIUtils.isCheckUploadFileSize(this, ServiceUtil.INSTANCE.isUserGuest(this,false),
                finalFileSize, projectSizeLimit, viewModel.getFuncDeployList())) {
            return;
        }


            if (UIUtils.checkFileExtention(FilenameUtils.getExtension(fileName), blockedExtensions)) {
                UIUtils.CollaboToast.makeText(this, getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                return;
            }

            if (Conf.IS_DBFINANCE && UIUtils.checkFileName(fileName)) {
                UIUtils.CollaboToast.makeText(this, getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT).show();
                return;
            }

            AttachFileItem item = new AttachFileItem();

            // fileUri keeps the picked Uri, while fileUrl and ATCH_URL hold an app-storage path
            // built from the name.
            item.setFileUri(String.valueOf(selectedUri));
            item.setFileUrl(getExternalFilesDir(null).toString() + "/" + fileName);
            item.setATCH_URL(item.getFileUrl());
            item.setFileMimeType(mimeType);
            item.setFILE_NAME(fileName);
            item.setFILE_SIZE(String.valueOf(finalFileSize));
            item.setFileSize(finalFileSize);
            item.setHeaderType(false);
            item.setIS_NOW_UPLOAD(true);

            attachFileItems.add(item);
            attachFileDialog.setFileList(attachFileItems);
            if (!attachFileDialog.isVisible()) {
                if (photoListDialog.isVisible()) {
                    photoListDialog.dismiss();
                }
                attachFileDialog.show(getSupportFragmentManager(), attachFileDialog.getTag());
            }
            canOpenPicker = true;
            updateBottomButtons();
        }
    }

    /**
     * Called when the gallery permission can no longer be requested; it opens this app's settings
     * page and returns null for the Kotlin Unit callback type.
     */
    private Unit onGalleryNeverAskAgain(List<String> destroyedPermissions) {
        PrintLog.printSingleLog("sjh","doOnNeverAskAgain " + destroyedPermissions);
        ContextExtensionsKt.moveToAppDetailSetting(ModifyPost.this);
        return null;
    }

    private Unit onCameraNeverAskAgain(List<String> destroyedPermissions) {
        PrintLog.printSingleLog("sjh","doOnNeverAskAgain " + destroyedPermissions);
        ContextExtensionsKt.moveToAppDetailSetting(ModifyPost.this);
        return null;
    }

    public final Unit onStorageNeverAskAgain(List<String> destroyedPermissions) {
        PrintLog.printSingleLog("sjh","doOnNeverAskAgain " + destroyedPermissions);
        ContextExtensionsKt.moveToAppDetailSetting(ModifyPost.this);
        return null;
    }

    /**
     * Rationale callbacks only log the denied permissions through ChatLogger; they return null to
     * satisfy the Unit return type.
     */
    static Unit logGalleryRationale(List<String> deniedPermissions) {
        ChatLogger.logPermissionRationale("doOnShouldShowRequestPermissionRationale ", deniedPermissions, "sjh");
        return null;
    }

    public static Unit logCameraRationale(List<String> deniedPermissions) {
        ChatLogger.logPermissionRationale("doOnShouldShowRequestPermissionRationale ", deniedPermissions, "sjh");
        return null;
    }

    public static Unit logStorageRationale(List<String> deniedPermissions) {
        ChatLogger.logPermissionRationale("doOnShouldShowRequestPermissionRationale ", deniedPermissions, "sjh");
        return null;
    }

    //region LinkPreview LISTENER
    public LinkPreviewCallback linkPreviewCallback = new LinkPreviewCallback() {
        @Override
        public void onPre() {
        }

        // The callback's data is kept even when status is false, but the preview layout is built
        // only on success.
        @Override
        public void onPos(LinkPreviewData linkPreviewData, boolean status) {
            //성공적으로 preview를 만들었을 경우 true 실패했을경우 false가 넘어오며
            //성공 시 preview layout을 바인딩 해주어야 한다.
            ModifyPost.this.linkPreviewData = linkPreviewData;
            if (status) {
                showLinkPreview();
            }
        }
    };

    //preview 모듈을  close 버튼을 눌렀을 경우 해당 preview 모듈 삭제 및 frame layout 삭제
    @Override
    public void OnRemoveLinkPreviewLayout() {
        // Clears the preview view and data together, so the next create or update request omits
        // every preview field.
        if (dropLinkPreview != null) {
            dropLinkPreview.removeAllViews();
            this.linkPreviewData = null;
        }
    }
    //endregion

    public final void showLinkPreview() {

        // Existing views are removed first so only one preview is shown; the layout is in WRITE
        // mode and reports its close button back to this activity.
        dropLinkPreview.removeAllViews();
        LinkPreviewLayout linkPreviewLayout = new LinkPreviewLayout(ModifyPost.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linkPreviewLayout.setLayoutParams(layoutParams);
        linkPreviewLayout.setViewType(LinkPreviewLayout.ViewTYPE.WRITE);
        linkPreviewLayout.setLinkPreviewData(linkPreviewData);
        linkPreviewLayout.setOnRemoveLinkPreviewLayout(this);
        linkPreviewLayout.show();
        dropLinkPreview.addView(linkPreviewLayout);
    }

    /**
     * Reads the stored draft map from remainPostList.dat into draftMap when the file exists.
     */
    @SuppressWarnings("unchecked")
    private void loadDraftMap(){
        // The draft map lives in the app's private files directory; if the file is missing,
        // draftMap keeps its current contents, and read or cast errors are only logged.
        File targetFile = new File(getFilesDir(), "remainPostList.dat");
        if(!targetFile.exists()) return;
        try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(targetFile))) {
            draftMap = (HashMap<String,Object>) ois.readObject();
        } catch (ClassNotFoundException | IOException | ClassCastException e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Removes this project's four draft entries (text, link preview, photos, files) and rewrites
     * the whole map, so other projects' drafts stay; for project "123" the keys are "123",
     * "123_LINK_PREVIEW", "123_PHOTO_FILE" and "123_ATTACH_FILE".
     */
    private void clearDraft(){
        FileOutputStream fos = null;
        ObjectOutputStream os = null;
        loadDraftMap();
        try {
            if(draftMap != null){
                draftMap.remove(extraModifyPost.Param.getCollaboSrNo());
                draftMap.remove(extraModifyPost.Param.getCollaboSrNo() + linkPreviewKeySuffix);
                draftMap.remove(extraModifyPost.Param.getCollaboSrNo() + photoFileKeySuffix);
                draftMap.remove(extraModifyPost.Param.getCollaboSrNo() + attachFileKeySuffix);
            } else {
                draftMap = new HashMap<>();
            }

            fos = openFileOutput("remainPostList.dat", Context.MODE_PRIVATE);
            os = new ObjectOutputStream(fos);
            os.writeObject(draftMap);
        }catch (IOException e){
            PrintLog.printException(e);
        }finally {
            try{
                if(null != fos) fos.close();
                if(null != os) os.close();
            }catch (IOException e){
                PrintLog.printException(e);
            }
        }

    }

    /**
     * Replaces this project's four draft entries with the current mention-format text, preview
     * data and both lists, then writes the whole map with Java serialization; any value that is
     * not Serializable raises an IOException that is only logged.
     */
    private void saveDraft(){
        FileOutputStream fos = null;
        ObjectOutputStream os = null;
        loadDraftMap();

        try {
            if(draftMap != null){
                draftMap.remove(extraModifyPost.Param.getCollaboSrNo());
                draftMap.remove(extraModifyPost.Param.getCollaboSrNo() + linkPreviewKeySuffix);
                draftMap.remove(extraModifyPost.Param.getCollaboSrNo() + photoFileKeySuffix);
                draftMap.remove(extraModifyPost.Param.getCollaboSrNo() + attachFileKeySuffix);
            } else {
                draftMap = new HashMap<>();
            }

            PrintLog.printSingleLog("sds","save post >> " + editor.getOnlyMentionFormatMessage());

            draftMap.put(extraModifyPost.Param.getCollaboSrNo(), editor.getOnlyMentionFormatMessage());
            draftMap.put(extraModifyPost.Param.getCollaboSrNo() + linkPreviewKeySuffix, linkPreviewData);
            draftMap.put(extraModifyPost.Param.getCollaboSrNo() + photoFileKeySuffix, photoFileItems);
            draftMap.put(extraModifyPost.Param.getCollaboSrNo() + attachFileKeySuffix, attachFileItems);

            fos = openFileOutput("remainPostList.dat", Context.MODE_PRIVATE);
            os = new ObjectOutputStream(fos);
            os.writeObject(draftMap);
        }catch (IOException e){
            PrintLog.printException(e);
        }finally {
            try{
                if(null != fos) fos.close();
                if(null != os) os.close();
            }catch (IOException e){
                PrintLog.printException(e);
            }
        }
    }

    /**
     * 임시 저장된 포스트 내용을 불러온다. 링크 미리보기와 첨부 파일도 함께 복원한다.
     */
    private String getRemainPostHashMap(){
        // Restores preview and lists only when a stored value is non-null, so missing entries
        // leave the fields as initViews set them; the return value is the draft text, or "" when
        // none exists.
        loadDraftMap();

        if(draftMap != null) {

            if(draftMap.get(extraModifyPost.Param.getCollaboSrNo() + linkPreviewKeySuffix) != null){
                linkPreviewData = (LinkPreviewData) draftMap.get(extraModifyPost.Param.getCollaboSrNo() + linkPreviewKeySuffix);

            }

            if(draftMap.get(extraModifyPost.Param.getCollaboSrNo() + photoFileKeySuffix) != null){
                photoFileItems = (ArrayList<PhotoFileItem>) draftMap.get(extraModifyPost.Param.getCollaboSrNo() + photoFileKeySuffix);
            }

            if(draftMap.get(extraModifyPost.Param.getCollaboSrNo() + attachFileKeySuffix) != null){
                attachFileItems = (ArrayList<AttachFileItem>) draftMap.get(extraModifyPost.Param.getCollaboSrNo() + attachFileKeySuffix);
            }

            if(draftMap.get(extraModifyPost.Param.getCollaboSrNo()) != null) {
                return (String) draftMap.get(extraModifyPost.Param.getCollaboSrNo());
            }
        }
        return "";
    }

    /**
     * In modify mode only the text is compared with the original content, so attachment changes
     * alone count as unsaved content only in other modes; elsewhere any non-blank text, photo or
     * file counts.
     */
    private boolean hasUnsavedContent() {

        if(isModify){
            return !editor.getText().toString().equals(extraModifyPost.Param.getContent());
        }
        if (!TextUtils.isEmpty(editor.getText().toString().trim())) {
            return true;
        } else if (photoFileItems.size() > 0) {
            return true;
        } else if (attachFileItems.size() > 0) {
            return true;
        }
        else {
            return false;
        }
    }

    public final void enableSubmit() {
        canSubmit = true;
    }

    /**
     * Returns Unit so it can be passed as a Kotlin function to PostOpenSettingDialog; it returns
     * null.
     */
    public final Unit applyRangeType(String type) {
        setRANGE_TYPE(type);
        return null;
    }

    /**
     * Stores the range type on the post item, which is sent as RANGE_TYPE; "M" selects one title
     * and every other value selects the other.
     */
    public void setRANGE_TYPE(String type) {
        postViewItem.setRANGE_TYPE(type);
        if ("M".equals(type)) {
            tv_Title.setText(R.string.WPOST_A_003);
        } else {
            tv_Title.setText(R.string.WPOST_A_002);
        }
    }

    public final int getAttachCount() {
        return attachFileItems.size();
    }


    @Override
    public void onUpdatePhotoList(ArrayList<PhotoFileItem> photoFileItems) {
        // Replaces the list's contents in place and refreshes the badges after the photo dialog
        // edits the list.
        this.photoFileItems.clear();
        this.photoFileItems.addAll(photoFileItems);
        updateBottomButtons();
    }

    /**
     * Starts this app's own multi-picker; the action chosen depends on isChatRenewal, and "cnt" is
     * the remaining room under 20, so 7 photos already attached gives 13. The result arrives under
     * request code 9999.
     */
    private Unit launchMultiPicker() {
        Intent intent;
        intent = new Intent("com.morningmate.flow.bizplay.collabo.ACTION_MULTIPLE_PICK");
        if (viewModel.getFuncDeployList().isChatRenewal()) {
            intent = new Intent("com.morningmate.flow.bizplay.collabo.ACTION_MULTIPLE_IMAGE_PICK");
        }
        intent.setPackage(this.getPackageName());
        intent.putExtra("cnt", 20 - photoFileItems.size());
        startActivityForResult(intent, 9999);
        awaitingResult = true;
        // Reopens the picker guard after one second, even before the picker returns.
        enableAttachAfterDelay();
        return null;
    }

    @Override
    public void onUpdateFileList(ArrayList<AttachFileItem> attachFileItems) {
        // Replaces the attachment list contents in place and refreshes the badges after the file
        // dialog edits the list.
        this.attachFileItems.clear();
        this.attachFileItems.addAll(attachFileItems);
        updateBottomButtons();
    }

    /**
     * Re-arms canOpenPicker after 1000 ms through a Handler, which ends the debounce started by
     * the click handlers.
     */
    private void enableAttachAfterDelay() {
        //1000 delay 후 다시 첨부 선택이 가능하도록 한다.
        new Handler().postDelayed(() -> canOpenPicker = true, 1000);
    }

    public final void enablePicker() {
        canOpenPicker = true;
    }

    /**
     * 첨부파일 리스트에 들어있는 파일의 총 용량을 구함
     * @return totalFileSize
     */
    private long getTotalAttachSize() {
        // Sums the numeric size of each attachment; project files that had an empty size were
        // stored as 0 and add nothing.
        long totalFileSize = 0;
        for(int i = 0; i < attachFileItems.size(); i++) {
            totalFileSize += attachFileItems.get(i).getFileSize();
        }
        return  totalFileSize;
    }
    /**
     * Waits 300 ms after the permission grant before opening the camera; the method returns null
     * for the Kotlin Unit callback type.
     */
    public final Unit launchCameraDelayed() {
        try {
            new Handler().postDelayed(() -> launchCamera(), 300);
        } catch (Exception ex) {
            PrintLog.printException(ex);
        }
        return null;
    }

    /**
     * getCameraCaptureUri sets cameraFilePath before the capture starts, and the 9998 branch of
     * onActivityResult reads that path.
     */
    public final void launchCamera() {
        awaitingResult = true;
        PictureUtil.doTakePhotoAction(this, getCameraCaptureUri());
    }

    /**
     * With IMPORT_FILE_BOX set, a two-item dialog chooses between the device picker and the
     * project file list; otherwise the storage permission request leads straight to the document
     * picker.
     */
    private void showAttachChooser() {
        if (!TextUtils.isEmpty(viewModel.getFuncDeployList().getIMPORT_FILE_BOX())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ModifyPost.this);
            builder.setItems(itemLabels, (dialog, which) -> {
                try {
                    canOpenPicker = false;
                    enableAttachAfterDelay();
                    switch (which) {
                        case 0:
                            storagePermission.requestPermissionLauncher();
                            break;
                        case 1:
                            // Guests see the restriction view when GUEST_LIMIT is set instead of
                            // the project file list.
                            if(ServiceUtil.INSTANCE.isUserGuest(this,false) && !TextUtils.isEmpty(viewModel.getFuncDeployList().getGUEST_LIMIT())) {
                                UIUtils.showRestrictionView(this, getString(R.string.UPGRADE_A_087), getString(R.string.UPGRADE_A_088));
                            } else{
                                Intent intent = null;
                                // An empty NEW_FILE_COLLECTION picks the older file list activity;
                                // the current attachment count goes along as FILE_COUNT and the
                                // result returns under requestCodeProjectFiles.
                                if(viewModel.getFuncDeployList().getNEW_FILE_COLLECTION().isEmpty()) {
                                    intent = new Intent(ModifyPost.this, ProjectFileListActivity.class);
                                } else {
                                    intent = new Intent(ModifyPost.this, RenewalProjectFileListActivity.class);
                                }
                                intent.putExtra("ISSHOW", "N");
                                intent.putExtra("IS_UPLOAD", true);
                                intent.putExtra("FILE_COUNT", attachFileItems.size());
                                startActivityForResult(intent, requestCodeProjectFiles);
                            }
                            break;
                    }
                } catch (Exception ex) {
                    ErrorUtils.DlgAlert(this,"오류가 발생하였습니다",ex);
                }
            });
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        } else {
            canOpenPicker = false;
            enableAttachAfterDelay();
            storagePermission.requestPermissionLauncher();
        }

    }
    /**
     * Opens the system picker for any openable document type; the chosen Uri returns under
     * requestCodeOpenDocument and is handled in onActivityResult.
     */
    public final Unit launchDocumentPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");

        startActivityForResult(intent, requestCodeOpenDocument);
        awaitingResult = true;
        return null;
    }

    private void observeBuyInfo(){
        // Each purchase-info value posted by the view model runs applyBuyInfo, tied to this
        // activity's lifecycle.
        viewModel.getResponseBuyR001().observe(this,(ResponseColabo2BuyR001 responseColabo2BuyR001) -> {
            applyBuyInfo(responseColabo2BuyR001);
        });
    }

    /**
     * 구매 정보 조회 성공 후 각각의 이용정보에 따라 다른 로직을 태워야 한다.
     * @param responseColabo2BuyR001 구매 정보 조회 결과
     */
    public final void applyBuyInfo(ResponseColabo2BuyR001 responseColabo2BuyR001){
        // Copies user count and status into the purchase extras, then sends up to three limit
        // requests depending on the feature flags.
        extraBuyingInformation.Param.setUserCnt(responseColabo2BuyR001.getUserCnt());
        extraBuyingInformation.Param.setStts(responseColabo2BuyR001.getStts());

        if (!TextUtils.isEmpty(viewModel.getFuncDeployList().getFILE_EXTENSION_BLOCK())) {
            msgTrSend("COLABO2_FILE_EXTENSION_BLOCK_R001");
        }

        // Ad channel size upload
        if (!TextUtils.isEmpty(viewModel.getFuncDeployList().getAD_FILE_UPLOAD())) {
            msgTrSend("COLABO2_FILESIZE_CONF_R001");
        }

        // Ktwx file upload
        if (!TextUtils.isEmpty(viewModel.getFuncDeployList().getKT_UPLOAD_LIMIT()) && Conf.IS_KTWORKS_INHOUSE) {
            msgTrSend("COLABO2_GET_JOIN_STATE");
        }

        // The Conf flag IS_DGBCAP sets ONLY_PDF right away; a join-state reply requested above
        // arrives later and sets uploadRestriction again.
        if(Conf.IS_DGBCAP) {
            uploadRestriction = EnumFileUploadExist.ONLY_PDF;
        }


    }

    @Override
    public void onSelectCamera() {
        // Reuses the camera button's click path so the dialog's camera action goes through the
        // same limit, permission and debounce checks.
        fl_Camera.performClick();
    }

    @Override
    public void onSelectFile() {
        // The 20-item cap is enforced here for files, since the main attach button opens the
        // chooser only when the list is empty.
        if (attachFileItems.size() >= maxAttachCount) {
            new MaterialDialog.Builder(this)
                    .title(R.string.ANOT_A_000)
                    .content(R.string.WPOST_A_011)
                    .positiveText(R.string.ANOT_A_001)
                    .show();
            return;
        }

        //클릭 이벤트가 연속적으로 들어오는 것을 방지
        if (canOpenPicker) {
            showAttachChooser();
        }


    }

    @Override
    public void onSelectImage() {
        // The dialog's add-photo action checks the 20-photo cap, then asks for gallery permission
        // behind the same debounce as the gallery button.
        if (photoFileItems.size() >= maxAttachCount) {
            new MaterialDialog.Builder(this)
                    .title(R.string.ANOT_A_000)
                    .content(R.string.WPOST_A_011)
                    .positiveText(R.string.ANOT_A_001)
                    .show();
            return;
        }

        //클릭 이벤트가 연속적으로 들어오는 것을 방지
        if (canOpenPicker) {
            canOpenPicker = false;
            galleryPermission.requestPermissionLauncher();
            enableAttachAfterDelay();
        }
    }

    @Override
    public void onClickImage(PhotoFileItem object, int position) {
        try {
            // An expired photo opens the restriction screen; with IS_DBFINANCE or IS_KBCAPITAL set
            // it opens in the in-app browser; otherwise the whole photo list goes through
            // ImageHolder to a picture viewer opened at the tapped position.
            if (object.getExpryYn().equals("Y")) {
                showRestriction(getString(R.string.UPGRADE_A_006), UIUtils.setTextColorPartial(getString(R.string.UPGRADE_A_007), getString(R.string.UPGRADE_A_008), "#216DD9"));

            } else if (Conf.IS_DBFINANCE || Conf.IS_KBCAPITAL) {
                Intent intent = new Intent(this, BizBrowser.class);
                intent.putExtra("URL", object.getImageUrl());
                intent.putExtra("FID", object.getAttachSrno());
                intent.putExtra("FILE_ITEM", (Parcelable) CommonUtil.convertToAttachImageItem(object));
                intent.putExtra("TITLE", object.getOrFileName());

                startActivity(intent);

            }else{
                ArrayList<ProjectFileData> projectFileData = CommonUtil.getPictureArrayList(photoFileItems);
                ImageHolder.INSTANCE.putPictureList(projectFileData);
                Intent intent;
                // PICTURE_PAGING_AOS chooses the paging viewer; both viewers get the current index
                // and the total, with downloads turned off.
                if(!TextUtils.isEmpty(viewModel.getFuncDeployList().getPICTURE_PAGING_AOS())){ //paging 처리하는 페이지에 대한 분기 처리
                    intent = new Intent(this, PictureView.class);
                }else{
                    intent = new Intent(this, ProjectPictureView.class);
                }
                Extra_ProjectPicture extraProjectPicture = new Extra_ProjectPicture();
                extraProjectPicture.Param.setPHOTO_CURRENT_NUM(position);
                extraProjectPicture.Param.setPHOTO_TOTAL_NUM(photoFileItems.size());
                extraProjectPicture.Param.setIS_DOWNLOAD(false);
                intent.putExtras(extraProjectPicture.getBundle());
                startActivity(intent);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }

    /**
     * Opens the restriction screen with a fixed image, the given title and the description.
     */
    private void showRestriction(String title, CharSequence description){
        Intent intent = new Intent(this, RestrictionActivity.class);
        intent.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05);
        intent.putExtra("RESTRICTION_NAME", title);
        intent.putExtra("RESTRICTION_DESCRIPTION", description);
        startActivity(intent);
    }

    /**
     * Loads the project records passed with the intent.
     */
    private void loadProjectRecords() {
        // Each project number from "PRJ_COLABO_REC" becomes one JSON object, so ["10","11"] gives
        // [{"COLABO_SRNO":"10"},{"COLABO_SRNO":"11"}]; copy and share posts send this array as
        // PRJ_REC.
        try {
            if(getIntent().hasExtra("PRJ_COLABO_REC")) {
                for (String srNo : getIntent().getStringArrayListExtra("PRJ_COLABO_REC")) {
                    prjRecArray.put(new JSONObject().put("COLABO_SRNO", srNo));
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    public void updateBottomButtons() {
        // Badge text and the selected or plain icon follow each list's size; it runs after every
        // change to either list.
        try {
            UIUtils.setTextViewVisibleByCount(tv_AttachBadge, String.valueOf(attachFileItems.size()));
            if (attachFileItems.size() > 0) {
                iv_Attach.setBackgroundResource(R.drawable.ico_022_s);
            } else {
                iv_Attach.setBackgroundResource(R.drawable.ico_attach);
            }

            UIUtils.setTextViewVisibleByCount(tv_GalleryBadge, String.valueOf(photoFileItems.size()));
            if (photoFileItems.size() > 0) {
                iv_Gallery.setBackgroundResource(R.drawable.ico_023_s);
            } else {
                iv_Gallery.setBackgroundResource(R.drawable.ico_photo);
            }
        } catch (Exception ex) {
            PrintLog.printException(ex);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored in every branch, so a cancelled picker leaves
        // canOpenPicker to its delayed re-arm.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case requestCodeProjectFiles:
                try {
                    if (data == null) {
                        return;
                    }
                    // Each selected project file becomes an attachment with its server URL, random
                    // key, attachment number and DRM fields; no size or extension check runs here,
                    // and an empty size is stored as 0.
                    ArrayList<ProjectFileData> prjFileList = SerializationCompatKt.parcelableArrayList(data,"FILE_LIST", ProjectFileData.class);
                    for(ProjectFileData projectFile : prjFileList){
                        AttachFileItem item = new AttachFileItem();
                        item.setFileUri(projectFile.getAtchUrl());
                        item.setFileUrl(projectFile.getAtchUrl());
                        item.setATCH_URL(item.getFileUrl());
                        item.setFILE_NAME(projectFile.getOrcpFileNm());
                        item.setFILE_SIZE(projectFile.getFileSize());
                        item.setFileSize(TextUtils.isEmpty(projectFile.getFileSize())?0:Long.parseLong(projectFile.getFileSize()));
                        item.setFILE_IDNT_ID(projectFile.getRandKey());
                        item.setHeaderType(false);
                        item.setATCH_SRNO(projectFile.getAtchSrno());
                        item.setDRM_YN(projectFile.getDrmYn());
                        item.setDRM_MSG(projectFile.getDrmMsg());
                        attachFileItems.add(item);
                    }
                        attachFileDialog.setFileList(attachFileItems);
                    if (!attachFileDialog.isVisible()) {
                        if (photoListDialog.isVisible()) {
                            photoListDialog.dismiss();
                        }
                        attachFileDialog.show(getSupportFragmentManager(), attachFileDialog.getTag());
                    }
                    updateBottomButtons();
                } catch (Exception e) {
                    ErrorUtils.DlgAlert(this,"오류가 발생하였습니다",e);
                }

                break;
            case requestCodeOpenDocument:
                try {
                    if (data == null) {
                        return;
                    }
                    // The picked Uri's MIME type decides whether uploadRestriction allows it; a
                    // null type with a restriction active throws, which the catch below reports
                    // with the error toast.
                    Uri uri = data.getData();
                    String mimeType = getMimeType(uri);
                    PrintLog.printSingleLog("sds", "mimeType >> "+mimeType+ " // uri >> " + uri);

                    PrintLog.printSingleLog("sds", "camera // file path >> " + uri.getPath() + " // mimeType >> " + mimeType);

                    if(uploadRestriction==EnumFileUploadExist.ONLY_PDF && !(mimeType.contains("pdf") || mimeType.contains("image"))){
                        UIUtils.CollaboToast.makeText(this, getString(R.string.PRJDETAIL_A_127), Toast.LENGTH_SHORT).show();
                    }else if(uploadRestriction==EnumFileUploadExist.ONLY_IMAGE && !mimeType.contains("image")){
                        UIUtils.CollaboToast.makeText(this, getString(R.string.PRJDETAIL_A_128), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        if (mimeType != null) {
                            // Keeps only the read and write grant bits from the result flags so
                            // the Uri permission can persist; a SecurityException is logged and
                            // the file is still attached.
                            int takeFlags = data.getFlags()
                                    & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            try {
                                getContentResolver().takePersistableUriPermission(uri, takeFlags);
                            } catch (SecurityException e) {
                                PrintLog.printException(e);
                            }
                            attachPickedFile(uri, mimeType);
                        } else {
                            UIUtils.CollaboToast.makeText(this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    PrintLog.printException(e);
                    UIUtils.CollaboToast.makeText(this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
                }
                break;
            case 9999: //갤러리에서 선택한 사진 / 동영상
                try {
                    // The first loop checks every selected path for existence, blocked extension
                    // and image size before anything is added, so one failing file rejects the
                    // whole selection.
                    String[] pathArray = data.getStringArrayExtra("all_path");

                    for (int i = 0; i < pathArray.length; i++) {
                        File fileSize = new File(pathArray[i]);

                        if(!fileSize.exists()){
                            UIUtils.CollaboToast.makeText(ModifyPost.this, getString(R.string.CHAT_A_026), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String extension = FilenameUtils.getExtension(fileSize.getName());
                        if (UIUtils.checkFileExtention(extension, blockedExtensions)) {
                            UIUtils.CollaboToast.makeText(this, getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // This UIUtils check returns true to reject, the opposite of
                        // isCheckUploadFileSize used for documents.
                        if (UIUtils.isCheckImageUploadFileSize(this, fileSize.length(),projectSizeLimit, viewModel.getFuncDeployList())) {
                            return;
                        }
                    }

                    // Videos go through attachPickedFile as general attachments with the type
                    // "/mp4"; everything else becomes a photo item with the next id.
                    for(int index = 0; index < pathArray.length; index++) {
                        if(UIUtils.isVideo(pathArray[index])){
                            String imageUri = "file://" + pathArray[index];
                            attachPickedFile(Uri.parse(imageUri), "/mp4");
                        }else{
                            PhotoFileItem imageItem = new PhotoFileItem();
                            imageItem.setImageUrl("file://" + pathArray[index]);
                            imageItem.setImageUri(pathArray[index]);
                            imageItem.setIsNew(true);
                            imageItem.setId(idCounter.incrementAndGet());
                            imageItem.setAttachSrno("");
                            imageItem.setOrgFieName("");
                            imageItem.setThumbnailImageUrl(imageItem.getImageUrl()); //썸네일이 없는 경우 이미지 URL
                            imageItem.setExpryYn(extraBuyingInformation.Param.getUSE_YN());
                            imageItem.setFileSize(""); //파일사이즈 옵션으로 넣어야한다.
                            photoFileItems.add(imageItem);
                        }
                    }

                    photoListDialog.setImageList(photoFileItems);
                    // The photo dialog opens only when photos exist, so a selection of only videos
                    // shows just the file dialog that attachPickedFile opens.
                    if (!photoListDialog.isVisible() && photoFileItems.size() > 0) {
                        photoListDialog.show(getSupportFragmentManager(), photoListDialog.getTag());
                    }
                    canOpenPicker = true;
                    updateBottomButtons();
                } catch (Exception e) {
                    ErrorUtils.DlgAlert(ModifyPost.this,"오류가 발생하였습니다",e);
                }
                break;
            case 9998: //카메라를 통해 사진을 촬영 한후 전달 받은 path 값을 photo attach file 리스트에 저장 하고 있는다.
                try {
                    // The captured photo at cameraFilePath gets the same extension and image-size
                    // checks as gallery items before it is added and the photo dialog is shown.
                    File fileSize = new File(cameraFilePath);
                    String extension = FilenameUtils.getExtension(fileSize.getName());

                    if (UIUtils.checkFileExtention(extension, blockedExtensions)) {
                        UIUtils.CollaboToast.makeText(this, getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (UIUtils.isCheckImageUploadFileSize(this, fileSize.length(),projectSizeLimit, viewModel.getFuncDeployList())) {
                        return;
                    }

                    PhotoFileItem imageItem = new PhotoFileItem();
                    imageItem.setImageUrl("file://" + cameraFilePath);
                    imageItem.setImageUri(cameraFilePath);
                    imageItem.setIsNew(true);
                    imageItem.setId(idCounter.incrementAndGet());
                    imageItem.setAttachSrno("");
                    imageItem.setOrgFieName("");
                    imageItem.setThumbnailImageUrl(imageItem.getImageUrl()); //썸네일이 없는 경우 이미지 URL
                    imageItem.setExpryYn(extraBuyingInformation.Param.getUSE_YN());
                    imageItem.setFileSize(""); //파일사이즈 옵션으로 넣어야한다.
                    photoFileItems.add(imageItem);
                    photoListDialog.setImageList(photoFileItems);
                    if (!photoListDialog.isVisible()) {
                        photoListDialog.show(getSupportFragmentManager(), photoListDialog.getTag());
                    }
                    canOpenPicker = true;
                    updateBottomButtons();
                } catch (Exception ex) {
                    ErrorUtils.DlgAlert(this,"오류가 발생하였습니다",ex);
                }
                break;
        }
    }

    @Override
    public void onBackPress() {  //본문내 데이터가 존재할시 알럿이 뜨도록 해야한다.
        // After the base handling, unsaved content brings up the same dialogs as the toolbar back
        // button; otherwise onSuperBackPressed runs.
        super.onBackPress();

        if (hasUnsavedContent()) {
            if (isModify) {
                new MaterialDialog.Builder(this)
                        .title(R.string.ANOT_A_000)
                        .content(R.string.WPOST_A_005)
                        .positiveText(R.string.WPOST_A_006)
                        .negativeText(R.string.PRJATTENDEE_A_012)
                        .onNegative((dialog, which) -> onCloseConfirmed(dialog, which))
                        .show();

            } else {
                new MaterialDialog.Builder(this)
                        .title(R.string.ANOT_A_000)
                        .content(R.string.WPOST_A_007)
                        .positiveText(R.string.PRJATTENDEE_A_012)
                        .onPositive((dialog, which) -> onDiscardConfirmed(dialog, which))
                        .negativeText(R.string.WPOST_A_008)
                        .onNegative((dialog, which) -> onDiscardDraftAction(dialog, which))
                        .show();
            }
        } else {
            onSuperBackPressed();
        }
    }

    public final void onCloseConfirmed(MaterialDialog dialog, DialogAction which) {
        finish();
    }

    public final void onDiscardConfirmed(MaterialDialog dialog, DialogAction which) {
        finish();
    }

    /**
     * Dropping the flag makes onDestroy clear this project's draft before the screen closes.
     */
    public final void onDiscardDraftAction(MaterialDialog dialog, DialogAction which) {
        saveDraftOnExit = false;
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        awaitingResult = true;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Each list is restored only when the bundle holds it, and the badges refresh before the
        // base class restores view state.
        ArrayList<PhotoFileItem> photoFileItemList = SerializationCompatKt.parcelableArrayList(savedInstanceState,"photoitemlist", PhotoFileItem.class);
        if (photoFileItemList != null) {
            photoFileItems = SerializationCompatKt.parcelableArrayList(savedInstanceState,"photoitemlist", PhotoFileItem.class);
        }
        ArrayList<AttachFileItem> attachFileItemList = SerializationCompatKt.parcelableArrayList(savedInstanceState,"attachfileitemlist", AttachFileItem.class);
        if (attachFileItemList != null) {
            attachFileItems = SerializationCompatKt.parcelableArrayList(savedInstanceState,"attachfileitemlist", AttachFileItem.class);
        }
        updateBottomButtons();
        super.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Focus returns to the editor each time the screen resumes.
        editor.requestFocus();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Both lists go into the bundle under the keys that onRestoreInstanceState reads.
        savedInstanceState.putParcelableArrayList("photoitemlist", photoFileItems);
        savedInstanceState.putParcelableArrayList("attachfileitemlist", attachFileItems);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Used by the toolbar back dialog; it drops the draft on exit and closes the screen.
     */
    public final void onDiscardDraft(MaterialDialog dialog, DialogAction which) {
        saveDraftOnExit = false;
        finish();
    }

    public final void onLeaveRequested(MaterialDialog dialog, DialogAction which) {
        finish();
    }

    public final void onLeaveConfirmed(MaterialDialog dialog, DialogAction which) {
        finish();
    }

    @Override
    public void onDestroy() {
        // A non-modify screen with the flag still set saves its draft; a cleared flag removes the
        // draft in any mode; a modify screen with the flag set leaves the file untouched.
        if (!isModify && saveDraftOnExit) {
            saveDraft();
        } else if(!saveDraftOnExit){
            clearDraft();
        }
        super.onDestroy();
    }




    //region callback
    /*----------------------------------------------------------------------------------*/
    //멘션 endpoint
    @NonNull
    @Override
    public List<MentionDataModel> onQueryReceived(@NonNull final QueryToken queryToken) {
        // Share and copy modes offer no mentions and return an empty list; otherwise any pending
        // server search is cancelled first so only the latest keywords are searched.
        if (!isShareIntent && !isCopy) {
            if (mentionTimerTask != null) {
                mentionTimerTask.cancel();
            }

            if (queryToken.getTokenString().startsWith("@")) {
                // With more than 100 candidates and a non-empty keyword, a server search runs 500
                // ms later on the UI thread; otherwise the loader is refilled from the first page
                // for local filtering.
                if (sendienceCount > 100 && queryToken.getKeywords().length() > 0) {
                    editor.showProgress();
                    mentionTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                runOnUiThread(() -> requestMentionSuggestions(queryToken));
                            } catch (Exception ex) {
                                PrintLog.printException(ex);
                            }
                        }
                    };
                    mentionTimer = new Timer();
                    mentionTimer.schedule(mentionTimerTask, 500);
                    mentionsLoader.init();
                } else {
                    editor.hideProgress();
                    mentionsLoader.loadData(sendienceRec, hasNextPage, getBaseContext());
                }
            }
            PrintLog.printSingleLog("sds", "Modifypost // onQueryReceived // queryToken >> " + queryToken.toString());

            // Local matches are returned at once; when a server search was scheduled,
            // requestMentionSuggestions later pushes a second result under the same tag.
            List<MentionDataModel> you = mentionsLoader.getSuggestions(queryToken);
            SuggestionsResult result = new SuggestionsResult(queryToken, you);
            editor.onReceiveSuggestionsResult(result, PARTICIPANT_TAG);

            return you;
        } else {
            return new ArrayList<>();
        }
    }
    //endregion

    public Uri getCameraCaptureUri() {
        // Picks a new temporary image path, remembers it for onActivityResult and returns the
        // capture Uri built from it.
        cameraFilePath = CommonUtil.getTempImageFileUrl(this);
        return CommonUtil.getCameraCaptureUri(this.getApplicationContext(), cameraFilePath);
    }

    //region tran

    public final static String PARTICIPANT_TAG = "pariticipant-modifypost";



    @Override
    public void msgTrRecv(String trcode, Object object) {
        // Handles replies sent through comTran by transaction code; any parse or number error ends
        // in an alert dialog.
        try {
            if (trcode.equals("COLABO2_COMMT_C101")) {
                // Copy and share posts show a toast that depends on the mode and on delivery;
                // every create reply then broadcasts the new post numbers, sets RESULT_OK and
                // closes the screen.
                if (isCopy) {
                    showToastMessage(getString(R.string.WPOST_A_017));
                } else if (isShareIntent) {
                    if (isDelivery) {
                        showToastMessage(getString(R.string.CHAT_A_128));
                    } else {
                        showToastMessage(getString(R.string.COPY_A_012));
                    }
                }
                TX_COLABO2_COMMT_C101_RES colabo2_commt_c101_res = new TX_COLABO2_COMMT_C101_RES(this, object, trcode);
                sendBroadcastPostDataChanged(this, trcode, colabo2_commt_c101_res.getCOLABO_SRNO(), colabo2_commt_c101_res.getCOLABO_COMMT_SRNO());

                setResult(RESULT_OK);
                finish();
            } else if (trcode.equals("COLABO2_COMMT_U101")) {
                // The update reply broadcasts using the project and post numbers from the
                // launching extras, since the edited post keeps its numbers.
                sendBroadcastPostDataChanged(this, trcode, extraModifyPost.Param.getCollaboSrNo(), extraModifyPost.Param.getCollaboCommtSrno());
                finish();
            } else if (trcode.equals("COLABO2_SENDIENCE_R101")) {
                // The candidate count decides in onQueryReceived between local filtering and
                // server search; the query receiver is set only now, so mention queries start
                // after this reply.
                TX_COLABO2_SENDIENCE_R101_RES msg = new TX_COLABO2_SENDIENCE_R101_RES(this, object, trcode);
                sendienceCount = Integer.parseInt(msg.getSENDIENCECNT());
                hasNextPage = msg.getNEXT_YN().equals("Y");
                sendienceRec = new TX_COLABO2_SENDIENCE_R101_RES(this, object, "COLABO2_SENDIENCE_R101").getSENDIENCE_REC();

                mentionsLoader = new MentionDataModel.MentionsLoader();
                mentionsLoader.loadData(sendienceRec, hasNextPage, getBaseContext());

                editor.setQueryTokenReceiver(this);
            } else if (trcode.equals("FLOW_FILE_SAVE_R001")) {
                TX_FLOW_FILE_SAVE_R001_RES resData = new TX_FLOW_FILE_SAVE_R001_RES(this, object, trcode);
                // Only "N" means unlimited; any other value makes the camera, gallery and attach
                // buttons open the restriction screen.
                isFileSaveUnlimited = resData.getFILE_SAVE_LMT_YN().equals("N");

            } else if (trcode.equals("COLABO2_FILE_EXTENSION_BLOCK_R001")) {
                TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES res = new TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES(this, object, trcode);
                TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES_REC rec = res.getFILE_EXTENSION_LIST();
                // Each extension is appended with a trailing space, so "exe" and "bat" give "exe
                // bat "; repeated replies keep appending.
                if (rec.getLength() > 0) {
                    rec.moveFirst();
                    while (!rec.isEOR()) {
                        blockedExtensions += rec.getEXTENSION() + " ";
                        rec.moveNext();

                    }
                }
            } else if (trcode.equals("COLABO2_FILESIZE_CONF_R001")) {
                TX_COLABO2_FILESIZE_CONF_R001_RES res = new TX_COLABO2_FILESIZE_CONF_R001_RES(this, object, trcode);
                // An empty MB_PROJ_SIZE keeps projectSizeLimit at -1.
                if (TextUtils.isEmpty(res.getMB_PROJ_SIZE()))
                    return;

                projectSizeLimit = Long.parseLong(res.getMB_PROJ_SIZE());

            } else if (trcode.equals("COLABO2_GET_JOIN_STATE")) {
                TX_COLABO2_GET_JOIN_STATE_RES res = new TX_COLABO2_GET_JOIN_STATE_RES(this, object, trcode);
                // ONLY_IMAGE when EXIST_YN is "Y" and IS_KTWORKS_INHOUSE is set, PASS otherwise,
                // replacing any earlier value.
                uploadRestriction=("Y".equals(res.getEXIST_YN()) && Conf.IS_KTWORKS_INHOUSE)?EnumFileUploadExist.ONLY_IMAGE:EnumFileUploadExist.PASS;

            }


        } catch (Exception e) {
            ErrorUtils.DlgAlert(this,"오류가 발생하였습니다",e);
        }
    }

    @Override
    public void msgTrSend(final String trcode) {
        // Builds and sends the request for each transaction code; create and update may hand off
        // to UploadTranFile instead, and any failure shows an alert dialog.
        try {
            if (trcode.equals("COLABO2_COMMT_C101")) {
                TX_COLABO2_COMMT_C101_REQ msg = new TX_COLABO2_COMMT_C101_REQ(this, trcode);
                msg.setUSERID(BizPref.Config.INSTANCE.getUserId(this));
                msg.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
                // Share and copy posts target the projects read from the Intent; any photo
                // attachment number containing a colon keeps only the part after the last colon,
                // so "K1:55" becomes "55". Other posts target only the current project.
                if (isShareIntent || isCopy) {
                    msg.setPRJ_REC(prjRecArray);

                    //첨부사진의 SRNO 앞에 붙은 randKey를 제거해준다.
                    for (PhotoFileItem item : photoFileItems) {
                        String attachedSrno = item.getAttachSrno();
                        if (attachedSrno.contains(":")) {
                            item.setAttachSrno(attachedSrno.substring(attachedSrno.lastIndexOf(":") + 1));
                        }
                    }
                } else {
                    JSONArray array = new JSONArray();
                    JSONObject obj = new JSONObject();
                    obj.put("COLABO_SRNO", extraModifyPost.Param.getCollaboSrNo());

                    array.put(obj);
                    msg.setPRJ_REC(array);
                }

                // The text is sent in mention markup format so mentions survive; SCRN_NO is always
                // "0".
                msg.setCNTN(editor.getOnlyMentionFormatMessage());
                msg.setSCRN_NO("0");
                msg.setRANGE_TYPE(postViewItem.getRANGE_TYPE());

                // Preview fields are sent only while a preview is attached; closing it clears
                // linkPreviewData and leaves them out.
                if (linkPreviewData != null) {
                    msg.setPREVIEW_TTL(linkPreviewData.getPreviewTitle());
                    msg.setPREVIEW_CNTN(linkPreviewData.getPreviewCntn());
                    msg.setPREVIEW_IMG(linkPreviewData.getPreviewImage());
                    msg.setPREVIEW_TYPE(linkPreviewData.getPreviewType());
                    msg.setPREVIEW_GB(linkPreviewData.getPreviewGubun());
                    msg.setPREVIEW_VIDEO(linkPreviewData.getPreviewVideo());
                    msg.setPREVIEW_LINK(linkPreviewData.getPreviewLink());
                }

                // Without attachments the request goes straight through comTran and the screen
                // closes when msgTrRecv gets the reply; with attachments the matching
                // UploadTranFile method takes over and the screen closes at once with RESULT_OK.
                if (photoFileItems.size() == 0 && attachFileItems.size() == 0) {
                    comTran.msgTrSend(trcode, msg.getSendMessage(), true);
                } else {
                    if (isCopy) {
                        UploadTranFile uploadTranFile = new UploadTranFile(ModifyPost.this, null);
                        uploadTranFile.uploadFileToCopyPost(msg, "FLOW_UPLOAD_C001", photoFileItems, attachFileItems,extraModifyPost.Param.getCollaboSrNo());

                    } else if (isShareIntent) {
                        UploadTranFile uploadTranFile = new UploadTranFile(ModifyPost.this, null);
                        uploadTranFile.uploadFileToIntentSharePost(msg, "FLOW_UPLOAD_C001", photoFileItems, attachFileItems, extraModifyPost.Param.getCollaboSrNo());
                    } else {
                        UploadTranFile uploadTranFile = new UploadTranFile(ModifyPost.this, null);
                        uploadTranFile.uploadFileToPost(msg, "FLOW_UPLOAD_C001", photoFileItems, attachFileItems, extraModifyPost.Param.getCollaboSrNo());
                    }
                    setResult(RESULT_OK);
                    finish();
                }
            } else if (trcode.equals("COLABO2_COMMT_U101")) {
                // The update carries the original project and post numbers along with the edited
                // text and range type.
                TX_COLABO2_COMMT_U101_REQ msg = new TX_COLABO2_COMMT_U101_REQ(this, trcode);
                msg.setUSERID(BizPref.Config.INSTANCE.getUserId(this));
                msg.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
                msg.setCNTN(editor.getOnlyMentionFormatMessage());
                msg.setCOLABOSRNO(extraModifyPost.Param.getCollaboSrNo());
                msg.setCOLABOCOMMTSRNO(extraModifyPost.Param.getCollaboCommtSrno());
                msg.setSCRN_NO("0");
                msg.setRANGE_TYPE(postViewItem.getRANGE_TYPE());

                if (linkPreviewData != null) {
                    msg.setPREVIEW_TTL(linkPreviewData.getPreviewTitle());
                    msg.setPREVIEW_CNTN(linkPreviewData.getPreviewCntn());
                    msg.setPREVIEW_IMG(linkPreviewData.getPreviewImage());
                    msg.setPREVIEW_TYPE(linkPreviewData.getPreviewType());
                    msg.setPREVIEW_GB(linkPreviewData.getPreviewGubun());
                    msg.setPREVIEW_VIDEO(linkPreviewData.getPreviewVideo());
                    msg.setPREVIEW_LINK(linkPreviewData.getPreviewLink());

                }

                if ("Y".equals(postViewItem.getTODO_YN())) {
                    ArrayList<ToDoItemData> itemlist = postViewItem.getTODO_REC();
                    msg.setTODO_YN("Y");
                    if (itemlist.size() > 0 && itemlist.get(0).getViewType() == 2) {
                        msg.setTODO_TTL(itemlist.get(0).getToDoText());
                    }
                    msg.setTODO_REC(ToDoItemData.convertJSONArray(itemlist));
                } else {
                    msg.setTODO_YN("N");
                }
                // Updates with attachments go to modifyFileToPost and the screen closes at once
                // with RESULT_CANCELED, without waiting for the upload.
                if (photoFileItems.size() == 0 && attachFileItems.size() == 0) {
                    comTran.msgTrSend(trcode, msg.getSendMessage(), true);
                } else {
                    UploadTranFile uploadTranFile = new UploadTranFile(this, null);
                    uploadTranFile.modifyFileToPost(msg, "FLOW_UPLOAD_C001", photoFileItems, attachFileItems);
                    setResult(RESULT_CANCELED);
                    finish();
                }
            } else if (trcode.equals("COLABO2_SENDIENCE_R101")) {
                // Requests the first page of mention candidates for the current project; the reply
                // sets up mentionsLoader in msgTrRecv.
                TX_COLABO2_SENDIENCE_R101_REQ msg = new TX_COLABO2_SENDIENCE_R101_REQ(this, trcode);
                msg.setUSERID(BizPref.Config.INSTANCE.getUserId(this));
                msg.setRGSNDTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
                msg.setCOLABOSRNO(extraModifyPost.Param.getCollaboSrNo());
                msg.setGB("");
                comTran.msgTrSend(trcode, msg.getSendMessage(), false);
            } else if (trcode.equals("COLABO2_FILE_EXTENSION_BLOCK_R001")) {
                // Asks for the blocked extension list, which msgTrRecv appends to
                // blockedExtensions.
                TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ msg = new TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ(this, trcode);
                msg.setUSER_ID(BizPref.Config.INSTANCE.getUserId(this));
                msg.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
                comTran.msgTrSend(trcode, msg.getSendMessage(), false);
            } else if (trcode.equals("COLABO2_FILESIZE_CONF_R001")) {
                // Asks for the project upload size limit using the channel, portal and institution
                // ids from preferences.
                TX_COLABO2_FILESIZE_CONF_R001_REQ msg = new TX_COLABO2_FILESIZE_CONF_R001_REQ(this, trcode);
                msg.setCHNL_ID(BizPref.Config.INSTANCE.getChannelId(this));
                msg.setPTL_ID(BizPref.Config.INSTANCE.getPtlId(this));
                msg.setUSE_INTT_ID(BizPref.Config.INSTANCE.getUseInttId(this));
                comTran.msgTrSend(trcode, msg.getSendMessage(), false);
            } else if (trcode.equals("COLABO2_GET_JOIN_STATE")) {
                // Asks for the project join state with fixed GB and DVSN_CD values; the reply sets
                // uploadRestriction.
                TX_COLABO2_GET_JOIN_STATE_REQ msg = new TX_COLABO2_GET_JOIN_STATE_REQ(this, trcode);
                msg.setUSER_ID(BizPref.Config.INSTANCE.getUserId(this));
                msg.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
                msg.setGB("PROJECT");
                msg.setSRNO(extraModifyPost.Param.getCollaboSrNo());
                msg.setDVSN_CD("A02");
                comTran.msgTrSend(trcode, msg.getSendMessage(), false);
            }

        } catch (Exception e) {
            ErrorUtils.DlgAlert(this,"오류가 발생하였습니다",e);
        }
    }

    /**
     * Asks whether file saving is limited; the reply sets isFileSaveUnlimited in msgTrRecv, and a
     * failure while building the request is only logged.
     */
    private void requestFileSaveLimit() {
        try {
            TX_FLOW_FILE_SAVE_R001_REQ msg = new TX_FLOW_FILE_SAVE_R001_REQ(this, "FLOW_FILE_SAVE_R001");
            msg.setUSER_ID(BizPref.Config.INSTANCE.getUserId(this));
            msg.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));

            comTran.msgTrSend("FLOW_FILE_SAVE_R001", msg.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrCancel(String trcode) {
        //empty
    }

    @Override
    public void msgTrError(String trcode) throws Exception {
        //empty
    }
    //endregion

}
