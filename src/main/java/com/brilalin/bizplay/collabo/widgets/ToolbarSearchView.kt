/*
 * A search bar widget: each constructor inflates the bound layout into this view through
 * initViews, and every accessor and setter reads through the lateinit binding, so none of them may
 * run before initViews has assigned it. While the user types, a text watcher switches the input
 * between regular and bold type, and the cancel icon empties it. applyThemeSearchView picks colors
 * and the cancel icon from the stored theme string and applies them through the same public
 * setters a caller could use. setTextColor also recolors the cursor through setCursorColor.
 * Callers set the filter area's visibility, name, color and click listener, and the option row's
 * tint, on their own.
 */
package com.brilalin.bizplay.collabo.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.custom.library.ui.base.BaseEditText
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.ToolbarSearchViewBinding
import com.brilalin.sws.comm.core.OsVersions
import core.data.pref.BizPref

open class ToolbarSearchView : ConstraintLayout {
    /**
     * Assigned only in initViews. The view getters below look it up on every call, so they always
     * return views from the current binding.
     */
    lateinit var binding: ToolbarSearchViewBinding

    val searchIcon: ImageView
        get() = binding.ivSearchIcon

    val cancelIcon: ImageView
        get() = binding.ivSearchCancel

    val editText: BaseEditText
        get() = binding.editText

    val option: LinearLayout
        get() = binding.llOption

    val optionIcon: ImageView
        get() = binding.ivOptionImage

    val optionText: TextView
        get() = binding.tvOption

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initViews()
    }

    /**
     * 검색창 초기화와 리스너 등록
     */
    fun initViews() {
        val inflater = LayoutInflater.from(context)
        // The two-argument binding inflate attaches the layout's views directly to this
        // ConstraintLayout.
        binding = ToolbarSearchViewBinding.inflate(inflater, this)

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty text gets the regular typeface and any other text gets bold, so "" shows as
            // regular and "a" shows as bold. A null Editable falls to the else branch and also
            // gets bold. Until the first edit, the typeface is whatever the layout sets.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isEmpty()) {
                    binding.editText.typeface = Typeface.DEFAULT // 기본 폰트로 설정
                } else {
                    binding.editText.typeface = Typeface.DEFAULT_BOLD // 굵은 폰트로 설정
                }
            }

        })

        // 검색어 지우기 버튼 클릭 시 기존의 텍스트를 비운다.
        binding.ivSearchCancel.setOnClickListener { editText.setText(null) }

    }

    /**
     * 필터 버튼 클릭에 대한 클릭리스너 설정
     * 필터 버튼이 없다면 가려진 상태이므로 호출되지 않는다.
     */
    fun setFilterClickListener(clickListener: OnClickListener) {
        // Attaches the listener to the filter container as a whole, not to its inner text view.
        binding.layoutFilter.setOnClickListener(clickListener)
    }

    /**
     * Swallows every exception, so a failed lookup or tint leaves the cursor unchanged without
     * telling the caller.
     */
    fun setCursorColor(@ColorInt color: Int) {
        // Q 이상은 textCursorDrawable, 그 미만은 리플렉션으로 커서 색상 변경
        try {
            if (OsVersions.isGreaterThanOrEqualsQ()) {
                // The cursor drawable can be null. In that case nothing is tinted.
                val cursor = editText.textCursorDrawable
                cursor?.setTint(color)
            } else {
                // Below Q, this reads the cursor drawable's resource id from TextView's private
                // field. It then loads that drawable, tints it, and writes it into the private
                // editor's mCursorDrawable field.
                val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                f.isAccessible = true
                val cursorId = f.getInt(editText)

                val fEditor = TextView::class.java.getDeclaredField("mEditor")
                fEditor.isAccessible = true
                val editor = fEditor[editText]

                val drawable = ContextCompat.getDrawable(context, cursorId)
                drawable?.setTint(color)

                val fCursor = editor.javaClass.getDeclaredField("mCursorDrawable")
                fCursor.isAccessible = true
                fCursor[editor] = drawable
            }
        } catch (e: Exception) {
        }
    }

    fun applyThemeSearchView(
        isInToolbar: Boolean = false
    ) {
        // 앱 바의 검색창인 경우
        if (isInToolbar) {
            // Theme strings map to three palettes. "" and "Default" get the cloud colors, the four
            // named values share the dark colors, and any other string gets the default colors.
            // The cloud branch never calls setIconTint, so the search icon keeps whatever tint it
            // had before.
            when (BizPref.Config.getTHEME(context)) {
                "", "Default" -> {
                    setCardViewBackgroundColor(
                        ContextCompat.getColor(context, R.color.toolbar_search_bg_cloud)
                    )
                    setCardViewStrokeColor(
                        ContextCompat.getColor(context, R.color.toolbar_search_stroke_cloud)
                    )
                    setTextColor(
                        ContextCompat.getColor(context, R.color.toolbar_search_text_cloud)
                    )
                    setHintTextColor(
                        ContextCompat.getColor(context, R.color.toolbar_search_filter_hint_cloud)
                    )
                    setCancelIcon(R.drawable.ic_toolbar_search_cancel_16)
                }

                "KTFLOW",
                "MOBIS",
                "KIMCHANG",
                "HYUNDAI" -> {
                    setCardViewBackgroundColor(
                        ContextCompat.getColor(context, R.color.toolbar_search_bg_enter_dark)
                    )
                    setCardViewStrokeColor(
                        ContextCompat.getColor(context, R.color.toolbar_search_stroke_enter_dark)
                    )
                    setTextColor(
                        ContextCompat.getColor(context, R.color.toolbar_search_text_enter_dark)
                    )
                    setHintTextColor(
                        ContextCompat.getColor(context, R.color.toolbar_search_hint_enter_dark)
                    )
                    setIconTint(
                        ContextCompat.getColor(context, R.color.toolbar_search_icon_tint_enter_dark)
                    )
                    setCancelIcon(R.drawable.ic_search_cancel_dark)
                }

                else -> {
                    setCardViewBackgroundColor(
                        ContextCompat.getColor(context, R.color.toolbar_search_bg_default)
                    )
                    setCardViewStrokeColor(
                        ContextCompat.getColor(context, R.color.toolbar_search_stroke_default)
                    )
                    setTextColor(
                        ContextCompat.getColor(context, R.color.toolbar_search_text_default)
                    )
                    setHintTextColor(
                        ContextCompat.getColor(context, R.color.toolbar_search_hint_default)
                    )
                    setIconTint(
                        ContextCompat.getColor(context, R.color.toolbar_search_icon_tint_default)
                    )
                    setCancelIcon(R.drawable.ic_search_cancel_default)
                }
            }
            // Returns early so the non-toolbar styling below does not overwrite the theme colors
            // just applied.
            return
        }

        // Outside the toolbar, the stored theme is not read and one fixed palette is always used.
        setCardViewBackgroundColor(
            ContextCompat.getColor(context, R.color.toolbar_search_bg_default)
        )
        setCardViewStrokeColor(
            ContextCompat.getColor(context, R.color.color_gray_ddd)
        )
        setTextColor(
            ContextCompat.getColor(context, R.color.search_text_default)
        )
        setHintTextColor(
            ContextCompat.getColor(context, R.color.toolbar_search_hint_default)
        )
        setIconTint(
            ContextCompat.getColor(context, R.color.toolbar_search_icon_tint_default)
        )
        setCancelIcon(R.drawable.ic_search_cancel_default)
    }

    /**
     * Both the search card and the filter card get the same elevation, so they stay level with
     * each other.
     */
    fun setCardViewElevation(elevation: Float) {
        binding.layoutSearch.elevation = elevation
        binding.layoutFilter.elevation = elevation
    }

    fun setCardViewBackgroundColor(@ColorInt color: Int) {
        binding.layoutSearch.setCardBackgroundColor(color)
    }

    fun setCardViewStrokeColor(@ColorInt color: Int) {
        binding.layoutSearch.strokeColor = color
    }


    /**
     * Tints only the search icon. The cancel icon's look comes from setCancelIcon instead.
     */
    fun setIconTint(@ColorInt color: Int) {
        searchIcon.setColorFilter(color)
    }

    fun setTextColor(@ColorInt color: Int) {
        editText.setTextColor(color)
        // The cursor always follows the text color, so every theme branch recolors both together.
        setCursorColor(color)
    }

    fun setHint(hint: String) {
        editText.hint = hint
    }

    fun setHintTextColor(@ColorInt color: Int) {
        editText.setHintTextColor(color)
    }

    fun setFilterVisible(visible: Boolean) {
        // GONE also frees the filter area's space in the layout, not just its drawing.
        binding.layoutFilter.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Uses the context passed in rather than the view's own. When isDefaultTheme is true it uses
     * the option_default color, otherwise the cloud color. The icon tint and the text get the same
     * value.
     */
    fun setActivationOption(context: Context, isDefaultTheme: Boolean) {

        // The value is chosen once and never reassigned.
        var color  = ContextCompat.getColor(
                context,
                if (isDefaultTheme) R.color.toolbar_search_text_option_default else R.color.toolbar_search_text_option_cloud
        )

        optionIcon.imageTintList = ColorStateList.valueOf(color)
        optionText.setTextColor(color)
    }

    fun setFilterName(name: String) {
        binding.tvFilter.text = name
    }

    fun setFilterColor(@ColorInt color: Int) {
        binding.tvFilter.setTextColor(color)
    }

    fun setCancelIcon(@DrawableRes resId: Int) {
        cancelIcon.setImageResource(resId)
    }

    /**
     * Setting "" fires the text watcher, which switches back to the regular typeface, just like
     * tapping the cancel icon.
     */
    fun clearText() = editText.setText("")
}
