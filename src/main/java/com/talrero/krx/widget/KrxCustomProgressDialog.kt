/*
 * Shows a translucent, dimmed, non-cancelable dialog whose layout is data-bound to a
 * KrxRecordViewModel, so its views follow that model while the given activity's lifecycle is
 * active. Callers construct it and call showDialog, and the cancel icon is the only exit the code
 * provides, running cancelCallback before dismissing.
 */
package com.talrero.krx.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.databinding.DataBindingUtil
import com.talrero.krx.voicerecord.KrxRecordViewModel
import com.morningmate.flow.R
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.databinding.DialogProgressViewBinding

class KrxCustomProgressDialog(
    private val activity: BaseActivity,
    private val krxRecordViewModel: KrxRecordViewModel,
    private val cancelCallback: () -> Unit
) : ComponentDialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
    private var binding: DialogProgressViewBinding? = null

    fun showDialog() {
        binding =
            DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.dialog_progress_view, null, false))
        // DataBindingUtil.bind gives null when the inflated view has no data binding, and then no
        // content view is set here.
        if (binding != null) {
            binding?.recorderViewModel = krxRecordViewModel
            // Without a lifecycle owner, LiveData expressions in the layout would not refresh
            // after this first pass.
            binding?.lifecycleOwner = activity
            binding?.executePendingBindings()
            binding?.ivCancel?.setOnClickListener {
                cancelCallback()
                dismiss()
            }

            setContentView(binding!!.root)
        }

        window?.apply {
            this.attributes.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dimAmount = 0.5f
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }.let {
                attributes = it
            }
        }
        show()
        // Applied after show, so back presses and outside touches cannot close the dialog and only
        // the cancel icon does.
        setCancelable(false)
    }
}
