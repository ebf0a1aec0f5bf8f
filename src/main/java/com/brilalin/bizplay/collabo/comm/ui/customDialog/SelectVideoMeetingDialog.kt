/*
 * Shows a bottom sheet that lists the names of video meeting services. The layout receives this
 * fragment as its view variable. The list is built in onViewCreated using
 * SelectVideoMeetingAdapter, which is given the names and this dialog. onClickItem passes the
 * chosen name to the callback and then closes the sheet.
 */
package com.brilalin.bizplay.collabo.comm.ui.customDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.SelectVideoMeetingAdapter
import com.brilalin.bizplay.collabo.databinding.SelectVideoMeetingDialogBinding

class SelectVideoMeetingDialog(
    private var videoList: ArrayList<String>,
    var callback: SelectVideoCallback

) : BottomSheetDialogFragment() {

    private lateinit var binding:SelectVideoMeetingDialogBinding
    private lateinit var selectVideoMeetingAdapter: SelectVideoMeetingAdapter


    /**
     * The callback receives the service name before the sheet is dismissed.
     */
    fun onClickItem(service:String){
        callback.onSelectVideo(service)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.select_video_meeting_dialog,container,false)

        binding.view = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created after the view exists and keeps a reference to this dialog.
        selectVideoMeetingAdapter = SelectVideoMeetingAdapter(videoList,this)

        binding.rvVideoList.apply {
            layoutManager = LinearLayoutManager(context).apply { isItemPrefetchEnabled = true }
            // The list's size is declared not to depend on its items, and item animations are
            // turned off.
            setHasFixedSize(true)
            itemAnimator = null
            this.adapter = selectVideoMeetingAdapter
        }
    }

    /**
     * The host implements this interface to receive the chosen service name.
     */
    interface SelectVideoCallback {
        fun onSelectVideo(data : String)
    }
}
