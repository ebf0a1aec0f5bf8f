/*
 * When updating the post's open type fails, this only hides the progress bar again.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

suspend fun PostViewLayoutViewModel.updatePostOpenTypeError(
    collector: FlowCollector<Any?>,
    e: Throwable?
){
    setVisibleProgressBar(false)
}
