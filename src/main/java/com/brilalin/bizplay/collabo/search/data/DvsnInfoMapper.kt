package com.brilalin.bizplay.collabo.search.data

import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseFlowDvsnInfmR003.ResponseFlowDvsnInfmR003Data.DVSN_REC

/**
 * One division of the organization information as a selectable division; SELECTED_FLAG "Y" marks
 * it selected, and a missing code or name reads as "".
 */
fun mapper(data: DVSN_REC): DvsnInfo = DvsnInfo(
    code = data.dvsnCd.orEmpty(),
    name = data.dvsnNm.orEmpty(),
    isSelect = data.selectedFlag == "Y"
)
