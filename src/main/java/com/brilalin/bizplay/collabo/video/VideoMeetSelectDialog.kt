/*
 * Shows a bottom sheet where the user picks a video-meeting service, and writes the choice into
 * the shared VideoViewModel. newInstance passes the view model through the constructor and stores
 * the Google-Calendar flag in the arguments Bundle. That flag is read back both to filter rows and
 * when Google Meet is chosen. Once the view exists, updateMeetOptions shows or hides each service
 * row from viewModel.funcDeployList, the Conf flag and the Google-Calendar flag. Each click
 * handler then records one VideoMeet value and dismisses.
 */
package com.brilalin.bizplay.collabo.video

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.VideoMeetSelectDialogBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.orFalse
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoMeetSelectDialog(
    private val viewModel: VideoViewModel
) : Hilt_VideoMeetSelectDialog<VideoMeetSelectDialogBinding>(R.layout.video_meet_select_dialog) {

    /**
     * BottomSheetDialog 설정
     */
    private fun onShow(di: DialogInterface) {
        // The cast holds because onCreateDialog installs this listener only on the
        // BottomSheetDialog it built.
        val dialog = di as BottomSheetDialog
        expandBottomSheet(dialog)
    }

    /**
     * ZOOM 선택
     */
    private fun onZoomClick(view: View) {
        viewModel.selectVideoMeet(VideoMeet.ZOOM)
        dismiss()
    }

    /**
     * ZOOM_JWT 선택
     */
    private fun onZoomJwtClick(view: View) {
        viewModel.selectVideoMeet(VideoMeet.ZOOM_JWT)
        dismiss()
    }

    /**
     * ZOOM_WEB 선택
     */
    private fun onZoomWebClick(view: View) {
        viewModel.selectVideoMeet(VideoMeet.ZOOM_WEB)
        dismiss()
    }

    /**
     * TEAMS 선택
     */
    private fun onTeamsClick(view: View) {
        viewModel.selectVideoMeet(VideoMeet.TEAMS)
        dismiss()
    }

    /**
     * TEAMS_JWT 선택
     */
    private fun onTeamsJwtClick(view: View) {
        viewModel.selectVideoMeet(VideoMeet.TEAMS_JWT)
        dismiss()
    }

    /**
     * WEBEX 선택
     */
    private fun onWebexClick(view: View) {
        viewModel.selectVideoMeet(VideoMeet.WEBEX)
        dismiss()
    }

    /**
     * WEBEX_JWT 선택
     */
    private fun onWebexJwtClick(view: View) {
        viewModel.selectVideoMeet(VideoMeet.WEBEX_JWT)
        dismiss()
    }

    /**
     * GOOGLE_MEET 선택
     */
    private fun onGoogleMeetClick(view: View) {
        val videoMeet = VideoMeet.GOOGLE_MEET
        // A missing arguments Bundle or a missing key both read as false, so true is sent only
        // when newInstance was called with true.
        val isGoogleCalendar = arguments?.getBoolean(isGoogleCalendarKey).orFalse()
        viewModel.selectVideoMeet(videoMeet, isGoogleCalendar)
        dismiss()
    }

    /**
     * JITSI 선택
     */
    private fun onJitsiClick(view: View) {
        viewModel.selectVideoMeet(VideoMeet.JITSI)
        dismiss()
    }

    private fun expandBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        // The sheet container is looked up by the Material bottom-sheet id. If it is absent or not
        // a FrameLayout, nothing changes.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        bottomSheet?.let { sheet ->
            sheet.layoutParams = sheet.layoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    private fun updateMeetOptions() {
        // With the Conf flag set, Zoom is offered only through the web row, whatever
        // funcDeployList holds. Otherwise the web row keeps its layout visibility, and the OAuth
        // and JWT rows follow their deploy entries.
        if (Conf.IS_KYOWON) {
            binding.clZoom.hide()
            binding.clZoomJwt.hide()
            binding.clZoomWeb.show()
        } else {
            // A row is shown when its funcDeployList entry is non-empty and hidden otherwise. The
            // same pattern repeats for the services below.
            viewModel.funcDeployList.ZOOM_OAUTH.takeIf { it.isNotEmpty() }?.let {
                binding.clZoom.show()
            } ?: binding.clZoom.hide()

            viewModel.funcDeployList.ZOOM_JWT.takeIf { it.isNotEmpty() }?.let {
                binding.clZoomJwt.show()
            } ?: binding.clZoomJwt.hide()
        }

        // Teams needs both a non-empty MS_TEAMS entry and the Google-Calendar flag being false.
        // For example, MS_TEAMS set with the flag true still hides the row.
        viewModel.funcDeployList.MS_TEAMS.takeIf { it.isNotEmpty() }?.let {
            val isGoogleCalendar = arguments?.getBoolean(isGoogleCalendarKey).orFalse()
            if (!isGoogleCalendar) {
                binding.clTeams.show()
            } else {
                binding.clTeams.hide()
            }
        } ?: binding.clTeams.hide()

        viewModel.funcDeployList.MS_TEAMS_JWT.takeIf { it.isNotEmpty() }?.let {
            binding.clTeamsJwt.show()
        } ?: binding.clTeamsJwt.hide()

        viewModel.funcDeployList.WEBEX_OAUTH.takeIf { it.isNotEmpty() }?.let {
            binding.clWebex.show()
        } ?: binding.clWebex.hide()

        viewModel.funcDeployList.WEBEX_JWT.takeIf { it.isNotEmpty() }?.let {
            binding.clWebexJwt.show()
        } ?: binding.clWebexJwt.hide()

        // Google Meet works the other way round. A non-blank GOOGLE_MEET entry always shows the
        // row, and without one the row is still shown when the Google-Calendar flag is true.
        viewModel.funcDeployList.GOOGLE_MEET.takeIf { it.isNotNullOrBlank() }
            ?.let {
                binding.clGoogleMeet.show()
            }
            ?: run {
                val isGoogleCalendar = arguments?.getBoolean(isGoogleCalendarKey).orFalse()
                if (!isGoogleCalendar) {
                    binding.clGoogleMeet.hide()
                } else {
                    binding.clGoogleMeet.show()
                }
            }

        // Jitsi is visible only for a non-blank JITSI_VIDEO_CONFERENCE entry. Null or blank values
        // set the row to GONE.
        if (!viewModel.funcDeployList.JITSI_VIDEO_CONFERENCE.isNotNullOrBlank()) {
            binding.clJitsi.visibility = View.GONE
        } else {
            binding.clJitsi.visibility = View.VISIBLE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Widening is deferred to the show listener, so it runs each time this dialog is
        // displayed.
        dialog.setOnShowListener { onShow(it) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Visibility is set before the listeners are attached. Every row gets a listener, whatever
        // its visibility.
        updateMeetOptions()

        binding.clZoom.setOnClickListener { onZoomClick(it) }
        binding.clZoomJwt.setOnClickListener { onZoomJwtClick(it) }
        binding.clZoomWeb.setOnClickListener { onZoomWebClick(it) }
        binding.clTeams.setOnClickListener { onTeamsClick(it) }
        binding.clTeamsJwt.setOnClickListener { onTeamsJwtClick(it) }
        binding.clWebex.setOnClickListener { onWebexClick(it) }
        binding.clWebexJwt.setOnClickListener { onWebexJwtClick(it) }
        binding.clGoogleMeet.setOnClickListener { onGoogleMeetClick(it) }
        binding.clJitsi.setOnClickListener { onJitsiClick(it) }
    }

    companion object {
        private const val isGoogleCalendarKey = "isGoogleCalendar"

        /**
         * The view model goes in through the constructor. The Google-Calendar flag is kept in the
         * arguments Bundle under isGoogleCalendarKey, where the dialog reads it back.
         */
        fun newInstance(videoViewModel: VideoViewModel, isGoogleCalendar: Boolean): VideoMeetSelectDialog {
            return VideoMeetSelectDialog(
                viewModel = videoViewModel
            ).apply {
                this.arguments = Bundle().apply {
                    putBoolean(isGoogleCalendarKey, isGoogleCalendar)
                }
            }
        }
    }
}
