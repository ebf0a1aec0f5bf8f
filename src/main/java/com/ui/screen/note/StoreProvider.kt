/*
 * Exposes the activity's ViewModelStore as a lambda, reading it on each invoke.
 */
package com.ui.screen.note

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
