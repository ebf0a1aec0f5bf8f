/*
 * Returns the activity's default ViewModel factory each time it is invoked, for use as a
 * factory-producer function.
 */
package com.brilalin.bizplay.collabo.comm.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
