/*
 * Checks whether an attachment or image may be opened, then routes the server's file-check reply
 * (ActFileCheckData) to a viewer, media player, cloud-storage link or download. The check methods
 * run first and invoke the supplied callback only when no rule blocks the file.
 * getActFileCheckMode yields one of the mode constants. responseActFileCheck acts on the reply and
 * calls onCheckPermission when the file falls through to saving, and downloadFileAfterActFileCheck
 * picks which item to hand to FileDownloadManager. The object holds no mutable state, only the
 * constants at its end.
 */
package com.ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.talrero.conf.EnterConfig
import com.dorroro.calendar.event.detail.ToastUtil
import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.FileExtension
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.file.ActFileCheckData
import com.brilalin.bizplay.collabo.content.video.VideoPlayerActivity
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.conf.R

/**
 * 파일 접근 및 보안 검증 로직을 담당하는 유틸 클래스
 */
object FileSecurityUtil {

    fun checkAttachFileBeforeActFileCheck(
        context: Context,
        fileItem: AttachFileItem,
        prjAuth: String?,
        selfYn: String?,
        mngrDsnc: String?,
        downOnly: Boolean = false,
        funcDeployList : FUNC_DEPLOY_LIST?,
        onDownload: () -> Unit
    ){
        // The status rule on these builds comes before every other check, so a file with stts "D"
        // or "Y" is refused even when the user would pass the permission checks.
        if ((Conf.IS_BGF || Conf.IS_PSNM) && ("D" == fileItem.stts || "Y" == fileItem.stts)) {
            ToastUtil.showToast(context, R.string.POSTDETAIL_A_BGF_001, context, 0)
            return
        }

        // The permission branch runs only when NEW_FILE_VIEWER is null or blank, Polaris is off,
        // and the file is either not a viewer type or downOnly is set. For example, a viewer-type
        // file with a non-blank NEW_FILE_VIEWER goes to the DRM and extension checks instead.
        if (funcDeployList?.NEW_FILE_VIEWER.isNotNullOrBlank().not()
            && (CommonUtil.isFileViewerType(fileItem.FILE_NAME, fileItem.ATCH_SRNO, context).not() || downOnly)
            && EnterConfig.Krx.isEnabledPolaris.not()) {
            // Blocks when the project restricts files ("Y") and the user is neither the uploader
            // nor a manager; any null value fails its comparison and so does not block.
            if ("Y" == prjAuth && "N" == selfYn && "N" == mngrDsnc) {
                ToastUtil.showToast(context, R.string.POSTDETAIL_A_036, context, 0)
                return
            }
        } else {
            // The server-supplied DRM message is shown as is and stops the flow before the
            // extension filter is consulted.
            if (fileItem.DRM_MSG.isNotNullOrEmpty()) {
                UIUtils.CollaboToast.makeText(context, fileItem.DRM_MSG, 0).show()
                return
            }

            if (FileExtensionFilter.isOpenableFile(fileItem.FILE_NAME, funcDeployList).not()) {
                ToastUtil.showToast(context, R.string.FILES_A_013, context, 0)
                return
            }
        }
        // Reached only when no branch above returned.
        onDownload()
    }

    fun checkImageBeforeActFileCheck(
        context: Context,
        photoStts: String?,
        prjAuth: String?,
        selfYn: String?,
        mngrDsnc: String?,
        isOffProjectFilePermissionSeparation: Boolean,
        onDownload: () -> Unit
    ){
        if ((Conf.IS_BGF || Conf.IS_PSNM) && ("D" == photoStts || "Y" == photoStts)) {
            ToastUtil.showToast(context, R.string.POSTDETAIL_A_BGF_001, context, 0)
            return
        } else {
            // Unlike the attachment check, the permission rule applies here only when the
            // separation flag is set.
            if (isOffProjectFilePermissionSeparation && "Y" == prjAuth && "N" == selfYn && "N" == mngrDsnc) {
                ToastUtil.showToast(context, R.string.POSTDETAIL_A_036, context, 0)
                return
            }
        }
        onDownload()
    }

    fun downloadFileAfterActFileCheck(
        activity: Activity,
        fileItem: AttachFileItem?,
        response: ActFileCheckData,
        funcDeployList: FUNC_DEPLOY_LIST
    ) {
        // On these builds a fresh item is built that takes its URL and viewer URL from the reply.
        // A null fileItem yields size 0 and empty name and id.
        if (Conf.IS_KSFC || EnterConfig.Krx.isEnabledPolaris) {
            val copyImageItem = AttachFileItem()
            copyImageItem.fileSize = fileItem?.fileSize ?: 0
            copyImageItem.ATCH_URL = response.filePath
            copyImageItem.FILE_NAME = fileItem?.FILE_NAME  ?: ""
            copyImageItem.VIEWER_URL = response.viewerUrl
            copyImageItem.FILE_IDNT_ID = fileItem?.FILE_IDNT_ID ?: ""
            FileDownloadManager().downloadStart(activity, copyImageItem, funcDeployList)
        } else if ("SAVE" == response.mode) {
            FileDownloadManager().downloadStart(activity, fileItem, funcDeployList)
        } else if (FileExtension.isMediaFile(response.viewerUrl)) {
            if (Conf.IS_PSNM) {
                val psnMediaItem = AttachFileItem()
                psnMediaItem.fileSize = fileItem?.fileSize ?: 0
                psnMediaItem.ATCH_URL = response.filePath
                psnMediaItem.FILE_NAME = fileItem?.FILE_NAME ?: ""
                // This copy keeps the item's own viewer URL, while the branch above takes the
                // reply's.
                psnMediaItem.VIEWER_URL = fileItem?.VIEWER_URL ?: ""
                psnMediaItem.FILE_IDNT_ID = fileItem?.FILE_IDNT_ID ?: ""
                FileDownloadManager().downloadStart(activity, psnMediaItem, funcDeployList)
            } else {
                FileDownloadManager(response.errorOrCanSave).downloadStart(activity, fileItem, funcDeployList)
            }
        }
    }

    /**
     * Precedence: downOnly forces SAVE; otherwise a media file gets STREAMING when streaming is
     * on. Failing that, viewer types and media files get DOC-VIEWER, so a media file with
     * streaming off is opened in the document viewer.
     */
    fun getActFileCheckMode(context: Context, fileName: String?, atchSrno: String?, isOnStreamingMode : Boolean, isDownOnly: Boolean = false): String {
        var mode = MODE_SAVE
        if (isDownOnly.not()) {
            if (isOnStreamingMode && FileExtension.isMediaFile(fileName)) {
                mode = MODE_STREAMING
            } else if (CommonUtil.isFileViewerType(fileName, atchSrno, context) || FileExtension.isMediaFile(fileName)){
                mode = MODE_DOC_VIEWER
            }
        }
        return mode
    }

    fun parseAtchSrnoWithRandKey(originAtchSrno: String, originRandKey: String): Pair<String, String> {
        var atchSrno = ""
        var randKey = ""
        try {
            // A value containing "FC:" is checked first, so it wins over "ECA:". For "FC:abc:123",
            // the last colon is at index 6, giving atchSrno "123" and randKey "abc" (indices 3 to
            // 6).
            if (originAtchSrno.indexOf("FC:") > -1) {
                atchSrno = originAtchSrno.substring(originAtchSrno.lastIndexOf(":") + 1, originAtchSrno.length)
                // With a single colon, as in "FC:123", the end index 2 is below the start index 3,
                // so substring throws and the catch restores both original values.
                randKey = originAtchSrno.substring(originAtchSrno.indexOf("FC:") + 3, originAtchSrno.lastIndexOf(":"))
            } else if (originAtchSrno.indexOf("ECA:") > -1) {
                atchSrno = originAtchSrno.substring(originAtchSrno.lastIndexOf(":") + 1, originAtchSrno.length)
                randKey = originAtchSrno.substring(originAtchSrno.indexOf("ECA:") + 4, originAtchSrno.lastIndexOf(":"))
            } else {
                atchSrno = originAtchSrno
                randKey = originRandKey
            }
        } catch (e: Throwable) {
            atchSrno = originAtchSrno
            randKey = originRandKey
        }
        return atchSrno to randKey
    }

    fun responseActFileCheck(activity: Activity, fileDownloadUrl: String?, atchUrl: String?, response: ActFileCheckData, isPlayOnly: Boolean = false, onCheckPermission: () -> Unit = {}) {
        // A non-empty error message ends handling before any routing.
        if (response.errMsg.isNotEmpty()) {
            UIUtils.CollaboToast.makeText(activity, response.errMsg, 0).show()
            return
        }

        if (Conf.IS_KSFC || EnterConfig.Krx.isEnabledPolaris) {
            // KSFC 인 경우
            onCheckPermission()
        } else {
            // These randKey values mark cloud-storage files, which are opened by URL and never
            // reach onCheckPermission.
            when (response.randKey) {
                "GOOGLEDRIVE", "ONEDRIVE", "DROPBOX" -> {
                    // The URL falls back from the reply's external URL to fileDownloadUrl, then to
                    // atchUrl, each skipped when null or empty.
                    var externalFileUrl = response.externalFileUrl ?: ""
                    if (externalFileUrl.isEmpty()) {
                        externalFileUrl = fileDownloadUrl ?: ""
                        if (externalFileUrl.isEmpty()) {
                            externalFileUrl = atchUrl ?: ""
                        }
                    }
                    CommonUtil.openCloudStorageFile(activity, externalFileUrl)
                }

                else -> {
                    if (MODE_SAVE != response.mode) {
                        // For non-SAVE replies, media plays only when isPlayOnly is set. Media
                        // without it falls through to onCheckPermission.
                        if (FileExtension.isMediaFile(response.viewerUrl)) {
                            if(isPlayOnly) {
                                // 미디어 플레이
                                val intent = Intent(activity, VideoPlayerActivity::class.java)
                                // The reply intent's "URL" extra is copied under "MEDIA_URL". When
                                // the extra is absent, the player starts without it.
                                response.intentData?.getStringExtra("URL")?.let { intent.putExtra("MEDIA_URL", it) }
                                activity.startActivity(intent)
                                return
                            }
                        } else {
                            // Non-media viewer replies always return here, even when intentData is
                            // null and nothing is started.
                            response.intentData?.let { activity.startActivity(it) }
                            return
                        }
                    }

                    // Reached for SAVE replies and for media replies when isPlayOnly is false.
                    onCheckPermission()
                }
            }
        }

    }

    /**
     * Same checks as checkAttachFileBeforeActFileCheck for an attachment that is opened rather
     * than only downloaded.
     */
    fun secureFile(
        context: Context,
        fileItem: AttachFileItem,
        projectAuth: String?,
        selfYn: String?,
        mngrDsnc: String?,
        funcDeploy: FUNC_DEPLOY_LIST?,
        openAttachFile: () -> Unit
    ) = checkAttachFileBeforeActFileCheck(context, fileItem, projectAuth, selfYn, mngrDsnc, false, funcDeploy, openAttachFile)

    /**
     * True when the project-permission rule blocks the file: the project restricts files and the
     * user is neither the uploader nor a manager. The rule applies while file permissions are not
     * separated, and always on the builds named by isRuleBuild.
     */
    fun isCombo(
        context: Context,
        prjAuth: String?,
        selfYn: String?,
        mngrDsnc: String?,
        isPermissionNotSeparated: Boolean,
        isRuleBuild: Boolean
    ): Boolean = (isPermissionNotSeparated || isRuleBuild) && "Y" == prjAuth && "N" == selfYn && "N" == mngrDsnc

    /**
     * Mode values returned by getActFileCheckMode and compared with response.mode.
     */
    const val MODE_DOC_VIEWER = "DOC-VIEWER"
    const val MODE_STREAMING = "STREAMING"
    const val MODE_SAVE = "SAVE"
    const val STATE_CAN_SAVE = "CanSave"
}
