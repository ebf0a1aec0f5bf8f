/*
 * Provides the Android data-binding adapters that map view-model values onto views. They cover
 * icons and backgrounds chosen from string status codes, Glide image loads, paint-flag text
 * styling, date and count formatting, keyword highlighting, and the voice-recorder widgets driven
 * by RecorderState. Each adapter is a static function that generated binding code calls whenever
 * one of its bound attribute values changes. An adapter that leaves an input unhandled keeps
 * whatever the view showed from its previous bind. The only shared state is defaultOptions, which
 * bindChattingImage reads. Several adapters install focus, checked-change or layout-change
 * listeners that capture the bound values and outlive the call.
 */
package com.brilalin.bizplay.collabo.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.ToggleButton

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.talrero.krx.voicerecord.model.RecorderState
import com.talrero.krx.widget.KrxProgressDialogView
import com.talrero.krx.widget.KrxProgressView
import com.talrero.krx.widget.KrxRecordHorizontalView
import com.ui.screen.ecommerce.model.ProductSearchType
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem
import com.brilalin.bizplay.collabo.comm.ui.listener.OnSingleClickListener
import com.brilalin.bizplay.collabo.comm.util.BitmapUtil
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.StringUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setHeight
import com.brilalin.bizplay.collabo.setStrike
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.widgets.SingleProfileView
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty

import core.conf.Conf
import core.model.ChatMessageImageItem

import java.util.concurrent.TimeUnit

import kotlin.random.Random

object BindingAdapters {

    @JvmField
    val defaultOptions: RequestOptions =
        RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(
                ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(
                    DiskCacheStrategy.DATA
                )
            )
            .error(R.drawable.fail_img)
            .downsample(DownsampleStrategy.AT_MOST)

    /**
     * Only "0" and "1" change the icon. Null or any other code leaves the previously set image in
     * place.
     */
    @BindingAdapter("bind_list_type_icon")
    @JvmStatic
    fun bindListTypeIcon(imageView: ImageView, viewType: String?) {
        when (viewType) {
            "0" -> {  //리스트형
                imageView.setImageResource(R.drawable.ic_list_type_on)
            }
            "1" -> {  //갤러리형
                imageView.setImageResource(R.drawable.ic_list_type_off)
            }
        }
    }

    /**
     * Uses the opposite on/off mapping from bindListTypeIcon: "1" selects the on icon and "0" the
     * off icon. Other codes leave the image unchanged.
     */
    @BindingAdapter("bind_project_type_icon")
    @JvmStatic
    fun bindProjectTypeIcon(imageView: ImageView, viewType: String?) {
        when (viewType) {
            "0" -> {
                imageView.setImageResource(R.drawable.ic_project_type_off)
            }
            "1" -> {
                imageView.setImageResource(R.drawable.ic_project_type_on)
            }
        }
    }

    @BindingAdapter("addList")
    @JvmStatic
    fun addList(recordView: KrxRecordHorizontalView, list: List<Int>?) {
        // A null list is ignored, so the record view keeps the list it was given last.
        if (list != null) {
            recordView.setList(list)
        }
    }

    @BindingAdapter("bind_resource_or_hide")
    @JvmStatic
    fun bindResourceOrHide(view: ImageView, resourceId: Int) {
        run {
            // Both -1 and 0 count as "no resource". 0 is never a valid Android resource ID, and -1
            // serves as an explicit sentinel from callers.
            if (resourceId != -1 && resourceId != 0) {
                val drawable = ContextCompat.getDrawable(view.context, resourceId)
                view.setImageDrawable(drawable)
                view.show()
            } else {
                //리소스 id가 전달되었을때만 사진이 보이게끔
                view.setImageDrawable(null)
                view.hide()
            }
        }
    }

    //채팅 메시지 좌우 체크및 padding의 bias를맞추기 위해서 사용하는 바인딩 어댑터
    @BindingAdapter("setHorizontalBias")
    @JvmStatic
    fun setHorizontalBias(view: View, isSendMessage: Boolean) {
        // Get the ConstraintSet that holds the current constraint set
        run {
            // Only works when the direct parent is a ConstraintLayout; in any other layout the
            // call does nothing. The view must have an id, because ConstraintSet addresses views
            // by id.
            if (view.parent is ConstraintLayout) {
                val constraintSet = ConstraintSet()
                // Cloning copies every current constraint of the parent, so applyTo below changes
                // only this view's bias and leaves the rest of the layout intact. A bias of 1
                // pushes a view constrained on both sides fully toward its end, and 0 toward its
                // start.
                constraintSet.clone(view.parent as ConstraintLayout)
                constraintSet.setHorizontalBias(view.id,(if(isSendMessage) 1F else 0F))
                constraintSet.applyTo(view.parent as ConstraintLayout)
            }
        }
    }

    @BindingAdapter("android:onSingleClick")
    @JvmStatic
    fun setSingleClickListener(view: View, listener: View.OnClickListener) {
        // Replaces any click listener already set on the view; the wrapping OnSingleClickListener
        // decides when the given listener is invoked.
        view.setOnClickListener(OnSingleClickListener(listener))
    }


    @BindingAdapter("bind_underline_textview")
    @JvmStatic
    fun bindUnderlineTextView(view: TextView, apply : Boolean){
        // OR sets only the underline bit, and AND with the inverted flag clears only that bit.
        // Strike-through, anti-alias and the other paint flags are preserved either way.
        if(apply)
            view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        else
            view.paintFlags = view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }

    @BindingAdapter("bind_strike_textview")
    @JvmStatic
    fun bindStrikeTextView(view: TextView, apply : Boolean){
        // Same bit handling as bindUnderlineTextView, applied to the strike-through flag.
        if(apply)
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else
            view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    @BindingAdapter("bind_selected_bold_textview")
    @JvmStatic
    fun bindSelectedBoldTextView(view: TextView, isSelected : Boolean){
        // Selected text gets the bold custom font, otherwise the medium one.
        // ResourcesCompat.getFont loads the font synchronously on each bind.
        if(isSelected)
            view.typeface = ResourcesCompat.getFont(view.context,R.font.custom_font_bold)
         else
            view.typeface = ResourcesCompat.getFont(view.context,R.font.custom_font_medium)
    }

    @BindingAdapter("bindSelectableFont")
    @JvmStatic
    fun bindSelectableFont(view: TextView, isSelected : Boolean){
        // Produces the same result as bindSelectedBoldTextView, written as a single expression.
        view.typeface = ResourcesCompat.getFont(
            view.context,
            if(isSelected) R.font.custom_font_bold else R.font.custom_font_medium
        )
    }

    @BindingAdapter("bind_menu_icon")
    @JvmStatic
    fun bindMenuIcon(view: ImageView, resource: Int){
        // The raw resource value is passed straight to setImageResource.
        view.setImageResource(resource)
    }

    @BindingAdapter("bind_menu_badge")
    @JvmStatic
    fun bindMenuBadge(view: TextView, item: MenuItem){
        // The badge count is converted to its decimal string; UIUtils decides visibility and text
        // from it.
        UIUtils.setTextViewVisibleByCount(view, item.badgeCount.toString())
    }

    @BindingAdapter("bind_portal_thumbnail")
    @JvmStatic
    fun bindPortalThumbnail(view: ImageView, url : String){
        // The same portal thumbnail drawable serves as placeholder and error image, so the view
        // shows it while loading and whenever the load fails.
        Glide
            .with(view.context)
            .load(url)
            .diskCacheStrategy(ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(DiskCacheStrategy.DATA))
            .placeholder(R.drawable.ic_portal_thumbnail)
            .error(R.drawable.ic_portal_thumbnail)
            .into(view)
    }

    @BindingAdapter("bind_status")
    @JvmStatic
    fun bindStatus(view: ImageView, status : String?){
        // The view is shown first and hidden only in the else branch. As a result, codes "1" to
        // "3" are always visible even if an earlier bind hid the view. The status icon is set as
        // the background, not as the image source.
        view.show()
        when(status){
            "1" -> {  //수신동의
                view.setBackgroundResource(R.drawable.status_consent)
            }
            "2" -> {  //미수신
                view.setBackgroundResource(R.drawable.status_reject)
            }
            "3" -> {   //미결정
                view.setBackgroundResource(R.drawable.status_undecided)
            }
            else -> { view.hide() }
        }
    }

    @BindingAdapter("bind_photo")
    @JvmStatic
    fun bindPhoto(view: ImageView, url : String?) {
        // No placeholder is set, so the previous image stays until the new one loads or the error
        // image replaces it.
        Glide
            .with(view.context)
            .load(url)
            .diskCacheStrategy(ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(DiskCacheStrategy.DATA))
            .error(R.drawable.fail_img)
            .into(view)
    }


    @BindingAdapter("bind_image")
    @JvmStatic
    fun bindImage(view: ImageView, url : String?) {
        // Delegates to the displayProfile extension, requesting the thumbnail variant and the
        // Glide path.
        view.displayProfile(
            url = url,
            isThumbnail = true,
            picassoToGlide = true
        )
    }

    @BindingAdapter("bindImageViewProfilePhoto")
    @JvmStatic
    fun bindImageViewProfilePhoto(ivProfile: SingleProfileView, imageUrl : String) {
        // Image URL is non-null here, so a binding expression that yields null fails before this
        // method runs.
        ivProfile.setProfile(imageUrl)
    }

    //메시지 생성시간 바인딩 하는 부분
    @BindingAdapter("bindChatReceiveTime")
    @JvmStatic
    fun bindChatReceiveTime(textView: TextView, rgsnDttm: String?) {
        // Formatting is done by FormatUtil with the view's context; the third argument is fixed at
        // false for this adapter.
        textView.text = FormatUtil.getChattingDateTime(textView.context, rgsnDttm,false)
    }

    //썸네일 경로가 있으면 로컬 bitmap을 축소해 placeholder로 사용
    @BindingAdapter("bindChattingImage")
    @JvmStatic
    fun bindChattingImage(imageView: ImageView , item : ChatMessageImageItem){
        // Stays null unless a local thumbnail path exists, in which case Glide gets no
        // placeholder.
        var placeholderImage : Drawable? = null

        // When thumbImgPath is set, the remote thumbnail is loaded, and the local file at
        // bitmapUri is decoded and shrunk to show meanwhile. Otherwise bitmapUri itself is loaded
        // with no placeholder.
        val url = if(!item.thumbImgPath.isNullOrEmpty()){
            placeholderImage = Drawable.createFromPath(item.bitmapUri)
            if(item.bitmapUri != null){
                try {

                    placeholderImage?.apply {
                        // Copied into a val because placeholderImage is a var reassigned inside
                        // this block, which prevents Kotlin from smart-casting it.
                        val drawable = placeholderImage
                        (drawable as? BitmapDrawable)?.let { bitmapDrawable ->

                            val fullsize: Bitmap? = bitmapDrawable.bitmap
                            // Scale bitmap
                            if (fullsize != null){

                                PrintLog.printSingleLog(
                                    "SG2",
                                    "bindChattingImage bitmapScale start : ${fullsize.byteCount}"
                                )


                                // If BitmapUtil returns null, the full-size bitmap is kept as the
                                // placeholder, as the elvis below shows.
                                val resized = BitmapUtil.resizeImage(fullsize)

                                // Passing the view's resources gives the new drawable the display
                                // density, so it is not scaled as if it were a default-density
                                // bitmap.
                                placeholderImage = BitmapDrawable(
                                    imageView.context.resources,
                                    resized ?: fullsize
                                )


                                PrintLog.printSingleLog(
                                    "SG2",
                                    "bindChattingImage bitmapScale end : ${resized?.byteCount ?: fullsize.byteCount}"
                                )
                            }
                        }
                    }

                }catch (e : Exception){
                    // A failure while scaling is only logged. placeholderImage then still holds
                    // whatever drawable was assigned before the exception.
                    PrintLog.printSingleLog("SG2", "bindChattingImage file Exception :${e.message}")
                }
            }

            item.thumbImgPath
        }else{
            item.bitmapUri
        }

        // defaultOptions is applied after the placeholder. It sets no placeholder of its own, so
        // the local one survives, while it supplies the decode format, downsampling, disk strategy
        // and error image.
        Glide.with(imageView.context)
            .load(url)
            .placeholder(placeholderImage)
            .apply(defaultOptions)
            .into(imageView)
    }

    /**
     * Both attributes must be bound, because BindingAdapter defaults to requireAll = true.
     */
    @BindingAdapter("bindTaskUserProfile", "bindFuncDeployList")
    @JvmStatic
    fun bindTaskUserProfile(view: ImageView, taskWorkerItemList : ArrayList<TaskWorkerItem>?, funcDeployList : FUNC_DEPLOY_LIST) {
        try {

            // Only the first worker's photo is displayed. A null list, an empty list or a null
            // photo all give an empty URL.
            var workerProfileImage = taskWorkerItemList?.firstOrNull()?.WORKER_PRFL_PHTG

            view.displayProfile(
                url = workerProfileImage ?: "",
                isCircle = true,
                picassoToGlide = funcDeployList.IMAGE_PICASSO_TO_GLIDE_AOS.isNotNullOrEmpty()
            )

            // The profile load above runs even when this line then hides the view for a null or
            // empty list.
            view.visibility = if(taskWorkerItemList.isNotNullOrEmpty())
                View.VISIBLE
            else
                View.GONE

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    @BindingAdapter("bindTaskUserCountVisibility")
    @JvmStatic
    fun bindTaskUserCountVisibility(view: View, taskWorkerItemList : ArrayList<TaskWorkerItem>?) {
        try {
            // Visible as soon as at least one worker exists, unlike
            // bindOldTaskUserCountVisibility, which needs two.
            view.visibility = if(taskWorkerItemList.isNullOrEmpty())
                View.GONE
            else
                View.VISIBLE

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    @BindingAdapter("bindTaskUserCount")
    @JvmStatic
    fun bindTaskUserCount(textView: TextView, taskWorkerItemList : ArrayList<TaskWorkerItem>?) {
        try {
            textView.visibility =
                if(taskWorkerItemList.isNullOrEmpty() || taskWorkerItemList.size <= 1)
                    View.GONE
                else {
                    // Text is set inside the else branch before returning VISIBLE, so it is only
                    // updated when the view will be shown.
                    textView.text = "+${taskWorkerItemList.size - 1}"
                    View.VISIBLE
                }

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    @BindingAdapter("bind_icon")
    @JvmStatic
    fun bindIcon(view: ImageView, data: AttachFileItem) {
        // The three cloud-storage identifiers get fixed icons. Any other value, including local
        // files, is handled by UIUtils from the file name.
        if (data.FILE_IDNT_ID == "DROPBOX") {
            view.setImageResource(R.drawable.img_file_dropbox)
        } else if (data.FILE_IDNT_ID == "GOOGLEDRIVE") {
            view.setImageResource(R.drawable.svg_file_024)
        } else if (data.FILE_IDNT_ID == "ONEDRIVE") {
            view.setImageResource(R.drawable.img_file_onedrive)
        } else {
            UIUtils.splitAttachFileAtViewGroup(data.FILE_NAME, view)
        }
    }


    @BindingAdapter("bind_file_size")
    @JvmStatic
    fun bindFileSize(view: TextView, data: AttachFileItem) {
        // The size string comes entirely from FormatUtil.fileSizeZeroToSpace.
        view.text = FormatUtil.fileSizeZeroToSpace(data.FILE_SIZE)
    }

    @BindingAdapter("bindTextView")
    @JvmStatic
    fun bindTextView(view: TextView, value: String) {
        view.text = value
    }

    @BindingAdapter("bindOldTaskUserCount")
    @JvmStatic
    fun bindOldTaskUserCount(textView: TextView, taskWorkerItemList : ArrayList<TaskWorkerItem>?) {
        try {
                // Same "+N" rule as bindTaskUserCount, but visibility is untouched and 0 or 1
                // workers give empty text. Pair it with bindOldTaskUserCountVisibility to hide the
                // view as well.
                if(taskWorkerItemList.isNullOrEmpty() || taskWorkerItemList.size <= 1)
                    textView.text =""
                else {
                    textView.text = "+${taskWorkerItemList.size - 1}"
                }

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    @BindingAdapter("bindOldTaskUserCountVisibility")
    @JvmStatic
    fun bindOldTaskUserCountVisibility(view: View, taskWorkerItemList : ArrayList<TaskWorkerItem>?) {
        try {
            // Hidden unless there are at least two workers, matching when bindOldTaskUserCount
            // writes a non-empty "+N".
            view.visibility = if(taskWorkerItemList.isNullOrEmpty() || taskWorkerItemList.size <= 1)
                View.GONE
            else
                View.VISIBLE

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }


    @BindingAdapter("bindTaskStatusText")
    @JvmStatic
    fun bindTaskStatusText(textView: TextView, status : String?){
        try{
            // Codes are not mapped in string-resource order: "4" uses _010 while "2" uses _011.
            // Null and unknown codes fall back to the same text as "0".
            when(status){
                "0" -> {  //요청
                    textView.setText(R.string.PRJDETAIL_A_008)
                }
                "1" -> {  //진행
                    textView.setText(R.string.PRJDETAIL_A_009)
                }
                "2" -> {   //완료
                    textView.setText(R.string.PRJDETAIL_A_011)
                }
                "3" -> {    //보류
                    textView.setText(R.string.PRJDETAIL_A_012)
                }
                "4" -> {    //피드백
                    textView.setText(R.string.PRJDETAIL_A_010)
                }
                else -> {   //요청
                    textView.setText(R.string.PRJDETAIL_A_008)
                }
            }
        }catch (e : Exception){
            PrintLog.printException((e))
        }


    }


    @BindingAdapter("bindTaskStatusBackground")
    @JvmStatic
    fun bindTaskStatusBackground(view: View, status: String?) {
        try{
            // Uses the same status codes as bindTaskStatusText. Null and unknown codes fall back
            // to the "0" background, so the badge never keeps a stale shape.
            when(status){
                "0" -> {  //요청
                    view.setBackgroundResource(R.drawable.shape_request_task_round_box)
                }
                "1" -> {  //진행
                    view.setBackgroundResource(R.drawable.shape_progress_task_round_box)
                }
                "2" -> {   //완료
                    view.setBackgroundResource(R.drawable.shape_done_task_round_box)
                }
                "3" -> {    //보류
                    view.setBackgroundResource(R.drawable.shape_hold_task_round_box)
                }
                "4" -> {    //피드백
                    view.setBackgroundResource(R.drawable.shape_feedback_task_round_box)
                }
                else -> {   //요청
                    view.setBackgroundResource(R.drawable.shape_request_task_round_box)
                }
            }
        }catch (e : Exception){
            PrintLog.printException((e))
        }
    }

    @BindingAdapter("bindTaskNameFontSetting")
    @JvmStatic
    fun bindTaskNameFontSetting(textView: TextView, status : String?){
        try{
            // "2" strikes the name through, and "2" and "3" share the complete color. All other
            // codes get the default color. The strike flag is cleared explicitly in the non-"2"
            // branches so a recycled row that was once complete loses its strike line.
            val taskNameTextColor = if(status == "2"){
                textView.setStrike(true)
                R.color.sub_task_name_complete_color
            }else if(status == "3"){
                textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                R.color.sub_task_name_complete_color
            }else{
                textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                R.color.sub_task_name_default_color
            }

            textView.setTextColor(ContextCompat.getColor(textView.context, taskNameTextColor))
        }catch (e : Exception){
            PrintLog.printException((e))
        }
    }

    @BindingAdapter("customHeight")
    @JvmStatic
    fun customHeight(view: View, height: Int) {
        // The existing layout params are mutated and reassigned; setLayoutParams triggers a new
        // layout pass. The height is used as pixels, exactly as given.
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }

    @BindingAdapter("customMarginTop")
    @JvmStatic
    fun customMarginTop(view: View, marginTop: Int) {
        // Builds fresh LinearLayout params with wrap_content on both axes. Any earlier width,
        // height, weight or other margins are discarded, and only the top margin in pixels is
        // kept.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        params.setMargins(0,marginTop,0,0)

        view.layoutParams = params
    }

    @BindingAdapter("bindImageEmoticonView")
    @JvmStatic
    fun bindImageEmoticonView(imageView : ImageView , path : String){
        try {
            // No placeholder or error image is set, so a failed load leaves the view empty or
            // showing its previous image.
            Glide.with(imageView.context)
                .load(path)
                .diskCacheStrategy(ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(
                    DiskCacheStrategy.DATA
                ))
                .into(imageView);
        }catch (e : Exception){
            PrintLog.printException(e)
        }
    }

    @BindingAdapter("bind_chatDateTime")
    @JvmStatic
    fun bindChatDateTime(textView: TextView, rgsnDttm: String) {
        try {
            // Uses the chat-list formatter, unlike bindChatReceiveTime, which uses the message
            // formatter; any exception is logged and the previous text remains.
            textView.text = FormatUtil.getChatListDateTime(textView.context, rgsnDttm, false)
        } catch (e : Exception){
            PrintLog.printException(e)
        }
    }

    @BindingAdapter("bindImageListView")
    @JvmStatic
    fun bindImageListView(view : ImageView, path : String?){
        try{
            // The loading image doubles as the error image, so a failed thumbnail looks the same
            // as one still loading.
            Glide.with(view.context).load(path).diskCacheStrategy(ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(DiskCacheStrategy.DATA))
                .error(R.drawable.img_thumb_loading)
                .placeholder(R.drawable.img_thumb_loading)
                .into(view)
        }catch (e : Exception){
            PrintLog.printException(e)
        }
    }

    @JvmStatic
    @BindingAdapter("bindIntegerToString")
    fun bindIntegerToString(view : TextView, number : Int?){
        try
        {
            // Null and 0 both render as empty text; any other value, negative included, is shown
            // as its decimal string.
            view.text = if(number == null || number == 0){
                ""
            }else{
                number.toString()
            }
        }catch (e : Exception){
            PrintLog.printException(e)
        }
    }

    @JvmStatic
    @BindingAdapter("bind_focus_elevation")
    fun bindFocusElevation(view : View , elevation : Float){
        // Replaces any existing focus listener on the view. The elevation value is captured now
        // and applied on each later focus change.
        view.setOnFocusChangeListener { view, hasFocus ->
            applyFocusElevation(elevation,view,hasFocus)
        }
    }

    /**
     * Focus converts the dp value to pixels through UIUtils, and losing focus sets elevation to 0.
     * Any elevation the view had before the first blur is therefore lost.
     */
    private fun applyFocusElevation(elevation : Float,view : View,hasFocus : Boolean){
        if(hasFocus)
            view.elevation = UIUtils.dpToPx(view.context,elevation).toFloat()
        else
            view.elevation = 0f

    }

    /**
     * All three attributes are required. The flag chooses between two ways of highlighting:
     * multi-keyword spans or a single-phrase HTML replacement.
     */
    @BindingAdapter("bind_content", "bind_searchWord", "bind_is_elastic_search")
    @JvmStatic
    fun bindKeywordHighlight(
        textView: TextView,
        content: String,
        searchWord: String,
        isElasticSearch: Boolean,
    ) {
        try {
            // In this branch searchWord is split on whitespace into distinct keywords, each
            // matched case-insensitively. An empty or blank searchWord yields no keywords and
            // plain text.
            if (isElasticSearch) {
                // 색상 코드
                val color = Color.parseColor("#5f5ab9")

                // 여러 키워드 파싱
                val keywords = searchWord.trim()
                    .split("\\s+".toRegex())     // 공백 기준 분리
                    .filter { it.isNotBlank() }
                    .distinct()                  // 중복 제거

                // A SpannableStringBuilder lets spans be attached to the original content without
                // converting it to HTML.
                val sb = SpannableStringBuilder(content)

                for (keyword in keywords) {
                    var startIndex = 0
                    while (true) {
                        // CharSequence.indexOf with ignoreCase finds each occurrence from the
                        // current position. For content "Plan plan" and keyword "plan", it matches
                        // at 0 and then at 5.
                        startIndex = sb.indexOf(keyword, startIndex, ignoreCase = true)
                        if (startIndex == -1) break

                        // with(StringUtil) brings the highlighting extension into scope for the
                        // builder; it receives the keyword, the match start and the color.
                        with(StringUtil) { sb.highlighting(keyword, startIndex, color) }

                        // 다음 위치로 이동
                        startIndex += keyword.length
                    }
                }

                // Skipping by the keyword length means matches never overlap: for "aaaa" and
                // keyword "aa", matches start at 0 and 2 only.
                textView.text = sb
            } else {
                // HTML 예약어 escape
                val escapedContent = content
                    .replace("<", "&lt;")
                    .replace(">", "&gt;")
                // This branch treats the whole searchWord as one phrase and matches it
                // case-sensitively. Angle brackets in both strings are escaped so user text is not
                // parsed as tags by fromHtml.
                val escapedSearch = searchWord
                    .replace("<", "&lt;")
                    .replace(">", "&gt;")

                // 모든 검색어에 HTML 색상 적용
                val highlightedHtml = escapedContent.replace(
                    escapedSearch,
                    "<font color='#5f5ab9'>$escapedSearch</font>"
                )

                // HTML로 표시
                textView.setText(
                    HtmlCompat.fromHtml(highlightedHtml, HtmlCompat.FROM_HTML_MODE_LEGACY),
                    TextView.BufferType.SPANNABLE
                )
            }
        } catch (e: Exception) {
            // Any failure in either branch is logged and the text keeps its previous value.
            PrintLog.printException(e)
        }
    }

    @BindingAdapter("bindLogoImage")
    @JvmStatic
    fun bindLogoImage(view : ImageView , path : String?){
        try {
            // The Conf flags are checked in order and the first true one wins. Only the third one
            // also sets a fixed height via setHeight. In these branches the path argument is
            // ignored.
            if(Conf.IS_KTWORKS_INHOUSE) {
                Glide.with(view.context).load(R.drawable.signup_logo).into(view)
            }else if(Conf.IS_FLOW){
                Glide.with(view.context).load(R.drawable.icon_flowlogo).into(view)
            }else if(Conf.IS_MORNING_MATE){
                Glide.with(view.context).load(R.drawable.ic_morningmate_logo).into(view)
                view.setHeight(38f)
            }else{
                // In the fallback branch the server path decides visibility. adjustViewBounds
                // keeps the logo's aspect ratio, and a failed load shows the default logo.
                view.adjustViewBounds = true

                view.visibility = if(path.isNullOrEmpty()){
                    View.GONE
                } else {
                    View.VISIBLE
                }
                Glide.with(view.context).load(path).error(R.drawable.logo).into(view)
            }
        }catch (e : Exception){
            PrintLog.printException(e)
        }
    }

    @BindingAdapter("bindTaskFinishDate", "bindTaskStatus")
    @JvmStatic
    fun bindTaskFinishDate(
        textView: TextView,
        yyyymmddMMhh: String,
        taskStatus : String,
    ) {
        try {
            // An empty value hides the date and returns early, so the color and strike below are
            // not applied.
            if (yyyymmddMMhh.isEmpty()) {
                textView.hide();
                return
            }

            textView.show()
            // A value shorter than eight characters makes substring throw. The catch below logs
            // it, and the view stays shown with its previous text.
            var date = yyyymmddMMhh.substring(0, 8) //yyyyMMdd
            val diff_Minute =
                FormatUtil.doDiffOfMinute(date, FormatUtil.getNowTime_yyyyMMddHHmm()).toInt()

            // An eight-character input is a date only and gets the day format; longer input also
            // carries a time and gets the date-plus-time format.
            val formatType = if(yyyymmddMMhh.length == 8){
                DateFormatUtil.FormatType.DateDay()
            }else{
                DateFormatUtil.FormatType.DateDayDotTime()
            }

            val dateTime =
                DateFormatUtil.Builder().inputDateTime(yyyymmddMMhh).formatType(formatType).context(textView.context).build().translatedTime

            // Word order depends on language: in Korean the label follows the date, otherwise it
            // precedes it, joined by " - ".
            val finishDate = if (LanguageUtil.isFlowLanguageKorea(textView.context)) {
                dateTime + textView.context.getString(R.string.COMM_A_021)
            } else {
                textView.context.getString(R.string.COMM_A_021) + " - " + dateTime
            }


            textView.text = finishDate
            // The color depends only on the sign of the minute difference from FormatUtil:
            // negative gives the default color, zero or positive gives the deadline color.
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    if(diff_Minute<0)R.color.task_default_date_color else R.color.task_deadline_date_color
                )
            )
            // Status "2" overrides the color just set and adds strike-through. Every other status
            // clears the strike bit so recycled rows lose it.
            if (taskStatus == "2") {
                textView.setStrike(true)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.task_complete_date_color))
            } else {
                textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    @BindingAdapter("bindSubTaskFinishDate", "bindTaskStatus")
    @JvmStatic
    fun bindSubTaskFinishDate(textView: TextView,yyyymmddMMhh: String,taskStatus : String) {
        try {
            if (yyyymmddMMhh.isEmpty()){
                textView.hide()
                return
            }

            textView.show()
            val diff_Minute : Int

            // Inputs of twelve or more characters carry a time. The first twelve drive the minute
            // difference for coloring, and the first eight drive the day difference for wording.
            if(yyyymmddMMhh.length >= 12){
                val date = yyyymmddMMhh.substring(0, 12) //yyyyMMddHHmm
                diff_Minute = FormatUtil.doDiffOfMinute(
                    date,
                    FormatUtil.getNowTime_yyyyMMddHHmm()
                ).toInt()


                val enddDay = yyyymmddMMhh.substring(0,8)
                val diff_Day = FormatUtil.doDiffOfDate(
                    enddDay ,
                    FormatUtil.getNowTime_yyyyMMdd()
                ).toInt()

                // A zero day difference shows the same-day label followed by the time only; any
                // other day shows month and day.
                textView.text = if(diff_Day == 0){
                    textView.context.getString(R.string.PRJDETAIL_A_035)+" "+DateFormatUtil.Builder().inputDateTime(yyyymmddMMhh).formatType(
                        DateFormatUtil.FormatType.Time()).context(textView.context).build().translatedTime
                }else{
                    DateFormatUtil.Builder().inputDateTime(yyyymmddMMhh).formatType(
                        DateFormatUtil.FormatType.MonthDay()).context(textView.context).build().translatedTime
                }

            }else{
                // For date-only input, diff_Minute actually holds the day difference, so the
                // coloring below compares days in this case.
                val date = yyyymmddMMhh.substring(0, 8) //yyyyMMdd
                diff_Minute = FormatUtil.doDiffOfDate(
                    date,
                    FormatUtil.getNowTime_yyyyMMdd()
                ).toInt()

                textView.text = if(diff_Minute == 0){
                    textView.context.getString(R.string.PRJDETAIL_A_035)
                }else{
                    DateFormatUtil.Builder().inputDateTime(yyyymmddMMhh).formatType(
                        DateFormatUtil.FormatType.MonthDay()).context(textView.context).build().translatedTime
                }
            }


            // "2" strikes through and uses the complete color, and "3" uses the same color without
            // strike. Other statuses pick a fixed literal color or the deadline color from the
            // sign of diff_Minute.
            if (taskStatus == "2") {
                textView.setStrike(true)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.task_complete_date_color))
            } else if(taskStatus == "3"){
                textView.setStrike(false)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.task_complete_date_color))
            }else {
                textView.setStrike(false)
                if(diff_Minute<0) textView.setTextColor(Color.parseColor("#555555")) else textView.setTextColor(ContextCompat.getColor(textView.context, R.color.task_deadline_date_color)
                )
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * requireAll = true means both values must be bound for this adapter to run.
     */
    @BindingAdapter(value = ["bindNotReadCount", "bindIsChattingSearch"], requireAll = true)
    @JvmStatic
    fun bindNotReadCount(textView: TextView,notReadCount : String?,isChattingSearch :Boolean) {
                // Search mode always blanks the count. Otherwise null, empty or a count of zero or
                // less gives empty text, and a positive count is shown unchanged as given.
                textView.text = if (isChattingSearch){
                     ""
                 }else{
                    if(notReadCount.isNullOrEmpty() || notReadCount.toInt() <= 0 )
                        ""
                    else
                        notReadCount
                }
    }

    @BindingAdapter("setSearchType", "setFirstBoolean")
    @JvmStatic
    fun setProductSearchType(view: TextView, searchType: ProductSearchType, isFirst: Boolean) {
        // Nothing changes unless isFirst is true, and only the two listed search types set a
        // title; any other type leaves the text as it was.
        if (isFirst){
            if (searchType == ProductSearchType.RECENT_SEARCH){
                view.setText(R.string.ECOMMERCE_PRODUCT_A_003)
            }
            else if (searchType == ProductSearchType.PRODUCT_SEARCH_LIST){
                view.setText(R.string.ECOMMERCE_PRODUCT_A_004)
            }
        }
    }

    @BindingAdapter("setIdDrawable")
    @JvmStatic
    fun setIdDrawable(imageView: ImageView, @DrawableRes idRes: Int) {
        imageView.setImageResource(idRes)
    }

    @BindingAdapter("setShimmerHeightMin", "setShimmerHeightMax")
    @JvmStatic
    fun setShimmerHeight(view: View, heightMin: Int, heightMax: Int) {
        // Random.nextInt excludes the upper bound and throws if max is not greater than min. For
        // example, 20 and 40 give 20 to 39 dp, converted to pixels below. A new random size is
        // picked on every bind.
        val randomHeight = Random.nextInt(heightMin, heightMax)
        view.layoutParams = view.layoutParams.apply {
            height =
                CommonUtil.dpToPx(view.context, randomHeight)
        }
    }

    @BindingAdapter(value = ["setShimmerWidthMin", "setShimmerWidthMax"], requireAll = true)
    @JvmStatic
    fun setShimmerWidth(view: View, widthMin: Int, widthMax: Int) {
        // Same range rule as setShimmerHeight, applied to width.
        val randomWidth = Random.nextInt(widthMin, widthMax)
        view.layoutParams = view.layoutParams.apply {
            width =
                CommonUtil.dpToPx(view.context, randomWidth)
        }
    }

    @BindingAdapter("setIsSelected")
    @JvmStatic
    fun setIsSelected(view: View, isSelected: Boolean) {
        view.isSelected = isSelected
    }

    @BindingAdapter("setUnderlineEnabled")
    @JvmStatic
    fun setUnderlineEnabled(textView: TextView, isUnderline : Boolean){
        // Only turns underline on: binding false leaves any underline set earlier on the shared
        // paint.
        if(isUnderline) {
            textView.paint?.let { it.isUnderlineText = true }
        }
    }

    @BindingAdapter("setStrikeEnabled")
    @JvmStatic
    fun setStrikeEnabled(textView: TextView, isStrike : Boolean){
        // Unlike setUnderlineEnabled, this writes the value both ways, so binding false removes
        // strike-through.
        textView.paint?.let { it.isStrikeThruText = isStrike }
    }

    @BindingAdapter(value = ["setCorpNm", "setDvsnNm"], requireAll = true)
    @JvmStatic
    fun setSubDescription(view : TextView,corpNm : String,dvsnNm : String){
        view.run {
            // When both are empty the view is hidden; a later non-empty bind shows it again.
            if(corpNm.isEmpty() && dvsnNm.isEmpty()){
                hide()
                return
            }

            show()

            // Once at least one part is non-empty both are joined with " | ", so a missing
            // department gives text such as "A | ".
            text = "$corpNm | $dvsnNm"
        }
    }

    /**
     * As a BindingConversion it applies across all layouts: any Int color bound to an attribute
     * expecting a Drawable, such as android:background, is wrapped in a ColorDrawable.
     */
    @BindingConversion
    @JvmStatic
    fun toColorDrawable(color: Int): ColorDrawable {
        return ColorDrawable(color)
    }

    @BindingAdapter(value = ["setSwitchContainComponentId"])
    @JvmStatic
    fun setSwitchContainComponentId(switchView : Switch, @IdRes idRes : Int){
        (switchView.parent as? ViewGroup)?.findViewById<View>(idRes)?.visibility = if(switchView.isChecked) View.VISIBLE else View.GONE
        // The target is searched among the switch's parent subtree, and its initial visibility is
        // synced above before this listener keeps it in step. Any existing checked-change listener
        // is replaced, and a missing target id is silently ignored.
        switchView.setOnCheckedChangeListener { compoundButton, isChecked ->
            toggleSwitchTargetVisibility(switchView,idRes,compoundButton,isChecked)
        }
    }

    @BindingAdapter(value = ["setToggleButtonContainComponentId"])
    @JvmStatic
    fun setToggleButtonContainComponentId(toggleButton : ToggleButton, @IdRes idRes: Int){
        (toggleButton.parent as? ViewGroup)?.findViewById<View>(idRes)?.visibility = if(toggleButton.isChecked) View.VISIBLE else View.GONE
        // Same pattern as setSwitchContainComponentId, but for a ToggleButton.
        toggleButton.setOnCheckedChangeListener { compoundButton, isChecked ->
            toggleButtonTargetVisibility(toggleButton,idRes,compoundButton,isChecked)
        }
    }

    /**
     * Looks up the target again on every toggle instead of caching it, so it follows the current
     * view tree.
     */
    private fun toggleSwitchTargetVisibility(switchView : Switch ,@IdRes target : Int, compoundButton : CompoundButton, isChecked : Boolean){
        val view = switchView.parent as? ViewGroup
        val targetView = view?.findViewById<View>(target)

        targetView?.visibility = if(isChecked) View.VISIBLE else View.GONE
    }

    private fun toggleButtonTargetVisibility(toggleButton : ToggleButton ,@IdRes target : Int, compoundButton : CompoundButton, isChecked : Boolean){
        val view = toggleButton.parent as? ViewGroup
        val targetView = view?.findViewById<View>(target)

        targetView?.visibility = if(isChecked) View.VISIBLE else View.GONE
    }

    /**
     * Both attributes are required. Any exception is swallowed by runCatching without logging, and
     * nothing happens when the view has no binding.
     */
    @BindingAdapter(value = ["krxCurrentState", "krxProgress"], requireAll = true)
    @JvmStatic
    fun setSendingProgress(progressView : KrxProgressDialogView, krxCurrentState : RecorderState, krxProgress: Int) {
        runCatching {
            progressView.binding?.let { binding ->

                if(krxCurrentState == RecorderState.Sending) {
                    binding.root.show()

                    // The background width is only known after layout. If the root is laid out and
                    // no layout is pending, the bar is sized now; otherwise sizing waits for the
                    // next layout pass.
                    if (binding.root.isLaidOut && !binding.root.isLayoutRequested) {

                        val totalWidth: Int = binding.vProgressBackground.width
                        val percent: Float = krxProgress / 100f
                        // Progress is capped at 100 percent. For example, width 300 and progress
                        // 45 give 135 px, while progress 150 is capped to the full 300 px.
                        val progressValue: Float = if (percent <= 1f) percent else 1f

                        val changeSize = (totalWidth * progressValue).toInt()


                        PrintLog.printSingleLog(
                            "LMH","TOTAL $totalWidth, Progress $progressValue, Changed $changeSize"
                        )

                        binding.vProgressPercent.layoutParams.width = changeSize
                        // A zero width hides the bar entirely instead of leaving a zero-width
                        // view.
                        binding.vProgressPercent.visibility = if(changeSize == 0) View.GONE else View.VISIBLE

                        binding.vProgressPercent.requestLayout()
                    } else {
                        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself first, so it sizes the bar only
                                // once, using the width and progress from the bind that registered
                                // it.
                                view.removeOnLayoutChangeListener(this)

                                val totalWidth: Int = binding.vProgressBackground.width
                                val percent: Float = krxProgress / 100f
                                val progressValue: Float = if (percent <= 1f) percent else 1f

                                val changeSize = (totalWidth * progressValue).toInt()


                                PrintLog.printSingleLog("LMH" , "TOTAL $totalWidth, Progress $progressValue, Changed $changeSize")

                                binding.vProgressPercent.layoutParams.width = changeSize

                                binding.vProgressPercent.visibility = if(changeSize == 0) View.GONE else View.VISIBLE

                                binding.vProgressPercent.requestLayout()
                            }
                        })
                    }

                    // The percentage text is written immediately, even when the bar width is
                    // deferred to the layout listener.
                    binding.tvProgressText.text = "$krxProgress%"
                }else{
                    // Every state other than Sending hides the whole progress view.
                    binding.root.hide()
                }
            }
        }
    }


    /**
     * Overload for KrxProgressView; data binding picks it by view type. The logic is the same as
     * the KrxProgressDialogView version, except it logs through the error log.
     */
    @BindingAdapter(value = ["krxCurrentState", "krxProgress"], requireAll = true)
    @JvmStatic
    fun setSendingProgress(progressView : KrxProgressView, krxCurrentState : RecorderState, krxProgress: Int) {
        runCatching {
            progressView.binding?.let { binding ->
                if(krxCurrentState == RecorderState.Sending) {
                    binding.root.show()

                    if (binding.root.isLaidOut && !binding.root.isLayoutRequested) {

                        val totalWidth: Int = binding.vProgressBackground.width
                        val percent: Float = krxProgress / 100f
                        val progressValue: Float = if (percent <= 1f) percent else 1f

                        val changeSize = (totalWidth * progressValue).toInt()


                        PrintLog.printErrorLog(
                            "LMH", "TOTAL $totalWidth, Progress $progressValue, Changed $changeSize"
                        )

                        binding.vProgressPercent.layoutParams.width = changeSize
                        binding.vProgressPercent.visibility = if(changeSize == 0) View.GONE else View.VISIBLE

                        binding.vProgressPercent.requestLayout()
                    } else {
                        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                view.removeOnLayoutChangeListener(this)

                                val totalWidth: Int = binding.vProgressBackground.width
                                val percent: Float = krxProgress / 100f
                                val progressValue: Float = if (percent <= 1f) percent else 1f

                                val changeSize = (totalWidth * progressValue).toInt()


                                PrintLog.printErrorLog("LMH" , "TOTAL $totalWidth, Progress $progressValue, Changed $changeSize")

                                binding.vProgressPercent.layoutParams.width = changeSize

                                binding.vProgressPercent.visibility = if(changeSize == 0) View.GONE else View.VISIBLE

                                binding.vProgressPercent.requestLayout()
                            }
                        })
                    }

                    binding.tvProgressText.text = "$krxProgress%"
                }else{
                    binding.root.hide()
                }
            }
        }
    }


    @BindingAdapter(value = ["setStateOfEnabledDot"])
    @JvmStatic
    fun setStateOfEnabledDot(view : View,state : RecorderState){
        // Init hides the dot. Recording shows it enabled, while Sending and Pause show it
        // disabled, so the enabled state can drive a selector drawable.
        when(state){
            RecorderState.Recording ->{
                view.show()
                view.isEnabled = true
            }

            RecorderState.Init ->{
                view.hide()
            }

            RecorderState.Sending,RecorderState.Pause -> {
                view.show()
                view.isEnabled = false
            }
        }
    }

    @BindingAdapter(value = ["setStateOfEnabledTitle"])
    @JvmStatic
    fun setStateOfEnabledTitle(textView : TextView ,state : RecorderState){
        // Each state sets its own title string. The title is enabled only while Recording or
        // Sending.
        when(state){
            RecorderState.Recording -> {
                textView.setText(R.string.VOICE_MEMO_A_KRX_002)
                textView.isEnabled = true
            }
            RecorderState.Pause -> {
                textView.setText(R.string.VOICE_MEMO_A_KRX_003)
                textView.isEnabled = false
            }
            RecorderState.Sending -> {
                textView.setText(R.string.VOICE_MEMO_A_KRX_004)
                textView.isEnabled = true
            }
            RecorderState.Init -> {
                textView.isEnabled = false
                textView.setText(R.string.VOICE_MEMO_A_KRX_001)
            }
        }
    }

    @BindingAdapter(value = ["setStateOfEnabledTime"])
    @JvmStatic
    fun setStateOfEnabledTime(textView : TextView ,state: RecorderState){
        // Hidden only in Init. Every other state shows the time, and only Recording enables it.
        when(state){
            RecorderState.Init -> {
                textView.hide()
                textView.isEnabled = false
            }

            RecorderState.Recording -> {
                textView.show()
                textView.isEnabled = true
            }

            RecorderState.Pause ->{
                textView.show()
                textView.isEnabled = false
            }

            RecorderState.Sending -> {
                textView.show()
                textView.isEnabled = false
            }
        }
    }

    @BindingAdapter(value = ["setAvailableTime"])
    @JvmStatic
    fun setAvailableTime(textView : TextView, timeSecond : Long){

        val context = textView.context

        val formattedTime = runCatching {
            when{
                // Values below 12 hours (43,200 seconds) are split into hours, minutes and
                // seconds, so 3725 gives "01:02:05". Anything at or above that is shown as exactly
                // 12:00:00.
                timeSecond < 12 * 60 * 60 -> {
                    val hours = timeSecond / 3600
                    val minutes = (timeSecond % 3600) / 60
                    val seconds = timeSecond % 60
                    String.format("%02d:%02d:%02d", hours, minutes, seconds)
                }

                else -> {
                    String.format("%02d:%02d:%02d", 12, 0, 0)
                }
            }
        }.getOrDefault("00:00:00")

        // The formatted time is inserted into the VOICE_MEMO_A_KRX_007 string as its format
        // argument.
        val availableTime = context.getString(R.string.VOICE_MEMO_A_KRX_007, formattedTime)
        textView.text = availableTime
    }

    @BindingAdapter(value = ["setStateOfEnabledFinishOrStop"])
    @JvmStatic
    fun setStateOfEnabledFinishOrStop(imageView : ImageView ,state: RecorderState){
        // The button is always shown: it is disabled in Init and Sending and enabled in Recording
        // and Pause.
        when(state){
            RecorderState.Init, RecorderState.Sending -> {
                imageView.isEnabled = false

                imageView.show()
            }

            else -> {
                imageView.show()
                imageView.isEnabled = true
            }
        }
    }

    @BindingAdapter(value = ["setStateOfDrawableStartOfPause"])
    @JvmStatic
    fun setStateOfDrawableStartOfPause(imageView : ImageView ,state: RecorderState){
        // Pause shows the pause drawable, and every other state shows the start drawable; the view
        // is shown in both cases.
        when(state){
            RecorderState.Pause -> {
                imageView.show()
                imageView.setImageResource(R.drawable.ic_krx_record_pause)
            }
            else -> {
                imageView.show()
                imageView.setImageResource(R.drawable.ic_krx_record_start)
            }
        }
    }

    @BindingAdapter(value = ["setTime"])
    @JvmStatic
    fun setTime(textView : TextView ,timeInMillis : Long){

        val timeToSet = runCatching {
            // Hours are not wrapped at 24, while minutes and seconds are taken modulo 60. For
            // example, 3,725,000 ms gives "01:02:05" and 100 hours gives "100:00:00".
            String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(timeInMillis),
                TimeUnit.MILLISECONDS.toMinutes(timeInMillis) % 60,
                TimeUnit.MILLISECONDS.toSeconds(timeInMillis) % 60
            )
        }.getOrDefault("00:00:00")

        textView.text = timeToSet
    }

    @BindingAdapter(value = ["setStateOfRecordView"])
    @JvmStatic
    fun setStateOfRecordView(recordView : KrxRecordHorizontalView ,currentState: RecorderState){
        // Only a return to Init stops the record view; other states leave its recording untouched.
        if(currentState == RecorderState.Init){
            recordView.stopRecording()
        }
    }

}
