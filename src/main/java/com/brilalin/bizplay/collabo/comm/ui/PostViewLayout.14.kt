package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat.startActivity
import app.error.ErrorLogger
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Holds one post and builds its overflow menu; the chosen actions are passed on to callback and
 * locationListener.
 */
@AndroidEntryPoint
class PostViewLayout : Hilt_PostViewLayout, SubTaskListAdapter.SubTaskListener {
	/**
	 * Must be assigned before showPostPopupMenu is called; until then, reading it throws, and the
	 * method returns false.
	 */
	lateinit var viewContext: Context
	var postItem : PostViewItem? = null
	var callback : PostViewLayoutCallback? = null
	var locationListener: PostLocationListener? = null
	// 게시글 더보기 팝업 메뉴 노출
	fun showPostPopupMenu(isCheckShow : Boolean) : Boolean{
		try {
			if(postItem == null) return false

			var task = false
			var general = false
			var vote = false
			var todo = false
			var scheduleMutable = false
			// Exactly one type flag is set, checked in this order: a to-do flag beats a schedule,
			// a schedule beats a task, a task beats a vote, and anything else is general. A post
			// with both schedule and task records is treated as a schedule.
			if ("Y" == postItem?.TODO_YN) {
				todo = true
			} else if (postItem?.SCHD_REC.isNotNullOrEmpty()) {
				scheduleMutable = true
			} else if (postItem?.TASK_REC.isNotNullOrEmpty()) {
				task = true
			} else if (postItem?.VOTE_REC.isNotNullOrEmpty()) {
				vote = true
			} else {
				general = true
			}

			// True only when the URL_COPY feature is enabled and this post has a non-blank
			// CONNECT_URL.
			val bLink = getFuncDeployList()?.URL_COPY?.run { !isNullOrBlank() && (postItem?.CONNECT_URL?.run { !isNullOrBlank() } == true) } ?: false
			val bHasAlarm = getFuncDeployList()?.REMINDER_ALARM.isNotNullOrEmpty()
			val arrayList = ArrayList<Int>()
			val bProjectEnd = ProjectConst.isProjectEnd(postItem?.STATUS)

			if (task) { // Task
				// 수정
				if ("Y" == postItem?.MODIFY_YN && !bProjectEnd) {
					arrayList.add(R.string.POSTDETAIL_A_013)
				}

				// 리버전 관리
				if (postItem?.HSTR_MODE_YN.equals("Y")){
					arrayList.add(R.string.MODIFY_HISTORY_A_POSCO_005)
				}

				// The copy and routine items appear only when the user lacks project authority
				// ("N") or may delete the post.
				if ("N" == postItem?.PRJ_AUTH || "Y" == postItem?.DELETE_YN) {
					var resId = R.string.POSTDETAIL_A_161
					// Off cloud, the type-specific routine label is used only when ROUTINE is
					// enabled; otherwise the label falls back to A_161, which triggers backup or
					// anonymous delete. Cloud builds always use the type-specific label.
					if(!Conf.isCloud()){
						resId = if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank()) {
							// 외부망 루틴 사용가능
							R.string.POSTDETAIL_A_019
						} else {
							// 외부망 루틴 사용안함
							R.string.POSTDETAIL_A_161
						}
					}
					else{
						resId = R.string.POSTDETAIL_A_019
					}

					if (Conf.IS_BGF) {
						arrayList.add(resId)
					}else if (Conf.IS_DBFINANCE) {
						arrayList.add(resId)
					} else if (Conf.IS_MIRAE_ASSET) {
						if ("N" != postItem?.COPY_YN) {
							arrayList.add(resId)
							arrayList.add(R.string.POSTDETAIL_A_015)
						}
					} else if (Conf.IS_DGBCAP){
						arrayList.add(resId)
					} else {
						//채팅으로 전달
						if(getFuncDeployList()?.FORWARD_CONTENTS.isNotNullOrBlank()){
							arrayList.add(R.string.CHAT_A_125)
						}
						// 공개루틴 사용가능
						if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank() && postItem?.isEditable() == true){
							// 수정가능한 게시만 등록
							arrayList.add(R.string.ROUTINE_A_005)
						}
						if(getFuncDeployList()?.HIDE_COPY_PROJECT.isNullOrEmpty()){
							// Hide 처리가 되어있지 않을 경우
							arrayList.add(resId)
						}
						// 다른프로젝트로 전달
						if(!ServiceUtil.isDisableShare(viewContext)){
							arrayList.add(R.string.POSTDETAIL_A_015)
						}

					}
				}

				// 미리보기(URL)
				if (bLink) {
					arrayList.add(R.string.POSTDETAIL_A_137)
				}

				// 구글캘린더 내보내기
				if (getFuncDeployList()?.GOOGLE_CALENDAR.isNotNullOrBlank()) {
					arrayList.add(R.string.GOOGLE_CALENDAR_A_001)
				}

				// 알림
				if (bHasAlarm) {
					// The label reflects whether the post already has reminders: A_013 when none
					// exist, A_014 otherwise.
					val resId = if(postItem?.REMINDER_REC.isNullOrEmpty()) {
						R.string.REMINDER_A_013
					} else {
						R.string.REMINDER_A_014
					}
					arrayList.add(resId)
				}

				// 삭제
				if ("Y" == postItem?.DELETE_YN && !bProjectEnd) {
					arrayList.add(R.string.POSTDETAIL_A_014)
				}
			} else if (general) { // 일반
				// 수정
				if ("Y" == postItem?.MODIFY_YN && !bProjectEnd) {
					arrayList.add(R.string.POSTDETAIL_A_021)
				}

				// 리버전 관리
				if (postItem?.HSTR_MODE_YN.equals("Y")){
					arrayList.add(R.string.MODIFY_HISTORY_A_POSCO_005)
				}

				if ("N" == postItem?.PRJ_AUTH || "Y" == postItem?.DELETE_YN) {

					var resId = R.string.POSTDETAIL_A_161
					if(!Conf.isCloud()){
						resId = if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank()) {
							// 외부망 루틴 사용가능
							R.string.POSTDETAIL_A_016
						} else {
							// 외부망 루틴 사용안함
							R.string.POSTDETAIL_A_161
						}
					}
					else{
						resId = R.string.POSTDETAIL_A_016
					}

					if (Conf.IS_BGF) {
						arrayList.add(resId)
					} else if (Conf.IS_DBFINANCE) {
						if(TextUtils.isEmpty(postItem?.WEBVIEW_YN)){
							arrayList.add(resId)
						}
					} else if (Conf.IS_MIRAE_ASSET) {
						if ("N" != postItem?.COPY_YN) {
							arrayList.add(resId)
							arrayList.add(R.string.POSTDETAIL_A_023)
						}
					} else if (Conf.IS_DGBCAP) {
						if(!postItem!!.isAnonymous()){
							arrayList.add(resId)
						}
					} else{
						//익명게시는 포워딩, 스크랩, 이메일 전달 제외
						//채팅으로 전달
						if(!postItem!!.isAnonymous()
							&& getFuncDeployList()?.FORWARD_CONTENTS.isNotNullOrBlank()){
							arrayList.add(R.string.CHAT_A_125)
						}
						// 공개루틴 사용가능
						if(!postItem!!.isAnonymous() && getFuncDeployList()?.ROUTINE.isNotNullOrBlank() && postItem?.isEditable() == true){
							// 수정가능한 게시만 등록
							arrayList.add(R.string.ROUTINE_A_005)
						}
						if(!postItem!!.isAnonymous() && getFuncDeployList()?.HIDE_COPY_PROJECT.isNullOrEmpty()) {
							// Hide 처리가 되어있지 않을 경우
							arrayList.add(resId)
						}
						// 다른프로젝트로 전달
						if (!postItem!!.isAnonymous() && !ServiceUtil.isDisableShare(viewContext)) {
							arrayList.add(R.string.POSTDETAIL_A_023)
						}
					}
				}
				// 미리보기(URL)
				if (bLink && !postItem!!.isAnonymousPosco() && !postItem!!.isOpinionPosco()) {
					arrayList.add(R.string.POSTDETAIL_A_137)
				}

				// 알림
				if (bHasAlarm) {
					val resId = if(postItem?.REMINDER_REC.isNullOrEmpty()) {
						R.string.REMINDER_A_013
					} else {
						R.string.REMINDER_A_014
					}
					arrayList.add(resId)
				}

				// 삭제
				if ("Y" == postItem?.DELETE_YN && !bProjectEnd) {
					arrayList.add(R.string.POSTDETAIL_A_022)
				}
			} else if (todo) {  // 할일
				// 수정
				if ("Y" == postItem?.MODIFY_YN && !bProjectEnd) {
					arrayList.add(R.string.POSTDETAIL_A_025)
				}
				// 리버전 관리 -> 할일 관리 비대상.

				if ("N" == postItem?.PRJ_AUTH || "Y" == postItem?.DELETE_YN) {
					var resId = R.string.POSTDETAIL_A_161
					if(!Conf.isCloud()){
						resId = if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank()) {
							// 외부망 루틴 사용가능
							R.string.POSTDETAIL_A_017
						} else {
							// 외부망 루틴 사용안함
							R.string.POSTDETAIL_A_161
						}
					}else{
						resId = R.string.POSTDETAIL_A_017
					}

					if (Conf.IS_BGF) {
						arrayList.add(resId)
					} else if (Conf.IS_DBFINANCE) {
						arrayList.add(resId)
					} else if (Conf.IS_MIRAE_ASSET) {
						if ("N" != postItem?.COPY_YN) {
							arrayList.add(resId)
							arrayList.add(R.string.POSTDETAIL_A_108)
						}
					} else if (Conf.IS_DGBCAP){
						arrayList.add(resId)
					} else {
						//채팅으로 전달
						if(getFuncDeployList()?.FORWARD_CONTENTS.isNotNullOrBlank()){
							arrayList.add(R.string.CHAT_A_125)
						}
						// 공개루틴 사용가능
						if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank() && postItem?.isEditable() == true){
							// 수정가능한 게시만 등록
							arrayList.add(R.string.ROUTINE_A_005)
						}
						if(getFuncDeployList()?.HIDE_COPY_PROJECT.isNullOrEmpty()){
							// Hide 처리가 되어있지 않을 경우
							arrayList.add(resId)
						}
						// 다른프로젝트로 전달
						if(!ServiceUtil.isDisableShare(viewContext)){
							arrayList.add(R.string.POSTDETAIL_A_108)
						}
					}
				}
				// 미리보기(URL)
				if (bLink) {
					arrayList.add(R.string.POSTDETAIL_A_137)
				}

				// 알림
				if (bHasAlarm) {
					val resId = if(postItem?.REMINDER_REC.isNullOrEmpty()) {
						R.string.REMINDER_A_013
					} else {
						R.string.REMINDER_A_014
					}
					arrayList.add(resId)
				}

				// 삭제
				if ("Y" == postItem?.DELETE_YN && !bProjectEnd) {
					arrayList.add(R.string.POSTDETAIL_A_026)
				}
			} else if (scheduleMutable && !bProjectEnd) {  // 일정
				// 수정
				if ("Y" == postItem?.MODIFY_YN) {
					arrayList.add(R.string.POSTDETAIL_A_027)
				}
				// 리버전 관리 -> 일정 비대상.

				if ("N" == postItem?.PRJ_AUTH || "Y" == postItem?.DELETE_YN) {
					var resId = R.string.POSTDETAIL_A_161
					if(!Conf.isCloud()){
						resId = if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank()) {
							// 외부망 루틴 사용가능
							R.string.POSTDETAIL_A_018
						} else {
							// 외부망 루틴 사용안함
							R.string.POSTDETAIL_A_161
						}
					}else{
						resId = R.string.POSTDETAIL_A_018
					}

					if (Conf.IS_BGF) {
						arrayList.add(resId)
					} else if (Conf.IS_DBFINANCE) {
						// `first()` cannot throw here, because this branch is reached only when
						// SCHD_REC is non-empty.
						val scheduleData = postItem!!.SCHD_REC.first()

						if ("-1" == scheduleData.PB_SALES_SRNO) {
							arrayList.add(resId)
						}
					} else if (Conf.IS_MIRAE_ASSET) {
						if ("N" != postItem?.COPY_YN) {
							arrayList.add(resId)
							arrayList.add(R.string.POSTDETAIL_A_106)
						}
					}  else if (Conf.IS_DGBCAP){
						arrayList.add(resId)
					} else {
						//채팅으로 전달
						if(getFuncDeployList()?.FORWARD_CONTENTS.isNotNullOrBlank()){
							arrayList.add(R.string.CHAT_A_125)
						}
						// 공개루틴 사용가능
						if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank() && postItem?.isEditable() == true) {
							// 수정가능한 게시만 등록
							arrayList.add(R.string.ROUTINE_A_005)
						}
						if(getFuncDeployList()?.HIDE_COPY_PROJECT.isNullOrEmpty()) {
							// Hide 처리가 되어있지 않을 경우
							arrayList.add(resId)
						}
						// 다른프로젝트로 전달
						if(!ServiceUtil.isDisableShare(viewContext)){
							arrayList.add(R.string.POSTDETAIL_A_106)
						}
					}
				}
				// 미리보기(URL)
				if (bLink) {
					arrayList.add(R.string.POSTDETAIL_A_137)
				}

				// 알림
				if (bHasAlarm) {
					val resId = if(postItem?.REMINDER_REC.isNullOrEmpty()) {
						R.string.REMINDER_A_013
					} else {
						R.string.REMINDER_A_014
					}
					arrayList.add(resId)
				}

				// 삭제
				if ("Y" == postItem?.DELETE_YN && !bProjectEnd) {
					arrayList.add(R.string.POSTDETAIL_A_028)
				}
			} else if (vote) {  // 투표
				// 수정
				if ("Y" == postItem?.MODIFY_YN && !bProjectEnd) {
					arrayList.add(R.string.VOTE_001)
				}

				var resId = R.string.POSTDETAIL_A_161
				if(!Conf.isCloud()){
					resId = if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank()) {
						// 외부망 루틴 사용가능
						R.string.VOTE_005
					} else {
						// 외부망 루틴 사용안함
						R.string.POSTDETAIL_A_161
					}
				}else{
					resId = R.string.VOTE_005
				}

				// For votes the delete/authority check sits inside each site branch, so the
				// default branch below adds its items regardless of PRJ_AUTH and DELETE_YN.
				if(Conf.IS_BGF){
					// 게시물 삭제 권한
					if ("N" == postItem?.PRJ_AUTH || "Y" == postItem?.DELETE_YN){
						arrayList.add(resId)
					}
				}else if(Conf.IS_DBFINANCE){
					// 게시물 삭제 권한
					if ("N" == postItem?.PRJ_AUTH || "Y" == postItem?.DELETE_YN){
						arrayList.add(resId)
					}
				}else if(Conf.IS_DGBCAP){
					// 게시물 삭제 권한
					if ("N" == postItem?.PRJ_AUTH || "Y" == postItem?.DELETE_YN){
						arrayList.add(resId)
					}
				}else{
					//채팅으로 전달
					if(getFuncDeployList()?.FORWARD_CONTENTS.isNotNullOrBlank()){
						arrayList.add(R.string.CHAT_A_125)
					}
					// 공개루틴 사용가능
					if(getFuncDeployList()?.ROUTINE.isNotNullOrBlank() && postItem?.isEditable() == true) {
						// 수정가능한 게시만 등록
						arrayList.add(R.string.ROUTINE_A_005)
					}
					if(getFuncDeployList()?.HIDE_COPY_PROJECT.isNullOrEmpty()) {
						// Hide 처리가 되어있지 않을 경우
						arrayList.add(resId)
					}
					if(!ServiceUtil.isDisableShare(viewContext)){
						arrayList.add(R.string.VOTE_003)
					}
				}
				// 미리보기(URL)
				if (bLink) {
					arrayList.add(R.string.POSTDETAIL_A_137)
				}

				// 알림
				if (bHasAlarm) {
					val resId = if(postItem?.REMINDER_REC.isNullOrEmpty()) {
						R.string.REMINDER_A_013
					} else {
						R.string.REMINDER_A_014
					}
					arrayList.add(resId)
				}

				// 삭제
				if ("Y" == postItem?.DELETE_YN && !bProjectEnd) {
					arrayList.add(R.string.VOTE_002)
				}

			}

			//E-mail전달은 상위 공통 적용
			if(getFuncDeployList()?.EMAIL_EXPORT.isNotNullOrEmpty()){
				arrayList.add(R.string.POSTDETAIL_A_126) //이메일 전달
			}

			// 신고
			if (getFuncDeployList()?.UGC_REPORT.isNullOrEmpty().not()) {
				// 게시글 차단
				arrayList.add(R.string.POSTDETAIL_A_GKT_001)

				// 차단 사용자
				val blockedId = "${postItem!!.RGSR_ID},"

				// 차단 사용자 등록/해제
				if (BizPref.Config.getBlockUser(context).contains(blockedId)) {
					arrayList.add(R.string.POSTDETAIL_A_GKT_003)
				} else {
					arrayList.add(R.string.POSTDETAIL_A_GKT_002)
				}

			}

			// In check mode nothing is shown; the caller only learns whether the menu would have
			// any items.
			if (isCheckShow) {
				return arrayList.isNotEmpty()
			} else {
				val arrText = arrayList.map { param ->
					when(param) {
						// Delete items are tinted red across their full length.
						R.string.POSTDETAIL_A_014, R.string.POSTDETAIL_A_022, R.string.POSTDETAIL_A_026, R.string.POSTDETAIL_A_028,
						R.string.VOTE_002 -> {
							// 색상 적용 ( #e7484d )
							SpannableStringBuilder(viewContext.getString(param)).apply {
								setSpan(
									ForegroundColorSpan(Color.parseColor("#e7484d")),
									0, length,
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
								)
							}
						}
						else -> {
							viewContext.getString(param)
						}
					}
				}.toTypedArray()

				val builder = AlertDialog.Builder(viewContext)
				builder.setTitle(getDialogTitleIfTask())
				// The click handler runs after this method has returned, so the surrounding
				// try/catch does not cover it; a failed `!!` or `first()` inside a branch here is
				// not logged and returns nothing. Items are matched by their display text, and the
				// first matching branch wins.
				builder.setItems(arrText) { dialog, pos ->
					val position = pos
					when (arrText[position]) {
						viewContext.getString(R.string.POSTDETAIL_A_013), viewContext.getString(R.string.POSTDETAIL_A_027) -> {
							callback?.runPostDetailPost(
								"${ProjectConst.URL_API_EDIT}" +
									"?${ProjectConst.REQUEST_PARAMETER_GRP_SRNO}=${postItem?.GRP_SRNO}"
							)
						}
						viewContext.getString(R.string.POSTDETAIL_A_106),
						viewContext.getString(R.string.POSTDETAIL_A_108) -> {
							// 다른 프로젝트에 옮기기 팝업 호출
							callback?.runMoveOtherPrjPopup(scheduleCmd = if(scheduleMutable) { "Y" } else { "" })
						}
						viewContext.getString(R.string.POSTDETAIL_A_022), viewContext.getString(R.string.POSTDETAIL_A_014), viewContext.getString(R.string.POSTDETAIL_A_028),
						viewContext.getString(R.string.VOTE_002) -> {
							try {
								// 루틴 상세 연결된 게시물 경우 삭제 불가
								if(scheduleMutable) {// 일정 인 경우
									// The linked key is PB_SALES_SRNO on cloud builds and
									// NSA_CUST_NO elsewhere. SCHD_REC is non-empty whenever
									// scheduleMutable is true.
									callback?.isLinkedScheduleDelete(
										if(Conf.isCloud()) { postItem?.SCHD_REC?.first()?.PB_SALES_SRNO } else { postItem?.SCHD_REC?.first()?.NSA_CUST_NO }
									)
								}
								else {// 다른 경우
									// The post id is wrapped in braces to match the form returned
									// by getCurrentPostSrno(). When they are equal, the post is
									// the one currently open and deletion is refused with a
									// message.
									if("{${postItem?.GRP_SRNO}}"
											!= callback?.getCurrentPostSrno() ){
										callback?.runPostDetailPost(
											"${ProjectConst.URL_API_DELETE}" +
												"?${ProjectConst.REQUEST_PARAMETER_GRP_SRNO}=${postItem?.GRP_SRNO}"
										)
									}else{
										showMessage(viewContext, viewContext.getString(R.string.ROUTINE_D_017))
									}
								}
							}catch (e: Exception){
								setErrorMSG(e,viewContext,callback?.getCallerInstance())
							}
						}
						viewContext.getString(R.string.POSTDETAIL_A_137) -> {
							val link = postItem?.CONNECT_URL.toString()
							val connectUrlType = postItem?.CONNECT_URL_TYPE.toString()

							// For type "T" the link opens in the in-app URL layout; every other
							// type opens UrlPreviewActivity. The item is only offered when
							// CONNECT_URL is non-blank.
							if("T" == connectUrlType){
								//작업폴더 연동 page url
								if(link.isNotNullOrEmpty()) urlShowLayout(viewContext, link)
							}else {
								val urlPreviewIntent = Intent(viewContext, UrlPreviewActivity::class.java)
								urlPreviewIntent.putExtra(INTENT_EXTRA_URL_CONNECT, link)
								startActivity(viewContext, urlPreviewIntent, null)
							}
						}
						viewContext.getString(R.string.POSTDETAIL_A_126) -> { // 이메일 내보내기
							if(handleNetworkAvailble(context = viewContext)){
								callback?.runPostDetailPost(
								"${ProjectConst.URL_API_EVENT_EMAIL_EXPORT}",
								mutableMapOf("GRP_SRNOS" to "{${postItem?.GRP_SRNO}}")
							)}
						}
						viewContext.getString(R.string.ROUTINE_A_005) -> {	// 공개루틴 등록
							if(handleNetworkAvailble(context = viewContext)){
								var resId = ProjectConst.URL_API_ROUTINE_REGISTER
								if(Conf.isCloud()) {	// Cloud 분기 처리
									resId = ProjectConst.URL_API_SET_ROUTINE
								}
								val params = mutableMapOf(
									"TASK_SRNO" to callback!!.getCurrentPostSrno()!!
								)

								// 게시물 정보 추가
								when(PostCheck().getPostData(postItem).getTYPE()) {
									// A post carrying both a task and a vote is matched as the sum
									// of the two type constants and sends both related serials.
									// Any other type sends only TYPE "A".
									PostCheck.TASK + PostCheck.VOTE -> {
										params["TYPE"] = "A"
										params["RELATED_SCHE_SRNO"] = postItem?.TASK_REC!![0].SCHE_SRNO.toString()
										params["RELATED_VOTE_SRNO"] = postItem?.VOTE_REC!![0].VOTE_SRNO.toString()
									}
									PostCheck.VOTE -> {
										params["TYPE"] = "V"
										params["RELATED_VOTE_SRNO"] = postItem?.VOTE_REC!![0].VOTE_SRNO.toString()
									}
									PostCheck.TASK -> {
										params["TYPE"] = "S"
										params["RELATED_SCHE_SRNO"] = postItem?.TASK_REC!![0].SCHE_SRNO.toString()
									}
									else -> {
										params["TYPE"] = "A"
									}
								}

								callback?.runPostDetailPost(resId, params)
							}
						}
						viewContext.getString(R.string.ROUTINE_A_001) -> {	// 루틴 해제
							if(handleNetworkAvailble(context = viewContext)){
								var resId = ProjectConst.URL_API_ROUTINE_DEREGISTER
								if(Conf.isCloud()) {	// Cloud 분기 처리
									resId = ProjectConst.URL_API_UNSET_ROUTINE
								}
								// 게시물 정보 추가
								val params = when(PostCheck().getPostData(postItem).getTYPE()) {
									PostCheck.TASK + PostCheck.VOTE -> {
										mutableMapOf(
											"TASK_SRNO" to postItem?.TASK_REC!![0].PRWK_BSST_SRNO,
											"TYPE" to "A",
											"RELATED_SCHE_SRNO" to postItem?.TASK_REC!![0].SCHE_SRNO.toString(),
											"RELATED_VOTE_SRNO" to postItem?.VOTE_REC!![0].VOTE_SRNO.toString()
										)
									}
									PostCheck.VOTE -> {
										mutableMapOf(
											"TASK_SRNO" to postItem?.VOTE_REC!![0].PRWK_BSST_SRNO,
											"TYPE" to "V",
											"RELATED_VOTE_SRNO" to postItem?.VOTE_REC!![0].VOTE_SRNO.toString()
										)
									}
									PostCheck.TASK -> {
										mutableMapOf(
											"TASK_SRNO" to postItem?.TASK_REC!![0].PRWK_BSST_SRNO,
											"TYPE" to "S",
											"RELATED_SCHE_SRNO" to postItem?.TASK_REC!![0].SCHE_SRNO.toString()
										)
									}
									else -> {
										mutableMapOf(
											"TASK_SRNO" to postItem?.TASK_REC!![0].PRWK_BSST_SRNO,
											"TYPE" to "A"
										)
									}
								}
								callback?.runPostDetailPost(resId, params)
							}
						}
						viewContext.getString(R.string.ROUTINE_D_013) -> { //예약실행 POPUP LAYOUT
							showRoutineResrvDialog()
						}
						viewContext.getString(R.string.ROUTINE_D_014) -> { // 하단 등록 POPUP 으로 대체
						}
						viewContext.getString(R.string.POSTDETAIL_A_161) -> {
							if (postItem!!.isAnonymous()) {
								callback?.runPostDetailPost(
									"${URL_API_ANONYMOUS_DELETE}" +
										"?${REQUEST_PARAMETER_GRP_SRNO}=${postItem?.GRP_SRNO}"
								)
							} else {
								callback?.runPostDetailPost(
									"${ProjectConst.URL_API_POST_BACKUP}${ProjectConst.URL_FORMAT_JSON}" +
									"?${ProjectConst.REQUEST_PARAMETER_POST_ID}=${postItem?.GRP_SRNO}"+
									"&${ProjectConst.REQUEST_PARAMETER_BASE_SRNO}=null"
								)
							}
						}
						viewContext.getString(R.string.POSTDETAIL_A_015) -> {
							if (Conf.IS_MIRAE_ASSET)
							else if (Conf.IS_BGF)
							else if (Conf.IS_DBFINANCE)
							callback?.runPostDetailPost(
								"${ProjectConst.URL_API_POST_BACKUP}${ProjectConst.URL_FORMAT_JSON}${ProjectConst.URL_API_COPY_SUFFIX}",
								mutableMapOf("BASE_PRJS" to "{${postItem?.GRP_SRNO}}")
							)
							else if (Conf.IS_DGBCAP) {
								callback?.runPostDetailPost(
									"${ProjectConst.URL_API_POST_BACKUP}${ProjectConst.URL_FORMAT_JSON}${ProjectConst.URL_API_COPY_SUFFIX}",
									mutableMapOf("BASE_PRJS" to  "{${postItem?.GRP_SRNO}}"))
							}
							else
								callback?.runCopyPost("${postItem?.GRP_SRNO}")
						}
						viewContext.getString(R.string.POSTDETAIL_A_108) -> {
							callback?.run{
								if(Conf.IS_DBFINANCE)
									urlPostDetBackupJson(postItem?.GRP_SRNO!!, POST_MOVE , "S")
								else
									urlPostDetBackupJson(postItem?.GRP_SRNO!!, POST_MOVE , "D")
							}
						}
						viewContext.getString(R.string.POSTDETAIL_A_023) -> {
							if(Conf.IS_DBFINANCE) callback?.urlPostDetBackupJson(postItem?.GRP_SRNO!!, POST_COPY , "S")
							else {
								callback?.urlPostDetBackupJson(postItem?.GRP_SRNO!!, POST_COPY, "D")
							}

						}
						viewContext.getString(R.string.POSTDETAIL_A_106) -> {
							callback?.urlPostDetBackupJson(postItem?.GRP_SRNO!!, POST_COPY , "M")
						}
						viewContext.getString(R.string.POSTDETAIL_A_019), viewContext.getString(R.string.POSTDETAIL_A_019), viewContext.getString(R.string.POSTDETAIL_A_017), viewContext.getString(R.string.POSTDETAIL_A_018) -> {
							callback?.runPostDetailPost(
								"${ProjectConst.URL_API_ROUTINE_REGISTERD_TEMPLATE}${ProjectConst.URL_FORMAT_JSON}" +
									"?${ProjectConst.REQUEST_PARAMETER_GRP_SRNO}=${postItem?.GRP_SRNO}" +
									"&${ProjectConst.REQUEST_PARAMETER_WORK_TMPL_CD}="+callback?.getRoutineCate()+
									"&${ProjectConst.REQUEST_PARAMETER_RTE_PTTN_CD}=D"
							)
						}
						viewContext.getString(R.string.REMINDER_A_013), viewContext.getString(R.string.REMINDER_A_014)-> {
							val reminderData = postItem?.REMINDER_REC
							if(reminderData.isNullOrEmpty()){
								// With no stored reminders, an empty list is passed so the alarm
								// layout opens blank.
								locationListener?.runBasicAlarmSetLayout(ArrayList<ReminderData>()
									, "".toAppropriateFormat(RESP_TIME_YMD_DOT_HLS, TRANS_TIME_YMD)
									, postItem!!.GRP_SRNO, postItem!!.CONTENT)
							}
							else{
								val extraReminderData = ArrayList<ReminderData>()
								// Only some reminder categories are passed on. A3 is kept on the
								// listed Android device types, B2 on the listed office device
								// types, and A4 on any device that is not offline. Every other
								// category is dropped.
								for(i in 0 until reminderData.size){
									val extraData = reminderData[i]

									//외부망/클라우드만 안드로이드 push
									if("A3" == extraData.ALRM_CTGR_CD && (DEV_NDS_AND == Conf.DEVICE_TYPE || DEV_CLD_AND == Conf.DEVICE_TYPE)) {
										extraReminderData.add(extraData)
									}
									//내부망만 O365 outlook
									else if("B2" == extraData.ALRM_CTGR_CD && (DEV_NDB_OFC == Conf.DEVICE_TYPE || DEV_NDB_CYT == Conf.DEVICE_TYPE)) {
										extraReminderData.add(extraData)
									}
									//오프라인 단말 기능 제거 대응
									else if("A4" == extraData.ALRM_CTGR_CD && !Conf.IS_OFF_LINE_DEVICE) {
										extraReminderData.add(extraData)
									}
								}
								locationListener?.runBasicAlarmSetLayout(extraReminderData
									, "".toAppropriateFormat(RESP_TIME_YMD_DOT_HLS, TRANS_TIME_YMD)
									, postItem!!.GRP_SRNO, postItem!!.CONTENT)
							}
						}
						viewContext.getString(R.string.GOOGLE_CALENDAR_A_001) -> {	// 구글캘린더 내보내기
							// ISO8601 포맷
							val scheduledDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(postItem!!.SCHD_REC.elementAt(0).SCHD_SGMT_ST_DTM.toLong()) , ZoneId.systemDefault())
								.atZone(ZoneOffset.UTC)
								.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
								.replace("+", "%2B")
							val requestBodyMap = mutableMapOf<String,String>()
							// Content is cut to its first 200 characters; shorter content is sent
							// unchanged.
							requestBodyMap["CONTENT"] = if(postItem!!.CONTENT.length > 200) postItem!!.CONTENT.substring(0,200) else postItem!!.CONTENT
							requestBodyMap["SCHD_SGMT_DTM"] = scheduledDate
							requestBodyMap["LTTD"] = postItem!!.SCHD_REC.elementAt(0).LOCATION
							isResultedActivityGoogleCalendar.launch(
								getCloudComponentRequestIntent(
									URL_API_CLOUD_GOOGLE_CALENDAR_AUTHORIZATION, requestBodyMap )
							)
						}
						viewContext.getString(R.string.POSTDETAIL_A_GKT_001) -> {	// 게시글 차단(갤럭시 스토어 심사 대응 사항)
							//  게시글 신고 첨부 파일 file_tmp_srno Load
							getMTEFileTmpSrno (
								POST_OS_ATTC_KEY,
								postItem!!.GRP_SRNO)
						}
						viewContext.getString(R.string.POSTDETAIL_A_GKT_003), viewContext.getString(R.string.POSTDETAIL_A_GKT_002) -> {	// 사용자 차단 해제(갤럭시 스토어 심사 대응 사항)
							HbkRepositoryImpl.getInstance(viewContext).reportInstance().requestBlockResign(
								viewContext,
								postItem!!.RGSR_ID.toString(), // 차단 사용자
								isSucess = {
									setMessage(viewContext, viewContext.getString(R.string.POSTDETAIL_A_GKT_007))
									callback?.clearPostList()
								})
						}
					}
				}
				val dlg = builder.create()
				// The dialog is dismissed by tapping outside it, with no item chosen.
				dlg.setCanceledOnTouchOutside(true)
				dlg.show()
			}

			// Reached after the dialog is shown or the check is answered.
			return true
		} catch (e: NullPointerException) {
			ErrorLogger.printLog("showPostPopupMenu Error : ", e!!.message, "SG2")
		} catch (e: Exception) {
			ErrorLogger.printLog("showPostPopupMenu Error : ", e!!.message, "SG2")
		}
		return false
	}

}
