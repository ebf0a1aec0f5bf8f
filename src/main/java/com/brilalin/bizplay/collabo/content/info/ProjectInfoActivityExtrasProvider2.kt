/*
 * Yields creation extras from the optional producer if present, else the activity's default extras
 * reached through the fragment.
 */
package com.brilalin.bizplay.collabo.content.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ProjectInfoActivityExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
