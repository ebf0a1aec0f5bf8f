/*
 * Maps file names, cloud markers and Google document types to drawable icons and sets them on
 * ImageViews. Each show function turns the file name into a lowercase extension, sets an optional
 * DRM badge from a "Y" flag, and passes extension, cloudExtension and randKey to
 * FileExtensionEnum.iconOf. iconOf tries the Google document type first, then the storage marker
 * inside randKey, then the extension lists. Each show function has its own fallback drawable for
 * when nothing matches or an exception is thrown. getFileTypeWithCloudExtensionFileIcon uses the
 * same cloud lookups but falls back on a FileType name instead of an extension.
 */
package com.ui.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.ui.screen.search.types.FileType
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.R
import java.util.Locale

object FileUiUtil {

    /**
     * Checks in this order: Google document type from cloudExtension, then a storage marker
     * substring in randKey, then FileType. Whenever isNotNullOrBlank holds for cloudExtension,
     * googleDocsIconOf returns an entry, so randKey and fileType are never consulted.
     */
    @DrawableRes
    fun getFileTypeWithCloudExtensionFileIcon(
        fileType: String,
        cloudExtension: String,
        randKey: String
    ): Int {
        // For example, cloudExtension "form" gives CloudForm whatever randKey is, while
        // cloudExtension "" with randKey "A_DROPBOX" gives CloudDropBox.
        val fileExtensionEnum =
            FileExtensionEnum.googleDocsIconOf(cloudExtension) ?: FileExtensionEnum.cloudIconOf(
                randKey
            )

        if (fileExtensionEnum != null) return fileExtensionEnum.iconDrawableResId
        else {
            // When FileType.valueOf rejects fileType by throwing IllegalArgumentException, the
            // null result lets the elvis operator reach svg_file_016.
            return try {
                FileType.valueOf(fileType)
            } catch (e: IllegalArgumentException) {
                null
            }?.iconResId ?: R.drawable.svg_file_016
        }
    }

    fun showFileIcon(
        fileName: String,
        cloudExtension: String? = null,
        view: ImageView
    ) {
        // Splits on a literal dot and keeps the last non-empty piece. "a.b.PDF" gives "pdf" and
        // "file." gives "file". A name with no dot yields the whole name, which normally matches
        // no list. An empty name gives "".
        val fileNames = fileName.split("\\.".toRegex())
        val fileExtension = fileNames.lastOrNull { it.isNotEmpty() }?.lowercase(Locale.getDefault()) ?: ""

        // Any exception from the lookup or from setImageResource sets the default drawable, so the
        // view is never left without an icon.
        try {
            FileExtensionEnum.iconOf(extension = fileExtension, cloudExtension = cloudExtension)
                .let { view.setImageResource(it ?: R.drawable.ic_filebox_default) }
        } catch (e: Exception) {
            view.setImageResource(R.drawable.ic_filebox_default)
        }
    }

    /**
     * The cloudExtension lookup runs first, then randKey is checked for a storage marker, and the
     * extension lists are used only when both give null.
     */
    fun showFileIconWithCloud(
        randKey: String? = null,
        drmYn: String,
        fileName: String,
        cloudExtension: String? = null,
        view: ImageView,
        drmImage: ImageView?
    ) {
        // Only the exact string "Y" shows the badge. "y", "N" and every other value hide it with
        // GONE, which also removes its layout space. The Boolean shadows the String parameter from
        // here on.
        val drmYn: Boolean = drmYn == "Y"
        drmImage?.visibility = if (drmYn) View.VISIBLE else View.GONE

        val fileNames = fileName.split("\\.".toRegex())
        val fileExtension = fileNames.lastOrNull { it.isNotEmpty() }?.lowercase(Locale.getDefault()) ?: ""

        // For example, randKey "ONEDRIVE_1" with fileName "a.pdf" and no cloudExtension shows the
        // OneDrive icon, not the PDF icon.
        try {
            FileExtensionEnum.iconOf(
                randKey = randKey,
                extension = fileExtension,
                cloudExtension = cloudExtension
            )
                .let { view.setImageResource(it ?: R.drawable.ic_filebox_default) }
        } catch (e: Exception) {
            view.setImageResource(R.drawable.ic_filebox_default)
        }
    }

    /**
     * Runs the same steps, with the same lookup order and the same ic_filebox_default fallback, as
     * showFileIconWithCloud.
     */
    fun showPostFileIcon(
        randKey: String? = null,
        drmYn: String,
        fileName: String,
        cloudExtension: String? = null,
        view: ImageView,
        drmImage: ImageView?,
    ) {
        val drmYn: Boolean = drmYn == "Y"
        drmImage?.visibility = if (drmYn) View.VISIBLE else View.GONE

        val fileNames = fileName.split("\\.".toRegex())
        val fileExtension = fileNames.lastOrNull { it.isNotEmpty() }?.lowercase(Locale.getDefault()) ?: ""

        try {
            FileExtensionEnum.iconOf(
                randKey = randKey,
                extension = fileExtension,
                cloudExtension = cloudExtension
            )
                .let { view.setImageResource(it ?: R.drawable.ic_filebox_default) }
        } catch (e: Exception) {
            view.setImageResource(R.drawable.ic_filebox_default)
        }
    }

    /**
     * Unlike the other show functions, a null imageView does nothing, and any exception is
     * swallowed, so the view keeps whatever image it already had. An unmatched extension gets
     * img_inbox_01.
     */
    fun showReplyAndRemarkAttachFileIcon(
        fileName: String,
        cloudExtension: String? = null,
        imageView: ImageView?
    ) {
        val fileNames = fileName.split("\\.".toRegex())
        val fileExtension = fileNames.lastOrNull { it.isNotEmpty() }?.lowercase(Locale.getDefault()) ?: ""

        try {
            imageView?.let {
                FileExtensionEnum.iconOf(extension = fileExtension, cloudExtension = cloudExtension)
                    .let {
                        imageView.setImageResource(it ?: R.drawable.img_inbox_01)
                    }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Takes no randKey, so storage markers are never checked here. Unmatched or failing lookups
     * show ic_attach_allformat_38.
     */
    fun showReplyAndRemarkAttachedFileIcon(
        drmYn: String,
        fileName: String,
        cloudExtension: String? = null,
        view: ImageView,
        drmImage: ImageView?
    ) {
        val drmYn: Boolean = drmYn == "Y"
        drmImage?.visibility = if (drmYn) View.VISIBLE else View.GONE

        val fileNames = fileName.split("\\.".toRegex())
        val fileExtension = fileNames.lastOrNull { it.isNotEmpty() }?.lowercase(Locale.getDefault()) ?: ""

        try {
            FileExtensionEnum.iconOf(extension = fileExtension, cloudExtension = cloudExtension)
                .let { view.setImageResource(it ?: R.drawable.ic_attach_allformat_38) }
        } catch (e: Exception) {
            view.setImageResource(R.drawable.ic_attach_allformat_38)
        }
    }

    /**
     * An extension matches an entry only when it is exactly one of containedExtensions and its
     * length is at least checkContainedMinLength. cloudExtension holds Google document type keys
     * for four entries and uppercase storage markers for three. Declaration order matters, because
     * iconOf takes the first entry that matches.
     */
    enum class FileExtensionEnum(
        private val containedExtensions: Array<String>,
        private val checkContainedMinLength: Int,
        // Google 문서인경우에는 GoogleDocsIcon 을 사용한다.

        @DrawableRes
        val iconDrawableResId: Int,
        private val cloudExtension: Array<String>
    ) {
        Word(
            containedExtensions = arrayOf(
                "doc",
                "docx",
                "docm",
                "dot",
                "dotx",
                "dotm"
            ),
            checkContainedMinLength = 3,
            iconDrawableResId = R.drawable.svg_file_002,
            cloudExtension = arrayOf()
        ),
        Excel(
            containedExtensions = arrayOf(
                "xls",
                "xlsx",
                "xlsb",
                "xlsm"
            ),
            checkContainedMinLength = 3,
            iconDrawableResId = R.drawable.svg_file_003,
            cloudExtension = arrayOf()
        ),
        PowerPoint(
            containedExtensions = arrayOf(
                "ppt",
                "pptx",
                "pptm",
                "pot",
                "potx",
                "potm",
                "pps",
                "ppsx",
                "ppsm",
                "ppa",
                "ppam"
            ),
            checkContainedMinLength = 3,
            iconDrawableResId = R.drawable.svg_file_001,
            cloudExtension = arrayOf()
        ),
        Pdf(
            containedExtensions = arrayOf("pdf"),
            checkContainedMinLength = 3,
            iconDrawableResId = R.drawable.svg_file_005,
            cloudExtension = arrayOf()
        ),
        Hwp(
            containedExtensions = arrayOf("hwp"),
            checkContainedMinLength = 3,
            iconDrawableResId = R.drawable.svg_file_004,
            cloudExtension = arrayOf()
        ),
        Img(
            containedExtensions = arrayOf(
                "jpg",
                "png",
                "gif",
                "jpeg",
                "bmp"
            ),
            checkContainedMinLength = 3,
            iconDrawableResId = R.drawable.svg_file_013,
            cloudExtension = arrayOf()
        ),
        Psd(
            containedExtensions = arrayOf("psd"),
            checkContainedMinLength = 3,
            iconDrawableResId = R.drawable.ic_attach_ps_38,
            cloudExtension = arrayOf()
        ),
        /**
         * The minimum length is 2 because "ai" has two characters. With a minimum of 3,
         * extensionContains could never be true for this entry.
         */
        Ai(
            containedExtensions = arrayOf("ai"),
            checkContainedMinLength = 2,
            iconDrawableResId = R.drawable.ic_attach_ai_38,
            cloudExtension = arrayOf()
        ),
        Zip(
            containedExtensions = arrayOf("zip"),
            checkContainedMinLength = 3,
            iconDrawableResId = R.drawable.ic_attach_compressed_file_38,
            cloudExtension = arrayOf()
        ),
        AutoCad(
            containedExtensions = arrayOf(
                "dwg",
                "dws",
                "dxf",
                "dwt",
                "plt",
                "lsp"
            ),
            checkContainedMinLength = 3,
            iconDrawableResId = R.drawable.ic_attach_autocad_38,
            cloudExtension = arrayOf()
        ),
        /**
         * A minimum of 2 lets the two-letter "rm" and "au" match. contains() is unaffected by "rm"
         * appearing twice.
         */
        Media(
            containedExtensions = arrayOf(
                "avi",
                "mpg",
                "mpeg",
                "mpe",
                "wmv",
                "asf",
                "asx",
                "flv",
                "rm",
                "mov",
                "dat",
                "mpeg1",
                "mpeg2",
                "mpeg4",
                "mp3",
                "ogg",
                "wma",
                "wav",
                "au",
                "rm",
                "mid",
                "mp4",
                "m4v"
            ),
            checkContainedMinLength = 2,
            iconDrawableResId = R.drawable.ic_attach_video_38,
            cloudExtension = arrayOf()
        ),
        Html(
            containedExtensions = arrayOf("html"),
            checkContainedMinLength = 3,
            iconDrawableResId = R.drawable.ic_attach_html_38,
            cloudExtension = arrayOf()
        ),
        /**
         * The empty containedExtensions means extensionContains is always false here. This entry
         * is reached only when googleDocsIconOf sees cloudExtension "docx".
         */
        CloudDocs(
            containedExtensions = arrayOf(),
            checkContainedMinLength = 3,
            iconDrawableResId = R.drawable.svg_file_026,
            cloudExtension = arrayOf("docx")
        ),
        CloudSpreadSheet(
            containedExtensions = arrayOf(),
            checkContainedMinLength = 3,
            iconDrawableResId = R.drawable.svg_file_028,
            cloudExtension = arrayOf("xlsx", "xls")
        ),
        CloudPresentation(
            containedExtensions = arrayOf(),
            checkContainedMinLength = 3,
            iconDrawableResId = R.drawable.svg_file_027,
            cloudExtension = arrayOf("pptx", "ppt")
        ),
        CloudForm(
            containedExtensions = arrayOf(),
            checkContainedMinLength = 3,
            iconDrawableResId = R.drawable.svg_file_025,
            cloudExtension = arrayOf("form")
        ),
        /**
         * The storage markers are matched as case-sensitive substrings of randKey in cloudIconOf
         * and of fileType in isCloudFile.
         */
        CloudDropBox(
            containedExtensions = arrayOf(),
            checkContainedMinLength = 3,
            iconDrawableResId = R.drawable.ic_attach_dropbox_38,
            cloudExtension = arrayOf("DROPBOX")
        ),
        /**
         * Also returned by googleDocsIconOf for any non-blank cloudExtension that matches none of
         * the four document entries.
         */
        CloudGoogleDrive(
            containedExtensions = arrayOf(),
            checkContainedMinLength = 3,
            iconDrawableResId = R.drawable.svg_file_024,
            cloudExtension = arrayOf("GOOGLEDRIVE")
        ),
        CloudOneDrive(
            containedExtensions = arrayOf(),
            checkContainedMinLength = 3,
            iconDrawableResId = R.drawable.ic_filebox_onedrive,
            cloudExtension = arrayOf("ONEDRIVE")
        ),
        ;

        /**
         * The check is case-sensitive, so callers lowercase the extension first. For example, "rm"
         * passes for Media (minimum 2), while Word (minimum 3) returns false before contains is
         * evaluated.
         */
        fun extensionContains(extension: String): Boolean {
            return extension.length >= checkContainedMinLength &&
                    containedExtensions.contains(extension)
        }

        /**
         * Returns the resolved localized string rather than a resource id. Only the four document
         * entries and CloudGoogleDrive produce text; Dropbox, OneDrive and every extension-based
         * entry give null.
         */
        fun getGoogleDocsDescriptionResIdIfGoogleDocs(context: Context): String? {
            return when (this) {
                CloudDocs -> context.getString(R.string.GOOGLE_WORKSPACE_A_004)
                CloudSpreadSheet -> context.getString(R.string.GOOGLE_WORKSPACE_A_002)
                CloudPresentation -> context.getString(R.string.GOOGLE_WORKSPACE_A_003)
                CloudForm -> context.getString(R.string.GOOGLE_WORKSPACE_A_001)
                CloudGoogleDrive -> context.getString(R.string.GOOGLE_WORKSPACE_A_005)
                else -> null
            }
        }

        companion object {

            /**
             * The match is case-sensitive: "X_GOOGLEDRIVE" is true and "googledrive" is false.
             */
            fun isCloudFile(fileType: String): Boolean {
                val cloudFileEnum = arrayOf(
                    CloudDropBox,
                    CloudGoogleDrive,
                    CloudOneDrive
                )

                return cloudFileEnum.any { fileEnum ->
                    fileEnum.cloudExtension.any { fileType.contains(it) }
                }
            }

            fun isImageFile(imageExtension: String): Boolean {
                // No minimum length applies here, and lowercase() uses the invariant locale, so
                // "JPG" is true.
                return Img.containedExtensions.contains(imageExtension.lowercase())
            }

            /**
             * Each stage's null passes control to the next stage. For example, cloudExtension
             * "xls" gives svg_file_028. Blank cloudExtension with randKey "X_DROPBOX" gives the
             * Dropbox icon. Both null with extension "pdf" gives svg_file_005. A result of null
             * means nothing matched.
             */
            @DrawableRes
            fun iconOf(extension: String, cloudExtension: String? = null, randKey: String? = null): Int? =
                cloudExtension?.let {
                    // googleDocsIconOf already returns CloudGoogleDrive for unmatched non-blank
                    // values. A blank cloudExtension ends as null, so randKey is tried next.
                    googleDocsIconOf(it)?.iconDrawableResId
                        ?: if (cloudExtension.isNotNullOrBlank()) CloudGoogleDrive.iconDrawableResId else null
                } ?: randKey?.let {
                    cloudIconOf(it)?.iconDrawableResId
                } ?: entries.firstOrNull {
                    it.extensionContains(extension)
                }?.iconDrawableResId

            /**
             * The comparison is exact and case-sensitive, so "DOCX" misses CloudDocs but, being
             * non-blank, is still classed as CloudGoogleDrive. A null argument matches no array.
             */
            fun googleDocsIconOf(cloudExtension: String?): FileExtensionEnum? =
                arrayOf(
                    CloudDocs,
                    CloudSpreadSheet,
                    CloudPresentation,
                    CloudForm
                ).firstOrNull { fileEnum ->
                    fileEnum.cloudExtension.contains(cloudExtension)
                } ?: if (cloudExtension.isNotNullOrBlank()) CloudGoogleDrive else null//그 외의 구글 파일은 구글로 분류

            /**
             * Uses the same isNotNullOrBlank test that sends unmatched values to CloudGoogleDrive
             * in googleDocsIconOf.
             */
            fun isGoogleDocsFile(cloudExtension: String?): Boolean { //그 외의 구글 파일은 구글로 분류한다.
                return cloudExtension.isNotNullOrBlank()
            }

            /**
             * Checks Dropbox, then GoogleDrive, then OneDrive, each by substring. For example,
             * "X_ONEDRIVE_9" yields CloudOneDrive.
             */
            fun cloudIconOf(randKey: String): FileExtensionEnum? =
                arrayOf(
                    CloudDropBox,
                    CloudGoogleDrive,
                    CloudOneDrive
                ).onEach { fileEnum ->
                    fileEnum.cloudExtension.onEach { extension ->
                        if (randKey.contains(extension)) {
                            // onEach is inline, so this return exits cloudIconOf itself with the
                            // first hit, not just the lambda.
                            return fileEnum
                        }
                    }
                }.let {
                    // This is reached only when no marker occurred in randKey.
                    null
                }
        }
    }
}
