/*
 * Decides how an attachment picked in the app is shown. It can open the file in an external
 * viewer, stream it in the in-app video player, hand it to a Polaris viewer, or download it into
 * the public Downloads/FLOW folder and then open it. downloadStart stores the activity and the
 * attachment in fields that the later instance steps read, so it must run first. It then branches
 * on the KSFC flag, the Polaris switch, the restrict-download preference and the listener flags.
 * On the local path, checkDownloadedFile looks for a saved copy of equal size and opens it if
 * found; otherwise it calls downloadFile, whose callback passes the saved file to
 * downloadFileOpen, which picks a MIME type from the extension.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talrero.conf.EnterConfig;
import com.talrero.conf.EnterpriseConst;
import com.talrero.krx.KrxPolarisManager;
import com.ixleto.util.FileHelper;
import com.brilalin.bizplay.collabo.DownloadAsync2;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.MessageHelper;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FileExtension;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.NotificationUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.video.VideoPlayerActivity;
import com.brilalin.bizplay.collabo.eventbus.VpnConnectEventBus;
import com.brilalin.sws.comm.core.OsVersions;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;
import com.brilalin.sws.comm.util.NetworkUtils;

import core.conf.Conf;
import core.data.pref.BizPref;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;

public class FileDownloadManager {

    /**
     * The list is static, so every instance in the process shares it. It holds ATCH_SRNO values,
     * and checkDownloadedFile shows DOWN_MSG_006 instead of starting another download when the
     * attachment's number is present. Lookups and removals rely on equals.
     */
    public static ArrayList fileSrnoList = new ArrayList();
    /**
     * This is a path relative to the public external storage root. The Android R query in
     * checkDownloadedFile spells the same folder with a trailing slash, so the two must change
     * together.
     */
    public static final String downloadFolder = Environment.DIRECTORY_DOWNLOADS + "/FLOW";
    /**
     * Set by downloadStart; the other instance methods assume both this field and attachFile are
     * non-null.
     */
    public Activity activity;
    public AttachFileItem attachFile;
    /**
     * 31,457,280 bytes. Off Wi-Fi, an attachment above this size needs confirmation before it is
     * downloaded.
     */
    public final long sizeLimit = 30L * 1024 * 1024; //30MB
    public CustomProgressDialog progressDialog;

    /**
     * Result text of an image check, passed in by the caller. onDownloadOptionSelected shows it as
     * a toast unless it is empty or equals "CanSave".
     */
    @Nullable
    public String checkResult = null;

    public FileDownloadManager() {
        super();
    }

    public FileDownloadManager(@Nullable String checkResult) {
        super();
        this.checkResult = checkResult;
    }

    /**
     * Maps the extension to a MIME type and starts an ACTION_VIEW activity. Branch order matters
     * because each test is a substring match. For example, "report.docx" gives "docx", which fails
     * the Excel and PowerPoint tests and matches isMSWord, so application/msword is used. isStore
     * marks the office and PDF types; if no viewer exists for these, the user gets a store dialog
     * rather than a plain toast.
     */
    public void downloadFileOpen(String fileName, String filePath, Uri fileUri) {
        boolean isStore = false;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String fileType = null;

            PrintLog.printSingleLog("sds", "downloadFileOpen // fileName >> " + fileName);

            if (isExcel(fileName)) {
                PrintLog.printSingleLog("sds", "excel ");
                fileType = "application/vnd.ms-excel";
                isStore = true;
            } else if (isPowerPoint(fileName)) {
                PrintLog.printSingleLog("sds", "powerpoint ");
                fileType = "application/vnd.ms-powerpoint";
                isStore = true;
            } else if (isMSWord(fileName)) {
                PrintLog.printSingleLog("sds", "msword ");
                fileType = "application/msword";
                isStore = true;
            } else if (isHWP(fileName)) {
                PrintLog.printSingleLog("sds", " haansofthwp");
                fileType = "application/haansofthwp";
                isStore = true;
            } else if (isPDF(fileName)) {
                PrintLog.printSingleLog("sds", "pdf ");
                fileType = "application/pdf";
                isStore = true;
            } else if (isImageFile(fileName)) {
                PrintLog.printSingleLog("sds", "image ");
                fileType = "image/*";
            } else if (isMP3(fileName)) {
                PrintLog.printSingleLog("sds", "mp3 ");
                fileType = "audio/*";
            } else if (isMP4(fileName)) {
                PrintLog.printSingleLog("sds", "mp4 ");
                fileType = "video/*";
            } else if (getExtension(fileName).toLowerCase().equalsIgnoreCase("txt")) {
                PrintLog.printSingleLog("sds", "txt ");
                fileType = "text/*";
            } else {
                PrintLog.printSingleLog("sds", " else ");
                // Stops before showing UI on an activity that is closing.
                if (activity.isFinishing()) return;
                Toast.makeText(activity,
                        String.format(activity.getString(R.string.DOWN_MSG_008), getExtension(fileName)),
                        Toast.LENGTH_SHORT).show();
                return;
            }

            if (activity.isFinishing()) return;
            // From Android R the content URI from MediaStore or from the download is used as
            // given, with a read grant for the receiving app.
            if (OsVersions.INSTANCE.isGreaterThanOrEqualsR()) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(fileUri, fileType);
            } else {
                // Before R the file is located by path: a media-scan broadcast registers it, and
                // getDataType turns it into a shareable URI.
                File file = new File(filePath);
                activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                activity.startActivity(getDataType(intent, file, fileType));
            }

            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (activity.isFinishing()) return;
            // For office and PDF types the dialog's positive button leads to openInfrawareMarket.
            if (isStore) {
                new MaterialDialog.Builder(activity)
                        .title(R.string.ANOT_A_000)
                        .content(String.format(activity.getString(R.string.DOWN_MSG_008),
                                getExtension(fileName)))
                        .positiveText(R.string.ANOT_A_001)
                        .negativeText(R.string.ANOT_A_002)
                        .onPositive(this::openInfrawareMarket)
                        .show();
            } else {
                Toast.makeText(activity,
                        String.format(activity.getString(R.string.DOWN_MSG_008),
                                getExtension(fileName)),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Other failures go to ErrorUtils with the file name and are not shown to the user.
            ErrorUtils.SendException(e, "downloadFileOpen // fileName >> " + fileName);
        }
    }

    //다운로드 시작시 호출
    public void downloadStart(
            Activity activity,
            @Nullable AttachFileItem attachFileitem,
            FUNC_DEPLOY_LIST listener) throws Exception {

        // Dialog callbacks that run after this method returns also read these fields.
        this.activity = activity;
        this.attachFile = attachFileitem;

        // A null attachment leaves the fields set and does nothing else.
        if (attachFile == null) {
            return;
        }

        // Checks run in this order: KSFC builds, then the Polaris switch, then the
        // restrict-download preference. Only when none applies does the ordinary local download
        // path run.
        if (Conf.IS_KSFC) {
            startKsfcDownload(listener);
        } else if (EnterConfig.Krx.INSTANCE.isEnabledPolaris()) {
            startPolarisDownload(listener);
        } else if (BizPref.Config.INSTANCE.getRestrictFileDownYN(this.activity).equals("Y") &&
                TextUtils.isEmpty(listener.getCHECK_IMAGE_VALIDATION())) {

            // With downloads restricted, media can still be streamed when REMOVE_VIDEO_FILE is
            // set; anything else is refused with DOWN_MSG_012. The restriction is skipped whenever
            // CHECK_IMAGE_VALIDATION is non-empty.
            if (!TextUtils.isEmpty(listener.getREMOVE_VIDEO_FILE()) && FileExtension.isMediaFile(attachFile.getFILE_NAME())) {
                startVideoPlayer();
            } else {
                MessageHelper.showToast(this.activity, R.string.DOWN_MSG_012, this.activity, Toast.LENGTH_SHORT);
            }

        } else {
            // Media with REMOVE_VIDEO_FILE set offers a choice between streaming and downloading.
            // A KT_UPLOAD_LIMIT value on an in-house KT build refuses the download. Everything
            // else goes to the local copy check.
            if (!TextUtils.isEmpty(listener.getREMOVE_VIDEO_FILE()) && FileExtension.isMediaFile(attachFile.getFILE_NAME())) {
                showDownloadOptions(listener);
            } else if (!TextUtils.isEmpty(listener.getKT_UPLOAD_LIMIT()) &&
                        Conf.IS_KTWORKS_INHOUSE){
                MessageHelper.showToast(this.activity, R.string.DOWN_MSG_012, this.activity, Toast.LENGTH_SHORT);
            } else {
                checkDownloadedFile();
            }
        }
    }

    /**
     * Off Wi-Fi the user must confirm DOWN_MSG_013 before streaming; on Wi-Fi the player opens at
     * once.
     */
    public void startVideoPlayer() {
        if (!NetworkUtils.isConnectedWifi(activity)) {
            new MaterialDialog.Builder(activity)
                    .content(R.string.DOWN_MSG_013)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive(this::onVideoPlayerConfirmed)
                    .negativeText(R.string.ANOT_A_002).show();

        } else {
            moveVideoPlayerActivity();
        }
    }

    /**
     * Non-media files skip the local download and open in the viewer app straight from the
     * attachment URL.
     */
    public final void startKsfcDownload(FUNC_DEPLOY_LIST listener) {
        if (!TextUtils.isEmpty(listener.getREMOVE_VIDEO_FILE()) && FileExtension.isMediaFile(attachFile.getFILE_NAME())) {
            showDownloadOptions(listener);
        } else {
            openPolarisViewerApp(attachFile.getFILE_NAME(), UIUtils.getAtchURL(activity, attachFile.getATCH_URL()));
        }
    }

    /**
     * Media with REMOVE_VIDEO_FILE set goes to the same options dialog. Other files need an
     * extension that FileHelper supports, or FILES_A_013 is shown.
     */
    public final void startPolarisDownload(FUNC_DEPLOY_LIST listener) {
        try {
            if (!TextUtils.isEmpty(listener.getREMOVE_VIDEO_FILE()) && FileExtension.isMediaFile(attachFile.getFILE_NAME())) {
                showDownloadOptions(listener);
                return;
            }

            String extension = FileHelper.getFileExtension(attachFile.getFILE_NAME());
            if (!FileHelper.isSupportType(extension)) {
                UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.FILES_A_013), Toast.LENGTH_SHORT).show();
                return;
            }

            // The manager is fetched through the application-level entry point on each call. The
            // callbacks open a URL in a browser, show a toast, and return null.
            EntryPointAccessors.
                    fromApplication(activity.getApplicationContext(), FileDownloadManagerEntryPoint.class).
                    getPolarisManager().
                    openPolaris(
                            attachFile.getFILE_NAME(),
                            UIUtils.getAtchURL(activity, attachFile.getATCH_URL()),
                            this::openUrlInBrowser,
                            this::showPolarisToast,
                            FileDownloadManager::returnNullUnit);
        } catch (Exception e) {
            // Failures here are only logged; the user sees nothing.
            PrintLog.printException(e);
        }
    }

    // Polaris Start ----------------------------------------------------------
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface FileDownloadManagerEntryPoint {
        /**
         * Lets this class, which is built with new rather than injected, reach the
         * singleton-scoped Polaris manager.
         */
        KrxPolarisManager getPolarisManager();
    }

    /** The do-nothing callback used where a download step needs one. */
    public static Unit defaultAction() {
        return Unit.INSTANCE;
    }

    /**
     * Returns null rather than Unit.INSTANCE; startPolarisDownload passes it as the third callback
     * to openPolaris.
     */
    public static Unit returnNullUnit() {
        return null;
    }

    /**
     * Opens the URL handed back by the Polaris manager, skipped once the activity is gone; the
     * Unit result is null.
     */
    public final Unit openUrlInBrowser(String url) {
        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        return null;
    }

    /**
     * Uses the same activity guard as openUrlInBrowser and also returns null.
     */
    public final Unit showPolarisToast() {
        if (activity != null && !activity.isFinishing()) {
            UIUtils.CollaboToast.makeText(
                            activity,
                            R.string.DOWN_MSG_KSFC_001,
                            Toast.LENGTH_SHORT)
                    .show();
        }
        return null;
    }

    /**
     * 폴라리스 뷰어 앱 실행
     */
    public void openPolarisViewerApp(String fileName, String getFileDownloadPath) {
        try {
            // 1. 파일명 및 파일 다운로드 URL 인코딩
            String encodingFileName = CommonUtil.getURLEncode(CommonUtil.getBase64encode(fileName));
            // Each value is Base64 encoded and then URL encoded, so slashes, ampersands or spaces
            // in names and URLs cannot break the query string built below.
            String encodingFilePath = CommonUtil.getURLEncode(CommonUtil.getBase64encode(getFileDownloadPath));

            // 2. 인증 토큰 추출
            String ssoToken = BizPref.Config.INSTANCE.getSsoToken(activity.getApplicationContext());
            // Without a token the viewer is not launched; a VPN event reports INVALID_SSO_TOKEN
            // instead.
            if (TextUtils.isEmpty(ssoToken)) {
                VpnConnectEventBus.INSTANCE.sendVpnConnectEvent(VpnConnectEventBus.MethodName.INVALID_SSO_TOKEN);
                return;
            }

            // 3. 인증 토큰 파라미터 붙여서 폴라리스 url build
            String polarisUrl = CommonUtil.getURLEncode(CommonUtil.getBase64encode(EnterpriseConst.KSFC.INSTANCE.getPOLARIS_VIEWER_URL() + "?sToken=" + ssoToken));
            // 4. 워터마크 정보 build
            String encodedWaterMarkText = CommonUtil.getURLEncode(CommonUtil.getBase64encode(
                    "KSFC" + "." + // KSFC. 고정
                            BizPref.Config.INSTANCE.getUserNm(activity) + "." + // 유저이름
                            BizPref.Config.INSTANCE.getUserId(activity) + "." + // 유저사번
                            FormatUtil.getNowTime_yyyyMMddHHmmss2() // 현재시간 20210101101010 형식으로 설정
            ));
            // 5. 폴라리스 url 호출
            final String urlScheme = "polaris-ksf://function?url=" + encodingFilePath +
                    "&fileName=" + encodingFileName +
                    "&uploadYn=Y" +
                    "&uurl=" + polarisUrl +
                    "&watermarkYn=Y" +
                    "&watermarkText=" + encodedWaterMarkText;

            PrintLog.printSingleLog("sds", "openPolarisViewerApp // fileName >> " + fileName);

            // The viewer app is reached through the polaris-ksf scheme. If no app claims the
            // scheme, startActivity throws ActivityNotFoundException and DOWN_MSG_KSFC_001 is
            // shown.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlScheme));
            activity.startActivity(intent);

        } catch (ActivityNotFoundException anf) {
            PrintLog.printException(anf);
            UIUtils.CollaboToast.makeText(activity, R.string.DOWN_MSG_KSFC_001, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Other failures, including any from the encoders, are only logged.
            PrintLog.printException(e);
        }
    }
    // Polaris End ------------------------------------------------------------

    public Intent getDataType(Intent intent, File file, String fileType) {

        Uri mUri;

        // From Android N a file URI passed to another app raises FileUriExposedException, so a
        // content URI is made through FileProvider. The authority string must match the app's
        // declared provider, or getUriForFile throws IllegalArgumentException.
        if (OsVersions.INSTANCE.isGreaterThanOrEqualsN()) {
            mUri = FileProvider.getUriForFile(activity,
                    "com.morningmate.flow.provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            mUri = Uri.fromFile(file);
        }

        return intent.setDataAndType(mUri, fileType);
    }

    /**
     * Returns the text after the last dot. With no dot, lastIndexOf gives -1, so the whole name
     * comes back: "README" stays "README", while "a.tar.gz" gives "gz".
     */
    public String getExtension(String fileStr) {
        return fileStr.substring(fileStr.lastIndexOf(".") + 1);
    }

    /**
     * Checks membership in the shared static list using equals.
     */
    public boolean getList(String s) {
        return fileSrnoList.contains(s);
    }

    public void putList(String s) {
        fileSrnoList.add(s);
    }

    public void removeList(String s) {
        fileSrnoList.remove(s);
    }

    /**
     * Shows DOWN_MSG_001, then runs DownloadAsync2 with the attachment URL, name, serial number,
     * parsed size and an image flag; the outcome arrives through the callback below.
     */
    public final void downloadFile() {
        Toast.makeText(activity, activity.getString(R.string.DOWN_MSG_001), Toast.LENGTH_SHORT).show();

        new DownloadAsync2(activity,
                UIUtils.getAtchURL(activity, attachFile.getATCH_URL()),
                attachFile.getFILE_NAME(),
                attachFile.getATCH_SRNO(),
                FormatUtil.parseLong(attachFile.getFILE_SIZE()),
                isImageFile(attachFile.getFILE_NAME()),
                new DownloadAsync2.Callback() {
                    @Override
                    public void onFailure(int id) {
                        //다운로드실패는 즉시 알려줌
                        NotificationUtils.failNotification(
                                activity,
                                activity.getResources().getString(R.string.COMM_A_046),
                                null,
                                id);

                        Toast.makeText(activity, activity.getString(R.string.DOWN_MSG_003), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(boolean isOnResponse, String filePath, Uri fileUri, String fileName, int id) {
                        // When isOnResponse is false, a completion notification for the saved path
                        // and URI is posted with DOWN_MSG_002. In both cases the file is then
                        // opened.
                        if (!isOnResponse) {
                            NotificationUtils.completeNotification(
                                    activity,
                                    activity.getResources().getString(R.string.COMM_A_044) + "\n" + fileName,
                                    id, filePath,
                                    fileUri,
                                    fileName);
                            Toast.makeText(activity, activity.getString(R.string.DOWN_MSG_002), Toast.LENGTH_SHORT).show();
                        }

                        downloadFileOpen(fileName, filePath, fileUri);
                    }
                }
        ).execute();
    }

    /**
     * Substring tests on the lowercased extension, so "XLSX" matches, as does any longer extension
     * containing xls or ods.
     */
    public boolean isExcel(String fileName) {
        String extension = getExtension(fileName).toLowerCase();
        return (extension.contains("xls") || extension.contains("xlsx") || extension.contains("ods"))
                ? true : false;
    }

    @Deprecated
    public final boolean isOfficeDocument(String fileName) {
        String extension = getExtension(fileName).toLowerCase();
        return (extension.contains("ppt") || extension.contains("pptx")
                || extension.contains("xls") || extension.contains("xlsx")
                || extension.contains("doc") || extension.contains("docx")
                || extension.contains("hwp") || extension.contains("gul")
                || extension.contains("pdf")) ? true : false;
    }

    public boolean isPowerPoint(String fileName) {
        String extension = getExtension(fileName).toLowerCase();
        return (extension.contains("ppt") || extension.contains("pptx")) ? true : false;
    }

    public boolean isMSWord(String fileName) {
        String extension = getExtension(fileName).toLowerCase();
        return (extension.contains("doc") || extension.contains("docx")) ? true : false;
    }

    public boolean isHWP(String fileName) {
        String extension = getExtension(fileName).toLowerCase();
        return (extension.contains("hwp"))
                ? true : false;
    }

    public boolean isPDF(String fileName) {
        String extension = getExtension(fileName).toLowerCase();
        return (extension.contains("pdf")) ? true : false;
    }

    public boolean isImageFile(String fileName) {
        String extension = getExtension(fileName).toLowerCase();
        return (extension.contains("png")
                || extension.contains("jpg") || extension.contains("jpeg")
                || extension.contains("gif") || extension.contains("bmp")) ? true : false;
    }

    public boolean isMP3(String fileName) {
        String extension = getExtension(fileName).toLowerCase();
        return (extension.contains("mp3") || extension.contains("m4a")) ? true : false;
    }

    public boolean isMP4(String fileName) {
        String extension = getExtension(fileName).toLowerCase();
        return (extension.contains("mp4"))
                ? true : false;
    }

    /**
     * Looks for a copy of the attachment in Downloads/FLOW whose byte size equals FILE_SIZE. When
     * nothing matches, fileSize stays 0 and uri stays null.
     */
    public final void checkDownloadedFile() {
        try {

            long fileSize = 0;
            Uri uri = null;

            // From Android R the folder is searched through MediaStore rather than by file path.
            if (OsVersions.INSTANCE.isGreaterThanOrEqualsR()) {
                Uri contentUri = MediaStore.Files.getContentUri("external");

                String[] projection = {
                        MediaStore.DownloadColumns.DISPLAY_NAME,
                        MediaStore.DownloadColumns._ID,
                        MediaStore.DownloadColumns.RELATIVE_PATH,
                        MediaStore.DownloadColumns.SIZE
                };

                Cursor cursor = null;
                try {
                    // Wrapping the base name in % signs matches any display name that contains it.
                    // For example, "report.pdf" gives "%report%", which also matches "report
                    // (1).pdf", and the size test below picks the row. The path argument carries
                    // the trailing slash MediaStore stores.
                    String selection = MediaStore.Files.FileColumns.DISPLAY_NAME + " like ? AND " +
                            MediaStore.Files.FileColumns.RELATIVE_PATH + " = ?";
                    // getFileNameWithoutExtension throws for a name with no dot, and the catch
                    // below turns that into no match.
                    String[] selectionArgs = {
                            "%" + getFileNameWithoutExtension(attachFile.getFILE_NAME()) + "%",
                            Environment.DIRECTORY_DOWNLOADS + "/FLOW/"
                    };

                    cursor = activity.getContentResolver().query(
                            contentUri,
                            projection,
                            selection,
                            selectionArgs,
                            null);

                    if (cursor != null && cursor.getCount() > 0) {

                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.DownloadColumns._ID));
                            String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.DownloadColumns.DISPLAY_NAME));
                            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.DownloadColumns.SIZE));

                            // The first row whose size equals the parsed FILE_SIZE wins, and its
                            // content URI is kept for opening.
                            if (size == FormatUtil.parseLong(attachFile.getFILE_SIZE())) {
                                fileSize = size;
                                uri = ContentUris.withAppendedId(contentUri, id);
                                break;
                            }
                        }
                    }

                } catch (Exception e) {
                    // a failed lookup is treated as "not downloaded yet"
                } finally {
                    // Closed in finally so the cursor is released whether the loop breaks, ends or
                    // throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else {
                // Before R the folder is created if missing and the file is checked by path.
                File dirs = Environment.getExternalStoragePublicDirectory(downloadFolder);
                if (!dirs.exists()) {
                    dirs.mkdir();
                }

                File rootPath = Environment.getExternalStoragePublicDirectory(downloadFolder);
                String dirPath = rootPath.getPath();

                File file = new File(dirPath + "/" + attachFile.getFILE_NAME());
                // The name comes from the attachment, so the canonical check stops names such as
                // "../x" from resolving outside the folder; those get fileSize -1 and count as not
                // found.
                if (isInsideFolder(rootPath, file)) {
                    // A missing file is created empty, so its length is 0 and only a zero
                    // FILE_SIZE would match it.
                    if (!file.exists() || !file.canExecute()) {
                        file.createNewFile();
                    }

                    fileSize = file.length();
                } else {
                    fileSize = -1;
                }

            }

            // Off Wi-Fi with an attachment over sizeLimit, say 40 MB, a size match still opens the
            // existing copy, but a new download needs confirmation through DOWN_MSG_011.
            if (!NetworkUtils.isConnectedWifi(activity) && FormatUtil.parseLong(attachFile.getFILE_SIZE()) > sizeLimit) {
                if (FormatUtil.parseLong(attachFile.getFILE_SIZE()) == fileSize) {

                    // Opens the found copy; before R uri is null and the path is used instead.
                    downloadFileOpen(attachFile.getFILE_NAME()
                            , Environment.getExternalStoragePublicDirectory(downloadFolder) + "/" + attachFile.getFILE_NAME(), uri);

                } else {
                    if (OsVersions.INSTANCE.isGreaterThanOrEqualsR() && uri != null) {
                        activity.getContentResolver().delete(uri, null, null);
                        activity.getContentResolver().update(uri, null, null, null);
                    }

                    // An ATCH_SRNO already in the shared list gets DOWN_MSG_006 and no second
                    // download.
                    if (getList(attachFile.getATCH_SRNO())) {
                        Toast.makeText(activity, activity.getString(R.string.DOWN_MSG_006), Toast.LENGTH_SHORT).show();
                    } else {
                        new MaterialDialog.Builder(activity)
                                .title(R.string.ANOT_A_000)
                                .content(R.string.DOWN_MSG_011)
                                .positiveText(R.string.ANOT_A_001)
                                .onPositive((dialog, which) -> downloadFile())
                                .negativeText(R.string.ANOT_A_002).show();
                    }

                }
            } else {
                // On Wi-Fi, or at or below the limit, a missing copy is downloaded without asking.
                if (FormatUtil.parseLong(attachFile.getFILE_SIZE()) == fileSize) {
                    downloadFileOpen(attachFile.getFILE_NAME()
                            , Environment.getExternalStoragePublicDirectory(downloadFolder) + "/" + attachFile.getFILE_NAME(), uri);
                } else {
                    if (OsVersions.INSTANCE.isGreaterThanOrEqualsR() && uri != null) {
                        activity.getContentResolver().delete(uri, null, null);
                        activity.getContentResolver().update(uri, null, null, null);
                    }
                    if (getList(attachFile.getATCH_SRNO())) {
                        Toast.makeText(activity, activity.getString(R.string.DOWN_MSG_006), Toast.LENGTH_SHORT).show();
                    } else {
                        downloadFile();
                    }
                }
            }

        } catch (Exception e) {
            // Errors, for example from createNewFile, are printed, and the attachment is neither
            // opened nor downloaded.
            e.printStackTrace();
        }
    }

    /**
     * Returns the text before the last dot: "a.b.pdf" gives "a.b". With no dot, substring(0, -1)
     * throws StringIndexOutOfBoundsException.
     */
    public final String getFileNameWithoutExtension(String fileStr) {
        return fileStr.substring(0, fileStr.lastIndexOf("."));
    }

    /**
     * Compares canonical paths, which resolve ".." and links. The added separator means a sibling
     * folder such as FLOW2 does not count as inside FLOW, and the folder itself is not inside
     * itself.
     */
    private static boolean isInsideFolder(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(basePath + File.separator);
    }

    /**
     * Positive action of the DOWN_MSG_013 dialog in startVideoPlayer.
     */
    public final void onVideoPlayerConfirmed(MaterialDialog dialog, DialogAction which) {
        moveVideoPlayerActivity();
    }

    /**
     * Streams from the attachment URL, passed to the player as the MEDIA_URL extra.
     */
    public void moveVideoPlayerActivity() {

        String fileUrl = UIUtils.getAtchURL(activity, attachFile.getATCH_URL());
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("MEDIA_URL", fileUrl);
        activity.startActivity(intent);
    }


    /**
     * Dialog callback that starts a new download of the current attachment.
     */
    public final void onRetryDownload(MaterialDialog dialog, DialogAction which) {
        downloadFile();
    }

    /**
     * Positive action of the missing-viewer dialog in downloadFileOpen; it opens the store page
     * named by the fixed market URI.
     */
    public final void openInfrawareMarket(MaterialDialog dialog, DialogAction which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.infraware.office.link"));
        activity.startActivity(intent);

    }

    /**
     * Position 0 is the streaming item (COMM_A_071) and position 1 the download item (COMM_A_072).
     * A download must still pass the KT limit and the image-check result before
     * checkDownloadedFile runs.
     */
    public final void onDownloadOptionSelected(FUNC_DEPLOY_LIST listener, MaterialDialog dialog, View itemView, int position, CharSequence text) {
        if (position == 0) {
            startVideoPlayer();
        } else if (position == 1){

            if(!TextUtils.isEmpty(listener.getKT_UPLOAD_LIMIT()) &&
                    Conf.IS_KTWORKS_INHOUSE){
                MessageHelper.showToast(this.activity, R.string.DOWN_MSG_012, this.activity, Toast.LENGTH_SHORT);
            }else if(!TextUtils.isEmpty(listener.getCHECK_IMAGE_VALIDATION())
                    && !TextUtils.isEmpty(checkResult)
                    && !checkResult.equals("CanSave")){
                // When CHECK_IMAGE_VALIDATION is set and the result is anything but "CanSave",
                // checkResult itself is shown as the message.
                UIUtils.CollaboToast.makeText(activity, checkResult, Toast.LENGTH_SHORT).show();
            }else {
                checkDownloadedFile();
            }
        }
    }

    /**
     * The item order here must match the positions tested in onDownloadOptionSelected.
     */
    public final void showDownloadOptions(FUNC_DEPLOY_LIST listener) {
        final String title = activity.getString(R.string.COMM_A_071);
        final String subtitle = activity.getString(R.string.COMM_A_072);
        final String[] items = {title, subtitle};

        new MaterialDialog.Builder(activity)
                .items(items)
                .itemsCallback((dialog, itemView, position, text) -> {
                    onDownloadOptionSelected(listener, dialog, itemView, position, text);

                }).show();
    }

}
