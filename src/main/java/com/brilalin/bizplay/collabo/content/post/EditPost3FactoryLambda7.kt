/*
 * Returns the activity's default ViewModelProvider.Factory, read from the activity each time it is
 * invoked.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class EditPost3FactoryLambda7(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
