/*
 * Shows the chat translation toggle: a status text naming the user's configured language, a static
 * icon or a playing animation, and a toggle label. The translating flag is the only state, and
 * setTranslate redraws every part of the view from it. A tap on the toggle flips the flag, then
 * reports the new value to the function given to setCallback.
 */
package com.brilalin.bizplay.collabo.chatting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.databinding.LayoutChattingTranslateBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import core.data.pref.BizPref

/**
 *
 * 채팅시 사용되는 번역 View
 * */
class ChattingTranslateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr){
    private var translating = false

    private lateinit var binding: LayoutChattingTranslateBinding

    private val context = context

    /**
     * Computed once, when the view is built, so a later change to the language preference only
     * shows after the view is recreated. Property initializers run before the init block below, so
     * this value is ready when initView first calls setTranslate.
     */
    private val currentLanguage = getCurrentLanguage()

    private var callback: ((Boolean) -> Unit)? = null

    init {
        initView()
    }

    private fun getCurrentLanguage(): String = LanguageUtil.run {
        getLanguageStringResource(context, getGoogleTranslationLanguage(
            BizPref.Config.getFLOW_LANGUAGE(context)), false)
    }

    private fun initView(){
        binding = LayoutChattingTranslateBinding.inflate(LayoutInflater.from(context), this,true)

        // Draws the idle state, because translating starts as false.
        setTranslate(translating)

        binding.tvTranslateToggle.setOnSingleClickListener {
            onToggleClick(it)
        }
    }

    private fun onToggleClick(view: View) {
        // The flag is updated before the callback runs, so the listener receives the new value and
        // isTranslating already matches it.
        setTranslate(!translating)
        callback?.invoke(translating)
    }

    fun isTranslating() = translating

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    /**
     * Does not invoke the callback, so callers can sync the view to outside state without
     * triggering their own listener again.
     */
    fun setTranslate(isTranslating: Boolean) {
        this.translating = isTranslating

        if(isTranslating) {
            binding.ivTranslate.hide()
            binding.lavTranslate.show()

            binding.lavTranslate.playAnimation()
            binding.tvTranslate.text = String.format(context.getString(R.string.CHAT_A_207), currentLanguage)
            binding.tvTranslateToggle.text = context.getString(R.string.CHAT_A_201)
        } else {
            binding.ivTranslate.show()
            binding.lavTranslate.hide()

            binding.lavTranslate.pauseAnimation()
            binding.tvTranslate.text = String.format(context.getString(R.string.CHAT_A_205), currentLanguage)
            binding.tvTranslateToggle.text = context.getString(R.string.CHAT_A_208)
        }
    }


}
