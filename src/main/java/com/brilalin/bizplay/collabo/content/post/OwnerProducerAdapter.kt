package com.brilalin.bizplay.collabo.content.post

import androidx.lifecycle.ViewModelStoreOwner

/**
 * @param ownerProducer - ViewModelStoreOwner 를 생성하는 람다 함수
 *
 * invoke 를 override 하여 함수 타입으로 사용할 수 있도록 만든 클래스이다.
 */
class OwnerProducerAdapter(
    private val ownerProducer : () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls ownerProducer anew each time, so no owner is cached here.
     */
    override fun invoke(): ViewModelStoreOwner  = ownerProducer()
}
