/*
 * Blocking get and set of FUNC_DEPLOY_LIST; the getter can be told to use local data.
 */
package core.domain.repository

import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

interface FuncDeployListRepository {
    fun getFuncDeployList(useLocalData: Boolean): FUNC_DEPLOY_LIST
    fun setFuncDeployList(value: String)
}
