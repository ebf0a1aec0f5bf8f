/*
 * Shows a profile photo full screen from the URL in the PRFL_PHTG intent extra, with a black
 * status bar and a close button that finishes the activity. Glide loads the image into
 * ivUserPhoto, and a PhotoViewAttacher is attached only once the image is ready, allowing zoom up
 * to 12 times, with a tap on the photo or the view toggling the top menu bar. Rotating to
 * landscape hides that bar and rotating to portrait shows it again.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.databinding.ProfilePhotoViewerBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.util.isNotNullOrBlank

import uk.co.senab.photoview.PhotoViewAttacher

class ProfilePhotoViewer : BaseActivity() {
    /**
     * Inflated on first access; setContentView in onCreate is that first access, so every later
     * use shares the same view tree.
     */
    private val binding by lazy { createBinding() }

    private fun createBinding() = ProfilePhotoViewerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The system-bar flag must be set and translucent status cleared for setStatusBarColor to
        // take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.BLACK)

        setContentView(binding.root)

        // Runs after setContentView so the listeners and the Glide load act on the views already
        // on screen.
        initView()
    }

    private fun initView() {
        binding.swipeLayout.setEnableFlingBack(false)
        binding.btnClose.setOnClickListener { finish() }

        val imageUrl = intent.getStringExtra("PRFL_PHTG")

        // A null or blank URL skips loading, leaving an empty image with only the close button
        // working.
        if (imageUrl.isNotNullOrBlank()) {
            Glide.with(this)
                .load(imageUrl)
                .diskCacheStrategy(ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(DiskCacheStrategy.DATA))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on with its normal failure handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Built only after a successful load, so zoom and tap toggling exist only
                        // when a photo arrived.
                        val photoViewAttacher = PhotoViewAttacher(binding.ivUserPhoto).apply {
                            maximumScale = 12F
                            setOnPhotoTapListener { _, _, _ -> toggleTopMenuOnPhotoTap() }
                            setOnViewTapListener { _, _, _ -> toggleTopMenuOnViewTap() }
                        }

                        // Returning false lets Glide set the drawable into ivUserPhoto itself.
                        return false
                    }
                })
                .into(binding.ivUserPhoto)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientations other than portrait and landscape leave the bar as it is.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.topMenuBar.show()
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.topMenuBar.hide()
            }

        }
    }

    /**
     * 최상단 메뉴바 표시 토글
     */
    private fun toggleTopMenuOnPhotoTap() {
        // 메뉴바 Toggle
        binding.topMenuBar.visibility = if (binding.topMenuBar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * 최상단 메뉴바 표시 토글
     */
    private fun toggleTopMenuOnViewTap() {
        // 메뉴바 Toggle
        binding.topMenuBar.visibility = if (binding.topMenuBar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
