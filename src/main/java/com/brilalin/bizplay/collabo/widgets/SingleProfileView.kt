/*
 * Profile image view for chat lists: a card, whose corner radius comes from the SingleProfileView
 * styleable or setRadius, holds an image loaded through displayProfile with a cross-fade. Every
 * constructor inflates the binding through applyAttributes, and all the other methods depend on
 * that. The deploy list is queried from the injected use case on every setProfile call, not
 * cached.
 */
package com.brilalin.bizplay.collabo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.ChattingListProfile1Binding
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SingleProfileView : Hilt_SingleProfileView {

    private lateinit var binding : ChattingListProfile1Binding

    @Inject
    lateinit var getFuncDeployListUseCase : GetFuncDeployListUseCase

    /**
     * Built on first access and shared by every later setProfile call on this view.
     */
    private val crossFadeFactory by lazy(::defaultCrossFadeFactory)

    constructor(context: Context) : super(context) {
        applyAttributes()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet? = null) {
        binding = ChattingListProfile1Binding.inflate(LayoutInflater.from(context), this)
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.SingleProfileView)

            // If the attribute is absent, the radius is 0 and the corners stay square.
            val radius = array.getDimension(0, 0f)

            binding.cvProfile1.radius = radius
            array.recycle()
        }
    }

    fun clear() {
        // Removes only the drawable; the radius and alpha set earlier stay as they were.
        binding.ivProfile1.setImageDrawable(null)
    }

    fun setImageAlpha(alpha: Float) {
        // Alpha is set on the card, so the card and the image inside it fade together.
        binding.cvProfile1.alpha = alpha
    }

    fun setProfile(profileUrl: String?) {
        // When Conf.IS_CASAMIA is true, the image is cropped with no corner flag; otherwise it
        // gets the corner flag and is not cropped.
        val isGallery = Conf.IS_CASAMIA
        val imageLoadOption = DrawableTransitionOptions.withCrossFade(crossFadeFactory)

        binding.ivProfile1.displayProfile(
            profileUrl,
            corner = !isGallery,
            crop = isGallery,
            designResol = 200,
            picassoToGlide = getFuncDeployListUseCase().IMAGE_PICASSO_TO_GLIDE_AOS.isNotNullOrEmpty(),
            transOption = imageLoadOption
        )
    }

    /**
     * Replaces any radius read from XML, converting the whole-pixel value to a float.
     */
    fun setRadius(radius: Int) {
        binding.cvProfile1.radius = radius.toFloat()
    }

    companion object {
        /** Cross-fade with the placeholder switched off when the image arrives. */
        @JvmStatic
        fun defaultCrossFadeFactory(): DrawableCrossFadeFactory =
            DrawableCrossFadeFactory.Builder().apply {
                // With this enabled, the previous drawable fades out while the new one fades in,
                // instead of staying drawn underneath it.
                setCrossFadeEnabled(true)
            }.build()
    }
}
