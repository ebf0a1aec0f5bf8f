/*
 * Activity that queues file downloads through the injected DownloadManager into a FLOW subfolder
 * of the public Downloads directory, then opens the finished file in a viewer app. downloadStart
 * builds and enqueues the request and keeps its id in downloadId. The receiver registered in
 * onResume answers each download-complete broadcast by calling downloadQueryStatus. That method
 * looks up the stored id, shows a status toast and, on success, passes the local path to
 * downloadFileOpen. downloadFileOpen picks a MIME type from the extension through the is*File
 * checks and launches ACTION_VIEW with a URI built by setFileUriAndType.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.core.OsVersions;
import com.brilalin.sws.comm.debug.PrintLog;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;

import javax.inject.Inject;

@AndroidEntryPoint
public class DownloadActivity extends Hilt_DownloadActivity {


    /**
     * Subfolder name shared by downloadFolderPath and the request destination in downloadStart, so
     * the enqueued file lands where isExistFile and downloadFileMoveFlowFolder look.
     */
    public final String flowFolderName = "FLOW";
    public final String downloadFolderPath = Environment.DIRECTORY_DOWNLOADS + "/" + flowFolderName;

    @Inject
    public DownloadManager downloadManager;

    /**
     * Kept only for the latest downloadStart call; each new request replaces it before being
     * enqueued.
     */
    public DownloadManager.Request request;
    /**
     * Id returned by enqueue for the latest download, -1 until downloadStart runs. Each new
     * download overwrites it, so completion handling only ever queries the most recent one.
     */
    public long downloadId = -1;

    /**
     * 다운로드 완료 이벤트를 처리하기 위해
     * BroadcastReceiver downloadCompleteReceiver 상태를 확인하게 함
     */
    public BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The download id carried by the broadcast is not read, so whichever download
            // finishes, the status shown is that of downloadId.
            downloadQueryStatus();
        }
    };

    public DownloadActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(downloadCompleteReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Registered on every resume for DownloadManager completion broadcasts. It is exported so
        // that broadcasts sent by the system download service can reach it.
        ContextCompat.registerReceiver(this, downloadCompleteReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Returns the text after the last dot, so "report.final.pdf" gives "pdf". With no dot,
     * lastIndexOf is -1 and the whole string comes back, so "README" gives "README".
     */
    public final String getFileExtension(String fileStr) {

        return fileStr.substring(fileStr.lastIndexOf(".") + 1);
    }

    /**
     * Inserts "_" plus the serial number before the last extension, so ("a.b.pdf", "7") gives
     * "a.b_7.pdf". A name without a dot gets the suffix at the end, so ("memo", "7") gives
     * "memo_7".
     */
    public final String makeFileNameWithSrno(String fileName, String fileSrno)
    {
        PrintLog.printSingleLog("sds", "make file name before >> " + fileName);
        String returnName = "";
        if (fileName.lastIndexOf(".") > -1) {
            returnName = fileName.substring(0, fileName.lastIndexOf("."))
                    + "_"
                    + fileSrno
                    + fileName.substring(fileName.lastIndexOf("."), fileName.length());
        }else{
            returnName = fileName + "_" + fileSrno;
        }

        PrintLog.printSingleLog("sds", "make file name after  >> " + returnName);

        return returnName;
    }

    /**
     * These type checks match substrings of the lower-cased extension. "xlsx" already passes the
     * "xls" test, and an extension such as "xlsm" also counts as Excel.
     */
    public final boolean isExcelFile(String fileStr) {
        String extension = getFileExtension(fileStr).toLowerCase();
        return extension.contains("xls") || extension.contains("xlsx");
    }

    public final boolean isHwpFile(String fileStr) {
        String extension = getFileExtension(fileStr).toLowerCase();
        return extension.contains("hwp");
    }

    public final boolean isImageFile(String fileStr){

        String extension = getFileExtension(fileStr).toLowerCase();
        return extension.contains("png") || extension.contains("jpg") || extension.contains("jpeg") || extension.contains("gif") || extension.contains("bmp");
    }

    public final boolean isWordFile(String fileStr){
        String extension = getFileExtension(fileStr).toLowerCase();
        return extension.contains("doc") || extension.contains("docx");
    }

    @Deprecated
    public final boolean isOfficeDocumentFile(String fileStr) {
        String extension = getFileExtension(fileStr).toLowerCase();
        return extension.contains("ppt") || extension.contains("pptx") ||
                extension.contains("xls") || extension.contains("xlsx") ||
                extension.contains("doc") || extension.contains("docx") ||
                extension.contains("hwp") ||
                extension.contains("gul") ||
                extension.contains("pdf");
    }

    public final boolean isPowerPointFile(String fileStr) {
        String extension = getFileExtension(fileStr).toLowerCase();
        return extension.contains("ppt") || extension.contains("pptx");
    }

    public final boolean isPdfFile(String fileStr){
        String extension = getFileExtension(fileStr).toLowerCase();
        return extension.contains("pdf");
    }

    /**
     * Moves the file into the FLOW folder under the same name and opens it there. If renameTo
     * returns false, the file is opened from its original path instead. Only a thrown exception
     * leads to the error toast.
     */
    public void downloadFileMoveFlowFolder(String originalFilePathTag) {
        String fileName = originalFilePathTag.substring(originalFilePathTag.lastIndexOf("/") + 1);
        String toFileFolder = Environment.getExternalStoragePublicDirectory(downloadFolderPath) + "/" + fileName;

        try {
            File source = new File(originalFilePathTag);
            File dest = new File(toFileFolder);

            boolean ret = source.renameTo(dest);

            if (ret) {
                downloadFileOpen(toFileFolder);
            } else {
                downloadFileOpen(originalFilePathTag);
            }

        } catch (Exception e) {

            PrintLog.printException(e);
            UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_010), Toast.LENGTH_SHORT).show();
        }
    }

    public void downloadFileOpen(final String downloadFileName) {
        PrintLog.printSingleLog("sds", "down downloadFileName (downloadFileOpen) >> " + downloadFileName);
        try {
            File file = new File(downloadFileName);
            PrintLog.printSingleLog("sds", "file exists >> " + file.exists());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String mimeType = null;
            boolean findRun = true;

            // Branch order matters because the checks overlap by substring. Document types clear
            // findRun, while images and text keep it true. Any other extension gets the
            // unsupported toast, and no intent is started.
            if (isExcelFile(downloadFileName)) {
                mimeType = "application/vnd.ms-excel";
                findRun = false;
            }else if (isPowerPointFile(downloadFileName)){
                mimeType = "application/vnd.ms-powerpoint";
                findRun = false;
            }else if (isWordFile(downloadFileName)){
                mimeType = "application/msword";
                findRun = false;
            }else if (isHwpFile(downloadFileName)){
                mimeType = "application/haansofthwp";
                findRun = false;
            }else if (isPdfFile(downloadFileName)){
                mimeType = "application/pdf";
                findRun = false;
            }else if (isImageFile(downloadFileName)) {
                mimeType = "image/*";
            }else if ("txt".equalsIgnoreCase(getFileExtension(downloadFileName).toLowerCase())) {
                mimeType = "text/*";
            }else{
                Toast.makeText(DownloadActivity.this, String.format(getString(R.string.DOWN_MSG_008),
                                getFileExtension(downloadFileName)), Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                // setFlags runs before setFileUriAndType because setFlags replaces all flags,
                // which would drop the read-permission flag that setFileUriAndType adds.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(setFileUriAndType(intent, file, mimeType));

            } catch (ActivityNotFoundException e) {
                // 문서 파일은 뷰어 앱 설치를 안내하고, 그 외에는 미지원 안내만 표시
                if (findRun) {
                    Toast.makeText(DownloadActivity.this, String.format(getString(R.string.DOWN_MSG_008),
                                    getFileExtension(downloadFileName)), Toast.LENGTH_SHORT).show();
                }
                else {
                    // Offers a store page for a viewer app; the positive button opens it through a
                    // market URI.
                    new MaterialDialog.Builder(this)
                            .title(R.string.ANOT_A_000)
                            .content(String.format(getString(R.string.DOWN_MSG_009), getFileExtension(downloadFileName)))
                            .positiveText(R.string.ANOT_A_001)
                            .onPositive((dialog, which) -> {
                                Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.infraware.office.link"));
                                startActivity(marketIntent);
                            }).show();
                }
            }
        } catch (Exception e) {
            // Any other failure, such as FileProvider rejecting a path outside its configured
            // roots, goes to ErrorUtils instead of being shown to the user.
            ErrorUtils.SendException(e);
        }
    }

    /**
     * Maps the status of downloadId to a toast. A null cursor, an empty result and any status not
     * listed below all show DOWN_MSG_007.
     */
    public void downloadQueryStatus(){
        DownloadManager.Query q = new DownloadManager.Query();
        q.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(q);
        if (cursor == null) {
            UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_007), Toast.LENGTH_LONG).show();
        }else {
            // An empty result, such as downloadId still at -1, shows the same message as the
            // default branch and reads no columns.
            if (!cursor.moveToFirst()) {
                UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_007), Toast.LENGTH_LONG).show();
                return;
            }
            int cursorStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            String localUriStr = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            // COLUMN_LOCAL_URI holds a file: URI. Its path part becomes an absolute file path, and
            // a null URI leaves the name null.
            String downloadFileName = localUriStr == null ? null : new File(Uri.parse(localUriStr).getPath()).getAbsolutePath();
            PrintLog.printSingleLog("sds", "open file name >> " + downloadFileName);
            switch (cursorStatus) {
                case DownloadManager.STATUS_SUCCESSFUL:
                {
                    UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_002) + "\n" + "(" + downloadFileName + ")", Toast.LENGTH_LONG).show();
                    downloadFileOpen(downloadFileName);
                    break;
                }
                case DownloadManager.STATUS_FAILED:
                {
                    UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_003), Toast.LENGTH_SHORT).show();
                    break;
                }
                case DownloadManager.STATUS_PAUSED:
                {
                    UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_004), Toast.LENGTH_SHORT).show();
                    break;
                }
                case DownloadManager.STATUS_PENDING:
                {
                    UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_005), Toast.LENGTH_SHORT).show();
                    break;
                }
                case DownloadManager.STATUS_RUNNING:
                {
                    UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_006), Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                {
                    UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_007), Toast.LENGTH_LONG).show();
                    break;
                }
            }
        }
    }

    /**
     * Creates the FLOW folder if needed, removes every "#" from the name and enqueues the
     * download, so "a#1.pdf" is saved as Downloads/FLOW/a1.pdf. The returned id replaces
     * downloadId, so the completion receiver queries this download.
     */
    public void downloadStart(String downloadUrl, String downloadFileName, String userAgent, String mediaType) throws Exception {

        if (!Environment.getExternalStoragePublicDirectory(downloadFolderPath).exists()) {
            Environment.getExternalStoragePublicDirectory(downloadFolderPath).mkdir();
        }

        String fileName = downloadFileName;

        if (fileName.indexOf("#") > -1) {
            fileName = fileName.replaceAll("#","");
        }

        String downloadFileFullPath = Environment.getExternalStoragePublicDirectory(downloadFolderPath) + "/" + fileName;

        PrintLog.printSingleLog("sds", "down downloadFileName (isExistFile) >> " + downloadFileFullPath);

        Uri source = Uri.parse(downloadUrl);

        request = new DownloadManager.Request(source);
        request.addRequestHeader("User-Agent", userAgent);
        // The request is visible to the media scanner and shows a notification both while running
        // and after completion, over Wi-Fi or mobile networks.
        request.allowScanningByMediaScanner();
        request.setTitle(fileName);
        request.setMimeType(mediaType);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        // Same relative location as downloadFolderPath plus the cleaned name, so
        // downloadFileFullPath and isExistFile point at the file DownloadManager writes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, flowFolderName + "/" + fileName);

        File downDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!downDir.exists()) {
            downDir.mkdirs();
        }

        downloadId = downloadManager.enqueue(request);

    }

    /**
     * Looks only in the FLOW folder, and uses the name as given, without the "#" removal that
     * downloadStart applies.
     */
    public boolean isExistFile(String fileName){

        fileName = Environment.getExternalStoragePublicDirectory(downloadFolderPath) + "/" + fileName;

        File file = new File(fileName);
        if (file.exists()) {
            PrintLog.printSingleLog("sds", "    exist !! >> "  + fileName);
            return true;
        }


        PrintLog.printSingleLog("sds", "not exist !! >> "  + fileName);
        return false;
    }

    /**
     * From Android N on, exposing a file: URI in an intent throws FileUriExposedException. So the
     * FileProvider content URI is used, and the viewer gets read permission. Older versions get a
     * plain file URI. The same intent is returned for chaining.
     */
    public final Intent setFileUriAndType(Intent intent, File file, String mimeType){
        Uri returnFile;
        if (OsVersions.INSTANCE.isGreaterThanOrEqualsN()) {
            returnFile = FileProvider.getUriForFile(this, "com.morningmate.flow.provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }else{
            returnFile = Uri.fromFile(file);
        }

        return intent.setDataAndType(returnFile, mimeType);
    }
}
