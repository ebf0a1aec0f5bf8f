/*
 * Returns the activity's default ViewModel provider factory, looked up again each time it is
 * invoked.
 */
package com.brilalin.bizplay.collabo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FlowIntroduceFactoryProviderSecond(private val activity: ComponentActivity,) : () -> ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
