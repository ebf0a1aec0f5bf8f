/*
 * Shows a screen with a text input and an upload button backed by ContactAdminViewModel, and
 * closes itself once the view model reports success. onCreate binds the layout to the view model,
 * sets up the toolbar, click listeners and keyboard, and then starts collecting the view model's
 * state flow. Loading states show or hide a progress overlay. Success shows a toast, hides the
 * keyboard and finishes the activity.
 */
package com.brilalin.bizplay.collabo.contactadmin

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.applyHasStatusBarLayout
import com.brilalin.bizplay.collabo.applySimpleToolbar
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.contactadmin.data.ContactAdminState
import com.brilalin.bizplay.collabo.contactadmin.viewmodel.ContactAdminViewModel
import com.brilalin.bizplay.collabo.databinding.ActivityContactAdminBinding
import com.brilalin.bizplay.collabo.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector

@HasStatusBarLayout
@AndroidEntryPoint
class ContactAdminActivity: Hilt_ContactAdminActivity(){
    private val contactAdminViewModel by viewModels<ContactAdminViewModel>()
    lateinit var binding: ActivityContactAdminBinding

    fun getViewModel(): ContactAdminViewModel = contactAdminViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_admin)
        // Setting a lifecycle owner lets the layout's bound expressions observe lifecycle-aware
        // values from the view model.
        binding.lifecycleOwner = this
        binding.viewModel = getViewModel()
        setContentView(binding.root)
        initView()
        initObserver()

    }

    private fun initObserver() {
        repeatOnStarted {
            getViewModel().contactAdminState.collect(ContactAdminStateCollector())
        }
        observingGlobalErrorMessage(getViewModel())
    }

    /**
     * This is an inner class so it can reach the activity's binding, context and finish().
     */
    private inner class ContactAdminStateCollector: FlowCollector<ContactAdminState> {
        override suspend fun emit(value: ContactAdminState) {
            value.handleState()
        }

        suspend fun ContactAdminState.handleState() {
            when(this) {
                is ContactAdminState.Loading -> {
                    // The loading flag picks the overlay's visibility; GONE removes the overlay
                    // from layout entirely instead of only hiding it.
                    binding.clProgressbar.visibility = if(loading) View.VISIBLE else View.GONE
                }
                // Success is compared as a single object rather than type-checked, so it carries
                // no data.
                ContactAdminState.Success -> {
                    UIUtils.CollaboToast.makeText(this@ContactAdminActivity, R.string.HOME_A_122, Toast.LENGTH_SHORT).show()
                    this@ContactAdminActivity.hideKeyboard()
                    finish()
                }
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }


    private fun onUploadClick(view: View) {
        getViewModel().upload()
    }

    private fun initView() {
        // The view model's isAdmin flag picks one of two string resources for the toolbar title.
        val title = if (getViewModel().isAdmin){
            this.getString(R.string.HOME_A_117)
        } else {
            this.getString(R.string.HOME_A_119)
        }
        binding.simpleToolbar.applyHasStatusBarLayout()
        binding.simpleToolbar.applySimpleToolbar(
            BaseContentFragment.ToolbarInfo(
                BaseContentFragment.ToolbarType.Normal, title
            )
        )
        binding.simpleToolbar.rlBack.setOnClickListener { onBackClick(it) }

        binding.clUpload.setOnClickListener { onUploadClick(it) }

        // The keyboard is raised on etInput while the screen is being set up, so the input is
        // ready for typing.
        UIUtils.showKeyboard(this@ContactAdminActivity, binding.etInput)
    }

    companion object {
        /**
         * This is the key for an intent extra; this class never reads it.
         */
        const val INTENT_EXTRA_IS_ADMIN = "INTENT_EXTRA_IS_ADMIN"
    }
}
