/*
 * Shows a full-screen pager of pictures held in RemotePictureViewModel and asks the view model for
 * more when the last page is selected or the list starts empty. onCreate builds the adapter from a
 * copy of the current list, opens on the clamped PHOTO_CURRENT_NUM, and collects view model
 * events. The AddAllItem and ClearAndAddAllItem events reload the adapter from the view model and
 * move the page. loadMore chooses its fetch event by the picture view type.
 */
package com.brilalin.bizplay.collabo.content.gallery

import android.os.Bundle
import androidx.core.app.ActivityCompat
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.content.gallery.adapter.ImagePagerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Paging viewer that loads more pictures from the server: the next project gallery page when the
 * last picture is reached, or the chat gallery of ROOM_SRNO. The list lives in RemotePictureViewModel.
 */
@AndroidEntryPoint
class RemotePictureView : Hilt_RemotePictureView() {

    private val viewModel: RemotePictureViewModel by viewModels()

    private lateinit var pager: ViewPager

    private lateinit var countText: TextView

    private lateinit var adapter: ImagePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_project_picture_view)

        pager = ActivityCompat.requireViewById(this, R.id.vpProjectPicture)
        countText = ActivityCompat.requireViewById(this, R.id.tvProjectPictureCount)
        ActivityCompat.requireViewById<ImageView>(this, R.id.ivProjectPictureClose).setOnClickListener { finish() }

        // Starts from a copy; later lists reach the adapter only through setImageList in the event
        // handler below.
        adapter = ImagePagerAdapter(
            isChatting = intent.getBooleanExtra("IS_FROM_CHATTING", false),
            imageList = ArrayList(viewModel.viewState.galleryDataList),
        ) { }
        pager.adapter = adapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showCount(position)
                // Reaching the last page asks for more: with 10 pictures, selecting position 9
                // calls loadMore.
                if (position == viewModel.getImageSize() - 1) loadMore()
            }
        })
        // Clamped against the view model's size; with an empty list this gives 0.
        val start = Extra_ProjectPicture(intent).Param.getPHOTO_CURRENT_NUM()
            .coerceIn(0, (viewModel.getImageSize() - 1).coerceAtLeast(0))
        pager.currentItem = start
        showCount(start)

        repeatOnStarted {
            viewModel.event.collect { event ->
                when (event) {
                    is RemotePictureViewModel.PictureEvent.AddAllItem -> {
                        adapter.setImageList(viewModel.viewState.galleryDataList)
                        // A negative currentPosition keeps the page the user is on.
                        if (event.currentPosition >= 0) pager.currentItem = event.currentPosition
                        showCount(pager.currentItem)
                    }
                    is RemotePictureViewModel.PictureEvent.ClearAndAddAllItem -> {
                        adapter.setImageList(viewModel.viewState.galleryDataList)
                        // Jumps to the event's position without a scroll animation.
                        pager.setCurrentItem(event.currentPosition, false)
                        showCount(pager.currentItem)
                    }
                    else -> Unit
                }
            }
        }
        // An empty list gets its first load here, as no page can be selected to trigger one.
        if (viewModel.getImageSize() == 0) loadMore()
    }

    private fun loadMore() {
        when (viewModel.viewState.pictureViewType) {
            RemotePictureViewModel.PictureViewType.PROJECT_GALLERY ->
                viewModel.getIndexOfImage(0)?.colaboSrno?.let {
                    viewModel.setViewModelEvent(RemotePictureViewModel.RemotePictureViewModelEvent.FetchProjectImages(it))
                }
            RemotePictureViewModel.PictureViewType.CHATTING_GALLERY ->
                intent.getStringExtra("ROOM_SRNO")?.let {
                    viewModel.setViewModelEvent(RemotePictureViewModel.RemotePictureViewModelEvent.FetchChatGalleryImages(it))
                }
            else -> Unit
        }
    }

    private fun showCount(position: Int) {
        val size = viewModel.getImageSize()
        // The size is read live so the label follows appended pages; an empty list shows no text.
        countText.text = if (size == 0) "" else "${position + 1} / $size"
    }
}
