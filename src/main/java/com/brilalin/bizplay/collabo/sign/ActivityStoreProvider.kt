/*
 * Returns the activity's ViewModelStore on each call, so view models resolved through it are kept
 * in that activity's store.
 */
package com.brilalin.bizplay.collabo.sign

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

private class ActivityStoreProvider(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0),
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
