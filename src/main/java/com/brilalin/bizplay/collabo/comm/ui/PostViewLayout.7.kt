package com.brilalin.bizplay.collabo.comm.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.domain.entity.post.TaskUpdateStatus
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutPhotoListBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskDetailBinding
import com.brilalin.bizplay.collabo.databinding.PostImageItemBinding
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostViewLayout(
    private val context: Context,
    private val postViewBindingLazy: Lazy<CommPostViewLayoutBinding>,
    private val clickListener: View.OnClickListener
) : Hilt_PostViewLayout(context), SubTaskListAdapter.SubTaskListener {
    /**
     * The binding is resolved on first access, not when the layout is constructed.
     */
    private val postViewBinding
        get() = postViewBindingLazy.value
    private var postLocationListener: PostLocationListener? = null
    private var subTaskEventListener: SubTaskEventListener? = null
    private var postViewItem: PostViewItem? = null
    private var callback: PostViewLayoutCallback? = null
    private var fontScale: Float = 0f
    private var attachFileClickListener: View.OnClickListener? = null
    private var anchorView: View? = null
    private lateinit var colaboTitle: String

    private var startDate: String = ""

    // Adds up to six thumbnails to the photo list; the sixth shows the count of the remaining images
    private fun addPhotoListImages(
        imageList: ArrayList<PhotoFileItem>,
        photoItemList: ArrayList<*>,
        binding: CommPostViewLayoutPhotoListBinding
    ) {
        for (i in 0 until imageList.size) {
            if (i == 10) break
            val photoFileItem = imageList[i]
            val view = LayoutInflater.from(context).inflate(R.layout.custom_image_list_item, null)
            val imageView = view.findViewById<ImageView>(R.id.iv_image)
            // The click listener reads the list, index, total and status back from these tags.
            imageView.setTag(R.id.photo_item_list, photoItemList)
            imageView.setTag(R.id.photo_current_num, i)
            imageView.setTag(R.id.photo_total_num, imageList.size)
            imageView.setTag(R.id.photo_stts, photoFileItem.stts)
            imageView.setOnClickListener(
                if (getFuncDeployList()?.PROJECT_FILE_PERMISSION_SEPARATION.isNotNullOrBlank()) {
                    attachFileClickListener
                } else {
                    clickListener
                }
            )
            binding.llPhotoList.addView(view)
            // Queued on the list, so the load runs on the UI thread after this loop has added the
            // views.
            binding.llPhotoList.post {
                displayImageByGlide(imageView, photoFileItem.thumbnailImageUrl, photoFileItem.imageUrl)
            }
            // The loop always stops here after adding the sixth view. The overlay count includes
            // this sixth image: with 9 images, six thumbnails are shown and the overlay reads "4".
            if (i == 5) {
                val addFrame = view.findViewById<ConstraintLayout>(R.id.cl_add_frame)
                val countText = view.findViewById<TextView>(R.id.tv_count)
                addFrame.visibility = View.VISIBLE
                countText.text = String.format(
                    context.getString(R.string.POSTDETAIL_A_122),
                    (imageList.size - 5).toString()
                )
                break
            }
        }
    }

    /**
     * Local state and the date tag are reset before the dates are rebound. The item and the status
     * update both get an empty string for the removed start date.
     */
    private fun clearTaskStartDate(viewLayoutTaskDetail: CommPostViewLayoutTaskDetailBinding, item: TaskItem) {
        startDate = ""
        viewLayoutTaskDetail.tvSelectStartDate.visibility = View.VISIBLE
        viewLayoutTaskDetail.llSelectedStartDate.visibility = View.INVISIBLE
        viewLayoutTaskDetail.ivSelectStartDate.visibility = View.VISIBLE
        viewLayoutTaskDetail.llSelectedStartDateClose.visibility = View.GONE
        viewLayoutTaskDetail.tvSelectedStartDate.setTag(R.id.dates, null)
        bindTaskDates(viewLayoutTaskDetail)
        item.START_DT = ""
        updateTaskStatus(item, TaskUpdateStatus.START_DATE, "")
    }

    private fun showSoftKeyboard(editText: EditText) {
        PrintLog.printSingleLog("sds", "onTouchSubTaskItem // position >> softkeyboardShow")
        ComUtil.softkeyboardShow(context, editText)
    }

    // No-op callback
    private fun doNothing() {}

    private fun onSelectEndDateClick(
        shouldShowToast: Boolean,
        item: PostViewItem,
        viewLayoutTaskDetail: CommPostViewLayoutTaskDetailBinding,
        view: View
    ) {
        // The toast case wins over the editability check, and both return without opening the
        // picker.
        if (shouldShowToast) {
            showToast()
            return
        }
        if (!item.isEditable) {
            UIUtils.CollaboToast.makeText(context, context.getString(R.string.PRJDETAIL_A_122), 0).show()
            return
        }
        // The keyboard is hidden before the date picker opens.
        subTaskEventListener?.onKeyboardHide()
        showTaskDatePickerDialog(viewLayoutTaskDetail, false, true)
    }

    fun addPhotoItem(photoFileItem: PhotoFileItem, mPhotoItemInfo: ArrayList<PhotoFileItem>) {
        try {
            mPhotoItemInfo.add(photoFileItem)
            // 동적으로 View(각각의 이미지) 생성
            val imageItemCustomView = PostImageItemBinding.inflate(
                LayoutInflater.from(context),
                postViewBinding.llPostDetailContent,
                false
            )
            val pictureArrayList: ArrayList<ProjectFileData> = CommonUtil.getPictureArrayList(mPhotoItemInfo)
            // Each entry is tagged with the post's serials; when there is no post item, blanks are
            // used.
            val photoItemList = pictureArrayList.map { photoFileData ->
                photoFileData.copy(
                    COLABO_SRNO = postViewItem?.COLABO_SRNO ?: "",
                    COLABO_COMMT_SRNO = postViewItem?.COLABO_COMMT_SRNO ?: ""
                )
            }
            // The photo is appended before this lookup, so its index and the total below include
            // it. If an equal item is already in the list, indexOf returns the first one's
            // position.
            val currNum = mPhotoItemInfo.indexOf(photoFileItem)

            if (Conf.IS_BGF || Conf.IS_PSNM) {
                if (photoFileItem.stts == "D" || photoFileItem.stts == "Y") { // PSNM 파일 다운로드 불가 이미지 예외 처리
                    loadThumbnail(
                        parentView = imageItemCustomView.rlImageItem,
                        imageView = imageItemCustomView.ivImageView,
                        thumbnailUrl = photoFileItem.thumbnailImageUrl
                    )
                } else {
                    displayImageByGlideWithResizing(imageItemCustomView, photoFileItem.thumbnailImageUrl)
                }
            } else {
                displayImageByGlideWithResizing(imageItemCustomView, photoFileItem.thumbnailImageUrl)
            }

            imageItemCustomView.rlImageItem.show()

            imageItemCustomView.rlImageItem.setTag(R.id.photo_item_list, photoItemList)
            imageItemCustomView.rlImageItem.setTag(R.id.photo_current_num, currNum)
            // The total is read now, so earlier thumbnails keep the smaller total from when they
            // were added.
            imageItemCustomView.rlImageItem.setTag(R.id.photo_total_num, mPhotoItemInfo.size)
            imageItemCustomView.rlImageItem.setTag(R.id.photo_stts, photoFileItem.stts)
            imageItemCustomView.rlImageItem.setOnClickListener(
                if (getFuncDeployList()?.PROJECT_FILE_PERMISSION_SEPARATION.isNotNullOrBlank()) {
                    attachFileClickListener
                } else {
                    View.OnClickListener { view ->
                        onPhotoClick(this, mPhotoItemInfo, currNum, photoItemList, photoFileItem, view)
                    }
                }
            )

            postViewBinding.llPostDetailContent.addView(imageItemCustomView.root)
        } catch (exception: Exception) {
            PrintLog.printException(exception)
        }
    }

    private fun updateProgressBar(progressBar: ProgressBar, progressBarText: TextView, rate: Int) {
        try {
            // This animates from the bar's current progress to the new rate, while the text below
            // changes immediately.
            ObjectAnimator.ofInt(progressBar, "progress", rate).apply {
                duration = 500 // 애니메이션 지속 시간 설정 500ms
                interpolator = DecelerateInterpolator() // 부드러운 애니메이션 효과
                start()
            }

            progressBarText.text = String.format(context.getString(R.string.WTASK_A_017), rate.toString())

            // A missing or empty TASK_REC throws here and is caught below. By then the animation
            // and text are already applied, and colaboTitle keeps its previous value.
            if ((postViewItem?.TASK_REC?.get(0) as TaskItem).STTS == "2" || (postViewItem?.TASK_REC?.get(0) as TaskItem).STTS == "3") {
                progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.task_progress_status_complete)
                progressBarText.setTextColor(ContextCompat.getColor(context, R.color.task_progress_bar_status_complete_color))
            } else {
                if (rate == 100) {
                    progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.task_progress_complete)
                    progressBarText.setTextColor(ContextCompat.getColor(context, R.color.task_progress_text_complete_color))
                } else {
                    progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.task_progress)
                    progressBarText.setTextColor(ContextCompat.getColor(context, R.color.task_progress_text_color))
                }
            }
            colaboTitle = rate.toString()
        } catch (exception: Exception) {
            PrintLog.printException(exception)
        }
    }

}
