/*
 * Publishes the fetched join-request count into the view model's state, then logs that count
 * through the error logger under the SG2 tag.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.project.data.ResponseFlowJoinReqR001Data

import logging.ErrorLogger

class ProjectJoinReqCountSetter(
    private val viewModel: ProjectListViewModel
) {
    suspend operator fun invoke(data: ResponseFlowJoinReqR001Data) {
        viewModel._joinReqCount.value = data.joinReqCnt
        ErrorLogger.log("getProjectJoinReqCount joinReqCnt : ", data.joinReqCnt, "SG2")
    }
}
