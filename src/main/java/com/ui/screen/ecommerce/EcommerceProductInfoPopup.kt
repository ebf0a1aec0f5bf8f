/*
 * A popup activity that loads one product's details and shows them with a loading shimmer until
 * they arrive. showPopup starts it with a slide animation and four string extras, storing a null
 * value as an empty string. onCreate sets the layout, shows the shimmer, wires the close button
 * and the list adapter, then collects the view model's productInfo states. A Success state sets
 * the photo or an empty-photo placeholder, fills the title and the option list, and hides the
 * shimmer. An Error state is only logged, so the shimmer keeps showing.
 */
package com.ui.screen.ecommerce

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.data.remote.dto.ecommerce.ResponseActEcommerceProductInfo
import com.ui.screen.ecommerce.adapter.EcommerceProductInfoAdapter
import com.ui.screen.ecommerce.model.mapperOptions
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.databinding.ActivityEcommerceProductInfoPopupBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EcommerceProductInfoPopup : Hilt_EcommerceProductInfoPopup() {

    companion object {
        @JvmStatic
        fun createAdapterInstance(): EcommerceProductInfoAdapter = EcommerceProductInfoAdapter()

        private const val LINKED_PRODUCT_CODE = "LINKED_PRODUCT_CODE"
        private const val LINKED_DOMAIN = "LINKED_DOMAIN"
        private const val LINKED_TYPE = "LINKED_TYPE"
        private const val LINKED_USER_ID = "LINKED_USER_ID"

        fun showPopup(
            context: Context,
            linkedProductCode: String?,
            linkedDomain: String?,
            linkedType: String?,
            linkedUserId: String?,
        ) {
            try {
                val intent = Intent(context, EcommerceProductInfoPopup::class.java)
                val options = ActivityOptions.makeCustomAnimation(
                    context,
                    core.conf.R.anim.anim_slide_in_bottom,
                    core.conf.R.anim.anim_slide_out_top
                )

                // Each extra is always written, so a null argument reaches the activity as an
                // empty string rather than as a missing key.
                intent.putExtra(LINKED_PRODUCT_CODE, linkedProductCode ?: "")
                intent.putExtra(LINKED_DOMAIN, linkedDomain ?: "")
                intent.putExtra(LINKED_TYPE, linkedType ?: "")
                intent.putExtra(LINKED_USER_ID, linkedUserId ?: "")
                context.startActivity(intent, options.toBundle())
            } catch (e: Exception) {
                // Any exception raised while building the intent or starting the activity goes to
                // ErrorUtils instead of reaching the caller.
                ErrorUtils.SendException(e)
            }
        }
    }

    private val viewModel: EcommerceViewModel by viewModels()
    /**
     * The binding is inflated on first use, which is the setContentView call in onCreate, so every
     * view exists before initView and initObserve touch it.
     */
    private val binding: ActivityEcommerceProductInfoPopupBinding by lazy {
        ActivityEcommerceProductInfoPopupBinding.inflate(layoutInflater)
    }

    /**
     * One adapter instance serves both the RecyclerView set up in initView and the list updates
     * made by showProductInfo.
     */
    private val adapter : EcommerceProductInfoAdapter by lazy {
        createAdapterInstance()
    }

    private fun initObserve() = with(viewModel) {
        observingGlobalErrorMessage(this) { error ->
            UIUtils.CollaboToast.makeText(
                this@EcommerceProductInfoPopup,
                LanguageUtil.getStringFromCode(this@EcommerceProductInfoPopup, error!!),
                Toast.LENGTH_SHORT
            ).show()
        }

        this@EcommerceProductInfoPopup.repeatOnStarted {
            viewModel.productInfo.collect { state ->
                when (state) {
                    is UiState.Success -> {
                        // When the response has no image, the photo view is cleared so that a
                        // previously loaded picture does not stay on screen next to the
                        // placeholder.
                        if (isNotNullOrEmpty(state.data?.image)) {
                            with(ImageLibraryUtil.GlideLib) {
                                Glide.with(binding.ivPhoto)
                                    .load(state.data?.image ?: "")
                                    .applyDiskCacheStrategy(DiskCacheStrategy.DATA)
                                    .into(binding.ivPhoto)
                            }

                            binding.ivEmptyPhoto.hide()
                        } else {
                            binding.ivPhoto.setImageDrawable(null)
                            binding.ivEmptyPhoto.show()
                        }

                        state.data?.let { showProductInfo(it) }

                        // The shimmer is hidden only here, after a Success; Loading, Loaded, Idle
                        // and Error leave it as it is.
                        setShimmerVisible(false)
                    }

                    is UiState.Error<*> -> {
                        PrintLog.printErrorLog("XYZ", "ERROR(ACT_ECOMMERCE_PRODUCT_INFO) >> ${state.error}")
                    }

                    is UiState.Loading, is UiState.Loaded, is UiState.Idle -> {
                        // no-op
                    }
                }
            }
        }
    }

    private fun initView() {
        // The shimmer is turned on before any state is observed, so it covers the screen until the
        // first Success.
        setShimmerVisible(true)

        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.rvProductInfoList.apply {
            // The label is needed because inside apply, a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@EcommerceProductInfoPopup.adapter
            setHasFixedSize(true)
        }
    }

    private fun setShimmerVisible(isVisible : Boolean) {
        binding.layoutShimmer.shimmerBackground.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.layoutShimmer.shimmerLayout.visibility = if(isVisible) View.VISIBLE else View.GONE
        // The animation is started only when the layout is shown and stopped when it is hidden, so
        // it does not keep running while the layout is GONE.
        if(isVisible) binding.layoutShimmer.shimmerLayout.startShimmer()
        else binding.layoutShimmer.shimmerLayout.stopShimmer()
    }

    private fun showProductInfo(response: ResponseActEcommerceProductInfo) {
        binding.tvProductTitle.text = response.name
        adapter.submitList(response.mapperOptions())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before initView and initObserve, because both of them change
        // views in the binding.
        setContentView(binding.root)

        initView()
        initObserve()
    }
}
