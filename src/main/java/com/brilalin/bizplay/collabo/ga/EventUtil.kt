/*
 * Sends analytics events to the Facebook app-events logger and to Firebase Analytics, both built
 * from Collabo.context. The log methods share lazy instances, each made on its first use and then
 * reused, so Collabo.context must be ready before the first log call.
 */
package com.brilalin.bizplay.collabo.ga

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.brilalin.bizplay.collabo.Collabo

object EventUtil {
	private val facebookLogger: Lazy<AppEventsLogger> = lazy { newFacebookLogger() }
	private val firebaseAnalytics: Lazy<FirebaseAnalytics> = lazy { newFirebaseAnalytics() }

	/**
	 * Unlike getFacebookLogger, the obtain and new methods build a new instance on each call
	 * instead of reusing the cached one.
	 */
	fun obtainFacebookLogger() = newFacebookLogger()
	fun obtainFirebaseAnalytics() = newFirebaseAnalytics()

	fun newFacebookLogger() = AppEventsLogger.newLogger(Collabo.context)
	fun newFirebaseAnalytics() = FirebaseAnalytics.getInstance(Collabo.context)

	fun getFacebookLogger() = facebookLogger.value
	fun getFirebaseAnalytics() = firebaseAnalytics.value

	//	페이스북 이벤트 호출
	@JvmOverloads
	fun logFBEvent(eventName: String, parameter: Bundle? = null) {
		getFacebookLogger()
			.logEvent(eventName, parameter)
	}
	//	구글 이벤트 호출
	@JvmOverloads
	fun logGAEvent(eventName: String, parameter: Bundle? = null) {
		getFirebaseAnalytics()
			.logEvent(eventName, parameter)
	}

	//	구글 유저 속성 저장
	@JvmOverloads
	fun logGASetUserProperty(propertyId : String, userId : String ) {
		getFirebaseAnalytics().setUserProperty(propertyId, userId)
	}
}
