/*
 * Shows another user's name card as a popup activity. The target comes from the launching intent.
 * onCreate then either binds a default value passed in the intent, or asks NameCardViewModel for
 * the profile and binds each non-null emission. onCreate keeps a fixed order: extras first, then
 * the view, then the observer, because checkUserInfo, bindProfile and the report button all read
 * extraNameCard and binding. Buttons open a chat, dial, email, save a contact, write a note or
 * start a video room. Conf flags and funcDeployList switches (a non-empty string turns a feature
 * on) decide which of them appear.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.button.MaterialButton
import com.ui.screen.note.NoteWriteActivity
import com.ui.screen.note.model.NoteDetailReceiveUser
import com.ui.screen.note.model.PrevProc
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ParticipantListItem
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_NameCard
import com.brilalin.bizplay.collabo.comm.ui.viewmodel.NameCardViewModel
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.profile.MyProfileActivity
import com.brilalin.bizplay.collabo.content.ReportContentBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.databinding.ParticipantNamecardPopupRenewalBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.thirdparty.psnm.PsnmUtil
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import core.model.home.ProfilePopupData
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class ParticipantsNameCardPopup : Hilt_ParticipantsNameCardPopup() {
    /**
     * Assigned in onCreate before any other method runs, so every later method can use it without
     * a check.
     */
    private lateinit var binding: ParticipantNamecardPopupRenewalBinding
    /**
     * Filled from the TARGET_USER_ID extra and replaced by the ParticipantListItem extra when both
     * are present, because that block runs later. A launch must carry one of the two, since
     * checkUserInfo, loadProfile and the button code all read it.
     */
    private lateinit var extraNameCard: Extra_NameCard
    /**
     * Set only from the RCVR_USER_NM extra. When non-null, checkUserInfo accepts the card even if
     * no target id is present.
     */
    private var nameCardDefault: NameCardDefaultValue? = null
    private var fromOrganizationChart = false
    /**
     * The viewModels delegate creates the view model on first access and keeps it across
     * configuration changes.
     */
    private val viewModel by viewModels<NameCardViewModel>()

    /**
     * Every close path that calls this finish gets the slide-down exit animation. The profile
     * button calls super.finish instead, so it skips the animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_slide_in_top, R.anim.anim_slide_out_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background lets the screen underneath show around the card.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.anim_slide_out_top)
        // Inflates only. setContentView is called in initView because the content size depends on
        // the device type.
        binding = ParticipantNamecardPopupRenewalBinding.inflate(layoutInflater)

        readIntentExtras()
        initView()
        observeProfileData()

        // Only the presence of this extra is checked, not its value. With it, the card shows the
        // defaults and sends no network request. Without it, a profile key is requested first.
        if (intent.hasExtra(IS_ONLY_SHOW_DEFAULT_VALUE)) {
            showDefaultValues(true)
        } else {
            requestProfileKey()
        }

        // The lambda given here just closes the popup when invoked.
        initFinishRxByPush {
            finish()
        }
    }

    /**
     * Any touch that reaches the activity itself, because no view consumed it, closes the popup.
     * The super result is still returned.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        finish()
        return super.onTouchEvent(event)
    }

    private fun initView() {
        /* 스와이프해서 종료(뒤로가기) */
        binding.swipeLayout.apply {
            // With fling-back turned off, only a finished swipe triggers the callback below.
            setEnableFlingBack(false)
            setSwipeBackCallbackListener { // swipe back 될 때 이벤트 발생
                finish()
            }
        }
        // On non-phone devices the card is a fixed 400×600 dp box centred in the window. On phones
        // the root view's own layout applies.
        if (!Collabo.isPhone())
            setContentView(binding.root, FrameLayout.LayoutParams(
                Convert.getDipToPixel(this, 400),
                Convert.getDipToPixel(this, 600),
                Gravity.CENTER))
        else
            setContentView(binding.root)

        binding.btnClose.setOnClickListener {
                finish()
        }

        // The report button is only wired when UGC_REPORT is non-empty. It reads the target user
        // id, so readIntentExtras must run before initView.
        if(!TextUtils.isEmpty(viewModel.funcDeployList.UGC_REPORT)) {
            setupReportButton()
        }
    }

    /**
     * Acts as a gate before binding. Because of the short-circuit &&, the id check runs only when
     * no default value was passed. With no default and no id at all, it shows a toast and closes.
     * Otherwise it sets the self-or-other button visibility.
     */
    internal fun checkUserInfo() {
        if (nameCardDefault == null && isTargetIdMissing()) {
            UIUtils.CollaboToast.makeText(this, getString(R.string.PROFILE_A_000), Toast.LENGTH_LONG).show()
            finish()
            return
        }
        bindButtonVisibility()
    }

    private fun readIntentExtras() {
        val intent = intent

        // This is the extra written by showNameCardPopup and showNameCardPopupbyContext.
        if (intent.hasExtra(TARGET_USER_ID)) {
            val ncIntent = Extra_NameCard(this).apply {
                Param.targetUserId = intent.getStringExtra(TARGET_USER_ID)
            }
            extraNameCard = ncIntent
        }

        // This extra holds a serialized NameCardDefaultValue. A null or mistyped value leaves
        // nameCardDefault unchanged.
        if (intent.hasExtra(RCVR_USER_NM)) {
            IntentCompat.getSerializableExtra(
                intent, RCVR_USER_NM, NameCardDefaultValue::class.java
            )?.let {
                nameCardDefault = it
            }
        }

        // The extra is keyed by the class's simple name. RCVR_GB picks which id field receives
        // RCVR_USER_ID: "E" gives targetEmplSrno, "C" gives targetCnplSrno, and anything else,
        // null included, gives targetUserId. For example, RCVR_GB "C" with id "123" sets only
        // targetCnplSrno.
        IntentCompat.getParcelableExtra(
            intent, ParticipantListItem::class.java.simpleName, ParticipantListItem::class.java
        )?.let {
            val participantsNameCardExtra = Extra_NameCard(this).apply {
                val id = it.RCVR_USER_ID
                when (it.RCVR_GB) {
                    "E" -> {
                        Param.targetEmplSrno = id
                    }

                    "C" -> {
                        Param.targetCnplSrno = id
                    }

                    else -> {
                        Param.targetUserId = id
                    }
                }
                // The flag is copied only when the item carries one. The chat button later refuses
                // to open a chat when it equals "N".
                if (!TextUtils.isEmpty(it.FLOW_USER_YN)) {
                    Param.targetFlowUserYN = it.FLOW_USER_YN
                }
            }
            extraNameCard = participantsNameCardExtra
        }
        if (intent.hasExtra(IS_FROM_ORGANIZATION_CHART)) {
            fromOrganizationChart = intent.getBooleanExtra(
                IS_FROM_ORGANIZATION_CHART, false
            )
        }
    }

    /**
     * Opens the dialer with the number filled in but does not place the call. If the converted
     * number has fewer than 9 characters, nothing happens. Exceptions are only logged.
     */
    private fun dialPhoneNumber(phoneNumber: String?) {
        try {
            if (TextUtils.isEmpty(phoneNumber)) {
                return
            }
            val sb = StringBuilder()
            val number = Convert.getNumber(phoneNumber)
            if (number.length >= 9) {
                sb.append("tel:$number")
                startActivity(
                    Intent(
                        "android.intent.action.DIAL", Uri.parse(sb.toString())
                    )
                )
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Sends COLABO2_CHAT_C001 with the signed-in user and a single receiver. On the response it
     * hands the new room to the main screen through MainRxEventBus, returns RESULT_OK and closes.
     * createVideo only adds a video flag to the chat extras.
     */
    private fun createChatRoom(targetUserId: String, createVideo: Boolean = false) {
        try {
            val tran = TX_COLABO2_CHAT_C001_REQ(this, "COLABO2_CHAT_C001").apply {
                setUSER_ID(BizPref.Config.getUserId(this@ParticipantsNameCardPopup))
                setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(this@ParticipantsNameCardPopup))
                setCOLABO_SRNO("")
                setROOM_SRNO("")
                // The array holds exactly one receiver object, the target of this card.
                val array = JSONArray()
                array.put(JSONObject().apply {
                    put("IN_RCVR_USER_ID", targetUserId)
                })
                setSENDIENCE_REC(array)
            }
            ComTran(
                this, object : BizInterfaceAdapter() {
                    // Runs when the response arrives. If parsing fails, the error is only logged
                    // and the popup stays open.
                    override fun msgTrRecv(tranCd: String, obj: Any) {
                        try {
                            val tx_colabo2_chat_c001_res = TX_COLABO2_CHAT_C001_RES(
                                this@ParticipantsNameCardPopup, obj, tranCd
                            )
                            val roomSrno = tx_colabo2_chat_c001_res.getROOM_SRNO()
                            val roomGb = tx_colabo2_chat_c001_res.getROOM_GB()
                            val roomChatSrno = tx_colabo2_chat_c001_res.getROOM_CHAT_SRNO()
                            val chatExtraData = Extra_Chat(this@ParticipantsNameCardPopup).apply {
                                Param.roomSrno = roomSrno
                                Param.roomGb = roomGb
                                Param.roomChatSrno = roomChatSrno
                                if (createVideo) {
                                    this.Param.setCREATE_VIDEO("SAEHA")
                                }
                            }
                            val intent = Intent().apply {
                                putExtras(chatExtraData.bundle)
                            }
                            // The chat room is opened by whoever handles this bus event. This
                            // activity does not start the chat screen itself.
                            MainRxEventBus.sendMoveChatRoomEvent(intent)

                            val resultIntent = Intent().apply {
                                putExtra("REMOVE_BACKSTACK", true)
                            }
                            // The result must be set before finish, or it will not reach a caller
                            // that started this popup for a result.
                            setResult(Activity.RESULT_OK, resultIntent)

                            finish()
                        } catch (e2: Exception) {
                            PrintLog.printException(e2)
                        }
                    }
                }
            ).msgTrSend("COLABO2_CHAT_C001", tran.getSendMessage(), true)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Null or empty input gives "". Otherwise the number is formatted for the device locale's
     * country. PhoneNumberUtils.formatNumber returns null for a number it cannot format, and that
     * also becomes "", so the field is left blank.
     */
    private fun formatPhoneNumber(number: String?): String {
        return if (number != null && number.isNotEmpty()) {
            PhoneNumberUtils.formatNumber(
                number, Locale.getDefault().country
            ) ?: ""
        } else ""
    }

    /**
     * Returns true only when all three ids are null or empty. TextUtils.isEmpty treats null as
     * empty.
     */
    private fun isTargetIdMissing(): Boolean {
        if (TextUtils.isEmpty(extraNameCard.Param.targetUserId)) {
            if (TextUtils.isEmpty(extraNameCard.Param.targetCnplSrno)) {
                if (TextUtils.isEmpty(extraNameCard.Param.targetEmplSrno)) {
                    return true
                }
            }
        }
        return false
    }

    private fun loadProfile(key: String) {
        // Always passes targetUserId, even when the card was opened by employee or counterpart
        // serial number.
        viewModel.getProfile(key, extraNameCard.Param.targetUserId)
    }

    private fun observeProfileData() {
        // Null emissions are skipped. Each non-null profile runs checkUserInfo, then bindProfile,
        // so a later emission rebinds every field and re-registers every listener.
        repeatOnStarted {
            viewModel.profileData.collect { data ->
                data?.let {
                    checkUserInfo()
                    bindProfile(it)
                }
            }
        }
        observingGlobalErrorMessage(viewModel)
    }

    /**
     * Fills every field from the profile, applies the visibility rules and wires the click
     * handlers. Any exception thrown while binding shows an error toast, is sent to ErrorUtils,
     * and closes the popup.
     */
    internal fun bindProfile(data: ProfilePopupData) {
        try {
            binding.ivUserPhoto.setOnClickListener {
                try {
                    val strImgPath: String
                    // Prefers the full-size image. It falls back to profileUrl only when
                    // profileOriginUrl is empty, and a tap does nothing if both are empty.
                    if (data.profileOriginUrl.isEmpty()) {
                        strImgPath = data.profileUrl
                    } else {
                        strImgPath = data.profileOriginUrl
                    }
                    if (strImgPath.isNotNullOrEmpty()) {
                        val intent = Intent(
                            this@ParticipantsNameCardPopup,
                            if (viewModel.funcDeployList.RENEWAL_PHOTO_VIEWER_AOS.isNotNullOrBlank()) {
                                RenewalProfilePhotoViewer::class.java
                            } else {
                                ProfilePhotoViewer::class.java
                            }
                        )
                        intent.putExtra("PRFL_PHTG", strImgPath)
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    PrintLog.printException(e)
                }
            }
            // Under one build flag the name is shown as "NAME(ID)".
            binding.tvUserName.text =
                if (Conf.IS_KSFC) data.userName + "(" + data.userId + ")" else data.userName
            // Empty position and department stay blank. Company, email, extension, slogan and the
            // optional rows show "-" instead.
            binding.tvUserPosition.text = data.position.let { if (it.isEmpty()) "" else it }
            binding.tvUserCompany.text = data.companyName.let { if (it.isEmpty()) "-" else it }
            binding.tvUserCompanyDepartment.text =
                data.department.let { if (it.isEmpty()) "" else it }
            // The part-name row appears only under one build flag and when a part name exists. The
            // department is then cut to one line.
            if (Conf.IS_KYOWON && data.partName.isNotEmpty()) {
                binding.tvUserCompanyDepartment.maxLines = 1
                binding.layoutUserCompanyPartName.visibility = View.VISIBLE
                binding.tvUserCompanyPartName.text = data.partName
            }
            // The sense here is reversed: a non-empty HIDE_PRFL_CMNM hides the company, unlike the
            // SHOW_ switches.
            binding.tvUserCompany.isVisible =
                viewModel.funcDeployList.HIDE_PRFL_CMNM.isEmpty()
            binding.tvEmail.text = data.email.let { if (it.isEmpty()) "-" else it }
            binding.llEmail.visibility =
                if (Conf.IS_KBCAPITAL) View.GONE else View.VISIBLE
            binding.llEmail.setOnClickListener {
                try {
                    sendEmail(data.email, data.userName)
                } catch (e: java.lang.Exception) {
                    PrintLog.printException(e)
                }
            }
            binding.tvPhoneNumber.text =
                if (TextUtils.isEmpty(viewModel.funcDeployList.PHONE_RENEWAL)) {
                    formatPhoneNumber(data.cellPhoneNo)
                } else {
                    data.cellPhoneNo
                }
            binding.llCellPhone.visibility =
                if (Conf.IS_DBFINANCE || Conf.IS_KBCAPITAL) View.GONE else View.VISIBLE
            binding.llCellPhone.setOnClickListener {
                try {
                    dialPhoneNumber(data.cellPhoneNo)
                } catch (e: java.lang.Exception) {
                    PrintLog.printException(e)
                }
            }
            binding.tvCompanyNumber.text = formatPhoneNumber(data.companyNumber)
            binding.llCompanyNumber.visibility =
                if (Conf.IS_KBCAPITAL) View.GONE else View.VISIBLE
            binding.llCompanyNumber.setOnClickListener {
                try {
                    dialPhoneNumber(data.companyNumber)
                } catch (e: java.lang.Exception) {
                    PrintLog.printException(e)
                }
            }
            // The extension is formatted first. An empty or unformattable extension shows "-".
            binding.tvExtnNo.text = formatPhoneNumber(data.extnsNo).let { if (it.isEmpty()) "-" else it }
            binding.tvSlogan.text = data.slogan.let { if(it.isEmpty()) "-" else it }

            // Under one build flag the slogan area is fixed at three text lines tall. Otherwise
            // the slogan is truncated with an ellipsis and nested scrolling is turned off.
            if (Conf.IS_KYOWON) {
                binding.swSlogan.layoutParams.let {
                    it.height = binding.tvSlogan.lineHeight * 3
                    binding.swSlogan.layoutParams = it
                }
            } else {
                binding.tvSlogan.ellipsize = TextUtils.TruncateAt.END
                binding.swSlogan.isNestedScrollingEnabled = false
            }

            binding.tvDayOff.text = data.dayOff.let { if (it.isEmpty()) "-" else it }
            binding.tvIdNumber.text = data.idNumber.let { if (it.isEmpty()) "-" else it }
            binding.tvRole.text = data.role.let { if (it.isEmpty()) "-" else it }
            binding.tvWorkTime.text = data.workingTime.let { if (it.isEmpty()) "-" else it }

            // Only the first matching branch runs. The funcDeployList SHOW_ and HIDE_ switches are
            // consulted only when none of the build-specific branches matched.
            if (Conf.IS_BGF) {
                binding.llExtnNo.show()
                binding.llSlogan.show()
            } else if (CommonUtil.isSoil(this))
                binding.llSlogan.show()
            else if (Conf.IS_KBCAPITAL) binding.llExtnNo.hide()
            else {
                if (!TextUtils.isEmpty(viewModel.funcDeployList.SHOW_DAY_OFF)) binding.llDayOff.show()
                if (!TextUtils.isEmpty(viewModel.funcDeployList.SHOW_WORKING_TIME)) binding.llWorkTime.show()
                if (!TextUtils.isEmpty(viewModel.funcDeployList.SHOW_CHARGE_JOB_NM)) binding.llRole.show()
                if (!TextUtils.isEmpty(viewModel.funcDeployList.SHOW_EMP_NO)) binding.llIdNumber.show()
                if (!TextUtils.isEmpty(viewModel.funcDeployList.SHOW_SLOGAN)) binding.llSlogan.show()
                // This switch reveals the extension icon, not the extension row.
                if (!TextUtils.isEmpty(viewModel.funcDeployList.SHOW_INNER_NUMBER)) binding.ivExtnNo.show()

                if (!TextUtils.isEmpty(viewModel.funcDeployList.HIDE_PRFL_CLPH_NO)) binding.llCellPhone.hide()
                if (!TextUtils.isEmpty(viewModel.funcDeployList.HIDE_PRFL_CMPN_TLPH_NO)) binding.llCompanyNumber.hide()
                if (!TextUtils.isEmpty(viewModel.funcDeployList.HIDE_PRFL_EML)) binding.llEmail.hide()
            }

            // Under this build flag, chat is hidden when the PRJ_MK_LMT_YN preference is "O" and
            // PsnmUtil rejects the target's position.
            if (Conf.IS_PSNM) {
                if (BizPref.Config.getPRJ_MK_LMT_YN(this) == "O" && PsnmUtil.isHideChatting(data.position)) {
                    binding.btnChatting.hide()
                }
            }
            // Checks run in order: the block list (only when reporting is enabled), then the "N"
            // flag. Only then is a chat created, using the profile's userId rather than the id
            // from the intent.
            binding.btnChatting.setOnClickListener {
                try {
                    if (!TextUtils.isEmpty(viewModel.funcDeployList.UGC_REPORT)) {
                        val blockuser =
                            BizPref.Config.getBlockUser(this@ParticipantsNameCardPopup)
                        // The block list is one string in which each id is followed by a comma, so
                        // the lookup searches for "id,".
                        if (blockuser.contains(extraNameCard.Param.targetUserId + ",")) {
                            UIUtils.CollaboToast.makeText(
                                this@ParticipantsNameCardPopup,
                                getString(R.string.POSTDETAIL_A_GKT_004),
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setOnClickListener
                        }
                    }
                    if (extraNameCard.Param.targetFlowUserYN == "N") {
                        val message = if (Conf.IS_DBFINANCE) {
                            getString(R.string.DBFI_A_019)
                        } else {
                            getString(R.string.TOAST_A_003, getString(Conf.getAppName()))
                        }
                        UIUtils.CollaboToast.makeText(
                            this@ParticipantsNameCardPopup,
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        createChatRoom(data.userId)
                    }
                } catch (e2: Exception) {
                    PrintLog.printException(e2)
                }
            }
            // Used on your own card: it opens the profile editor and closes without the slide-out
            // animation.
            binding.btnProfile.setOnClickListener {
                startActivity(Intent(this, MyProfileActivity::class.java))
                // 전환 애니메이션 없이 종료
                super.finish()
            }
            binding.btnAddPhoneNumber.setOnClickListener {
                try {
                    // The extra keys are the ContactsContract.Intents.Insert key strings. The type
                    // values are the contract's constants: phone type 2 is mobile, 3 is work, and
                    // email type 2 is work.
                    val intent = Intent("android.intent.action.INSERT", ContactsContract.Contacts.CONTENT_URI).apply {
                        putExtra("name", data.userName)
                        putExtra(
                            "phone",
                            FormatUtil.PhoneNumWithNationCd(data.cellPhoneNo, data.cellPhoneNtnlCd)
                        )
                        putExtra("phone_type", 2)
                        putExtra(
                            "secondary_phone",
                            FormatUtil.PhoneNumWithNationCd(data.companyNumber, data.companyNumNtnlCd)
                        )
                        putExtra("secondary_phone_type", 3)
                        putExtra("email", if (TextUtils.isEmpty(data.email)) "" else data.email)
                        putExtra("email_type", 2)
                        val company =
                            if (TextUtils.isEmpty(data.companyName)) "" else data.companyName
                        // A company of "Acme" with department "Sales" becomes "Acme | Sales". An
                        // empty company gives "", even when a department exists.
                        putExtra(
                            "company",
                            if (company.length > 0) company + (if (TextUtils.isEmpty(data.department)) "" else " | " + data.department) else company
                        )
                        putExtra(
                            "job_title",
                            if (!TextUtils.isEmpty(data.position)) data.position else ""
                        )
                    }
                    startActivity(intent)
                } catch (e4: Exception) {
                    PrintLog.printException(e4)
                }
            }

            // && binds tighter than ||. Under the build flag on a phone, the note button shows
            // unless MOBILE_HIDE_MESSAGE is set. In every other case it shows only when
            // MESSAGE_POPUP is set.
            if (Conf.IS_KSFC && Collabo.isPhone() && viewModel.funcDeployList.MOBILE_HIDE_MESSAGE.isBlank() ||
                !(Conf.IS_KSFC && Collabo.isPhone()) && viewModel.funcDeployList.MESSAGE_POPUP.isNotNullOrBlank()) {
                binding.btnNote.show()
                binding.btnNote.setOnClickListener {
                    val receiver = ArrayList<NoteDetailReceiveUser>()
                    receiver.add(
                        NoteDetailReceiveUser(
                            data.userId,
                            data.userName,
                            "U",
                            data.profileUrl,
                            data.companyName,
                            data.department,
                            data.position
                        )
                    )
                    Intent(
                        this@ParticipantsNameCardPopup,
                        NoteWriteActivity::class.java
                    ).apply {
                        putExtra("RECEIVED_USER", receiver)
                        putExtra("PROC", PrevProc.FM())
                    }.run {
                        startActivity(this)
                    }
                }
                // A fourth button makes the bar taller and puts the icons above the text.
                setBottomButtonsStyle(binding.btnChatting, binding.btnAddPhoneNumber, binding.btnProfile, binding.btnNote)
            }

            // Runs after the note block, so it hides chat even if an earlier step showed it.
            if (Conf.IS_KSFC && Collabo.isPhone() && viewModel.funcDeployList.MOBILE_HIDE_CHAT.isNotNullOrBlank()) {
                binding.btnChatting.hide()
            }

            // The video button is added only for other users, under the build flag and when
            // SAEHA_VIDEO_CONFERENCE is non-blank. It reuses createChatRoom with the video flag
            // set.
            if (Conf.IS_KRX && !viewModel.funcDeployList.SAEHA_VIDEO_CONFERENCE.isBlank()) {
                val myId = BizPref.Config.getUserId(this)
                if (myId != extraNameCard.Param.targetUserId) {
                    setBottomButtonsStyle(binding.btnChatting, binding.btnAddPhoneNumber, binding.btnProfile, binding.btnVideoConference)
                    binding.btnVideoConference.setIcon(getDrawable(R.drawable.ic_profile_video))
                    binding.btnVideoConference.show()
                    binding.btnVideoConference.setOnSingleClickListener {
                        try{
                            createChatRoom(data.userId, createVideo = true)
                        }catch (e: Exception){
                            PrintLog.printException(e)
                        }
                    }
                }
            }

            // Icons are set for all four buttons whether or not they are visible.
            binding.btnChatting.setIcon(getDrawable(R.drawable.ic_profile_chat))
            binding.btnAddPhoneNumber.setIcon(getDrawable(R.drawable.ic_profile_save_number))
            binding.btnProfile.setIcon(getDrawable(R.drawable.ic_profile_edit))
            binding.btnNote.setIcon(getDrawable(R.drawable.ic_profile_note))

            // ACTION_UP on the background frame closes the popup. Returning true consumes every
            // touch there, so it never reaches onTouchEvent.
            binding.flMainFrameLayout.setOnTouchListener { _ , event ->
                if (event.action == MotionEvent.ACTION_UP)
                    finish()
                true
            }

            // The photo loads 100 ms later inside lifecycleScope, so the load is cancelled if the
            // activity is destroyed first. A missing or failed image shows bg_profile_none.
            lifecycleScope.launch {
                delay(100)
                try {
                    Glide
                        .with(this@ParticipantsNameCardPopup)
                        .load(data.profileUrl)
                        .diskCacheStrategy(ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(DiskCacheStrategy.DATA))
                        .placeholder(R.drawable.bg_profile_none)
                        .error(R.drawable.bg_profile_none)
                        .into(binding.ivUserPhoto)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            UIUtils.CollaboToast.makeText(
                this,
                "오류가 발생하였습니다",
                Toast.LENGTH_SHORT
            ).show()
            ErrorUtils.SendException(e)
            finish()
        }
    }

    /**
     * An empty address does nothing. The address is URI-encoded into a mailto link and opened
     * through a chooser titled PROFILE_A_001.
     */
    private fun sendEmail(email: String, name: String) {
        if (TextUtils.isEmpty(email)) {
            return
        }
        val uri = Uri.parse("mailto:" + Uri.encode(email))
        startActivity(
            Intent.createChooser(
                Intent("android.intent.action.SENDTO", uri),
                getString(R.string.PROFILE_A_001)
            )
        )
    }

    /**
     * Raises the bottom bar to 63 dp and puts the icon above the text, only for the buttons passed
     * in.
     */
    private fun setBottomButtonsStyle(vararg buttons: MaterialButton) {
        binding.layoutBottomButtons.layoutParams = binding.layoutBottomButtons.layoutParams.apply {
            height = UIUtils.dpToPx(this@ParticipantsNameCardPopup, 63f)
        }
        for (button in buttons) {
            button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_TOP
        }
    }

    /**
     * On your own card, the edit-profile button is shown and save-contact is hidden. On someone
     * else's, edit is hidden and save-contact shows unless a build flag or
     * HIDE_MOBILE_CONTACT_SAVE_BTN hides it.
     */
    private fun bindButtonVisibility() {
        val myId = BizPref.Config.getUserId(this)
        if (myId == extraNameCard.Param.targetUserId) {
            binding.btnProfile.show()
            binding.btnAddPhoneNumber.hide()
        } else {
            binding.btnProfile.hide()
            binding.btnAddPhoneNumber.visibility =
                if (Conf.IS_DBFINANCE || Conf.IS_KBCAPITAL || !TextUtils.isEmpty(viewModel.funcDeployList.HIDE_MOBILE_CONTACT_SAVE_BTN))
                    View.GONE
                else
                    View.VISIBLE
        }
    }

    private fun setDefaultValue(defaultValue: NameCardDefaultValue?) {
        this.nameCardDefault = defaultValue
    }

    /**
     * Binds only the fields a NameCardDefaultValue carries. The company number is always "-", the
     * phone number is left unformatted, and the fixed button states at the end override what
     * checkUserInfo just set.
     */
    private fun bindDefaultValue() {
        binding.tvUserName.text = if (Conf.IS_KSFC) {
            this.nameCardDefault?.userName.orEmpty() + "(" + extraNameCard.Param.targetUserId + ")"
        } else
            this.nameCardDefault?.userName.orEmpty()
        binding.tvUserCompany.isVisible = TextUtils.isEmpty(viewModel.funcDeployList.HIDE_PRFL_CMNM)
        // Each !! follows an isEmpty check that is false only for a non-null value.
        binding.tvUserCompany.text = if (TextUtils.isEmpty(this.nameCardDefault?.companyName)) "-" else nameCardDefault!!.companyName
        binding.tvEmail.text = if (TextUtils.isEmpty(this.nameCardDefault?.email)) "-" else nameCardDefault!!.email
        binding.llEmail.visibility =
            if (Conf.IS_KBCAPITAL) View.GONE else View.VISIBLE
        binding.llEmail.setOnClickListener {
            sendEmail(
                this.nameCardDefault?.email.orEmpty(),
                this.nameCardDefault?.userName.orEmpty()
            )
        }
        binding.tvPhoneNumber.text = if (TextUtils.isEmpty(this.nameCardDefault?.cellPhoneNo)) "-" else nameCardDefault!!.cellPhoneNo
        binding.llCellPhone.visibility =
            if (Conf.IS_DBFINANCE || Conf.IS_KBCAPITAL) View.GONE else View.VISIBLE
        binding.llCellPhone.setOnClickListener {
            dialPhoneNumber(this.nameCardDefault?.cellPhoneNo.orEmpty())
        }
        binding.llCompanyNumber.visibility =
            if (Conf.IS_KBCAPITAL) View.GONE else View.VISIBLE
        binding.tvCompanyNumber.text = "-"
        binding.btnChatting.show()
        binding.btnProfile.hide()
        binding.btnAddPhoneNumber.hide()
    }

    private fun showDefaultValues(isOnlyShowDefaultValue: Boolean) {
        // checkUserInfo runs first, so a card with no default and no id closes before anything is
        // bound.
        this.checkUserInfo()
        bindDefaultValue()
    }

    /**
     * Under one build flag, a key is first fetched with FLOW_CUR_TIME_R001 and the profile loads
     * when the response arrives. Otherwise the profile loads at once with an empty key. If the key
     * response fails to parse, the error is only printed and no profile is requested.
     */
    private fun requestProfileKey() {
        try {
            val initProfile = { key: String ->
                loadProfile(key)
            }
            if (Conf.IS_KTWORKS_INHOUSE) {
                ComTran(
                    this, object : BizInterfaceAdapter() {
                        override fun msgTrRecv(tranCd: String, obj: Any) {
                            super.msgTrRecv(tranCd, obj)
                            try {
                                val tx_flow_cur_time_r001_res =  TX_FLOW_CUR_TIME_R001_RES(this@ParticipantsNameCardPopup, obj, "FLOW_CUR_TIME_R001")
                                initProfile(tx_flow_cur_time_r001_res.getKEY())
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }).msgTrSend(
                    "FLOW_CUR_TIME_R001", TX_FLOW_CUR_TIME_R001_REQ(this, "FLOW_CUR_TIME_R001").getSendMessage(), false
                )
            } else {
                initProfile("")
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
            finish()
        }
    }

    private fun setupReportButton() {
        // The chat button is tinted with default_color_disable when the target is already in the
        // block list, and left untinted otherwise.
        var blockuser = BizPref.Config.getBlockUser(this)
        var isBlockUser = blockuser.contains("${extraNameCard.Param.targetUserId},")
        val blue = ContextCompat.getColor(this, R.color.default_color_disable)
        binding.btnChatting.backgroundTintList = if (isBlockUser) {
            ColorStateList.valueOf(blue)
        } else {
            null
        }
        binding.btnReport.visibility = View.VISIBLE
        binding.btnReport.setOnClickListener {
            // The list is re-read on each click, so changes saved since the popup opened are seen.
            blockuser = BizPref.Config.getBlockUser(this)
            isBlockUser = blockuser.contains("${extraNameCard.Param.targetUserId}," )
            val items = arrayListOf<String>(
                getString(R.string.POSTDETAIL_A_GKT_001),
                if (isBlockUser) {
                    getString(R.string.POSTDETAIL_A_GKT_003)
                } else {
                    getString(R.string.POSTDETAIL_A_GKT_002)
                }
            )
            // The toast text is the label of the second item, which names the block or unblock
            // action about to happen.
            val message = items[1].toString()
            MaterialDialog.Builder(this)
                .items(items)
                .itemsCallback { _, _, i, _ ->
                    if (i == 0) {
                        val reportContentDialog = ReportContentBottomSheetDialogFragment()
                        reportContentDialog.show(supportFragmentManager, reportContentDialog.tag)
                    } else if (i == 1) {
                        UIUtils.CollaboToast.makeText(this, message, Toast.LENGTH_SHORT).show()
                        binding.btnChatting.backgroundTintList =  if(isBlockUser) {
                            blockuser = blockuser.replace("${extraNameCard.Param.targetUserId}," ,"")
                            null
                        } else {
                            blockuser += "${extraNameCard.Param.targetUserId}," // 쉼표로 추가
                            ColorStateList.valueOf(blue)
                        }
                        BizPref.Config.putBlockUser(this@ParticipantsNameCardPopup, blockuser)
                    }
                }
                .show()
        }
    }

    /**
     * The keys below are the intent extra names that readIntentExtras and onCreate look for.
     */
    companion object {
        const val TARGET_USER_ID = "TARGET_USER_ID"
        const val IS_FROM_ORGANIZATION_CHART = "IS_FROM_ORGANIZATION_CHART"
        const val RCVR_USER_NM = "RCVR_USER_NM"
        const val IS_ONLY_SHOW_DEFAULT_VALUE = "IS_ONLY_SHOW_DEFAULT_VALUE"

        /** Loads the card's profile with the key the server handed out. */
        @JvmStatic
        fun onTextResult(popup: ParticipantsNameCardPopup, key: String) {
            popup.loadProfile(key)
        }

        /**
         * Passes only TARGET_USER_ID. Any exception from building or starting the intent is sent
         * to ErrorUtils and not rethrown.
         */
        fun showNameCardPopup(activity: Activity, targetUserId: String?) {
            try {
                Intent(activity, ParticipantsNameCardPopup::class.java).apply {
                    putExtra(TARGET_USER_ID, targetUserId)
                }.run {
                    activity.startActivity(this)
                }
            } catch (e: Exception) {
                ErrorUtils.SendException(e)
            }
        }

        /**
         * Same as showNameCardPopup but accepts any Context. Exceptions from startActivity are
         * sent to ErrorUtils and not rethrown.
         */
        fun showNameCardPopupbyContext(context: Context, targetUserId: String?) {
            try {
                Intent(context, ParticipantsNameCardPopup::class.java).apply {
                    putExtra(TARGET_USER_ID, targetUserId)
                }.run {
                    context.startActivity(this)
                }
            } catch (e: Exception) {
                ErrorUtils.SendException(e)
            }
        }

    }
}
