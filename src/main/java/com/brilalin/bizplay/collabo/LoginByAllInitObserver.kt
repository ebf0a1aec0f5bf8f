package com.brilalin.bizplay.collabo

import kotlinx.coroutines.flow.collectLatest

//사이드 이펙트를 수집해 handleSideEffect로 처리
suspend fun LoginByAll.initObserver(){

    // collectLatest cancels the handling of an older side effect when a newer one arrives.
    viewModel.sideEffect.collectLatest(::handleSideEffect)

}
