/*
 * Picks the CreationExtras for building the DetailViewFragment view model: the producer's non-null
 * result comes first, then the owner's default extras, then empty extras.
 */
package com.brilalin.bizplay.collabo.content.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * [DetailViewFragment]의 view model 생성에 쓰이는 콜백으로, [CreationExtras]를 돌려준다
 */
class DetailViewFragmentViewModelLambda9(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0),
    kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        if (factoryPromise != null) {
            val extras = factoryPromise.invoke()
            // A non-null result returns at once, so the owner Lazy is never read in that case.
            if (extras != null) return extras
        }
        // producer가 없거나 null을 주면 owner의 기본 extras를 쓴다
        val owner = ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory gets
        // CreationExtras.Empty.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
