/*
 * Stores a buy response's deploy list, reads it back through the use case, then publishes it.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import core.model.ResponseColabo2BuyR001

suspend fun ProjectFileListViewModel.onRequestBuyR001Success(r: ResponseColabo2BuyR001) {
    setFuncDeployListUseCase(r.funcDeployList)
    funcDeployList = getFuncDeployListUseCase()
    responseBuyR001Source.value = funcDeployList
}
