package com.brilalin.bizplay.collabo.content.detail

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * [DetailViewFragment]의 view model 생성에 쓰이는 콜백으로, fragment 자신을 owner로 돌려준다
 */
class DetailViewFragmentViewModelLambda6(private val fragment: Fragment): Lambda<Fragment>(0),
    kotlin.jvm.functions.Function0<androidx.fragment.app.Fragment> {
    /**
     * Returns the same fragment on every call, so that fragment's own view model store is the
     * scope.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
