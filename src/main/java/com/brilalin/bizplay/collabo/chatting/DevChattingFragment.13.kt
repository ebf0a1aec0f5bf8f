package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.custom.library.ui.CustomDatePicker
import com.ui.screen.reminder.util.ReminderUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceConst
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class DevChattingFragment : Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface,
    ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback,
    ChatBotGenericAdapter.ChatBotGenericEventListener,
    ChattingRenewalCallback
{
    @JvmField
    val activityResultLauncher: ActivityResultLauncher<Intent>

    private fun showReminderDatePicker(onDateSelected: (String) -> Unit) {
        // The current time is used as minDate, so the picker cannot offer dates earlier than the
        // moment it opened.
        val timeInMillis = Calendar.getInstance().timeInMillis
        val listener = object : CustomDatePicker.OnDatePickListener {
            override fun onDatePick(calendar: Calendar, hasTime: Boolean) {
                val dttm = ReminderUtil.getDttmFromCalendar(calendar)
                PrintLog.printSingleLog("sjh", "showRemindManualDatePicker // dttm >> $dttm")
                when {
                    // A past time is rejected before the same-time check, so onDateSelected runs
                    // only for a time that passes both checks.
                    ReminderUtil.hasPassedTime(dttm) -> {  // 일정 시간 과거를 선택한 경우
                        UIUtils.CollaboToast.makeText(
                            requireContext(),
                            R.string.REMINDER_A_019,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    ReminderUtil.hasSameTime(dttm) -> { // 동일한 시간 선택한 경우
                        UIUtils.CollaboToast.makeText(
                            requireContext(),
                            R.string.REMINDER_A_020,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> onDateSelected(dttm)
                }
            }
        }
        val builder = CustomDatePicker.Builder(
            minDate = timeInMillis,
            useTime = true,
            useMaxDate = false,
            onDatePickListener = listener
        )
        // The picker starts on the current time in yyyyMMddHHmmss form, matching minDate.
        val picker = builder.setDate(FormatUtil.getNowTime_yyyyMMddHHmmss()).create()

        picker.show(requireActivity().supportFragmentManager)
    }


    // 채팅 콜라보 채널 구매 정보 초기화,  채팅 화면으로 진입 시
    // 공유 데이터에 상태값을 이용하여 채팅 배포여부 및 채팅 화면 데이터 갱신을 위해 사용된다.
    private fun initData(){
        if (mainViewModel.responseBuyR001.value == null){
            PrintLog.printSingleLog("SG2","GC \uc774\ud6c4 \ucc44\ud305 \ud478\uc2dc\ub85c \uc9c4\uc785 \uc2dc responseBuyR001 \uac12\uc5c6\uc5b4\uc11c \ud638\ucd9c")
            mainViewModel.initAccountData("")
        }else{
            PrintLog.printSingleLog("SG2","GC \uc774\ud6c4 \ucc44\ud305 \ud478\uc2dc\ub85c \uc9c4\uc785 \uc2dc responseBuyR001 \uac12 \uc788\uc74c")
            // Deploy and secret-chat flags are read only when responseBuyR001 already has a value;
            // otherwise the account data is requested and both flags keep their current values for
            // now.
            getChattingViewModel().isChatDeploy = (mainViewModel.responseBuyR001.value)?.chatDeployYn == "Y"
            // A null response or a null chatScrRevYn both yield false, so secret chat stays off
            // unless the value is exactly "Y".
            getChattingViewModel().chatSecretEnable = mainViewModel.responseBuyR001.value?.chatScrRevYn?.equals("Y")?:false
        }


        // 채팅방 입장 시 스키마 메시지가 있는 경우 schemeMessage를 입력창에 출력
        if (getExtraChat().Param.schemeMessage.isNotNullOrEmpty()) {
            binding.etChattingSendEditor.setText(getExtraChat().Param.schemeMessage)
        }

        // The content insert listener is attached only on N_MR1 or newer; on older versions pasted
        // or keyboard-inserted images never reach onClipImageUri.
        if(OsVersions.isGreaterThanOrEqualsN_MR1()){

            binding.etChattingSendEditor.editText.setContentInsertListener {
                onClipImageUri(it)
            }
        }

        setupChatBotMode()

        updateInputMenuVisibility()
        // DGB 빌드는 PDF 파일만 업로드 가능
        if (Conf.IS_DGBCAP) { getChattingViewModel().filePolicy.fileUploadExist = ServiceConst.FileUploadExist.ONLY_PDF }
        // This runs after the purchase check above, so deployYn mirrors isChatDeploy as "Y" or
        // "N"; on the initAccountData path it carries whatever value isChatDeploy held before.
        getExtraChat().Param.deployYn = if(getChattingViewModel().isChatDeploy) "Y" else "N"
        // Rooms of kind "T" always hide search and the side menu, whatever functions are deployed.
        if ("T" == getExtraChat().Param.roomKind) {
            binding.simpleToolbar.ivTopSearch.hide()
            binding.simpleToolbar.ivMenu.hide()
        } else {
            // Search stays visible if either the date-based or the plain chat search function is
            // deployed, and is hidden only when both are empty.
            binding.simpleToolbar.ivTopSearch.setVisibility(if (getChattingViewModel().funcDeployList.CHAT_SRCH_DTTM.isNotNullOrEmpty() || getChattingViewModel().funcDeployList.CHAT_SRCH.isNotNullOrEmpty())View.VISIBLE else View.GONE);
            binding.simpleToolbar.ivMenu.show()
        }


        //채팅화면 우측슬라이드 메뉴 ( 문지 내역( 모아보기 ) 버튼 )
        if (getChattingViewModel().funcDeployList.CHAT_MOA_VIEW.isNotNullOrEmpty()) {
            binding.incRightMenu.clCollectMenu.show()
        }

        //채팅화면 우측슬라이드 메뉴 ( 채팅 인증사진 설정 버튼 )
        if (getChattingViewModel().funcDeployList.HIDE_CHAT_COLLECT_IMAGE.isNotNullOrEmpty()) {
            // This only hides the image setting button; it is not shown again anywhere here when
            // the flag is empty.
            binding.incRightMenu.llChatImage.hide()
        }
    }
}
