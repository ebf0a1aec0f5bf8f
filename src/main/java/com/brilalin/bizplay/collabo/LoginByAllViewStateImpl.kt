/*
 * Holds the mutable OTP type, which starts as KsfcOtp.M_OTP unless EnterConfig.Ksfc.isPassOtpCheck
 * is true, in which case it starts null.
 */
package com.brilalin.bizplay.collabo

import androidx.lifecycle.MutableLiveData

import com.talrero.conf.EnterConfig
import com.talrero.ksfc.types.KsfcOtp

class LoginByAllViewStateImpl : LoginByAllViewState {
    override val ksfcOtp: MutableLiveData<KsfcOtp> = MutableLiveData(if (!EnterConfig.Ksfc.isPassOtpCheck) KsfcOtp.M_OTP else null)
}
