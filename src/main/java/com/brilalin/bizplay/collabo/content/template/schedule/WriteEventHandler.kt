package com.brilalin.bizplay.collabo.content.template.schedule

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101
import com.brilalin.bizplay.collabo.eventbus.TemporaryPostEventBus
import com.brilalin.sws.comm.util.isNotNullOrBlank

internal suspend inline fun handleWriteEvent(contentFragment: WriteSchedule3Fragment, event: WriteEvent) {
	when(event){
		is WriteEvent.Create -> {
			// The toast is shown before the broadcast and finish, while the activity is still
			// alive.
			if (contentFragment.viewModel.editorState is EditorState.Copy || contentFragment.viewModel.editorState == EditorState.Share) {
				(contentFragment.requireActivity() as BaseActivity).showToastMessage(contentFragment.getString(R.string.WPOST_A_017))
			}
			// The casts assume res holds a String and C101 data. A wrong type throws
			// ClassCastException.
			if (contentFragment.requireActivity() is BaseActivity) {
				(contentFragment.requireActivity() as BaseActivity).sendBroadcastPostDataChanged(
					contentFragment.requireActivity(),
					event.res.first as String,
					(event.res.second as ResponseColabo2CommtC101.ResponseColabo2CommtC101Data).colaboSrno,
					(event.res.second as ResponseColabo2CommtC101.ResponseColabo2CommtC101Data).colaboCommtSrno)
			}
			// Only a post started from a temporary draft notifies the temporary post list.
			if( contentFragment.temporaryViewModel.temporarySrno.isNotNullOrBlank() ){
				TemporaryPostEventBus.sendTemporaryPostUpdateEvent()
			}

			// setResult must come before finish or the caller will not receive RESULT_OK.
			contentFragment.requireActivity().setResult(Activity.RESULT_OK)
			contentFragment.requireActivity().finish()
		}
		is WriteEvent.Update -> {
			// HEC calendar sync runs only when that function is deployed.
			if(contentFragment.viewModel.funcDeployList.HEC_SEND_SCHD.isNotNullOrBlank()) {
				contentFragment.saveHecCalendar()
			}

			if (contentFragment.requireActivity() is BaseActivity) {
				(contentFragment.requireActivity() as BaseActivity).sendBroadcastPostDataChanged(
					contentFragment.requireActivity(),
					event.res.first as String,
					contentFragment.viewModel.colaboSrno,
					contentFragment.mExtrasDetailView.Param.collaboCommtSrNo)
			}

			// No result is set on update, so the caller gets the default result.
			contentFragment.requireActivity().finish()
		}
		is WriteEvent.Error -> {
			UIUtils.CollaboToast.makeText(contentFragment.requireContext(), R.string.TOAST_A_018, Toast.LENGTH_SHORT).show()
		}
		is WriteEvent.FinishSaveRoutinePost -> {
			contentFragment.showToast(contentFragment.getString(R.string.ROUTINE_A_099))
			// The extra flag tells the caller a routine post was created.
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
	}
}
