/*
 * Provides static helpers shared by the app's screens: bar, icon and text colours picked from a
 * theme name, badge counts, keyboard, toast and snack bar calls, upload size and file name checks,
 * and span builders for links, phone numbers, mention codes, hash tags and HTML styles. Most
 * helpers sit in the companion object and return early on null views or contexts, so callers may
 * pass optional views without checks. The nested types build on these helpers: UrlClickableSpan
 * opens the links the span builders find, CollaboToast keeps only the newest toast alive,
 * Validation wires one input row to a rule, and Mention converts the `{@USER_ID|NAME}` codes for
 * display, editing and extraction. The download method is the only instance member and is reached
 * through getInstance().
 */
package com.brilalin.bizplay.collabo.comm.util

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.LinearLayout
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import core.domain.di.GetFuncDeployListEntryPoint
import dagger.hilt.android.EntryPointAccessors
import com.brilalin.bizplay.collabo.comm.extras.Extra_LinkInfo
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.domain.entity.ecommerce.ProductInfoItem
import com.google.android.material.snackbar.Snackbar
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.ui.MentionsEditText
import core.data.pref.BizPref
import core.model.MentionDisplay
import core.model.MentionType
import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * Shared view helpers: theme colours for bars and icons, toasts and snack bars, spans for links,
 * mentions and hash tags, upload checks and small formatting helpers.
 */
class UIUtils {

    /**
     * Downloads one project file by its numbers, through the common download flow (which applies
     * the download restrictions of the deploy list). [encryptionFlag] "Y" marks a DRM file.
     */
    fun downloadBy(fragment: Fragment, collaboSrNo: String?, fileSrNo: String?, fileName: String?, encryptionFlag: String?) {
        // Without a host activity there is no context for the entry point or the download, so
        // nothing happens.
        val activity = fragment.activity ?: return
        try {
            // A bare AttachFileItem is filled with just the number, name and DRM flag; the
            // download flow reads its file from these fields.
            val item = AttachFileItem()
            item.setATCH_SRNO(fileSrNo)
            item.setFILE_NAME(fileName)
            // Normalises the flag, so any value other than exactly "Y", including null or "y",
            // becomes "N".
            item.setDRM_YN(if (encryptionFlag == "Y") "Y" else "N")
            // Fetches the Hilt entry point from the application graph and runs its use case to get
            // the current function deploy list, which the download manager receives.
            val deployList = EntryPointAccessors.fromApplication(activity, GetFuncDeployListEntryPoint::class.java)
                .getFuncDeployListUseCase.invoke()
            FileDownloadManager().downloadStart(activity, item, deployList)
        } catch (e: Exception) {
            // Any failure while building the item or starting the download is logged and
            // swallowed, so the caller gets no signal.
            PrintLog.printException(e)
        }
    }

    companion object {
        private const val TAG = "UIUtils"
        private const val DEFAULT_THEME = "Default"
        /**
         * Bytes in one mebibyte (1,048,576), used to turn megabyte limits into byte counts and
         * back.
         */
        private const val MB = 1024L * 1024L

        /** Mention code kept in post and chat text: `{@USER_ID|NAME}`; "ALL" names everyone. */
        @JvmField
        val MENTION_PATTERN: Pattern = Pattern.compile("\\{@([^|{}]+)\\|([^{}]*)\\}")
        /**
         * Matches a '#' followed by a run of characters that are neither whitespace nor '#':
         * "#a#b" gives "#a" and "#b", and "#a,b" is one tag "#a,b".
         */
        @JvmField
        val HASH_TAG_PATTERN: Pattern = Pattern.compile("#[^\\s#]+")
        /**
         * Optional 2 or 3 digit prefix with an optional '+', then groups of 2 to 4, 3 to 4 and
         * exactly 4 digits, each joined by '-', '.' or a space, so "12-345-6789" matches but an
         * unbroken run of digits does not.
         */
        @JvmField
        val PHONE_PATTERN: Pattern = Pattern.compile("(\\+?\\d{2,3}[-. ]?)?\\d{2,4}[-. ]\\d{3,4}[-. ]\\d{4}")

        /**
         * Lower-case extensions that isVideo compares against after lower-casing the path's
         * extension.
         */
        private val VIDEO_EXTENSIONS = setOf("mp4", "mov", "avi", "wmv", "mkv", "3gp", "m4v", "webm")

        /** The app-wide instance used by callers that keep no helper of their own. */
        private val instance = UIUtils()

        /**
         * Every call returns the same instance, created when the companion object is initialised.
         */
        @JvmStatic
        fun getInstance(): UIUtils = instance

        // ---------------------------------------------------------------- theme

        @JvmStatic
        fun isDefaultTheme(theme: String?): Boolean = theme.isNullOrEmpty() || theme == DEFAULT_THEME

        /** Dark text on the default (white) bars, white text on a company's coloured bars. */
        @JvmStatic
        fun getTextColorFromTheme(theme: String?): Int = if (isDefaultTheme(theme)) Color.BLACK else Color.WHITE

        /**
         * The default theme keeps white bars; any other theme name is resolved to its colour by
         * CommonUtil.getEnterColor.
         */
        private fun barColor(context: Context, theme: String?): Int =
            if (isDefaultTheme(theme)) Color.WHITE else CommonUtil.getEnterColor(context, theme)

        @JvmStatic
        fun setTitlebarBackground(activity: Activity?, titlebar: View?, theme: String?) {
            // Both the activity (for the colour lookup) and the bar are required; if either is
            // null nothing changes.
            if (activity == null || titlebar == null) return
            titlebar.setBackgroundColor(barColor(activity, theme))
        }

        @JvmStatic
        fun setToolbarBackground(activity: Activity?, toolbar: Toolbar?, theme: String?) {
            if (activity == null || toolbar == null) return
            toolbar.setBackgroundColor(barColor(activity, theme))
        }

        @JvmStatic
        fun setSimpleToolbar(tvTitle: TextView?, title: String?, theme: String?) {
            tvTitle ?: return
            // A null title keeps the current text but still recolours it for the theme.
            if (title != null) tvTitle.text = title
            tvTitle.setTextColor(getTextColorFromTheme(theme))
        }

        @JvmStatic
        fun setSimpleToolbar(tvTitle: TextView?, titleRes: Int, theme: String?) {
            tvTitle ?: return
            // Resolves the string resource through the view's own context and reuses the text
            // overload.
            setSimpleToolbar(tvTitle, tvTitle.context.getString(titleRes), theme)
        }

        /** White icons on coloured bars, black ones on the default theme. */
        @JvmStatic
        fun setSimpleIconView(iconView: View?, whiteIconId: Int, blackIconId: Int, theme: String?) {
            // The default theme gets the black icon because its bars are white; coloured bars get
            // the white one.
            val res = if (isDefaultTheme(theme)) blackIconId else whiteIconId
            // An ImageView gets the icon as its image, any other view as its background, so the
            // choice of view decides which property changes.
            when (iconView) {
                null -> return
                is ImageView -> iconView.setImageResource(res)
                else -> iconView.setBackgroundResource(res)
            }
        }

        @JvmStatic
        fun setSimpleTextView(textView: TextView?, theme: String?) {
            textView?.setTextColor(getTextColorFromTheme(theme))
        }

        @JvmStatic
        fun setSimpleEditTextView(editText: EditText?, theme: String?) {
            editText ?: return
            val color = getTextColorFromTheme(theme)
            editText.setTextColor(color)
            // Hint uses the text colour at alpha 0x80 (128 of 255), about half opacity, so on the
            // default theme it is half-transparent black.
            editText.setHintTextColor(Color.argb(0x80, Color.red(color), Color.green(color), Color.blue(color)))
        }

        @JvmStatic
        fun setThemeFloatingButton(context: Context?, view: View?) {
            if (context == null || view == null) return
            // Reads the stored theme name from BizPref and tints with CommonUtil.getEnterColor
            // directly, without the default-theme check that barColor makes.
            view.backgroundTintList = ColorStateList.valueOf(CommonUtil.getEnterColor(context, BizPref.Config.getTHEME(context)))
        }

        @JvmStatic
        fun changeStatusBarColor(backgroundColor: Int, textColor: String?, fragment: Fragment) {
            // Returns quietly when the fragment is not attached to an activity.
            val window = fragment.activity?.window ?: return
            @Suppress("DEPRECATION")
            window.statusBarColor = backgroundColor
            // Only a white text colour ("#FFFFFF" in any case) counts as light; null or any other
            // value asks for dark status bar icons.
            val lightText = textColor.equals("#FFFFFF", ignoreCase = true)
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = if (lightText) 0 else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        /** Project colour codes "0".."11" index the project palette; anything else is code 0. */
        @JvmStatic
        fun projectCodeToColor(colorCode: String?): Int = PROJECT_COLORS.getOrElse(colorCode?.toIntOrNull() ?: 0) { PROJECT_COLORS[0] }

        /**
         * Returns a colour resource id, not a colour value: "5" gives the sixth entry, while "12",
         * "-1", "abc" or null fall back to entry 0 through getOrElse or the null default.
         */
        @JvmStatic
        fun projectBgCodeToColor(colorCode: String?): Int = projectCodeToColor(colorCode)

        private val PROJECT_COLORS = intArrayOf(
            R.color.a07_project_color_0, R.color.a07_project_color_1, R.color.a07_project_color_2,
            R.color.a07_project_color_3, R.color.a07_project_color_4, R.color.a07_project_color_5,
            R.color.a07_project_color_6, R.color.a07_project_color_7, R.color.a07_project_color_8,
            R.color.a07_project_color_9, R.color.a07_project_color_10, R.color.a07_project_color_11
        )

        // ---------------------------------------------------------------- sizes

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int = Math.round(dp * context.resources.displayMetrics.density)

        /**
         * Rounds to the nearest pixel: 16 dp at density 2.625 is 42.0, giving 42 px.
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

        /**
         * Inverse of dpToPx without rounding, so a round trip may differ by a fraction of a dp.
         */
        @JvmStatic
        fun pxToDp(context: Context, px: Float): Float = px / context.resources.displayMetrics.density

        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            // Looks up the platform dimension by name; a zero id means the resource was not found
            // and the height is reported as 0.
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }

        @JvmStatic
        fun getContentViewId(): Int = android.R.id.content

        // ---------------------------------------------------------------- views

        @JvmStatic
        fun setVeiwVisibility(view: View?, isVisible: Boolean) {
            // Hidden views use GONE, so they also give up their layout space.
            view?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        /** Shows the count, or hides the badge when it is empty or not above zero. */
        @JvmStatic
        fun setTextViewVisibleByCount(textView: TextView?, count: String?) {
            textView ?: return
            // Non-numeric, blank or null counts parse to 0 and hide the badge, as do negative
            // numbers.
            val n = count?.trim()?.toIntOrNull() ?: 0
            if (n > 0) {
                // Clamps large counts: 1500 shows "999+", 42 shows "42".
                textView.text = if (n > 999) "999+" else n.toString()
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setTextViewVisibleByCount(textView: TextView?, count: Int) = setTextViewVisibleByCount(textView, count.toString())

        /** A map of badge counts shows their sum. */
        @JvmStatic
        fun setTextViewVisibleByCount(textView: TextView?, counts: Map<*, *>?) {
            // Each value is read through its string form, so Integer and "3" both count, while
            // null or non-numeric values add 0: {a=2, b="3", c="x"} sums to 5.
            val sum = counts?.values?.sumOf { it?.toString()?.trim()?.toIntOrNull() ?: 0 } ?: 0
            setTextViewVisibleByCount(textView, sum)
        }

        @JvmStatic
        fun setBackGround(view: View?, drawable: Drawable?) {
            view?.background = drawable
        }

        @JvmStatic
        fun setToDoCompleteOnTextView(textView: TextView?, isComplete: Boolean) {
            textView ?: return
            textView.paintFlags = if (isComplete) {
                // Only the strike-through bit is toggled; other paint flags such as underline
                // survive through the or and the masked and.
                textView.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                textView.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }

        @JvmStatic
        fun addUnderlineOnTextView(textView: TextView?) {
            textView ?: return
            // Copies the current text with its spans and underlines the whole length; an empty
            // text gets an empty span.
            val text = SpannableString(textView.text)
            text.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = text
        }

        /** Paints text[start, end) with the primary colour. */
        @JvmStatic
        fun changeTextViewColor(textView: TextView?, start: Int, end: Int) {
            textView ?: return
            applySpan(textView, start, end, ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.a07_point_color)))
        }

        @JvmStatic
        fun changeTextViewMainColor(textView: TextView?, start: Int, end: Int) {
            textView ?: return
            // Colours with the stored theme's colour, unlike changeTextViewColor, which uses the
            // fixed point colour.
            applySpan(textView, start, end, ForegroundColorSpan(CommonUtil.getEnterColor(textView.context, BizPref.Config.getTHEME(textView.context))))
        }

        @JvmStatic
        fun changeTextViewBold(textView: TextView?, start: Int, end: Int) {
            textView ?: return
            applySpan(textView, start, end, StyleSpan(Typeface.BOLD))
        }

        private fun applySpan(textView: TextView, start: Int, end: Int, span: Any) {
            // The copy keeps spans already on the text, so repeated calls stack colours and
            // styles.
            val text = SpannableStringBuilder(textView.text)
            // Ranges outside the text or empty ranges are ignored without error.
            if (start < 0 || end > text.length || start >= end) return
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = text
        }

        /** Colours every occurrence of [word] in [text] with [color] ("#RRGGBB"). */
        @JvmStatic
        fun setTextColorPartial(text: String?, word: String?, color: String?): SpannableStringBuilder =
            setTextColorPartialMultiWord(text, if (word == null) emptyList() else listOf(word), color)

        /**
         * Matching is case-sensitive and each search resumes after the previous match, so matches
         * never overlap: "aaa" with "aa" is coloured once, at 0 to 2.
         */
        @JvmStatic
        fun setTextColorPartialMultiWord(text: String?, words: List<String?>?, color: String?): SpannableStringBuilder {
            val builder = SpannableStringBuilder(text.orEmpty())
            // An invalid or null colour string makes parseColor throw, and the text comes back
            // without any colour.
            val colorInt = try { Color.parseColor(color) } catch (e: Exception) { return builder }
            // Null and empty words are skipped, since an empty word would match at every index.
            words?.filterNotNull()?.filter { it.isNotEmpty() }?.forEach { word ->
                var index = builder.indexOf(word)
                while (index >= 0) {
                    builder.setSpan(ForegroundColorSpan(colorInt), index, index + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    index = builder.indexOf(word, index + word.length)
                }
            }
            return builder
        }

        /** Shows the name, position, company and division of a user; empty parts are hidden. */
        @JvmStatic
        fun displayUserCompanyInfoFourView(
            tvName: TextView?, tvJbclName: TextView?, tvCompanyName: TextView?, tvDvsnName: TextView?,
            divider: View?, companyInfoLayout: View?,
            userName: String?, jbclName: String?, companyName: String?, dvsnName: String?
        ) {
            // Name is always written, while the position view hides when the position is empty.
            tvName?.text = userName.orEmpty()
            tvJbclName?.text = jbclName.orEmpty()
            tvJbclName?.visibility = if (jbclName.isNullOrEmpty()) View.GONE else View.VISIBLE
            displayUserCompanyInfoView(tvCompanyName, tvDvsnName, divider, companyInfoLayout, companyName, dvsnName)
        }

        @JvmStatic
        fun displayUserCompanyInfoView(
            tvCompanyName: TextView?, tvDvsnName: TextView?, divider: View?, companyInfoLayout: View?,
            companyName: String?, dvsnName: String?
        ) {
            val hasCompany = !companyName.isNullOrEmpty()
            val hasDvsn = !dvsnName.isNullOrEmpty()
            tvCompanyName?.text = companyName.orEmpty()
            tvCompanyName?.visibility = if (hasCompany) View.VISIBLE else View.GONE
            tvDvsnName?.text = dvsnName.orEmpty()
            tvDvsnName?.visibility = if (hasDvsn) View.VISIBLE else View.GONE
            // The divider between company and division shows only when both are present; the
            // surrounding layout hides only when both are missing.
            divider?.visibility = if (hasCompany && hasDvsn) View.VISIBLE else View.GONE
            companyInfoLayout?.visibility = if (hasCompany || hasDvsn) View.VISIBLE else View.GONE
        }

        /** Shows [word]; the view is hidden when it is empty. */
        @JvmStatic
        fun display1WordsVisible(textView: TextView?, word: String?) {
            // Passing null as the second word makes the view show just the first word, or hide
            // when it is empty.
            display2WordsVisible(textView, word, null)
        }

        /** Shows the non-empty words joined by " / "; the view is hidden when both are empty. */
        @JvmStatic
        fun display2WordsVisible(textView: TextView?, first: String?, second: String?) {
            // Empty parts drop out before joining: ("Lead", "") gives "Lead", ("A", "B") gives "A
            // / B".
            val text = listOf(first, second).filterNot { it.isNullOrEmpty() }.joinToString(" / ")
            textView?.text = text
            textView?.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }

        /** Replies above 99 read "99+". */
        @JvmStatic
        fun getReplyCount(count: String?): String {
            // Unparseable or null counts read as "0"; 120 gives "99+", 99 gives "99".
            val n = count?.trim()?.toIntOrNull() ?: 0
            return if (n > 99) "99+" else n.toString()
        }

        /**
         * Groups thousands: 1234567 becomes "1,234,567" where the default locale uses a comma
         * separator.
         */
        @JvmStatic
        fun convertIntToFormattedString(value: Int): String = DecimalFormat("#,###").format(value)

        /** Label and icon of a post template type. */
        @JvmStatic
        fun getPostType(context: Context, tmplType: String?): Pair<String, Int> = when (tmplType) {
            "2" -> Pair(context.getString(R.string.a07_post_type_schedule), R.drawable.ic_filebox_default)
            "3" -> Pair(context.getString(R.string.a07_post_type_task), R.drawable.ic_filebox_default)
            "4" -> Pair(context.getString(R.string.a07_post_type_todo), R.drawable.ic_filebox_default)
            else -> Pair(context.getString(R.string.a07_post_type_post), R.drawable.ic_filebox_default)
        }

        // ---------------------------------------------------------------- keyboard, toasts

        @JvmStatic
        fun hideKeyboard(activity: Activity?, view: View?) {
            // Uses the given view, else the activity's focused view; with neither there is no
            // window token to hide from.
            val target = view ?: activity?.currentFocus ?: return
            val imm = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(target.windowToken, 0)
        }

        @JvmStatic
        fun showKeyboard(activity: Activity?, view: View?) {
            view ?: return
            // Focus is requested first because the input method shows for the focused view.
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        @JvmStatic
        fun showSnackBar(activity: Activity?, message: String?) {
            activity ?: return
            // Anchors the snack bar to the activity's content root.
            showSnackBar(activity.findViewById<View>(android.R.id.content), message)
        }

        @JvmStatic
        fun showSnackBar(view: View?, message: String?) {
            view ?: return
            Snackbar.make(view, message.orEmpty(), Snackbar.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun showToastWarning(context: Context?, message: String?) {
            context ?: return
            // Routed through CollaboToast, so it replaces any toast still showing, and centred on
            // screen.
            CollaboToast.makeTextCenter(context, message, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun showExpiredErrorToast(context: Context?) {
            context ?: return
            CollaboToast.makeText(context, R.string.a07_link_expired, Toast.LENGTH_SHORT).show()
        }

        /** Opens the plan restriction screen with its title, text and picture. */
        @JvmStatic
        @JvmOverloads
        fun showRestrictionView(context: Context?, name: String?, description: CharSequence?, imageRes: Int = R.drawable.img_floky_05) {
            context ?: return
            val intent = Intent(context, RestrictionActivity::class.java)
            // RestrictionActivity reads its title, description and picture from these three extra
            // keys.
            intent.putExtra("RESTRICTION_NAME", name)
            intent.putExtra("RESTRICTION_DESCRIPTION", description)
            intent.putExtra("RESTRICTION_IMAGE", imageRes)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, for example when called with the application context.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun isMainLooper(): Boolean = Looper.myLooper() == Looper.getMainLooper()

        @JvmStatic
        fun mkLog(tag: String?, message: String?) {
            // Null tag or message fall back to this class's tag and an empty string.
            PrintLog.printSingleLog(tag ?: TAG, message ?: "")
        }

        /** Samsung DeX reports a desktop-mode UI configuration. */
        @JvmStatic
        fun isSamsungDexMode(context: Context?): Boolean {
            context ?: return false
            return try {
                val config = context.resources.configuration
                // Reads a static int constant and the configuration's instance field by reflection
                // and reports desktop mode when they are equal.
                val cls = config.javaClass
                val flag = cls.getField("SEM_DESKTOP_MODE_ENABLED").getInt(cls)
                cls.getField("semDesktopModeEnabled").getInt(config) == flag
            } catch (e: Exception) {
                // On configurations without these fields the reflective lookup throws, and the
                // answer is false.
                false
            }
        }

        @JvmStatic
        fun setBadge(context: Context?, count: String?) {
            context ?: return
            // Stores the count as a normalised integer string: " 7 " is stored as "7", "abc" or
            // null as "0".
            BizPref.Push.putBADGE_COUNT(context, (count?.trim()?.toIntOrNull() ?: 0).toString())
        }

        @JvmStatic
        fun setBadge(context: Context?, count: Int) = setBadge(context, count.toString())

        // ---------------------------------------------------------------- files

        /** Server-relative attachment paths get the current domain; full URLs stay as they are. */
        @JvmStatic
        fun getAtchURL(context: Context?, url: String?): String {
            // Null or empty paths become an empty string rather than the bare domain.
            if (url.isNullOrEmpty()) return ""
            // Absolute http, https, file and content URIs are returned unchanged.
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:") || url.startsWith("content:")) return url
            // Drops one leading slash and appends the rest to the stored domain: "/upload/a.png"
            // becomes the domain followed by "upload/a.png".
            return BizPref.Config.getBizDomainUrl(context) + url.removePrefix("/")
        }

        @JvmStatic
        fun setPrefixEmoticonPath(context: Context?, path: String?): String = getAtchURL(context, path)

        /** True when [extension] is in the block list, separated by spaces, commas, bars or semicolons (case-insensitive). */
        @JvmStatic
        fun checkFileExtention(extension: String?, blockExtensions: String?): Boolean {
            if (extension.isNullOrEmpty() || blockExtensions.isNullOrEmpty()) return false
            // Both sides are trimmed, lose a leading dot and are lower-cased, so ".BAT" matches a
            // list "exe, .bat;cmd".
            return blockExtensions.split(" ", ",", "|", ";").map { it.trim().removePrefix(".").lowercase(Locale.ROOT) }
                .contains(extension.trim().removePrefix(".").lowercase(Locale.ROOT))
        }

        @JvmStatic
        fun checkFileExtention(extension: String?, blockExtensions: List<String?>?): Boolean =
            checkFileExtention(extension, blockExtensions?.filterNotNull()?.joinToString(","))

        /** True when the name holds a character that file systems reject. */
        @JvmStatic
        fun checkFileName(fileName: String?): Boolean {
            if (fileName.isNullOrEmpty()) return false
            // Returns true when the name is bad: any of \ / : * ? " < > | or a control character
            // below 0x20; null or empty names return false.
            return fileName.any { it in "\\/:*?\"<>|" || it.code < 0x20 }
        }

        @JvmStatic
        fun isVideo(path: String?): Boolean {
            // Takes the text after the last dot; a path without a dot yields "" and is not a
            // video, "clip.MP4" yields "mp4" and is.
            val ext = path?.substringAfterLast('.', "")?.lowercase(Locale.ROOT) ?: return false
            return ext in VIDEO_EXTENSIONS
        }

        /** Sets the file-type icon of an attachment from its extension. */
        @JvmStatic
        fun splitAttachFileAtViewGroup(fileName: String?, imageView: ImageView?) {
            imageView ?: return
            val ext = fileName?.substringAfterLast('.', "")?.lowercase(Locale.ROOT).orEmpty()
            imageView.setImageResource(
                if (ext in setOf("zip", "rar", "7z", "alz", "egg", "tar", "gz")) R.drawable.ic_attach_compressed_file_38
                else R.drawable.ic_filebox_default
            )
        }

        private fun limitBytes(limitMb: Long, funcDeployList: FUNC_DEPLOY_LIST?): Long = when {
            // A positive megabyte limit wins: 20 gives 20 × 1,048,576 = 20,971,520 bytes.
            limitMb > 0 -> limitMb * MB
            // Without a limit, a non-empty PLAN_UPLOAD_SIZE_1G field sets 1024 MB, then
            // PLAN_UPLOAD_SIZE_500M sets 500 MB.
            !funcDeployList?.PLAN_UPLOAD_SIZE_1G.isNullOrEmpty() -> 1024 * MB
            !funcDeployList?.PLAN_UPLOAD_SIZE_500M.isNullOrEmpty() -> 500 * MB
            else -> Long.MAX_VALUE
        }

        private fun tellTooLarge(context: Context, isGuest: Boolean, limit: Long) {
            // Guests get the restriction screen; members get a toast naming the limit in
            // megabytes.
            if (isGuest) {
                showRestrictionView(context, context.getString(R.string.a07_upload_limit_title), context.getString(R.string.a07_upload_limit_guest))
            } else {
                // Integer division rounds the limit down to whole megabytes for the message.
                CollaboToast.makeText(context, context.getString(R.string.a07_upload_limit, limit / MB), Toast.LENGTH_SHORT).show()
            }
        }

        /** True when one file fits the limit; otherwise the user is told and false comes back. */
        @JvmStatic
        fun isCheckUploadFileSize(context: Context, isGuest: Boolean, fileSize: Long, limitMb: Long, funcDeployList: FUNC_DEPLOY_LIST?): Boolean {
            val limit = limitBytes(limitMb, funcDeployList)
            // Sizes equal to the limit pass; with no limit at all the bound is Long.MAX_VALUE, so
            // every size passes.
            if (fileSize <= limit) return true
            tellTooLarge(context, isGuest, limit)
            return false
        }

        /**
         * A limit that is blank or not a number becomes -1, which makes limitBytes fall back to
         * the plan fields.
         */
        @JvmStatic
        fun isCheckUploadFileSize(context: Context, isGuest: Boolean, fileSize: Long, limitMb: String?, funcDeployList: FUNC_DEPLOY_LIST?): Boolean =
            isCheckUploadFileSize(context, isGuest, fileSize, limitMb?.trim()?.toLongOrNull() ?: -1L, funcDeployList)

        /** The same rule for the sum of all attachments. */
        @JvmStatic
        fun isCheckTotalUploadFileSize(context: Context, isGuest: Boolean, totalSize: Long, limitMb: Long, funcDeployList: FUNC_DEPLOY_LIST?): Boolean =
            isCheckUploadFileSize(context, isGuest, totalSize, limitMb, funcDeployList)

        /** Opposite sense: true when the image is too large (the user has been told). */
        @JvmStatic
        fun isCheckImageUploadFileSize(context: Context, fileSize: Long, chatSize: Long, funcDeployList: FUNC_DEPLOY_LIST?): Boolean =
            !isCheckUploadFileSize(context, false, fileSize, chatSize, funcDeployList)

        /**
         * Same parsing as the other string overload; note the result is inverted, true meaning the
         * image is rejected.
         */
        @JvmStatic
        fun isCheckImageUploadFileSize(context: Context, fileSize: Long, chatSize: String?, funcDeployList: FUNC_DEPLOY_LIST?): Boolean =
            isCheckImageUploadFileSize(context, fileSize, chatSize?.trim()?.toLongOrNull() ?: -1L, funcDeployList)

        /** Starts a camera app for [action] (photo or video capture). */
        @JvmStatic
        fun dispatchTakePictureIntent(action: String, context: Context) {
            // Uses the bare action with no output URI or extras attached.
            val intent = Intent(action)
            try {
                // Activities start the camera in their own task; other contexts need the new-task
                // flag.
                if (context is Activity) context.startActivity(intent)
                else context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                // Without a matching camera app the failure is only logged and the user sees
                // nothing.
                PrintLog.printException(e)
            }
        }

        /** Opens a linked document in the app that handles its URL. */
        @JvmStatic
        fun executeExternalApp(activity: Activity, linkInfo: Extra_LinkInfo) {
            val url = linkInfo.Link
            // An empty or null link is shown as an expired link rather than opened.
            if (url.isNullOrEmpty()) {
                showExpiredErrorToast(activity)
                return
            }
            try {
                // The link is handed to whatever app claims its URL.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                PrintLog.printException(e)
                // When no app claims the URL, CommonUtil.openBrowser gets the same link.
                CommonUtil.openBrowser(activity, url)
            }
        }

        // ---------------------------------------------------------------- spans

        @JvmStatic
        fun getUrlLinkSpannable(context: Context, builder: SpannableStringBuilder): SpannableStringBuilder =
            getUrlLinkSpannableCustomTextColor(context, builder, ContextCompat.getColor(context, R.color.a07_link_color))

        /**
         * A SpannableStringBuilder argument is modified in place and returned; any other text is
         * copied first.
         */
        @JvmStatic
        fun getUrlLinkSpannable(context: Context, text: CharSequence?): SpannableStringBuilder =
            getUrlLinkSpannable(context, text as? SpannableStringBuilder ?: SpannableStringBuilder(text ?: ""))

        @JvmStatic
        fun getUrlLinkSpannableCustomTextColor(context: Context, builder: SpannableStringBuilder, color: Int): SpannableStringBuilder {
            // Android's WEB_URL pattern finds candidate links in the text as it is.
            val m = Patterns.WEB_URL.matcher(builder)
            while (m.find()) {
                // Ranges that already hold a ClickableSpan are skipped, so repeated passes or a
                // previous phone pass do not stack click handlers.
                if (builder.getSpans(m.start(), m.end(), ClickableSpan::class.java).isNotEmpty()) continue
                builder.setSpan(UrlClickableSpan(context, m.group(), null, color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return builder
        }

        @JvmStatic
        fun getPhoneLinkSpannable(context: Context, builder: SpannableStringBuilder): SpannableStringBuilder =
            getPhoneLinkSpannableCustomTextColor(context, builder, ContextCompat.getColor(context, R.color.a07_link_color))

        @JvmStatic
        fun getPhoneLinkSpannable(context: Context, text: CharSequence?): SpannableStringBuilder =
            getPhoneLinkSpannable(context, text as? SpannableStringBuilder ?: SpannableStringBuilder(text ?: ""))

        @JvmStatic
        fun getPhoneLinkSpannableCustomTextColor(context: Context, builder: SpannableStringBuilder, color: Int): SpannableStringBuilder {
            // Runs PHONE_PATTERN over the text; matches already made clickable, such as digits
            // inside a URL linked earlier, are skipped.
            val m = PHONE_PATTERN.matcher(builder)
            while (m.find()) {
                if (builder.getSpans(m.start(), m.end(), ClickableSpan::class.java).isNotEmpty()) continue
                // Keeps only digits and '+' for the dial URI: "12-345-6789" becomes
                // "tel:123456789".
                builder.setSpan(UrlClickableSpan(context, "tel:" + m.group().filter { it.isDigit() || it == '+' }, null, color),
                    m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return builder
        }

        /**
         * Renders the HTML body and records, for every character range, which styles it carries
         * (keys "B", "I", "U", "S"), so the editor can keep them while the text is edited.
         */
        /**
         * One attach_file_item row per file, added to [layout] (emptied first when [clear]). The
         * clickable part is ll_AttachFileItem, tagged with the file and, under its own id, with the
         * post; the click listener reads both from there.
         */
        @JvmStatic
        fun displayAttachFileList(
            context: Context,
            clickListener: View.OnClickListener?,
            files: ArrayList<AttachFileItem>?,
            layout: LinearLayout,
            postViewItem: PostViewItem?,
            clear: Boolean,
            funcDeployList: FUNC_DEPLOY_LIST?,
        ) {
            // With clear false, the new rows are appended after any rows already in the layout.
            if (clear) layout.removeAllViews()
            files?.forEach { file ->
                val row = LayoutInflater.from(context).inflate(R.layout.attach_file_item, layout, false)
                row.findViewById<TextView>(R.id.tv_AttachFileName)?.text = file.FILE_NAME
                row.findViewById<View>(R.id.ll_AttachFileItem)?.apply {
                    // The plain tag holds the file and the keyed tag holds the post; the shared
                    // click listener reads both from the clicked view.
                    tag = file
                    setTag(R.id.ll_AttachFileItem, postViewItem)
                    setOnClickListener(clickListener)
                }
                layout.addView(row)
            }
        }

        @JvmStatic
        fun getHtmlTagWithHtmlTagLocationArray(html: String?, locations: ArrayList<HashMap<String, Boolean>>): SpannableStringBuilder {
            // Newlines are turned into <br> so they survive HTML parsing, which would otherwise
            // fold them into spaces.
            val builder = SpannableStringBuilder(HtmlCompat.fromHtml(html.orEmpty().replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY))
            // Strips trailing newlines the HTML conversion leaves at the end, unless the source
            // itself ended in a newline.
            while (builder.isNotEmpty() && builder[builder.length - 1] == '\n' && !html.orEmpty().endsWith("\n")) builder.delete(builder.length - 1, builder.length)
            // The caller's list is emptied and refilled, so its index i matches character i of the
            // returned text.
            locations.clear()
            for (i in 0 until builder.length) {
                val styles = HashMap<String, Boolean>()
                // Bold and italic may come from one span with a combined style, so each bit is
                // tested separately.
                builder.getSpans(i, i + 1, StyleSpan::class.java).forEach {
                    if (it.style and Typeface.BOLD != 0) styles["B"] = true
                    if (it.style and Typeface.ITALIC != 0) styles["I"] = true
                }
                if (builder.getSpans(i, i + 1, UnderlineSpan::class.java).isNotEmpty()) styles["U"] = true
                if (builder.getSpans(i, i + 1, StrikethroughSpan::class.java).isNotEmpty()) styles["S"] = true
                // Every character gets a map, possibly empty: "<b>ab</b>c" yields [{B}, {B}, {}].
                locations.add(styles)
            }
            return builder
        }

        @JvmStatic
        fun addPrefixMentionName(name: String?): String = "@" + name.orEmpty()

        @JvmStatic
        fun addPrefixProductName(name: String?): String = "$" + name.orEmpty()
    }

    /** Opens a link: web pages in the browser, "tel:" in the dialer. Also a click listener for previews. */
    open class UrlClickableSpan @JvmOverloads constructor(
        private val context: Context,
        private val url: String?,
        private val onRemoveListener: LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener? = null,
        private val linkColor: Int? = null
    ) : ClickableSpan(), View.OnClickListener {

        /**
         * This one override satisfies both ClickableSpan and View.OnClickListener, so the same
         * object can be a span or a view listener.
         */
        override fun onClick(widget: View) {
            startRelatedActivity()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The superclass draws the link colour and underline from the paint; a given linkColor
            // then replaces only the colour.
            super.updateDrawState(ds)
            linkColor?.let { ds.color = it }
        }

        fun startRelatedActivity() {
            val target = url ?: return
            val uri = if (target.startsWith("tel:") || target.contains("://")) Uri.parse(target) else Uri.parse("http://$target")
            // Dial URIs open the dialer with the number filled in rather than calling; every other
            // scheme is viewed.
            val action = if (uri.scheme == "tel") Intent.ACTION_DIAL else Intent.ACTION_VIEW
            try {
                val intent = Intent(action, uri)
                // Spans built with a non-Activity context need the new-task flag to start an
                // activity.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // With no app for the URI the click only logs.
                PrintLog.printException(e)
            }
        }

        fun removePreview() {
            // Only does something when a remove listener was passed to the constructor.
            onRemoveListener?.OnRemoveLinkPreviewLayout()
        }
    }

    /** The app's toast: one toast at a time, the newer replaces the older. */
    object CollaboToast {
        /**
         * Holds the last toast made through this object so the next call can cancel it before
         * showing another.
         */
        private var current: Toast? = null

        @JvmStatic
        fun makeText(context: Context, text: CharSequence?, duration: Int): Toast {
            current?.cancel()
            // Builds the toast from the application context when one exists, so the stored toast
            // does not hold the caller's activity; null text becomes empty.
            return Toast.makeText(context.applicationContext ?: context, text ?: "", duration).also { current = it }
        }

        @JvmStatic
        fun makeText(context: Context, msgId: Int, duration: Int): Toast = makeText(context, context.getString(msgId), duration)

        /** A toast drawn from [layoutId], whose text view is the first TextView in it. */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun makeText(context: Context, text: CharSequence?, duration: Int, layoutId: Int): Toast {
            // Goes through makeText, so the previous toast is cancelled and this one becomes
            // current.
            val toast = makeText(context, text, duration)
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            // The text is written into the first TextView found; a layout without one shows no
            // text.
            findTextView(view)?.text = text
            toast.view = view
            return toast
        }

        @JvmStatic
        fun makeTextCenter(context: Context, text: CharSequence?, duration: Int): Toast =
            makeText(context, text, duration).also { it.setGravity(Gravity.CENTER, 0, 0) }

        private fun findTextView(view: View): TextView? {
            if (view is TextView) return view
            // Depth-first search in child order; the first TextView found, however deep, is
            // returned.
            if (view is ViewGroup) for (i in 0 until view.childCount) findTextView(view.getChildAt(i))?.let { return it }
            return null
        }
    }

    /**
     * Watches one input row (an include with editText, iv_TextClear and tbtn_Validation): the
     * toggle is checked while the text passes the chosen rule and the clear icon shows while there
     * is text.
     */
    class Validation(view: View) {
        /**
         * Called after the clear icon has emptied the field.
         */
        fun interface OnIvTextClearClickListener {
            fun onClick()
        }

        /**
         * The three views are looked up once by id; any that is missing stays null and its part of
         * the behaviour is skipped.
         */
        private val editText: EditText? = view.findViewById(R.id.editText)
        private val clearView: View? = view.findViewById(R.id.iv_TextClear)
        private val toggle: ToggleButton? = view.findViewById(R.id.tbtn_Validation)
        private var enableButton: Button? = null
        private var clearListener: OnIvTextClearClickListener? = null

        init {
            // The clear icon starts hidden and only a watcher installed by a check method shows
            // it.
            clearView?.visibility = View.GONE
            clearView?.setOnClickListener {
                // Setting empty text runs the installed watcher, which hides the clear icon and
                // applies the rule to "".
                editText?.setText("")
                clearListener?.onClick()
            }
        }

        fun setOnIvTextClearClickListener(listener: OnIvTextClearClickListener?) {
            clearListener = listener
        }

        fun setEnableButton(button: Button?) {
            enableButton = button
            // Enables the button to match the toggle's current state; later text changes keep the
            // two in step.
            button?.isEnabled = toggle?.isChecked == true
        }

        fun checkEmail() = watch { isEmail(it) }
        /**
         * Any non-blank text passes, so the email test only matters for empty or blank input.
         */
        fun checkEmailOrId() = watch { isEmail(it) || it.isNotBlank() }
        fun checkPwd() = watch { isPwd(it) }
        /**
         * Passes once the text reaches ServiceUtil.getPasswordMinLength(false) characters.
         */
        fun checkPwdLength() = watch { it.length >= ServiceUtil.getPasswordMinLength(false) }
        fun checkUserName() = watch { it.isNotBlank() }
        fun checkTeamDomain() = watch { isTeamDomain(it) }
        fun checkTeamDomainUrl() = watch { isTeamDomain(it) }

        /**
         * Delegates the password rule to PasswordUtil.isPasswordRule.
         */
        fun isPwd(text: String?): Boolean = PasswordUtil.isPasswordRule(text)

        private fun watch(rule: (String) -> Boolean) {
            // Each call adds another watcher; if several check methods are called, all run on
            // every change and the one added last sets the toggle and button last.
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString().orEmpty()
                    val valid = rule(text)
                    // Clear icon visibility follows emptiness only, not validity.
                    clearView?.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                    toggle?.isChecked = valid
                    enableButton?.isEnabled = valid
                }
            })
        }

        companion object {
            @JvmStatic
            fun isEmail(text: String?): Boolean = !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()

            /** Team sub-domains are 2 to 63 letters or digits. */
            @JvmStatic
            fun isTeamDomain(text: String?): Boolean = text != null && text.matches(Regex("^[a-zA-Z0-9]{2,63}$"))
        }
    }

    /** Mention codes (`{@USER_ID|NAME}`) and hash tags in post, reply and chat text. */
    object Mention {
        /**
         * Same pattern text as MENTION_PATTERN, where group 1 is the user id (no '|' or braces)
         * and group 2 the name (may be empty).
         */
        private val MENTION_REGEX = Regex(MENTION_PATTERN.pattern())
        private fun color(context: Context) = ContextCompat.getColor(context, R.color.a07_link_color)

        /** Turns mention codes into "@NAME" drawn in the link colour. */
        @JvmStatic
        fun getSpannable(context: Context, builder: SpannableStringBuilder): SpannableStringBuilder {
            // The builder is edited in place; its spans move with each replacement.
            var m = MENTION_PATTERN.matcher(builder)
            while (m.find()) {
                // The visible label is '@' plus the name: "{@u7|Ops}" becomes "@Ops".
                val label = addPrefixMentionName(m.group(2))
                val start = m.start()
                builder.replace(start, m.end(), label)
                builder.setSpan(ForegroundColorSpan(color(context)), start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // A fresh matcher restarts from the start because the replacement changed the
                // text; the label has no braces, so it is never matched again.
                m = MENTION_PATTERN.matcher(builder)
            }
            return builder
        }

        /** Mention codes of a post or reply; its text carries no product codes, so [onProductClick] has nothing to open. */
        @JvmStatic
        fun getSpannable(context: Context, builder: SpannableStringBuilder, onProductClick: ((ProductInfoItem?) -> Unit)?): SpannableStringBuilder =
            getSpannable(context, builder)

        /** As above; in an anonymous post the mentions read as plain "@NAME" text, not drawn as links. */
        @JvmStatic
        fun getSpannable(context: Context, builder: SpannableStringBuilder, isAnonymous: Boolean, onProductClick: ((ProductInfoItem?) -> Unit)?): SpannableStringBuilder {
            // Non-anonymous text goes through the coloured conversion; anonymous text has its
            // codes replaced with plain labels.
            if (!isAnonymous) return getSpannable(context, builder, onProductClick)
            val plain = getMentionTextToNormalText(builder.toString())
            // The whole content is swapped for the converted string, keeping the caller's builder
            // object.
            builder.replace(0, builder.length, plain)
            return builder
        }

        /** One element of a rich message: user and broadcast mentions are coloured, products are clickable. */
        @JvmStatic
        fun getSpannable(context: Context, builder: SpannableStringBuilder, display: MentionDisplay, onProductClick: ((ProductInfoItem?) -> Unit)?): SpannableStringBuilder {
            // The whole element is coloured, whatever its type.
            builder.setSpan(ForegroundColorSpan(color(context)), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A product gets a click span only when a handler is given; without one it is coloured
            // but not clickable.
            if (display.elementType == MentionType.PRODUCT && onProductClick != null) {
                // Null product fields become empty strings before the item is handed to the
                // handler.
                val item = ProductInfoItem(
                    linkedProductCode = display.linkedProductCode.orEmpty(),
                    linkedDomain = display.linkedDomain.orEmpty(),
                    linkedType = display.linkedType.orEmpty(),
                    linkedUserId = display.userId.orEmpty()
                )
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = onProductClick(item)
                }, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return builder
        }

        @JvmStatic
        fun getSpannableHashTag(context: Context, builder: CharSequence?): SpannableStringBuilder {
            // A SpannableStringBuilder argument is edited in place; any other text is copied.
            val out = builder as? SpannableStringBuilder ?: SpannableStringBuilder(builder ?: "")
            // Mention codes are converted first, so hash-tag positions are found in the text as
            // shown and no tag is taken from inside a code.
            getSpannable(context, out)
            val m = HASH_TAG_PATTERN.matcher(out)
            while (m.find()) {
                // Each hash tag gets the link colour but no click behaviour.
                out.setSpan(ForegroundColorSpan(color(context)), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return out
        }

        /** Mentions and hash tags over HTML-styled text; the style map is kept as it is. */
        @JvmStatic
        fun getSpannableMentionWithHashTag(activity: Activity, builder: SpannableStringBuilder, locations: ArrayList<HashMap<String, Boolean>>?, colaboSrno: String?): SpannableStringBuilder =
            getSpannableHashTag(activity, builder)

        /** "@NAME" in place of each mention code. */
        @JvmStatic
        fun getMentionTextToNormalText(text: String?): String =
            MENTION_REGEX.replace(text.orEmpty()) { "@" + it.groupValues[2] }

        /** Mention codes dropped, for copies that must not notify anyone. */
        @JvmStatic
        fun getRemoveMentionText(text: String?): String = MENTION_REGEX.replace(text.orEmpty()) { it.groupValues[2] }

        /** The user ids mentioned, in order, each once. */
        @JvmStatic
        fun getMentionStringArray(text: String?): ArrayList<String> {
            // Linear contains keeps the first occurrence order: "{@a|X}{@b|Y}{@a|X}" gives [a, b].
            val out = ArrayList<String>()
            val m = MENTION_PATTERN.matcher(text.orEmpty())
            while (m.find()) if (!out.contains(m.group(1))) out.add(m.group(1))
            return out
        }

        /** The hash tags, without "#", each once. */
        @JvmStatic
        fun getHashTagStringArray(text: String?): ArrayList<String> {
            val out = ArrayList<String>()
            // Codes are reduced to their names first, so braces and '|' from a code never end up
            // inside a tag.
            val m = HASH_TAG_PATTERN.matcher(getRemoveMentionText(text))
            while (m.find()) {
                val tag = m.group().substring(1)
                // "#a #b #a" yields [a, b]; the '#' is dropped by substring(1).
                if (!out.contains(tag)) out.add(tag)
            }
            return out
        }

        /** Puts the text in the editor with each mention code as an inserted mention, so it is sent back as the same code. */
        @JvmStatic
        fun setMentionableText(editText: MentionsEditText?, text: CharSequence?) {
            editText ?: return
            // A SpannableStringBuilder argument is edited in place; other text is copied first.
            val builder = text as? SpannableStringBuilder ?: SpannableStringBuilder(text ?: "")
            // All mention spans share this config, drawn in the link colour.
            val config = MentionSpanConfig(color(editText.context))
            var m = MENTION_PATTERN.matcher(builder)
            while (m.find()) {
                // The id and name from the code become the mention's id and primary text.
                val mention = MentionDataModel().apply {
                    suggestibleId = m.group(1)
                    suggestiblePrimaryText = m.group(2)
                }
                val span = MentionSpan(mention, config)
                val start = m.start()
                // The code is replaced by the span's display string, and the span is then laid
                // over exactly that range.
                builder.replace(start, m.end(), span.displayString)
                builder.setSpan(span, start, start + span.displayString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Matching restarts on the edited text, since offsets after the replacement have
                // shifted.
                m = MENTION_PATTERN.matcher(builder)
            }
            editText.setText(builder)
            // Puts the cursor at the end of the inserted text.
            editText.setSelection(editText.length())
        }

        @JvmStatic
        fun setMentionableReplyText(editText: MentionsEditText?, text: String?) = setMentionableText(editText, text)

        /** Applies "B", "I", "U" or "S" to the text just typed ([start], [count]). */
        @JvmStatic
        fun setHtmlTagText(editText: EditText?, start: Int, before: Int, count: Int, style: String?) {
            // The start and count follow a text watcher's change parameters; before is not used.
            val text = editText?.text ?: return
            val end = start + count
            // Deletions (count 0) and ranges outside the text are ignored.
            if (start < 0 || end > text.length || count <= 0) return
            // Unknown or null styles leave the text unchanged.
            val span: Any = when (style) {
                "B" -> StyleSpan(Typeface.BOLD)
                "I" -> StyleSpan(Typeface.ITALIC)
                "U" -> UnderlineSpan()
                "S" -> StrikethroughSpan()
                else -> return
            }
            // Exclusive bounds mean characters typed right after this range do not inherit the
            // style.
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** The "(edited)" mark that a modified reply's text holds, layered with a span that opens its history when tapped. */
    object ModifyHistory {
        @JvmStatic
        fun getModifyHistorySpannable(context: Context, builder: SpannableStringBuilder, onClick: ((String) -> Unit)?): SpannableStringBuilder {
            // Looks for the localised mark string within the text.
            val label = context.getString(R.string.a07_modified_label)
            // lastIndexOf takes the final occurrence, so the same words earlier in the reply stay
            // plain.
            val start = builder.lastIndexOf(label)
            if (start < 0) return builder
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The click handler gets the label string, not the reply.
                    onClick?.invoke(label)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Grey and without underline, overriding the default link look.
                    ds.color = Color.GRAY
                    ds.isUnderlineText = false
                }
            }, start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return builder
        }
    }

    /** Non-cancellable "sending" dialog shown while a reply uploads. */
    class ReplyDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
        companion object {
            @JvmStatic
            fun makeBuilder(activity: Activity, message: String?, themeResId: Int): ReplyDialog {
                // The message sits in a plain TextView padded 20 dp on every side.
                val dialog = ReplyDialog(activity, themeResId)
                val text = TextView(activity)
                val pad = dpToPx(activity, 20f)
                text.setPadding(pad, pad, pad, pad)
                text.text = message
                dialog.setContentView(text)
                return dialog
            }
        }
    }

    /** Asks why a post or reply is reported and hands the choice to the listener. */
    class ReportDialog() : DialogFragment() {
        /**
         * isPost is true for posts and false for replies; detailReason is always "" from this
         * dialog.
         */
        fun interface OnReportListener {
            fun onReport(isPost: Boolean, reportReason: String, detailReason: String)
        }

        /**
         * Delegates to the empty constructor, which fragment restoration also uses; the activity
         * is not kept.
         */
        constructor(activity: Activity) : this()

        /**
         * Plain fields rather than fragment arguments, read when the dialog is built, so the
         * setters must run before it is shown.
         */
        private var postTitle: String? = null
        private var isReply = false
        private var listener: OnReportListener? = null

        @JvmOverloads
        fun setPostTitle(title: String?, isReply: Boolean = false) {
            postTitle = title
            this.isReply = isReply
        }

        fun setOnReportListener(listener: OnReportListener?) {
            this.listener = listener
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val context = requireContext()
            // Each list row is one reason from the string array, and the chosen string is passed
            // to the listener as it is.
            val reasons = context.resources.getStringArray(R.array.a07_report_reasons)
            return androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(postTitle)
                .setItems(reasons) { _, which -> listener?.onReport(!isReply, reasons[which], "") }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
        }

        companion object {
            /**
             * Tag string for showing or finding this dialog through a fragment manager.
             */
            const val TAG = "ReportDialog"
        }
    }
}
