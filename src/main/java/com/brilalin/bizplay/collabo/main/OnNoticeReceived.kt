/*
 * Publishes the received notice data by assigning it to the view model's _responseAdmR002 value.
 */
package com.brilalin.bizplay.collabo.main

import com.brilalin.bizplay.collabo.main.data.ResponseColabo2AdmR002Data

internal suspend fun MainViewModel.onNoticeReceived(data: ResponseColabo2AdmR002Data) {
    _responseAdmR002.value = data
}
