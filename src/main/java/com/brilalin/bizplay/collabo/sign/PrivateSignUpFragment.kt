/*
 * Runs the email sign-up screen: it collects name, email, password and a job title, shows links to
 * terms and marketing text, and offers Google, Kakao and Apple sign-in buttons that mostly hand
 * off to the host activity. Four checked states (the terms box and each field's validation toggle)
 * plus a job code kept in the activity-scoped SignViewModel decide whether the sign-up button is
 * enabled. Tapping it checks the password rule locally, sends the email to the
 * COLABO_USER_DUPLICATE_R001 transaction and, on a "0000" result, launches
 * LoginAuthenticationActivity. SignUpCompleteClick builds the registration request, in one
 * configuration fetching a server key first to send the fields as a token, and requestRegister
 * sends it and logs in on success.
 */
package com.brilalin.bizplay.collabo.sign

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.kakao.sdk.user.model.User
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.comm.ui.AppleSignInDialog
import com.brilalin.bizplay.collabo.comm.ui.Interaction
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.PasswordUtil
import com.brilalin.bizplay.collabo.comm.util.RSAUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.PrivateSignUpFragmentBinding
import com.brilalin.bizplay.collabo.ga.EventUtil
import com.brilalin.bizplay.collabo.login.LoginAuthenticationActivity
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tran.api.LoginApi
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REGISTER_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REGISTER_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_USER_DUPLICATE_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_USER_DUPLICATE_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_RES
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import core.conf.Conf
import core.data.pref.BizPref
import org.json.JSONObject
import javax.crypto.SecretKey

/**
 * Implements Interaction so AppleSignInDialog can call back into onAppleEmailSuccess, and
 * OnItemSelectedListener so the job-title spinner can report its selection here.
 */
class PrivateSignUpFragment : Fragment(), Interaction, AdapterView.OnItemSelectedListener {

    companion object {
        const val FRAGMENT_TAG = "PrivateSignUpFragment"

        /**
         * Passed to the activity's startActivityForResult, so the result arrives in the host
         * activity's onActivityResult, not in this fragment.
         */
        const val LOGIN_AUTH_REQUEST_CODE = 202
    }

    private lateinit var binding : PrivateSignUpFragmentBinding
    /**
     * Scoped to the host activity, so selectedJobCD is shared with anything else in that activity
     * using SignViewModel and outlives this fragment's view.
     */
    private val viewModel : SignViewModel by activityViewModels()

    private val signViewModel : SignViewModel
        get() {
            return viewModel
        }

    /**
     * One listener is shared by the terms checkbox and the three validation toggles, so any change
     * in one of them re-evaluates the sign-up button.
     */
    private val validationCheckedChanged = object : CompoundButton.OnCheckedChangeListener{
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            updateSignUpButton()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater ,R.layout.private_sign_up_fragment, container,false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while binding still points at the name field's EditText.
        ComUtil.softkeyboardHide(requireActivity(), binding.incEdittextName.editText)

        super.onDestroyView()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // pos indexes the value list although the spinner shows the key list, so
        // getSignUpJobTitleKeys and getSignUpJobTitleValues must keep the same order and length.
        signViewModel.selectedJobCD = signViewModel.getSignUpJobTitleValues()[pos]
        PrintLog.printSingleLog("SG2", "selectedJobCD :"+signViewModel.selectedJobCD)
        updateSignUpButton()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup shares one try block, so an exception in any step skips the steps after it and
        // is only reported through ErrorUtils.SendException.
        try {
            // Clearing the job code before the spinner listener is attached in initView keeps the
            // sign-up button disabled until a job value is selected.
            initData()
            initView()
            setupNameField()
            setupEmailField()

            setupPasswordField()
            setupTermsText()
            setOnClickListener()
        } catch (e: Exception) {
            ErrorUtils.SendException(e)
        }
    }

    private fun initData() {
        signViewModel.selectedJobCD = ""
    }

    private fun initView() {
        if(Conf.IS_MORNING_MATE){
            binding.llLoginContainer.hide()
        }

        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_item, signViewModel.getSignUpJobTitleKeys())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // The listener is set before the adapter so the spinner's report of its initial selection
        // also reaches onItemSelected.
        binding.spJobTitles.onItemSelectedListener = this
        binding.spJobTitles.adapter = adapter
    }

    private fun setupTermsText() {
        var sBuilder: SpannableStringBuilder
        var clickAble: ClickableSpan
        var startIndex = 0
        var endIndex = 0
        // The two link texts are substituted into the JOINB_A_003 format; each is then located in
        // the result to place its span.
        val fmtTerms = String.format(getString(R.string.JOINB_A_003), getString(R.string.JOING_A_011), getString(R.string.JOING_A_012))
        sBuilder = SpannableStringBuilder(fmtTerms)
        // indexOf returns the first match, so if the format text already contains the link text
        // earlier, the span lands there; with identical link texts both spans would cover the same
        // range.
        startIndex = fmtTerms.indexOf(getString(R.string.JOING_A_011), 0, false)
        // The span runs from the match to its end, for example a match at index 9 with length 5
        // covers 9 to 14, end exclusive.
        endIndex = startIndex + getString(R.string.JOING_A_011).length
        clickAble = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonUtil.openBrowser(requireActivity(), Conf.termsUrl)
            }
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the clickable range.
        sBuilder.setSpan(clickAble, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        startIndex = fmtTerms.indexOf(getString(R.string.JOING_A_012), 0, false)
        endIndex = startIndex + getString(R.string.JOING_A_012).length
        clickAble = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonUtil.openBrowser(requireActivity(), Conf.privacyUrl)
            }
        }
        sBuilder.setSpan(clickAble, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvPrivacyPolicy.setText(sBuilder)
        // A movement method is what lets the TextView deliver taps to its ClickableSpans; without
        // it the links would not respond.
        binding.tvPrivacyPolicy.setMovementMethod(com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod.getInstance())

        // Only this terms checkbox takes part in enabling sign-up; the marketing checkbox is never
        // wired to the button.
        binding.chkPrivacyPolicy.setOnCheckedChangeListener(validationCheckedChanged)


        val fmtNews = String.format(getString(R.string.JOING_A_015),getString(R.string.JOING_A_014))
        sBuilder = SpannableStringBuilder(fmtNews)

        startIndex = fmtNews.indexOf(getString(R.string.JOING_A_014), 0, false)
        endIndex = startIndex + getString(R.string.JOING_A_014).length
        clickAble = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonUtil.openBrowser(requireActivity(), "https://company.example/kr/terms_marketing")
            }
        }
        sBuilder.setSpan(clickAble, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvReceiveFlowNews.setText(sBuilder)
        binding.tvReceiveFlowNews.setMovementMethod(com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod.getInstance())

        // When the row is hidden, chkReceiveFlowNews is still read at registration, so its checked
        // state still decides MARKETING_YN.
        if (LanguageUtil.isFlowLanguageKorea(context)) {
            binding.llReceiveFlowNews.show()
        }
        else {
            binding.llReceiveFlowNews.hide()
        }
    }

    private fun setupNameField() {

        // The validation toggle, not the text itself, is what updateSignUpButton reads for this
        // field.
        binding.incEdittextName.tbtnValidation.setOnCheckedChangeListener(validationCheckedChanged)
        binding.incEdittextName.editText.setHint(R.string.JOING_A_008)
        // A variation flag only takes effect together with TYPE_CLASS_TEXT, which is why both are
        // combined.
        binding.incEdittextName.editText.inputType = EditorInfo.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        binding.incEdittextName.editText.isFocusable = true
        // The Validation helper is built on the included layout's root, the same view that holds
        // editText and tbtnValidation.
        val validation = UIUtils.Validation(binding.incEdittextName.root)
        validation.checkUserName()
        binding.incEdittextName.editText.setText("")
    }

    private fun setupEmailField() {

        binding.incEdittextEmail.tbtnValidation.setOnCheckedChangeListener(validationCheckedChanged)
        binding.incEdittextEmail.editText.setHint(R.string.JOING_A_009)
        // Same class-plus-variation pairing as the name field, here giving an email keyboard.
        binding.incEdittextEmail.editText.inputType = EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or EditorInfo.TYPE_CLASS_TEXT
        val validation = UIUtils.Validation(binding.incEdittextEmail.root)
        validation.checkEmail()
        binding.incEdittextEmail.editText.setText("")
    }

    private fun setupPasswordField() {

        binding.incEdittextPwd.tbtnValidation.setOnCheckedChangeListener(validationCheckedChanged)
        binding.incEdittextPwd.editText.setHint(R.string.JOING_A_010)
        // The password variation masks the typed characters; the strength rule itself is checked
        // later in checkDuplicateUser.
        binding.incEdittextPwd.editText.inputType = EditorInfo.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        val validation = UIUtils.Validation(binding.incEdittextPwd.root)
        validation.checkPwd()
        binding.incEdittextPwd.editText.setText("")
    }

    /**
     * Called from the shared checkbox listener and from onItemSelected; the button is enabled only
     * when all five conditions hold, and an empty job code alone keeps it disabled.
     */
    fun updateSignUpButton() {
        binding.btnSignUpComplete.isEnabled = binding.chkPrivacyPolicy.isChecked &&
                        binding.incEdittextEmail.tbtnValidation.isChecked &&
                        binding.incEdittextName.tbtnValidation.isChecked &&
                        binding.incEdittextPwd.tbtnValidation.isChecked &&
                        signViewModel.selectedJobCD.isNotEmpty()
    }



    private fun checkDuplicateUser(view : View){
        try {
            // The password rule is checked locally first, so a rejected password shows JOINB_A_077
            // and sends no request.
            if(!PasswordUtil.isPasswordRule(binding.incEdittextPwd.editText.text.toString())){
                binding.tvError.setText(R.string.JOINB_A_077)
                return
            }
            binding.tvError.text = ""
            val req = TX_COLABO_USER_DUPLICATE_R001_REQ(requireActivity(),"COLABO_USER_DUPLICATE_R001")
            req.setUSER_ID(binding.incEdittextEmail.editText.text.toString())
            // The response is handled asynchronously in msgTrRecv, where it is read back from obj
            // under the received tranCd.
            val comtran = ComTran(requireActivity(), object : BizInterfaceAdapter() {

                override fun msgTrRecv(tranCd: String, obj: Any) {
                    super.msgTrRecv(tranCd, obj)
                    try {
                        val res = TX_COLABO_USER_DUPLICATE_R001_RES(requireActivity(), obj, tranCd)
                        // Only the "0000" result code continues to email authentication; any other
                        // code shows the server's message in tvError.
                        if(res.getERR_CD()=="0000"){
                            val intent = Intent(requireActivity(), LoginAuthenticationActivity::class.java)
                            intent.putExtra("AUTH_TYPE", "E")
                            intent.putExtra("TIME", "3")
                            // The email is read again from the field at response time, so an edit
                            // made while the request was pending is what gets passed on.
                            intent.putExtra("EMAIL", binding.incEdittextEmail.editText.text.toString())
                            requireActivity().startActivityForResult(intent, LOGIN_AUTH_REQUEST_CODE)

                            binding.tvError.text = ""

                                if( Conf.IS_FLOW ){
                                EventUtil.logGAEvent("app_guestup2")
                            }

                        }else{
                            binding.tvError.text = res.getERR_MSG()
                        }
                    } catch (e: java.lang.Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            comtran.msgTrSend("COLABO_USER_DUPLICATE_R001", req.sendMessage,true)
        }catch (e: java.lang.Exception) {
            // Failures while building or sending the request are shown in a dialog; failures
            // inside the response handler are only logged.
            ErrorUtils.DlgAlert(requireActivity(), resources.getString(R.string.DEMSG_A_000),e)
        }


    }

    fun moveLoginByAllActivity(){
        (requireActivity() as SelectSignTypeActivity).replaceLoginByAllFragment()
    }

    fun setOnClickListener() {
        binding.btnSignUpComplete.setOnClickListener {
            checkDuplicateUser(it)
        }


        binding.llLoginByAll.setOnClickListener {
            moveLoginByAllActivity()
        }

        binding.startWithGoogle.setOnClickListener {
            startWithGoogleClick()

        }

        binding.clKakaoLogin.setOnClickListener {
            onKakaoLoginClick(it)
        }

        binding.startWithApple.setOnClickListener {
            onAppleSignInClick(it)
        }

    }

    fun startWithGoogleClick(){
        try {
            (requireActivity() as SelectSignTypeActivity).startWithGoogleClick(true)

        }catch (e : Exception){
            ErrorUtils.DlgAlert(requireActivity(), resources.getString(R.string.DEMSG_A_000), e)
        }

    }

    fun SignUpCompleteClick() {
        try {
            // In this configuration the registration waits for a FLOW_CUR_TIME_R001 response whose
            // key decides whether the fields go out as a token or as plain fields.
            if( Conf.IS_KTWORKS_INHOUSE) {
                //네트워크 구간 암호화를 위해 기준시간 요청
                val req = TX_FLOW_CUR_TIME_R001_REQ(requireActivity(),"FLOW_CUR_TIME_R001")
                val comtran = ComTran(requireActivity(), object : BizInterfaceAdapter() {

                    override fun msgTrRecv(tranCd: String, obj: Any) {
                        super.msgTrRecv(tranCd, obj)
                        try {
                            val res = TX_FLOW_CUR_TIME_R001_RES(requireActivity(),obj,"FLOW_CUR_TIME_R001")
                            val reqMsg = TX_COLABO2_REGISTER_C001_REQ(requireActivity(),"COLABO2_REGISTER_C001")

                            // When the key passes isEncryptRsaTokenFromKey, a key derived from it
                            // encrypts the fields and USERID, USER_NM, PWD and RSPT_NM are not set
                            // on the request; otherwise they are set in plain form.
                            if( RSAUtil.isEncryptRsaTokenFromKey(res.getKEY())){
                                val key = AES256Util.getKeyFromPassword(res.getKEY())
                                reqMsg.setENCRYPT_YN("RSA")
                                reqMsg.setTOKEN(buildEncryptedToken(key!!, res.getKEY()))
                            }
                            else{
                                reqMsg.setUSERID(binding.incEdittextEmail.editText.text.toString())
                                reqMsg.setUSER_NM(binding.incEdittextName.editText.text.toString())
                                reqMsg.setPWD(binding.incEdittextPwd.editText.text.toString())
                                reqMsg.setRSPT_NM(signViewModel.selectedJobCD)
                            }
                            // MARKETING_YN is set on both branches, outside the token.
                            reqMsg.setMARKETING_YN(if( binding.chkReceiveFlowNews.isChecked ) "Y" else "N")
                            requestRegister(reqMsg)
                        } catch (e: Exception) {
                            // Errors in this callback are only printed, so a failure here leaves
                            // the sign-up without any message on screen.
                            e.printStackTrace()
                        }
                    }
                })
                comtran.msgTrSend("FLOW_CUR_TIME_R001", req.sendMessage,false)

            }else {
                // Without the time request the four fields are sent directly, the same values the
                // plain branch above uses.
                val reqMsg = TX_COLABO2_REGISTER_C001_REQ(requireActivity(), "COLABO2_REGISTER_C001")
                reqMsg.setUSERID(binding.incEdittextEmail.editText.text.toString())
                reqMsg.setUSER_NM(binding.incEdittextName.editText.text.toString())
                reqMsg.setPWD(binding.incEdittextPwd.editText.text.toString())
                reqMsg.setRSPT_NM(signViewModel.selectedJobCD)
                reqMsg.setMARKETING_YN(if( binding.chkReceiveFlowNews.isChecked ) "Y" else "N")
                requestRegister(reqMsg)
            }
        }
        catch (e: Exception){
            ErrorUtils.DlgAlert(requireActivity(), resources.getString(R.string.DEMSG_A_000),e)
        }
    }

    /**
     * Puts the same four values the plain request carries into a JSON object and hands it to
     * RSAUtil.getRSAToken with both the derived key and the key string; any exception is printed
     * and null is returned.
     */
    private fun buildEncryptedToken(key: SecretKey, keyStr: String): String? {
        try {
            val jo = JSONObject()

            jo.put("USER_ID", binding.incEdittextEmail.editText.text.toString()) // 사용자 ID (Email)
            jo.put("USER_NM", binding.incEdittextName.editText.text.toString())
            jo.put("PWD", binding.incEdittextPwd.editText.text.toString())
            jo.put("RSPT_NM", signViewModel.selectedJobCD)
            return RSAUtil.getRSAToken(jo, key, keyStr)
        }
        catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun requestRegister(reqMsg : TX_COLABO2_REGISTER_C001_REQ){
        var comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
            override fun msgTrRecv(tranCd: String, obj: Any) {
                super.msgTrRecv(tranCd, obj)
                try {
                    val res = TX_COLABO2_REGISTER_C001_RES(requireActivity(), obj, tranCd)

                    // These preference writes run before the result code is checked, so the
                    // entered email and name are stored even when registration fails.
                    BizPref.Config.putUserId(requireActivity(), binding.incEdittextEmail.editText.text.toString())
                    BizPref.Config.putUserNm(requireActivity(), binding.incEdittextName.editText.text.toString())
                    BizPref.Config.putFlowAccountCertStep(requireActivity(), binding.incEdittextEmail.editText.text.toString())
                    // On "0000" the user is logged in straight away with the just-registered
                    // email, password and the stored sub-domain; any other code shows the server's
                    // message in a dialog.
                    if (res.getERR_CD() == "0000") {
                        //성공 처리하자
                        val loginApi = LoginApi(requireActivity())
                        // The progress view is added before the login call.
                        loginApi.addProgressLoadingView()
                        loginApi.requestLoginR103WithFlowAccount(binding.incEdittextEmail.editText.text.toString(),
                            binding.incEdittextPwd.editText.text.toString(), BizPref.Config.getSubDomain(requireActivity()))

                    } else {
                        MaterialDialog.Builder(requireActivity()).title(R.string.ANOT_A_000)
                            .content(res.getERR_MSG())
                            .positiveText(R.string.ANOT_A_001)
                            .show()
                    }
                } catch (e: Exception) {
                    // Any exception while reading the response or starting the login is shown in
                    // the DEMSG_A_000 dialog.
                    ErrorUtils.DlgAlert(requireActivity(),getString(R.string.DEMSG_A_000),e)
                }
            }

        })
        comTran.msgTrSend("COLABO2_REGISTER_C001", reqMsg.sendMessage)

    }

    private fun onKakaoLoginClick(view: View) {
        // The first lambda receives the Kakao user on success, the second the Throwable on
        // failure, which is shown as a short toast with its message.
        KakaoService.login({ user: User ->
            val id = user.id.toString()
            // Missing account fields fall back to an empty string; the nickname falls back to the
            // numeric user id, so it is never empty.
            val email = user.kakaoAccount?.email ?: ""
            val nickname = user.kakaoAccount?.profile?.nickname ?: user.id.toString()
            val thumbnailImageUrl = user.kakaoAccount?.profile?.thumbnailImageUrl ?: ""
            val loginApi = LoginApi(requireActivity())
            loginApi.addProgressLoadingView()
            loginApi.requestLoginR103("2", id, email, nickname, thumbnailImageUrl,
                BizPref.Config.getSubDomain(requireActivity()))
        }, { e: Throwable ->
            UIUtils.CollaboToast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        })
    }

    private fun onAppleSignInClick(view: View) {
        // Passing this as the Interaction lets the dialog report back through onAppleEmailSuccess.
        AppleSignInDialog(requireActivity(), this).show()
    }

    /**
     * Forwards the sub value to the host activity's Apple flow; like the other handoffs, it needs
     * SelectSignTypeActivity as host.
     */
    override fun onAppleEmailSuccess(sub: String) {
        (requireActivity() as SelectSignTypeActivity).startWithAppleClick(sub)
    }
}
