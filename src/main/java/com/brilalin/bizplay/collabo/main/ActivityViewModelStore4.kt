/*
 * Hands out the given activity's ViewModelStore each time the function is called.
 */
package com.brilalin.bizplay.collabo.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore4(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
