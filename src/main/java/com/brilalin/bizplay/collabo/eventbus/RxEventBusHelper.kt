/*
 * Holds one app-wide publish subject and one behavior subject, each built on first access through
 * lazy and shared by every bus object. Senders push any object in, and observers get an Observable
 * filtered with ofType, so a packet's class decides who receives it.
 */
package com.brilalin.bizplay.collabo.eventbus

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object RxEventBusHelper {

    val publishSubject = lazy {
        createPublishSubjectLazy()
    }
    private fun createPublishSubjectLazy() = PublishSubject.create<Any>()
    /**
     * Returns a new subject that is separate from the shared one.
     */
    fun createPublishSubject() = PublishSubject.create<Any>()

    val behaviorSubject = lazy {
        createBehaviorSubjectLazy()
    }
    private fun createBehaviorSubjectLazy() = BehaviorSubject.create<Any>()
    fun createBehaviorSubject() = BehaviorSubject.create<Any>()

    /**
     * Only current subscribers get the event, because a PublishSubject keeps nothing for later
     * ones.
     */
    fun publishSend(eventPacket: Any) {
        getPublishSubject().onNext(eventPacket)
    }

    fun behaviorSend(eventPacket: Any) {
        getBehaviorSubject().onNext(eventPacket)
    }

    private fun getPublishSubject(): Subject<Any> {
        return publishSubject.value
    }

    private fun getBehaviorSubject(): Subject<Any> {
        return behaviorSubject.value
    }

    fun <T> observeToPublish(eventType: Class<T>) : Observable<T> {
        return getPublishSubject().ofType(eventType)
    }

    fun <T> observeToBehavior(eventType: Class<T>) : Observable<T> {
        return getBehaviorSubject().ofType(eventType)
    }

    /**
     * Replaces the behavior subject's cached last value with a plain Any, which no typed observer
     * matches.
     */
    fun clear() {
        getBehaviorSubject().onNext(Any())
    }
}
