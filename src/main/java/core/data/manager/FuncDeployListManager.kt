package core.data.manager

import android.content.Context
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.google.gson.Gson
import core.data.pref.BizPref
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the feature flags of the company. They are stored as the JSON text the buy response
 * carries (BizPref FUNC_DEPLOY_LIST); an empty or unreadable text gives a list with every flag off.
 */
@Singleton
class FuncDeployListManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val gson = Gson()

    /**
     * The text is parsed on every call with nothing cached, so a value stored by setFuncDeployList
     * is seen by the next get.
     */
    fun getFuncDeployList(): FUNC_DEPLOY_LIST = parse(BizPref.Config.getFUNC_DEPLOY_LIST(context))

    fun setFuncDeployList(value: String) {
        // The text is stored unchecked; an unreadable value shows up only as every flag off on the
        // next read.
        BizPref.Config.putFUNC_DEPLOY_LIST(context, value)
    }

    private fun parse(value: String): FUNC_DEPLOY_LIST =
        runCatching { gson.fromJson(value, FUNC_DEPLOY_LIST::class.java) }.getOrNull() ?: FUNC_DEPLOY_LIST()
}
