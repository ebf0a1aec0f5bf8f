package com.brilalin.bizplay.collabo.login

import android.content.Context
import core.data.pref.BizPref

object LoginUtil {
    /**
     * 인증을 시작합니다.
     * login type을 잠시 임시 값으로 옮겨 놓고 비웁니다.
     */
    fun loginAuthStart(context: Context){
        // The stored type is read before it is blanked, or the temp copy would hold an empty
        // value.
        var loginType = BizPref.Config.getLogintype(context)
        BizPref.Config.putLoginType(context, "")
        BizPref.Config.putTempLoginType(context, loginType)
    }

    /**
     * 인증을 완료합니다.
     * login type을 임시값에서 꺼내서 복구시킵니다.
     */
    fun loginAuthComplete(context: Context) {
        // The temp value is restored as is, so calling this without loginAuthStart writes whatever
        // the temp slot holds.
        var loginType = BizPref.Config.getTempLoginType(context)
        BizPref.Config.putLoginType(context, loginType)
    }
}
