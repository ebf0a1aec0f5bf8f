/*
 * Keeps one shared bus: sendData pushes a string into its subject, and every current subscriber of
 * toObservable receives it. Get the bus through getInstance.
 */
package core.data.eventbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Tells the screens that a request failed on the network or server side ("SERVER_FAIL" or the
 * failure message).
 */
class NetworkFailEventBus private constructor() {
    /**
     * Subscribers see only the strings sent after they subscribe, and serialization lets sendData
     * run from several threads.
     */
    private val subject: Subject<String> = createSubject()

    fun sendData(data: String) {
        subject.onNext(data)
    }

    fun toObservable(): Observable<String> = subject.hide()

    companion object {
        @JvmStatic
        fun createSubject(): Subject<String> = PublishSubject.create<String>().toSerialized()

        private val bus by lazy { NetworkFailEventBus() }

        @JvmStatic
        fun getInstance(): NetworkFailEventBus = bus
    }
}
