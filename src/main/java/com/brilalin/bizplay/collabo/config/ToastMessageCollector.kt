/*
 * Shows every string emitted by a flow as a short toast on the config fragment, which must be
 * attached because requireContext is used.
 */
package com.brilalin.bizplay.collabo.config

import android.widget.Toast
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import kotlinx.coroutines.flow.FlowCollector

internal class ToastMessageCollector(
    private val fragment: ConfigFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        showToast(value)
    }

    private fun showToast(message: String) {
        UIUtils.CollaboToast.makeText(
            fragment.requireContext(),
            message,
            Toast.LENGTH_SHORT
        ).show()
    }
}
