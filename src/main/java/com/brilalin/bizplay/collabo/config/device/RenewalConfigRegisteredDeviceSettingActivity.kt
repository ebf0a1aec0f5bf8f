/*
 * Shows the devices registered for the account, with the current device in its own block and other
 * devices in a list whose rows can be removed after the user confirms in a dialog. onCreate builds
 * the binding, toolbar and adapter first, then subscribes to the view model's LiveData, so the
 * observer callbacks can always use the binding. A confirmed delete sends a RemoveDevice event
 * carrying the device id to the view model.
 */
package com.brilalin.bizplay.collabo.config.device

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.custom.library.ui.SwipeBack.SizeLogger
import com.domain.entity.user.AccessDevice
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.applySimpleToolbar
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.databinding.RenewalConfigRegistedDeviceBinding
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RenewalConfigRegisteredDeviceSettingActivity : com.brilalin.bizplay.collabo.config.device.Hilt_RenewalConfigRegisteredDeviceSettingActivity() {
    val viewModel : RegisteredDeviceSettingViewModel by viewModels()

    lateinit var binding : RenewalConfigRegistedDeviceBinding

    /**
     * Created with the activity, before the binding exists; each row's delete action calls
     * onDeleteAccessDeviceClick with that device's id and name.
     */
    val accessDeviceListAdapter = AccessDeviceListAdapter(::onDeleteAccessDeviceClick)

    /**
     * Nothing is sent here: the device name is prefixed to the prompt text, and only the positive
     * button leads to removal.
     */
    fun onDeleteAccessDeviceClick(deviceId : String, deviceNm : String) {
        MaterialDialog
            .Builder(this@RenewalConfigRegisteredDeviceSettingActivity)
            .content(deviceNm + getString(R.string.SETTING_A_081))
            .positiveText(R.string.ANOT_A_001)
            .onPositive { dialog, _ ->
                onRemoveDeviceConfirmed(deviceId, dialog)
            }
            .negativeText(R.string.ANOT_A_002)
            .show()
    }

    /**
     * Only the id goes into the event; the name was needed just for the prompt.
     */
    private fun onRemoveDeviceConfirmed(deviceId : String, dialogIntf: MaterialDialog) {
        viewModel.setEvent(
            RegisteredDeviceSettingViewModelEvent.RemoveDevice(deviceId)
        )
    }

    private fun initView () {
        // Sets the content view and the lateinit binding that every later step uses;
        // lifecycleOwner lets layout expressions follow viewState.
        binding = DataBindingUtil.setContentView(this, R.layout.renewal_config_registed_device)
        binding.lifecycleOwner = this
        binding.viewState = viewModel.viewState
        binding.simpleToolbar.applySimpleToolbar(
            info = BaseContentFragment.ToolbarInfo(
                BaseContentFragment.ToolbarType.Normal,
                getString(R.string.SETTING_A_077)
            )
        )
        binding
            .simpleToolbar
            .rlBack
            .setOnClickListener(::onBackClick)

        binding.rvDeviceContainer.adapter = accessDeviceListAdapter

    }

    /**
     * Must run after initView, since both callbacks write to the binding.
     */
    fun observeViewModel() {
        viewModel
            .viewState
            .otherDeviceList
            .observe(this, ::showOtherDevices)

        viewModel
            .viewState
            .currentDeviceInfo
            .observe(this, ::showCurrentDevice)
    }

    private fun showOtherDevices(devices : List<AccessDevice>) {
        // A null or empty list hides the whole other-devices section, but the list is still
        // submitted so the adapter shows no stale rows.
        binding.llAnotherDeviceContainer.visibility = when(devices.isNotNullOrEmpty()) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        SizeLogger.log("AccessDevices Size ", devices.size, "LMH")
        accessDeviceListAdapter.submitList(devices)

    }

    private fun showCurrentDevice(device : AccessDevice?) {
        binding.currentDeviceContainer.visibility = when(device) {
            null -> View.GONE
            else -> View.VISIBLE
        }

        // When the value is null, the block is hidden and its previous contents are left as they
        // were.
        device ?: return

        binding.layoutDeviceView.setDeviceInfo(device)
    }

    private fun onBackClick(view: View) {
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observeViewModel()
    }
}
