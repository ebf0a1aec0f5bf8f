/*
 * Draws freehand strokes on top of an offscreen ARGB bitmap that init allocates, and keeps them in
 * undo and redo stacks. Touch events build the live stroke in path, and onDraw paints it over the
 * bitmap. On finger-up, a copy of the stroke and its paint is pushed onto undoStack and drawn into
 * the bitmap. undo and redo move entries between the stacks, and redraw rebuilds the bitmap from
 * what remains. The two callbacks are told whether each stack is empty.
 */
package com.ui.screen.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt

class ImageBrushView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    /**
     * Null until init succeeds; while it is null, onDraw and redraw draw nothing.
     */
    private var bitmap: Bitmap? = null
    /**
     * Draws into bitmap, not onto the screen; set only together with a successful bitmap
     * allocation.
     */
    private lateinit var canvas: Canvas
    private var path: Path = Path()

    private var brushPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = STROKE_WIDTH
    }
    private val bitmapPaint = Paint(Paint.DITHER_FLAG)
    /**
     * Each entry holds its own Path and Paint copies, so later brush colour changes or path resets
     * do not alter stored strokes.
     */
    private val undoStack: MutableList<Pair<Path, Paint>> = mutableListOf()
    private val redoStack: MutableList<Pair<Path, Paint>> = mutableListOf()
    private var undoCallback: ((Boolean) -> Unit)? = null
    private var redoCallback: ((Boolean) -> Unit)? = null

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Each callback receives true when its stack is empty, not when it has items.
     */
    private fun notifyStackState() {
        undoCallback?.invoke(undoStack.isEmpty())
        redoCallback?.invoke(redoStack.isEmpty())
    }

    /**
     * Clears the bitmap, then replays every stroke still in undoStack in order, so an undone
     * stroke disappears and a redone one reappears.
     */
    private fun redraw() {
        bitmap?.let { bitmap ->
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
            undoStack.forEach { (path, paint) ->
                canvas.drawPath(path, paint)
            }
            invalidate()
        }
    }

    fun init(
        width: Int,
        height: Int,
        onChangedUndoList: (Boolean) -> Unit,
        onChangedRedoList: (Boolean) -> Unit,
    ) {
        // If allocation throws, for example with a zero width or height, the view stays blank, but
        // the callbacks below are still registered.
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            canvas = Canvas(bitmap!!)
            canvas.drawBitmap(bitmap!!, 0f, 0f, bitmapPaint)
        } catch (e: Throwable) {
            // Ignore
        }
        undoCallback = onChangedUndoList
        redoCallback = onChangedRedoList
    }

    /**
     * True while at least one stroke remains to undo, so undoing every stroke makes it false
     * again.
     */
    fun isEdit() = undoStack.isNotEmpty()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let {
            // Limits drawing to the bitmap's size, so parts of the live stroke outside it are not
            // shown.
            canvas.clipRect(0, 0, it.width, it.height)
            canvas.drawBitmap(it, 0f, 0f, bitmapPaint)
            canvas.drawPath(path, brushPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.moveTo(x, y)
                // Starting a new stroke discards redo history; the redo callback only hears of
                // this on ACTION_UP.
                redoStack.clear()
            }

            MotionEvent.ACTION_MOVE -> path.lineTo(x, y)
            MotionEvent.ACTION_UP -> {
                // Copies are stored because path is reset just below and brushPaint can still
                // change colour.
                undoStack.add(Path(path) to Paint(brushPaint))
                if (::canvas.isInitialized) canvas.drawPath(path, brushPaint)
                path.reset()
                notifyStackState()
            }
        }

        invalidate()
        // Returning true keeps the MOVE and UP events of the gesture coming to this view.
        return true
    }

    fun setBrushColor(@ColorInt color: Int) {
        // Affects the stroke in progress and later strokes only, since stored strokes keep their
        // own Paint copy.
        brushPaint.color = color
    }

    fun undo() {
        if (undoStack.isNotEmpty()) {
            // With strokes A, B, C, undo leaves undoStack [A, B] and redoStack [C]; a following
            // redo puts C back on undoStack.
            redoStack.add(undoStack.removeLast())
            redraw()
            notifyStackState()
        }
    }

    fun redo() {
        if (redoStack.isNotEmpty()) {
            undoStack.add(redoStack.removeLast())
            redraw()
            notifyStackState()
        }
    }

    companion object {
        private const val STROKE_WIDTH = 10f
    }
}
