/*
 * Supplies the ViewModelStore for the DetailViewFragment view model by reading it from an owner
 * held behind a Lazy, so the owner is looked up only when the store is asked for.
 */
package com.brilalin.bizplay.collabo.content.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/**
 * [DetailViewFragment]의 view model 생성에 쓰이는 콜백으로, owner의 [ViewModelStore]를 돌려준다
 */
class DetailViewFragmentViewModelLambda8(private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0),
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the Lazy owner here, not when this callback is built.
        return ownerDelegate.value.viewModelStore
    }
}
