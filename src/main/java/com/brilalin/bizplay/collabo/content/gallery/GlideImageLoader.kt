package com.brilalin.bizplay.collabo.content.gallery

import android.text.format.Formatter
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData

/**
 * Shows the download progress of an original image: registers for progress of the file's path with
 * ProgressAppGlideModule and fills the bar, the size text and the percent text. Once the download is
 * complete the registration is dropped and the views are hidden again.
 */
class GlideImageLoader(
    private val progressBar: ProgressBar,
    private val sizeText: TextView,
    private val percentText: TextView,
) {
    /**
     * Resets the bar and shows all three views before registering, so a reused loader never keeps
     * the previous file's values.
     */
    fun load(data: ProjectFileData) {
        val url = data.fileStrgPath
        progressBar.progress = 0
        progressBar.visibility = View.VISIBLE
        sizeText.visibility = View.VISIBLE
        percentText.visibility = View.VISIBLE
        // Progress for fileStrgPath reaches this listener until forget is called for that path
        // below.
        ProgressAppGlideModule.expect(url, object : ProgressAppGlideModule.UIonProgressListener {
            override fun onProgress(bytesRead: Long, expectedLength: Long) {
                // Multiplies before dividing, in Long, so small fractions survive: 524288 of
                // 2097152 bytes gives 100 * 524288 / 2097152 = 25. An unknown length (0 or
                // negative) shows 0.
                val percent = if (expectedLength > 0) (100 * bytesRead / expectedLength).toInt() else 0
                progressBar.progress = percent
                percentText.text = "$percent%"
                sizeText.text = "${Formatter.formatShortFileSize(sizeText.context, bytesRead)} / " +
                    Formatter.formatShortFileSize(sizeText.context, expectedLength)
                // Done only when the length is known (at least 1) and bytesRead has reached it; an
                // unknown length never hides the views.
                if (expectedLength in 1..bytesRead) {
                    ProgressAppGlideModule.forget(url)
                    progressBar.visibility = View.GONE
                    sizeText.visibility = View.GONE
                    percentText.visibility = View.GONE
                }
            }

            override fun getGranualityPercentage(): Float = 1.0f
        })
    }
}
