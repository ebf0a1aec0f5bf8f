/*
 * Once a profile update succeeds, emits the constructor's isLater flag to the view model's
 * successUpdateProfile, without reading the response data.
 */
package com.brilalin.bizplay.collabo.content.input

import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2UserPrflU008

class ProfileUpdateResultHandler(
    private val model: InputPhoneNumberViewModel,
    private val isLater: Boolean
) {
    suspend operator fun invoke(data: ResponseColabo2UserPrflU008.ResponseColabo2UserPrflU008Data)
    = with(model) {
        successUpdateProfile.emit(isLater)
    }
}
