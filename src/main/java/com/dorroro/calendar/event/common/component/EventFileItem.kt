/*
 * Renders one attached file as a bordered row with a leading icon or image, the file name, a
 * formatted size and an optional trailing tap target. EventFileItem chooses the leading picture
 * from the EventFile's extension, image flag and name. For name-based icons it calls
 * getFileIconResource, and it passes the size through getFileSize. The two callbacks are
 * independent: onFileClick makes the whole row clickable, while onClick only adds the small
 * trailing icon box.
 */
package com.dorroro.calendar.event.common.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.dorroro.calendar.event.common.model.EventFile
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.orZero
import core.conf.R
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import team.flow.core.designsystem.exts.noRippleClickable
import team.flow.core.designsystem.exts.singleClickable
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_555
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.core.designsystem.theme.color_gray_ddd

/**
 * 사진, 임의의 파일 form item
 *
 */
@Composable
fun EventFileItem(
    modifier: Modifier = Modifier,
    file: EventFile,
    onFileClick: ((EventFile) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // With no onFileClick, the plain Modifier is chained through then(), so the row gets no click
    // handling at all.
    val clickModifier: Modifier = if (onFileClick != null) {
        Modifier.singleClickable {
            onFileClick(file)
        }
    } else {
        Modifier
    }

    Row(
        modifier = modifier
            .wrapContentWidth()
            .background(MaterialTheme.colorScheme.background)
            .border(width = 1.dp, color = color_gray_ddd, shape = RoundedCornerShape(6.dp))
            .then(clickModifier)
            .padding(
                horizontal = 0.dp,
                vertical = 10.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Branches are tried in order, so a non-empty extension always shows the fixed generic
        // file icon. The image and name-based branches are reached only when extension is empty.
        val painter = when {
            file.extension.isNotEmpty() -> {
                painterResource(id = R.drawable.svg_file_024)
            }

            // An image file loads its picture asynchronously from imgPath instead of using a
            // bundled icon.
            file.isImage -> {
                rememberAsyncImagePainter(
                    model = file.imgPath,
                )
            }

            else -> {
                // The icon comes from the last dotted segment of the file name, so "report.PPT"
                // gives the PowerPoint icon.
                val iconRes = getFileIconResource(file.fileName)
                painterResource(id = iconRes)
            }
        }

        Image(
            painter = painter,
            contentDescription = "파일",
            modifier = Modifier
                .padding(start = 10.dp)
                .size(IconSize),
        )

        // weight(1f) gives the text column the remaining width, so the trailing box stays in the
        // row and a long name is cut with an ellipsis.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 12.dp,
                    end = 10.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
             Text(
                text = file.fileName,
                style = MaterialTheme.typography.titleSmall.copy(
                    color = color_gray_555,
                    fontWeight = FontWeight.Medium,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // An empty size string hides this line entirely. A size that toLongOrNull cannot parse
            // is passed through orZero before formatting.
            if (file.fileSize.isNotEmpty()) {
                Text(
                    text = getFileSize(file.fileSize.toLongOrNull().orZero()),
                    modifier = Modifier
                        .padding(
                            top = 1.dp,
                        ),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = color_gray_999,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W400,
                    ),
                )
            }
        }

        // The trailing box exists only when onClick is given. Its no-ripple click is separate from
        // the row's onFileClick handler.
        if (onClick != null) {
            Box(
                modifier = Modifier.noRippleClickable {
                    onClick()
                },
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_078_b),
                    contentDescription = "파일",
                    modifier = Modifier
                        .padding(10.dp)
                        .size(12.dp),
                )
            }
        }
    }
}

/**
 * Shared size of the leading picture, whether it is a bundled icon or a loaded image.
 */
private val IconSize = 38.dp

/**
 * 확장자에 따라 아이콘 설정.
 */
fun getFileIconResource(fileName: String): Int {
    return try {
        // Splitting on literal dots and taking the last non-empty piece turns "a.b.pdf" into "pdf"
        // and "archive." into "archive". A name with no dot is used whole. An empty name, or one
        // made only of dots, leaves no piece, so last throws and control goes to the catch.
        val extension = fileName.split(Regex("\\.")).last(String::isNotEmpty)

        // Each test checks whether the piece is contained, ignoring case, in a list string; it is
        // not an exact match against one entry. The length guard keeps pieces like "do" or "p"
        // from matching, and the first passing branch wins.
        when {
            "doc docx docm dot dotx dotm".contains(extension, true) && extension.length >= 3 -> {
                R.drawable.ic_attach_word_38
            }

            "xls xlsx xlsb xlsm".contains(extension, true) && extension.length >= 3 -> {
                R.drawable.ic_attach_excel_38
            }

            "ppt pptx pptm pot potx potm pps ppsx ppsm ppa ppam".contains(
                extension,
                true,
            ) && extension.length >= 3 -> {
                R.drawable.ic_attach_ppt_38
            }

            "pdf".contains(extension, true) && extension.length >= 3 -> {
                R.drawable.ic_attach_pdf_38
            }

            "hwp".contains(extension, true) && extension.length >= 3 -> {
                R.drawable.ic_attach_hanguel_38
            }

            "jpg png gif jpeg bmp".contains(extension, true) && extension.length >= 3 -> {
                R.drawable.ic_attach_image_38
            }

            "psd".contains(extension, true) && extension.length >= 3 -> {
                R.drawable.ic_attach_ps_38
            }

            "ai".contains(extension, true) && extension.length >= 2 -> {
                R.drawable.ic_attach_ai_38
            }

            "zip".contains(extension, true) && extension.length >= 3 -> {
                R.drawable.ic_attach_compressed_file_38
            }

            "dwg dws dxf dwt plt lsp".contains(extension, true) && extension.length >= 3 -> {
                R.drawable.ic_attach_autocad_38
            }

            "avi, mpg, mpeg, mpe, wmv, asf, asx, flv, rm, mov, dat, mpeg1, mpeg2, mpeg4, mp3, ogg, wma, wav, au, rm, mid, mp4, m4v".contains(
                extension,
                true,
            ) && extension.length >= 2 -> {
                // This list is comma-separated and guarded at two characters, so two-letter
                // entries such as "rm" or "au" match. So does any other piece of the list string
                // that is at least two characters long.
                R.drawable.ic_attach_video_38
            }

            "html".contains(extension, true) && extension.length >= 3 -> {
                R.drawable.ic_attach_html_38
            }
            else -> {
                R.drawable.ic_attach_allformat_38
            }
        }

    } catch (e: Exception) {
        // Any failure in the lookup, such as a name without a non-empty segment, is logged and
        // answered with a separate fallback drawable.
        PrintLog.printException(e)
        R.drawable.img_inbox_01
    }
}

/**
 * 파일의 size를 구한다.
 */
fun getFileSize(size: Long): String {
    // Zero and negative sizes are shown as a plain "0" with no unit, which also keeps log10 away
    // from non-positive input.
    if (size <= 0) return "0"

    val units = arrayOf("byte", "KB", "MB", "GB", "TB")

    // digitGroups is the floor of the base-1024 logarithm and indexes units. For 70000, log10
    // gives 4.845, and dividing by 3.010 gives 1.61, so the group is 1 (KB).
    val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()

    // The pattern keeps at most one decimal place and groups thousands. So 70000 / 1024 = 68.36
    // prints as "68.4 KB", and 1023 (group 0) prints as "1,023 byte".
    return DecimalFormat("#,###.#").format(
        size / 1024.0.pow(digitGroups.toDouble()),
    ) + " " +
            units[digitGroups]
}

/**
 * The preview passes an empty extension, so the leading picture comes from the image flag or the
 * ".ppt" name. The long name shows the one-line ellipsis, and the 70000 size renders as "68.4 KB".
 */
@Preview(showBackground = false)
@Composable
fun previewEventFileItem() {
    FlowTheme {
        EventFileItem(
            file = EventFile(
                atchSrno = "",
                fileDownUrl = "",
                fileName = "한국전자인증_영문사업자_발급_한국전자인증_영문사업자_발급_한국전자인증_영문사업자_발급.ppt",
                fileSize = "70000",
                randKey = "",
                imgPath = "",
                thumbImgPath = "",
                extension = "",
            ),
            onClick = {},
        )
    }
}
