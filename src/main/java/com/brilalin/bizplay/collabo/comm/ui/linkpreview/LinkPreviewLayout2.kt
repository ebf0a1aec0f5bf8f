/*
 * Shows a link preview card in either a large or a small layout, filled from a LinkPreviewData.
 * Callers set the data, view type and remove listener, then call show(). show() first runs
 * updateBigSmallView, which points the shared view fields at the chosen layout's children.
 * bindData and updateVideoIcons then fill those fields and load the image with Glide, so they must
 * run after that step. The root stays hidden from construction until a show() call with data
 * succeeds.
 */
package com.brilalin.bizplay.collabo.comm.ui.linkpreview

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.LinkPreviewLayout2Binding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show

class LinkPreviewLayout2 : LinearLayout {

    /**
     * WRITE always uses the small layout and hands the remove listener to the click handler;
     * CONTENT can use the large layout.
     */
    enum class ViewTYPE { WRITE, CONTENT }

    private lateinit var binding: LinkPreviewLayout2Binding
    private var previewData: LinkPreviewData? = null
    private var viewType = ViewTYPE.CONTENT
    private var onRemoveListener: LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener? = null
    /**
     * Set only when the constructing context is an Activity; show() and bindData() dereference it
     * with !!, so they require an Activity context.
     */
    private var activity: Activity? = null

    /**
     * Each of these points at a child of either the big or the small layout; they are null until
     * updateBigSmallView runs and are reassigned on every show().
     */
    private var closeView: ImageView? = null
    private var imageView: ImageView? = null
    private var imageGroup: FrameLayout? = null
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var playIcon: ImageView? = null
    private var failImage : ImageView? = null

    constructor(context: Context) : super(context) {
        initBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initBinding(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBinding(context)
    }

    private fun initBinding(ctx: Context?) {
        if (ctx is Activity) {
            this.activity = ctx
        }
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout; it
        // uses the view's own context rather than ctx.
        binding = LinkPreviewLayout2Binding.inflate(LayoutInflater.from(context), this, true)
        binding.root.hide()
    }

    /**
     * Only stores the data; nothing is redrawn until show() is called.
     */
    fun setLinkPreviewData(previewData: LinkPreviewData?) {
        this.previewData = previewData
    }

    fun setOnRemoveLinkPreviewLayout(listener: LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener?) {
        onRemoveListener = listener
    }

    fun setViewType(type: ViewTYPE) {
        viewType = type
    }

    /**
     * Does nothing once the activity is finishing; with null data it only hides the root, so the
     * view fields are left as they were.
     */
    fun show() {
        if (activity!!.isFinishing) {
            return
        }
        if (previewData == null) {
            binding.root.hide()
            return
        }
        updateBigSmallView()
        bindData()
        binding.root.show()
    }

    /**
     * Example: an empty previewImage gives true whatever previewGubun is; "x.jpg" with "size1"
     * gives false (large); a null previewGubun with an image also gives false.
     */
    private fun isCompactPreview(): Boolean {
        // size1-대형 , size2-소형
        return if (TextUtils.isEmpty(previewData!!.previewImage)) {
            true
        } else "size2" == previewData!!.previewGubun
    }

    /**
     * Uses the large layout only for CONTENT with a non-compact preview; in every case the close
     * button of the chosen layout ends up hidden.
     */
    private fun updateBigSmallView() {
        if(viewType != ViewTYPE.WRITE && !isCompactPreview()){
            closeView = binding.ivBigViewClose
            imageView = binding.ivBigViewImage
            imageGroup = binding.flBigViewImageGroup
            titleView = binding.tvBigViewTitle
            descriptionView = binding.tvBigViewDescription
            playIcon = binding.ivBigViewPlay
            failImage = binding.ivBigFailImg

            binding.flSmallView.hide()
            binding.flBigView.show()
        }else{
            closeView = binding.ivSmallViewClose
            imageView = binding.ivSmallViewImage
            imageGroup = binding.flSmallViewImageGroup
            titleView = binding.tvSmallViewTitle
            descriptionView = binding.tvSmallViewDescription
            playIcon = binding.ivSmallViewPlay
            failImage = binding.ivSmallFailImg

            binding.flSmallView.show()
            binding.flBigView.hide()
        }
        closeView?.hide()
    }

    /**
     * Text goes in first; an empty previewImage collapses the image group and skips Glide
     * entirely.
     */
    private fun bindData() {
        titleView?.text = previewData!!.previewTitle
        descriptionView?.text = previewData!!.previewCntn

        // Runs before the load starts, so the Glide callbacks below decide the fail image.
        updateVideoIcons()

        if (TextUtils.isEmpty(previewData!!.previewImage)) {
            imageGroup!!.visibility = GONE
        } else {
            // The fail image starts invisible while loading; the listener shows it on failure and
            // hides it on success, and returning false lets Glide still update the target itself.
            failImage!!.visibility = INVISIBLE
            imageGroup!!.visibility = VISIBLE
            Glide.with(context)
                    .load(previewData!!.previewImage)
                    .transform(CenterCrop())
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            failImage!!.visibility = VISIBLE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            failImage!!.visibility = INVISIBLE
                            return false
                        }
                    })
                    .into(imageView!!)
        }

        // A click anywhere on the card opens previewLink through UrlClickableSpan; only WRITE mode
        // also passes the remove listener.
        binding.root.setOnClickListener(when(viewType){
            ViewTYPE.WRITE-> UIUtils.UrlClickableSpan(activity!!, previewData!!.previewLink, onRemoveListener)
            else-> UIUtils.UrlClickableSpan(activity!!, previewData!!.previewLink)
        })
    }

    /**
     * A null previewType counts as empty and so as not video; the play icon is hidden in both
     * branches, so only the fail image differs.
     */
    fun updateVideoIcons() {
        val linkType = previewData!!.previewType
        if (linkType.orEmpty().contains("video")) {
            failImage!!.visibility = INVISIBLE
            playIcon!!.visibility = GONE
        }else {
            failImage!!.visibility = VISIBLE
            playIcon!!.visibility = GONE
        }
    }


}
