package com.brilalin.bizplay.collabo.password.model

/** Settings of the password change call, shared by every request of it. */
class AppConfig private constructor() {

    /** Gateway code of the password change. */
    fun getApiKey(): String = "COLABO2_PWD_U002"

    companion object {
        /**
         * Created eagerly. The private constructor keeps this the only instance.
         */
        private val instance = AppConfig()

        @JvmStatic
        fun getInstance(): AppConfig = instance
    }
}
