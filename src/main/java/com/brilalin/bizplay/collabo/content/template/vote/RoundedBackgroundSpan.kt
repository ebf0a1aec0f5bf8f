package com.brilalin.bizplay.collabo.content.template.vote

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.core.graphics.drawable.toBitmap
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.CommonUtil

class RoundedBackgroundSpan (isEnd: Boolean ,text: String): ReplacementSpan() {
    val drawable: Drawable? = if(isEnd) Collabo.context.getDrawable(R.drawable.square_vote_state_end) else Collabo.context.getDrawable(R.drawable.square_vote_state_progress)
    val textColor = if(isEnd) Color.parseColor("#555555") else Color.parseColor("#FF6651")

    /**
     * The end badge is always 59dp wide. The in-progress badge is 59dp when the text has more than
     * 3 characters, otherwise 45dp.
     */
    val width = if(isEnd) CommonUtil.dpToPx(Collabo.context,59) else
        if(text.length > 3) CommonUtil.dpToPx(Collabo.context,59) else
            CommonUtil.dpToPx(Collabo.context,45)
    /**
     *  Text의 실제 Width 구하는 함수.
     *
     * @param paint Paint
     * @param text Current text based on start and end
     * @param start position of first character of the text
     * @param end position after last character of the text
     */
    fun measureTextWidth(paint: Paint, text: CharSequence, start: Int, end: Int) = paint.measureText(text, start, end)

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The badge is drawn at the canvas origin as a bitmap 24dp tall, so x and top are not
        // used. The !! throws if the drawable could not be loaded.
        canvas.drawBitmap(drawable!!.toBitmap(width, CommonUtil.dpToPx(Collabo.context,24)), 0f, 0f, paint)
        paint.apply {
            color = textColor
            textAlign = Paint.Align.CENTER
        }
        // The text is centred in the badge width, with its baseline at 17dp (34dp / 2).
        canvas.drawText(text, start, end, (width / 2).toFloat(), (CommonUtil.dpToPx(Collabo.context,34) / 2).toFloat(), paint)
    }

    /**
     * This reserves the badge width that draw fills, and leaves fm unchanged.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?) =
        width
}
