/*
 * FrameLayout that inflates the progress layout into itself when constructed. It then applies the
 * first KrxProgressView XML attribute, which defaults to true, to the progress text's visibility.
 */
package com.talrero.krx.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.LayoutProgressViewBinding
import com.brilalin.sws.comm.debug.PrintLog

/**
 * ProgressView
 * XML 에서 프로그래스에 노출될 텍스트 설정 및 비설정이 가능
 * */

class KrxProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var binding: LayoutProgressViewBinding? = null

    init {
        // With attachToRoot true, this view becomes the parent of the inflated layout, so binding
        // points at views already in the hierarchy.
        binding = LayoutProgressViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Only XML inflation supplies attrs, so views built in code leave the text as the layout
        // defines it.
        attrs?.also { attributeSet ->
            context.obtainStyledAttributes(attributeSet,
                R.styleable.KrxProgressView).also { typedArray ->
                try {
                    // 첫 번째 속성: 텍스트 노출 여부 (기본값 true)
                    typedArray.getBoolean(0, true).apply {
                        binding?.tvProgressText?.visibility = if(this) View.VISIBLE else View.GONE
                    }

                } catch (e: Exception){
                    // Attribute errors are logged and swallowed, so the view still builds with the
                    // layout's own text visibility.
                    PrintLog.printErrorLog("DEV_A", "KrxProgressView: Custom Attribute error $e")
                } finally {
                    typedArray.recycle()
                }
            }
        }
    }
}
