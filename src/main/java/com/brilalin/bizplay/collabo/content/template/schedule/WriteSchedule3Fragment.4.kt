package com.brilalin.bizplay.collabo.content.template.schedule

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.ui.screen.schedule.model.SchedulePostItem
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.displayRangeType
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.setTitleOption
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.showKeyboard
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectVideoMeetingDialog
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.getStringOrDefault
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.TemporaryPost
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import com.brilalin.bizplay.collabo.databinding.FragmentWriteSchedule3Binding
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import com.data.local.entity.PostCallType
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class WriteSchedule3Fragment : Hilt_WriteSchedule3Fragment<FragmentWriteSchedule3Binding>(),
    BizInterface, OnMapReadyCallback,
    SelectVideoMeetingDialog.SelectVideoCallback {

    private lateinit var reminderAdapter: ArrayAdapter<CharSequence>
    private lateinit var allDayReminderAdapter: ArrayAdapter<CharSequence>

    lateinit var comTran : ComTran
    lateinit var mExtrasDetailView: Extra_DetailView
    lateinit var mExtrasModifyPost : Extra_ModifyPost
    private var selectedLatLng : LatLng? = null
    private var isAllDayStruck = false

    private val viewModel: WriteSchedule3ViewModel by activityViewModels()
    private val temporaryPostViewModel: TemporaryPostViewModel by activityViewModels()

    private fun initData() {
        comTran = ComTran(requireActivity() , this)
        mExtrasDetailView = Extra_DetailView(requireContext(), requireActivity().intent)
        mExtrasModifyPost = Extra_ModifyPost(requireContext() , requireActivity().intent)

        // The post serial is set up to three times, and the last write wins. The modify extra
        // comes first, then the routine serial for a copied routine post, then the temporary
        // serial when a draft is restored.
        viewModel.setPostSrno(mExtrasModifyPost.Param.collaboCommtSrno ?: "")
        viewModel.setEditorState(
            if (requireActivity().intent.hasExtra("SCHEDULE_POST_ITEM")) {
                if (requireActivity().intent.hasExtra("IS_COPY")) {
                    if (requireActivity().intent.getBooleanExtra("IS_ROUTINE_WRITE", false) && viewModel.isRoutinePostModify() == true)  {
                        viewModel.setPostSrno(viewModel.getRoutinePostSrno() ?: "")
                    }

                    EditorState.Copy(requireActivity().intent.getBooleanExtra("IS_ROUTINE_WRITE", false))
                } else {
                    EditorState.Modify
                }
            } else {
                EditorState.New
            }
        )
        // The parcelable is copied so edits in the view model never touch the instance held by the
        // activity intent. A missing extra gives an empty SchedulePostItem.
        viewModel.setPostItem(IntentCompat.getParcelableExtra(requireActivity().intent, "SCHEDULE_POST_ITEM", SchedulePostItem::class.java)?.copy() ?: SchedulePostItem())

        // Only new posts take search authority and manager flags from the detail view. Copied and
        // modified posts keep the values carried in their item.
        if (viewModel.getEditorState() == EditorState.New) {
            viewModel.getPostItem().srchAuthYn = mExtrasDetailView.Param.SRCH_AUTH_YN
            viewModel.getPostItem().mngrDsnc = mExtrasDetailView.Param.MNGR_DSNC
        }

        viewModel.setColaboSrno(mExtrasDetailView.Param.collaboSrNo)

        if (requireActivity().intent.hasExtra("TEMPORARY_ITEM")) {
            val item = IntentCompat.getSerializableExtra(requireActivity().intent, "TEMPORARY_ITEM", TemporaryPost::class.java)
            item?.let {
                viewModel.setPostSrno(it.temporarySrno)
                val jsonObject = JSONObject(it.temporaryJson)

                val scheduleRecArray = JSONArray(jsonObject.getStringOrDefault("SCHD_REC"))
                val scheduleList = ArrayList<ScheduleData>()
                // Only the first SCHD_REC entry is restored, so a draft is treated as one
                // schedule. An empty array throws here.
                scheduleList.add(ScheduleData(scheduleRecArray.getJSONObject(0)))

                // The detail view's collabo serial is replaced with the draft's, so later reads of
                // the extras match the restored project.
                mExtrasDetailView.Param.collaboSrNo = item.colaboSrno

                temporaryPostViewModel.setTemporarySrno(item.temporarySrno)
                viewModel.setColaboSrno(item.colaboSrno)
                // RANGE_TYPE falls back to "A" when the key is absent from the draft JSON. A
                // present but empty value is kept, and initView fills it in later.
                viewModel.getPostItem().rangeType = jsonObject.getStringOrDefault("RANGE_TYPE").takeIf { jsonObject.has("RANGE_TYPE") } ?: "A"

                viewModel.getPostItem().scheduleRec = scheduleList
                viewModel.getPostItem().srchAuthYn = item.srchAuthYn
                viewModel.getPostItem().mngrDsnc = item.mngrDsnc
                viewModel.getPostItem().htmlCntn = jsonObject.getStringOrDefault("HTML_CNTN")
            }
        }

        reminderAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.schedule_reminder,
            R.layout.item_spinner_layout
        )
        allDayReminderAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.schedule_allday_reminder,
            R.layout.item_spinner_layout
        )

        // The content source follows the same extra priority as above: a temporary draft first,
        // then a routine modify, then the regular comment post.
        if (viewModel.getFuncDeployList().EDITOR_LOCAL_CACHING_AOS.isNotNullOrBlank()) {
            viewModel.getHtmlCntnValue(when {
                requireActivity().intent.hasExtra("TEMPORARY_ITEM") -> PostCallType.TEMP
                requireActivity().intent.getBooleanExtra("IS_ROUTINE_WRITE", false) && viewModel.isRoutinePostModify() == true -> PostCallType.ROUTINE
                else -> PostCallType.COMMT
            })
        }
    }

    private fun initView() {
        setProgress(false)

        val supportMapFragment =
            childFragmentManager.findFragmentById(R.id.google_map) as? SupportMapFragment
        supportMapFragment?.getMapAsync(this)

        // The title length cap is applied only when this deploy flag is set. Otherwise the field
        // keeps whatever filters the layout defines.
        if (viewModel.getFuncDeployList().POST_TITLE_LIMIT_OFF.isNotNullOrBlank()) {
            binding.etScheduleName.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(ServiceUtil.getMaxLengthOnPostTitle()))
        }

        setThemeTitlebar(binding.clToolbar)
        setThemeTextView(binding.tvToolbarTitle)
        setThemeTextView(binding.tvSave)

        if (Conf.IS_KYOWON || Conf.isCloud()) {
            binding.tvVideoTitleFlow.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryButton))
        }
        else {
            binding.tvVideoTitleFlow.setTextColor("#555555".toColorInt())
        }

        // 기능 배치표 화상회의 기능 항목이 있을 경우 화상회의 기능 활성화
        val mobileVidConf =
            if (CommonUtil.isSem(requireContext())) viewModel.getFuncDeployList().MOBILE_VIDEO_CONFERENCE
            else "1"

        // The WEBEX branch needs mobileVidConf to be empty, not just blank. A whitespace-only
        // value hides the section.
        if (viewModel.getFuncDeployList().VIDEO_CONFERENCE.isNotNullOrBlank() &&
            mobileVidConf.isNotNullOrBlank()){
            binding.llFlowScheduleVideo.show()
        } else if (viewModel.getFuncDeployList().WEBEX_JWT.isNotNullOrBlank() && mobileVidConf.isEmpty()){

            binding.llFlowScheduleVideo.show()
        }else{
            binding.llFlowScheduleVideo.hide()
        }

        binding.llScheduleVideo.visibility = if (viewModel.getFuncDeployList().SECO_VIDEO_CONFERENCE.isNotNullOrBlank()) View.VISIBLE else View.GONE
        binding.layoutScheduleNotification.visibility = if (viewModel.getFuncDeployList().SCHEDULE_NOTIFICATION.isNotNullOrBlank()) View.VISIBLE else View.GONE
        binding.llAddAttend.visibility = if (viewModel.getFuncDeployList().MOBIS_EWS_SCHEDULE.isNotNullOrBlank()) View.VISIBLE else View.GONE
        binding.llSupportSalse.visibility = if ("Y" == mExtrasDetailView.Param.OFFICIAL_YN || "Y" == mExtrasModifyPost.Param.OFFICIAL_YN) View.VISIBLE else View.GONE

        // The map container stays hidden until a location is picked, even though the map is
        // requested above.
        binding.flGoogleMap.hide()

        // An empty range type defaults by search authority: "Y" gives "M", and anything else gives
        // "A". This has to run before displayRangeType reads the value.
        if (viewModel.getPostItem().rangeType.isEmpty()) {
            if ("Y" == viewModel.getPostItem().srchAuthYn) {
                viewModel.getPostItem().rangeType = "M"
            } else {
                viewModel.getPostItem().rangeType = "A"
            }
        }

        binding.tvToolbarTitle.displayRangeType(viewModel.getPostItem().rangeType, viewModel.getFuncDeployList().PUBLIC_LINK_MOBILE.isNotNullOrEmpty())

        binding.tvToolbarTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(requireContext(), if ("Default" == BizPref.Config.getTHEME(activity))
                R.drawable.ico_arrow_001 else R.drawable.ico_arrow_002)
            , null)

        binding.swAllDay.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    // When isAllDayStruck is set, all-day cannot be turned on. The switch is
                    // forced back off with a toast instead of switching the reminder list.
                    if (isAllDayStruck) {
                        UIUtils.CollaboToast.makeTextCenter(
                            activity,
                            this@WriteSchedule3Fragment.getString(R.string.TOAST_A_012),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Clearing the listener before unchecking stops this reset from calling
                        // onCheckedChanged again and running setupReminderSpinner(false) a second
                        // time. Without it, the programmatic uncheck would behave like a user
                        // toggle.
                        binding.swAllDay.setOnCheckedChangeListener(null) // 잠시 끄기
                        binding.swAllDay.isChecked = false
                        binding.swAllDay.setOnCheckedChangeListener(this) // 다시 켜기
                    } else {
                        setupReminderSpinner(true)
                    }
                } else {
                    setupReminderSpinner(false)
                }
            }
        })

        binding.etScheduleName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Visibility, color and clickability all depend on non-blank text, so a title of
                // only spaces cannot be saved.
                UIUtils.setVeiwVisibility(
                    binding.ivClose,
                    binding.etScheduleName.text.isNotNullOrBlank()
                )
                binding.tvSave.setTextColor(
                    if (binding.etScheduleName.text.isNullOrBlank()) "#C6BEEF".toColorInt()
                    else ContextCompat.getColor(requireContext(), R.color.colorTitlebarText)
                )
                binding.tvSave.isClickable =
                    binding.etScheduleName.text.isNotNullOrBlank()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        binding.etScheduleName.setTitleOption()

        // This sets the initial save state for text restored before the watcher existed. Here the
        // color test uses isEmpty, but clickability uses non-blank, so a whitespace title shows
        // the enabled color yet is not clickable.
        binding.tvSave.setTextColor(
            if (binding.etScheduleName.text.toString().isEmpty()) {
                "#C6BEEF".toColorInt()
            } else {
                ContextCompat.getColor(requireContext(), R.color.colorTitlebarText)
            }
        )
        binding.tvSave.isClickable = binding.etScheduleName.text.toString().isNotNullOrBlank()

        binding.ivClose.hide()

        // The reminder list starts in timed mode whatever the restored switch state is. Only a
        // later toggle switches it to the all-day list.
        setupReminderSpinner(false)

        // Modify opens an existing title without the keyboard. New and Copy put the cursor in the
        // name field right away.
        if (viewModel.getEditorState() != EditorState.Modify) {
            showKeyboard(this , binding.etScheduleName)
        } else {
            binding.etScheduleName.clearFocus()
            hideKeyboard(requireActivity())
        }
    }

}
