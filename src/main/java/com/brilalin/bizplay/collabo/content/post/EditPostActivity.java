/*
 * Composes a post as an ordered list of ModifyPostEditItem rows (title, text, image, file, link
 * preview, map, spacer) in a drag-sortable RecyclerView, for new posts, edits, copies, shares,
 * restored drafts and calendar memos. onCreate binds the views and view models, then initView
 * picks the PostMode from intent extras, fills the row list from one of three sources and wires
 * the adapter. Server transactions go out through msgTrSend and come back in msgTrRecv, where they
 * set upload rules such as blocked extensions, size limits and whether attaching is allowed.
 * Pickers, the camera and share intents add media to both photoItems/attachItems and the adapter.
 * Saving walks the adapter rows into a COMPS JSON array and either sends a create or update
 * transaction or hands the files to UploadFile; onDestroy keeps or clears a local draft in
 * remainPostList.dat.
 */
package com.brilalin.bizplay.collabo.content.post;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.data.repository.chat.ChatLogger;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.ui.wrappers.MultiEditorView;
import com.ui.base.ActivityPermissionRequestDelegator;
import com.ui.extension.ContextExtensionsKt;
import com.ui.screen.documentcentral.DocumentCentralizationActivity;
import com.brilalin.bizplay.collabo.CoroutineAsync;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.ModifyPostEditAdapter;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem;
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil;
import com.brilalin.bizplay.collabo.chatting.socket.USER0017;
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData;
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel;
import com.brilalin.bizplay.collabo.comm.extras.Extra_AttachFile;
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost;
import com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingDialog;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog;
import com.brilalin.bizplay.collabo.comm.ui.dragdrop.ItemTouchHelperCallback;
import com.brilalin.bizplay.collabo.comm.ui.picture.PictureUtil;
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity;
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout;
import com.brilalin.bizplay.collabo.comm.ui.viewmodel.PostViewLayoutViewModel;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.SerializationCompatKt;
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.config.TemporaryPost;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.content.template.schedule.PlaceSearchFragment;
import com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceData;
import com.brilalin.bizplay.collabo.eventbus.TemporaryPostEventBus;
import com.brilalin.bizplay.collabo.project.ProjectConst;
import com.brilalin.bizplay.collabo.tempactivities.ProjectFileListActivity;
import com.brilalin.bizplay.collabo.tempactivities.RenewalProjectFileListActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.UploadFile;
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
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES_TAG_REC;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.util.FilenameUtils;

import core.conf.Conf;
import core.data.pref.BizPref;
import core.model.ChatMessageFileItem;
import core.model.ChatMessageImageItem;
import core.model.ResponseColabo2BuyR001;

import dagger.hilt.android.AndroidEntryPoint;

import io.socket.emitter.Emitter;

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
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hosts four roles at once: click handler for the toolbar and bottom buttons, BizInterface
 * receiver for server transactions (msgTrSend builds requests, msgTrRecv parses replies),
 * EditPostInterface for callbacks from ModifyPostEditAdapter (scrolling, row removal, mention and
 * hashtag search), and TemporaryCallback so UploadFile can return the uploaded content through
 * onSuccessUpload.
 */
@AndroidEntryPoint
@HasStatusBarLayout
public class EditPostActivity extends Hilt_EditPostActivity implements View.OnClickListener, BizInterface, EditPostInterface, TemporaryCallback {

    /**
     * Socket callback that reacts to one message kind only: args[0] is cast to a JSONObject, and
     * when CHAT_CODE equals "USER0017" the payload is parsed with Gson into USER0017 and a dialog
     * naming COMMT_RGSR_NM is shown. A non-JSON first argument, an empty args array or a missing
     * CHAT_CODE key throws, and the catch below only logs it.
     */
    public Emitter.Listener socketListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                PrintLog.printErrorLog("SOCKETMANAGER", "receive message :: " + Arrays.toString(args));
                JSONObject jObject = (JSONObject) args[0];

                // getString throws JSONException when the key is absent, so messages without
                // CHAT_CODE end in the catch block instead of being ignored silently.
                if (jObject.getString("CHAT_CODE").equals("USER0017")) {
                    USER0017 result = ChatConvertUtil.INSTANCE.getGsonBuilder(USER0017.class).fromJson(jObject.toString(), USER0017.class);
                    // The message arrives on the socket's thread; the dialog is shown on the UI thread.
                    runOnUiThread(() -> new MaterialDialog.Builder(EditPostActivity.this)
                            .content(getString(R.string.MODIFY_HISTORY_A_POSCO_004, result.getCOMMT_RGSR_NM()))
                            .positiveText(R.string.HOME_A_089)
                            .show());
                }
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }
    };

    /**
     * Forwards each recycled holder to onViewRecycled so a map row releases its map content;
     * initView registers this listener on mRecyclerView.
     */
    public final RecyclerView.RecyclerListener recyclerListener = holder -> onViewRecycled(holder);

    @BindDrawable(R.drawable.ico_arrow_001)
    Drawable lightArrow;

    @BindDrawable(R.drawable.ico_arrow_002)
    Drawable darkArrow;

    @BindView(R.id.rl_titleBar)
    RelativeLayout rl_titleBar;

    @BindView(R.id.iv_Back)
    ImageView iv_Back;

    @BindView(R.id.tv_Title)
    TextView tv_Title;

    @BindView(R.id.tv_Upload)
    TextView tv_Upload;

    @BindView(R.id.rl_Save)
    RelativeLayout rl_Save;

    @BindView(R.id.ll_bottom_normal_button)
    LinearLayout ll_bottom_normal_button;

    @BindView(R.id.fl_Camera)
    FrameLayout fl_Camera;

    @BindView(R.id.fl_Gallery)
    FrameLayout fl_Gallery;

    @BindView(R.id.fl_Attach)
    FrameLayout fl_Attach;

    @BindView(R.id.fl_Map)
    FrameLayout fl_Map;

    @BindView(R.id.ll_BottomMarkUpButton)
    LinearLayout ll_BottomMarkUpButton;

    @BindView(R.id.fl_TextMarkUp)
    FrameLayout fl_TextMarkUp;

    @BindView(R.id.fl_TextMarkUpCancel)
    FrameLayout fl_TextMarkUpCancel;

    @BindView(R.id.fl_Bold)
    FrameLayout fl_Bold;

    @BindView(R.id.fl_Italic)
    FrameLayout fl_Italic;

    @BindView(R.id.fl_UnderLine)
    FrameLayout fl_UnderLine;

    @BindView(R.id.fl_Strike)
    FrameLayout fl_Strike;

    @BindView(R.id.progress)
    CustomMaterialProgressBar progress;

    /**
     * Labels for the attach-source chooser, filled by updateUploadButtons only when
     * IMPORT_FILE_BOX is set; the index of the tapped label is what onFileSourceSelected or
     * onGuestFileSourceSelected switch on, so the order of the labels must match those switch
     * cases.
     */
    public CharSequence[] fileSourceOptions;

    /**
     * The three view models are created in onCreate before initView, because initView and most
     * click handlers read editPostViewModel.getFuncDeployList() and would throw on a null model.
     */
    public TemporaryPostViewModel temporaryPostViewModel;
    public EditPostViewModel editPostViewModel;
    public PostViewLayoutViewModel postViewLayoutViewModel;

    /**
     * Transaction channel bound to this activity in initView; replies to requests sent through it
     * arrive in msgTrRecv. The mention and hashtag searches build their own ComTran so their
     * replies bypass msgTrRecv.
     */
    public ComTran comTran;

    /**
     * Parsed from the launching intent in initView. getCollaboSrNo() is the project key used by
     * every transaction and by the draft map; in the draft path initView overwrites it with the
     * draft's serial.
     */
    public Extra_ModifyPost extraModifyPost;

    /**
     * 구매 관련 정보 extra
     */
    public Extra_BuyingInformation extraBuyingInformation;
    /**
     * Starts as an empty PostViewItem in initView and is replaced by the parcelable POST_VIEW_ITEM
     * extra when an existing post is opened. Its RANGE_TYPE is what every save path sends, and
     * setRANGE_TYPE keeps it in step with the title bar text.
     */
    public PostViewItem postViewItem;
    /**
     * Only set on the new-post path of initView; elsewhere it stays null, which the tv_Title click
     * and the anonymous check at the end of initView test before use.
     */
    public Extra_DetailView extraDetailView;

    /**
     * Link preview carried over from the post being edited, or restored from a local draft by
     * getRemainPostHashMap; saveDraftToFile writes it under the _LINK_PREVIEW key.
     */
    public LinkPreviewData linkPreviewData;

    /**
     * Name of the file being attached, written by attachFromUri and read again by that method's
     * background copy in onPreExecute and onPostExecute, so it is shared state between the call
     * and its asynchronous continuation.
     */
    public String tempFileName;

    /**
     * Off-screen MultiEditorView used as a converter: formatted text is set into it and the
     * resulting Editable is stored on a text row as its content object, so each text row gets its
     * spans prepared before the adapter binds it.
     */
    public MultiEditorView multiEditor;

    /**
     * Holds the live row list after initView calls setList; the save, draft and collect paths read
     * modifyAdapter.getList() rather than the editItems field, so rows added, moved or removed in
     * the adapter are what gets saved.
     */
    public ModifyPostEditAdapter modifyAdapter;

    public RecyclerViewDragDropManager dragDropManager;

    public ItemTouchHelper itemTouchHelper;

    /**
     * Created in initView; its scrollEnabled flag is turned off by scrollTop and back on by
     * startScroll, both called by the adapter.
     */
    public CustomLayoutManager layoutManager;

    @BindView(R.id.recycerView)
    RecyclerView mRecyclerView;

    /**
     * Request code of the file chooser, matched in onActivityResult.
     */
    public final int fileChooserRequestCode = 12321;

    /**
     * Upper bound on photos per post. The gallery and camera buttons refuse once photoItems.size()
     * reaches it, and launchMultiPick asks the picker for only the remaining slots, so with 17
     * photos already added the picker receives cnt = 20 - 17 = 3.
     */
    public final int maxPhotoCount = 20;

    /**
     * Legacy request code for the project file list, handled in onActivityResult with the same
     * mapping as onProjectFileResult.
     */
    public final int projectFileRequestCode = 200;

    /**
     * This suffix and the two below are appended to the project serial to form the per-project
     * keys of remainPostMap; for a serial "123" the draft uses the keys "123", "123_LINK_PREVIEW",
     * "123_PHOTO_FILE" and "123_ATTACH_FILE".
     */
    public final String linkPreviewKeySuffix = "_LINK_PREVIEW";

    public final String photoFileKeySuffix = "_PHOTO_FILE";

    public final String attachFileKeySuffix = "_ATTACH_FILE";

    /**
     * Source of distinct PhotoFileItem ids; incrementAndGet is used for every new photo and
     * initView renumbers loaded photos through it, so ids never repeat within one screen session.
     */
    public AtomicInteger photoIdCounter = new AtomicInteger(0);

    /**
     * Photos known to this screen, used for the photo cap, for hasUnsavedChanges and for the draft
     * file. Saving does not read it: collectMediaItems rebuilds the media lists from the adapter
     * rows.
     */
    public ArrayList<PhotoFileItem> photoItems = new ArrayList<>();

    /**
     * Attachments known to this screen; getTotalAttachSize sums this list for the size check
     * before saving, and removeAttachFileItemList keeps it in step when the adapter deletes a file
     * row.
     */
    public ArrayList<AttachFileItem> attachItems = new ArrayList<>();

    /**
     * Shared store of mention and hashtag suggestions; the initial COLABO2_SENDIENCE_R101 and
     * FLOW_TAG_R001 replies and every later search reply are loaded into this one loader, and the
     * adapter reaches it through getMentionsLoader.
     */
    public MentionDataModel.MentionsLoader mentionsLoader = new MentionDataModel.MentionsLoader();
    /**
     * Participant count reported by the first COLABO2_SENDIENCE_R101 reply; 0 until it arrives or
     * when the server sends an empty count.
     */
    public int mDefaultSendienceSize = 0;
    public TX_COLABO2_SENDIENCE_R101_RES_REC1 mDefaultSendienceRec;
    public TX_FLOW_TAG_R001_RES_TAG_REC mDefaultTagRec;

    /**
     * Set from the NEXT_YN flag of the first participant and tag replies: "Y" means the server has
     * more pages than were returned.
     */
    public boolean mIsMoreSendience = false;
    public boolean mIsMoreTag = false;

    /**
     * Decides what onDestroy does with the local draft: true writes the current content (outside
     * MODIFY mode), false removes this project's entries. Every discard path and
     * saveAfterCheckFileSizeLimit set it to false.
     */
    public boolean shouldSaveDraft = true;

    /**
     * In-memory copy of remainPostList.dat, holding drafts for several projects under serial-based
     * keys; it is reloaded from the file before every write so other projects' drafts survive.
     */
    public HashMap<String, Object> remainPostMap = new HashMap<>();

    /**
     * Path of the temporary image created by getCameraCaptureUri; set just before the camera
     * starts and read back when the 9998 result arrives in onActivityResult.
     */
    public String cameraImagePath = "";

    /**
     * Bucket name passed with every SuggestionsResult so the mention editor groups the hashtag and
     * participant results under one key.
     */
    public static final String BUCKET = "pariticipant-modifypost";

    /**
     * Space-separated list of blocked extensions, empty until the
     * COLABO2_FILE_EXTENSION_BLOCK_R001 reply fills it, so uploads started before that reply are
     * checked against an empty list.
     */
    public String blockedExtensions = "";

    /**
     * Project upload limit parsed from MB_PROJ_SIZE of COLABO2_FILESIZE_CONF_R001; stays -1 when
     * that request is not sent or its reply carries no value, and is passed as-is to the UIUtils
     * size checks.
     */
    public long projectFileSizeLimit = -1L;

    /**
     * Set to true when any picker or the camera is launched and again in onStart.
     */
    public boolean isLaunchingPicker = false;

    /**
     * Debounce flag for the upload buttons: a tap clears it and enableClickAfterDelay sets it back
     * after 2000 ms, so a double tap cannot open two pickers.
     */
    public boolean clickEnabled = true;

    /**
     * Cleared when the FLOW_FILE_SAVE_R001 reply reports FILE_SAVE_LMT_YN other than "N"; while
     * false, the gallery, camera and attach buttons open the restriction screen instead of a
     * picker.
     */
    public boolean attachAllowed = true;

    /**
     * Upload filter applied to documents from the picker: PASS accepts any MIME type, ONLY_PDF
     * accepts types containing "pdf" or "image", ONLY_IMAGE accepts only types containing "image".
     */
    public enum EnumFileUploadExist {
        PASS,
        ONLY_PDF,
        ONLY_IMAGE
    }

    /**
     * Switched to ONLY_IMAGE by the COLABO2_GET_JOIN_STATE reply and to ONLY_PDF in
     * onBuyInfoReceived under a build flag; checked in onCameraResult and in the file chooser
     * branch of onActivityResult.
     */
    public EnumFileUploadExist fileUploadExist = EnumFileUploadExist.PASS;

    /**
     * Row list handed to the adapter's constructor and later to setList. On the edit path initView
     * replaces it with the post's EDITOR_REC list, and hasNoMapItem and addPastedText work on this
     * field directly.
     */
    public ArrayList<ModifyPostEditItem> editItems = new ArrayList<>();

    /**
     * Current state of the four style toggles; each tap flips the flag, pushes it to the adapter
     * and greys the button background while the style is on.
     */
    public boolean boldMode = false;

    public boolean italicMode = false;

    public boolean underlineMode = false;

    public boolean strikeMode = false;

    /**
     * One-shot guard for saving: saveAfterCheckFileSizeLimit clears it before sending and
     * re-enables it 2000 ms later, and setSearchPlace blocks saving for 200 ms while a map row is
     * inserted.
     */
    public boolean saveEnabled = true;

    /**
     * Media lists rebuilt by collectMediaItems from the adapter rows in display order, just before
     * they are handed to UploadFile.
     */
    public ArrayList<PhotoFileItem> photoFileList = new ArrayList<>();
    public ArrayList<AttachFileItem> attachFileList = new ArrayList<>();

    /**
     * Bundle keys under which photoItems and attachItems survive recreation in onSaveInstanceState
     * and onRestoreInstanceState.
     */
    public final String photoListKey = "photoitemlist";
    public final String attachListKey = "attachfileitemlist";

    /**
     * Target projects for COPY and SHARE, one {"COLABO_SRNO": serial} object per entry of the
     * PRJ_COLABO_REC extra; the create transaction sends it as PRJ_REC instead of a single project
     * serial.
     */
    public JSONArray prjColaboRecords = new JSONArray();

    /**
     * 포스트 저장 모드
     */
    public PostMode postMode = PostMode.POST;

    /**
     * Intent extra carrying a TemporaryPost; its presence makes resolvePostMode pick POST and
     * initView restore the draft content.
     */
    private static final String TEMPORARY_ITEM = "TEMPORARY_ITEM";

    /**
     * Intent extra carrying the PostViewItem of an existing post; its presence selects the edit,
     * copy or explicit-mode path.
     */
    private static final String POST_VIEW_ITEM = "PostViewItem";

    private static final String POST_MODE = "POST_MODE";

    /**
     * photo part
     */
    public final ActivityResultLauncher<Intent> multiPickLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onMultiPickResult(result)
    );

    /**
     * Requests the media-image permissions; when granted the delegator calls launchMultiPick, a
     * rationale is only logged, and a permanent denial sends the user to the app's settings page.
     */
    public final ActivityPermissionRequestDelegator photoPermissionDelegator =
            new ActivityPermissionRequestDelegator(new WeakReference<>(this),
                    "KEY_IS_RESPONSE_PERMISSIONS_MEDIA_IMAGES_AND_VIDEO",
                    () -> {
                        return launchMultiPick();
                    },
                    list -> onPhotoPermissionRationale(list),
                    list -> onPhotoPermissionDenied(list)
            ) {
            };

    /**
     * Builds the multi-pick intent, switching to the image-only action when the chat-renewal flag
     * is on; setPackage limits resolution to this app, and the result comes back through
     * multiPickLauncher into onMultiPickResult. Returns null because the Kotlin callback expects
     * Unit.
     */
    private Unit launchMultiPick() {
        Intent intent = new Intent("com.morningmate.flow.bizplay.collabo.ACTION_MULTIPLE_PICK");
        if (editPostViewModel.getFuncDeployList().isChatRenewal()) {
            intent = new Intent("com.morningmate.flow.bizplay.collabo.ACTION_MULTIPLE_IMAGE_PICK");
        }
        intent.setPackage(getPackageName());
        // Asks for at most the remaining photo slots, e.g. 20 - 5 = 15 when five photos are
        // already attached.
        intent.putExtra("cnt", maxPhotoCount - photoItems.size());
        multiPickLauncher.launch(intent);
        isLaunchingPicker = true;
        return null;
    }

    /**
     * Rationale callbacks for the three permission delegators only write a log line and return
     * null for Kotlin's Unit.
     */
    static Unit onPhotoPermissionRationale(List<String> list) {
        ChatLogger.log("doOnShouldShowRequestPermissionRationale ", list, "sjh");
        return null;
    }

    public static Unit onCameraPermissionRationale(List<String> list) {
        ChatLogger.log("doOnShouldShowRequestPermissionRationale ", list, "sjh");
        return null;
    }

    public static Unit onStoragePermissionRationale(List<String> list) {
        ChatLogger.log("doOnShouldShowRequestPermissionRationale ", list, "sjh");
        return null;
    }

    /**
     * Called when the user has refused the permission for good; opening the app detail settings is
     * the only way left to grant it.
     */
    private Unit onPhotoPermissionDenied(List<String> list) {
        PrintLog.printSingleLog("sjh", "doOnNeverAskAgain " + list);
        ContextExtensionsKt.moveToAppDetailSetting(this);
        return null;
    }

    /**
     * Handles the multi-pick result in two passes. The first pass checks every path for existence,
     * a blocked extension and the image size limit, and any failure ends the whole batch with
     * nothing added; for three picks where the second is blocked, none of the three are attached.
     * The second pass turns videos into file attachments and images into photo rows.
     */
    private void onMultiPickResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) return;

        String[] allPath = result.getData().getStringArrayExtra("all_path");

        for (String path : allPath) {
            File file = new File(path);
            if (!file.exists()) {
                UIUtils.CollaboToast.makeText(this, getString(R.string.CHAT_A_026), Toast.LENGTH_SHORT).show();
                return;
            }

            String extension = FilenameUtils.getExtension(file.getName());
            if (UIUtils.checkFileExtention(extension, blockedExtensions)) {
                UIUtils.CollaboToast.makeText(this, getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                return;
            }

            // A true result from the size helper means the file is rejected, so the batch stops
            // here.
            if (UIUtils.isCheckImageUploadFileSize(this, file.length(), projectFileSizeLimit, editPostViewModel.getFuncDeployList())) {
                return;
            }
        }

        for (String path : allPath) {
            // Videos go through attachFromUri with the "/mp4" MIME argument, so they become file
            // rows and do not count toward the photo cap; an exception for one video is printed
            // and the loop carries on with the next path.
            if (UIUtils.isVideo(path)) {
                try {
                    attachFromUri(Uri.parse("file://" + path), "/mp4");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                PhotoFileItem photoFileItem = new PhotoFileItem();
                photoFileItem.setImageUrl("file://" + path);
                photoFileItem.setImageUri(path);
                photoFileItem.setIsNew(true);
                // New photos get the next counter id and empty server fields (attach serial,
                // original name, size, status), which tells the later upload that they still have
                // to be sent.
                photoFileItem.setId(photoIdCounter.incrementAndGet());
                photoFileItem.setAttachSrno("");
                photoFileItem.setOrgFieName("");
                photoFileItem.setThumbnailImageUrl(photoFileItem.getImageUrl());
                // The expiry flag of each new photo is copied from the purchase information's
                // USE_YN.
                photoFileItem.setExpryYn(extraBuyingInformation.Param.getUSE_YN());
                photoFileItem.setFileSize("");
                photoFileItem.setStts("");
                photoItems.add(photoFileItem);
                ModifyPostEditItem editItem = new ModifyPostEditItem();
                // getSequence supplies the row id that the adapter and drag manager use to tell
                // rows apart.
                editItem.setId(modifyAdapter.getSequence());
                editItem.setType(ModifyPostEditItem.IMAGE_VIEW_TYPE);
                editItem.setPhotoFileItem(photoFileItem);
                modifyAdapter.addItem(editItem);
            }
        }

        // A single full refresh after all rows are added instead of one per row.
        modifyAdapter.notifyDataSetChanged();
    }

    /**
     * Camera permission flow: on grant the delegator calls scheduleCameraLaunch; denial for good
     * opens the app settings.
     */
    public final ActivityPermissionRequestDelegator cameraPermissionDelegator =
            new ActivityPermissionRequestDelegator(new WeakReference<>(this),
                    "KEY_IS_RESPONSE_PERMISSIONS_CAMERA",
                    () -> {
                        return scheduleCameraLaunch();
                    },
                    list -> onCameraPermissionRationale(list),
                    list -> onDeniedCameraPermission(list)
            ) {
            };

    /**
     * Receives the ACTION_OPEN_DOCUMENT result from launchDocumentPicker; the handler is
     * onCameraResult. Launchers are registered in field initializers because AndroidX requires
     * registerForActivityResult to run before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> documentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onCameraResult
    );

    public final Unit onDeniedCameraPermission(List<String> list) {
        PrintLog.printSingleLog("sjh", "doOnNeverAskAgain " + list);
        ContextExtensionsKt.moveToAppDetailSetting(this);
        return null;
    }


    /**
     * Receives the file list chosen in the project file screens opened from the attach chooser.
     */
    public final ActivityResultLauncher<Intent> projectFileLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onProjectFileResult
    );

    /**
     * Receives files chosen in DocumentCentralizationActivity, opened from the attach button or
     * the chooser under certain build flags.
     */
    public final ActivityResultLauncher<Intent> kDriveLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onKDriveResult
    );


    /**
     * Storage permission flow used by the attach paths; on grant the delegator opens the system
     * document picker through launchDocumentPicker.
     */
    public final ActivityPermissionRequestDelegator storagePermissionDelegator =
            new ActivityPermissionRequestDelegator(new WeakReference<>(this),
                    "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE",
                    () -> {
                        return launchDocumentPicker();
                    },
                    list -> onStoragePermissionRationale(list),
                    list -> onStoragePermissionDenied(list)
            ) {
            };

    /**
     * Turns each ProjectFileData from the FILE_LIST extra into a "KDRIVE" attachment row. The
     * result code is not checked, only a missing intent stops it. The file's atchSrno is stored as
     * ATCH_URL, file OId and ATCH_SRNO alike, and attachFileToJson later emits that OId as
     * FILE_DOWN_URL and IMG_PATH.
     */
    public final void onKDriveResult(ActivityResult result) {
        Intent data = result.getData();
        if (data == null) return;

        List<ProjectFileData> fileList = SerializationCompatKt.parcelableArrayList(data, "FILE_LIST", ProjectFileData.class);

        for (ProjectFileData fileData : fileList) {
            AttachFileItem attachFileItem = new AttachFileItem();
            attachFileItem.setFileType("KDRIVE");
            attachFileItem.setFILE_NAME(fileData.getOrcpFileNm());
            attachFileItem.setFILE_SIZE(fileData.getFileSize());
            attachFileItem.setATCH_URL(fileData.getAtchSrno());
            // An empty size string becomes 0; otherwise the text is parsed as a byte count, e.g.
            // "2048" gives 2048, and this number feeds getTotalAttachSize.
            attachFileItem.setFileSize(TextUtils.isEmpty(fileData.getFileSize()) ? 0L : Long.parseLong(fileData.getFileSize()));
            attachFileItem.setHeaderType(false);
            attachFileItem.setFileOId(fileData.getAtchSrno());
            attachFileItem.setATCH_SRNO(fileData.getAtchSrno());

            attachItems.add(attachFileItem);
            ModifyPostEditItem item = new ModifyPostEditItem();
            item.setId(modifyAdapter.getSequence());
            item.setType(ModifyPostEditItem.FILE_VIEW_TYPE);
            item.setAttachFileItem(attachFileItem);
            modifyAdapter.addItem(item);
        }

        modifyAdapter.notifyDataSetChanged();
    }

    /**
     * Same conversion as the KDRIVE result but for files already stored in the project: the
     * download URL is kept as both URI and URL, the random key becomes FILE_IDNT_ID, and the DRM
     * flag and message are carried over.
     */
    public final void onProjectFileResult(ActivityResult result) {
        Intent data = result.getData();
        if (data == null) return;

        List<ProjectFileData> fileList = SerializationCompatKt.parcelableArrayList(data, "FILE_LIST", ProjectFileData.class);

        for (ProjectFileData fileData : fileList) {
            AttachFileItem attachFileItem = new AttachFileItem();
            attachFileItem.setFileUri(fileData.getAtchUrl());
            attachFileItem.setFileUrl(fileData.getAtchUrl());
            attachFileItem.setATCH_URL(attachFileItem.getFileUrl());
            attachFileItem.setFILE_NAME(fileData.getOrcpFileNm());
            attachFileItem.setFILE_SIZE(fileData.getFileSize());
            attachFileItem.setFileSize(TextUtils.isEmpty(fileData.getFileSize()) ? 0L : Long.parseLong(fileData.getFileSize()));
            attachFileItem.setFILE_IDNT_ID(fileData.getRandKey());
            attachFileItem.setHeaderType(false);
            attachFileItem.setATCH_SRNO(fileData.getAtchSrno());
            attachFileItem.setDRM_YN(fileData.getDrmYn());
            attachFileItem.setDRM_MSG(fileData.getDrmMsg());

            attachItems.add(attachFileItem);
            ModifyPostEditItem item = new ModifyPostEditItem();
            item.setId(modifyAdapter.getSequence());
            item.setType(ModifyPostEditItem.FILE_VIEW_TYPE);
            item.setAttachFileItem(attachFileItem);
            modifyAdapter.addItem(item);
        }

        modifyAdapter.notifyDataSetChanged();
    }

    /**
     * Posts launchCamera 300 ms later on the Looper of the calling thread (the no-argument Handler
     * binds to it) instead of launching inside the permission callback; returns null for Kotlin's
     * Unit.
     */
    public final Unit scheduleCameraLaunch() {
        try {
            new Handler().postDelayed(this::launchCamera, 300);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return null;
    }

    /**
     * getCameraCaptureUri is evaluated as the argument, so cameraImagePath is set to a fresh file
     * before the camera opens; the 9998 branch of onActivityResult reads that path.
     */
    public final void launchCamera() {
        isLaunchingPicker = true;
        PictureUtil.doTakePhotoAction(this, getCameraCaptureUri());
    }

    /**
     * Same validate-then-add logic as onMultiPickResult, used for the 9999 result and for content
     * inserted into the editor through the adapter's listener. Here the whole method sits in one
     * try, so an exception from attachFromUri stops the remaining paths and shows an error dialog.
     */
    public void addPickedPaths(String[] allPath) {
        try {
            for (String path : allPath) {
                File file = new File(path);
                if (!file.exists()) {
                    UIUtils.CollaboToast.makeText(this, getString(R.string.CHAT_A_026), Toast.LENGTH_SHORT).show();
                    return;
                }

                String extension = FilenameUtils.getExtension(file.getName());
                if (UIUtils.checkFileExtention(extension, blockedExtensions)) {
                    UIUtils.CollaboToast.makeText(this, getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (UIUtils.isCheckImageUploadFileSize(this, file.length(), projectFileSizeLimit, editPostViewModel.getFuncDeployList())) {
                    return;
                }
            }

            for (String path : allPath) {
                if (UIUtils.isVideo(path)) {
                    attachFromUri(Uri.parse("file://" + path), "/mp4");
                } else {
                    PhotoFileItem photoFileItem = new PhotoFileItem();
                    photoFileItem.setImageUrl("file://" + path);
                    photoFileItem.setImageUri(path);
                    photoFileItem.setIsNew(true);
                    photoFileItem.setId(photoIdCounter.incrementAndGet());
                    photoFileItem.setAttachSrno("");
                    photoFileItem.setOrgFieName("");
                    photoFileItem.setThumbnailImageUrl(photoFileItem.getImageUrl());
                    photoFileItem.setExpryYn(extraBuyingInformation.Param.getUSE_YN());
                    photoFileItem.setFileSize("");
                    photoFileItem.setStts("");
                    photoItems.add(photoFileItem);
                    ModifyPostEditItem editItem = new ModifyPostEditItem();
                    editItem.setId(modifyAdapter.getSequence());
                    editItem.setType(ModifyPostEditItem.IMAGE_VIEW_TYPE);
                    editItem.setPhotoFileItem(photoFileItem);
                    modifyAdapter.addItem(editItem);
                }
            }

            modifyAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            ErrorUtils.DlgAlert(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Side effect: replaces cameraImagePath with a new temporary image path each call, so only the
     * most recent capture can be found afterwards.
     */
    public Uri getCameraCaptureUri() {
        cameraImagePath = CommonUtil.getTempImageFileUrl(this);
        return CommonUtil.getCameraCaptureUri(getApplicationContext(), cameraImagePath);
    }

    /**
     * Concatenates every title row of the adapter list; with the single title row the screen
     * builds this is just the title text, and an empty string when there is no title row.
     */
    public final String getTitleText() {
        StringBuffer titleStrBlf = new StringBuffer();
        ArrayList<ModifyPostEditItem> editItems = modifyAdapter.getList();
        for (int i = 0; i < editItems.size(); i++) {
            ModifyPostEditItem editItem = editItems.get(i);
            if (editItem.type == ModifyPostEditItem.HEADER_TITLE_TYPE) {
                titleStrBlf.append(editItem.getContent());
            }
        }
        return titleStrBlf.toString();
    }

    /**
     * Concatenates only the editable text rows, skipping empty ones; the text watcher uses it to
     * decide whether saving is allowed.
     */
    public final String getEditorText() {
        StringBuffer editorStrBlf = new StringBuffer();
        ArrayList<ModifyPostEditItem> editItems = modifyAdapter.getList();
        for (int i = 0; i < editItems.size(); i++) {
            ModifyPostEditItem editItem = editItems.get(i);
            if (editItem.type == ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE) {
                String editText = editItem.getContent();
                if (!TextUtils.isEmpty(editText))
                    editorStrBlf.append(editText);
            }
        }
        return editorStrBlf.toString();
    }

    /**
     * Title and editable text rows joined in list order, media rows ignored. It is what
     * hasUnsavedChanges compares with the original content in MODIFY mode, what the empty check
     * before saving tests, and the text saveDraftToFile writes.
     */
    public final String getEditorContent() {
        StringBuffer strBlf = new StringBuffer();
        ArrayList<ModifyPostEditItem> editItems = modifyAdapter.getList();
        for (int i = 0; i < editItems.size(); i++) {
            ModifyPostEditItem editItem = editItems.get(i);
            if (editItem.type == ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE) {
                strBlf.append(editItem.getContent());
            } else if (editItem.type == ModifyPostEditItem.HEADER_TITLE_TYPE) {
                strBlf.append(editItem.getContent());
            }
        }
        return strBlf.toString();
    }

    /**
     * Restores the normal bottom bar after mark-up mode, except in calendar memo mode, where that
     * bar stays hidden.
     */
    public final void updateNormalButtons() {
        if (postMode == PostMode.EDITOR_FROM_CALENDAR) {
            ll_bottom_normal_button.setVisibility(View.GONE);
        } else {
            ll_bottom_normal_button.setVisibility(View.VISIBLE);
        }
    }

    public final void hideNormalButtons() {
        ll_bottom_normal_button.setVisibility(View.GONE);
    }

    public final void showMarkUpButtons() {
        ll_BottomMarkUpButton.setVisibility(View.VISIBLE);
    }

    public final void hideMarkUpButtons() {
        ll_BottomMarkUpButton.setVisibility(View.GONE);
    }

    /**
     * Opens RestrictionActivity with a fixed image plus the given title and description, used when
     * attaching is not allowed.
     */
    public final void showRestrictionView(String title, CharSequence description) {

        Intent intent = new Intent(EditPostActivity.this, RestrictionActivity.class);
        intent.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05);
        intent.putExtra("RESTRICTION_NAME", title);
        intent.putExtra("RESTRICTION_DESCRIPTION", description);
        startActivity(intent);
    }

    /**
     * Applies the theme to the title bar and picks the dropdown arrow: the dark arrow for the
     * "Default" theme, the light arrow for the others.
     */
    public final void applyTheme() {
        setThemeTitlebar(rl_titleBar);
        setThemeBackIconView(iv_Back);
        setThemeTextView(tv_Title);
        setThemeTextView(tv_Upload);
        tv_Title.setCompoundDrawablesWithIntrinsicBounds(null, null, "Default".equals(BizPref.Config.INSTANCE.getTHEME(this)) ? darkArrow : lightArrow, null);
    }

    /**
     * For a project being shut down, replaces the title with the user's name plus a fixed suffix
     * and the first text row with a fixed message. It relies on editItems holding the title at
     * index 0 and a text row at index 1, as the new-post path of initView builds it.
     */
    public final void applyShutdownState() {
        if (editPostViewModel.isShutdown()) {
            String userNm = BizPref.Config.INSTANCE.getUserNm(getApplicationContext());
            String title = new StringBuilder(userNm).append(getString(R.string.WPOST2_A_KRX_002)).toString();
            editItems.get(0).setContent(title);
            String content = getString(R.string.WPOST2_A_KRX_001);
            multiEditor.setText(content);
            // The text row keeps both an Editable with spans (from multiEditor) and the plain
            // string, so both are updated together.
            editItems.get(1).setContentObject(multiEditor.getEditable());
            editItems.get(1).setContent(content);
        }
    }

    /**
     * Hands the saved post's ids to the view model; its completion comes back through
     * getCompletedShutdown into onShutdownFinished, which broadcasts the change and closes the
     * screen.
     */
    public final void handleShutdownProject(String tranCode, String colaboSrno, String colaboCommtSrno) {
        editPostViewModel.updateShutdownProject(tranCode, colaboSrno, colaboCommtSrno);
    }

    @Override
    @OnClick({R.id.fl_Camera, R.id.fl_Gallery, R.id.fl_Attach, R.id.fl_Map, R.id.fl_Bold, R.id.fl_Italic,
            R.id.fl_UnderLine, R.id.fl_Strike, R.id.fl_TextMarkUp, R.id.fl_TextMarkUpCancel, R.id.rl_Back,
            R.id.rl_Save, R.id.tv_Title})
    public void onClick(View view) {

        try {

            switch (view.getId()) {

                case R.id.rl_Back:
                    // With no unsaved changes the screen closes at once; otherwise one of three
                    // dialogs is chosen from the temporary-post flag and the post mode.
                    if (hasUnsavedChanges()) {
                        // Without the temporary-post feature a two-button dialog is shown whose
                        // negative button discards through onBackDiscard.
                        if (TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getNEW_TEMPORARY_POST())) {
                            new MaterialDialog.Builder(this)
                                    .title(R.string.ANOT_A_000)
                                    .content(R.string.WPOST_A_005)
                                    .positiveText(R.string.WPOST_A_006)
                                    .negativeText(R.string.PRJATTENDEE_A_012)
                                    .onNegative((dialog, which) -> onBackDiscard(dialog, which))
                                    .show();
                        } else {
                            // Edit, copy, share and calendar modes never offer a draft, only keep
                            // editing or discard.
                            if (postMode == PostMode.MODIFY || postMode == PostMode.COPY || postMode == PostMode.SHARE || postMode == PostMode.EDITOR_FROM_CALENDAR) {
                                new MaterialDialog.Builder(this)
                                        .title(R.string.ANOT_A_000)
                                        .content(R.string.WPOST_A_005)
                                        .positiveText(R.string.WPOST_A_006)
                                        .negativeText(R.string.PRJATTENDEE_A_012)
                                        .onNegative((dialog, which) -> onBackDiscard(dialog, which))
                                        .show();

                            } else {
                                // New posts with the temporary-post feature get three buttons:
                                // positive discards through onBackDiscardOnBack, negative saves a
                                // temporary post through savePost, and neutral only closes the
                                // dialog.
                                new MaterialDialog.Builder(this)
                                        .title(R.string.ANOT_A_000)
                                        .content(R.string.WPOST_A_005)
                                        .neutralText(R.string.ANOT_A_002)
                                        .positiveText(R.string.ANOT_A_001)
                                        .negativeText(R.string.TEMPORARY_POST_000)
                                        .onPositive((dialog, which) -> onBackDiscardOnBack(dialog, which))
                                        .onNegative((dialog, which) -> savePost())
                                        .show();
                            }
                        }
                    } else {
                        finish();
                    }
                    break;

                case R.id.rl_Save:

                    // For a project being shut down the user has to confirm a red warning before
                    // the save checks run.
                    if (editPostViewModel.isShutdown()) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.ANOT_A_000)
                                .content(getString(R.string.PRJINFO_A_KRX_001))
                                .contentColor(getColor(R.color.red))
                                .positiveText(R.string.ANOT_A_001)
                                .negativeText(R.string.ANOT_A_002)
                                .onPositive((dialog, which) -> saveAfterCheckFileSizeLimit())
                                .show();
                    } else {
                        saveAfterCheckFileSizeLimit();
                    }

                    break;

                case R.id.fl_Gallery:
                    // Each upload button checks in this order: UPLOAD_PREVENT blocks all uploads,
                    // attachAllowed false opens the restriction screen, then the photo cap, then
                    // the 2-second debounce.
                    if (!TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getUPLOAD_PREVENT())) {
                        UIUtils.CollaboToast.makeText(this, R.string.POSTDETAIL_A_125, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!attachAllowed) {
                        showRestrictionView(getString(R.string.UPGRADE_A_009),
                                UIUtils.setTextColorPartial(getString(R.string.UPGRADE_A_010), getString(R.string.UPGRADE_A_011), "#216DD9"));
                        return;
                    }

                    // Reaching the 20-photo cap shows an informational dialog and opens no picker.
                    if (photoItems.size() >= maxPhotoCount) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.ANOT_A_000)
                                .content(R.string.WPOST_A_011)
                                .positiveText(R.string.ANOT_A_001)
                                .show();
                        return;
                    }

                    // The flag is cleared before the permission request and re-armed 2000 ms
                    // later, so repeated taps inside that window do nothing.
                    if (clickEnabled) {
                        clickEnabled = false;
                        photoPermissionDelegator.requestPermissionLauncher();
                        enableClickAfterDelay();
                    }

                    break;

                case R.id.fl_Camera:
                    if (!TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getUPLOAD_PREVENT())) {
                        UIUtils.CollaboToast.makeText(this, R.string.POSTDETAIL_A_125, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!attachAllowed) {
                        showRestrictionView(getString(R.string.UPGRADE_A_009),
                                UIUtils.setTextColorPartial(getString(R.string.UPGRADE_A_010), getString(R.string.UPGRADE_A_011), "#216DD9"));
                        return;
                    }

                    if (photoItems.size() >= maxPhotoCount) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.ANOT_A_000)
                                .content(R.string.WPOST_A_011)
                                .positiveText(R.string.ANOT_A_001)
                                .show();
                        return;
                    }

                    if (clickEnabled) {
                        clickEnabled = false;
                        cameraPermissionDelegator.requestPermissionLauncher();
                        enableClickAfterDelay();
                    }
                    break;

                case R.id.fl_Attach:
                    if (!TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getUPLOAD_PREVENT())) {
                        UIUtils.CollaboToast.makeText(this, R.string.POSTDETAIL_A_125, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!attachAllowed) {
                        showRestrictionView(getString(R.string.UPGRADE_A_009),
                                UIUtils.setTextColorPartial(getString(R.string.UPGRADE_A_010), getString(R.string.UPGRADE_A_011), "#216DD9"));
                        return;
                    }

                    if (clickEnabled) {
                        // With IMPORT_FILE_BOX set the user first picks a source from
                        // fileSourceOptions; under certain build flags index 0 is project files
                        // and 1 is DocumentCentralizationActivity, otherwise index 0 is device
                        // storage and 1 is project files.
                        if (!TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getIMPORT_FILE_BOX())) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditPostActivity.this);
                            if (Conf.IS_KRX || Conf.IS_KSFC) {
                                alertDialog.setItems(fileSourceOptions, (dialog, which) -> onFileSourceSelected(dialog, which));
                            } else {
                                alertDialog.setItems(fileSourceOptions, (dialog, which) -> onGuestFileSourceSelected(dialog, which));
                            }
                            Dialog dialog = alertDialog.create();
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.show();
                        } else {
                            // Without the chooser, certain build flags go straight to
                            // DocumentCentralizationActivity and the rest ask for storage
                            // permission and open the document picker.
                            clickEnabled = false;
                            enableClickAfterDelay();
                            if (Conf.IS_KRX || Conf.IS_KSFC) {
                                Intent intent = new Intent(EditPostActivity.this, DocumentCentralizationActivity.class);
                                kDriveLauncher.launch(intent);
                            } else
                                storagePermissionDelegator.requestPermissionLauncher();
                        }
                    }

                    break;

                case R.id.tv_Title:
                    // Three outcomes for the title tap: opinion-type posts outside POST mode ask
                    // the server for range history (the answer arrives in onEnableModifyChanged),
                    // anonymous posts do nothing, everything else opens the visibility dialog.
                    if (postMode != PostMode.POST && postViewItem != null && ProjectConst.INSTANCE.isOpinionPosco(postViewItem.getCOLABO_GB())) {
                        postViewLayoutViewModel.getPostRangeHistory(postViewItem.getCOLABO_SRNO(), postViewItem.getCOLABO_COMMT_SRNO());
                    } else if (extraDetailView != null && ProjectConst.INSTANCE.isAnonymousPosco(extraDetailView.Param.getCOLABO_GB())) {
                        // do nothing
                    } else {
                        PostOpenSettingDialog postOpenSettingDialog = new PostOpenSettingDialog();
                        // Visibility defaults to "A" when the post has no RANGE_TYPE yet.
                        String openType = "A";
                        if (postViewItem.getRANGE_TYPE() != null) {
                            openType = postViewItem.getRANGE_TYPE();
                        }
                        // isAttendee is false only for SRCH_AUTH_YN "Y" with MNGR_DSNC "N";
                        // "Y"/"Y" or any other SRCH_AUTH_YN gives true.
                        boolean isAttendee = ("Y".equals(postViewItem.getSRCH_AUTH_YN()) && "N".equals(postViewItem.getMNGR_DSNC())) ? false : true;
                        postOpenSettingDialog
                                .showDialog(
                                        getSupportFragmentManager(),
                                        openType,
                                        isAttendee,
                                        "",
                                        !TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getPROJECT_USER_GROUP()),
                                        false,
                                        this::setRangeTypeUnit
                                );
                    }
                    break;

                case R.id.fl_Map:
                    // A post holds at most one map row; when editItems already has one, a dialog
                    // is shown instead of the place search.
                    if (!hasNoMapItem()) {
                        new MaterialDialog.Builder(EditPostActivity.this)
                                .title(R.string.WPOST2_A_001)
                                .positiveText(R.string.ANOT_A_001)
                                .show();
                        return;
                    }

                    {
                        // Adds PlaceSearchFragment on the back stack into containerSearchPlace and
                        // makes the container visible; its answer comes back through the
                        // "SEARCH_PLACE" fragment result.
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        Fragment searchPlaceFragment = new PlaceSearchFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("SEARCH_WORD", "");
                        searchPlaceFragment.setArguments(bundle);

                        fragmentTransaction.add(R.id.containerSearchPlace, searchPlaceFragment, "PlaceSearchFragment");
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();

                        findViewById(R.id.containerSearchPlace).setVisibility(View.VISIBLE);

                        // Registering again on a later tap replaces the earlier listener for the
                        // same key, and the activity as lifecycle owner removes it when destroyed.
                        getSupportFragmentManager().setFragmentResultListener("SEARCH_PLACE", EditPostActivity.this, new FragmentResultListener() {
                            @Override
                            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                                // A full PLACE adds a located map row, a bare PLACE_NAME adds a
                                // name-only row; ONLY_HIDE_MAP is checked on its own, so a result
                                // can both add a row and hide the container.
                                if (result.containsKey("PLACE")) {
                                    PlaceData searchPlace = SerializationCompatKt.serializable(result, "PLACE", PlaceData.class);
                                    setSearchPlace(searchPlace, "");
                                } else if (result.containsKey("PLACE_NAME")) {
                                    String name = result.getString("PLACE_NAME", "");
                                    setSearchPlace(null, name);
                                }
                                if (result.containsKey("ONLY_HIDE_MAP")) {
                                    findViewById(R.id.containerSearchPlace).setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                    break;

                case R.id.fl_TextMarkUp:
                    // Mark-up mode swaps the bottom bar for the style buttons and the mark-up
                    // button for its cancel button; the cancel branch below reverses all four.
                    hideNormalButtons();
                    showMarkUpButtons();
                    fl_TextMarkUp.setVisibility(View.GONE);
                    fl_TextMarkUpCancel.setVisibility(View.VISIBLE);
                    break;

                case R.id.fl_TextMarkUpCancel:
                    updateNormalButtons();
                    hideMarkUpButtons();
                    fl_TextMarkUp.setVisibility(View.VISIBLE);
                    fl_TextMarkUpCancel.setVisibility(View.GONE);
                    break;

                case R.id.fl_Bold:
                    // Each style toggle flips its flag, tells the adapter so new input uses the
                    // style, and greys the button background while the style is on.
                    boldMode = !boldMode;
                    modifyAdapter.setBoldMode(boldMode);
                    if (boldMode)
                        fl_Bold.setBackgroundColor(getResources().getColor(R.color.color_e8e8e8));
                    else
                        fl_Bold.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                    break;

                case R.id.fl_Italic:
                    italicMode = !italicMode;
                    modifyAdapter.setItalicMode(italicMode);
                    if (italicMode)
                        fl_Italic.setBackgroundColor(getResources().getColor(R.color.color_e8e8e8));
                    else
                        fl_Italic.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                    break;

                case R.id.fl_UnderLine:
                    underlineMode = !underlineMode;
                    modifyAdapter.setUnderLineMode(underlineMode);
                    if (underlineMode)
                        fl_UnderLine.setBackgroundColor(getResources().getColor(R.color.color_e8e8e8));
                    else
                        fl_UnderLine.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                    break;

                case R.id.fl_Strike:
                    strikeMode = !strikeMode;
                    modifyAdapter.setStrikeMode(strikeMode);
                    if (strikeMode)
                        fl_Strike.setBackgroundColor(getResources().getColor(R.color.color_e8e8e8));
                    else
                        fl_Strike.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                    break;
            }

        } catch (Exception e) {
            ErrorUtils.DlgAlert(EditPostActivity.this, "오류가 발생하였습니다", e);
        }

    }

    /**
     * Discard from the back button: the draft is dropped (onDestroy then clears this project's
     * stored entries), and in MODIFY mode with edit history enabled the view model is told the
     * modify session ended before the screen closes.
     */
    public final void onBackDiscard(MaterialDialog dialog, DialogAction which) {
        shouldSaveDraft = false;
        if (!TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getPOST_EDIT_HISTORY()) && postMode == PostMode.MODIFY) {
            temporaryPostViewModel.sendViewModelAction(new TemporaryPostViewModelAction.EndToPostModify(
                    postViewItem.getCOLABO_SRNO(),
                    postViewItem.getCOLABO_COMMT_SRNO()
            ));
        }
        finish();
    }

    /**
     * Discard from the three-button dialog of a new post; no modify session exists in that mode,
     * so it only drops the draft and closes.
     */
    public final void onBackDiscardOnBack(MaterialDialog dialog, DialogAction which) {
        shouldSaveDraft = false;
        finish();
    }

    /**
     * Scans the editItems field for a map row; true means none was found. An exception is also
     * reported as true, so the place search still opens.
     */
    public final boolean hasNoMapItem() {
        try {
            for (ModifyPostEditItem item : editItems) {
                if (item.type == ModifyPostEditItem.MAP_VIEW_TYPE) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            PrintLog.printException(e);
            return true;
        }
    }

    /**
     * Writes this project's draft into remainPostList.dat. attachItems is cleared first, so the
     * stored attachment entry is an empty list. The file map is reloaded so other projects' drafts
     * are kept, this project's four keys are replaced with the editor text, link preview, photos
     * and attachments, and the whole map is serialized back. Write failures are only logged.
     */
    public final void saveDraftToFile() {
        attachItems.clear();
        FileOutputStream fos = null;
        ObjectOutputStream out = null;
        loadRemainPostMap();

        try {
            if (remainPostMap != null) {
                remainPostMap.remove(extraModifyPost.Param.getCollaboSrNo());
                remainPostMap.remove(extraModifyPost.Param.getCollaboSrNo() + linkPreviewKeySuffix);
                remainPostMap.remove(extraModifyPost.Param.getCollaboSrNo() + photoFileKeySuffix);
                remainPostMap.remove(extraModifyPost.Param.getCollaboSrNo() + attachFileKeySuffix);
            } else {
                remainPostMap = new HashMap<>();
            }

            remainPostMap.put(extraModifyPost.Param.getCollaboSrNo(), getEditorContent());
            remainPostMap.put(extraModifyPost.Param.getCollaboSrNo() + linkPreviewKeySuffix, linkPreviewData);
            remainPostMap.put(extraModifyPost.Param.getCollaboSrNo() + photoFileKeySuffix, photoItems);
            remainPostMap.put(extraModifyPost.Param.getCollaboSrNo() + attachFileKeySuffix, attachItems);

            // openFileOutput with MODE_PRIVATE replaces the file in the app's internal storage, so
            // the full map must be written each time, not just this project's entries.
            fos = openFileOutput("remainPostList.dat", MODE_PRIVATE);
            out = new ObjectOutputStream(fos);
            out.writeObject(remainPostMap);

        } catch (IOException e) {
            PrintLog.printException(e);
        } finally {
            try {
                if (fos != null) fos.close();
                if (out != null) out.close();
            } catch (IOException e) {
                PrintLog.printException(e);
            }
        }
    }

    /**
     * Reloads the draft file and, for this project, restores the link preview, photos and
     * attachments into their fields when present; returns the stored text, or an empty string when
     * there is none.
     */
    public String getRemainPostHashMap() {
        loadRemainPostMap();

        if (remainPostMap != null) {
            if (remainPostMap.get(extraModifyPost.Param.getCollaboSrNo() + linkPreviewKeySuffix) != null) {
                linkPreviewData = (LinkPreviewData) remainPostMap.get(extraModifyPost.Param.getCollaboSrNo() + linkPreviewKeySuffix);
            }
            if (remainPostMap.get(extraModifyPost.Param.getCollaboSrNo() + photoFileKeySuffix) != null) {
                photoItems = (ArrayList<PhotoFileItem>) remainPostMap.get(extraModifyPost.Param.getCollaboSrNo() + photoFileKeySuffix);
            }
            if (remainPostMap.get(extraModifyPost.Param.getCollaboSrNo() + attachFileKeySuffix) != null) {
                attachItems = (ArrayList<AttachFileItem>) remainPostMap.get(extraModifyPost.Param.getCollaboSrNo() + attachFileKeySuffix);
            }
            if (remainPostMap.get(extraModifyPost.Param.getCollaboSrNo()) != null) {
                return (String) remainPostMap.get(extraModifyPost.Param.getCollaboSrNo());
            }
        }
        return "";
    }

    /**
     * Reads the stored draft map from remainPostList.dat into remainPostMap when the file exists.
     */
    private void loadRemainPostMap() {
        File remainPostFile = new File(getFilesDir(), "remainPostList.dat");
        // A missing file leaves remainPostMap unchanged, which on a fresh screen is the empty map
        // from the field initializer.
        if (!remainPostFile.exists()) return;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(remainPostFile))) {
            // The stored object is cast without type checks; a read failure or a non-map object is
            // logged and the previous in-memory map is kept.
            remainPostMap = (HashMap) in.readObject();
        } catch (ClassNotFoundException | IOException | ClassCastException e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Same load-remove-rewrite sequence as saveDraftToFile without storing new values, so it
     * deletes this project's four draft entries and leaves other projects untouched.
     */
    public final void saveRemainPostMap() {
        FileOutputStream fos = null;
        ObjectOutputStream out = null;
        loadRemainPostMap();

        try {
            if (remainPostMap != null) {
                remainPostMap.remove(extraModifyPost.Param.getCollaboSrNo());
                remainPostMap.remove(extraModifyPost.Param.getCollaboSrNo() + linkPreviewKeySuffix);
                remainPostMap.remove(extraModifyPost.Param.getCollaboSrNo() + photoFileKeySuffix);
                remainPostMap.remove(extraModifyPost.Param.getCollaboSrNo() + attachFileKeySuffix);
            } else {
                remainPostMap = new HashMap<>();
            }

            fos = openFileOutput("remainPostList.dat", MODE_PRIVATE);
            out = new ObjectOutputStream(fos);
            out.writeObject(remainPostMap);

        } catch (IOException e) {
            PrintLog.printException(e);
        } finally {
            try {
                if (fos != null) fos.close();
                if (out != null) out.close();
            } catch (IOException e) {
                PrintLog.printException(e);
            }
        }
    }

    /**
     * In MODIFY mode only title and text count: the current title plus text is compared with the
     * original content, so adding an image alone reports no change. Other modes report a change
     * for any text, photo or attachment.
     */
    public final boolean hasUnsavedChanges() {
        if (postMode == PostMode.MODIFY)
            return !getEditorContent().equals(extraModifyPost.Param.getContent());
        else {
            if (!TextUtils.isEmpty(getEditorContent()))
                return true;

            if (photoItems.size() > 0)
                return true;

            return attachItems.size() > 0;
        }
    }

    @Override
    public void onBackPress() {
        // While the place search is open, back only hides its container; otherwise the same checks
        // and dialogs as the back button run, with onDiscardConfirmed and onDiscardOnBack as the
        // discard handlers.
        super.onBackPress();
        if (findViewById(R.id.containerSearchPlace).getVisibility() == View.VISIBLE) {
            findViewById(R.id.containerSearchPlace).setVisibility(View.GONE);
        } else if (hasUnsavedChanges()) {
            if (TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getNEW_TEMPORARY_POST())) {
                new MaterialDialog.Builder(EditPostActivity.this)
                        .title(R.string.ANOT_A_000)
                        .content(R.string.WPOST_A_005)
                        .positiveText(R.string.WPOST_A_006)
                        .negativeText(R.string.PRJATTENDEE_A_012)
                        .onNegative((dialog, which) -> onDiscardConfirmed(dialog, which))
                        .show();
            } else {
                if (postMode == PostMode.MODIFY || postMode == PostMode.COPY || postMode == PostMode.SHARE || postMode == PostMode.EDITOR_FROM_CALENDAR) {
                    new MaterialDialog.Builder(EditPostActivity.this)
                            .title(R.string.ANOT_A_000)
                            .content(R.string.WPOST_A_005)
                            .positiveText(R.string.WPOST_A_006)
                            .negativeText(R.string.PRJATTENDEE_A_012)
                            .onNegative((dialog, which) -> onDiscardConfirmed(dialog, which))
                            .show();

                } else {
                    new MaterialDialog.Builder(EditPostActivity.this)
                            .title(R.string.ANOT_A_000)
                            .content(R.string.WPOST_A_005)
                            .neutralText(R.string.ANOT_A_002)
                            .positiveText(R.string.ANOT_A_001)
                            .negativeText(R.string.TEMPORARY_POST_000)
                            .onPositive((dialog, which) -> onDiscardOnBack(dialog, which))
                            .onNegative((dialog, which) -> savePost())
                            .show();
                }
            }
        } else {
            finish();
        }
    }

    /**
     * Back-gesture discard: ends the modify session in MODIFY mode when edit history is enabled,
     * then drops the draft and closes.
     */
    public final void onDiscardConfirmed(MaterialDialog dialog, DialogAction which) {
        if (postMode == PostMode.MODIFY && !TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getPOST_EDIT_HISTORY())) {
            temporaryPostViewModel.sendViewModelAction(new TemporaryPostViewModelAction.EndToPostModify(
                    postViewItem.getCOLABO_SRNO(),
                    postViewItem.getCOLABO_COMMT_SRNO()
            ));
        }
        shouldSaveDraft = false;
        finish();
    }

    public final void onDiscardOnBack(MaterialDialog dialog, DialogAction which) {
        shouldSaveDraft = false;
        finish();
    }

    /**
     * Saves a temporary post on the server. Without media the rows are serialized here and sent
     * through saveTemporaryPost; with media UploadFile uploads first and reports back through
     * onSuccessUpload, because this activity is passed as its callback. Exceptions are only
     * logged.
     */
    public final void savePost() {
        try {
            collectMediaItems();

            if (photoFileList.size() == 0 && attachFileList.size() == 0) {
                String title = "";
                ArrayList<ModifyPostEditItem> editItems = modifyAdapter.getList();

                JSONArray comps = new JSONArray();
                JSONObject cnts = new JSONObject();
                JSONObject temporaryJson = new JSONObject();

                for (int i = 0; i < editItems.size(); i++) {
                    ModifyPostEditItem editItem = editItems.get(i);
                    if (editItem.type == ModifyPostEditItem.HEADER_TITLE_TYPE) {
                        title = editItem.getContent();
                    } else if (editItem.type == ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE) {
                        String contentStr = editItem.getContent();
                        // Only the text row right after the title (index 1) loses its leading
                        // spaces and newlines, e.g. "  \nHello" becomes "Hello"; later text rows
                        // keep them.
                        if (i == 1) {
                            int startIndex = 0;
                            int textCount = contentStr.length();

                            for (int j = 0; j < textCount; j++) {
                                if (contentStr.charAt(j) == ' ' || contentStr.charAt(j) == '\n')
                                    startIndex++;
                                else
                                    break;
                            }

                            contentStr = contentStr.substring(startIndex);
                        }
                        comps.put(textItemToJson(contentStr));
                    } else if (editItem.type == ModifyPostEditItem.IMAGE_VIEW_TYPE) {
                        comps.put(photoToJson(editItem.getPhotoFileItem()));
                    } else if (editItem.type == ModifyPostEditItem.FILE_VIEW_TYPE) {
                        comps.put(attachFileToJson(editItem.getAttachFileItem()));
                    } else if (editItem.type == ModifyPostEditItem.PREVIEW_LINK_TYPE) {
                        comps.put(linkPreviewToJson(editItem.getLinkPreviewData()));
                    } else if (editItem.type == ModifyPostEditItem.MAP_VIEW_TYPE) {
                        comps.put(mapItemToJson(editItem));
                    }
                }

                // The server expects the rows as CNTN = {"COMPS":[...]} serialized to a string,
                // each element built by one of the *ToJson helpers in display order.
                cnts.put("COMPS", comps);

                temporaryJson.put("COLABO_SRNO", extraModifyPost.Param.getCollaboSrNo());
                temporaryJson.put("COLABO_COMMT_SRNO", extraModifyPost.Param.getCollaboCommtSrno());
                temporaryJson.put("RANGE_TYPE", postViewItem.getRANGE_TYPE());
                temporaryJson.put("SCRN_NO", "1");
                temporaryJson.put("COMMT_TTL", title);
                temporaryJson.put("CNTN", cnts.toString());
                temporaryPostViewModel.saveTemporaryPost(extraModifyPost.Param.getCollaboSrNo(), temporaryJson.toString(), "1");
            } else {
                new UploadFile(EditPostActivity.this).uploadRegistFileToPost(photoFileList, attachFileList, modifyAdapter.getList(), extraModifyPost.Param.getCollaboSrNo(), postViewItem.getRANGE_TYPE(), this);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before applyTheme and initView use them, the view models
        // exist before initView reads the feature flags, and initObserve runs before getBuyR001 so
        // its reply is observed.
        super.onCreate(savedInstanceState);
        try {

            setContentView(R.layout.activity_edit_post);
            ButterKnife.bind(EditPostActivity.this);
            temporaryPostViewModel = new ViewModelProvider(this).get(TemporaryPostViewModel.class);
            editPostViewModel = new ViewModelProvider(this).get(EditPostViewModel.class);
            postViewLayoutViewModel = new ViewModelProvider(this).get(PostViewLayoutViewModel.class);
            applyTheme();
            initView();
            initObserve();

            // The purchase reply arrives in onBuyInfoReceived, which sends the extension-block,
            // size-limit and join-state requests; until then those upload rules stay at their
            // defaults.
            editPostViewModel.getBuyR001();
            sendFileSaveRequest();

            // Participant and tag suggestions are fetched up front only in modes where mentions
            // are enabled.
            if (PostMode.Companion.isEnableMention(postMode)) {
                msgTrSend("COLABO2_SENDIENCE_R101");
                msgTrSend("FLOW_TAG_R001");
            }

            // The periodic modify-status calls are started only when edit history is on and the
            // build targets the cloud service.
            if (!TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getPOST_EDIT_HISTORY())
                    && Conf.isCloud()) {
                temporaryPostViewModel.sendViewModelAction(TemporaryPostViewModelAction.StartIntervalForApiSend.INSTANCE);
            }

            // Runs after initView because it overwrites the first two rows that initView created.
            applyShutdownState();

            getOnBackPressedDispatcher().addCallback(EditPostActivity.this, onBackPressedCallback);

        } catch (Exception e) {
            ErrorUtils.DlgAlert(EditPostActivity.this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Draft handling on exit: outside MODIFY mode with shouldSaveDraft still true the draft is
     * written; with shouldSaveDraft false this project's draft is removed; MODIFY with true leaves
     * the file untouched.
     */
    @Override
    public void onDestroy() {
        if (postMode != PostMode.MODIFY && shouldSaveDraft) {
            saveDraftToFile();
        } else if (!shouldSaveDraft) {
            saveRemainPostMap();
        }
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Each list is replaced only when the bundle holds it, so missing keys keep the lists
        // initView built.
        if (SerializationCompatKt.parcelableArrayList(savedInstanceState, photoListKey, PhotoFileItem.class) != null) {
            photoItems = SerializationCompatKt.parcelableArrayList(savedInstanceState, photoListKey, PhotoFileItem.class);
            if (photoItems == null) photoItems = new ArrayList<>();
        }

        if (SerializationCompatKt.parcelableArrayList(savedInstanceState, attachListKey, AttachFileItem.class) != null) {
            attachItems = SerializationCompatKt.parcelableArrayList(savedInstanceState, attachListKey, AttachFileItem.class);
            if (attachItems == null) attachItems = new ArrayList<>();
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves only the two media lists; row content is not part of the bundle here.
        outState.putParcelableArrayList(photoListKey, photoItems);
        outState.putParcelableArrayList(attachListKey, attachItems);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getPOST_EDIT_HISTORY())
                && Conf.isCloud()) {
            PrintLog.printErrorLog("SOCKETMANAGER", "onStart");
            // With edit history on the cloud build, the view model connects its socket when the
            // screen becomes visible and disconnects in onStop.
            temporaryPostViewModel.sendViewModelAction(new TemporaryPostViewModelAction.SocketLifecycle(true));
        }
        isLaunchingPicker = true;

    }

    @Override
    public void onStop() {
        super.onStop();

        if (!TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getPOST_EDIT_HISTORY())
                && Conf.isCloud()) {
            PrintLog.printErrorLog("SOCKETMANAGER", "onStop");
            temporaryPostViewModel.sendViewModelAction(new TemporaryPostViewModelAction.SocketLifecycle(false));
        }

    }

    /**
     * Routes a share by its "type" extra: "text/plain" adds a text row, "image/file" adds
     * serialized chat images or files, any other value treats SHARE_FILE_URL as local paths.
     * Nothing happens without a type, and errors are only logged.
     */
    private void handleShareIntent() {
        try {
            Intent shareIntent = getIntent();
            String type = shareIntent.getStringExtra("type");
            PrintLog.printSingleLog("jsh", "type >>> " + type);
            if (type != null) {
                if ("text/plain".equals(type)) {
                    handleSendText(shareIntent);
                } else if ("image/file".equals(type)) {
                    handleShareImagesOrFiles(shareIntent);
                } else {
                    handleShareFiles(shareIntent);
                }
                modifyAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Local paths from SHARE_FILE_URL: image files become photo rows, everything else becomes an
     * attachment marked IS_NOW_UPLOAD with a MIME type from the extension. The name is what
     * follows the last slash, e.g. "/a/b/c.pdf" gives "c.pdf".
     */
    public final void handleShareFiles(Intent shareIntent) {

        try {
            ArrayList<String> fileUris = shareIntent.getStringArrayListExtra("SHARE_FILE_URL");
            for (String fileUri : fileUris) {
                if (CommonUtil.isImageFile(fileUri)) {
                    PhotoFileItem photoFileItem = new PhotoFileItem();
                    photoFileItem.setImageUrl("file://" + fileUri);
                    photoFileItem.setImageUri(fileUri);
                    photoFileItem.setIsNew(true);
                    photoFileItem.setId(photoIdCounter.incrementAndGet());
                    photoFileItem.setAttachSrno("");
                    photoFileItem.setOrgFieName("");
                    photoFileItem.setThumbnailImageUrl(photoFileItem.getImageUrl());
                    photoFileItem.setExpryYn(extraBuyingInformation.Param.getUSE_YN());
                    photoFileItem.setFileSize("");
                    photoItems.add(photoFileItem);
                    ModifyPostEditItem editItem = new ModifyPostEditItem();
                    editItem.setId(modifyAdapter.getSequence());
                    editItem.setType(ModifyPostEditItem.IMAGE_VIEW_TYPE);
                    editItem.setPhotoFileItem(photoFileItem);
                    modifyAdapter.addItem(editItem);

                } else {
                    File file = new File(fileUri);
                    Uri uri = Uri.fromFile(file);
                    String mimeType = getMimeType(uri);
                    String fileName = fileUri.substring(fileUri.lastIndexOf("/") + 1);

                    AttachFileItem attachFileItem = new AttachFileItem();
                    attachFileItem.setFileUri(String.valueOf(uri));
                    attachFileItem.setFileUrl(fileUri);
                    attachFileItem.setATCH_URL(attachFileItem.getFileUrl());
                    attachFileItem.setFileMimeType(mimeType);
                    attachFileItem.setFILE_NAME(fileName);
                    attachFileItem.setFILE_SIZE(String.valueOf(file.length()));
                    attachFileItem.setFileSize(file.length());
                    attachFileItem.setHeaderType(false);
                    attachFileItem.setIS_NOW_UPLOAD(true);
                    attachItems.add(attachFileItem);
                    ModifyPostEditItem item = new ModifyPostEditItem();
                    item.setId(modifyAdapter.getSequence());
                    item.setType(ModifyPostEditItem.FILE_VIEW_TYPE);
                    item.setAttachFileItem(attachFileItem);
                    modifyAdapter.addItem(item);
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }

    /**
     * Items shared from chat: the IMAGE extra yields photo rows, otherwise FILE yields attachment
     * rows. Both read fields out of the colon-separated atchSrno, so a value with fewer than three
     * parts throws, and the catch ends the loop for the remaining items.
     */
    public final void handleShareImagesOrFiles(Intent shareIntent) {

        try {
            if (shareIntent.hasExtra("IMAGE")) {
                ArrayList<ChatMessageImageItem> imageFiles = (ArrayList<ChatMessageImageItem>) SerializationCompatKt.serializable(shareIntent, "IMAGE", Serializable.class);
                for (int i = 0; i < imageFiles.size(); i++) {
                    String imageFilePath = imageFiles.get(i).getAtchUrl();

                    PhotoFileItem photoFileItem = new PhotoFileItem();
                    photoFileItem.setImageUrl(imageFilePath);
                    photoFileItem.setId(photoIdCounter.incrementAndGet());
                    photoFileItem.setOrgFieName(imageFiles.get(i).getOrcpFileName());
                    photoFileItem.setThumbnailImageUrl(imageFiles.get(i).getThumbImgPath());
                    photoFileItem.setExpryYn(extraBuyingInformation.Param.getUSE_YN());
                    photoFileItem.setFileSize(imageFiles.get(i).getFileSize());
                    // The photo's attach serial is the third colon-separated field, e.g. "a:b:c"
                    // gives "c".
                    photoFileItem.setAttachSrno(imageFiles.get(i).getAtchSrno().split(":")[2]);
                    photoItems.add(photoFileItem);

                    ModifyPostEditItem editItem = new ModifyPostEditItem();
                    editItem.setId(modifyAdapter.getSequence());
                    editItem.setType(ModifyPostEditItem.IMAGE_VIEW_TYPE);
                    editItem.setPhotoFileItem(photoFileItem);
                    modifyAdapter.addItem(editItem);
                }
            } else {
                ArrayList<ChatMessageFileItem> fileFiles = (ArrayList<ChatMessageFileItem>) SerializationCompatKt.serializable(shareIntent, "FILE", Serializable.class);
                for (int i = 0; i < fileFiles.size(); i++) {
                    AttachFileItem attachFileItem = new AttachFileItem();
                    attachFileItem.setFileUri(fileFiles.get(i).getAtchUrl());
                    attachFileItem.setFileUrl(fileFiles.get(i).getAtchUrl());
                    attachFileItem.setATCH_URL(attachFileItem.getFileUrl());
                    attachFileItem.setFileMimeType(fileFiles.get(i).getFileType());
                    attachFileItem.setFILE_NAME(fileFiles.get(i).getFileName());
                    attachFileItem.setFILE_SIZE(fileFiles.get(i).getFileSize());
                    attachFileItem.setFileSize(Long.parseLong(fileFiles.get(i).getFileSize()));
                    // The file identifier is the second field and the attach serial the third, so
                    // "a:b:c" gives FILE_IDNT_ID "b" and ATCH_SRNO "c".
                    attachFileItem.setFILE_IDNT_ID(fileFiles.get(i).getAtchSrno().split(":")[1]);
                    attachFileItem.setHeaderType(false);
                    attachFileItem.setIS_NOW_UPLOAD(true);
                    attachFileItem.setATCH_SRNO(fileFiles.get(i).getAtchSrno().split(":")[2]);
                    attachFileItem.setDRM_YN(fileFiles.get(i).getDrmYn());
                    attachFileItem.setDRM_MSG(fileFiles.get(i).getDrmMsg());

                    attachItems.add(attachFileItem);
                    ModifyPostEditItem item = new ModifyPostEditItem();
                    item.setId(modifyAdapter.getSequence());
                    item.setType(ModifyPostEditItem.FILE_VIEW_TYPE);
                    item.setAttachFileItem(attachFileItem);
                    modifyAdapter.addItem(item);

                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }

    /**
     * Adds the shared plain text as a text row; a share without EXTRA_TEXT is only logged.
     */
    public final void handleSendText(Intent intent) {
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (sharedText != null) {
            addPastedText(sharedText);
        } else {
            PrintLog.printSingleLog("sds", "handleSendText // sharedText >> null");
        }
    }

    /**
     * Appends straight to the editItems field rather than through the adapter; on the share path
     * this runs before initView calls setList, so the row is part of the list the adapter
     * receives. The id is the list size plus 100.
     */
    public final void addPastedText(String pasteStr) {
        ModifyPostEditItem item = createTextItem(pasteStr);
        item.setId(editItems.size() + 100);
        item.setType(ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE);
        editItems.add(item);
    }

    /**
     * Builds a text row: mention markup is removed, HTML tags are parsed while their positions are
     * recorded in list, then hashtag, URL and phone spans are layered on. The spanned text goes
     * through multiEditor to produce the Editable stored on the row. On failure the row is
     * returned with whatever was set so far.
     */
    public final ModifyPostEditItem createTextItem(String textStr){
        ModifyPostEditItem item = new ModifyPostEditItem(modifyAdapter.getSequence(), ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE);
        try {
            item.setContent(UIUtils.Mention.getRemoveMentionText(textStr));
            String content = item.getContent();

            ArrayList<HashMap<String, Boolean>> list = new ArrayList<HashMap<String, Boolean>>();
            SpannableStringBuilder spannableStringBuilder = UIUtils.getPhoneLinkSpannable(this
                    , UIUtils.getUrlLinkSpannable(this
                    , UIUtils.Mention.getSpannableHashTag(this
                            , UIUtils.getHtmlTagWithHtmlTagLocationArray(content, list))));

            multiEditor.setText(spannableStringBuilder);
            item.setContentObject(multiEditor.getEditable());

            item.setHtmlTagLocationList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return item;
    }

    private String getMimeType(Uri uri) {
        String mimeType;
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
     * Attaches one URI as a file row, g being the MIME type to record. Name and size come from
     * OpenableColumns for content URIs and from the path for others, and the name is stripped of
     * directories. A known positive size is validated and the URI referenced directly; an unknown
     * or zero size copies the data into the app's external files folder in the background first
     * and validates the copy.
     */
    private void attachFromUri(final Uri f, final String g) throws Exception {
        tempFileName = "";
        long fileSize = 0;
        if (f.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            Cursor cursor = getContentResolver().query(f, null, null, null, null);
            // Providers may return no row; then the name stays empty and the method stops below
            // with a toast.
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor
                        .getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                tempFileName = cursor.getString(nameIndex);
                fileSize = cursor.getLong(sizeIndex);
                cursor.close();
            }
        } else {
            tempFileName = f.getLastPathSegment();
            fileSize = new File(f.getPath()).length();
        }

        tempFileName = toFileName(tempFileName);

        // An empty or unusable name (including "." and "..") stops the attach with a message.
        if (TextUtils.isEmpty(tempFileName)) {
            UIUtils.CollaboToast.makeText(EditPostActivity.this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
            return;
        }


        // Providers that report no size, or 0, are copied first so the real length can be
        // measured.
        if (fileSize <= 0) {

            new CoroutineAsync<Object, Object, Object>() {

                CustomProgressDialog progressDialog;
                boolean uploadSucceeded;
                File tempFile;

                @Nullable
                @Override
                public Object doInBackground(Object[] objects, @NonNull Continuation<? super Object> $completion) {

                    try {
                        InputStream inputStream = getContentResolver().openInputStream(f);
                        OutputStream outputStream = new FileOutputStream(tempFile);
                        // Cancellation is looked at once, before the copy loop starts; a cancel
                        // during the copy is seen afterwards when the copied file is measured.
                        if (getJob().isCancelled()) {
                            uploadSucceeded = true;
                            return null;
                        }
                        // Copies in 50 KB chunks until read returns no more data.
                        byte[] buffer = new byte[50 * 1024];
                        int count;
                        while ((count = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, count);
                        }
                        outputStream.close();
                        inputStream.close();
                        uploadSucceeded = true;
                    } catch (Exception e) {
                        uploadSucceeded = false;
                    }
                    return null;
                }

                private void onCancelProgress(DialogInterface dialogInterface) {
                    UIUtils.CollaboToast.makeText(EditPostActivity.this,
                            getString(R.string.WPOST_A_015), Toast.LENGTH_SHORT).show();
                    getJob().cancel(null);
                }

                @Nullable
                @Override
                public Object onPostExecute(Object o, @NonNull Continuation<? super Unit> $completion) {
                    // The copied file's length is the size used for the checks; an empty copy or a
                    // failed copy ends with a toast.
                    progressDialog.dismiss("");
                    long fileSize = tempFile.length();
                    if (!uploadSucceeded || fileSize == 0) {
                        UIUtils.CollaboToast.makeText(EditPostActivity.this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
                    } else {

                        /**
                         * 첨부파일 용량 제한
                         */
                        if (!UIUtils.isCheckUploadFileSize(EditPostActivity.this, ServiceUtil.INSTANCE.isUserGuest(EditPostActivity.this, false), fileSize, projectFileSizeLimit, editPostViewModel.getFuncDeployList())) {
                            return null;
                        }

                        if (UIUtils.checkFileExtention(FilenameUtils.getExtension(tempFileName), blockedExtensions)) {
                            UIUtils.CollaboToast.makeText(EditPostActivity.this, getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                            return null;
                        }

                        if (Conf.IS_DBFINANCE && UIUtils.checkFileName(tempFileName)) {
                            UIUtils.CollaboToast.makeText(EditPostActivity.this, getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT).show();
                            return null;
                        }

                        AttachFileItem attachFileItem = new AttachFileItem();
                        // The row points at a content URI for the copied file, while the URL and
                        // ATCH_URL hold its path in the external files folder.
                        attachFileItem.setFileUri(String.valueOf(FilePathUtil.INSTANCE.getImageContentUri(EditPostActivity.this, tempFile)));
                        attachFileItem.setFileUrl(getExternalFilesDir(null).toString() + "/" + tempFileName);
                        attachFileItem.setATCH_URL(attachFileItem.getFileUrl());
                        attachFileItem.setFileMimeType(g);
                        attachFileItem.setFILE_NAME(tempFileName);
                        attachFileItem.setFILE_SIZE(String.valueOf(fileSize));
                        attachFileItem.setFileSize(tempFile.length());
                        attachFileItem.setHeaderType(false);
                        attachFileItem.setIS_NOW_UPLOAD(true);
                        attachFileItem.setStts("");
                        attachItems.add(attachFileItem);
                        ModifyPostEditItem item = new ModifyPostEditItem();
                        item.setId(modifyAdapter.getSequence());
                        item.setType(ModifyPostEditItem.FILE_VIEW_TYPE);
                        item.setAttachFileItem(attachFileItem);
                        modifyAdapter.addItem(item);
                        modifyAdapter.notifyDataSetChanged();
                    }
                    return null;
                }

                @Nullable
                @Override
                public Object onPreExecute(@NonNull Continuation<? super Unit> $completion) {

                    // The progress dialog is cancelable; cancelling it shows a toast and cancels
                    // the job through onCancelProgress. The temporary file path is fixed here,
                    // before the background copy starts.
                    progressDialog = new CustomProgressDialog(EditPostActivity.this, true);
                    progressDialog.show("")
                            .setOnCancelListener(dialogInterface -> this.onCancelProgress(dialogInterface));
                    uploadSucceeded = false;
                    tempFile = new File(getExternalFilesDir(null).toString() + "/" + tempFileName);
                    return null;
                }
            }.execute();

        } else {

            // Size passes first, then the blocked extension list, then a file-name check that only
            // certain builds run; the row keeps the original URI because no copy was made.
            if (UIUtils.isCheckUploadFileSize(EditPostActivity.this, ServiceUtil.INSTANCE.isUserGuest(EditPostActivity.this, false), fileSize, projectFileSizeLimit, editPostViewModel.getFuncDeployList())) {

                String extension = FilenameUtils.getExtension(tempFileName);
                if (UIUtils.checkFileExtention(extension, blockedExtensions)) {
                    UIUtils.CollaboToast.makeText(EditPostActivity.this, getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (Conf.IS_DBFINANCE) {
                    if (UIUtils.checkFileName(tempFileName)) {
                        UIUtils.CollaboToast.makeText(EditPostActivity.this, getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                AttachFileItem attachFileItem = new AttachFileItem();
                attachFileItem.setFileUri(String.valueOf(f));
                attachFileItem.setFileUrl(getExternalFilesDir(null).toString() + "/" + tempFileName);
                attachFileItem.setATCH_URL(attachFileItem.getFileUrl());
                attachFileItem.setFileMimeType(g);
                attachFileItem.setFILE_NAME(tempFileName);
                attachFileItem.setFILE_SIZE(String.valueOf(fileSize));
                attachFileItem.setFileSize(fileSize);
                attachFileItem.setHeaderType(false);
                attachFileItem.setIS_NOW_UPLOAD(true);
                attachFileItem.setStts("");
                attachItems.add(attachFileItem);
                ModifyPostEditItem item = new ModifyPostEditItem();
                item.setId(modifyAdapter.getSequence());
                item.setType(ModifyPostEditItem.FILE_VIEW_TYPE);
                item.setAttachFileItem(attachFileItem);
                modifyAdapter.addItem(item);
                modifyAdapter.notifyDataSetChanged();
            } else {
                return;
            }
        }

    }

    /**
     * Returns the last path element, e.g. "../x/report.pdf" gives "report.pdf"; "." and ".."
     * become empty, and null stays null, which the empty check in attachFromUri catches.
     */
    private static String toFileName(String name) {
        if (name == null) return null;
        String fileName = new File(name).getName();
        if (".".equals(fileName) || "..".equals(fileName)) return "";
        return fileName;
    }

    /**
     * Asks whether file saving is limited for this user; the reply sets attachAllowed in
     * msgTrRecv.
     */
    private void sendFileSaveRequest() {
        try {
            TX_FLOW_FILE_SAVE_R001_REQ tx = new TX_FLOW_FILE_SAVE_R001_REQ(this, "FLOW_FILE_SAVE_R001");
            tx.setUSER_ID(BizPref.Config.INSTANCE.getUserId(EditPostActivity.this));
            tx.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(EditPostActivity.this));
            comTran.msgTrSend("FLOW_FILE_SAVE_R001", tx.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrSend(final String tranCode) {

        try {
            if (tranCode.equals("COLABO2_COMMT_C101")) {
                collectMediaItems();

                if (photoFileList.size() == 0 && attachFileList.size() == 0) {
                    savePostToParsingJson(false);
                } else {
                    // Under one build flag a progress indicator is shown and the screen stays open
                    // until the reply; other builds close right after handing off to UploadFile.
                    if (Conf.IS_GKT_BIZ_WORKS) {
                        showProgress();
                    }


                    // Copy and share upload to the projects in prjColaboRecords; a normal post
                    // uploads to the current project with the temporary serial, so a restored
                    // draft is linked to the new post.
                    if (postMode == PostMode.COPY)
                        new UploadFile(EditPostActivity.this).uploadCopyFileToPost(photoFileList, attachFileList, modifyAdapter.getList(), extraModifyPost.Param.getCollaboSrNo(), prjColaboRecords);
                    else if (postMode == PostMode.SHARE) {
                        new UploadFile(EditPostActivity.this).uploadShareFileToPost(photoFileList, attachFileList, modifyAdapter.getList(), extraModifyPost.Param.getCollaboSrNo(), prjColaboRecords);
                    } else {
                        new UploadFile(EditPostActivity.this).uploadRegistFileToPost(photoFileList, attachFileList, modifyAdapter.getList(), extraModifyPost.Param.getCollaboSrNo(), postViewItem.getRANGE_TYPE(), temporaryPostViewModel.getTemporarySrno());
                    }


                    // Other builds return RESULT_OK and close without waiting for the upload.
                    if (!Conf.IS_GKT_BIZ_WORKS) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }

            } else if (tranCode.equals("COLABO2_COMMT_U101")) {

                // Saving an edit ends the modify session first when edit history is on.
                if (!TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getPOST_EDIT_HISTORY())) {
                    temporaryPostViewModel.sendViewModelAction(new TemporaryPostViewModelAction.EndToPostModify(
                            postViewItem.getCOLABO_SRNO(),
                            postViewItem.getCOLABO_COMMT_SRNO()
                    ));
                }

                collectMediaItems();

                if (photoFileList.size() == 0 && attachFileList.size() == 0) {
                    savePostToParsingJson(true);
                } else {
                    if (Conf.IS_GKT_BIZ_WORKS) {
                        showProgress();
                    }
                    new UploadFile(EditPostActivity.this).uploadModifyFileToPost(photoFileList,
                            attachFileList,
                            modifyAdapter.getList(),
                            extraModifyPost.Param.getCollaboSrNo(),
                            extraModifyPost.Param.getCollaboCommtSrno(),
                            postViewItem.getRANGE_TYPE(),
                            postViewItem.getTMPL_TYPE());

                    // After an edit with media the screen returns RESULT_CANCELED and closes
                    // without waiting for UploadFile.
                    if (!Conf.IS_GKT_BIZ_WORKS) {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                }

            } else if (tranCode.equals("COLABO2_SENDIENCE_R101")) {
                TX_COLABO2_SENDIENCE_R101_REQ tx = new TX_COLABO2_SENDIENCE_R101_REQ(EditPostActivity.this, tranCode);
                tx.setUSERID(BizPref.Config.INSTANCE.getUserId(EditPostActivity.this));    // 사용자 ID
                tx.setRGSNDTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(EditPostActivity.this)); // 등록일시
                tx.setCOLABOSRNO(extraModifyPost.Param.getCollaboSrNo());
                tx.setGB("");
                // Participant list request for the current project, unfiltered and not sorted
                // descending.
                tx.setSORT_DESC("N");
                comTran.msgTrSend(tranCode, tx.getSendMessage(), false);
            } else if (tranCode.equals("FLOW_TAG_R001")) {
                TX_FLOW_TAG_R001_REQ tx = new TX_FLOW_TAG_R001_REQ(EditPostActivity.this, tranCode);
                tx.setUSER_ID(BizPref.Config.INSTANCE.getUserId(EditPostActivity.this));    // 사용자 ID
                tx.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(EditPostActivity.this)); // 등록일시

                // In mention modes the tag request is scoped to the project and asks for tags
                // across it.
                if (PostMode.Companion.isEnableMention(postMode)) {
                    tx.setCOLABO_SRNO(extraModifyPost.Param.getCollaboSrNo());
                    tx.setMANY_TAG_YN("Y");
                }

                // First page of ten tags.
                tx.setPG_PER_CNT("10");
                tx.setPG_NO("1");
                comTran.msgTrSend(tranCode, tx.getSendMessage(), false);
            } else if (tranCode.equals("COLABO2_FILE_EXTENSION_BLOCK_R001")) {
                TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ tx = new TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ(EditPostActivity.this, tranCode);
                tx.setUSER_ID(BizPref.Config.INSTANCE.getUserId(EditPostActivity.this));    // 사용자 ID
                tx.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(EditPostActivity.this)); // 등록일시
                comTran.msgTrSend(tranCode, tx.getSendMessage(), false);
            } else if (tranCode.equals("COLABO2_FILESIZE_CONF_R001")) {
                TX_COLABO2_FILESIZE_CONF_R001_REQ tx = new TX_COLABO2_FILESIZE_CONF_R001_REQ(EditPostActivity.this, tranCode);
                tx.setCHNL_ID(BizPref.Config.INSTANCE.getChannelId(EditPostActivity.this));
                tx.setPTL_ID(BizPref.Config.INSTANCE.getPtlId(EditPostActivity.this));
                tx.setUSE_INTT_ID(BizPref.Config.INSTANCE.getUseInttId(EditPostActivity.this));
                comTran.msgTrSend(tranCode, tx.getSendMessage(), false);
            } else if (tranCode.equals("COLABO2_GET_JOIN_STATE")) {
                TX_COLABO2_GET_JOIN_STATE_REQ tx = new TX_COLABO2_GET_JOIN_STATE_REQ(EditPostActivity.this, tranCode);
                tx.setUSER_ID(BizPref.Config.INSTANCE.getUserId(EditPostActivity.this));
                tx.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(EditPostActivity.this));
                // Join state of the current user in this project, as checked by the
                // KT_UPLOAD_LIMIT rule.
                tx.setGB("PROJECT");
                tx.setSRNO(extraModifyPost.Param.getCollaboSrNo());
                tx.setDVSN_CD("A02");
                comTran.msgTrSend(tranCode, tx.getSendMessage(), false);
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(EditPostActivity.this, "오류가 발생하였습니다", e);
        }

    }

    @Override
    public void msgTrRecv(final String tranCode, Object trObj) {

        try {
            if (tranCode.equals("COLABO2_COMMT_C101")) {
                TX_COLABO2_COMMT_C101_RES tx = new TX_COLABO2_COMMT_C101_RES(EditPostActivity.this, trObj, tranCode);

                // For a project being shut down the post is handed to the view model, which
                // finishes the screen later through onShutdownFinished.
                if (editPostViewModel.isShutdown()) {
                    handleShutdownProject(tranCode, tx.getCOLABO_SRNO(), tx.getCOLABO_COMMT_SRNO());
                    return;
                }

                // Copy and share confirmations are shown only when FORWARD_CONTENTS is not
                // enabled.
                if (TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getFORWARD_CONTENTS())) {
                    if (postMode == PostMode.COPY) {
                        showToastMessage(getString(R.string.WPOST_A_017));
                    } else if (postMode == PostMode.SHARE) {
                        showToastMessage(getString(R.string.CHAT_A_128));
                    }
                }

                // A post that came from a temporary draft notifies the event bus so draft lists
                // refresh.
                if (!temporaryPostViewModel.getTemporarySrno().isEmpty()) {
                    TemporaryPostEventBus.INSTANCE.sendTemporaryPostUpdateEvent();
                }

                // Other screens learn about the new post through the broadcast before this one
                // closes with RESULT_OK.
                sendBroadcastPostDataChanged(EditPostActivity.this, tranCode, tx.getCOLABO_SRNO(), tx.getCOLABO_COMMT_SRNO());
                setResult(RESULT_OK);
                finish();
            } else if (tranCode.equals("COLABO2_COMMT_U101")) {
                sendBroadcastPostDataChanged(EditPostActivity.this, tranCode, extraModifyPost.Param.getCollaboSrNo(), extraModifyPost.Param.getCollaboCommtSrno());
                finish();
            } else if (tranCode.equals("COLABO2_SENDIENCE_R101")) {
                TX_COLABO2_SENDIENCE_R101_RES tx = new TX_COLABO2_SENDIENCE_R101_RES(EditPostActivity.this, trObj, tranCode);
                // An absent or empty count is read as 0, e.g. "" gives 0 and "12" gives 12.
                mDefaultSendienceSize = Integer.parseInt(tx.getSENDIENCECNT() == null || tx.getSENDIENCECNT().isEmpty() ? "0" : tx.getSENDIENCECNT());
                mIsMoreSendience = tx.getNEXT_YN().equals("Y");

                // The reply is parsed again with the same code to read the participant records,
                // which are loaded into the shared mention store.
                tx = new TX_COLABO2_SENDIENCE_R101_RES(EditPostActivity.this, trObj, "COLABO2_SENDIENCE_R101");
                mDefaultSendienceRec = tx.getSENDIENCE_REC();
                mentionsLoader.loadData(mDefaultSendienceRec, mIsMoreSendience, getBaseContext());

            } else if (tranCode.equals("FLOW_FILE_SAVE_R001")) {
                TX_FLOW_FILE_SAVE_R001_RES tx = new TX_FLOW_FILE_SAVE_R001_RES(EditPostActivity.this, trObj, tranCode);
                // Attaching stays allowed only when the server answers "N"; any other value,
                // including "Y", disables it.
                attachAllowed = tx.getFILE_SAVE_LMT_YN().equals("N");
            } else if (tranCode.equals("FLOW_TAG_R001")) {
                TX_FLOW_TAG_R001_RES tx = new TX_FLOW_TAG_R001_RES(EditPostActivity.this, trObj, tranCode);
                mIsMoreTag = tx.getNEXT_YN().equals("Y");

                mDefaultTagRec = tx.getTAG_REC();
                mentionsLoader.loadTagData(mDefaultTagRec, mIsMoreTag, getBaseContext());
            } else if (tranCode.equals("COLABO2_FILE_EXTENSION_BLOCK_R001")) {

                TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES tx = new TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES(this, trObj, tranCode);
                TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES_REC rec = tx.getFILE_EXTENSION_LIST();
                if (rec.getLength() > 0) {
                    for (rec.moveFirst(); !rec.isEOR(); rec.moveNext()) {
                        // Each blocked extension is appended with a trailing space, e.g. "exe" and
                        // "bat" give "exe bat ".
                        blockedExtensions += rec.getEXTENSION() + " ";
                    }
                }

            } else if (tranCode.equals("COLABO2_FILESIZE_CONF_R001")) {

                TX_COLABO2_FILESIZE_CONF_R001_RES tx = new TX_COLABO2_FILESIZE_CONF_R001_RES(this, trObj, tranCode);
                // An empty MB_PROJ_SIZE keeps the limit at -1.
                if (TextUtils.isEmpty(tx.getMB_PROJ_SIZE())) return;
                projectFileSizeLimit = Long.parseLong(tx.getMB_PROJ_SIZE());
            } else if (tranCode.equals("COLABO2_GET_JOIN_STATE")) {

                TX_COLABO2_GET_JOIN_STATE_RES tx = new TX_COLABO2_GET_JOIN_STATE_RES(this, trObj, tranCode);

                // Restricts uploads to images only when the server answers "Y" and the in-house
                // build flag is set; otherwise it resets to PASS.
                fileUploadExist = ("Y".equals(tx.getEXIST_YN()) && Conf.IS_KTWORKS_INHOUSE) ? EnumFileUploadExist.ONLY_IMAGE : EnumFileUploadExist.PASS;
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(EditPostActivity.this, "오류가 발생하였습니다", e);
        }

    }

    @Override
    public void msgTrError(String trCode) throws Exception {

    }

    @Override
    public void msgTrCancel(String trCode) {

    }

    /**
     * Serializes the adapter rows and sends a create or update transaction. contentTxt collects
     * just the text rows so calendar memo mode can return plain text to its caller without
     * contacting the server. The attachment and editor records are sent as the empty arrays
     * created here; the row data travels only inside CNTN.
     */
    public void savePostToParsingJson(boolean isModify) {

        try {
            ArrayList<ModifyPostEditItem> editItems = modifyAdapter.getList();

            JSONArray editorRec = new JSONArray();
            JSONArray atchRec = new JSONArray();
            JSONArray comps = new JSONArray();

            JSONObject cnts = new JSONObject();

            String contentTxt = "";
            String title = "";

            for (int i = 0; i < editItems.size(); i++) {
                ModifyPostEditItem editItem = editItems.get(i);
                if (editItem.type == ModifyPostEditItem.HEADER_TITLE_TYPE) {
                    title = editItem.getContent();
                } else {
                    if (editItem.type == ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE) {
                        String contentStr = editItem.getContent();
                        // Same leading-whitespace trim as in savePost: only the row right after
                        // the title loses leading spaces and newlines.
                        if (i == 1) {
                            int startIndex = 0;
                            int textCount = contentStr.length();

                            for (int j = 0; j < textCount; j++) {
                                if (contentStr.charAt(j) == ' ' || contentStr.charAt(j) == '\n')
                                    startIndex++;
                                else
                                    break;
                            }

                            contentStr = contentStr.substring(startIndex);
                        }
                        contentTxt += contentStr;

                        comps.put(textItemToJson(contentStr));
                    } else if (editItem.type == ModifyPostEditItem.IMAGE_VIEW_TYPE) {
                        comps.put(photoToJson(editItem.getPhotoFileItem()));
                    } else if (editItem.type == ModifyPostEditItem.FILE_VIEW_TYPE) {
                        comps.put(attachFileToJson(editItem.getAttachFileItem()));
                    } else if (editItem.type == ModifyPostEditItem.PREVIEW_LINK_TYPE) {
                        comps.put(linkPreviewToJson(editItem.getLinkPreviewData()));
                    } else if (editItem.type == ModifyPostEditItem.MAP_VIEW_TYPE) {
                        comps.put(mapItemToJson(editItem));
                    }
                }
            }

            cnts.put("COMPS", comps);

            // Calendar memo mode returns EDIT_MEMO with the joined text to the caller and stops;
            // no transaction is sent.
            if (postMode == PostMode.EDITOR_FROM_CALENDAR) {
                Intent intent = new Intent();
                intent.putExtra("EDIT_MEMO", contentTxt);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }

            // An edit updates the existing post by project and post serial and keeps its template
            // type.
            if (isModify) {
                TX_COLABO2_COMMT_U101_REQ tx = new TX_COLABO2_COMMT_U101_REQ(this, "COLABO2_COMMT_U101");
                tx.setUSERID(BizPref.Config.INSTANCE.getUserId(this));
                tx.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
                tx.setCOMMT_TTL(title);
                tx.setCNTN(cnts.toString());
                tx.setCOLABOSRNO(extraModifyPost.Param.getCollaboSrNo());
                tx.setCOLABOCOMMTSRNO(extraModifyPost.Param.getCollaboCommtSrno());
                tx.setCOMMT_ATCH_REC(atchRec);
                tx.setCOMMT_EDITOR_REC(editorRec);
                tx.setRANGE_TYPE(postViewItem.getRANGE_TYPE());
                tx.setTMPL_TYPE(postViewItem.getTMPL_TYPE());
                comTran.msgTrSend("COLABO2_COMMT_U101", tx.getSendMessage(), true);
            } else {
                TX_COLABO2_COMMT_C101_REQ tx = new TX_COLABO2_COMMT_C101_REQ(this, "COLABO2_COMMT_C101");
                tx.setUSERID(BizPref.Config.INSTANCE.getUserId(this));
                tx.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
                // Copy and share create the post in every project of prjColaboRecords; other modes
                // use the single current project.
                if (postMode == PostMode.COPY || postMode == PostMode.SHARE) {
                    tx.setPRJ_REC(prjColaboRecords);
                } else {
                    tx.setCOLABOSRNO(extraModifyPost.Param.getCollaboSrNo());
                }
                tx.setCOMMT_TTL(title);
                tx.setCNTN(cnts.toString());
                tx.setCOMMT_ATCH_REC(atchRec);
                tx.setCOMMT_EDITOR_REC(editorRec);
                tx.setSCRN_NO("1");
                tx.setRANGE_TYPE(postViewItem.getRANGE_TYPE());

                // A temporary serial links the new post to the draft it came from.
                if (!temporaryPostViewModel.getTemporarySrno().isEmpty()) {
                    tx.setTEMPORARY_SRNO(temporaryPostViewModel.getTemporarySrno());
                }

                comTran.msgTrSend("COLABO2_COMMT_C101", tx.getSendMessage(), true);
            }

        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }

    /**
     * Builds {"COMP_TYPE":"TEXT","COMP_DETAIL":{"CONTENTS":..,"HASHTAGS":[..],"MENTIONS":[..]}},
     * with hashtags and mentions extracted from the text itself. On a JSON error the partly filled
     * object is returned.
     */
    public final JSONObject textItemToJson(String contentTxt) {
        JSONObject editor = new JSONObject();

        try {
            JSONObject compDetail = new JSONObject();
            JSONArray HASHTAGS = new JSONArray();
            JSONArray MENTIONS = new JSONArray();

            ArrayList<String> hashTag = UIUtils.Mention.getHashTagStringArray(contentTxt);
            ArrayList<String> mentions = UIUtils.Mention.getMentionStringArray(contentTxt);

            /* 해쉬태그 */
            for (int i = 0; i < hashTag.size(); i++) {
                HASHTAGS.put(hashTag.get(i));
            }

            /* 멘션 */
            for (int i = 0; i < mentions.size(); i++) {
                MENTIONS.put(mentions.get(i));
            }

            editor.put("COMP_TYPE", "TEXT");
            compDetail.put("CONTENTS", contentTxt);
            compDetail.put("HASHTAGS", HASHTAGS);
            compDetail.put("MENTIONS", MENTIONS);
            editor.put("COMP_DETAIL", compDetail);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return editor;

    }

    /**
     * Two file shapes: a "KDRIVE" row sends its file OId as both the download URL and the image
     * path, with empty identifier, key and attach serial; any other row sends its URL,
     * FILE_IDNT_ID (also as RAND_KEY) and attach serial with empty image paths.
     */
    public final JSONObject attachFileToJson(AttachFileItem attachFileItem) {
        JSONObject editor = new JSONObject();
        try {
            JSONObject compDetail = new JSONObject();

            if ("KDRIVE".equals(attachFileItem.getFileType())) {
                editor.put("COMP_TYPE", "FILE");
                compDetail.put("FILE_NM", attachFileItem.getFILE_NAME());
                compDetail.put("ORG_FILE_NM", attachFileItem.getFILE_NAME());
                compDetail.put("FILE_DOWN_URL", attachFileItem.getFileOId());
                compDetail.put("FILE_IDNT_ID", "");
                compDetail.put("RAND_KEY", "");
                compDetail.put("FILE_TYPE", "");
                compDetail.put("FILE_SIZE", attachFileItem.getFILE_SIZE());
                compDetail.put("ATCH_SRNO", "");
                compDetail.put("IMG_PATH", attachFileItem.getFileOId());
            } else {
                editor.put("COMP_TYPE", "FILE");
                compDetail.put("FILE_NM", attachFileItem.getFILE_NAME());
                compDetail.put("FILE_DOWN_URL", attachFileItem.getFileUrl());
                compDetail.put("FILE_IDNT_ID", attachFileItem.getFILE_IDNT_ID());
                compDetail.put("RAND_KEY", attachFileItem.getFILE_IDNT_ID());
                compDetail.put("FILE_TYPE", "");
                compDetail.put("FILE_SIZE", attachFileItem.getFILE_SIZE());
                compDetail.put("ATCH_SRNO", attachFileItem.getATCH_SRNO());
                compDetail.put("THUM_IMG_PATH", "");
                compDetail.put("IMG_PATH", "");
            }
            editor.put("COMP_DETAIL", compDetail);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return editor;
    }

    /**
     * Image component; the image URL is used both as FILE_DOWN_URL and IMG_PATH, and FILE_IDNT_ID
     * is repeated as RAND_KEY.
     */
    public final JSONObject photoToJson(PhotoFileItem photoFileItem) {
        JSONObject editor = new JSONObject();
        try {
            JSONObject compDetail = new JSONObject();

            editor.put("COMP_TYPE", "IMAGE");
            compDetail.put("FILE_NM", photoFileItem.getOrFileName());
            compDetail.put("FILE_DOWN_URL", photoFileItem.getImageUrl());
            compDetail.put("FILE_IDNT_ID", photoFileItem.getFileIdntId());
            compDetail.put("RAND_KEY", photoFileItem.getFileIdntId());
            compDetail.put("FILE_TYPE", "");
            compDetail.put("FILE_SIZE", photoFileItem.getFileSize());
            compDetail.put("ATCH_SRNO", photoFileItem.getAttachSrno());
            compDetail.put("THUM_IMG_PATH", photoFileItem.getThumbnailImageUrl());
            compDetail.put("IMG_PATH", photoFileItem.getImageUrl());
            editor.put("COMP_DETAIL", compDetail);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return editor;
    }

    /**
     * Copies the seven preview fields of the link preview one-to-one into a LINK component.
     */
    public final JSONObject linkPreviewToJson(LinkPreviewData linkPreviewData) {

        JSONObject editor = new JSONObject();
        try {
            JSONObject compDetail = new JSONObject();

            // 링크 프리뷰
            editor.put("COMP_TYPE", "LINK");
            compDetail.put("PREVIEW_TYPE", linkPreviewData.getPreviewType());
            compDetail.put("PREVIEW_CNTN", linkPreviewData.getPreviewCntn());
            compDetail.put("PREVIEW_VIDEO", linkPreviewData.getPreviewVideo());
            compDetail.put("PREVIEW_IMG", linkPreviewData.getPreviewImage());
            compDetail.put("PREVIEW_TTL", linkPreviewData.getPreviewTitle());
            compDetail.put("PREVIEW_GB", linkPreviewData.getPreviewGubun());
            compDetail.put("PREVIEW_LINK", linkPreviewData.getPreviewLink());
            editor.put("COMP_DETAIL", compDetail);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return editor;
    }

    /**
     * Map component; LOCATION is latitude and longitude joined with a comma, e.g. 37.5 and 127.0
     * give "37.5,127.0", which restoreFromJson splits back into two numbers.
     */
    public final JSONObject mapItemToJson(ModifyPostEditItem editItem) {
        JSONObject editor = new JSONObject();
        try {
            JSONObject compDetail = new JSONObject();

            // 구글맵
            editor.put("COMP_TYPE", "MAP");
            compDetail.put("PLACE_TITLE", editItem.getPlaceName());
            compDetail.put("PLACE", editItem.getPlaceAddress());
            compDetail.put("LOCATION", editItem.getLatitude() + "," + editItem.getLongitude());
            editor.put("COMP_DETAIL", compDetail);
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return editor;
    }

    /**
     * Rebuilds the upload lists from the adapter rows in display order, so the upload follows what
     * the user sees rather than photoItems or attachItems.
     */
    public final void collectMediaItems() {
        photoFileList.clear();
        attachFileList.clear();

        ArrayList<ModifyPostEditItem> editItems = modifyAdapter.getList();
        for (ModifyPostEditItem item : editItems) {
            if (item.getType() == ModifyPostEditItem.IMAGE_VIEW_TYPE) {
                photoFileList.add(item.getPhotoFileItem());
            } else if (item.getType() == ModifyPostEditItem.FILE_VIEW_TYPE) {
                attachFileList.add(item.getAttachFileItem());
            }
        }
    }

    /**
     * Handles the document picker result: MIME type, then the fileUploadExist filter, then an
     * attempt to keep a persistable read grant, then attachFromUri. Any failure ends with a
     * generic toast.
     */
    public final void onCameraResult(ActivityResult result) {
        try {
            Intent data = result.getData();
            if (data == null) return;

            Uri fileUri = data.getData();
            String mimeType = getMimeType(fileUri);

            PrintLog.printSingleLog("sds", "camera // file path >> " + fileUri.getPath() + " // mimeType >> " + mimeType);

            // ONLY_PDF lets through MIME types containing "pdf" or "image", e.g. "application/pdf"
            // passes and "text/plain" is refused.
            if (fileUploadExist == EnumFileUploadExist.ONLY_PDF && !mimeType.contains("pdf") && !mimeType.contains("image")) {
                UIUtils.CollaboToast.makeText(this, getString(R.string.PRJDETAIL_A_127), Toast.LENGTH_SHORT).show();
                return;
            }

            if (fileUploadExist == EnumFileUploadExist.ONLY_IMAGE && !mimeType.contains("image")) {
                UIUtils.CollaboToast.makeText(this, getString(R.string.PRJDETAIL_A_128), Toast.LENGTH_SHORT).show();
                return;
            }

            if (mimeType == null) {
                UIUtils.CollaboToast.makeText(this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
            } else {

                // Keeps only the read and write grant bits of the result intent, since
                // takePersistableUriPermission accepts only those.
                final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                try {
                    // A provider that offers no persistable grant throws SecurityException; it is
                    // logged and the attach continues with the temporary grant.
                    getContentResolver().takePersistableUriPermission(fileUri, takeFlags);
                } catch (SecurityException e) {
                    PrintLog.printException(e);
                }

                attachFromUri(fileUri, mimeType);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
            UIUtils.CollaboToast.makeText(this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks run in order: total attachment size (skipped when it is 0), the required title under
     * a flag, then non-empty content. Only then is one save sent, guarded by saveEnabled. The
     * draft flag is cleared at the end even when saveEnabled blocked the send.
     */
    public final void saveAfterCheckFileSizeLimit() {
        long totalAttachSize = getTotalAttachSize();
        /**
         * 첨부파일 용량 제한
         */

        if (totalAttachSize != 0) {
            // This helper returns false to reject the total size.
            if (!UIUtils.isCheckTotalUploadFileSize(EditPostActivity.this, ServiceUtil.INSTANCE.isUserGuest(EditPostActivity.this, false), totalAttachSize, projectFileSizeLimit, editPostViewModel.getFuncDeployList()))
                return;
        }

        if (CommonUtil.isELand(EditPostActivity.this) && !TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getEDITOR2_TITLE_REQUIRE()) && TextUtils.isEmpty(getTitleText())) {
            UIUtils.CollaboToast.makeText(this, R.string.WPOST2_A_005, Toast.LENGTH_SHORT).show();
            return;
        }

        // Empty title and text together block saving with a snackbar, even when media are
        // attached.
        if (TextUtils.isEmpty(getEditorContent())) {

            UIUtils.showSnackBar(findViewById(R.id.rootView), getString(R.string.WPOST_A_010));
            return;
        }

        if (saveEnabled) {
            saveEnabled = false;

            if (postMode == PostMode.MODIFY) {
                msgTrSend("COLABO2_COMMT_U101");
            } else {
                msgTrSend("COLABO2_COMMT_C101");
            }
        }

        // The guard is re-armed 2000 ms later whether or not a save was sent.
        new Handler().postDelayed(this::enableSaveFlag, 2000);

        shouldSaveDraft = false;
    }

    /**
     * Opens the system picker for any openable document type; the result goes to documentLauncher
     * and on to onCameraResult.
     */
    public final Unit launchDocumentPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        documentLauncher.launch(intent);
        isLaunchingPicker = true;

        return null;
    }

    public final Unit onStoragePermissionDenied(List<String> list) {
        PrintLog.printSingleLog("sjh", "doOnNeverAskAgain " + list);
        ContextExtensionsKt.moveToAppDetailSetting(this);
        return null;
    }

    /**
     * Sums only attachItems sizes; photos are not counted, e.g. files of 1000 and 2500 bytes give
     * 3500.
     */
    public final long getTotalAttachSize() {
        long size = 0;
        for (int i = 0; i < attachItems.size(); i++) {
            size += attachItems.get(i).getFileSize();
        }
        return size;
    }

    /**
     * Chooser handler for builds without the flags: index 0 asks for storage permission and opens
     * the document picker; index 1 opens the project file list, unless the user is a guest and
     * GUEST_LIMIT is on. The screen class depends on NEW_FILE_COLLECTION.
     */
    public final void onGuestFileSourceSelected(DialogInterface dialog, int which) {
        try {
            clickEnabled = false;
            enableClickAfterDelay();
            switch (which) {
                case 0:
                    storagePermissionDelegator.requestPermissionLauncher();
                    break;
                case 1:
                    if (ServiceUtil.INSTANCE.isUserGuest(this, false) && !TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getGUEST_LIMIT())) {
                        UIUtils.showRestrictionView(this, getString(R.string.UPGRADE_A_087), getString(R.string.UPGRADE_A_088));
                    } else {
                        Intent intent;
                        if (editPostViewModel.getFuncDeployList().getNEW_FILE_COLLECTION().isEmpty()) {
                            intent = new Intent(this, ProjectFileListActivity.class);
                        } else {
                            intent = new Intent(this, RenewalProjectFileListActivity.class);
                        }
                        intent.putExtra("ISSHOW", "N");
                        intent.putExtra("IS_UPLOAD", true);
                        // FILE_COUNT tells the file list how many attachments already exist.
                        intent.putExtra("FILE_COUNT", attachItems.size());
                        projectFileLauncher.launch(intent);
                    }
                    break;
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(EditPostActivity.this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Adapter for the visibility dialog's Kotlin callback: applies the range type and returns null
     * for Unit.
     */
    public final Unit setRangeTypeUnit(String rangeType) {
        setRANGE_TYPE(rangeType);
        return null;
    }

    /**
     * Chooser handler under certain build flags: index 0 opens the project file list unless the
     * user has USER_BUY_YN "N" and GUEST_LIMIT is on; index 1 opens
     * DocumentCentralizationActivity.
     */
    public final void onFileSourceSelected(DialogInterface dialog, int which) {

        try {
            clickEnabled = false;
            enableClickAfterDelay();
            switch (which) {
                case 0:
                    if (BizPref.Config.INSTANCE.getUSER_BUY_YN(this).equals("N") && !TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getGUEST_LIMIT())) {
                        UIUtils.showRestrictionView(this, getString(R.string.UPGRADE_A_087), getString(R.string.UPGRADE_A_088));
                    } else {
                        Intent intent;
                        if (editPostViewModel.getFuncDeployList().getNEW_FILE_COLLECTION().isEmpty()) {
                            intent = new Intent(EditPostActivity.this, ProjectFileListActivity.class);
                        } else {
                            intent = new Intent(EditPostActivity.this, RenewalProjectFileListActivity.class);
                        }
                        intent.putExtra("ISSHOW", "N");
                        intent.putExtra("IS_UPLOAD", true);
                        intent.putExtra("FILE_COUNT", attachItems.size());
                        projectFileLauncher.launch(intent);
                    }
                    break;
                case 1:
                    Intent intent = new Intent(EditPostActivity.this, DocumentCentralizationActivity.class);
                    kDriveLauncher.launch(intent);
                    break;

            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(EditPostActivity.this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Re-arms saving after the 2000 ms delay set in saveAfterCheckFileSizeLimit.
     */
    public final void enableSaveFlag() {
        saveEnabled = true;
    }

    /**
     * When a map row's holder is recycled, the adapter's map is cleared and set to MAP_TYPE_NONE
     * so it no longer draws tiles for a row that is off screen.
     */
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof ModifyPostEditAdapter.PostMapViewHolder) {
            modifyAdapter.mGoogleMap.clear();
            modifyAdapter.mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }

    /**
     * Re-arms the upload buttons after 2000 ms on the calling thread's Looper.
     */
    private void enableClickAfterDelay() {
        new Handler().postDelayed(this::enableClickFlag, 2000);
    }

    public final void enableClickFlag() {
        clickEnabled = true;
    }

    //region observe param setting
    private void initObserve() {

        // All observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        temporaryPostViewModel.getState().observe(EditPostActivity.this, this::onPostState);
        temporaryPostViewModel.getEvent().observe(EditPostActivity.this, this::onPostEvent);

        editPostViewModel.getCompletedShutdown().observe(EditPostActivity.this, this::onShutdownFinished);
        editPostViewModel.getResponseBuyR001().observe(EditPostActivity.this, this::onBuyInfoReceived);

        postViewLayoutViewModel.getEnableModify().observe(EditPostActivity.this, this::onEnableModifyChanged);

        // Errors reported by both view models are shown by the shared base handling.
        observingGlobalErrorMessage(editPostViewModel);
        observingGlobalErrorMessage(postViewLayoutViewModel);
    }

    /**
     * Loading toggles the progress bar, an error shows its message, and success needs no action
     * here.
     */
    public final void onPostState(TemporaryPostState state) {
        if (state instanceof TemporaryPostState.Error) {
            showToastMessage(((TemporaryPostState.Error) state).getMessage());
        } else if (state instanceof TemporaryPostState.Loading) {
            if (((TemporaryPostState.Loading) state).isShow()) {
                progress.setVisibility(View.VISIBLE);
            } else {
                progress.setVisibility(View.GONE);
            }
        } else if (state instanceof TemporaryPostState.Success) {

        }
    }

    public final void onPostEvent(TemporaryPostEvent event) {
        // Finishing a temporary post refreshes the draft lists and closes the screen; the
        // ten-minute timeout asks for the current modify status, only on the cloud build.
        if (event instanceof TemporaryPostEvent.FinishWritePost) {
            TemporaryPostEventBus.INSTANCE.sendTemporaryPostUpdateEvent();
            finish();
        } else if (event instanceof TemporaryPostEvent.ShowToast) {
            showToastMessage(((TemporaryPostEvent.ShowToast) event).getMessage());
        } else if (event instanceof TemporaryPostEvent.OnTimeOutTenMinute) {
            if (Conf.isCloud()) {
                temporaryPostViewModel.sendViewModelAction(TemporaryPostViewModelAction.CallCurrentModifyStatus.INSTANCE);
            }
        }
    }

    /**
     * The triple holds the transaction code, project serial and post serial passed to
     * updateShutdownProject; they are broadcast before closing with RESULT_OK.
     */
    public final void onShutdownFinished(Triple<String, String, String> info) {
        sendBroadcastPostDataChanged(this, info.getFirst(), info.getSecond(), info.getThird());
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Stores the user count and status on the purchase extra, then sends the extension-block,
     * size-limit and join-state requests that their feature flags enable. It also hides the map
     * button when GOOGLE_MAP is off and forces ONLY_PDF under a build flag.
     */
    public final void onBuyInfoReceived(ResponseColabo2BuyR001 buyInfo) {
        extraBuyingInformation.Param.setUserCnt(buyInfo.getUserCnt());
        extraBuyingInformation.Param.setStts(buyInfo.getStts());

        if (!TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getFILE_EXTENSION_BLOCK())) {
            msgTrSend("COLABO2_FILE_EXTENSION_BLOCK_R001");
        }

        if (!TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getAD_FILE_UPLOAD())) {
            msgTrSend("COLABO2_FILESIZE_CONF_R001");
        }

        if (!TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getKT_UPLOAD_LIMIT()) && Conf.IS_KTWORKS_INHOUSE) {
            msgTrSend("COLABO2_GET_JOIN_STATE");
        }

        if (TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getGOOGLE_MAP())) {
            fl_Map.setVisibility(View.GONE);
        }

        if (Conf.IS_DGBCAP) {
            fileUploadExist = EnumFileUploadExist.ONLY_PDF;
        }
    }

    public final void onEnableModifyChanged(Boolean isEnable) {
        // True opens the visibility dialog with the same defaults as the title tap; false shows a
        // toast and leaves the range unchanged.
        if (isEnable) {
            PostOpenSettingDialog postOpenSettingDialog = new PostOpenSettingDialog();
            String openType = "A";
            if (postViewItem.getRANGE_TYPE() != null) {
                openType = postViewItem.getRANGE_TYPE();
            }
            boolean isAttendee = ("Y".equals(postViewItem.getSRCH_AUTH_YN()) && "N".equals(postViewItem.getMNGR_DSNC())) ? false : true;
            postOpenSettingDialog
                    .showDialog(
                            getSupportFragmentManager(),
                            openType,
                            isAttendee,
                            "",
                            !TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getPROJECT_USER_GROUP()),
                            false,
                            this::setRangeTypeFromDialog
                    );
        } else {
            UIUtils.CollaboToast.makeText(EditPostActivity.this, getString(R.string.WPOST_A_POSCO_001), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same Unit adapter as setRangeTypeUnit, used by the dialog opened after the range history
     * check.
     */
    public final Unit setRangeTypeFromDialog(String rangeType) {
        setRANGE_TYPE(rangeType);
        return null;
    }
    //endregion


    public final void loadProjectRecords() {
        try {
            // Builds one {"COLABO_SRNO": serial} object per entry of PRJ_COLABO_REC; errors are
            // logged and keep what was added so far.
            if (getIntent().hasExtra("PRJ_COLABO_REC")) {
                ArrayList<String> prjColaboRecordList = getIntent().getStringArrayListExtra("PRJ_COLABO_REC");
                for (String prjColaboRecord : prjColaboRecordList) {
                    JSONObject object = new JSONObject();
                    object.put("COLABO_SRNO", prjColaboRecord);
                    prjColaboRecords.put(object);
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Result path for requests started with startActivityForResult; any non-OK result is
        // ignored before the request code is examined.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) return;

        try {

            switch (requestCode) {
                // Same conversion as onProjectFileResult for file lists delivered under the legacy
                // request code.
                case projectFileRequestCode:
                    if (data == null) return;

                    List<ProjectFileData> fileList = SerializationCompatKt.parcelableArrayList(data, "FILE_LIST", ProjectFileData.class);

                    for (ProjectFileData fileData : fileList) {
                        AttachFileItem attachFileItem = new AttachFileItem();
                        attachFileItem.setFileUri(fileData.getAtchUrl());
                        attachFileItem.setFileUrl(fileData.getAtchUrl());
                        attachFileItem.setATCH_URL(attachFileItem.getFileUrl());
                        attachFileItem.setFILE_NAME(fileData.getOrcpFileNm());
                        attachFileItem.setFILE_SIZE(fileData.getFileSize());
                        attachFileItem.setFileSize(TextUtils.isEmpty(fileData.getFileSize()) ? 0L : Long.parseLong(fileData.getFileSize()));
                        attachFileItem.setFILE_IDNT_ID(fileData.getRandKey());
                        attachFileItem.setHeaderType(false);
                        attachFileItem.setATCH_SRNO(fileData.getAtchSrno());
                        attachFileItem.setDRM_YN(fileData.getDrmYn());
                        attachFileItem.setDRM_MSG(fileData.getDrmMsg());

                        attachItems.add(attachFileItem);
                        ModifyPostEditItem item = new ModifyPostEditItem();
                        item.setId(modifyAdapter.getSequence());
                        item.setType(ModifyPostEditItem.FILE_VIEW_TYPE);
                        item.setAttachFileItem(attachFileItem);
                        modifyAdapter.addItem(item);
                    }

                    modifyAdapter.notifyDataSetChanged();
                    break;

                case 9999:
                    // The 9999 result carries picked paths in "all_path" and goes through the same
                    // validation as the multi-pick launcher.
                    addPickedPaths(data.getStringArrayExtra("all_path"));
                    break;

                case 9998:
                    // The 9998 result has no data of its own; the photo is read from
                    // cameraImagePath, set before the camera opened, and checked for blocked
                    // extension and size.
                    File cameraFile = new File(cameraImagePath);

                    String extension = FilenameUtils.getExtension(cameraFile.getName());
                    if (UIUtils.checkFileExtention(extension, blockedExtensions)) {
                        UIUtils.CollaboToast.makeText(this, getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (UIUtils.isCheckImageUploadFileSize(this, cameraFile.length(), projectFileSizeLimit, editPostViewModel.getFuncDeployList())) {
                        return;
                    }

                    PhotoFileItem photoFileItem = new PhotoFileItem();
                    photoFileItem.setImageUrl("file://" + cameraImagePath);
                    photoFileItem.setImageUri(cameraImagePath);
                    photoFileItem.setIsNew(true);
                    photoFileItem.setId(photoIdCounter.incrementAndGet());
                    photoFileItem.setAttachSrno("");
                    photoFileItem.setOrgFieName("");
                    photoFileItem.setThumbnailImageUrl(photoFileItem.getImageUrl());
                    photoFileItem.setExpryYn(extraBuyingInformation.Param.getUSE_YN());
                    photoFileItem.setFileSize("");
                    photoItems.add(photoFileItem);
                    ModifyPostEditItem editItem = new ModifyPostEditItem();
                    editItem.setId(modifyAdapter.getSequence());
                    editItem.setType(ModifyPostEditItem.IMAGE_VIEW_TYPE);
                    editItem.setPhotoFileItem(photoFileItem);
                    modifyAdapter.addItem(editItem);
                    modifyAdapter.notifyDataSetChanged();

                    break;

                case fileChooserRequestCode:
                    try {
                        // Same MIME filtering, permission and attach steps as onCameraResult, with
                        // its own catch so a failure shows a toast instead of the error dialog.
                        if (data == null) return;
                        Uri fileUri = data.getData();
                        String mimeType = getMimeType(fileUri);

                        PrintLog.printSingleLog("sds", "camera // file path >> " + fileUri.getPath() + " // mimeType >> " + mimeType);

                        if (fileUploadExist == EnumFileUploadExist.ONLY_PDF && !mimeType.contains("pdf") && !mimeType.contains("image")) {
                            UIUtils.CollaboToast.makeText(this, getString(R.string.PRJDETAIL_A_127), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (fileUploadExist == EnumFileUploadExist.ONLY_IMAGE && !mimeType.contains("image")) {
                            UIUtils.CollaboToast.makeText(this, getString(R.string.PRJDETAIL_A_128), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (mimeType == null)
                            UIUtils.CollaboToast.makeText(this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
                        else {

                            final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                            try {
                                getContentResolver().takePersistableUriPermission(fileUri, takeFlags);
                            } catch (SecurityException e) {
                                PrintLog.printException(e);
                            }

                            attachFromUri(fileUri, mimeType);
                        }
                    } catch (Exception e) {
                        PrintLog.printException(e);
                        UIUtils.CollaboToast.makeText(this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
                    }

                    break;


            }

        } catch (Exception e) {
            ErrorUtils.DlgAlert(EditPostActivity.this, "오류가 발생하였습니다", e);
        }

    }

    /**
     * Adds a map row from the place search: located when PlaceData is given, otherwise with just
     * the name and null coordinates. Saving is blocked for 200 ms on the main Looper while the row
     * is inserted.
     */
    public void setSearchPlace(PlaceData place, String name) {
        try {
            saveEnabled = false;

            new Handler(getMainLooper()).postDelayed(() -> enableSaveFlagAgain(), 200);

            findViewById(R.id.containerSearchPlace).setVisibility(View.GONE);

            ModifyPostEditItem editItem = new ModifyPostEditItem();
            editItem.type = ModifyPostEditItem.MAP_VIEW_TYPE;
            editItem.setId(modifyAdapter.getSequence());
            if (place != null) {
                LatLng latLng = new LatLng(place.getLatitude(), place.getLongitude());
                editItem.setPlaceName(place.getName().toString());
                editItem.setPlaceAddress(place.getAddress().toString());
                // Coordinates are converted through FormatUtil from the place's LatLng before
                // being stored on the row.
                editItem.setLatitude(FormatUtil.parsePlaceToLatitude(latLng));
                editItem.setLongitude(FormatUtil.parsePlaceToLongitude(latLng));
            } else {
                editItem.setPlaceName(name);
                editItem.setPlaceAddress("");
                editItem.setLatitude(null);
                editItem.setLongitude(null);
            }
            modifyAdapter.addItem(editItem);
            modifyAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    public final void initView() {
        // Builds the screen in order: the text watcher, the upload buttons, the adapter over the
        // initial editItems, the extras, the post mode, the row content from one of three sources,
        // the range title, then the RecyclerView wiring. Any exception becomes an error dialog.
        try {
            TextWatcher onTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }


                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    PrintLog.printSingleLog("jsh", "s >>> " + editable);
                    PrintLog.printSingleLog("jsh", "multiEditor.getText() >>> " + modifyAdapter.getList().size());

                    tv_Upload.setTextColor(TextUtils.isEmpty(editable) ? Color.parseColor("#a6a8a9") : getResources().getColor(R.color.colorTitlebarText));

                    String editText = getEditorText();

                    boolean flagSave = false;

                    // With the required-title flag, saving needs meaningful body text and a
                    // non-empty title; otherwise meaningful body text alone, e.g. "  \n" keeps
                    // saving disabled.
                    if (!TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getEDITOR2_TITLE_REQUIRE())) {
                        flagSave = hasMeaningfulText(editText) && !TextUtils.isEmpty(modifyAdapter.getTitleText());
                    } else {
                        flagSave = hasMeaningfulText(editText);
                    }

                    tv_Upload.setTextColor(!flagSave ? Color.parseColor("#a6a8a9") : getResources().getColor(R.color.colorTitlebarText));
                    // The save button is made unclickable together with greying its label, so an
                    // empty post cannot be submitted by tapping it.
                    rl_Save.setClickable(flagSave);

                }
            };

            updateUploadButtons();
            modifyAdapter = new ModifyPostEditAdapter(this, this, editItems, onTextWatcher, editPostViewModel.getFuncDeployList());
            // Content inserted into the editor as a URI is converted to local paths and goes
            // through the normal picked-path validation.
            modifyAdapter.setContentInsertListener(uri -> {
                String[] arrPaths = FilePathUtil.INSTANCE.handleReceiveFileList(EditPostActivity.this.getBaseContext(), new Uri[]{uri});
                addPickedPaths(arrPaths);
                return null;
            });
            comTran = new ComTran(this, EditPostActivity.this);

            extraModifyPost = new Extra_ModifyPost(this, getIntent());
            extraBuyingInformation = new Extra_BuyingInformation(this, getIntent());


            // Fresh defaults before the mode is known; the edit path below replaces postViewItem
            // and both media lists.
            postViewItem = new PostViewItem();
            photoItems = new ArrayList<>();
            attachItems = new ArrayList<>();

            postViewItem.setTODO_YN("N");

            multiEditor = new MultiEditorView(this);

            resolvePostMode();
            modifyAdapter.setPostMode(postMode);

            if (postMode == PostMode.EDITOR_FROM_CALENDAR) {
                hideNormalButtons();
            }

            try {
                // Removing the clear-style watcher is optional; a failure is ignored so the screen
                // still opens.
                multiEditor.getEditText().removeClearStyleTextWatcher();
            } catch (Exception e) {
            }

            // 임시저장함 복원 및 포스트 작성
            if (getIntent().hasExtra(TEMPORARY_ITEM)) {
                // Draft path: the stored CNTN is expanded into rows by restoreFromJson, which
                // appends to editItems and replaces the media lists; the draft's project,
                // authority flags and temporary serial are taken over so the later create request
                // is linked to it.
                TemporaryPost temporaryPost = SerializationCompatKt.serializable(getIntent(), TEMPORARY_ITEM, TemporaryPost.class);
                if (temporaryPost != null) {
                    JSONObject temporaryJson = new JSONObject(temporaryPost.getTemporaryJson());
                    restoreFromJson(temporaryJson.getString("CNTN"));
                    extraModifyPost.Param.setCollaboSrNo(temporaryPost.getColaboSrno());
                    postViewItem.setSRCH_AUTH_YN(temporaryPost.getSrchAuthYn());
                    postViewItem.setMNGR_DSNC(temporaryPost.getMngrDsnc());
                    temporaryPostViewModel.setTemporarySrno(temporaryPost.getTemporarySrno());

                    // Each restored row gets an adapter sequence id, and text rows get their spans
                    // and Editable prepared like freshly typed text.
                    for (int i = 0; i < editItems.size(); i++) {
                        ModifyPostEditItem editItem = editItems.get(i);
                        editItem.setId(modifyAdapter.getSequence());
                        if (editItem.type == ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE) {
                            if (postMode == PostMode.COPY || postMode == PostMode.SHARE)
                                editItem.setContent(UIUtils.Mention.getRemoveMentionText(editItem.getContent()));

                            String content = editItem.getContent();

                            ArrayList<HashMap<String, Boolean>> list = new ArrayList<HashMap<String, Boolean>>();
                            SpannableStringBuilder spannableStringBuilder = UIUtils.getPhoneLinkSpannable(this
                                    , UIUtils.getUrlLinkSpannable(this
                                    , UIUtils.Mention.getSpannableHashTag(this
                                            , UIUtils.getHtmlTagWithHtmlTagLocationArray(content, list))));

                            multiEditor.setText(spannableStringBuilder);
                            editItem.setContentObject(multiEditor.getEditable());

                            editItem.setHtmlTagLocationList(list);
                        }
                    }

                    // The draft's title row is inserted at index 0 after the content rows are
                    // restored.
                    editItems.add(0, new ModifyPostEditItem(ModifyPostEditItem.HEADER_TITLE_TYPE, temporaryJson.getString("COMMT_TTL")));
                }
                // 포스트 수정
            } else if (getIntent().hasExtra(POST_VIEW_ITEM)) {
                // Edit, copy or explicit-mode path: rows come from the post's EDITOR_REC, and the
                // media lists from the extras, defaulting to empty lists.
                postViewItem = SerializationCompatKt.parcelable(getIntent(), POST_VIEW_ITEM, PostViewItem.class);
                photoItems = extraModifyPost.Param.getPhotoFile();
                attachItems = new Extra_AttachFile(this, getIntent()).Param.getAttachFile();
                if (photoItems == null) photoItems = new ArrayList<>();
                if (attachItems == null) attachItems = new ArrayList<>();

                linkPreviewData = postViewItem.getLINK_PREVIEW();
                editItems = postViewItem.getEDITOR_REC();

                // A modify session is announced only for real edits with edit history on, not for
                // copies.
                if (!getIntent().hasExtra("IS_COPY") && !TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getPOST_EDIT_HISTORY())) {
                    startPostModify();
                }
                for (int i = 0; i < editItems.size(); i++) {
                    ModifyPostEditItem editItem = editItems.get(i);
                    editItem.setId(modifyAdapter.getSequence());
                    if (editItem.type == ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE) {
                        // In modes where mentions are disabled the mention markup is stripped
                        // before spans are built.
                        if (PostMode.Companion.isDisableMention(postMode))
                            editItem.setContent(UIUtils.Mention.getRemoveMentionText(editItem.getContent()));
                        String content = editItem.getContent();

                        ArrayList<HashMap<String, Boolean>> list = new ArrayList<HashMap<String, Boolean>>();
                        SpannableStringBuilder spannableStringBuilder = UIUtils.getPhoneLinkSpannable(this
                                , UIUtils.getUrlLinkSpannable(this
                                , UIUtils.Mention.getSpannableHashTag(this
                                        , UIUtils.getHtmlTagWithHtmlTagLocationArray(content, list))));
                        if (multiEditor != null) {
                            multiEditor.setText(spannableStringBuilder);
                        }
                        if (multiEditor != null) {
                            editItem.setContentObject(multiEditor.getEditable());
                        }
                        editItem.setHtmlTagLocationList(list);
                    }
                }

                // The post title is inserted at index 0, and the keyboard stays hidden so the
                // existing content is visible first.
                editItems.add(0, new ModifyPostEditItem(ModifyPostEditItem.HEADER_TITLE_TYPE, postViewItem.getCOMMT_TTL()));
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            } else {
                // New-post path: the authority and anonymity flags come from the detail-view
                // extra; the title row is skipped in calendar memo mode and one text row is always
                // added.
                extraDetailView = new Extra_DetailView(this, getIntent());
                postViewItem.setSRCH_AUTH_YN(extraDetailView.Param.getSRCH_AUTH_YN());
                postViewItem.setMNGR_DSNC(extraDetailView.Param.getMNGR_DSNC());
                postViewItem.setANONYMOUS_YN(extraDetailView.Param.getANONYMOUS_YN());

                if (postMode != PostMode.EDITOR_FROM_CALENDAR) {
                    addModifyPostEditItem(editItems, new ModifyPostEditItem(modifyAdapter.getSequence(), ModifyPostEditItem.HEADER_TITLE_TYPE));
                }
                addModifyPostEditItem(editItems, new ModifyPostEditItem(modifyAdapter.getSequence(), ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE));

                if (getIntent().hasExtra("IS_SHARE")) {
                    handleShareIntent();
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                } else if (getIntent().hasExtra("EDIT_MEMO") && getIntent().getStringExtra("EDIT_MEMO").length() > 0) {
                    for (int i = 0; i < editItems.size(); i++) {
                        ModifyPostEditItem editItem = editItems.get(i);
                        String content = getIntent().getStringExtra("EDIT_MEMO");
                        if (editItem.type == ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE) {
                            if (PostMode.Companion.isDisableMention(postMode))
                                editItem.setContent(UIUtils.Mention.getRemoveMentionText(content));
                            String itemContent = editItem.getContent();

                            ArrayList<HashMap<String, Boolean>> list = new ArrayList<HashMap<String, Boolean>>();
                            SpannableStringBuilder spannableStringBuilder = UIUtils.getPhoneLinkSpannable(this
                                    , UIUtils.getUrlLinkSpannable(this
                                    , UIUtils.Mention.getSpannableHashTag(this
                                            , UIUtils.getHtmlTagWithHtmlTagLocationArray(itemContent, list))));

                            multiEditor.setText(spannableStringBuilder);
                            editItem.setContentObject(multiEditor.getEditable());

                            editItem.setHtmlTagLocationList(list);
                        }
                    }
                }
            }

            // Loaded photos are renumbered from the counter so later photos cannot reuse their
            // ids.
            for (PhotoFileItem item : photoItems) {
                item.setId(photoIdCounter.incrementAndGet());
            }

            // An empty range type is defaulted from search authority: SRCH_AUTH_YN "Y" gives "M",
            // anything else "A"; a range already set only picks the matching title text.
            if (TextUtils.isEmpty(postViewItem.getRANGE_TYPE())) {
                if ("Y".equals(postViewItem.getSRCH_AUTH_YN())) {
                    tv_Title.setText(R.string.WPOST_A_003);
                    postViewItem.setRANGE_TYPE("M");
                } else {
                    tv_Title.setText(R.string.WPOST_A_002);
                    postViewItem.setRANGE_TYPE("A");
                }
            } else {
                if ("M".equals(postViewItem.getRANGE_TYPE())) {
                    tv_Title.setText(R.string.WPOST_A_003);
                } else {
                    tv_Title.setText(R.string.WPOST_A_002);
                }
            }

            // Hands the final list to the adapter; on the edit path this is the EDITOR_REC list,
            // not the one given to the constructor.
            modifyAdapter.setList(editItems);

            // ItemTouchHelper handles swipe and move callbacks while the drag manager below
            // handles long-press reordering of the wrapped adapter.
            itemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallback(modifyAdapter));
            itemTouchHelper.attachToRecyclerView(mRecyclerView);

            dragDropManager = new RecyclerViewDragDropManager();
            dragDropManager.setDraggingItemShadowDrawable((NinePatchDrawable) ContextCompat.getDrawable(this, R.drawable.material_shadow_z1_xhdpi));

            dragDropManager.setInitiateOnLongPress(true);
            dragDropManager.setInitiateOnMove(false);

            layoutManager = new CustomLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);

            // The RecyclerView shows the drag manager's wrapper around modifyAdapter;
            // attachRecyclerView at the end connects the manager to the view.
            mRecyclerView.setAdapter(dragDropManager.createWrappedAdapter(modifyAdapter)); // wrap for dragging
            mRecyclerView.setItemAnimator(new RefactoredDefaultItemAnimator());

            mRecyclerView.setRecyclerListener(recyclerListener);

            android.graphics.drawable.Drawable dividerFlower = ContextCompat.getDrawable(this, android.R.color.transparent);

            mRecyclerView.addItemDecoration(new SimpleListDividerDecorator(dividerFlower, true));

            dragDropManager.attachRecyclerView(mRecyclerView);

            // Under the required-title flag of one build the upload label starts grey until a
            // title exists, and title edits re-run the save check.
            if (CommonUtil.isELand(this)) {
                if (!TextUtils.isEmpty(editPostViewModel.getFuncDeployList().getEDITOR2_TITLE_REQUIRE())) {
                    int resId = TextUtils.isEmpty(getTitleText()) ? R.color.default_text_color_gray : R.color.default_text_color_white;
                    tv_Upload.setTextColor(ContextCompat.getColor(this, resId));

                    modifyAdapter.setTitleTextChangeListener(new ModifyPostEditAdapter.OnTitleTextChangeListener() {
                        @Override
                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                            TextUtils.isEmpty(charSequence);

                            boolean flagSave;
                            String editText = getEditorText();

                            if (CommonUtil.isELand(EditPostActivity.this)) {
                                // Requires both editor text and the adapter's content text before
                                // saving is allowed.
                                flagSave = !TextUtils.isEmpty(editText) && !TextUtils.isEmpty(modifyAdapter.getContentText());
                            } else {
                                flagSave = !TextUtils.isEmpty(editText);
                            }

                            tv_Upload.setTextColor(!flagSave ? Color.parseColor("#a6a8a9") : getResources().getColor(R.color.colorTitlebarText));
                            rl_Save.setClickable(flagSave);
                        }
                    });
                }
            }

            // Certain builds hide the map button regardless of the feature flags.
            if (Conf.IS_KBCAPITAL || Conf.IS_MIRAE_ASSET || Conf.IS_KRX) {
                fl_Map.setVisibility(View.GONE);
            }

            // Anonymous posts lose the dropdown arrow because tapping the title does nothing for
            // them.
            if (extraDetailView != null && ProjectConst.INSTANCE.isAnonymousPosco(extraDetailView.Param.getCOLABO_GB())) {
                tv_Title.setCompoundDrawables(null, null, null, null);
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(EditPostActivity.this, "오류가 발생하였습니다", e);
        }
    }

    @Override
    public void startScroll() {
        // Called by the adapter to give scrolling back to the user after scrollTop locked it.
        layoutManager.setScrollEnabled(true);
    }

    @Override
    public void scrollTop(int position) {
        // Jumps to the given row, then locks vertical scrolling until startScroll is called.
        mRecyclerView.scrollToPosition(position);
        layoutManager.setScrollEnabled(false);
    }

    public final void enableSaveFlagAgain() {
        saveEnabled = true;
    }

    /**
     * Expands a stored {"COMPS":[...]} string into rows appended to editItems and replaces
     * photoItems and attachItems with the media found. An empty string does nothing. An unknown
     * COMP_TYPE still adds a blank row. Errors are logged, and rows parsed before the error are
     * dropped.
     */
    public final void restoreFromJson(String pContent) {
        try {
            ModifyPostEditItem editorItem;
            JSONArray ComPs;
            JSONObject Contents;
            ArrayList<ModifyPostEditItem> itemList = new ArrayList<>();
            if (TextUtils.isEmpty(pContent)) return;
            Contents = new JSONObject(pContent);
            ComPs = Contents.getJSONArray("COMPS");

            ArrayList<PhotoFileItem> photoItems = new ArrayList<>();
            ArrayList<AttachFileItem> attachItems = new ArrayList<>();

            for (int i = 0; i < ComPs.length(); i++) {
                editorItem = new ModifyPostEditItem();
                JSONObject object = (JSONObject) ComPs.get(i);
                String COMP_TYPE = object.get("COMP_TYPE").toString();
                JSONObject COMP_DETAIL = (JSONObject) object.get("COMP_DETAIL");

                if (COMP_TYPE.equals("TEXT")) {
                    editorItem.setType(ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE);
                    editorItem.setContent(CommonUtil.getJson(COMP_DETAIL, "CONTENTS"));
                }

                if (COMP_TYPE.equals("WEB_VIEW")) {
                    editorItem.setType(ModifyPostEditItem.WEB_VIEW_TYPE);
                    // WEB_VIEW content is Base64 text decoded as UTF-8 into the row's HTML.
                    editorItem.setHtml(new String(Base64.decode(CommonUtil.getJson(COMP_DETAIL, "CONTENTS"), Base64.DEFAULT), StandardCharsets.UTF_8));
                } else if (COMP_TYPE.equals("IMAGE")) {
                    editorItem.setType(ModifyPostEditItem.IMAGE_VIEW_TYPE);
                    PhotoFileItem photoFileItem = new PhotoFileItem();
                    photoFileItem.setOrgFieName(CommonUtil.getJson(COMP_DETAIL, "FILE_NM"));
                    photoFileItem.setFileIdntId(CommonUtil.getJson(COMP_DETAIL, "FILE_IDNT_ID"));
                    photoFileItem.setFileSize(CommonUtil.getJson(COMP_DETAIL, "FILE_SIZE"));
                    photoFileItem.setAttachSrno(CommonUtil.getJson(COMP_DETAIL, "ATCH_SRNO"));
                    photoFileItem.setThumbnailImageUrl(CommonUtil.getJson(COMP_DETAIL, "THUM_IMG_PATH"));
                    photoFileItem.setImageUri(CommonUtil.getJson(COMP_DETAIL, "IMG_PATH"));
                    photoFileItem.setImageUrl(CommonUtil.getJson(COMP_DETAIL, "IMG_PATH"));
                    photoFileItem.setExpryYn("");
                    editorItem.setPhotoFileItem(photoFileItem);
                    photoItems.add(photoFileItem);
                } else if (COMP_TYPE.equals("FILE")) {
                    editorItem.setType(ModifyPostEditItem.FILE_VIEW_TYPE);
                    AttachFileItem attachFileItem = new AttachFileItem();
                    attachFileItem.setFILE_NAME(CommonUtil.getJson(COMP_DETAIL, "FILE_NM"));
                    attachFileItem.setFileUri(CommonUtil.getJson(COMP_DETAIL, "FILE_DOWN_URL"));
                    attachFileItem.setATCH_SRNO(attachFileItem.getFileUrl());
                    attachFileItem.setATCH_URL(CommonUtil.getJson(COMP_DETAIL, "FILE_DOWN_URL"));
                    attachFileItem.setDRM_YN(CommonUtil.getJson(COMP_DETAIL, "DRM_YN"));
                    attachFileItem.setDRM_MSG(CommonUtil.getJson(COMP_DETAIL, "DRM_MSG"));
                    attachFileItem.setFILE_IDNT_ID(CommonUtil.getJson(COMP_DETAIL, "FILE_IDNT_ID"));
                    attachFileItem.setRAND_KEY(CommonUtil.getJson(COMP_DETAIL, "RAND_KEY"));
                    attachFileItem.setFILE_SIZE(CommonUtil.getJson(COMP_DETAIL, "FILE_SIZE"));
                    attachFileItem.setATCH_SRNO(CommonUtil.getJson(COMP_DETAIL, "ATCH_SRNO"));
                    attachFileItem.setWECLOUD_YN(true);
                    attachFileItem.setEXPRY_YN("N");
                    editorItem.setAttachFileItem(attachFileItem);
                    attachItems.add(attachFileItem);
                } else if (COMP_TYPE.equals("MAP")) {
                    editorItem.setType(ModifyPostEditItem.MAP_VIEW_TYPE);
                    editorItem.setPlaceName(CommonUtil.getJson(COMP_DETAIL, "PLACE_TITLE"));
                    editorItem.setPlaceAddress(CommonUtil.getJson(COMP_DETAIL, "PLACE"));
                    // LOCATION must be exactly two comma-separated numbers, e.g. "37.5,127.0"; any
                    // other shape leaves the coordinates unset.
                    if (!TextUtils.isEmpty(CommonUtil.getJson(COMP_DETAIL, "LOCATION"))) {
                        String[] arr = CommonUtil.getJson(COMP_DETAIL, "LOCATION").split(",");
                        if (arr.length == 2) {
                            editorItem.setLatitude(Double.parseDouble(arr[0]));
                            editorItem.setLongitude(Double.parseDouble(arr[1]));
                        }
                    }
                } else if (COMP_TYPE.equals("LINK")) {
                    editorItem.setType(ModifyPostEditItem.PREVIEW_LINK_TYPE);
                    LinkPreviewData linkPreviewData = new LinkPreviewData();
                    linkPreviewData.setPreviewType(CommonUtil.getJson(COMP_DETAIL, "PREVIEW_TYPE"));
                    linkPreviewData.setPreviewCntn(CommonUtil.getJson(COMP_DETAIL, "PREVIEW_CNTN"));
                    linkPreviewData.setPreviewVideo(CommonUtil.getJson(COMP_DETAIL, "PREVIEW_VIDEO"));
                    linkPreviewData.setPreviewImage(CommonUtil.getJson(COMP_DETAIL, "PREVIEW_IMG"));
                    linkPreviewData.setPreviewTitle(CommonUtil.getJson(COMP_DETAIL, "PREVIEW_TTL"));
                    linkPreviewData.setPreviewGubun(CommonUtil.getJson(COMP_DETAIL, "PREVIEW_GB"));
                    linkPreviewData.setPreviewLink(CommonUtil.getJson(COMP_DETAIL, "PREVIEW_LINK"));
                    editorItem.setLinkPreviewData(linkPreviewData);
                }
                itemList.add(editorItem);
            }

            /** 두개 아이템 사이에 빈칸 삽입 */
            for (int j = 1; j < itemList.size(); j++) {
                ModifyPostEditItem preItem = itemList.get(j - 1);
                ModifyPostEditItem curItem = itemList.get(j);
                if (preItem.getType() != ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE && preItem.getType() != ModifyPostEditItem.DISABLE_EDIT_TEXT_VIEW_TYPE
                        && curItem.getType() != ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE && curItem.getType() != ModifyPostEditItem.DISABLE_EDIT_TEXT_VIEW_TYPE) {
                    ModifyPostEditItem ediItem = new ModifyPostEditItem();
                    ediItem.setType(ModifyPostEditItem.DISABLE_EDIT_TEXT_VIEW_TYPE);
                    itemList.add(j, ediItem);
                }
            }

            /** 마지막 아이템 뒤에 빈칸 삽입 */
            if (itemList.size() > 0) {
                ModifyPostEditItem lastItem = itemList.get(itemList.size() - 1);
                if (lastItem.getType() != ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE && lastItem.getType() != ModifyPostEditItem.DISABLE_EDIT_TEXT_VIEW_TYPE) {
                    ModifyPostEditItem ediItem = new ModifyPostEditItem();
                    ediItem.setType(ModifyPostEditItem.DISABLE_EDIT_TEXT_VIEW_TYPE);
                    itemList.add(ediItem);
                }
            }

            editItems.addAll(itemList);
            // The restored photos go through the modify extra and back, so the field and the extra
            // hold the same list.
            extraModifyPost.Param.setPhotoFile(photoItems);
            this.photoItems = extraModifyPost.Param.getPhotoFile();
            this.attachItems = attachItems;
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    public void addModifyPostEditItem(ArrayList<ModifyPostEditItem> editItems, ModifyPostEditItem editItem) {
        // Inserts a filler row of type 2 (id = size + 100) when the list is not empty and neither
        // its last row nor the new row has type 1; e.g. adding a type-3 row after a type-3 row
        // gives 3, 2, 3.
        if (editItems.size() != 0 && editItems.get(editItems.size() - 1).type != 1 && editItem.type != 1) {
            ModifyPostEditItem item = new ModifyPostEditItem();
            item.id = editItems.size() + 100;
            item.type = 2;
            editItems.add(item);
        }
        editItems.add(editItem);
    }

    @Override
    public void removeAttachFileItemList(AttachFileItem attachFileItem) {
        for (int i = 0; i < attachItems.size(); i++) {
            if (attachItems.get(i).getATCH_URL().contains(attachFileItem.getATCH_URL())) {
                attachItems.remove(i);
                break;
            }
        }
    }

    @Override
    public void removePhotoFileItemList(PhotoFileItem photoFileItem) {
        for (int i = 0; i < photoItems.size(); i++) {
            PhotoFileItem item = photoItems.get(i);
            if (photoFileItem.getImageUrl().equals(item.getImageUrl())) {
                photoItems.remove(i);
                break;
            }
        }
    }

    @Override
    public TX_COLABO2_SENDIENCE_R101_RES_REC1 getMDefaultSendienceRec() {
        return mDefaultSendienceRec;
    }

    @Override
    public int getMDefaultSendienceSize() {
        return mDefaultSendienceSize;
    }

    @Override
    public MentionDataModel.MentionsLoader getMentionsLoader() {
        return mentionsLoader;
    }

    @Override
    public TX_FLOW_TAG_R001_RES_TAG_REC getMDefaultTagRec() {
        return mDefaultTagRec;
    }

    @Override
    public boolean getMIsMoreSendience() {
        return mIsMoreSendience;
    }


    @Override
    public void setMentionsLoader(MentionDataModel.MentionsLoader mMentions) {
        this.mentionsLoader = mMentions;
    }

    @Override
    public void setMDefaultSendienceRec(TX_COLABO2_SENDIENCE_R101_RES_REC1 recSendience) {
        this.mDefaultSendienceRec = recSendience;
    }

    @Override
    public void setMDefaultSendienceSize(int curSendienceSize) {
        this.mDefaultSendienceSize = curSendienceSize;
    }

    @Override
    public void setMDefaultTagRec(TX_FLOW_TAG_R001_RES_TAG_REC recTag) {
        this.mDefaultTagRec = recTag;
    }

    @Override
    public void setMIsMoreSendience(boolean isMoreSendience) {
        mIsMoreSendience = isMoreSendience;
    }

    //region Mention
    public final Boolean hasMeaningfulText(CharSequence s) {
        // A string counts as meaningful when at least one character is neither a newline nor a
        // space, e.g. " \n " gives false and " a" gives true; tabs count as meaningful characters.
        if (TextUtils.isEmpty(s)) {
            return false;
        } else {
            int count = 0;
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == '\n' || s.charAt(i) == ' ') {
                    count++;
                }
            }

            if (count == s.length()) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void searchHashTagList(QueryToken queryToken, final MultiEditorView editorView) {

        try {
            if (PostMode.Companion.isDisableMention(postMode)) {
                return;
            }

            TX_FLOW_TAG_R001_REQ tx = new TX_FLOW_TAG_R001_REQ(EditPostActivity.this, "FLOW_TAG_R001");
            tx.setUSER_ID(BizPref.Config.INSTANCE.getUserId(EditPostActivity.this));    // 사용자 ID
            tx.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(EditPostActivity.this)); // 등록일시
            tx.setCOLABO_SRNO(extraModifyPost.Param.getCollaboSrNo());
            tx.setSRCH_WD(queryToken.getKeywords());

            ComTran comTran = new ComTran(EditPostActivity.this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(final String tranCode, Object trObj) {
                    try {
                        editorView.hideProgress();
                        TX_FLOW_TAG_R001_RES tx = new TX_FLOW_TAG_R001_RES(EditPostActivity.this, trObj, "FLOW_TAG_R001");

                        TX_FLOW_TAG_R001_RES_TAG_REC tagprositionRec = tx.getTAG_REC();

                        boolean mIsMoreTag = tx.getNEXT_YN().equals("Y");

                        // Search results are added to the same loader as the initial page, so
                        // later suggestions draw on both.
                        mentionsLoader.loadTagData(tagprositionRec, mIsMoreTag, getBaseContext());

                        List<MentionDataModel> list = mentionsLoader.getSuggestions(queryToken);

                        editorView.onQueryTokenShow(list.size() > 0, queryToken);

                        SuggestionsResult result = new SuggestionsResult(queryToken, list);

                        editorView.onReceiveSuggestionsResult(result, BUCKET);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
            comTran.msgTrSend("FLOW_TAG_R001", tx.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }

    @Override
    public void searchMentionList(QueryToken queryToken, final MultiEditorView editorView) {
        try {
            TX_COLABO2_SENDIENCE_R101_REQ tx = new TX_COLABO2_SENDIENCE_R101_REQ(EditPostActivity.this, "COLABO2_SENDIENCE_R101");
            tx.setUSERID(BizPref.Config.INSTANCE.getUserId(EditPostActivity.this));    // 사용자 ID
            tx.setRGSNDTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(EditPostActivity.this)); // 등록일시
            tx.setCOLABOSRNO(extraModifyPost.Param.getCollaboSrNo());
            tx.setGB("");
            tx.setSRCH_WORD(queryToken.getKeywords());
            tx.setSORT_DESC("N");

            ComTran comTran = new ComTran(EditPostActivity.this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(final String tranCode, Object trObj) {
                    try {
                        editorView.hideProgress();
                        TX_COLABO2_SENDIENCE_R101_RES tx = new TX_COLABO2_SENDIENCE_R101_RES(EditPostActivity.this, trObj, "COLABO2_SENDIENCE_R101");
                        TX_COLABO2_SENDIENCE_R101_RES_REC1 recGroupList = tx.getSENDIENCE_REC();
                        boolean mIsMoreGroup = tx.getNEXT_YN().equals("Y");
                        mentionsLoader.loadData(recGroupList, mIsMoreGroup, getBaseContext());

                        List<MentionDataModel> list = mentionsLoader.getSuggestions(queryToken);

                        editorView.onQueryTokenShow(list.size() > 0, queryToken);

                        SuggestionsResult result = new SuggestionsResult(queryToken, list);

                        editorView.onReceiveSuggestionsResult(result, BUCKET);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
            comTran.msgTrSend("COLABO2_SENDIENCE_R101", tx.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }
    //endregion

    public void setRANGE_TYPE(String openType) {
        // Stores the visibility on the post and sets the matching title: "M" shows one label,
        // every other value the other.
        postViewItem.setRANGE_TYPE(openType);
        if ("M".equals(openType)) {
            tv_Title.setText(R.string.WPOST_A_003);
        } else {
            tv_Title.setText(R.string.WPOST_A_002);
        }
    }

    public final void resolvePostMode() {
        // Mode precedence: a temporary draft is always POST; a post item means COPY with IS_COPY,
        // the POST_MODE extra when given, else MODIFY; without one, IS_SHARE means SHARE, then
        // POST_MODE, else POST. Copy and share also load their target projects.
        if (getIntent().hasExtra(TEMPORARY_ITEM)) {
            postMode = PostMode.POST;
        } else if (getIntent().hasExtra(POST_VIEW_ITEM)) {
            if (getIntent().hasExtra("IS_COPY")) {
                this.postMode = PostMode.COPY;
                loadProjectRecords();
            } else if (getIntent().hasExtra(POST_MODE)) {
                // The POST_MODE extra must hold a serialized PostMode, otherwise the cast throws
                // and initView reports the error.
                postMode = (PostMode) getIntent().getSerializableExtra(POST_MODE);
            } else {
                postMode = PostMode.MODIFY;
            }
        } else if (getIntent().hasExtra("IS_SHARE")) {
            postMode = PostMode.SHARE;
            loadProjectRecords();
        } else if (getIntent().hasExtra(POST_MODE)) {
            postMode = (PostMode) getIntent().getSerializableExtra(POST_MODE);
        } else {
            postMode = PostMode.POST;
        }
    }

    private void updateUploadButtons() {


        // Builds the two chooser labels when IMPORT_FILE_BOX is on, in the order the chooser
        // handlers expect, and hides the camera and gallery buttons when their hide flags are set.
        String importFileBox = editPostViewModel.getFuncDeployList().getIMPORT_FILE_BOX();
        if (!TextUtils.isEmpty(importFileBox)) {
            if (Conf.IS_KRX || Conf.IS_KSFC) {
                fileSourceOptions = new CharSequence[]{getString(R.string.FILES_A_011), getString(R.string.MORE_A_KSFC_003)};
            } else {
                fileSourceOptions = new CharSequence[]{getString(R.string.FILES_A_010), getString(R.string.FILES_A_011)};
            }
        }
        String hideCamera = editPostViewModel.getFuncDeployList().getHIDE_CAMERA_UPLOAD_BUTTON();
        if (!TextUtils.isEmpty(hideCamera)) {
            fl_Camera.setVisibility(View.GONE);
        }
        String hidePhoto = editPostViewModel.getFuncDeployList().getHIDE_PICTURE_UPLOAD_BUTTON();
        if (!TextUtils.isEmpty(hidePhoto)) {
            fl_Gallery.setVisibility(View.GONE);
        }
    }

    private void startPostModify() {
        // Announces the start of a modify session for this post with the current user's name, so
        // other editors can be warned.
        temporaryPostViewModel.sendViewModelAction(new TemporaryPostViewModelAction.StartToPostModify(new HashMap<>(), null, postViewItem.getCOLABO_SRNO(), postViewItem.getCOLABO_COMMT_SRNO(), BizPref.Config.INSTANCE.getUserNm(this)));
    }

    @Override
    public void onSuccessUpload(@NonNull JSONObject jsonArray) {
        try {
            String title = "";
            ArrayList<ModifyPostEditItem> editItems = modifyAdapter.getList();

            JSONObject cnts = new JSONObject();
            for (int i = 0; i < editItems.size(); i++) {
                ModifyPostEditItem editItem = editItems.get(i);
                if (editItem.type == ModifyPostEditItem.HEADER_TITLE_TYPE) {
                    title = editItem.getContent();
                    break;
                }
            }

            cnts.put("COLABO_SRNO", extraModifyPost.Param.getCollaboSrNo());
            cnts.put("COLABO_COMMT_SRNO", extraModifyPost.Param.getCollaboCommtSrno());
            cnts.put("RANGE_TYPE", postViewItem.getRANGE_TYPE());
            cnts.put("SCRN_NO", "1");
            cnts.put("COMMT_TTL", title);
            cnts.put("CNTN", jsonArray);
            temporaryPostViewModel.saveTemporaryPost(extraModifyPost.Param.getCollaboSrNo(), cnts.toString(), "1");

        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Linear layout manager whose vertical scrolling can be switched off.
     */
    public class CustomLayoutManager extends LinearLayoutManager {
        /**
         * When false, canScrollVertically reports false, so the RecyclerView ignores vertical
         * scroll gestures until the flag is set back.
         */
        public boolean scrollEnabled = true;

        public CustomLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            // Scrolling needs both this flag and the normal LinearLayoutManager answer.
            return scrollEnabled && super.canScrollVertically();
        }

        public void setScrollEnabled(boolean flag) {
            scrollEnabled = flag;
        }
    }
}
