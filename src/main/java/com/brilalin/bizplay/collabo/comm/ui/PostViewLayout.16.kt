package com.brilalin.bizplay.collabo.comm.ui

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.custom.library.ui.CustomDatePicker
import com.domain.entity.modifyhistory.PostModifyStatusItem
import com.domain.entity.post.PostData
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.strikeEnabled
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutSubtaskListBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskDetailBinding
import com.brilalin.bizplay.collabo.databinding.SubTaskItemBinding
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class PostViewLayout : Hilt_PostViewLayout,
	SubTaskListAdapter.SubTaskListener {
	/**
	 * PostViewItem
	 * */
	var postItem : PostViewItem? = null
	/**
	 * 시스템 폰트 배율
	 * */
	var fontScale : Float = 0.0f
	var anchorView : View? = null
	/**
	 * PostDetailActivity Extra
	 */
	var postDetailExtra: Extra_PostDetailView? = null
	var postViewLayoutCallback: PostViewLayoutCallback? = null

	constructor( context: Context, attrs: AttributeSet? ) : super( context, attrs )

	constructor( context : Context ) : super( context )

	/**
	 * 하단 서브 업무 항목
	 * */
	fun displaySubTaskView(
		item: PostViewItem?,
		isModifyHistory: Boolean = false
	) {
		// In modify-history mode no sub-task section is added.
		if( isModifyHistory.not() ) {
			try {
				// Sub-tasks are shown only when the SUB_TASK deploy flag is non-empty. A null
				// funcDeployList or item throws here and is handled by the catch below.
				if( TextUtils.isEmpty( funcDeployList!!.getSUB_TASK() ).not() ) {
					if( item!!.getSUBTASK_REC().size != 0 ) {
						val subTaskListLayoutBinding = CommPostViewLayoutSubtaskListBinding.inflate( LayoutInflater.from( mContext ), this, false )
						postViewBinding.layoutSubtaskList.addView( subTaskListLayoutBinding.root )

						PrintLog.printSingleLog( "sds", "displaySimpleSubTaskView // getSUBTASK_REC size >> " + item.getSUBTASK_REC().size )

						subTaskListLayoutBinding.clSubTaskList.show()

						// At most 5 sub-tasks get rows. With 8 sub-tasks, rows 0 to 4 are shown,
						// then the "more" row is added below.
						for(  i in 0 until if(  item.getSUBTASK_REC().size > 5 )  5
										else    item.getSUBTASK_REC().size ) {
							val _item = item.getSUBTASK_REC()[ i ] as SubTaskItem

							val subTaskItemBinding = DataBindingUtil.inflate<SubTaskItemBinding>(
									LayoutInflater.from( context ),
									R.layout.sub_task_item,
									subTaskListLayoutBinding.llSubTaskList,
									false
							)
							subTaskItemBinding.subTaskItem = _item
							subTaskItemBinding.funcDeployList = funcDeployList

							if( "2" == _item.getSTTS() ) {
								// 완료: 취소선 표시
								subTaskItemBinding.tvTaskName.strikeEnabled(true)
								subTaskItemBinding.tvTaskName.setTextColor(ContextCompat.getColor(context, R.color.task_complete_date_color))
							} else if( "3" == _item.getSTTS() ) {
								// 회색으로 표시
								subTaskItemBinding.tvTaskName.strikeEnabled(false)
								subTaskItemBinding.tvTaskName.setTextColor(ContextCompat.getColor(context, R.color.task_complete_date_color))
							} else {
								// 기본 색상
								subTaskItemBinding.tvTaskName.strikeEnabled(false)
								subTaskItemBinding.tvTaskName.setTextColor(ContextCompat.getColor(context, R.color.task_default_date_color))
							}

							subTaskListLayoutBinding.llSubTaskList.addView(subTaskItemBinding.root)
						}

						if( item.getSUBTASK_REC().size > 5 ) {
							//"더보기" 항목 추가
							val otheritem = LayoutInflater.from( context )
								.inflate( R.layout.sub_task_more_item, subTaskListLayoutBinding.llSubTaskList, false )

							subTaskListLayoutBinding.llSubTaskList.addView( otheritem )
						}

						subTaskListLayoutBinding.apply {
							// Shows the full sub-task count, not the capped number of rows.
							tvSubTaskCount.text = item.getSUBTASK_REC().size.toString()
							llSubTaskList.show()
							cdSubTaskList.hide()
							btnAddSubtask.hide()
						}
					}
				}
			} catch (e: Exception ) {
				PrintLog.printException( e )
				ErrorUtils.SendException( e )
			}
		}
	}

	fun updateSubTaskStatus(
		dataProvider: SubTaskDataProvider,
		subTaskAdapter: SubTaskListAdapter,
		status: String,
		position: Int,
		isSave: Boolean
	) {
		val subTaskItem = dataProvider.getItem(position) ?: return

		// Picking the current status does nothing: no save and no refresh.
		if (status == subTaskItem.getSTTS()) {
			return
		}

		if (isSave) {
			val confirmMessage = String.format(
				mContext.getString(R.string.POSTDETAIL_A_052),
				mContext.getString(R.string.POSTDETAIL_A_057)
			)

			SubTaskStatusUpdateAction(subTaskItem, status, subTaskAdapter, isSave, this).invoke()
		} else {
			// Unsaved change: only the in-memory item is updated, then the whole list is redrawn.
			subTaskItem.setSTTS(status)
			subTaskAdapter.notifyDataSetChanged()
		}
	}

	// 본문 항목 보기
	fun addContentView( item: ModifyPostEditItem, _postViewItem: PostViewItem ) {
		try {
			val inflater = LayoutInflater.from( mContext ).inflate(
					R.layout.post_detail_content_item,
					null
			)
			val text = inflater.findViewById<View>( R.id.tv_Content ) as TextView
			// The size is applied in raw pixels, taken from the stored text-size preference.
			text.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.getTextSize(mContext!!))
			text.setTextColor(ContextCompat.getColor(mContext, R.color.default_text_color_333333))
			var title = item.content

			val locationArray = ArrayList<HashMap<String, Boolean>>()
			// Fills locationArray as a side effect. It must run before the mention step, which
			// reads that array.
			val htmlTag = UIUtils.getHtmlTagWithHtmlTagLocationArray(title, locationArray)
			val mention = UIUtils.Mention.getSpannableMentionWithHashTag(mContext as Activity, htmlTag, locationArray, _postViewItem.getCOLABO_SRNO())

			// URL spans are applied first, then phone spans on top of the same text.
			val ssb = UIUtils.getUrlLinkSpannable(mContext, mention)
			text.text = UIUtils.getPhoneLinkSpannable(mContext, ssb)
			text.movementMethod = CustomLinkMovementMethod.getInstance()
			// Content is never truncated here.
			text.maxLines = Int.MAX_VALUE

			postViewBinding.llPostDetailContent.addView( inflater )
			text.setOnLongClickListener(longClickListener)
		} catch( e : Exception ) {
			PrintLog.printException( e )
		}
	}

	// 소켓으로 받은 수정 상태를 본문 형식에 맞춰 반영
	fun updatePostModifyStatus( statusItemForSocket: PostModifyStatusItem? ) {
		PrintLog.printErrorLog( "SOCKETMANAGER", "editors $statusItemForSocket" )
		// A null postItem or empty HTML content falls through to the plain-text renderer.
		if( !postItem?.getHTML_CNTN().isNullOrEmpty() ) {
			displayHtmlPostContent( statusItem = statusItemForSocket )
		} else {
			displayPostContent( statusItem = statusItemForSocket )
		}
	}

	// 게시물 삭제 요청
	fun requestDeletePost( function: () -> Unit, videoMeet: VideoMeet?, videoSrno: String? ) {
		try {
			val item = postItem
			if( item != null ) {
				// 상위 업무가 있는 하위 업무인 경우 상위 업무 기준으로 삭제
				val isSubTask = "Y" == item.getSUBTASK_YN() && item.getUP_LINK_TASK_REC().isNotNullOrEmpty()

				val colaboSrno: String?
				val colaboCommtSrno: String?
				if( isSubTask ) {
					// A sub-task with a parent is deleted through its first parent record. The
					// post's own numbers are still passed to PostData in the first two fields.
					val upLinkTask = item.getUP_LINK_TASK_REC().first()
					colaboSrno = upLinkTask.getCOLABO_SRNO()
					colaboCommtSrno = upLinkTask.getCOLABO_COMMT_SRNO()
				} else {
					colaboSrno = item.getCOLABO_SRNO()
					colaboCommtSrno = item.getCOLABO_COMMT_SRNO()
				}

				// Without a callback, nothing is deleted and nothing is reported.
				postViewLayoutCallback?.let { callback ->
					val postColaboSrno: String = item.getCOLABO_SRNO()
					val postColaboCommtSrno: String = item.getCOLABO_COMMT_SRNO()
					val repeatId = postDetailExtra?.Param?.getREPEAT_ID()
					// A repeat id is sent only in the IS_KRX or IS_KSFC builds and only when it is
					// non-empty. Otherwise null is sent.
					val deleteRepeatId = if( ( Conf.IS_KRX || Conf.IS_KSFC ) && repeatId.isNotNullOrEmpty() ) repeatId else null
					// A location is reported only in the IS_KSFC build, and only from the first
					// schedule record's location id. With no schedule record it is false.
					val hasLocation = if( Conf.IS_KSFC ) {
						if( item.getSCHD_REC()?.firstOrNull() != null ) {
							item.getSCHD_REC().first().getLOCATION_ID().isNotNullOrEmpty()
						} else {
							false
						}
					} else {
						false
					}

					callback.deletePost(
						PostData(
							postColaboSrno,
							postColaboCommtSrno,
							deleteRepeatId,
							colaboSrno,
							colaboCommtSrno,
							isSubTask,
							videoMeet,
							videoSrno,
							hasLocation
						)
					)
				}
			}
		} catch( e : Exception ) {
			PrintLog.printException( e )
		}
	}

	/**
	 * Empty until a date is picked, then holds yyyyMMddHHmm.
	 */
	private var startDate : String = ""
	private var endDate : String = ""

	fun showTaskDatePickerDialog(
		binding: CommPostViewLayoutTaskDetailBinding,
		isStartDate: Boolean = true,
		isSave: Boolean
	) {
		var defaultDate = ""
		if (isStartDate) {
			if( startDate.isNotNullOrEmpty() ) {
				defaultDate = startDate
			}
		} else {
			if( endDate.isNotNullOrEmpty() ) {
				defaultDate = endDate
			}
		}

		// Falls back to today's date when nothing valid was stored. Only the first 8 characters
		// (yyyyMMdd) of the current date-time are kept, so the picker then opens without time
		// fields.
		if (TextUtils.isEmpty(defaultDate) || defaultDate.length < 8) {
			val currDate = Convert.ComDate.currDateTime()
			defaultDate = currDate.substring(0, 8)
		}

		val onDatePickListener = object : CustomDatePicker.OnDatePickListener {
			override fun onDatePick(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
				// The picker's month is zero-based, so 1 is added. The stored value is always 12
				// digits (yyyyMMddHHmm), so reopening the same field passes length > 8 and shows
				// the time fields too.
				val pickedDate = String.format(Locale.getDefault(), "%04d%02d%02d%02d%02d", year, month + 1, day, hour, minute)
				val displayDate = String.format(Locale.getDefault(), "%04d.%02d.%02d", year, month + 1, day)
				if (isStartDate) {
					startDate = pickedDate
					binding.tvStartDate.text = displayDate
				} else {
					endDate = pickedDate
					binding.tvEndDate.text = displayDate
				}
			}
		}

		val datePicker: CustomDatePicker =
			createDatePicker(defaultDate, defaultDate.length > 8, onDatePickListener)
		val activity = mContext as FragmentActivity?

		activity?.let {
			datePicker.show( it.supportFragmentManager )
		}
	}

	fun createDatePicker(
		yyyymmddhhmm: String,
		hasTime: Boolean,
		datePickListener: CustomDatePicker.OnDatePickListener?
	): CustomDatePicker {
		return CustomDatePicker.Builder(hasTime = hasTime, datePickListener = datePickListener)
			.setDate(yyyymmddhhmm)
			.create()
	}

	private lateinit var longClickListener: View.OnLongClickListener

	/**
	 * Context 저장
	 * */
	private val mContext = context
}
