package com.brilalin.bizplay.collabo.main

/**
 * Shows the progress bar using postValue, which also works from background threads.
 */
internal fun MainViewModel.linkUrlStart() {
    _isVisibleProgressBar.postValue(true)
}
