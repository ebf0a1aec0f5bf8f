/*
 * Asks whether to translate, offering a positive button labelled with the current app language and
 * a negative button. The language comes from the stored preference, is mapped to a translation
 * language and then to a display string. Both buttons report through one callback set via
 * setCallback: true for positive, false for negative. Clicks before a callback is set are ignored.
 */
package com.brilalin.bizplay.collabo.chatting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.databinding.LayoutChattingTranslateDetectBinding
import core.data.pref.BizPref

class ChattingTranslateDetectView: ConstraintLayout {
    private val binding : LayoutChattingTranslateDetectBinding by lazy {
        LayoutChattingTranslateDetectBinding.inflate(LayoutInflater.from(context), this,true)
    }
    private var callback: ((Boolean)->Unit)? = null
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set,0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
       initView()
    }
    private fun getCurrentLanguage(): String {
        // The stored language preference is mapped to a translation language, then to its label
        // with US and UK not distinguished.
        val languageType = LanguageUtil.getGoogleTranslationLanguage(BizPref.Config.getFLOW_LANGUAGE(context))
        return LanguageUtil.getLanguageStringResource(context, languageType, isDivideUsUk = false)
    }
    private fun initView() {
        // The label is built once during construction, so a later language change is not reflected
        // here.
        binding.btPositive.text = context.getString(R.string.CHAT_A_205).format(getCurrentLanguage())
        binding.btNegative.setOnClickListener { callback?.invoke(false) }
        binding.btPositive.setOnClickListener { callback?.invoke(true) }
    }

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

}
