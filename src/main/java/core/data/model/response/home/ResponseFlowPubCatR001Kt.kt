/*
 * Converts category records into PublicCategory values, sorted ascending by numeric output
 * sequence.
 */
package core.data.model.response.home

import core.model.PublicCategory

fun ResponseFlowPubCatR001.toDomain() =
    catgRec.sortedBy { it.otptSqnc.toInt() }.map {
        PublicCategory(
            categoryName = it.cntsCatgNm,
            categorySrno = it.cntsCatgSrno,
        )
    }
