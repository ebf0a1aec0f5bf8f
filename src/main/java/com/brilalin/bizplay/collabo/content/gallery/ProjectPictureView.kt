package com.brilalin.bizplay.collabo.content.gallery

import android.os.Bundle
import androidx.core.app.ActivityCompat
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.content.gallery.adapter.ImagePagerAdapter
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import core.data.retrofit.httpclients.OkHttpClientUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Full-screen viewer of the pictures the caller put in ImageHolder. It opens on the image named by
 * CURRENT_IMAGE_URL, else on PHOTO_CURRENT_NUM (kept inside the list), and shows "position / count" above the image.
 */
@AndroidEntryPoint
class ProjectPictureView : Hilt_ProjectPictureView() {

    companion object {
        /** Result of a picture-list step whose value is not used. */
        @JvmStatic
        fun handlePictureList(list: List<*>) = Unit
    }

    @Inject
    lateinit var okHttpClientUtils: OkHttpClientUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_project_picture_view)

        // Copies the holder's list, so later changes to ImageHolder cannot shift pages while this
        // screen is open.
        val pictures = ArrayList(ImageHolder.getPictureList())
        val pager = ActivityCompat.requireViewById<ViewPager>(this, R.id.vpProjectPicture)
        val countText = ActivityCompat.requireViewById<TextView>(this, R.id.tvProjectPictureCount)
        ActivityCompat.requireViewById<ImageView>(this, R.id.ivProjectPictureClose).setOnClickListener { finish() }

        pager.adapter = ImagePagerAdapter(
            isChatting = intent.getBooleanExtra("IS_FROM_CHATTING", false),
            imageList = pictures,
        ) { }
        // A chat caller names the tapped image by URL; otherwise PHOTO_CURRENT_NUM is the position.
        val currentUrl = intent.getStringExtra("CURRENT_IMAGE_URL").orEmpty()
        // Matches either the attachment URL or the storage path. With duplicates the first match
        // wins, and no match gives -1, which falls back to PHOTO_CURRENT_NUM.
        val byUrl = if (currentUrl.isEmpty()) -1 else pictures.indexOfFirst { it.atchUrl == currentUrl || it.fileStrgPath == currentUrl }
        // Whichever source is used, the value is clamped into the list. An index of 7 with 3
        // pictures opens on 2, and an empty list opens on 0.
        val start = (if (byUrl >= 0) byUrl else Extra_ProjectPicture(intent).Param.getPHOTO_CURRENT_NUM())
            .coerceIn(0, (pictures.size - 1).coerceAtLeast(0))
        val showCount = { position: Int -> countText.text = "${position + 1} / ${pictures.size}" }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showCount(position)
        })
        pager.currentItem = start
        // Page 0 is already current, so setting it fires no page-selected event. The count is
        // therefore written here directly, except when the list is empty.
        if (pictures.isNotEmpty()) showCount(start)
    }
}
