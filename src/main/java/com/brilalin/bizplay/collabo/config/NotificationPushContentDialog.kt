/*
 * Shows a bottom sheet for picking a PushContentOnType (ALL, USER_ONLY or HIDE) and hands the pick
 * to the supplied callback. The initial radio check reflects previousSelect. The listener is
 * attached after that check, so opening the sheet does not report a change. When the user taps a
 * different button, its tag is turned into an enum value, passed on, and the dialog closes.
 */
package com.brilalin.bizplay.collabo.config

import android.content.Context
import android.widget.RadioButton
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brilalin.bizplay.collabo.databinding.NotificationPushContentDialogBinding

class NotificationPushContentDialog(
    context: Context,
    previousSelect: RenewalConfigNotificationSettingFragment.PushContentOnType,
    selectNotificationPopup: (RenewalConfigNotificationSettingFragment.PushContentOnType) -> Unit): BottomSheetDialog(context) {
    lateinit var binding: NotificationPushContentDialogBinding

    init {
        binding = NotificationPushContentDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Failures while applying the stored choice are caught, so the sheet still shows, possibly
        // with nothing checked.
        runCatching {
            when (previousSelect) {
                RenewalConfigNotificationSettingFragment.PushContentOnType.ALL -> {
                    binding.rgNotiPopup.check(binding.rbAll.id)

                }

                RenewalConfigNotificationSettingFragment.PushContentOnType.USER_ONLY -> {
                    binding.rgNotiPopup.check(binding.rbUserOnly.id)
                }

                RenewalConfigNotificationSettingFragment.PushContentOnType.HIDE -> {
                    binding.rgNotiPopup.check(binding.rbHide.id)
                }
            }
        }
        binding.rgNotiPopup.setOnCheckedChangeListener {  group, i ->
            runCatching {
                // The comparison uses the group's checkedRadioButtonId; a missing match or a
                // missing tag leaves the callback uncalled.
                val selectedRadioButton = binding.rgNotiPopup.children.filterIsInstance<RadioButton>().firstOrNull { it.id == group.checkedRadioButtonId }
                selectedRadioButton?.tag?.let {
                    // The tag's string form is looked up, and a null result silently skips the
                    // callback; dismiss still runs whether or not a value was reported.
                    RenewalConfigNotificationSettingFragment.PushContentOnType.getPushContentOnTypeStrOfClass(it.toString())?.let { popupValue ->
                        selectNotificationPopup(popupValue)
                    }
                }
                this@NotificationPushContentDialog.dismiss()
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // With skipCollapsed set and the state forced to EXPANDED, every option is visible at once
        // and a downward drag hides the sheet instead of half-collapsing it.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showDialog(){
        this@NotificationPushContentDialog.show()
    }
}
