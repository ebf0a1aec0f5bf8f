/*
 * Static helpers shared across the app. They cover extension-based file classification (used both
 * by an in-app viewer check and by an open-with-intent path), dp/px conversion, institution and
 * build-flag switches, token and hash builders, image path and URI builders, and browser and store
 * launchers with fallback chains. There is no shared state: every method is static and reads
 * stored settings through BizPref.Config or Conf on each call. Most helpers catch exceptions, log
 * them through PrintLog and return a default such as "", "0" or null instead of throwing.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.web.WebBrowser;
import com.brilalin.sws.comm.core.OsVersions;
import com.brilalin.sws.comm.crypto.AES256Util;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.NullToEmptyStringAdapterFactory;

import core.conf.Conf;
import core.data.pref.BizPref;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import kotlin.text.Charsets;

import org.json.JSONObject;

public class CommonUtil {

    /** Separator between a video-conference URL and its pass code in one stored value. */
    public static final String ESC_KEY2 = "\u001B\u001B";

    /** Joins the non-null items with the separator; null for a null list. */
    public static String stringJoin(java.util.List<String> items, String separator) {
        if (items == null) return null;
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            // Null items are skipped without leaving an empty slot: ["a", null, "b"] with ","
            // gives "a,b", and an empty list gives "".
            if (item == null) continue;
            if (sb.length() > 0) sb.append(separator);
            sb.append(item);
        }
        return sb.toString();
    }


    // 변환 실패 시 0 반환
    public static int IntegerToParseInt(String strInt) {
        // A null string or one with surrounding spaces such as " 12" also fails parseInt, so the
        // initial 0 is what comes back.
        int number = 0;

        try {
            number = Integer.parseInt(strInt);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return number;
    }

    public static String getFileExtension(String fileStr){
        // Takes everything after the last dot: "a.tar.gz" gives "gz". With no dot, lastIndexOf is
        // -1, so the whole string comes back ("README" gives "README"). A null name throws
        // NullPointerException.
        return fileStr.substring(fileStr.lastIndexOf(".") + 1);
    }

    public static boolean isExcelFile(String fileName) {
        boolean ret = false;
        // Matching is by substring on the lowercased extension, so "XLSX" lowercases to "xlsx" and
        // is accepted through "xls". Any extension that merely contains one of these strings is
        // accepted too.
        String extension = getFileExtension(fileName).toLowerCase();
        if (extension.contains("xls")  || extension.contains("xlsx") || extension.contains("csv") || extension.contains("xlsm") || extension.contains("xlt") || extension.contains("xltx") || extension.contains("xltm") || extension.contains("xlsb") ) {
            ret = true;
        }
        return ret;
    }

    public static boolean isPowerPointFile(String fileName) {
        boolean ret = false;

        // Same substring rule as isExcelFile: "PPTX" passes, as does any extension containing
        // "ppt", "pot" or "pps".
        String extension = getFileExtension(fileName).toLowerCase();
        if (extension.contains("ppt") || extension.contains("pptx") || extension.contains("pptm") || extension.contains("pot") || extension.contains("potx") || extension.contains("potm") || extension.contains("pps") || extension.contains("ppsx")) {
            ret = true;
        }
        return ret;
    }

    public static boolean isWordFile(String fileName) {
        boolean ret = false;
        // Substring rule again: "docx" and "docm" also pass the shorter "doc" test, and "dotx" and
        // "dotm" pass "dot".
        String extension = getFileExtension(fileName).toLowerCase();
        if (extension.contains("doc")  || extension.contains("docx") || extension.contains("docm") || extension.contains("dotm") || extension.contains("dot") || extension.contains("dotx")  || extension.contains("odt")) {
            ret = true;
        }
        return ret;
    }

    public static boolean isMarkUpFile(String fileName) {
        boolean ret = false;
        String extension = getFileExtension(fileName).toLowerCase();
        // By Java precedence this reads as (no "mhtml" and has "html") or has "mhml" or has "xml".
        // So "mhtml" gives false, "xhtml" gives true, and any extension containing "xml" is
        // accepted whatever else it holds.
        if (!extension.contains("mhtml") && extension.contains("html") || extension.contains("mhml") || extension.contains("xml")) {
            ret = true;
        }
        return ret;
    }

    public static boolean isPdfFile(String fileName) {
        boolean ret = false;
        String extension = getFileExtension(fileName).toLowerCase();
        if (extension.contains("pdf")) {
            ret = true;
        }
        return ret;
    }

    public static boolean isTextFile(String fileName) {
        boolean ret = false;
        String extension = getFileExtension(fileName).toLowerCase();
        // Any extension containing "txt" counts here, whereas fileOpen uses an exact "txt"
        // comparison.
        if (extension.contains("txt")) {
            ret = true;
        }
        return ret;
    }

    public static boolean isHwpFile(String fileName) {
        boolean ret = false;
        String extension = getFileExtension(fileName).toLowerCase();
        // "hml" matches every extension containing it, including "mhml". Because isFileViewerType
        // tests this before isMarkUpFile, such names are settled at this branch.
        if ( extension.contains("hwp")|| extension.contains("hwpx")|| extension.contains("hml")) {
            ret = true;
        }
        return ret;
    }

    public static boolean isHwxFile(String fileName) {
        boolean ret = false;
        String extension = getFileExtension(fileName).toLowerCase();
        if (extension.contains("hwx")) {
            ret = true;
        }
        return ret;
    }

    public static boolean isThmxFile(String fileName) {
        boolean ret = false;
        String extension = getFileExtension(fileName).toLowerCase();
        if (extension.contains("thmx")) {
            ret = true;
        }
        return ret;
    }

    public static boolean isMsg(String fileName) {
        boolean ret = false;

        String extension = getFileExtension(fileName).toLowerCase();
        if (extension.contains("msg")) {
            ret = true;
        }
        return ret;
    }

    public static boolean isEml(String fileName) {
        boolean ret = false;

        String extension = getFileExtension(fileName).toLowerCase();
        if (extension.contains("eml")) {
            ret = true;
        }
        return ret;
    }

    public static boolean isImageFile(String fileName) {
        boolean ret = false;
        String extension = getFileExtension(fileName).toLowerCase();
        // "tiff" passes through "tif", while "jpeg" needs its own test because it does not contain
        // "jpg".
        if (extension.contains("png") || extension.contains("jpg")|| extension.contains("tif")|| extension.contains("tiff")|| extension.contains("gif")|| extension.contains("jpeg")|| extension.contains("bmp")) {
            ret = true;
        }
        return ret;
    }

    public static boolean isFileViewerType(@Nullable String fileName, @Nullable String fileSRNO, Context context) {
        boolean ret = false;

        // A null or empty serial number, or a null name, returns false before any extension test.
        // The serial is checked first so that a cloud-storage marker rejects even a viewable name.
        if (TextUtils.isEmpty(fileSRNO)) {
            return false;
        }

        if (fileName == null) {
            return false;
        }

        // 클라우드 저장소 파일은 제외
        if (fileSRNO.contains("DROPBOX")
                || fileSRNO.contains("GOOGLEDRIVE")
                || fileSRNO.contains("ONEDRIVE")) {
            return false;
        }

        // The chain stops at the first family that matches, and each matching branch sets true.
        // Example: "memo.TXT" with serial "123" fails the office, pdf and hwp tests and passes
        // isTextFile.
        if (isExcelFile(fileName)) {
            ret = true;
        } else if (isPowerPointFile(fileName)) {
            ret = true;
        } else if (isWordFile(fileName)) {
            ret = true;
        } else if (isThmxFile(fileName)) {
            ret = true;
        } else if (isPdfFile(fileName)) {
            ret = true;
        } else if (isHwpFile(fileName)) {
            ret = true;
        } else if (isHwxFile(fileName)) {
            ret = true;
        } else if (isTextFile(fileName)) {
            ret = true;
        } else if (isImageFile(fileName)) {
            ret = true;
        } else if (isMarkUpFile(fileName)) {
            ret = true;
        } else if (isEml(fileName)) {
            ret = true;
        } else if (isMsg(fileName)) {
            ret = true;
        } else if (Conf.IS_MIRAE_ASSET) {
            String extension = getFileExtension(fileName).toLowerCase();
            if (extension.contains("css")|| extension.contains("js")|| extension.contains("sql")) {
                ret = true;
            }
        }

        return ret;
    }

    public static String isFileTypeFromFileViewer(String fileName) {
        // "IMAGE" for names isImageFile accepts, "FILE" for everything else, including names the
        // viewer check would reject.
        if (isImageFile(fileName)) {
            return "IMAGE";
        } else {
            return "FILE";
        }
    }


    public static void fileOpen(Activity activity, String filePath) {
        Intent newIntent = null;
        File file = null;
        String mimeType = null;
        file = new File(filePath);
        newIntent = new Intent(Intent.ACTION_VIEW);
        if (isExcelFile(filePath)) {
            mimeType = "application/vnd.ms-excel";
        } else if (isPowerPointFile(filePath)) {
            mimeType = "application/vnd.ms-powerpoint";
        } else if (isWordFile(filePath)) {
            mimeType = "application/msword";
        } else if (isHwpFile(filePath)) {
            mimeType = "application/haansofthwp";
        } else if (isPdfFile(filePath)) {
            mimeType = "application/pdf";
        } else if (isImageFile(filePath)) {
            mimeType = "image" + "/*"; //모든 이미지
        } else if (getFileExtension(filePath).toLowerCase().equalsIgnoreCase("txt")) {
            mimeType = "text" + "/*";
        } else {
            // Any other extension shows a dialog that names the extension and returns early, so
            // neither the scan broadcast nor the view intent is sent.
            new MaterialDialog.Builder(activity)
                    .title(R.string.ANOT_A_000)
                    .content(String.format(activity.getString(R.string.DOWN_MSG_008), getFileExtension(filePath)))
                    .positiveText(R.string.ANOT_A_001)
                    .show();
            return;
        }
        // The media-scan broadcast is sent before the viewer starts, for every supported type.
        refreshMediaStorage(activity, file);

        if (OsVersions.INSTANCE.isGreaterThanOrEqualsN()) {
            Uri contentUri = FileProvider.getUriForFile(activity, "com.morningmate.flow.provider", file);
            newIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            newIntent.setDataAndType(contentUri, mimeType);
        } else {
            newIntent.setDataAndType(Uri.fromFile(file), mimeType);
        }

        // If no installed app handles the type, startActivity throws ActivityNotFoundException,
        // which this method lets propagate.
        activity.startActivity(newIntent);
    }

    public static void refreshMediaStorage(Activity activity, File file) {
        // Asks the media scanner to index this single file. sendBroadcast returns without waiting
        // for the scan to finish.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(file));
        activity.sendBroadcast(scanIntent);
    }

    public static float dp2px(Context context, float dp) {
        // Returns the unrounded float: 10dp at density 2.75 gives 27.5.
        final float scale = context.getResources().getDisplayMetrics().density;
        return dp * scale;
    }

    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest integer: 10dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round((float) dp * density);
    }

    public static AttachFileItem convertToAttachImageItem(PhotoFileItem photoFileItem) {
        // Copies only the serial number, original name, size and image URL; the other
        // AttachFileItem fields keep their defaults.
        AttachFileItem attachFileItem = new AttachFileItem();
        attachFileItem.setATCH_SRNO(photoFileItem.getAttachSrno());
        attachFileItem.setFILE_NAME(photoFileItem.getOrFileName());
        attachFileItem.setFILE_SIZE(photoFileItem.getFileSize());
        attachFileItem.setATCH_URL(photoFileItem.getImageUrl());

        return attachFileItem;
    }

    public static AttachFileItem convertToAttachImageItem(ProjectFileData projectFileData) {
        // Same four-field copy as the PhotoFileItem overload, taken from the project file record.
        AttachFileItem attachFileItem = new AttachFileItem();
        attachFileItem.setATCH_SRNO(projectFileData.getAtchSrno());
        attachFileItem.setFILE_NAME(projectFileData.getOrcpFileNm());
        attachFileItem.setFILE_SIZE(projectFileData.getFileSize());
        attachFileItem.setATCH_URL(projectFileData.getAtchUrl());

        return attachFileItem;
    }

    @NonNull
    public static String getDomainFromUrl(Context context) {
        try {
            URI uri = new URI(BizPref.Config.INSTANCE.getBizDomainUrl(context));
            String domain = uri.getHost();


            // A value without a scheme, such as "example.com", parses with a null host and gives
            // "". A malformed value throws URISyntaxException and also gives "".
            return domain != null ? domain.startsWith("www.") ? domain.substring(4) : domain : "";

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getAccessToken(Context context) {
        String encodeStr = "";

        try {
            // The user id goes through AES256Util.aesEncode with the stored key and is then
            // URL-encoded as UTF-8 so it can sit in a query string. Any failure leaves the empty
            // string.
            encodeStr = URLEncoder.encode(AES256Util.aesEncode(BizPref.Config.INSTANCE.getUserId(context), BizPref.Config.INSTANCE.getUserIdKey()), Charsets.UTF_8.name());
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return encodeStr;
    }

    public static String getAccessTokenForDashboard(Context context, String time) {
        String encodeStr = "";

        try {
            // Builds {"USER_ID": ..., "TIME": time} and encrypts its JSON text, so the token
            // changes with the time value the caller passes in.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", BizPref.Config.INSTANCE.getUserId(context));
            jsonObject.put("TIME", time);
            encodeStr = URLEncoder.encode(AES256Util.aesEncode(jsonObject.toString(), BizPref.Config.INSTANCE.getUserIdKey()), Charsets.UTF_8.name());
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return encodeStr;
    }

    public static boolean isELand(Context context) {
        // The sub-domain is lowercased first, so the comparison is case-insensitive.
        String subDomain = BizPref.Config.INSTANCE.getSubDomain(context).toLowerCase();
        return "eland".equals(subDomain);
    }

    public static boolean isSoil(Context context) {
        // Exact, case-sensitive match on the institution id. Calling equals on the literal keeps a
        // null id returning false.
        return "SOIL_1".equals(BizPref.Config.INSTANCE.getUseInttId(context));
    }

    public static int getChatBotLongTextLength(Context context) {
        // The isELand branch and the default both return 100; only isSoil raises the limit to
        // 1000.
        if (isELand(context)) {
            return 100;
        } else if (isSoil(context)) {
            return 1000;
        }
        return 100;
    }

    public static boolean isFastBox(Context context) {
        return "FASTBOX_1".equals(BizPref.Config.INSTANCE.getUseInttId(context));
    }

    public static boolean isHEC(Context context) {
        return "HEC_1".equals(BizPref.Config.INSTANCE.getUseInttId(context));
    }

    public static boolean isEnterpriseGuest(boolean isGuest) {
        // True only for a guest on a build where Conf.isCloud() is false.
        return !Conf.isCloud() && isGuest;
    }

    public static boolean isGuest(Context context) {
        String uiCode = BizPref.Config.INSTANCE.getUseInttId(context);
        // The prefix test is case-insensitive through toUpperCase: an id beginning with any of the
        // three prefixes, in any letter case, counts as a guest.
        String upperUiCode = uiCode.toUpperCase();
        return upperUiCode.startsWith("KAKAO_") || upperUiCode.startsWith("GMAIL_") || upperUiCode.startsWith("BFLOW_");
    }

    public static boolean isEmro(Context context) {
        String subDomain = BizPref.Config.INSTANCE.getSubDomain(context).toLowerCase();
        return "emro".equals(subDomain);
    }

    public static boolean isSem(Context context) {
        // isSem, isSeco and isMobis follow isSoil: an exact, case-sensitive match on the
        // institution id, false for null.
        String uiCode = BizPref.Config.INSTANCE.getUseInttId(context);
        return "SEM_1".equals(uiCode);
    }

    public static boolean isSeco(Context context) {
        String uiCode = BizPref.Config.INSTANCE.getUseInttId(context);
        return "SECO_1".equals(uiCode);
    }

    public static boolean isMobis(Context context) {
        String uiCode = BizPref.Config.INSTANCE.getUseInttId(context);
        return "MOBIS_1".equals(uiCode);
    }

    public static boolean isOrganizationType(Context context, String dvsnTreeYN) {
        boolean ret = false;

        // Either build flag forces false regardless of the server value. Otherwise only the exact
        // string "Y" enables the tree, so "y" or null give false.
        if (Conf.IS_FLOW || Conf.IS_MORNING_MATE) {
            ret = false;
        } else {
            ret = "Y".equals(dvsnTreeYN);
        }

        return ret;
    }


    public static float getPx(float dp) {
        // Reads density from the application context, so no caller context is needed.
        float density = Collabo.getContext().getResources().getDisplayMetrics().density;

        // Density is scaled before dividing: 1.0 becomes 4.0, 1.5 becomes 3.0 and 2.0 becomes 4.0,
        // while other densities stay as they are. Example: 40 at density 2.0 returns 40 / 4.0 =
        // 10, and at density 3.0 it returns about 13.3.
        if (density == 1.0) {
            density *= 4.0;
        } else if (density == 1.5) {
            density *= 2.0;
        } else if (density == 2.0) {
            density *= 2.0;
        }

        return dp / density;
    }

    public static int getDp(float px) {
        float density = Collabo.getContext().getResources().getDisplayMetrics().density;
        // Multiplies the argument by density and rounds: 10 at density 3.0 returns 30.
        return Math.round(px * density);
    }

    public static int getEnterColor(Context context, String theme) {
        // Theme names match exactly and case-sensitively, and an unknown name falls through to
        // colorPrimary. A null theme throws NullPointerException at the first equals.
        if (theme.equals("HYUNDAI")) {
            return ContextCompat.getColor(context, R.color.colorPrimaryHyundai);
        } else if (theme.equals("KIA")) {
            return ContextCompat.getColor(context, R.color.colorPrimaryKia);
        } else if (theme.equals("MOBIS")) {
            return ContextCompat.getColor(context, R.color.colorPrimaryMobis);
        } else if (theme.equals("KIMCHANG")) {
            return ContextCompat.getColor(context, R.color.colorPrimaryKimchang);
        } else if (theme.equals("KTFLOW")) {
            return ContextCompat.getColor(context, R.color.colorPrimaryKTFlow);
        } else if (theme.equals("KBCAPITAL")) {
            return ContextCompat.getColor(context, R.color.colorPrimaryKbcapital);
        } else if (theme.equals("SPC")) {
            return ContextCompat.getColor(context, R.color.colorPrimarySPC);
        } else if (theme.equals("DGBCAP")) {
            return ContextCompat.getColor(context, R.color.colorPrimaryDgbcap);
        }
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }

    public static String getURLEncode(String str) {
        String result = "";
        try {
            // Form-style encoding: "a b&c" becomes "a+b%26c". If encoding fails, the empty string
            // is returned.
            result = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            PrintLog.printException(e);
            PrintLog.printSingleLog("sds", "error >> " + e.toString());
        }
        return result;
    }

    public static String getAttachFileDecodeUrl(Context context , String str) {
        try {
            // The versionName has its dots and commas removed and is read as one integer, so
            // "4.3.0" becomes 430 and passes the >= 422 test. A versionName containing letters
            // makes parseInt throw, the outer catch logs it, and str comes back unchanged.
            if(Integer.parseInt(PackageManagerCompatKt.packageInfo(context.getPackageManager() ,context.getPackageName(),0).versionName.replace("." ,"").replace("," ,"").trim())>=422){
                // Only strings without "http" are treated as encoded and passed to
                // AES256Util.docDecode. If decoding throws, the original string is returned.
                if( !str.contains("http")) {
                    try {
                        str = AES256Util.docDecode(str);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return str;
    }

    public static String getBase64encode(String str) {
        String retval = "";
        try {
            // NO_WRAP keeps the output on one line with no trailing newline. On failure the empty
            // string is returned.
            retval = Base64.encodeToString(str.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (Exception e) {
            PrintLog.printException(e);
            PrintLog.printSingleLog("sds", "error >> " + e.toString());
        }
        return retval;
    }

    public static String getJson(JSONObject json, String key) {
        String value = "";

        try {
            // A missing key gives "". A non-string value, such as a number, fails the cast, is
            // logged and also gives "".
            if (json.has(key)) {
                value = (String) json.get(key);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return value;
    }

    public static Uri getCameraCaptureUri(Context context , String cameraImageUrl) {
        Uri result = null;
        try {
            if (OsVersions.INSTANCE.isGreaterThanOrEqualsN()) {
                result = FileProvider.getUriForFile(context, "com.morningmate.flow.provider", new File(cameraImageUrl));
            } else {
                result = Uri.fromFile(new File(cameraImageUrl));
            }

        } catch (Exception e) {
            PrintLog.printException(e);

            result = Uri.fromFile(new File(cameraImageUrl));
        }
        return result;
    }

    public static String getImageFileUrl(Context context , String fileName) {
        String fileUrl = "";
        try {
            // mkdir creates one level only, so Pictures must exist before Pictures/FLOW can be
            // made. Only the folders are created here, not the image file itself.
            File picturesFolder = new File(context.getExternalFilesDir(null) + "/Pictures"); // 일반 폴더
            if (!picturesFolder.exists()) {
                picturesFolder.mkdir();
            }
            File flowFolder = new File(context.getExternalFilesDir(null) + "/Pictures/FLOW"); // 일반 폴더
            if (!flowFolder.exists()) {
                flowFolder.mkdir();
            }
            // Example: fileName "cap01" gives <external files dir>/Pictures/FLOW/cap01.jpg, so
            // callers pass the name without its extension.
            fileUrl = context.getExternalFilesDir(null) + "/Pictures/FLOW" + "/" + fileName + ".jpg";

        } catch (Exception e) {

            PrintLog.printException(e);
        }
        return fileUrl;
    }

    /**
     * 캐시 폴더 내 TEMP 경로의 이미지 파일 경로 반환
     * */
    public static String getTempCacheImageFileUrl(Context context , String fileName) {
        String fileUrl = "";
        try {
            // Only builds the path; unlike getImageFileUrl, it does not create the TEMP folder.
            fileUrl = context.getCacheDir() + "/TEMP" + "/" + fileName + ".jpg";

        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return fileUrl;
    }

    /**
     * 현재 시각을 파일명으로 하는 임시 이미지 파일 경로 반환
     * */
    public static String getTempImageFileUrl(Context context) {
        String fileUrl = "";
        try {
            File picturesFolder = new File(context.getExternalFilesDir(null) + "/Pictures"); // 일반 폴더
            if (!picturesFolder.exists()) {
                picturesFolder.mkdir();
            }
            File flowFolder = new File(context.getExternalFilesDir(null) + "/Pictures/FLOW"); // 일반 폴더
            if (!flowFolder.exists()) {
                flowFolder.mkdir();
            }
            // The name has one-second resolution, so two calls within the same second return the
            // same path.
            String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime());
            fileUrl = context.getExternalFilesDir(null) + "/Pictures/FLOW" + "/" + fileName + ".jpg";

        } catch (Exception e) {

            PrintLog.printException(e);
        }
        return fileUrl;
    }

    public static String getCacheImageFileUrl(Context context , String fileName) {
        String fileUrl = "";
        try {
            // The path sits directly in the cache directory: "abc" gives <cache dir>/abc.jpg.
            fileUrl = context.getCacheDir() + "/" + fileName + ".jpg";
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return fileUrl;
    }

    public static String getCacheThumbImageFileUrl(Context context , String fileName, String type) {
        String fileUrl = "";
        try {
            // type is appended as-is, so it must include its own dot: ("abc", ".png") gives <cache
            // dir>/thumbnail_abc.png.
            fileUrl = context.getCacheDir() + "/thumbnail_" + fileName + type;
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return fileUrl;
    }

    public static void openBrowser(Context context, String url){
        try {
            if(!url.startsWith("http")){
                url = "https://"+url;
            }
            url = url.replace("\u2011","-");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "text/html");
            context.startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            PrintLog.printException(anf);
            try {
                Intent intent = new Intent(context, WebBrowser.class);
                intent.putExtra("KEY_URL" , url);
                context.startActivity(intent);
            } catch (Exception e) {
                PrintLog.printException(anf);
                // com.android.chrome 는 Android 스마트폰 기본 크롬 App ID
                openPlayStore(context , "com.android.chrome");
            }
        }
    }

    /**
     * Same steps and fallbacks as the two-argument overload.
     */
    public static void openBrowser(Context context, String url , String type){
        try {
            if(!url.startsWith("http")){
                url = "https://"+url;
            }
            url = url.replace("\u2011","-");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "text/html");
            context.startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            PrintLog.printException(anf);
            try {
                Intent intent = new Intent(context, WebBrowser.class);
                intent.putExtra("KEY_URL" , url);
                context.startActivity(intent);
            } catch (Exception e) {
                PrintLog.printException(anf);
                // com.android.chrome 는 Android 스마트폰 기본 크롬 App ID
                openPlayStore(context , "com.android.chrome");
            }
        }
    }

    public static void openCloudStorageFile(Context context, String url ){
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The URL first goes through getAttachFileDecodeUrl, so a stored value without "http"
            // can be decoded before it is opened. A missing handler is only logged, with no in-app
            // fallback.
            url = CommonUtil.getAttachFileDecodeUrl(context,url);
            intent.setDataAndType(Uri.parse(url), "text/html");
            context.startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            PrintLog.printException(anf);
        }
    }

    public static void openGoogleDriveFile(Context context, String url ){
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Same decode-then-view steps as openCloudStorageFile.
            url=CommonUtil.getAttachFileDecodeUrl(context,url);
            intent.setDataAndType(Uri.parse(url), "text/html");
            context.startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            PrintLog.printException(anf);
        }
    }

    public static void openPlayStore(Context context , String appId) {
        try {
            // First tries the market: scheme, which a store app handles. Without one, it opens the
            // https store page in any browser, and if that also fails the error is only logged.
            String url = "market://details?id=";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url + appId));
            context.startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            PrintLog.printException(anf);
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appId));
                context.startActivity(intent);
            } catch (Exception e) {
                PrintLog.printException(anf);
            }
        }
    }

    public static String getSHA256(String str) {
        String SHA = "";
        try{
            // SHA-256 over the UTF-8 bytes, rendered as 64 lowercase hex characters.
            MessageDigest sh = MessageDigest.getInstance("SHA-256");
            sh.update(str.getBytes("UTF-8"));
            byte byteData[] = sh.digest();
            StringBuffer sb = new StringBuffer();
            for(int i = 0 ; i < byteData.length ; i++){
                // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1 while
                // keeping zero padding. Byte 0x0a becomes "10a" and then "0a"; byte -1 masks to
                // 0xff, giving "1ff" and then "ff".
                sb.append(Integer.toString((byteData[i]&0xff) + 0x100, 16).substring(1));
            }
            SHA = sb.toString();
            PrintLog.printSingleLog("sds", "getSHA256 // SHA >> " + SHA);

        }catch(NoSuchAlgorithmException e){
            PrintLog.printException(e);
            PrintLog.printSingleLog("sds", "getSHA256 // error 1 >> " + e.toString());
            SHA = "";
        } catch (UnsupportedEncodingException e) {
            PrintLog.printException(e);
            PrintLog.printSingleLog("sds", "getSHA256 // error 2 >> " + e.toString());
            SHA = "";
        }
        return SHA;
    }

    public static String getNumComma(String num) {
        String strNum = num;

        try {
            // Groups digits with the default locale's separator: "1234567" becomes "1,234,567" in
            // an English locale. Decimal or non-numeric input returns the original string.
            strNum = String.format("%,d", Long.parseLong(num));
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return strNum;
    }

    public static String getMaxTotalNotiCount(String alarmCount) {
        String strCount = "0";


        try {
            // Zero, negative and unparsable counts all give "0", and anything above 999 is clamped
            // to "999" with no plus sign.
            int count = Integer.parseInt(alarmCount);

            if (count > 0) {
                if (count > 999) {
                    strCount = "999";
                } else {
                    strCount = Integer.toString(count);
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return strCount;
    }

    public static String getMaxChattingCount(String count) {
        String strCount = "0";

        try {
            // Values from 0 to 300 are shown as is, 301 or more become "300+", and negatives or
            // parse failures give "0".
            int noReadCnt = Integer.parseInt(count);
            if ( noReadCnt >= 0) {
                if ( noReadCnt > 300) {
                    strCount = "300+";
                } else {
                    strCount = Integer.toString(noReadCnt);
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return strCount;
    }

    public static ArrayList<ProjectFileData> getPictureArrayList(ArrayList<PhotoFileItem> photoFileItemList) {
        ArrayList<ProjectFileData> listData = new ArrayList<>();

        // Each photo becomes a ProjectFileData with type "2", copying the id, name, image and
        // thumbnail paths, expiry flag, size, institution id and random key. The list order is
        // kept.
        for(int i=0; i < photoFileItemList.size(); i++) {
            ProjectFileData projectFileData = new ProjectFileData();
            projectFileData.setType("2");
            projectFileData.setAtchSrno(photoFileItemList.get(i).getAttachSrno());
            projectFileData.setOrcpFileNm(photoFileItemList.get(i).getOrFileName());
            projectFileData.setFileStrgPath(photoFileItemList.get(i).getImageUrl());
            projectFileData.setThumImgPath(photoFileItemList.get(i).getThumbnailImageUrl());
            projectFileData.setExpryYn(photoFileItemList.get(i).getExpryYn());
            projectFileData.setFileSize(photoFileItemList.get(i).getFileSize());
            projectFileData.setUseInttId(photoFileItemList.get(i).getUseInttId());
            projectFileData.setRandKey(photoFileItemList.get(i).getRandKey());

            listData.add(projectFileData);
        }
        return listData;
    }

    public static String getSumTextWords(String target1, String target2,String separator){

        // Joins only when both parts are non-empty: ("a", "b", "/") gives "a/b", ("a", "", "/")
        // gives "a", and two empty or null parts give "".
        if ( !TextUtils.isEmpty(target1) && !TextUtils.isEmpty(target2)){
            return target1+separator+target2;
        }else if (!TextUtils.isEmpty(target1) && TextUtils.isEmpty(target2)){
            return target1;
        }else if (TextUtils.isEmpty(target1) && !TextUtils.isEmpty(target2)){
            return target2;
        }else{
            return "";
        }
    }

    public static Locale getResourceLocale(){
        // Reads the system configuration rather than the app's, so an app-level locale override
        // does not change the result. From N, the first entry of the locale list is used.
        return OsVersions.INSTANCE.isGreaterThanOrEqualsN() ?
                Resources.getSystem().getConfiguration().getLocales().get(0) :
                Resources.getSystem().getConfiguration().locale;
    }

    public static <T> Gson getGsonBuilder(Class<T> clsName ){
        // Builds a new Gson on each call, with nulls serialized and the
        // NullToEmptyStringAdapterFactory adapters registered.
        Gson gson = new GsonBuilder().serializeNulls()
                .registerTypeAdapterFactory(new NullToEmptyStringAdapterFactory())
                .create();
        return gson;
    }

    public static String getGuessFileName(String url, String contentDisposition, String mimeType){
        String fileName = "";

        String filename = "";
        String extension = "";
        String fileExtension = "";
        try {
            // URLUtil guesses a name from the URL, Content-Disposition and MIME type. That name is
            // URL-decoded, and if the header has a filename= part, its extension replaces the
            // guessed one.
            filename = URLUtil.guessFileName(url, contentDisposition, mimeType);
            fileName = filename;
            extension = getFileExtension(filename);

            fileName = URLDecoder.decode(filename,"UTF-8");
            // Content-Disposition 의 filename 확장자로 교체
            String[] dispoSplit = contentDisposition.split ("filename=");
            // Example: a guessed "report.bin" with the header attachment; filename="report.pdf"
            // gives extension "bin", fileExtension "pdf" and the result "report.pdf". replace
            // swaps every ".bin" in the name, not just the last one.
            if (dispoSplit.length > 1) {
                fileExtension = dispoSplit[1].replace("filename=", "");
                fileExtension = fileExtension.replace("\"", "").trim();
                fileExtension = CommonUtil.getFileExtension(fileExtension);
                fileName = fileName.replace("."+extension, "."+fileExtension);
            }

        } catch (Exception e) {
            PrintLog.printErrorLog("sds", e.getMessage());
            ErrorUtils.SendException(e , "getGuessFileName // url >> " + url + " // contentDisposition >> " + contentDisposition + " // mimeType >> " + mimeType + " // extension >> " + extension + " // fileExtension >> " + fileExtension);
        } finally {
            // Returning from finally hands back whatever fileName held when a step failed. For
            // example, a null contentDisposition fails at split and returns the already decoded
            // name.
            return fileName;
        }
    }

    public static String getMimeType(String encodeUrl) {
        String type = null;

        try {
            // The raw name is URL-encoded before extension lookup, so "a b.pdf" becomes "a+b.pdf",
            // yielding extension "pdf" and type "application/pdf". Unknown extensions or errors
            // return null.
            String extension = MimeTypeMap.getFileExtensionFromUrl(URLEncoder.encode(encodeUrl, "UTF-8"));
            if (extension != null) {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                type = mime.getMimeTypeFromExtension(extension);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return type;
    }

}
