/*
 * Shows a swipeable pager of images, one page per ProjectFileData, loading each through Glide.
 * instantiateItem either shows a fixed expired-file image or builds an ImageViewHolder, which
 * picks a path by file type and size. GIFs load directly. Files up to 3 MB show a thumbnail and
 * then the original. Larger files show a thumbnail, then try Glide's cache and, on a miss, hand
 * off to downloadCache for a tap-to-download flow. That flow keeps adapter-wide state in
 * autoDownload and pausedUrl, and each fully displayed image is passed to setPhotoView.
 */
package com.brilalin.bizplay.collabo.content.gallery.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.content.gallery.GlideImageLoader
import com.brilalin.bizplay.collabo.content.gallery.ProgressAppGlideModule
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.databinding.ItemPictureViewBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.NetworkUtils
import com.brilalin.sws.comm.util.toLongOrZero
import logging.ErrorLogger
import uk.co.senab.photoview.PhotoView

/**
 * Holds imageList by reference, so setImageList and addImageList change the caller's ArrayList in
 * place. setPhotoView receives ivImageView each time a GIF, cached bitmap, original or downloaded
 * bitmap has been placed in it. isChatting only changes getItemPosition.
 */
class ImagePagerAdapter(
    private val isChatting: Boolean = false,
    private val imageList: ArrayList<ProjectFileData>,
    private val setPhotoView: (PhotoView) -> Unit
) : PagerAdapter() {

    //디폴트 RequestOptions
    private val requestOptions by lazy {
        // Built on first use and then shared by every Glide request in this adapter and its
        // holders, so changing the decode format, disk cache strategy or error drawable here
        // changes all of them; createDefaultOptions builds the same chain separately.
        RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(
                ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(DiskCacheStrategy.DATA)
            ).error(R.drawable.fail_img)
    }

    /**
     * Inner so it can read imageList, requestOptions and setPhotoView of the adapter. It extends
     * RecyclerView.ViewHolder only to carry the inflated root as itemView; one holder is made per
     * instantiateItem call and the pager never reuses it. onCacheDownload is called when a large
     * image is not in Glide's cache.
     */
    inner class ImageViewHolder(
        val imageHolderBinding : ItemPictureViewBinding,
        val onCacheDownload: (actualFileSize: Long, fileStrgPath: String, holder: ImageViewHolder) -> Unit
    ) : RecyclerView.ViewHolder(imageHolderBinding.root){

        //이미지 로드 전 이미지 뷰 초기화
        fun initImageView(){
            // Hides every progress view, download icon, indicator and thumbnail view before
            // imageLoad chooses which of them to show. downloadCache relies on the stop icon being
            // hidden here, so that the start icon becomes visible.
            imageHolderBinding.apply {
                downloadProgressbar.hide()
                tvProgressSize.hide()
                tvProgressPercent.hide()

                ivDownloadStartImage.hide()
                ivDownloadStopImage.hide()

                cdPhotoIndicator.hide()

                ivThumbImageView.hide()
                ivThumbImageView.clearColorFilter()
                ivThumbImageView.setImageBitmap(null)
            }
        }

        private fun loadGif(item: ProjectFileData) {
            // Uses Glide's default Drawable load so an animated GIF stays animated. The listener
            // returns false, so Glide still sets the drawable on ivImageView itself; the listener
            // only widens the view to fill its parent and hands it to setPhotoView.
            try {
                Glide.with(imageHolderBinding.root.context).load(item.fileStrgPath).apply(requestOptions)
                    .fitCenter()
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            val params = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            imageHolderBinding.ivImageView.layoutParams = params

                            imageHolderBinding.ivImageView.let { setPhotoView(it) }
                            return false
                        }
                    })
                    .into(imageHolderBinding.ivImageView)
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }

        private fun loadCacheOrOriginal(fileSize: Long, data: ProjectFileData) {
            ErrorLogger.log("item.getFILE_STRG_PATH() >>> ", data.fileStrgPath, "jsh")
            // onlyRetrieveFromCache makes Glide fail instead of fetching from the network, so
            // onLoadFailed here means the file is not cached yet. It attaches GlideImageLoader to
            // the progress bar and both text views for this file, then calls onCacheDownload,
            // which puts tap-to-download controls over the thumbnail. Both listener methods return
            // false, so a cache hit still reaches the CustomTarget below.
            try {
                Glide.with(imageHolderBinding.root.context).asBitmap().load(data.fileStrgPath).apply(requestOptions)
                    .onlyRetrieveFromCache(true)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                            val progressListener = GlideImageLoader(
                                imageHolderBinding.downloadProgressbar,
                                imageHolderBinding.tvProgressSize, imageHolderBinding.tvProgressPercent
                            )
                            progressListener.load(data)
                            onCacheDownload(
                                fileSize,
                                data.fileStrgPath,
                                this@ImageViewHolder
                            )
                            return false
                        }

                        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    })
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            // Reached only on a cache hit: ProgressAppGlideModule is told to
                            // forget this path, then the bitmap replaces the thumbnail, which is
                            // hidden and cleared.
                            ProgressAppGlideModule.forget(data.fileStrgPath)

                            imageHolderBinding.ivImageView.setImageBitmap(resource)

                            val params = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            imageHolderBinding.ivImageView.layoutParams = params

                            setPhotoView(imageHolderBinding.ivImageView)
                            imageHolderBinding.ivThumbImageView.hide()
                            imageHolderBinding.ivThumbImageView.setImageBitmap(null)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }

        // 같은 채팅 메시지에 묶인 이미지 중 현재 위치와 전체 개수
        fun getIndexAndCount(currentPosition : Int) : Pair<Int, Int>{
            // Returns a 0-based index and the group size, or (0, 0) when the current item's msgGb
            // is not "G". size counts every item sharing the current roomChatSrno, and index takes
            // the count reached just before the item with the same path and roomChatSrno. Example:
            // rooms [1, 1, 2, 1] with the current item at position 3 gives counts 1, 2, skip, then
            // index 2 and size 3. If two items share path and roomChatSrno, the later one sets
            // index.
            var index = 0
            var size = 0

            if ("G" == imageList[currentPosition].msgGb) {
                val targetRoomChatSrno: String = imageList[currentPosition].roomChatSrno
                val targetImagePath: String = imageList[currentPosition].fileStrgPath
                for (i in 0 until imageList.size) {
                    if (targetImagePath == imageList[i].fileStrgPath && targetRoomChatSrno == imageList[i].roomChatSrno) {
                        index = size
                    }
                    if (targetRoomChatSrno == imageList[i].roomChatSrno) {
                        size++
                    }
                }
            }

            return Pair(index, size)
        }

        fun displayPhotoIndicator(position : Int){
            val (index, photoSize) = getIndexAndCount(position)

            // A group of one, or the (0, 0) from a non-"G" item, hides the badge; index 2 with
            // size 3 reads "3/3".
            if (photoSize > 1) {
                imageHolderBinding.tvPhotoIndicator.text =
                    "${index + 1}/${photoSize}"
                imageHolderBinding.cdPhotoIndicator.show()
            } else {
                imageHolderBinding.cdPhotoIndicator.hide()
            }
        }

        private fun loadOriginal(item: ProjectFileData) {
            // Loads the full-size file and puts it in ivImageView, then hides and clears the
            // thumbnail only once the original is in place.
            Glide.with(imageHolderBinding.root.context).load(item.fileStrgPath)
                .apply(requestOptions)
                .into(object :
                    CustomTarget<Drawable?>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                        imageHolderBinding.ivImageView.setImageDrawable(resource)

                        val params = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        imageHolderBinding.ivImageView.layoutParams = params

                        setPhotoView(imageHolderBinding.ivImageView)
                        imageHolderBinding.ivThumbImageView.hide()
                        imageHolderBinding.ivThumbImageView.setImageBitmap(null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }

        @SuppressLint("CheckResult")
        fun imageLoad(item: ProjectFileData){
            try {
                // Writes the fallback into the item itself, so later reads of fileStrgPath,
                // including the cache lookup in loadCacheOrOriginal and the URL given to
                // downloadCache, see atchUrl.
                if (TextUtils.isEmpty(item.fileStrgPath)) {
                    item.fileStrgPath = item.atchUrl
                }

                // A size that parses to 0 counts as small and takes the thumbnail-then-original
                // path.
                val fileSize : Long = item.fileSize.toLongOrZero()

                // gif 처리
                if (item.fileStrgPath.contains(".gif")) {
                    // contains is case-sensitive and matches anywhere in the path, so ".GIF" falls
                    // through to the size checks, while a path with ".gif" inside a directory name
                    // is treated as a GIF.
                    loadGif(item)
                    // 3MB 이하 이미지인 경우
                } else if (fileSize <= 3145728) {
                    // 3145728 is 3 × 1024 × 1024. In this branch the thumbnail drawable is set,
                    // but ivThumbImageView stays hidden from initImageView.
                    Glide.with(imageHolderBinding.root.context).load(item.thumImgPath).apply(requestOptions).fitCenter()
                        .into(object : CustomTarget<Drawable?>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                                imageHolderBinding.ivThumbImageView.setImageDrawable(resource)

                                val params = FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                imageHolderBinding.ivThumbImageView.layoutParams = params

                                // The original is requested once the thumbnail load ends, whether
                                // it succeeded or failed.
                                loadOriginal(item)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                loadOriginal(item)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                } else {
                    // Larger files show the thumbnail and only then check the cache, so the
                    // thumbnail becomes the surface for the download controls that downloadCache
                    // adds.
                    Glide.with(imageHolderBinding.root.context).load(item.thumImgPath).apply(requestOptions).fitCenter()
                        .into(object : CustomTarget<Drawable?>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                                imageHolderBinding.ivThumbImageView.setImageDrawable(resource)

                                val params = FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                imageHolderBinding.ivThumbImageView.layoutParams = params

                                imageHolderBinding.ivThumbImageView.show()
                                loadCacheOrOriginal(fileSize, item)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
    }

    // 채팅에서 열린 경우 페이지를 항상 다시 생성
    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes ViewPager destroy and re-instantiate every page after
        // notifyDataSetChanged, so edits from setImageList or addImageList reach pages already
        // built; otherwise the default keeps existing pages.
        return if (isChatting) POSITION_NONE else super.getItemPosition(obj)
    }

    override fun getCount(): Int {
        return imageList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        lateinit var itemView: View
        // fileUrl is used only for the log line; imageLoad applies the same fallback itself.
        val item = imageList[position]

        val fileUrl = item.fileStrgPath.ifEmpty {
            item.atchUrl
        }

        PrintLog.printSingleLog("LMH", "IMAGE LOAD ${fileUrl}")

        //만료된 파일은 지정된 만료 이미지로 표시
        if("Y" == item.expryYn) {
            // Expired items get a bare ImageView with no holder, so they show no indicator, no
            // loading and no download controls.
            itemView = ImageView(container.context)
            itemView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            itemView.setImageResource(R.drawable.img_limit_full)

            container.addView(itemView, 0)
        } else {
            val imageHolderBinding = ItemPictureViewBinding.inflate(LayoutInflater.from(container.context), container, false)

            // PhotoView 객체 초기화
            val imageHolder = ImageViewHolder(imageHolderBinding, ::downloadCache)
            // Order matters: initImageView hides everything before imageLoad starts asynchronous
            // loads that may show views, and displayPhotoIndicator runs after the reset so its
            // badge is not hidden again.
            imageHolder.initImageView()

            imageHolder.imageLoad(item)
            imageHolder.displayPhotoIndicator(position)

            container.addView(imageHolderBinding.root, 0)

            itemView = imageHolderBinding.root
        }

        return itemView
    }

    fun addImageList(list: List<ProjectFileData>) {
        // An empty list is ignored without a notify; otherwise items are appended to the same list
        // the pages index into.
        if (list.isEmpty()) return
        imageList.addAll(list)
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        try{
            // The cast assumes obj is the View returned by instantiateItem; any failure is
            // reported through ErrorUtils rather than thrown.
            container.removeView(obj as View)
        } catch (e: Exception){
            ErrorUtils.SendException(e)
        }
    }

    /**
     * Visibility of the start icon holds the state. If it is gone, a download is running and this
     * call pauses it. If it is visible, the call resumes paused requests, and starts a new bitmap
     * load of url unless it was url's own load that was paused.
     */
    private fun toggleDownloadState(holder: ImageViewHolder, url: String){
        // pauseAllRequests and resumeRequests act on Glide's request manager for the holder's
        // context, not on one URL, so a pause here also holds other pages' loads under that
        // manager until some page resumes.
        if (holder.imageHolderBinding.ivDownloadStartImage.visibility == View.GONE) {
            // 다운로드 중지
            holder.imageHolderBinding.ivDownloadStartImage.show()
            holder.imageHolderBinding.ivDownloadStopImage.hide()

            // pause
            Glide.with(holder.itemView.context).pauseAllRequests()
            pausedUrl = url
        } else {
            // 다운로드 시작
            holder.imageHolderBinding.ivDownloadStartImage.hide()
            holder.imageHolderBinding.ivDownloadStopImage.show()

            // resume
            val resumesOwnLoad = Glide.with(holder.itemView.context).isPaused && pausedUrl == url
            if (Glide.with(holder.itemView.context).isPaused) {
                Glide.with(holder.itemView.context).resumeRequests()
            }
            pausedUrl = null
            if (!resumesOwnLoad) {

                try {
                    // Not cache-only, so this can fetch from the network. A ready bitmap replaces
                    // the thumbnail, and resetItemViews hides every download control and clears
                    // the tint.
                    Glide.with(holder.itemView.context).asBitmap().load(url).apply(requestOptions)
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                ProgressAppGlideModule.forget(url)

                                // 정상적으로 다운로드 완료시 저장된 이미지를 ImageView 보임
                                holder.imageHolderBinding.ivImageView.setImageBitmap(resource)
                                holder.resetItemViews()
                                val params = FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                holder.imageHolderBinding.ivImageView.layoutParams = params

                                setPhotoView(holder.imageHolderBinding.ivImageView)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                } catch (e: Exception) {
                    PrintLog.printException(e)
                }
            }
        }
    }

    /**
     * One flag for the whole adapter, flipped on every thumbnail tap on any page. While it is true
     * and Wi-Fi is connected, each later cache miss starts its download without a tap. It starts
     * false, so the first download needs a tap.
     */
    private var autoDownload: Boolean = false

    /**
     * URL whose load was paused by the last pause toggle, cleared on every resume;
     * toggleDownloadState uses it to tell resuming its own load from starting a new one.
     */
    private var pausedUrl: String? = null

    private fun downloadCache(actualFileSize: Long, url: String, holder: ImageViewHolder) {
        holder.apply{
            imageHolderBinding.downloadProgressbar.visibility = View.VISIBLE
            // The bar is set to 100 and the size label shows actualFileSize via FormatUtil before
            // the download starts; the thumbnail stays tinted with MULTIPLY until resetItemViews
            // clears the filter.
            imageHolderBinding.downloadProgressbar.progress = 100
            imageHolderBinding.tvProgressSize.text = FormatUtil.fileSize(actualFileSize)
            imageHolderBinding.tvProgressSize.show()
            imageHolderBinding.tvProgressPercent.show()

            imageHolderBinding.ivThumbImageView.setColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.detail_thum_image
                ),
                PorterDuff.Mode.MULTIPLY
            )

            val isDownloadStateToStopState =
                imageHolderBinding.ivDownloadStopImage.visibility == View.VISIBLE
            // Keeps the two icons opposite: the start icon is gone only if the stop icon is
            // showing. On a fresh holder initImageView has hidden the stop icon, so the start icon
            // appears and the first toggle starts a download.
            imageHolderBinding.ivDownloadStartImage.isGone = isDownloadStateToStopState

            // 이미지 클릭 한번으로 다운로드 시작, 다운로드 중단 가능
            imageHolderBinding.ivThumbImageView.setOnClickListener {
                // toggleDownloadState runs before autoDownload flips, so the flag follows taps: a
                // start tap from false leaves it true, a pause tap sets it false.
                toggleDownloadState(this, url)
                autoDownload = !autoDownload
            }

            // 와이파이 연결시 자동다운로드 시작
            val isWifiNetworkCon = NetworkUtils.isConnectedWifi(itemView.context)
            // Uses the same toggle as a tap but does not flip autoDownload, so auto-started
            // downloads leave it true.
            if (isWifiNetworkCon && autoDownload) {
                toggleDownloadState(this, url)
            }
        }
    }

    /**
     * Same hiding as initImageView except the photo indicator, which keeps its state; used once a
     * tapped or auto-started download finishes.
     */
    private fun ImageViewHolder.resetItemViews() {
        imageHolderBinding.downloadProgressbar.hide()
        imageHolderBinding.tvProgressSize.hide()
        imageHolderBinding.tvProgressPercent.hide()
        imageHolderBinding.ivDownloadStartImage.hide()
        imageHolderBinding.ivDownloadStopImage.hide()
        imageHolderBinding.ivThumbImageView.hide()
        imageHolderBinding.ivThumbImageView.clearColorFilter()
        imageHolderBinding.ivThumbImageView.setImageBitmap(null)
    }

    fun setImageList(list: List<ProjectFileData>) {
        // The BEFORE log runs even when list is empty and the method then returns without change.
        PrintLog.printErrorLog("LMH", "BEFORE ${imageList.joinToString("\n") { it.fileStrgPath }}")

        // An empty list leaves the current images in place; otherwise the contents of the shared
        // list are replaced and all pages are notified.
        if (list.isEmpty()) return
        imageList.clear()
        imageList.addAll(list)

        PrintLog.printErrorLog("LMH", "AFTER ${imageList.joinToString("\n") { it.fileStrgPath }}")

        notifyDataSetChanged()
    }

    /**
     * Callable from Java as static methods; none of them reads adapter state.
     */
    companion object {
        /** The shared Glide options: ARGB_8888, the configured disk cache (DATA by default), fail_img on error. */
        @JvmStatic
        fun createDefaultOptions(): RequestOptions = RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(
                ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(DiskCacheStrategy.DATA)
            ).error(R.drawable.fail_img)

        /** The path logged for each image before a list change. */
        @JvmStatic
        fun getFilePathLabel(item: ProjectFileData): String = item.fileStrgPath

        /** The path logged for each image after a list change. */
        @JvmStatic
        fun getFilePathText(item: ProjectFileData): String = item.fileStrgPath
    }
}
