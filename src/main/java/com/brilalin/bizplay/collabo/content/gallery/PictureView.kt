/*
 * Shows a swipeable full-screen pager of the pictures held in PictureViewModel, with a close
 * button and a "position / count" label. The list is read once in onCreate and copied. The pager
 * opens on the PHOTO_CURRENT_NUM extra, kept inside the list, and a page listener rewrites the
 * label on each page change.
 */
package com.brilalin.bizplay.collabo.content.gallery

import android.os.Bundle
import androidx.core.app.ActivityCompat
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.content.gallery.adapter.ImagePagerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Paging viewer of local pictures (the list the caller put in ImageHolder, or one chatbot image).
 * The list comes from PictureViewModel; it opens on PHOTO_CURRENT_NUM and shows "position / count".
 */
@AndroidEntryPoint
class PictureView : Hilt_PictureView() {

    private val viewModel: PictureViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_project_picture_view)

        val pager = ActivityCompat.requireViewById<ViewPager>(this, R.id.vpProjectPicture)
        val countText = ActivityCompat.requireViewById<TextView>(this, R.id.tvProjectPictureCount)
        ActivityCompat.requireViewById<ImageView>(this, R.id.ivProjectPictureClose).setOnClickListener { finish() }

        // A copy taken once, so later changes to the view model's list never reach the pager; a
        // null value gives an empty list.
        val pictures = ArrayList(viewModel.viewState.galleryDataList.value.orEmpty())
        pager.adapter = ImagePagerAdapter(
            isChatting = intent.getBooleanExtra("IS_FROM_CHATTING", false),
            imageList = pictures,
        ) { }
        val showCount = { position: Int -> countText.text = "${position + 1} / ${pictures.size}" }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showCount(position)
        })
        // Clamped into the list: with 5 pictures a number of 7 opens page 4, and with no pictures
        // the range is 0..0.
        val start = Extra_ProjectPicture(intent).Param.getPHOTO_CURRENT_NUM()
            .coerceIn(0, (pictures.size - 1).coerceAtLeast(0))
        pager.currentItem = start
        // Written directly because setting the current item fires onPageSelected only when the
        // page changes, so opening on page 0 gives no callback; skipped when empty to avoid "1 /
        // 0".
        if (pictures.isNotEmpty()) showCount(start)
    }
}
