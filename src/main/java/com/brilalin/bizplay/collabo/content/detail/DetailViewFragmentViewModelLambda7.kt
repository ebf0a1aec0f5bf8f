package com.brilalin.bizplay.collabo.content.detail

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * [DetailViewFragment]의 view model 생성에 쓰이는 콜백으로, owner producer가 만든 [ViewModelStoreOwner]를 돌려준다
 */
class DetailViewFragmentViewModelLambda7(private val ownerProducer: () -> (ViewModelStoreOwner)): Lambda<ViewModelStoreOwner>(0),
    kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    /**
     * Calls the producer on every invoke with no caching, so any reuse of one owner relies on the
     * caller wrapping this in a Lazy.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
