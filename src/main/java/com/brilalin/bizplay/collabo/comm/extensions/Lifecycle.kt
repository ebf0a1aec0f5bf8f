package com.brilalin.bizplay.collabo.comm.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.domain.entity.base.BaseSideEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 방출되는 Side Effect 데이터를 소비합니다.
 *
 * @param T 방출되는 사이드 이펙트 데이터 클래스
 * @param flow 수집할 [Flow] 데이터 입니다.
 * @param block flow의 방출된 데이터를 처리합니다. 보통 UI와 관련된 작업을 하게 됩니다.
 */
fun <T : BaseSideEffect> LifecycleOwner.collectSideEffect(
    flow: Flow<T>,
    block: suspend (T) -> Unit
) {
    // Owners that are neither an activity nor a fragment collect nothing.
    if (this is AppCompatActivity) {
        flow.flowWithLifecycle(lifecycle)
            .onEach {
                block(it)
            }
            .launchIn(lifecycleScope)
    } else if (this is Fragment) {
        // A fragment uses its view lifecycle, so collection stops when the view is destroyed;
        // calling this before the view exists throws.
        flow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                block(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}

/**
 * @param block suspend fun CoroutineScope.() -> Unit
 */
fun LifecycleOwner.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        // block is cancelled on each stop and launched again from the start on each start.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            block()
        }
    }
}
