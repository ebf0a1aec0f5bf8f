/*
 * Relays String values through one shared instance: sendData pushes each value into a
 * PublishSubject, and toObservable hands out that same subject for subscribers.
 */
package com.brilalin.bizplay.collabo.eventbus.posturl

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Fragment 안에서 recyclerView의 아이템에서 발생하는 클릭이벤트
 */

class PostUrlLinkClickEventBus {

    companion object {
        private var instance: PostUrlLinkClickEventBus? = null

        fun getInstance(): PostUrlLinkClickEventBus {
            if (instance == null)
                instance = PostUrlLinkClickEventBus()

            return instance!!
        }
    }
    /**
     * A PublishSubject keeps no history, so subscribers get only values sent after they subscribe,
     * and values sent with no subscriber are dropped.
     */
    private val subject: Subject<String> by lazy {
        PublishSubject.create<String>()
    }

    fun sendData(value: String) {
        subject.onNext(value)
    }

    fun toObservable(): Observable<String> {
        return subject
    }
}
