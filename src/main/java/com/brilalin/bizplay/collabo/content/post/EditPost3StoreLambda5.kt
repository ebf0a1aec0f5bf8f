/*
 * Returns the activity's ViewModelStore, read from the activity on each call.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EditPost3StoreLambda5(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
