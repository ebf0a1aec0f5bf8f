/*
 * Fires the D001 response event when the token request succeeds.
 */
package com.brilalin.bizplay.collabo.video

fun VideoViewModel.requestZoomTokenD001Success(value: Unit) {
    _responseZoomD001.call()
}
