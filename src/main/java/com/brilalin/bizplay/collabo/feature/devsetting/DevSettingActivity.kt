/*
 * Shows the developer settings as a vertical list with dividers and turns each row tap into a view
 * model update. The view model's settings flow feeds the adapter while the screen is at least
 * started. A tap asks for the opposite of the row's current flag, and the new value reaches the
 * list through that same flow rather than being set here.
 */
package com.brilalin.bizplay.collabo.feature.devsetting

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilalin.bizplay.collabo.feature.devsetting.databinding.ActivityDevSettingBinding
import com.brilalin.bizplay.collabo.feature.devsetting.R
import core.model.DeveloperSettings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DevSettingActivity : Hilt_DevSettingActivity() {

    private val viewModel: DevSettingViewModel by viewModels()
    private lateinit var binding: ActivityDevSettingBinding
    lateinit var adapter: DevSettingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, ahead of any content being set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dev_setting)
        setContentView(binding.root)
        // initView assigns the lateinit adapter that the collector in initObserver writes to, so
        // it must be set before any list is emitted.
        initView()
        initObserver()
    }

    private fun initObserver() {
        lifecycleScope.launch {
            viewModel.settings
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { adapter.submitList(it.toList()) }
        }
    }

    /**
     * Requests the inverse of the tapped row's flag; for example, a row with isEnabled = true
     * calls the matching update with false.
     */
    private fun onSettingToggled(activity: DevSettingActivity, settings: DeveloperSettings) {
        when (settings.type){
            DeveloperSettings.TYPE.LOG_ENABLE -> activity.viewModel.updateLogEnable(!settings.isEnabled)
            DeveloperSettings.TYPE.EDITOR_LOG_ENABLE -> activity.viewModel.updateEditorLogEnable(!settings.isEnabled)
            DeveloperSettings.TYPE.GALLERY_EDIT_ENABLE -> activity.viewModel.updateGalleryEditEnable(!settings.isEnabled)
        }
    }

    private fun initView() {
        // The row callback passes the tapped DeveloperSettings to onSettingToggled.
        adapter = DevSettingAdapter { settings ->
            onSettingToggled(this, settings)
        }

        binding.apply {
            rvContents.layoutManager = LinearLayoutManager(this@DevSettingActivity)
            rvContents.addItemDecoration(
                DividerItemDecoration(
                    this@DevSettingActivity,
                    DividerItemDecoration.VERTICAL
                )
            )
            rvContents.adapter = adapter
        }
    }

}
