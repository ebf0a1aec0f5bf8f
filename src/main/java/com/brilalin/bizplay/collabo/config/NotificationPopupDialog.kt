/*
 * Shows a bottom sheet of radio buttons for picking a PushScreenOnType and reports the user's pick
 * through the callback. The constructor inflates the layout and checks the button that matches
 * previousSelect. It attaches the change listener only after that, so the preselection neither
 * fires the callback nor closes the sheet. A later tap turns the checked button's tag back into an
 * enum value, passes it to the callback and dismisses the dialog.
 */
package com.brilalin.bizplay.collabo.config

import android.content.Context
import android.widget.RadioButton
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brilalin.bizplay.collabo.databinding.NotificationPopupDialogBinding

class NotificationPopupDialog(
    context: Context,
    previousSelect: RenewalConfigNotificationSettingFragment.PushScreenOnType,
    selectNotificationPopup: (RenewalConfigNotificationSettingFragment.PushScreenOnType) -> Unit): BottomSheetDialog(context) {
    lateinit var binding: NotificationPopupDialogBinding

    init {
        binding = NotificationPopupDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any exception thrown while checking the initial button is caught and dropped, and the
        // sheet then opens with no button selected.
        runCatching {
            when (previousSelect) {
                RenewalConfigNotificationSettingFragment.PushScreenOnType.ALWAYS -> {
                    binding.rgNotiPopup.check(binding.rbAlways.id)

                }

                RenewalConfigNotificationSettingFragment.PushScreenOnType.SCREEN_OPTIONAL -> {
                    binding.rgNotiPopup.check(binding.rbScreenOff.id)
                }

                RenewalConfigNotificationSettingFragment.PushScreenOnType.NOT_USE -> {
                    binding.rgNotiPopup.check(binding.rbDisable.id)
                }
            }
        }
        binding.rgNotiPopup.setOnCheckedChangeListener {  group, i ->
            runCatching {
                // The checked button is found by matching ids among the group's direct children;
                // if no button matches or it has no tag, the callback is skipped.
                val selectedRadioButton = binding.rgNotiPopup.children.filterIsInstance<RadioButton>().firstOrNull { it.id == group.checkedRadioButtonId }
                selectedRadioButton?.tag?.let {
                    // A tag string that maps to no type gives null, so nothing is reported, but
                    // the sheet is still dismissed below.
                    RenewalConfigNotificationSettingFragment.PushScreenOnType.getPushScreenOnTypeStrOfClass(it.toString())?.let { popupValue ->
                        selectNotificationPopup(popupValue)
                    }
                }
                this@NotificationPopupDialog.dismiss()
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Skipping the collapsed state and forcing EXPANDED makes the sheet open at full height
        // instead of peeking.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showDialog(){
        this@NotificationPopupDialog.show()
    }
}
