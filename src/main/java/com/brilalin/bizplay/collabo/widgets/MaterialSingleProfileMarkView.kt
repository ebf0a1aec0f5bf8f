/*
 * Frame layout that shows a profile image in one card with a smaller mark card beside it, taking
 * sizes, radii, strokes and colours from the MaterialSingleProfileMarkView styleable. Each
 * constructor inflates the binding through applyAttributes. The one-argument constructor passes no
 * attributes, so the cards keep their layout defaults. The show and hide methods toggle the mark
 * and the more element. setProfile loads an image URL and picks the loader from the injected
 * deploy list.
 */
package com.brilalin.bizplay.collabo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.MaterialSingleProfileMarkViewBinding
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MaterialSingleProfileMarkView : Hilt_MaterialSingleProfileMarkView {

    /**
     * Fetched from the use case once, on first use in setProfile, and reused after that. Injection
     * must have finished before that first call.
     */
    private val funcDeployList: FUNC_DEPLOY_LIST by lazy { getFuncDeployListUseCase() }

    private lateinit var binding : MaterialSingleProfileMarkViewBinding

    @Inject
    lateinit var getFuncDeployListUseCase: GetFuncDeployListUseCase

    constructor(context: Context) : super(context) {
        applyAttributes()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    /**
     * Binding is assigned only here, so every method except setMarkColor assumes a constructor has
     * already run this.
     */
    fun applyAttributes(attrs: AttributeSet? = null) {
        binding = MaterialSingleProfileMarkViewBinding.inflate(LayoutInflater.from(context), this)
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.MaterialSingleProfileMarkView)

            // Attributes are read by numeric index, so each index must match the entry order of
            // the styleable array. The profile sizes use getDimensionPixelOffset, which truncates;
            // the mark sizes use getDimensionPixelSize, which rounds.
            val profileWidth = array.getDimensionPixelOffset(1, 0)
            val profileStrokeWidth = array.getDimensionPixelOffset(3, 0)
            val profileRadius = array.getDimension(0, 0f)
            val profileStrokeColor = array.getColor(2, 0)

            val markWidth = array.getDimensionPixelSize(6, 0)
            val markStrokeWidth = array.getDimensionPixelSize(8, 0)
            val markRadius = array.getDimension(5, 0f)
            val markStrokeColor = array.getColor(7, 0)
            val markFillColor = array.getColor(4, 0)

            // Each card is made square from its width alone; if the width attribute is missing,
            // the card is 0 by 0 pixels.
            val profileLayoutParams = FrameLayout.LayoutParams(profileWidth, profileWidth)
            val markLayoutParams = FrameLayout.LayoutParams(markWidth, markWidth)

            with(binding.mcvProfile) {
                layoutParams = profileLayoutParams
                strokeWidth = profileStrokeWidth
                radius = profileRadius
                strokeColor = profileStrokeColor
            }
            with(binding.mcvMark) {
                layoutParams = markLayoutParams
                strokeWidth = markStrokeWidth
                radius = markRadius
                strokeColor = markStrokeColor
                setCardBackgroundColor(markFillColor)
            }
            // Returns the TypedArray to the shared pool, so it must not be read after this line.
            array.recycle()
        }
    }

    fun hideMark() {
        binding.mcvMark.hide(true)
    }

    fun hideMoreIcon() {
        binding.flMore.hide()
    }

    fun setMarkColor(@ColorInt color: Int) {
        // The guard makes a call before inflation a no-op instead of throwing
        // UninitializedPropertyAccessException.
        if (::binding.isInitialized) {
            binding.mcvMark.setCardBackgroundColor(color)
        }
    }

    fun setMarkVisibility(visibility : Int) {
        binding.mcvMark.visibility = visibility
    }

    /**
     * Passes picassoToGlide as true only when IMAGE_PICASSO_TO_GLIDE_AOS holds a non-empty value.
     */
    fun setProfile(profileUrl : String) {
        binding.ivProfile.displayProfile(
            profileUrl,
            corner = true,
            designResol = 200,
            picassoToGlide = funcDeployList.IMAGE_PICASSO_TO_GLIDE_AOS.isNotNullOrEmpty()
        )
    }

    fun showMark() {
        binding.mcvMark.show()
    }

    fun showMoreIcon() {
        binding.flMore.show()
    }
}
