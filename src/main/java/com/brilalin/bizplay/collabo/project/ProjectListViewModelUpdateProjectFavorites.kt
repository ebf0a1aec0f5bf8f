/*
 * Records a change to a project's favorite flag in favoriteUpdates as a pair of srno and imptYn.
 * When isUpdateUI is true, the pair is written at once. Otherwise the server is told first, and
 * the pair is written only after a successful reply and a short delay.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import core.data.model.request.RequestColabo2U001
import core.data.pref.BizPref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal suspend fun ProjectListViewModel.updateProjectFavoritesBody(
    isUpdateUI: Boolean,
    srno: String,
    imptYn: String
){
    if (isUpdateUI) {
        favoriteUpdates.value = (srno to imptYn)
    }
    else {
        // collect() suspends the caller until this single request flow completes or fails.
        collaboListRepository.updateProjectFavorites(
            RequestColabo2U001(
                userId = BizPref.Config.getUserId(appContext),
                langCd = BizPref.Config.getRGSN_DTTM(appContext),
                colaboSrno = srno,
                imptYn = imptYn
            )
        ).map { responseColabo2U001 ->
            if (isResponseError(responseColabo2U001.resultCd, responseColabo2U001.resultMsg, responseColabo2U001.debug)) {
                // Throwing here skips onEach, so favoriteUpdates keeps its old value, and catch
                // swallows the error.
                throw IllegalStateException(responseColabo2U001.resultMsg.toString())
            }
        }
        .onEach{
                // The pause of ServiceUtil.createDelay runs on the collecting coroutine before the
                // pair is published.
                delay(ServiceUtil.createDelay)
                favoriteUpdates.value = (srno to imptYn)
        }.catch {
            // errors are ignored
        }.collect()
    }
}
