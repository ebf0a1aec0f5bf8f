/*
 * Hosts the user's own profile screen and its photo flow inside a container that always starts
 * with MyProfileViewFragment, which later lookups find by its fragment tag. The user picks an
 * image from a chooser dialog; reading storage goes through a permission delegator that opens the
 * system picker. The picked image is cropped square with uCrop into a fixed cache file, uploaded,
 * and then its thumbnail path is sent as a profile update whose reply is stored in preferences and
 * redrawn. Two intent flags put the screen into a mode that hides up-navigation, shows a complete
 * button and can route to the main screen.
 */
package com.brilalin.bizplay.collabo.config.profile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.data.repository.chat.ChatLogger;
import com.ui.base.ActivityPermissionRequestDelegator;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.UploadAsync;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.ui.picture.PictureUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.databinding.MyProfileActivityBinding;
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.yalantis.ucrop.UCrop;

import core.conf.Conf;
import core.data.pref.BizPref;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.log.SignalLogger;

import org.json.JSONArray;
import org.json.JSONObject;

@AndroidEntryPoint
public class MyProfileActivity extends Hilt_MyProfileActivity {

    /**
     * Request code for the picked image, handled in onActivityResult, where it leads to startCrop.
     */
    public static final int REQUEST_PICK_IMAGE = 1;
    public static final String CROP_IMAGE_FILE_NAME = "SampleCropImage.jpeg";
    /**
     * Largest width and height in pixels of the cropped result, so a crop comes out at most 1024
     * by 1024.
     */
    public static final int PROFILE_PHOTO_MAX_WITH = 1024;
    /**
     * Target of the crop output. getCameraCaptureUri sets it when an image source is chosen, and
     * it must be set before startCrop runs.
     */
    public Uri destinationUri;

    public static final int REQUEST_UPDATE_MYPROFILE = 2;

    public MyProfileActivityBinding binding = null;

    /**
     * Both flags come from the launching intent in onCreate. Together they decide up-navigation,
     * the complete button, and where back and complete lead.
     */
    public boolean isGoMain = false;
    public boolean isEnterGuestRequiredProfile = false;

    /**
     * Acts only when the result carries an Intent, whatever the result code. A returned Uri is
     * cropped, and a missing Uri shows the CROP_A_001 toast.
     */
    public final ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
    new ActivityResultContracts.StartActivityForResult(),
    (result) -> {
        if (result.getData() != null) {
            Uri uri = result.getData().getData();
            if (uri != null) {
                startCrop(uri);
            } else {
                UIUtils.CollaboToast.makeText(this, R.string.CROP_A_001, Toast.LENGTH_SHORT).show();
            }
        }
    });

    /**
     * The three callbacks run on permission granted, when a rationale should be shown, and when
     * the user chose never to be asked again. The string key is handed to the delegator unchanged.
     */
    public final ActivityPermissionRequestDelegator permissionDelegator = new ActivityPermissionRequestDelegator(
    new WeakReference<ComponentActivity>(this),
            "KEY_IS_RESPONSE_PERMISSIONS_READ_EXTERNAL_STORAGE",
            () -> {
        // Only a granted permission reaches the gallery picker.
        openGallery();
        return null;
    },
            (list) -> {
        // A rationale case is only logged, so the user sees nothing and must pick again.
        ChatLogger.logList("doOnShouldShowRequestPermissionRationale ", list, "sjh");
        return null;
    },
            (list) -> {
        PrintLog.printSingleLog("sjh", "doOnNeverAskAgain " + list);
        // With the request blocked for good, this opens this app's page in system settings so the
        // user can grant the permission there.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        return null;
    }
    ){};

    /**
     * File path of the crop target in the cache dir, filled by getCameraCaptureUri and only logged
     * later.
     */
    public String mCameraImageUrl="";

    public final ActivityResultLauncher<Intent> updateMyProfileLauncher = registerForActivityResult(
    new ActivityResultContracts.StartActivityForResult(),
    (result) -> {
        // Canceled or failed results leave the screen untouched.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        // A new fragment is built only to read its tag, which is the tag the view fragment was
        // added under in onCreate.
        Fragment myProfileViewFragment = getSupportFragmentManager().findFragmentByTag(new MyProfileViewFragment().getFragmentTag());
        if (myProfileViewFragment != null && myProfileViewFragment.isVisible()) {
            ((MyProfileViewFragment)myProfileViewFragment).requestMyProfile();
        }
        if (result.getResultCode() == UCrop.RESULT_ERROR && result.getData() != null) {
            handleCropError(result.getData());
        }
    }
    );

    public MyProfileActivity() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // DataBinding init
            binding = MyProfileActivityBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            setSupportActionBar(binding.toolbar);
            setThemeTitlebar(binding.toolbar);

            binding.tvComplete.setOnClickListener(this::onCompleteClick);

            // 게스트 사용자 필수정보 입력 맞을경우 처리
            isGoMain = getIntent().getBooleanExtra("GO_MAIN", false);
            isEnterGuestRequiredProfile = getIntent().getBooleanExtra("ENTER_GUEST_REQUIRED_PROFILE", false);

            // In normal use the toolbar shows an up arrow. In either special mode the arrow is
            // hidden and the complete button is the way forward.
            if (!isGoMain && !isEnterGuestRequiredProfile) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            } else {
                // 게스트 사용자 필수정보 입력 맞을경우 처리
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setDisplayShowHomeEnabled(false);
                binding.tvComplete.setVisibility(View.VISIBLE);
            }

            // replace rather than add, so a recreated activity ends up with a single view fragment
            // under the expected tag.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            BaseFragment fragment = new MyProfileViewFragment();
            transaction.replace(R.id.fl_Container, fragment, fragment.getFragmentTag());
            transaction.commit();

            // 게스트 사용자 필수정보 입력 미맞출경우 뒤로가기 막음
            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

            PrintLog.printSingleLog("sds", "MyProfileActivity // onCreate // isEnterGuestRequiredProfile >> " + isEnterGuestRequiredProfile + " // isGoMain >> " + isGoMain);
        } catch (Exception e) {
            ErrorUtils.DlgAlert(MyProfileActivity.this, "오류가 발생하였습니다", e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();

        // Home is turned into a back press so it follows the same mode-dependent handling. Every
        // item is reported as handled.
        if(id == android.R.id.home){
            getOnBackPressedDispatcher().onBackPressed();
        }

        return true;
    }

    public final void onCompleteClick(View view) {
        PrintLog.printSingleLog("sds", "MyProfileActivity // onViewClick // isEnterGuestRequiredProfile >> " + isEnterGuestRequiredProfile + " // isGoMain >> " + isGoMain);
        // The complete button acts only in one of the special modes; otherwise the click is
        // ignored.
        if(isGoMain || isEnterGuestRequiredProfile) {
            checkUserProfile();
        }
    }

    public final void startCrop(@NonNull Uri uri) {
        PrintLog.printSingleLog("jsh", "mDestinationUri >>>" + destinationUri);
        PrintLog.printSingleLog("jsh", "uri >>>" + uri);

        // The picked image is cropped to a 1:1 square no larger than PROFILE_PHOTO_MAX_WITH on
        // each side and written to destinationUri. A 3000 by 2000 photo therefore becomes at most
        // 1024 by 1024.
        UCrop uCrop = UCrop.of(uri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(PROFILE_PHOTO_MAX_WITH, PROFILE_PHOTO_MAX_WITH);

        UCrop.Options options = new UCrop.Options();

        options.setToolbarTitle(getString(R.string.CROP_A_003));
        options.setToolbarColor(this.getResources().getColor(R.color.colorPrimary));
        options.setToolbarWidgetColor(this.getResources().getColor(R.color.default_text_color_white));

        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(90);

        uCrop.withOptions(options);
        // uCrop starts for a result with UCrop.REQUEST_CROP, so the cropped file arrives in
        // onActivityResult and goes to handleCropResult.
        uCrop.start(this);
    }

    // 게스트 사용자 필수정보 입력 맞을경우 처리
    public void checkUserProfile () {
        PrintLog.printSingleLog("sds", "checkUserProfile // isEnterGuestRequiredProfile >> " + isEnterGuestRequiredProfile);
        // In guest-required mode, the main screen opens only once the visible view fragment
        // reports its required fields filled. Otherwise the user stays and sees SETTING_A_177.
        // Outside that mode the click acts as back.
        if(isEnterGuestRequiredProfile) {
            PrintLog.printSingleLog("sds", "checkUserProfile // isMyProfileViewFragment >> " + isProfileFragmentVisible());
            if(isProfileFragmentVisible()) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(new MyProfileViewFragment().getFragmentTag());
                boolean isFillUserProfile = ((MyProfileViewFragment) fragment).isFillRequiredUserProfile();
                if (isFillUserProfile) {
                    PrintLog.printSingleLog("sds", "checkUserProfile // isFillUserProfile >> true");
                    Intent intent = new Intent(this, MaterialSlideMenuActivity.class);
                    // The original extras are copied on, and the clear-task flags make the main
                    // screen the only activity left in the task.
                    intent.putExtras(getIntent());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    PrintLog.printSingleLog("sds", "checkUserProfile // isFillUserProfile >> false");
                    UIUtils.CollaboToast.makeText(this, R.string.SETTING_A_177, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
                getOnBackPressedDispatcher().onBackPressed();
        }
    }

    // 게스트 사용자 필수정보 입력 맞을경우 처리
    @Override
    public void onBackPress() {
        // The base handling always runs first. Afterwards, GO_MAIN without guest-required mode
        // replaces the task with the main screen, and every other case falls back to the normal
        // back action.
        super.onBackPress();
        PrintLog.printSingleLog("sds", "MyProfileActivity // onBackPress // isEnterGuestRequiredProfile >> " + isEnterGuestRequiredProfile + " // isGoMain >> " + isGoMain);
        if(isGoMain && !isEnterGuestRequiredProfile) {
            Intent intent = new Intent(this, MaterialSlideMenuActivity.class);
            intent.putExtras(getIntent());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            onSuperBackPressed();
        }
    }

    public  void chooseImgPopup() {
        // The gallery item is always first. The item that shows the current photo is added only
        // when a stored profile photo URL is non-empty, so the dialog has one or two rows.
        List<String> ITEMS = new ArrayList<>();

        ITEMS.add(getString(R.string.SETTING_A_023));

        // 대표 이미지 노출 버튼 추가
        String prflImgUrl = BizPref.Config.INSTANCE.getPRFL_PHTG(this);
        if (!TextUtils.isEmpty(prflImgUrl)) {
            ITEMS.add(getString(R.string.SETTING_A_024));
        }

        final CharSequence[] items = ITEMS.toArray(new CharSequence[ITEMS.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This works out to which. The chosen row is then matched by comparing its label
                // with each string resource.
                int itemIndex = items.length + which - items.length;
                // 카메라로 사진 얻어오기 선택 시
                if (getString(R.string.SETTING_A_025).equals(items[itemIndex])) {

                    // Both image sources use the same fixed cache file as crop target, so each new
                    // photo overwrites the previous one.
                    destinationUri = getCameraCaptureUri();

                    // 카메라 촬영 시작
                    PictureUtil.doTakePhotoAction(MyProfileActivity.this, destinationUri);
                    // 앨범에서 사진 얻어오기 선택 시
                } else if (getString(R.string.SETTING_A_023).equals(items[itemIndex])) {
                    destinationUri = getCameraCaptureUri();

                    pickFromGallery();
                    // 대표 이미지 노출 선택 시
                } else if (getString(R.string.SETTING_A_024).equals(items[itemIndex])) {
                    try {
                        // Sends the profile-photo transaction through the view fragment, and only
                        // when that fragment is on screen.
                        if(isProfileFragmentVisible()) {
                            Fragment fragment = getSupportFragmentManager().findFragmentByTag(new MyProfileViewFragment().getFragmentTag());
                            ((MyProfileViewFragment) fragment).msgTrSend("COLABO2_USER_PRFL_U002");
                        }
                    }catch(Exception e){
                        ErrorUtils.DlgAlert(MyProfileActivity.this, "오류가 발생하였습니다", e);
                    }
                }
            }
        });
        AlertDialog profileImgDialog = builder.show();
        profileImgDialog.setCanceledOnTouchOutside(true);
    }

    // 이미지 picker 용 Uri 생성
    public  Uri getCameraCaptureUri() {
        // The file name is fixed, giving one reusable path under the app cache dir, for example
        // cacheDir plus "/SampleCropImage.jpeg".
        this.mCameraImageUrl =  getCacheDir() + "/" + CROP_IMAGE_FILE_NAME;
        return Uri.fromFile(new File(this.mCameraImageUrl));
    }

    public void displayCompleteButton(boolean isVisible) {
        SignalLogger.logValue("displayCompleteButton // isVisible >> ", isVisible, "sds");
        binding.tvComplete.setVisibility(isVisible ? View.VISIBLE:View.GONE);
    }

    public void finishMyProfileUpdateFragment () {
        PrintLog.printSingleLog("sds", "finishMyProfileUpdateFragment // isGoMain >> " + isGoMain);
        // Leaves the update fragment by popping the back stack. The complete button stays visible
        // when isGoMain is set, since it is the exit in that mode.
        getSupportFragmentManager().popBackStack();
        if(!isGoMain) {
            binding.tvComplete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each request code is handled only on RESULT_OK, and a crop error is checked on its own
        // whatever the request was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE: {
                    Uri uri = data.getData();
                    if (uri != null) {
                        startCrop(uri);
                    } else {
                        UIUtils.CollaboToast.makeText(this, R.string.CROP_A_001, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case UCrop.REQUEST_CROP: {
                    handleCropResult(data);
                    break;
                }
                case REQUEST_UPDATE_MYPROFILE: {
                    // After a successful profile edit, the shown profile is reloaded from the
                    // server if the view fragment is visible.
                    Fragment myProfileViewFragment = getSupportFragmentManager().findFragmentByTag(new MyProfileViewFragment().getFragmentTag());
                    if (myProfileViewFragment != null && myProfileViewFragment.isVisible()) {
                        ((MyProfileViewFragment)myProfileViewFragment).requestMyProfile();
                    }
                    break;
                }

            }
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }

    public final void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            try {

                // When the Conf flag is set, the upload is refused with a toast and nothing is
                // sent.
                if (Conf.IS_MIRAE_ASSET) {
                    showToastMessage("모바일 환경에서는 업로드할 수 없습니다.");
                } else {

                    // Only a file-scheme crop result is uploaded, which matches the Uri.fromFile
                    // target from getCameraCaptureUri. Any other scheme leads to no action.
                    if(resultUri.getScheme().equals("file")) {
                        // Parsing only the path gives a Uri with no scheme, which is what gets
                        // uploaded.
                        Uri uri = Uri.parse(resultUri.getPath());

                        PrintLog.printSingleLog("sds", "camera // resultUri.getPath() >> " + resultUri.getPath());
                        PrintLog.printSingleLog("sds", "camera // uri.getPath() >> " + uri.getPath());
                        PrintLog.printSingleLog("sds", "camera // mCameraImageUrl >> " + this.mCameraImageUrl);
                        PrintLog.printSingleLog("sds", "camera // resultUri getScheme >> " + resultUri.getScheme());
                        PrintLog.printSingleLog("sds", "camera // uri getScheme >> " + uri.getScheme());
                        PrintLog.printSingleLog("sds", "camera // path >> " + FilePathUtil.INSTANCE.getRealPath(this, uri));


                        // This File is only used to log whether the path exists.
                        File files = new File(String.valueOf(uri));
                        PrintLog.printSingleLog("sds", "camera // uri >> " + uri);
                        PrintLog.printSingleLog("sds", "camera // uri file exists >> " + files.exists());

                        new UploadAsync(this, uri, "", true, new UploadAsync.Callback() {
                            // 파일 업로드 
                            @Override
                            public void onResponse(String result) {
                                try {
                                    String response = decodeUrl(result);
                                    JSONObject jsonRoot = new JSONObject(response);  // 전체 영역

                                    JSONArray jsonArrGroup = new JSONArray();

                                    // jsonRoot key 가 없는경우 예외처리.
                                    String RSLT_CD = jsonRoot.isNull("RSLT_CD")?"":jsonRoot.getString("RSLT_CD");
                                    if(!jsonRoot.isNull("FILE_REC")) {
                                        jsonArrGroup = jsonRoot.getJSONArray("FILE_REC");
                                    }


                                    // Success needs code "0000" and at least one file record. Only
                                    // the first record's THUM_IMG_PATH becomes the new profile
                                    // photo.
                                    if (RSLT_CD.equals("0000") && jsonArrGroup.length() > 0) {
                                        JSONObject jsonFileRecord = jsonArrGroup.getJSONObject(0);
                                        TX_COLABO2_USER_PRFL_U002_REQ x_colabo2_user_prfl_u002_req = new TX_COLABO2_USER_PRFL_U002_REQ(MyProfileActivity.this, "COLABO2_USER_PRFL_U002");
                                        x_colabo2_user_prfl_u002_req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(MyProfileActivity.this));
                                        x_colabo2_user_prfl_u002_req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(MyProfileActivity.this));
                                        x_colabo2_user_prfl_u002_req.setPRFL_PHTG(jsonFileRecord.getString("THUM_IMG_PATH"));

                                        ComTran comTran = new ComTran(MyProfileActivity.this, new BizInterfaceAdapter() {

                                            /**
                                             * 서버에서 제공하는 costom 응답전문에 대하여 처리한다.
                                             */
                                            @Override
                                            public void msgTrRecv(String strServiceID, Object resObj) {
                                                try {
                                                    TX_COLABO2_USER_PRFL_U002_RES x_colabo2_user_prfl_u00_res = new TX_COLABO2_USER_PRFL_U002_RES(MyProfileActivity.this, resObj, strServiceID);
                                                    // The server's returned photo path is stored in
                                                    // preferences first, so displayMyPhoto and
                                                    // chooseImgPopup both read the new value.
                                                    BizPref.Config.INSTANCE.putPRFL_PHTG(MyProfileActivity.this, x_colabo2_user_prfl_u00_res.getPRFL_PHTG());
                                                    if(isProfileFragmentVisible()) {
                                                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(new MyProfileViewFragment().getFragmentTag());
                                                        ((MyProfileViewFragment) fragment).displayMyPhoto();
                                                    }
                                                } catch (Exception e) {
                                                    PrintLog.printException(e);
                                                }
                                            }
                                        });
                                        // The profile-photo update is sent only after the upload
                                        // has succeeded.
                                        comTran.msgTrSend("COLABO2_USER_PRFL_U002", x_colabo2_user_prfl_u002_req.getSendMessage(), true);
                                    }
                                } catch (Exception e) {
                                    PrintLog.printException(e);
                                }
                            }

                            @Override
                            public void onFailure() {

                            }
                        });

                    }
                }

            } catch (Exception e) {
                ErrorUtils.DlgAlert(MyProfileActivity.this, "오류가 발생하였습니다",e);
            }
        } else {
            UIUtils.CollaboToast.makeText(this, R.string.CROP_A_000, Toast.LENGTH_SHORT).show();
        }
    }

    private String decodeUrl(@NonNull String str) {
        try{
            // A "%" not followed by two hex digits becomes "%25", and "+" becomes "%2B", so
            // URLDecoder keeps them literal instead of failing or turning "+" into a space. For
            // example "50%+a" becomes "50%25%2Ba" and decodes back to "50%+a".
            str = str.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            str = str.replaceAll("\\+", "%2B");
            // If decoding throws, the partly escaped string is returned as is.
            str = URLDecoder.decode(str, "utf-8");
        }catch(Exception e){
            PrintLog.printException(e);
        }
        return str;
    }

    public final boolean isProfileFragmentVisible () {
        try{
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(new MyProfileViewFragment().getFragmentTag());
            // Returns false when the fragment is missing, not visible, or the lookup throws.
            // Callers check this before casting the found fragment.
            return (fragment != null && fragment.isVisible());
        }catch(Exception e){
            PrintLog.printException(e);
        }
        return false;
    }

    public final void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        // The user sees uCrop's own error message when there is one, and the generic CROP_A_002
        // text otherwise.
        if (cropError != null) {
            UIUtils.CollaboToast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            UIUtils.CollaboToast.makeText(this, R.string.CROP_A_002, Toast.LENGTH_SHORT).show();
        }

        try {
            // The same failure is also reported as an exception whose message combines the generic
            // text and uCrop's message. Errors while reporting are only logged.
            String errString = getString(R.string.CROP_A_002) + "\nhandleCropError";
            if (cropError != null) {
                errString += cropError.getMessage();
            }

            Exception e = new Exception(errString);
            ErrorUtils.SendException(e);
        }
        catch(Exception pe){
            PrintLog.printException(pe);
        }
    }

    public Toolbar getToolBar() {
        return binding.toolbar;
    }

    public void pickFromGallery() {
        // The gallery is not opened directly. The delegator first checks or requests read
        // permission and then calls openGallery.
        permissionDelegator.requestPermissionLauncher();
    }

    public final Unit openGallery() {
        try {
            // Any openable image content is offered through a system chooser, and the result goes
            // to pickImageLauncher.
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            pickImageLauncher.launch(Intent.createChooser(intent, getString(R.string.SETTING_A_027)));
        } catch (Exception e) {
            ErrorUtils.DlgAlert(this, "오류가 발생하였습니다", e);
        }

        // Always returns null.
        return null;
    }
}
