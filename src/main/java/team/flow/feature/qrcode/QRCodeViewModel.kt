/*
 * Turns a text into a QR code bitmap and saves that bitmap to shared storage, all driven by MVI
 * events. A RequestQRCode event clears the bitmap, sets loading and encodes on the spot. The
 * encoded result comes back as a GeneratedQRCode event, whose reduction stores the bitmap and
 * clears loading. A SaveQRCode event writes the stored bitmap on the IO dispatcher and then posts
 * a toast side effect. Failures in either step are only logged, and no event or side effect is
 * sent for them.
 */
package team.flow.feature.qrcode

import team.flow.feature.home.R
import android.content.Context
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import com.data.repository.chat.ChatErrorLogger
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.brilalin.sws.comm.core.OsVersions
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import team.flow.core.designsystem.base.MviViewModel
import team.flow.feature.qrcode.mvi.QRCodeSideEffect
import team.flow.feature.qrcode.mvi.QRCodeViewEvent
import team.flow.feature.qrcode.mvi.QRCodeViewState

@HiltViewModel
class QRCodeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher,
) : MviViewModel<QRCodeViewState, QRCodeViewEvent, QRCodeSideEffect>(
    defaultState = QRCodeViewState(),
) {
    /**
     * Encodes on the calling thread. The bitmap is passed on through event() rather than returned,
     * so a separate reduction stores it in state.
     */
    private fun generateQRCode(data: String, width: Int, height: Int) {
        try {
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.encodeBitmap(data, BarcodeFormat.QR_CODE, width, height)
            event(QRCodeViewEvent.GeneratedQRCode(bitmap = bitmap))
        } catch (e: Exception) {
            // On failure no GeneratedQRCode event is sent.
            ChatErrorLogger.logException("generateQrCode Error : ", e, "SG2")
        }
    }

    /**
     * The format and quality arguments are used only by the file branch for older versions.
     */
    private fun saveQRCode(
        bitmap: Bitmap,
        fileName: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 100,
    ) {
        // The launch is tied to viewModelScope, so the write is cancelled if the view model is
        // cleared.
        viewModelScope.launch(ioDispatcher) {
            try {
                // Replaces each of \ / : * ? " < > | with an underscore, so "a/b:c" becomes
                // "a_b_c".
                val fixedFileName = fileName.replace("[\\\\/:*?\"<>|]".toRegex(), "_")

                // On Q and later the image goes through MediaStore under Pictures/FLOW. On older
                // versions it is written as a plain file in Downloads/FLOW.
                if (OsVersions.isGreaterThanOrEqualsQ()) {
                    val valuesImages = ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, fixedFileName)
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                        put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/FLOW")
                        // Marks the entry as pending until the write finishes; the flag is cleared
                        // after the stream closes.
                        put(MediaStore.Images.Media.IS_PENDING, 1)
                    }
                    val contentResolver = context.contentResolver
                    // If the insert gives no URI, the coroutine returns without a toast or a log
                    // entry.
                    val uri = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        valuesImages,
                    ) ?: return@launch
                    contentResolver.openOutputStream(uri)?.use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    }

                    // Clearing first makes the update change only IS_PENDING, not the name, type
                    // or path.
                    valuesImages.clear()
                    valuesImages.put(MediaStore.Images.Media.IS_PENDING, 0)
                    contentResolver.update(uri, valuesImages, null, null)
                } else {
                    val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    val fileDownload = File(downloads, "FLOW")
                    if (!fileDownload.exists()) {
                        fileDownload.mkdirs()
                    }

                    val file = File(fileDownload, fixedFileName)
                    // Deletes any existing file of the same name so the new image replaces it.
                    if (file.exists()) {
                        file.delete()
                    }

                    FileOutputStream(file).use { outputStream ->
                        bitmap.compress(format, quality, outputStream)
                    }
                }

                // Reached only after either branch finishes without throwing.
                sideEffect(
                    QRCodeSideEffect.ShowToast(message = context.getString(R.string.IMGVIEWER_A_000)),
                )
            } catch (e: Exception) {
                ChatErrorLogger.logException("saveBitmapToFile Error :", e, "SG2")
            }
        }
    }

    override suspend fun reduceState(currentState: QRCodeViewState, event: QRCodeViewEvent): QRCodeViewState {
        return when (event) {
            is QRCodeViewEvent.RequestQRCode -> {
                generateQRCode(event.data, event.width, event.height)
                // Drops the previous bitmap and shows loading while encoding runs.
                currentState.copy(qrCodeBitmap = null, isLoading = true)
            }

            is QRCodeViewEvent.GeneratedQRCode -> {
                currentState.copy(qrCodeBitmap = event.bitmap, isLoading = false)
            }

            is QRCodeViewEvent.SaveQRCode -> {
                // Saving uses the bitmap held in state, so SaveQRCode does nothing before a code
                // has been generated.
                val bitmap = currentState.qrCodeBitmap
                if (bitmap != null) {
                    val fileName = event.fileName
                    // An empty name falls back to the bitmap's hash code, for example 12345 gives
                    // "qrcode_12345".
                    saveQRCode(
                        bitmap,
                        fileName.ifEmpty { "qrcode_${bitmap.hashCode()}" },
                    )
                }
                // State is left unchanged; the save result is reported only through the toast.
                currentState
            }
        }
    }
}
