/*
 * Hands back the activity's ViewModelStore on each call, scoping the ViewModels it holds to that
 * activity.
 */
package com.brilalin.bizplay.collabo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FlowIntroduceStoreProviderSecond(private val activity: ComponentActivity,) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
