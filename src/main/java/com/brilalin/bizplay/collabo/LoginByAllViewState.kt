/*
 * Read-only view of the login screen's OTP type, exposed as LiveData.
 */
package com.brilalin.bizplay.collabo

import androidx.lifecycle.LiveData

import com.talrero.ksfc.types.KsfcOtp

interface LoginByAllViewState {
    val ksfcOtp: LiveData<KsfcOtp>
}
