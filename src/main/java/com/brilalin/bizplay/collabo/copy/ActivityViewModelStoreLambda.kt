/*
 * Hands a fragment its host activity's ViewModelStore, so ViewModels obtained through it are
 * shared with the activity and its fragments.
 */
package com.brilalin.bizplay.collabo.copy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreLambda(private val thisActivityViewModels : Fragment) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.thisActivityViewModels.requireActivity().viewModelStore
    }
}
