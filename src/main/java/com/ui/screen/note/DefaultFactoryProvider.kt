/*
 * Wraps the activity's default ViewModel factory as a lambda, reading it again on each invoke
 * call.
 */
package com.ui.screen.note

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
