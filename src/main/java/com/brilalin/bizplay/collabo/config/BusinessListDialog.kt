package com.brilalin.bizplay.collabo.config

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.config.model.ResponseKrxActGetEmplInfmR01.ResponseKrxActGetEmplInfmData

/**
 * Lists the contact lines of a business card (office phones, mobile, e-mail) and hands the link of
 * the chosen line (tel: / mailto:) to action. The dialog shows as soon as it is built; lines with
 * no value are left out.
 */
class BusinessListDialog(
    context: Context,
    items: List<ResponseKrxActGetEmplInfmData>,
    action: (String) -> Unit
) {
    /**
     * Per item the order is office phone, second office phone, mobile, e-mail. The label is the
     * raw value, and the link adds the scheme.
     */
    private val lines: List<Pair<String, String>> = items.flatMap { item ->
        listOfNotNull(
            item.empTel?.takeIf { it.isNotBlank() }?.let { it to "tel:$it" },
            item.empTel2?.takeIf { it.isNotBlank() }?.let { it to "tel:$it" },
            item.clphNo?.takeIf { it.isNotBlank() }?.let { it to "tel:$it" },
            item.eml?.takeIf { it.isNotBlank() }?.let { it to "mailto:$it" },
        )
    }

    init {
        // With no usable line, no dialog appears and action is never called.
        if (lines.isNotEmpty()) {
            MaterialDialog.Builder(context)
                .items(lines.map { it.first })
                .itemsCallback { _, _, position, _ -> action(lines[position].second) }
                .show()
        }
    }
}
