package com.brilalin.bizplay.collabo

import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import java.io.File
import java.util.Locale

/**
 * 파일 관련 처리를 하기 위한 객체이다
 *
 */
object FileExtensionFilter {

    /**
     * Hwpx 확장자 포함 여부를 판단한다
     *
     * @param fileName 파일명
     */
    fun containHWPX(fileName: String): Boolean {
        // ROOT locale keeps "A.HWPX" matching on every device. A name without a dot gives an empty
        // extension.
        val fileExtension = File(fileName).extension.lowercase(Locale.ROOT)
        return fileExtension.equals("hwpx")
    }

    /**
     * 파일 열기 가능 여부를 판단한다
     *
     * @param fileName 파일명
     */
    fun isOpenableFile(fileName: String?, funcDeployList: FUNC_DEPLOY_LIST?): Boolean {
        if (fileName == null) return false
        var isOpenableFile = false
        val viewerHwpx = funcDeployList?.VIEWER_HWPX
        try {
            if (containHWPX(fileName)) {
                // hwpx opens only when VIEWER_HWPX is non-blank. A null deploy list counts as
                // unset.
                isOpenableFile = (viewerHwpx?.isNotBlank() == true)
            } else {
                isOpenableFile = true
            }
        }
        catch (e: Exception) {
            PrintLog.printException(e)
        }
        return isOpenableFile
    }
}
