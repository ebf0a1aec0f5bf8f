/*
 * Keeps extension groups as space- or comma-separated strings. getFileExtension takes the text
 * after the last dot of the escaped, lowercased name. isMediaFile checks that extension against
 * the media list by substring.
 */
package com.brilalin.bizplay.collabo.comm.util

import com.google.android.exoplayer2.util.Util

import java.util.Locale

class FileExtension {
    companion object{
        const val excel = "xls xlsx xlsb xlsm"
        const val powerPoint = "ppt pptx pptm pot potx potm pps ppsx ppsm ppa ppam"
        const val word = "doc docx docm dot dotx dotm"
        const val pdf = "pdf"
        const val video = "avi, mpg, mpeg, mpe, wmv, asf, asx, flv, rm, mov, dat, mpeg1, mpeg2, mpeg4, mp3, ogg, wma, wav, au, rm, mid, mp4, m4v"
        const val hwp = "hwp"
        const val html = "html"
        const val psd = "psd"
        const val ai = "ai"
        const val img = "jpg png gif jpeg bmp"
        const val zip = "zip"
        const val autoCad = "dwg dws dxf dwt plt lsp"
        const val media = "avi, mpg, mpeg, mpe, wmv, asf, asx, flv, rm, mov, dat, mpeg1, mpeg2, mpeg4, mp3, ogg, wma, wav, au, rm, mid, mp4, m4v"

        @JvmStatic
        fun isMediaFile(fileName: String?) : Boolean {
            if(fileName.isNullOrEmpty()) return false
            val ext = getFileExtension(fileName)
            // Substring matching means "mp" matches inside "mpg", and the length check rejects
            // one-letter extensions such as "a". For example, "Clip.MP4" gives "mp4", which
            // returns true.
            return media.contains(ext) && ext.length >= 2
        }

        @JvmStatic
        fun getFileExtension(fileName: String): String {
            val escapedName = Util.escapeFileName(fileName)
            // Without a dot, lastIndexOf gives -1 and the whole escaped name is returned.
            // Characters changed by escapeFileName also change the extension.
            return escapedName.substring(escapedName.lastIndexOf('.') + 1).lowercase(Locale.ROOT)
        }
    }
}
