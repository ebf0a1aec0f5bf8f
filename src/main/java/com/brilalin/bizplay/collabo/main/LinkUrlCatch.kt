package com.brilalin.bizplay.collabo.main

/**
 * Hides the progress bar using postValue, which also works from background threads.
 */
internal fun MainViewModel.linkUrlCatch() {
    _isVisibleProgressBar.postValue(false)
}
