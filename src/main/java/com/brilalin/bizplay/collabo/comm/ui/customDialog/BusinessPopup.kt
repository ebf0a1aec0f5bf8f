/*
 * Shows a full-screen translucent dialog for business-member subscription states. showDialog maps
 * the server status code (stts), the useYn flag and a deploy-list entry to one of several included
 * case layouts, fills in date or plan text, and then shows the dialog. Each case layout has its
 * own onClick handler that switches on the clicked view's id. Close buttons and the back key call
 * logoutByPopup, downgrade actions call downgradeByPopup, and other buttons open a browser page or
 * ContactAdminActivity. Four cases can be muted for the rest of the day: their confirm buttons
 * save today's date in BizPref.Config, and showDialog cancels instead of showing when the stored
 * date equals today.
 */
package com.brilalin.bizplay.collabo.comm.ui.customDialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.SignPlanUtil
import com.brilalin.bizplay.collabo.contactadmin.ContactAdminActivity
import com.brilalin.bizplay.collabo.databinding.BusinessTotalPopupBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.isNotNullOrEmpty

import core.conf.Conf
import core.data.pref.BizPref
import core.model.ResponseColabo2BuyR001

/**
 * 사업자회원
 * P1 => CASE ONE
 * E2 => CASE TWO
 * E3 => CASE THREE
 * E1 => CASE FOUR
 * useYn N => CASE FIVE
 * SP_E3 => CASE SIX
 * SP_E1 => CASE TEN
 * SP_E2 => CASE EIGHT
 * SP_E6 => CASE NINE
 * SP_E4 => CASE TEN
 * SP_E5 => CASE THREE
 * SP_E7 => 자동 다운그레이드 설정 시 CASE SP_E9, 아니면 CASE SP_E7
 * SP_E8 => CASE THREE
 */
class BusinessPopup constructor(
    context : Context,
    val logoutByPopup : ()-> Unit,
    val downgradeByPopup : (isAdmin : Boolean) -> Unit
) : ComponentDialog(context, android.R.style.Theme_Translucent_NoTitleBar)
{

    /**
     * Assigned in init before anything else runs, so showDialog and every click handler reach the
     * case layouts through it.
     */
    private lateinit var binding : BusinessTotalPopupBinding
    /**
     * Enabled from creation, so the back key never closes the dialog by itself; it only runs
     * logoutByPopup.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            logoutByPopup()
        }
    }

    init {
        // Inflated in init rather than onCreate so showDialog can fill the case layouts before
        // show() triggers onCreate.
        binding = BusinessTotalPopupBinding.inflate(layoutInflater)
        // Hands this dialog to the layout binding's view variable, so layout expressions can call
        // this dialog's methods.
        binding.setView(this)
        setContentView(binding.root)

        AnimationUtils.loadAnimation(context, R.anim.slide_bottom_up)
    }

    /**
     * Picks one of two support pages by the Conf.IS_MORNING_MATE flag; used by the payment links
     * of cases one, two, four and nine.
     */
    fun openPricingPage(){


        if (Conf.IS_MORNING_MATE){
            CommonUtil.openBrowser(context,  "https://support.vendor-a.example/en/collections/3894225-pricing-plans")
        }else {
            CommonUtil.openBrowser(context,  "https://support.vendor-b.example/ko/guide/115001721711")
        }
    }

    /**
     * Inside with, this is the activity class, so the Intent targets ContactAdminActivity. Cases
     * three and eight pass the default false; the SP_E7 and SP_E9 layouts pass true.
     */
    fun openContactAdmin(isAdmin : Boolean = false){
        with(ContactAdminActivity::class.java){
            context.startActivity(Intent(context, this).apply {
                putExtra("INTENT_EXTRA_IS_ADMIN",isAdmin)
            })
        }
    }
    /**
     * Opens the same pages as openPricingPage, chosen by the same flag; called from cases six,
     * seven and ten.
     */
    fun openPlanGuidePage(){
        if (Conf.IS_MORNING_MATE){
            CommonUtil.openBrowser(context,  "https://support.vendor-a.example/en/collections/3894225-pricing-plans")
        }else {
            CommonUtil.openBrowser(context,  "https://support.vendor-b.example/ko/guide/115001721711")
        }
    }
    fun onClickFirstView(view: View) {
        when(view.id){
            //CASE 1 구독 만료 전
            R.id.btn_check_one -> {
                // Saving today's date makes showDialog cancel any later P1 popup on the same day;
                // dismiss() closes only this one.
                val today = Convert.ComDate.today()
                BizPref.Config.putShowFreePopupDate(context,today)
                dismiss()
            }
            R.id.fl_popup_close_one -> {
                // Close calls only the logout callback; the dialog is not dismissed here.
                logoutByPopup.invoke()
            }
            R.id.tv_check_payment_one -> {
                openPricingPage() }
        }
    }
    fun onClickSecondView(view: View) {
        when(view.id){
            //CASE 2 구독 만료 후
            R.id.btn_check_payment_two -> {
                openPricingPage()
            }
            R.id.fl_popup_close_two -> {
                logoutByPopup.invoke()
            }
        }
    }

    fun onClickThirdView(view: View) {
        when(view.id){
            //CASE 3 구독 만료 후 & 플랜 격하
            R.id.btn_contact_company_admin_three -> { openContactAdmin() }
            R.id.fl_popup_close_three -> { logoutByPopup.invoke() }
        }
    }

    fun onClickFourthView(view: View) {
        when(view.id){
            //CASE 4 결제 실패
            R.id.btn_no_see_more_four -> {
                // Mutes the E1 popup for today. cancel() also fires any cancel listener set on the
                // dialog before it closes.
                val today = Convert.ComDate.today()
                BizPref.Config.putShowFailPayPopupDate(context,today)
                cancel()
            }
            R.id.fl_popup_close_four -> { logoutByPopup.invoke() }
            R.id.tv_check_payment_four -> { openPricingPage() }
        }
    }

    fun onClickFifthView(view: View) {
        when(view.id){
            //CASE 5 계약 해지 후
            R.id.fl_popup_close_five -> { logoutByPopup.invoke() }
        }
    }

    fun onClickSixthView(view: View){
        when(view.id){
            //CASE 6 구독 만료 전
            R.id.btn_check_six -> {
                // Mutes the SP_E3 popup for today, matching the getShowBeforeServicePlanPopupDate
                // check in showDialog.
                val today = Convert.ComDate.today()
                BizPref.Config.putShowBeforeServicePlanPopupDate(context,today)
                dismiss()
            }
            R.id.fl_popup_close_six -> { logoutByPopup.invoke() }
            R.id.tv_check_service_plan_six -> { openPlanGuidePage() }
        }
    }


    fun onClickSeventhView(view: View){
        when(view.id){
            //CASE 7 구독 만료 후
            R.id.bt_check_service_plan_seven -> { openPlanGuidePage() }
            R.id.fl_popup_close_seven -> { logoutByPopup.invoke() }
        }
    }
    fun onClickEighthView(view: View) {
        when(view.id){
            //CASE 8  연말정산 전
            R.id.tv_contact_company_admin_eight -> { openContactAdmin() }
            R.id.fl_popup_close_eight -> { logoutByPopup.invoke() }
        }
    }
    fun onClickNinthView(view: View) {
        when(view.id){
            //CASE 9 환불 후
            R.id.btn_check_nine -> {
                val today = Convert.ComDate.today()
                // Mutes the SP_E6 popup for today, matching the getShowChangePayPopupDate check in
                // showDialog.
                BizPref.Config.putShowChangePayPopupDate(context,today)
                dismiss()
            }
            R.id.tv_check_payment_nine -> { openPricingPage() }
            R.id.fl_popup_close_nine -> { logoutByPopup.invoke() }
        }
    }
    fun onClickTenthView(view: View){
        when(view.id){
            //CASE 10 요금제 메시지
            R.id.bt_check_payment_ten -> { openPlanGuidePage() }
            R.id.fl_popup_close_ten -> { logoutByPopup.invoke() }
        }
    }
    fun onClickSPE9View(view: View) {
        when(view.id){
            //CASE SP_E9 자동 다운그레이드 설정 시
            R.id.btn_sp_e9 -> { downgradeByPopup(false) }
            R.id.fl_popup_close_sp_e9 -> { logoutByPopup.invoke() }
            R.id.tv_contact_company_admin_sp_e9 -> { openContactAdmin(true) }
        }
    }

    fun onClickSPE7View(view: View) {
        when(view.id){
            //CASE SP_E7 자동 다운그레이드 예정
            R.id.btn_sp_e7 -> { CommonUtil.openBrowser(context,  "https://www.vendor-a.example/price") }
            R.id.fl_popup_close_sp_e7 -> { logoutByPopup.invoke() }
            R.id.tv_contact_company_admin_sp_e7 -> { openContactAdmin(true) }
            R.id.tv_down_grade_sp_e7 -> { downgradeByPopup(true) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this dialog as lifecycle owner, so the callback is active only while the
        // dialog is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
    /**
     * Makes at most one case layout visible and then calls show(). A matching mute date or an
     * unknown status calls cancel() and returns before show(). Any exception is logged and leaves
     * the dialog unshown.
     */
    fun showDialog(res : ResponseColabo2BuyR001, funcDeployList: FUNC_DEPLOY_LIST){
        try {
            val status = res.stts
            val leftBaseType = res.useYn
            val grcDt = res.grcDt
            val expireDttm = res.expireDttm ?: ""
            // Only the first plan entry is used; an empty list gives an empty planId.
            val planId = res.planRes.firstOrNull()?.planId ?: ""

            // 구독 해지 시 유료 플랜인 경우 기본 플랜으로 다운그레이드 예정인 경우.
            val isExistAutoDownGradeFee = funcDeployList.getAUTO_DOWNGRADE_TO_BASIC_PLAN().isNotNullOrEmpty()

            var endDay = ""
            // Characters 2 to 7 are used, so a value shaped yyyyMMdd becomes yy/MM/dd for the
            // SP_E3 and SP_E6 messages. A non-empty value shorter than eight characters throws
            // here and ends in the catch.
            if(expireDttm.isNotEmpty()){
                val splitYear = expireDttm.substring(2,4)
                val splitMonth = expireDttm.substring(4,6)
                val splitDay = expireDttm.substring(6,8)
                endDay = "$splitYear/$splitMonth/$splitDay"
            }

            PrintLog.printSingleLog("SG2","stts status : $status")
            binding.apply {
                when(status){
                    "P1" ->{
                        // Same-day mute check; the date compared is the one written by
                        // btn_check_one.
                        if(BizPref.Config.getShowFreePopupDate(context) == Convert.ComDate.today()) {
                            cancel()
                            return
                        }else{
                            val planName = ServiceUtil.getPlanName(context,planId,funcDeployList)
                            // Renewal regions get a message with only the grace date. Other
                            // regions, and builds without the flag, get the plan name plus the
                            // grace date.
                            val message : String = if (Conf.IS_MORNING_MATE){
                                if (SignPlanUtil.isMorningMateRenewalRegionOfPlan(Conf.CURRENT_REGION)){
                                    context.getString(R.string.UNLIMITED_UPGRADE_A_009).format(grcDt)
                                }else{
                                    context.getString(R.string.HOME_A_056).format(planName,grcDt)
                                }
                            }else{
                                context.getString(R.string.HOME_A_056).format(planName,grcDt)
                            }
                            incBusinessPopupCaseOne.tvFinishDayOne.text = message
                            incBusinessPopupCaseOne.root.show()
                        }
                    }
                    "E2" -> {
                        incBusinessPopupCaseTwo.root.show()
                    }
                    "E3" -> {
                        incBusinessPopupCaseThree.root.show()
                    }
                    "E1" -> {
                        // Same-day mute check against the date saved by btn_no_see_more_four.
                        if(BizPref.Config.getShowFailPayPopupDate(context) == Convert.ComDate.today()) {
                            cancel()
                            return
                        }else{
                            incBusinessPopupCaseFour.root.show()
                        }
                    }
                    else -> {
                        // useYn N is tested before every SP_* status, so it overrides them. P1,
                        // E2, E3 and E1 are matched earlier and ignore useYn.
                        if(leftBaseType == "N") {
                            incBusinessPopupCaseFive.root.show()
                        }
                        else if (status == "SP_E3"){
                            // Same-day mute check against the date saved by btn_check_six.
                            if(BizPref.Config.getShowBeforeServicePlanPopupDate(context) == Convert.ComDate.today()) {
                                cancel()
                                return
                            }else{
                                incBusinessPopupCaseSix.tvUpdateDetailMessageSix.text = context.getString(R.string.HOME_A_104).format(endDay)
                                incBusinessPopupCaseSix.root.show()
                            }
                        }
                        else if (status == "SP_E1"){
                            // SP_E1 and SP_E4 share the case ten layout.
                            incBusinessPopupCaseTen.root.show()
                        }
                        else if (status == "SP_E2"){
                            incBusinessPopupCaseEight.root.show()
                        }
                        else if (status == "SP_E6"){
                            // Same-day mute check against the date saved by btn_check_nine.
                            if(BizPref.Config.getShowChangePayPopupDate(context) == Convert.ComDate.today()) {
                                cancel()
                                return
                            }else{
                                incBusinessPopupCaseNine.tvUpdateDetailMessageNine.text = context.getString(R.string.HOME_A_111).format(endDay)
                                incBusinessPopupCaseNine.root.show()
                            }
                        }
                        else if (status == "SP_E4"){
                            incBusinessPopupCaseTen.root.show()
                        } else if (status == "SP_E5"){
                            // SP_E5 and SP_E8 reuse the case three layout shown for E3.
                            incBusinessPopupCaseThree.root.show()
                        } else if (status == "SP_E7") {
                            if (isExistAutoDownGradeFee) {
                                // With the flag on, renewal regions get a different subtitle,
                                // other regions get a one-line subtitle, and the contact-admin
                                // link is hidden in both.
                                incBusinessPopupCaseSpE9.root.show()

                                if (Conf.IS_MORNING_MATE) {
                                    if (SignPlanUtil.isMorningMateRenewalRegionOfPlan(
                                            Conf.CURRENT_REGION
                                        )
                                    ) {
                                        incBusinessPopupCaseSpE9.tvSubTitle.setText(R.string.UNLIMITED_UPGRADE_A_010)
                                    } else {
                                        incBusinessPopupCaseSpE9.tvSubTitle.maxLines = 1
                                    }
                                    incBusinessPopupCaseSpE9.tvContactCompanyAdminSpE9.hide()
                                }
                            } else {
                                // Without the deploy-list entry, the SP_E7 layout offers a price
                                // page, contact-admin and an explicit downgrade link.
                                incBusinessPopupCaseSpE7.root.show()
                            }
                        }
                        else if (status == "SP_E8"){
                            incBusinessPopupCaseThree.root.show()
                        }else{
                            // Unrecognised statuses show nothing; returning here skips show().
                            cancel()
                            return
                        }
                    }
                }
            }

            // Reached only after one case layout was made visible above.
            show()
        }catch (e : Exception){
            // Errors are only logged, so the caller sees no dialog and no exception.
            PrintLog.printException(e)
        }
    }
}
