/*
 * Acts on the result of a plan check. A true value lets the fragment go on with the pending
 * action. A false value opens the restriction screen, passing an image, a title and a description
 * as intent extras under fixed string keys.
 */
package com.brilalin.bizplay.collabo.content.post

import android.content.Intent

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.UIUtils

import kotlinx.coroutines.flow.FlowCollector

private class UpgradeCheckCollector(private val fragment: PostDetailFragment):
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // The fragment's own proceedAfterUpgradeCheck decides what runs next. This collector
            // only gates on the boolean.
            fragment.proceedAfterUpgradeCheck()
        } else {
            // Feature not available on the current plan: show the upgrade restriction screen
            val intent = Intent(fragment.requireContext(), RestrictionActivity::class.java)
            intent.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
            intent.putExtra("RESTRICTION_NAME", fragment.getString(R.string.UPGRADE_A_009))
            // The description extra is the value returned by UIUtils.setTextColorPartial for the
            // two upgrade strings and the color #216DD9. It is not a plain resource string.
            intent.putExtra(
                "RESTRICTION_DESCRIPTION",
                UIUtils.setTextColorPartial(
                    fragment.getString(R.string.UPGRADE_A_010),
                    fragment.getString(R.string.UPGRADE_A_011),
                    "#216DD9"
                )
            )
            fragment.startActivity(intent)
        }
    }
}
