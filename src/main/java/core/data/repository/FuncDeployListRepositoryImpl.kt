package core.data.repository

import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.manager.FuncDeployListManager
import core.domain.repository.FuncDeployListRepository
import javax.inject.Inject

/**
 * The flags are kept on the device only, so useLocalData changes nothing here.
 */
class FuncDeployListRepositoryImpl @Inject constructor(
    private val funcDeployListManager: FuncDeployListManager
) : FuncDeployListRepository {
    override fun getFuncDeployList(useLocalData: Boolean): FUNC_DEPLOY_LIST =
        funcDeployListManager.getFuncDeployList()

    /**
     * The string reaches the manager unchanged; turning it into a FUNC_DEPLOY_LIST is up to the
     * manager.
     */
    override fun setFuncDeployList(value: String) {
        funcDeployListManager.setFuncDeployList(value)
    }
}
