package com.brilalin.bizplay.collabo.config

import android.view.View
import kotlin.jvm.internal.Intrinsics

/**
 * 프래그먼트와 뷰의 null 여부를 확인한 뒤 클릭 처리를 프래그먼트에 넘기는 헬퍼.
 */
object ViewClickDispatcher {
    @JvmStatic
    fun dispatchViewClick(
        fragment: ConfigNotificationSettingFragment?,
        key: String,
        buttonView: View?,
        imageView: View
    ) {
        // Throws if fragment is null, naming it with key.
        Intrinsics.checkNotNullParameter(fragment, key)
        // Throws if buttonView is null. Only imageView is passed on.
        Intrinsics.checkNotNull(buttonView)
        fragment!!.onViewClick(imageView)
    }
}
