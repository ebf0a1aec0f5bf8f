/*
 * Makes the view model's progress bar visible when it is invoked with a collector of
 * profile-update responses.
 */
package com.brilalin.bizplay.collabo.content.input

import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2UserPrflU008

import kotlinx.coroutines.flow.FlowCollector

class ProfileUpdateStartHandler(
    private val model: InputPhoneNumberViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ResponseColabo2UserPrflU008>)
    = with(model) {
        setVisibleProgressBar(true)
    }
}
