/*
 * Extension and top-level helpers that screens call for views, text fields, images, toolbars, web
 * views and dialogs. None of them keeps shared state: each reads or sets properties of the object
 * it is given. The listener-based helpers keep whatever they need inside the listener they
 * register. Sizes given in dp are turned into pixels with the display density, so 8 dp at density
 * 3 becomes 24 px. The @JvmName-marked plain functions give Java callers non-extension forms that
 * just delegate to the matching extension.
 */
@file:JvmName("ViewExtensionsKt")

package com.brilalin.bizplay.collabo

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.listener.OnSingleClickListener
import com.brilalin.bizplay.collabo.content.post.model.GoogleTranslatePostState
import com.brilalin.bizplay.collabo.databinding.LayoutConnectedServerBinding
import com.brilalin.bizplay.collabo.databinding.LayoutWaterMarkBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Shows the view; with false it is gone instead. */
fun View.show(isShow: Boolean = true) {
    visibility = if (isShow) View.VISIBLE else View.GONE
}

/** Hides the view: gone by default, invisible (keeping its space) when goneState is false. */
fun View.hide(goneState: Boolean = true) {
    visibility = if (goneState) View.GONE else View.INVISIBLE
}

/**
 * INVISIBLE keeps the view's space in the layout; show(false) would remove it.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Only VISIBLE counts; INVISIBLE and GONE both give false.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isNotVisible(): Boolean = visibility != View.VISIBLE

/** Used as a one-argument function object (ViewExtensionsInvoker): hides the given view. */
fun applyToView(view: View): Any {
    view.hide()
    return Unit
}

/**
 * The receiver is one of the View visibility constants, applied to every view passed in.
 */
fun Int.visibilityVarargView(vararg views: View) {
    views.forEach { it.visibility = this }
}

/**
 * The extension above compiles to the same static signature (Int, View[]), so this form needs its
 * own JVM name to avoid a clash. The same holds for setStrikeOf and setChatImageSizeOf.
 */
@JvmName("visibilityVarargViewOf")
fun visibilityVarargView(visibility: Int, vararg views: View) = visibility.visibilityVarargView(*views)

fun applyVarargSetTextColor(color: Int, vararg views: TextView) {
    views.forEach { it.setTextColor(color) }
}

/** Click listener that drops a second tap arriving within the single-click interval. */
fun View.setOnSingleClickListener(listener: View.OnClickListener) {
    setOnClickListener(OnSingleClickListener(listener))
}

fun Activity.hideKeyboard() {
    // With nothing focused, the decor view's window token is used instead. With no window at all,
    // the call does nothing.
    val view = currentFocus ?: window?.decorView ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/** Focuses this field and opens the soft keyboard for it when set to true; false closes it. */
var EditText.showKeyboard: Boolean
    get() = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.isActive(this) == true
    set(value) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        if (value) {
            // The field is focused before showSoftInput is called, because the keyboard is opened
            // only for the focused view.
            requestFocus()
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        } else {
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

fun Fragment.showKeyboard(editText: EditText) {
    editText.showKeyboard = true
}

/**
 * Calls onChanged on every text change and emits the new text. The watcher is removed when the
 * collector stops.
 */
fun EditText.textChangedFlow(onChanged: (CharSequence?) -> Unit): Flow<String> = callbackFlow {
    // The watcher lives only while the flow is collected, so onChanged also fires only during
    // collection. A null Editable is sent as "".
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            onChanged(s)
            trySend(s?.toString() ?: "")
        }
    }
    addTextChangedListener(watcher)
    // awaitClose keeps the flow open until the collector cancels, then removes the watcher so the
    // field does not keep it.
    awaitClose { removeTextChangedListener(watcher) }
}

/**
 * Loads a profile photo. An empty url shows the default profile image. picassoToGlide is the
 * IMAGE_PICASSO_TO_GLIDE_AOS deploy flag; both paths load through Glide here.
 */
fun ImageView.displayProfile(
    url: String?,
    isCircle: Boolean = false,
    isThumbnail: Boolean = false,
    corner: Boolean = false,
    crop: Boolean = true,
    designResol: Int = -1,
    picassoToGlide: Boolean = true,
    transOption: DrawableTransitionOptions? = null,
) {
    // Both null and "" skip Glide entirely and set the default image at once.
    if (url.isNullOrEmpty()) {
        setImageResource(R.drawable.default_profile)
        return
    }
    var options = RequestOptions()
    options = options.placeholder(R.drawable.default_profile).error(R.drawable.default_profile)
    if (crop) options = options.centerCrop()
    if (isCircle) options = options.circleCrop()
    // transform sets the whole transformation in one call, so the crop is named again ahead of the
    // rounding. The radius is 8 dp, for example 24 px at density 3.
    if (corner) {
        val rounded = RoundedCorners((8 * resources.displayMetrics.density).toInt())
        options = when {
            isCircle -> options.transform(CircleCrop(), rounded)
            crop -> options.transform(CenterCrop(), rounded)
            else -> options.transform(rounded)
        }
    }
    // override fixes the decoded size in pixels; values of zero or below leave Glide to size the
    // image to the view.
    if (designResol > 0) options = options.override(designResol)
    // sizeMultiplier 0.5 loads the image at half the target size.
    if (isThumbnail) options = options.sizeMultiplier(0.5f)
    try {
        val request = Glide.with(context).load(url).apply(options)
        (if (transOption != null) request.transition(transOption) else request).into(this)
    } catch (e: IllegalArgumentException) {
        // Glide refuses a destroyed activity; the old image stays.
        PrintLog.printException(e)
    }
}

/** Sets "count people" in the singular or plural string, depending on the count. */
fun TextView.pluralFormat(@StringRes singular: Int, @StringRes plural: Int, count: String?) {
    // The count is trimmed before parsing, so " 1 " gives the singular form. Text that is not a
    // number parses to 0 and takes the plural form. A null count is shown as "0".
    val number = count?.trim()?.toIntOrNull() ?: 0
    text = context.getString(if (number == 1) singular else plural, count ?: "0")
}

fun SimpleToolbarBinding.applySimpleToolbar(info: BaseContentFragment.ToolbarInfo) {
    tvToolbarTitle.text = info.title
    // A titleDrawableId of 0 shows no drawable beside the title.
    tvToolbarTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, info.titleDrawableId, 0)
    tvSubtitle.text = info.subText
    tvSubtitle.show(info.subText.isNotEmpty())
    val isSearch = info.type == BaseContentFragment.ToolbarType.Search ||
        info.type == BaseContentFragment.ToolbarType.SearchRenewal
    llSearch.show(isSearch)
    // The renewed search screens type into searchView, all others into etSearch (shown with llSearch).
    etSearch.show(info.type != BaseContentFragment.ToolbarType.SearchRenewal)
    searchView.show(info.type == BaseContentFragment.ToolbarType.SearchRenewal)
    rlNormal.show(!isSearch)
    // The top search icon appears for both button-only types, while the menu icon appears only
    // with SearchMenuButton.
    ivTopSearch.show(
        info.type == BaseContentFragment.ToolbarType.SearchButtonOnly ||
            info.type == BaseContentFragment.ToolbarType.SearchMenuButton
    )
    ivMenu.show(info.type == BaseContentFragment.ToolbarType.SearchMenuButton)
    root.show(info.type != BaseContentFragment.ToolbarType.NotUseSimpleToolbar)
}

/** Pads the toolbar below the status bar for screens drawn edge to edge. */
fun SimpleToolbarBinding.applyHasStatusBarLayout() {
    // resId is 0 when the platform has no such dimension, and then the top padding becomes 0.
    val resId = root.resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBar = if (resId > 0) root.resources.getDimensionPixelSize(resId) else 0
    root.setPadding(root.paddingLeft, statusBar, root.paddingRight, root.paddingBottom)
}

/** Shows which server the app talks to; an empty name hides the label. */
fun changeConnectedServerView(rootView: ViewGroup, binding: LayoutConnectedServerBinding?, serverEnv: String?) {
    val label = binding ?: return
    label.tvConnectedServer.text = serverEnv
    label.root.show(!serverEnv.isNullOrEmpty())
    // The parent check adds the label only on the first call; later calls just update the text and
    // visibility.
    if (label.root.parent == null) rootView.addView(label.root)
}

/** Writes the watermark lines (user, then department) at the given text size in sp. */
fun ViewGroup.changeWaterMarkText(binding: LayoutWaterMarkBinding?, text: String, subText: String?, textSize: Int) {
    val waterMark = binding ?: return
    // Without a sub text there is a single line, with no trailing line break.
    waterMark.tvWaterMark.text = if (subText.isNullOrEmpty()) text else "$text\n$subText"
    waterMark.tvWaterMark.textSize = textSize.toFloat()
    if (waterMark.root.parent == null) addView(waterMark.root)
}

/** Title fields take one line and move on with the keyboard's next action. */
fun EditText.setTitleOption() {
    maxLines = 1
    // Horizontal scrolling is off, so the single line wraps instead of scrolling sideways.
    setHorizontallyScrolling(false)
    imeOptions = android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
    setRawInputType(android.text.InputType.TYPE_CLASS_TEXT)
}

fun WebView.destroyResource() {
    // Loading stops and the view is detached from its parent before destroy, because the web view
    // should not be destroyed while it is still attached.
    stopLoading()
    clearHistory()
    removeAllViews()
    (parent as? ViewGroup)?.removeView(this)
    destroy()
}

/** Shows the post's visibility: "A" is public (or link-public when the deploy flag is on), else private. */
fun TextView.displayRangeType(rangeType: String?, isPublicLinkEnabled: Boolean) {
    text = when {
        rangeType == "A" && isPublicLinkEnabled -> context.getString(R.string.range_type_public_link)
        rangeType == "A" -> context.getString(R.string.range_type_public)
        else -> context.getString(R.string.range_type_private)
    }
}

/** The visibility icon of a post: public ("A", also with a public link) or private. */
fun ImageView.displayRangeType(rangeType: String?, isPublicLinkEnabled: Boolean) =
    setImageResource(if (rangeType == "A") R.drawable.icon_public else R.drawable.ic_private_12)

fun TextView.setStrike(isStrike: Boolean) {
    // OR sets the strike flag and AND with its inverse clears it; all other paint flags stay as
    // they were.
    paintFlags = if (isStrike) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

@JvmName("setStrikeOf")
fun setStrike(textView: TextView, isStrike: Boolean) = textView.setStrike(isStrike)

/** Strike-through plus the dimmed colour of finished items. */
fun TextView.strikeEnabled(enabled: Boolean) {
    setStrike(enabled)
    alpha = if (enabled) 0.5f else 1f
}

fun View.margin(left: Int, top: Int, right: Int, bottom: Int) {
    // Views whose layout params have no margins are left untouched. Setting layoutParams again
    // makes the new margins take effect.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

fun View.setHeight(heightDp: Float) {
    // For example, 48 dp at density 2.5 gives 120 px.
    val px = (heightDp * resources.displayMetrics.density).toInt()
    updateLayoutParams<ViewGroup.LayoutParams> { height = px }
}

fun View.setChatImageSize(width: Int, height: Int) {
    updateLayoutParams<ViewGroup.LayoutParams> {
        this.width = width
        this.height = height
    }
}

@JvmName("setChatImageSizeOf")
fun setChatImageSize(view: View, width: Int, height: Int) = view.setChatImageSize(width, height)

/** Shows the translate label for the state; a tap asks to translate, or back to the original. */
fun TextView.setTranslateClickListener(status: GoogleTranslatePostState, translateCallback: (GoogleTranslatePostState) -> Unit) {
    setText(status.res)
    setOnClickListener {
        when (status) {
            GoogleTranslatePostState.ORIGINAL -> translateCallback(GoogleTranslatePostState.TRANSLATING)
            GoogleTranslatePostState.TRANSLATED -> translateCallback(GoogleTranslatePostState.ORIGINAL)
            // Taps are ignored while a translation is running. The status is the one captured when
            // the listener was set, so the caller must set the listener again after each state
            // change.
            GoogleTranslatePostState.TRANSLATING -> Unit
        }
    }
}

/** Sets the hint and fades it in. */
fun EditText.animateHint(hintText: String) {
    hint = hintText
    val colors = hintTextColors
    // The alpha animates from 0 to 255 over 300 ms on the hint's own colours, so the hint fades in
    // without changing its hue.
    ValueAnimator.ofInt(0, 255).apply {
        duration = 300L
        addUpdateListener { setHintTextColor(colors.withAlpha(it.animatedValue as Int)) }
        start()
    }
}

/** Stops the copy/paste action bar from opening on this field. */
fun EditText.disableActionMode() {
    val callback = object : ActionMode.Callback {
        // Returning false from onCreateActionMode cancels the mode, so the selection and insertion
        // bars never open.
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
    customSelectionActionModeCallback = callback
    customInsertionActionModeCallback = callback
    // Long press is switched off too, so no selection starts.
    isLongClickable = false
}

fun EditText.setCursorColor(color: Int) {
    // textCursorDrawable is settable only from API 29; on older devices the cursor keeps its theme
    // colour.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        textCursorDrawable = GradientDrawable().apply {
            setColor(color)
            // The cursor is 2 dp wide, and height 0 lets the field size it to the line.
            setSize((2 * resources.displayMetrics.density).toInt(), 0)
        }
    }
}

fun EditText.setTextSelectHandleColor(color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listOfNotNull(textSelectHandle, textSelectHandleLeft, textSelectHandleRight).forEach { it.setTint(color) }
    }
    // Alpha 0x40 is 64 of 255, about a quarter strength, so the selected text stays readable.
    highlightColor = ColorStateList.valueOf(color).withAlpha(0x40).defaultColor
}

/** Runs the block once the view has a size; at once when it already has one. */
fun View.whenLayoutReady(block: () -> Unit) {
    // A view that has been laid out but is still 0 wide waits for the next layout pass.
    if (isLaidOut && width > 0) {
        block()
        return
    }
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself before running the block, so the block runs once however
            // many layout passes follow.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}

/** Rounds the two top corners by radiusDp. */
fun View.roundTop(radiusDp: Int) {
    val radius = radiusDp * resources.displayMetrics.density
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The outline reaches radius pixels below the view, so the bottom rounded corners fall
            // outside the view and only the top ones show. For example, 8 dp at density 2 extends
            // it by 16 px.
            outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
        }
    }
    clipToOutline = true
}

fun TextView.showUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun View.showAnimation(animation: Animation) {
    show()
    startAnimation(animation)
}

fun View.fadeIn(startAlpha: Float = 0f, endAlpha: Float = 1f, timeMs: Long = 300L): ViewPropertyAnimator {
    // The start alpha is set before showing the view, so it never flashes at full opacity.
    alpha = startAlpha
    show()
    return animate().alpha(endAlpha).setDuration(timeMs).also { it.start() }
}

fun View.fadeOut(startAlpha: Float = 1f, endAlpha: Float = 0f, timeMs: Long = 300L): ViewPropertyAnimator {
    alpha = startAlpha
    return animate().alpha(endAlpha).setDuration(timeMs).also { it.start() }
}

/**
 * Animates the width of targetView: folding (oriention true) narrows it to width, unfolding
 * widens it to finalWidth.
 */
fun slideHide(targetView: View, width: Int, finalWidth: Int, duration: Long, oriention: Boolean) {
    // Example: oriention true with width 0 and finalWidth 300 animates from 300 to 0; false goes
    // from 0 to 300.
    val from = if (oriention) finalWidth else width
    val to = if (oriention) width else finalWidth
    ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        addUpdateListener { anim ->
            targetView.updateLayoutParams<ViewGroup.LayoutParams> { this.width = anim.animatedValue as Int }
        }
        start()
    }
}

fun TextView.setTextColorCompat(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/** Selects the position only when the spinner has it. */
fun Spinner.setSafeSelection(position: Int) {
    // A missing adapter counts as empty, so every position is ignored. Negative or too large
    // positions are dropped rather than passed to setSelection.
    val count = adapter?.count ?: 0
    if (position in 0 until count) setSelection(position)
}

/** Shows the reaction icon for an emotion code; no code shows nothing. */
fun ImageView.setEmotionCode(emtCd: String?) {
    if (emtCd.isNullOrEmpty()) setImageDrawable(null) else setImageResource(R.drawable.post_reaction_icon)
}

/** Shows the dialog unless its activity is already going away. */
fun MaterialDialog.Builder.safeShow(): MaterialDialog? {
    // A context that is not an Activity cannot be checked, so the dialog is shown anyway.
    val activity = context as? Activity
    if (activity != null && (activity.isFinishing || activity.isDestroyed)) return null
    return show()
}

/** True when the text view cut its text short. */
fun isEllipsized(textView: TextView): Boolean {
    // Before the first layout the text view has no layout, and the answer is false.
    val layout = textView.layout ?: return false
    return (0 until layout.lineCount).any { layout.getEllipsisCount(it) > 0 }
}

/** True when the message matches the regular expression of the filter. */
fun checkFilters(message: String, filter: String): Boolean =
    try {
        Regex(filter).containsMatchIn(message)
    } catch (e: IllegalArgumentException) {
        PrintLog.printException(e)
        false
    }
