/*
 * Wraps a fragment, a result reference and a key as a no-argument function that forwards them to
 * ConfigSettingFragment.applyServerSelection.
 */
package com.brilalin.bizplay.collabo.config

import kotlin.jvm.internal.Ref

class ServerSelectionAction(
    @JvmField val fragment: ConfigSettingFragment,
    @JvmField val resultRef: Ref.ObjectRef<*>,
    @JvmField val key: String
) : () -> Any? {
    override fun invoke(): Any? {
        return ConfigSettingFragment.applyServerSelection(fragment, resultRef, key)
    }
}
