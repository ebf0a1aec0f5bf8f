/*
 * Collects a phone number, sends and checks an SMS code through InputPhoneNumberViewModel, then
 * saves the profile and picks the next screen. onCreate inflates the layout, wires the listeners
 * in initViews and subscribes in initObservers. Each phoneState value drives changeInputState,
 * which sets which notice, timer, field and button are visible or enabled. After a profile update
 * the activity either asks WhatTimeViewModel for a URL or calls proceedOrFinish. With
 * Conf.IS_MORNING_MATE set, a national code picker appears and the codes are loaded at start.
 */
package com.brilalin.bizplay.collabo.content.input

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.LogoutService
import com.brilalin.bizplay.collabo.content.input.data.InputPhoneState
import com.brilalin.bizplay.collabo.databinding.ActivityInputPhoneNumberBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.textChangedFlow
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.ComUtil
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
@HasStatusBarLayout
class InputPhoneNumberActivity : Hilt_InputPhoneNumberActivity() {

    /**
     * Assigned in onCreate before initViews and initObservers run, since both read it.
     */
    private lateinit var binding: ActivityInputPhoneNumberBinding

    /**
     * The three view models are created lazily by the viewModels delegate and scoped to this
     * activity.
     */
    private val inputPhoneNumberViewModel by viewModels<InputPhoneNumberViewModel>()
    private val whatTimeViewModel by viewModels<WhatTimeViewModel>()
    private val onboardingManagerViewModel by viewModels<OnboardingManagerViewModel>()

    /**
     * In the IS_MORNING_MATE branch the activity is not finished here; the isStatusActive observer
     * below does the finish once the status arrives.
     */
    private fun proceedOrFinish() {
        if (Conf.IS_MORNING_MATE)
            onboardingManagerViewModel.checkOnboardingStatus()
        else
            finish()
    }

    private fun initObservers() {
        // ProgressBar
        inputPhoneNumberViewModel.isVisibleProgressBar.observe(this) { visible ->
            binding.clProgressbar.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // 에러 메시지 관찰
        observingGlobalErrorMessage(inputPhoneNumberViewModel)

        // collect suspends for as long as the flow runs, so each flow gets its own repeatOnStarted
        // block and does not hold up the others.
        repeatOnStarted {
            inputPhoneNumberViewModel.phoneState.collect(::changeInputState)
        }

        repeatOnStarted {
            inputPhoneNumberViewModel.countDownTimer.collect {
                binding.tvNoticeCount.text = it
            }
        }

        repeatOnStarted {
            // The send button follows inputValidation only, so checkInputValidation must be called
            // after any change that affects the number or the national code.
            inputPhoneNumberViewModel.inputValidation.collect {
                binding.btSend.isEnabled = it
            }
        }

        repeatOnStarted {
            whatTimeViewModel.whatTimeUrl.collect {
                // An empty URL means the WhatTime screen is skipped and the normal exit path runs.
                if (it.isEmpty())
                    proceedOrFinish()
                else {
                    val intent = Intent(this@InputPhoneNumberActivity, WhatTimeActivity::class.java)
                    // The current number and the URL are handed over, and this screen closes so
                    // back navigation does not return to it.
                    intent.putExtra("PHONE_NUMBER", inputPhoneNumberViewModel.inputPhoneNumber)
                    intent.putExtra("URL", it)
                    startActivity(intent)
                    finish()
                }
            }
        }

        repeatOnStarted {
            // Example: needWhatTime false and a non-empty WHAT_TIME_MOBILE start loadWhatTimeUrl,
            // whose result arrives through the whatTimeUrl collector above. Any other combination
            // goes straight to proceedOrFinish.
            inputPhoneNumberViewModel.successUpdateProfile.collect { needWhatTime ->
                if (!needWhatTime && inputPhoneNumberViewModel.funcDeployList.WHAT_TIME_MOBILE.isNotNullOrEmpty())
                    whatTimeViewModel.loadWhatTimeUrl()
                else
                    proceedOrFinish()
            }
        }

        repeatOnStarted {
            inputPhoneNumberViewModel.openNationalCodeDialog.collect { items ->
                val codeItems = items.map { "${it.ntnlNm}(+${it.ntnlTlphCd})" }
                MaterialDialog.Builder(this@InputPhoneNumberActivity)
                    .items(codeItems)
                    .itemsCallback { _, _, position, _ ->
                        inputPhoneNumberViewModel.setPhoneStateInitial()
                        inputPhoneNumberViewModel.setNationCode(items[position])
                        inputPhoneNumberViewModel.checkInputValidation()
                    }
                    .show()
            }
        }
        // Repaints the code label whenever the selection changes, including the first load.
        inputPhoneNumberViewModel.selectedNationalCode.observe(this){
            this.updateNationalCodeView()
        } // 국가코드에 변경점이 생겼을 때


        // The activity finishes in both cases; only an inactive status opens the onboarding screen
        // first.
        onboardingManagerViewModel.isStatusActive.observe(this) {
            //inactve온보딩화면으로 이동
            if (!it) {
                startActivity(Intent(this, OnboardingManagerActivity::class.java))
            }
            finish()
        }
    }

    private fun initViews() {

        window.statusBarColor = Color.WHITE

        // With PHONE_RENEWAL non-blank the field only gets a 20-character length limit and keeps
        // the raw input. Otherwise PhoneNumTextWatcher formats the number as it is typed.
        // Assigning filters replaces any filters already on the field.
        if (inputPhoneNumberViewModel.funcDeployList.PHONE_RENEWAL.isNotNullOrBlank()) {
            // 최대 입력 자리수 20자리수로 조정
            val filterArray = arrayOfNulls<InputFilter>(1)
            filterArray[0] = InputFilter.LengthFilter(20)
            binding.etInputPhoneNumber.filters = filterArray as Array<InputFilter>
        } else {
            // 자동포맷팅
            binding.etInputPhoneNumber.addTextChangedListener(
                FormatUtil.PhoneNumTextWatcher(binding.etInputPhoneNumber)
            )
        }

        // 뒤로 가기 클릭
        binding.ivExit.setOnClickListener { onBackPress() }
        // bt_문자인증(확인)
        binding.btCheck.setOnClickListener { inputPhoneNumberViewModel.updateProfile() }
        // bt_나중에(설정)
        binding.tvLater.setOnClickListener { inputPhoneNumberViewModel.updateProfile(isLater = true) }
        // bt_문자인증(보내기)
        binding.btSend.setOnClickListener { inputPhoneNumberViewModel.checkPhoneNumberValidation() }
        // 해피톡 -> 해피콜센터
        binding.ivHappyTalk.setOnClickListener {
            val intent = Intent(this, WebBrowser::class.java)
            intent.putExtra("KEY_URL", "https://happytalk.io/l/MSK2OU")
            startActivity(intent)
        }
        // bt_문자인증확인(입력 문자 인증 확인)
        binding.tvInputCertConfirm.setOnClickListener {
            inputPhoneNumberViewModel.confirmSms()
        }

        // In this mode the help icon is hidden and the national code label becomes the trigger for
        // the picker dialog.
        if(Conf.IS_MORNING_MATE){
            binding.ivHappyTalk.hide()
            binding.tvNationalCode.show()
            binding.tvNationalCode.setOnClickListener {
                inputPhoneNumberViewModel.getNationalCodes(isShowDialog = true)
            }
        }

        // 전화번호 입력
        binding.etInputPhoneNumber.textChangedFlow {
            // Any edit to the number voids a code already sent: the state goes back to initial and
            // the code field is hidden.
            inputPhoneNumberViewModel.setPhoneStateInitial()
            binding.etInputCertNumber.hide() // 인증번호 입력칸 hide
        }.onEach {
            // The number is stored as typed, the send button gets its first-send label back, and
            // validation decides whether sending is allowed.
            inputPhoneNumberViewModel.inputPhoneNumber = it.toString()
            binding.btSend.text = getString(R.string.INPUTPHONE_A_008)
            inputPhoneNumberViewModel.checkInputValidation()
        }.launchIn(lifecycleScope)

        // 전화번호 인증번호 입력
        binding.etInputCertNumber.textChangedFlow {
            inputPhoneNumberViewModel.inputCertNumber = it.toString()
        }.onEach {
            // Confirm is enabled only at exactly 6 characters; null or any other length disables
            // it.
            binding.tvInputCertConfirm.isEnabled = it != null && it.length == 6
        }.launchIn(lifecycleScope)
    }

    // 폼 상태값에 따른 뷰처리
    private fun changeInputState(message: InputPhoneState) {
        // This first pass sets only the visibility of the two notice lines. DEFAULT shows the
        // warning, CERT_SUCCESS hides both, and every other state shows the error line.
        when (message) {
            InputPhoneState.DEFAULT -> {
                binding.tvNoticeWarning.show()
                binding.tvNoticeTitleError.hide()
            }
            InputPhoneState.CERT_SUCCESS -> {
                binding.tvNoticeWarning.hide()
                binding.tvNoticeTitleError.hide()
            }
            else -> {
                binding.tvNoticeWarning.hide()
                binding.tvNoticeTitleError.show()
            }
        }

        // This second pass sets texts and enabled flags. WRONG_NUMBER, CERT_ERROR and CERT_EXPIRED
        // only change the error text and, for the last one, the confirm button.
        when (message) {
            InputPhoneState.DEFAULT -> {
                binding.btSend.text = getString(R.string.INPUTPHONE_A_008)
                binding.etInputCertNumber.hide()
                binding.tvInputCertConfirm.text = getString(R.string.ANOT_A_001)
                binding.etInputCertNumber.isEnabled = true
                binding.btCheck.isEnabled = false
                binding.tvNoticeCount.hide()
                binding.tvNoticeTitleError.text = ""
            }
            InputPhoneState.WRONG_NUMBER -> {
                binding.tvNoticeTitleError.text = getString(R.string.INPUTPHONE_A_005)
            }
            InputPhoneState.SMS_SENT      -> {
                binding.btSend.text = getString(R.string.INPUTPHONE_A_009)
                binding.etInputCertNumber.show()
                // The code field is cleared so a code typed for an earlier send is not confirmed
                // again.
                binding.etInputCertNumber.setText("")
                binding.tvInputCertConfirm.text = getString(R.string.ANOT_A_001)
                binding.etInputCertNumber.isEnabled = true
                binding.etInputCertNumber.requestFocus()
                binding.tvNoticeCount.show()
                binding.tvNoticeTitleError.text = getString(R.string.INPUTPHONE_A_011)
            }
            InputPhoneState.CERT_ERROR    -> {
                binding.tvNoticeTitleError.text = getString(R.string.INPUTPHONE_A_013)
            }
            InputPhoneState.CERT_EXPIRED  -> {
                // Typing in the code field runs the 6-character check again and can enable confirm
                // once more.
                binding.tvInputCertConfirm.isEnabled = false
                binding.tvNoticeTitleError.text = getString(R.string.INPUTPHONE_A_012)
            }
            InputPhoneState.CERT_SUCCESS  -> {
                // Both inputs are locked after success, and only btCheck and tvLater remain as
                // ways forward.
                binding.btSend.isEnabled = false
                binding.tvInputCertConfirm.text = getString(R.string.INPUTPHONE_A_014)
                binding.etInputPhoneNumber.isEnabled = false
                binding.etInputCertNumber.isEnabled = false
                binding.btCheck.isEnabled = true
                binding.tvNoticeCount.hide()
                binding.tvLater.show()
                binding.tvNoticeTitleError.text = ""
            }
        }
    }

    private fun updateNationalCodeView(){
        // With no selection the code falls back to "00", shown as "+00" in grey. A selected "82"
        // shows "+82" in the default font color.
        val nationCode = inputPhoneNumberViewModel.selectedNationalCode.value?.ntnlTlphCd ?: "00"
        binding.tvNationalCode.text = "+$nationCode"
        val color = if(nationCode == "00") R.color.colorAAAAAA else R.color.default_font_color
        binding.tvNationalCode.setTextColor(
            ContextCompat.getColor(
                this@InputPhoneNumberActivity,
                color
            )
        )
    }

    override fun onBackPress() {
        super.onBackPress()
        // A positive answer logs out through logoutService; the negative button has no handler.
        MaterialDialog.Builder(this)
            .title(R.string.ANOT_A_000)
            .content(R.string.LOGIN_A_028)
            .positiveText(R.string.ANOT_A_001)
            .negativeText(R.string.ANOT_A_002)
            .onPositive { _, _ ->
                logoutService.logout(this@InputPhoneNumberActivity)
            }
            .show()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInputPhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Tied to this activity's lifecycle, so the callback stops when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        initViews()
        initObservers()

        if (Conf.IS_MORNING_MATE) {
            // Loads the codes without the isShowDialog argument that the label tap passes.
            inputPhoneNumberViewModel.getNationalCodes()
        }
    }

    /**
     * Runs on every resume, so the number field gets focus and the keyboard again after returning
     * from another screen.
     */
    override fun onResume() {
        super.onResume()
        // 입력창에 포커스 주고 키보드 show
        ComUtil.softkeyboardShow(this, binding.etInputPhoneNumber)
    }
}
