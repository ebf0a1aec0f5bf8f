/*
 * Turns WriteEvent results from saving a schedule into UI actions: toasts, broadcasts, activity
 * results and finishing the activity. The inline handleWriteEvent serves WriteSchedule3Fragment
 * and reads fragment and view model state directly. WriteEventHandler serves
 * WriteScheduleFragment; when Conf.IS_KSFC is on, it first sends InsertLocation, UpdateLocation or
 * DeleteLocation to the view model, each carrying the original event, and otherwise hands create
 * and update back to the fragment. Both show the same error toast and ignore unlisted event kinds.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.eventbus.TemporaryPostEventBus
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf

/**
 * Every branch except Error and HideProgress ends by calling finish on the host activity.
 */
internal suspend inline fun handleWriteEvent(contentFragment: WriteSchedule3Fragment, event: WriteEvent) {
	when(event){
		is WriteEvent.Create -> {
			// Copy and Share editor states get an extra WPOST_A_017 toast before the normal create
			// flow; other states skip it.
			if (contentFragment.viewModel.editorState is EditorState.Copy || contentFragment.viewModel.editorState == EditorState.Share) {
				(contentFragment.requireActivity() as BaseActivity).showToastMessage(contentFragment.getString(R.string.WPOST_A_017))
			}
			// The broadcast goes out only if the host is a BaseActivity; it passes event.res.first
			// as is, plus the post and comment numbers from event.res.second.
			if (contentFragment.requireActivity() is BaseActivity) {
				(contentFragment.requireActivity() as BaseActivity).sendBroadcastPostDataChanged(
					contentFragment.requireActivity(),
					event.res.first,
					event.res.second.colaboSrno,
					event.res.second.colaboCommtSrno)
			}
			// Listeners are notified only when temporarySrno is non-blank.
			if( contentFragment.temporaryPostViewModel.temporarySrno.isNotNullOrBlank() ){
				TemporaryPostEventBus.sendTemporaryPostUpdateEvent()
			}

			// setResult has to run before finish for the caller to receive RESULT_OK.
			contentFragment.requireActivity().setResult(Activity.RESULT_OK)
			contentFragment.requireActivity().finish()
		}
		is WriteEvent.Update -> {
			// The HEC calendar save runs before the broadcast, and only when the HEC_SEND_SCHD
			// entry of funcDeployList is non-blank.
			if(contentFragment.viewModel.funcDeployList.HEC_SEND_SCHD.isNotNullOrBlank()) {
				contentFragment.saveHECCalendar()
			}

			// Unlike Create, the post and comment numbers come from the view model and the
			// detail-view extras, not from event.res.second.
			if (contentFragment.requireActivity() is BaseActivity) {
				(contentFragment.requireActivity() as BaseActivity).sendBroadcastPostDataChanged(
					contentFragment.requireActivity(),
					event.res.first,
					contentFragment.viewModel.colaboSrno,
					contentFragment.mExtrasDetailView.Param.collaboCommtSrNo)
			}

			// No setResult here, so the caller sees any result set earlier, or RESULT_CANCELED if
			// none was.
			contentFragment.requireActivity().finish()
		}
		is WriteEvent.Error -> {
			UIUtils.CollaboToast.makeText(contentFragment.requireContext(), R.string.TOAST_A_018, Toast.LENGTH_SHORT).show()
		}
		is WriteEvent.FinishSaveRoutinePost -> {
			contentFragment.showToast(contentFragment.getString(R.string.ROUTINE_A_099))
			// The boolean extra lets the caller tell a created routine post from an updated one,
			// which uses ROUTINE_POST_IS_MODIFY instead.
			contentFragment.requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("ROUTINE_POST_IS_CREATE", true))
			contentFragment.requireActivity().finish()
		}
		is WriteEvent.FinishUpdateRoutinePost -> {
			contentFragment.showToast(contentFragment.getString(R.string.ROUTINE_A_100))
			contentFragment.requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("ROUTINE_POST_IS_MODIFY", true))
			contentFragment.requireActivity().finish()
		}
		is WriteEvent.HideProgress -> {
			contentFragment.hideProgress()
		}
		else -> Unit
	}
}


/**
 * One instance is built per observe call in WriteEventObserver and kept for every event that call
 * collects.
 */
class WriteEventHandler(
    private val fragment: WriteScheduleFragment
) {
    suspend fun handle(event: WriteEvent) {
        when (event) {
            is WriteEvent.Create -> {
                // On this path handleCreateEvent is not called here; the event travels inside
                // InsertLocation instead.
                if (Conf.IS_KSFC && fragment.viewModel.hasCurrentLocation()) {
                    val data = event.res.second
                    // connKey is the comment number from the response; dates and subject are read
                    // from the fragment's current inputs.
                    fragment.viewModel.setEvent(
                        WriteScheduleViewModel.WriteScheduleViewModelEvent.InsertLocation(
                            connKey = data.colaboCommtSrno,
                            startDttm = fragment.formatScheduleDate(isStart = true),
                            endDttm = fragment.getEndDateTimeText(isFormatted = true),
                            subject = fragment.binding.etScheduleName.text.toString(),
                            writeEvent = event
                        )
                    )
                } else {
                    fragment.handleCreateEvent(event)
                }
            }
            is WriteEvent.Update -> {
                if (!Conf.IS_KSFC) {
                    fragment.handleUpdateEvent(event)
                } else {
                    // Null location ids become empty strings, so the cases below test emptiness
                    // only.
                    val originalLocationId =
                        fragment.postItem.scheduleRec.firstOrNull()?.LOCATION_ID ?: ""
                    val currentLocationId =
                        (fragment.viewModel.getViewState().currentLocationInfo.value)?.id ?: ""

                    // Example: original "" and current "A" inserts; "A" and "B" updates, and so do
                    // "A" and "A"; "A" and "" deletes; both empty falls through to a plain
                    // handleUpdateEvent.
                    when {
                        originalLocationId.isEmpty() && currentLocationId.isNotEmpty() -> {
                            val data = event.res.second
                            fragment.viewModel.setEvent(
                                WriteScheduleViewModel.WriteScheduleViewModelEvent.InsertLocation(
                                    connKey = data.colaboCommtSrno,
                                    startDttm = fragment.formatScheduleDate(isStart = true),
                                    endDttm = fragment.getEndDateTimeText(isFormatted = true),
                                    subject = fragment.binding.etScheduleName.text.toString(),
                                    writeEvent = event
                                )
                            )
                        }
                        originalLocationId.isNotEmpty() && currentLocationId.isNotEmpty() -> {
                            val data = event.res.second
                            fragment.viewModel.setEvent(
                                WriteScheduleViewModel.WriteScheduleViewModelEvent.UpdateLocation(
                                    connKey = data.colaboCommtSrno,
                                    startDttm = fragment.formatScheduleDate(isStart = true),
                                    endDttm = fragment.getEndDateTimeText(isFormatted = true),
                                    subject = fragment.binding.etScheduleName.text.toString(),
                                    writeEvent = event
                                )
                            )
                        }
                        // A delete needs only connKey and the event, with no dates or subject.
                        originalLocationId.isNotEmpty() && currentLocationId.isEmpty() -> {
                            val data = event.res.second
                            fragment.viewModel.setEvent(
                                WriteScheduleViewModel.WriteScheduleViewModelEvent.DeleteLocation(
                                    connKey = data.colaboCommtSrno,
                                    writeEvent = event
                                )
                            )
                        }
                        else -> {
                            fragment.handleUpdateEvent(event)
                        }
                    }
                }
            }
            is WriteEvent.Error -> {
                UIUtils.CollaboToast.makeText(
                    fragment.requireContext(),
                    R.string.TOAST_A_018,
                    Toast.LENGTH_SHORT
                ).show()
            }
            WriteEvent.HideProgress -> fragment.hideProgressNow()
            else -> Unit
        }
    }
}
