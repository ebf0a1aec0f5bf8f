/*
 * Context extension helpers for a chat screen and for launching other apps. Two functions turn a
 * message-type code (msgGb) into a short display string. They can also prepare a passed ImageView
 * as a side effect, and both fall back to the trimmed default content if anything throws. The
 * remaining helpers check for a hardware keyboard, open this app's system details page, open map
 * apps or store pages through ACTION_VIEW, and share text through a preferred messaging app. The
 * launch helpers catch exceptions and either log them or hand them to a caller callback whose
 * default does nothing.
 */
package com.ui.extension

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.provider.Settings
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.makeramen.roundedimageview.RoundedImageView
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.device.SmsType
import com.brilalin.sws.comm.util.isNotNullOrEmpty

import core.conf.Conf
import core.conf.R

import java.util.Locale

/**
 * The view is changed only for "I", "G" and "F", where it gets an icon and is shown. For every
 * other code it is left as it was, so a reused view keeps whatever state it had before.
 */
fun Context.getChattingMessageSimpleDisplayStr(msgGb: String, defaultCntn : String, imageOrFileView : ImageView? = null, isPreview : Boolean = false): String
    = runCatching {
        when (msgGb) {
            "S"-> {
                "(${getString(R.string.CHAT_A_190)})"
            }
            "I", "G"-> {
                imageOrFileView?.setImageResource(R.drawable.ic_icon_image)
                imageOrFileView?.show()

                "(${getString(R.string.IMGS_A_002)})"
            }
            "F"-> {
                imageOrFileView?.setImageResource(R.drawable.ic_icon_file)
                imageOrFileView?.show()

               "(${getString(R.string.FILES_A_000)})"
            }
            "X" -> {
                getString(R.string.CHAT_A_162)
            }
            "T"-> {
                // With isPreview a bracketed label replaces the text; otherwise the trimmed text
                // itself is returned.
                if(isPreview)
                    "(${getString(R.string.CHAT_A_197)})"
                else
                    defaultCntn.trim()
            }
            "E"-> {
                getString(R.string.CHAT_A_101)
            }
            "", "R"-> {
                // Empty content gives the fallback string, or an empty string when Conf.IS_KSFC is
                // set. Non-empty content is returned untrimmed here, unlike the other branches, so
                // whitespace-only text passes through unchanged.
                if (defaultCntn.isEmpty()) {
                    if (!Conf.IS_KSFC) getString(R.string.CHAT_A_101) else ""
                } else {
                    defaultCntn
                }
            }
            else -> {
                defaultCntn.trim()
            }
        }
    }.getOrElse {
        // runCatching covers every branch, including getString and the view calls, so any failure
        // yields the trimmed default content.
        defaultCntn.trim()
    }

fun Context.getChattingReplyDisplayStr(
    msgGb: String, defaultCntn : String, fileName : String = "", imageSize : Int = -1,
    imageUrl: String = "", imageView: ImageView? = null, imageViewCallback : (() -> Unit) ? = null,
    emoticonPath : String = "", isVoiceFile : Boolean = false
): String = runCatching {
        when (msgGb) {
            "G"-> {
                when {
                    imageView != null -> {
                        // Glide loads asynchronously, so the callback below runs right after the
                        // load is started, not after the image arrives. A failed load shows
                        // fail_img.
                        Glide.with(this)
                            .load(imageUrl).diskCacheStrategy(ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(DiskCacheStrategy.DATA))
                            .error(R.drawable.fail_img).into(imageView)
                        if (imageView is RoundedImageView)
                            (imageView as RoundedImageView).setBorderWidth(R.dimen.dp_1)
                        imageView.show()
                        imageViewCallback?.invoke()
                    }
                }

                // Only sizes above 1 are formatted: imageSize 3 fills CHAT_A_164 with "3". Both 1
                // and the default -1 fall back to the trimmed content.
                if(imageSize > 1)
                    String.format(getString(R.string.CHAT_A_164), imageSize.toString())
                else
                    defaultCntn.trim()
            }
            "I"-> {
                when {
                    imageView != null -> {
                        Glide.with(this)
                            .load(imageUrl).diskCacheStrategy(ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(DiskCacheStrategy.DATA))
                            .error(R.drawable.fail_img).into(imageView)
                        if (imageView is RoundedImageView)
                            (imageView as RoundedImageView).setBorderWidth(R.dimen.dp_1)
                        imageView.show()
                        imageViewCallback?.invoke()
                    }
                }
                "(${getString(R.string.IMGS_A_002)})"
            }
            "F"-> {
                // fileName is substituted into the format string, so an empty name still produces
                // the surrounding text.
                getString(R.string.CHAT_A_160, fileName)
            }
            "R"-> {
                if (isVoiceFile) {
                    "(${getString(R.string.CHAT_A_190)})"
                }else {
                    // An emoticon with blank text shows the fallback string. Otherwise the trimmed
                    // text is returned, which may be empty.
                    if(emoticonPath.isNotNullOrEmpty() && defaultCntn.isBlank()) {
                        getString(R.string.CHAT_A_101)
                    }
                    else {
                        defaultCntn.trim()
                    }
                }
            }
            "E"-> {
                // Content that is empty after trimming is replaced by the fallback string.
                defaultCntn.trim().isEmpty().let {
                    if(it) getString(R.string.CHAT_A_101) else defaultCntn.trim()
                }
            }
            "S"-> "(${getString(R.string.CHAT_A_190)})"
            "X" -> getString(R.string.CHAT_A_162)
            else -> defaultCntn.trim()
        }
    }.getOrElse {
        defaultCntn.trim()
    }

/**
 * True only for QWERTY or 12-key configurations; any other keyboard value gives false.
 */
fun Context.isConnectedKeyboard() = resources.configuration.keyboard.let { it == Configuration.KEYBOARD_QWERTY || it == Configuration.KEYBOARD_12KEY }

fun Context.moveToAppDetailSetting() {
    try {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The "package:" URI with this app's own package name makes Settings open this app's
            // details page.
            data = Uri.parse("package:$packageName")
        }.also {
            startActivity(it)
        }
    } catch (e: NullPointerException) {
        //인텐트 실행 시 매개변수가 없을때(아답터 null 이거나 url null)
        PrintLog.printException(e)
    } catch (e: Exception) {
        // Failures are only logged, and the caller gets no signal.
        PrintLog.printException(e)
    }
}

fun Context.moveToGoogleMap(uriString: String, activityNotFoundOfCallback: (Exception) -> Unit = {}) {
    try {
        // setPackage limits the intent to the map package named in resources. If that app is
        // missing, startActivity throws, and the exception goes to the callback so the caller can
        // react.
        Intent(Intent.ACTION_VIEW, Uri.parse(uriString)).setPackage(getString(R.string.package_google_map)).also {
            startActivity(it)
        }
    } catch (e: Exception) {
        activityNotFoundOfCallback(e)
    }
}

fun Context.moveToMarketDaumMap(activityNotFoundOfCallback: (Exception) -> Unit = {}) {
    try {
        // Opens the store URI from resources. Both catch branches pass the exception to the same
        // callback, so they behave identically.
        Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_daum_map))).also {
            startActivity(it)
        }
    } catch (e: NullPointerException) {
        //인텐트 실행 시 매개변수가 없을때(아답터 null 이거나 url null)
        activityNotFoundOfCallback(e)
    } catch (e: Exception) {
        activityNotFoundOfCallback(e)
    }
}

fun Context.moveToMarketGoogleMap(activityNotFoundOfCallback: (Exception) -> Unit = {}) {
    try {
        // Same pattern as the Daum helper, using the Google Maps store URI.
        Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_google_map))).also {
            startActivity(it)
        }
    } catch (e: NullPointerException) {
        //인텐트 실행 시 매개변수가 없을때(아답터 null 이거나 url null)
        activityNotFoundOfCallback(e)
    } catch (e: Exception) {
        activityNotFoundOfCallback(e)
    }
}

fun Context.moveToMarketNaverMap(activityNotFoundOfCallback: (Exception) -> Unit = {}) {
    try {
        // Same pattern as the Daum helper, using the Naver Map store URI.
        Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_naver_map))).also {
            startActivity(it)
        }
    } catch (e: NullPointerException) {
        //인텐트 실행 시 매개변수가 없을때(아답터 null 이거나 url null)
        activityNotFoundOfCallback(e)
    } catch (e: Exception) {
        activityNotFoundOfCallback(e)
    }
}

fun Context.sendSmsMessage(content: String) {
    try {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, content)
        // With flags 0, this lists every activity that accepts a text/plain ACTION_SEND.
        val activityInfo = packageManager.queryIntentActivities(sharingIntent, 0)
        var type : SmsType? = null
        // Every entry is checked and a later match overwrites an earlier one. When several known
        // messaging apps are installed, the last one in the query result wins.
        for (app in activityInfo) {
            if (app.activityInfo.packageName.lowercase(Locale.getDefault()) == "com.samsung.android.messaging") { type = SmsType.Samsung }
            if (app.activityInfo.packageName.lowercase(Locale.getDefault()) == "com.android.mms") { type = SmsType.Android }
            if (app.activityInfo.packageName.lowercase(Locale.getDefault()) == "com.google.android.apps.messaging") { type = SmsType.Google }
        }

        type?.let {
            // The intent is pinned to the package string of the matched SmsType, and the return
            // skips the chooser.
            sharingIntent.setPackage(it.packageStr);
            startActivity(sharingIntent);
            return;
        }
        // When no known messaging app matched, a chooser with an empty title is shown.
        startActivity(Intent.createChooser(sharingIntent, ""))
    }catch (e : Exception) {
        // Any exception, including a failed launch, is only logged.
        PrintLog.printException(e)
    }
}
