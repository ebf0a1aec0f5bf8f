/*
 * Converts four kinds of list response into one PostListItem page. In each case nextYn is copied
 * as given and each record becomes a PostViewItem inside a new ArrayList.
 * ResponseActPostListRespData records go through toPostListItem, which carries every field across.
 * The three commtRecord responses share legacyItem, which leaves template type, task fields and
 * reply number empty. A null record list yields an empty ArrayList through orEmpty.
 */
package com.brilalin.bizplay.collabo.gatherview.domain

import com.brilalin.bizplay.collabo.config.model.ResponseActPostListRespData
import com.brilalin.bizplay.collabo.config.model.ResponseColabo2AtMeR101
import com.brilalin.bizplay.collabo.config.model.ResponseColabo2BringR001
import com.brilalin.bizplay.collabo.config.model.ResponseSimpleColabo2R104

/*
 * Maps the gathered-view list responses into PostListItem. Missing values become "", and a
 * missing record list gives an empty page.
 */

fun ResponseActPostListRespData.mapper(): PostListItem = toPostListItem(colaboTitle = null)

/** Same as [mapper], with every item's project title set to [colaboTitle]. */
fun ResponseActPostListRespData.mapperWithColaboTitle(colaboTitle: String): PostListItem =
    toPostListItem(colaboTitle = colaboTitle)

/**
 * A non-null colaboTitle replaces every record's own title. For example, with "Sales" each item's
 * colaboTtl is "Sales", even for records that had another title. With null, each record keeps its
 * own title, or an empty string if it had none.
 */
private fun ResponseActPostListRespData.toPostListItem(colaboTitle: String?): PostListItem = PostListItem(
    nextYn = nextYn,
    postViewItemList = ArrayList(postRecord.orEmpty().map {
        // Field names here match the record one to one, including rgsnDttm.
        PostListItem.PostViewItem(
            colaboSrno = it.colaboSrno.orEmpty(),
            colaboCommtSrno = it.colaboCommtSrno.orEmpty(),
            colaboRemarkSrno = it.colaboRemarkSrno.orEmpty(),
            tmplType = it.tmplType.orEmpty(),
            rgsrNm = it.rgsrNm.orEmpty(),
            rgsnDttm = it.rgsnDttm.orEmpty(),
            colaboTtl = colaboTitle ?: it.colaboTtl.orEmpty(),
            commtTtl = it.commtTtl.orEmpty(),
            cntn = it.cntn.orEmpty(),
            sysCode = it.sysCode.orEmpty(),
            remarkCnt = it.remarkCnt.orEmpty(),
            readYn = it.readYn.orEmpty(),
            todoDonePercent = it.todoDonePercent.orEmpty(),
            schdSttgDttm = it.schdSttgDttm.orEmpty(),
            taskStts = it.taskStts.orEmpty(),
            replySrno = it.replySrno.orEmpty(),
        )
    }),
)

fun ResponseColabo2AtMeR101.ResponseColabo2AtMeR101RespData.mapper(): PostListItem = PostListItem(
    nextYn = nextYn,
    postViewItemList = ArrayList(commtRecord.orEmpty().map {
        // Arguments are positional, so their order must match legacyItem's parameters. The
        // record's rgsrDttm fills the rgsnDttm parameter.
        legacyItem(it.colaboSrno, it.colaboCommtSrno, it.colaboRemarkSrno, it.rgsrNm, it.rgsrDttm,
            it.colaboTtl, it.commtTtl, it.cntn, it.sysCode, it.remarkCnt, it.readYn)
    }),
)

/**
 * Same record fields and mapping as the AtMe response; only the response type differs.
 */
fun ResponseColabo2BringR001.ResponseColabo2BringR001RespData.mapper(): PostListItem = PostListItem(
    nextYn = nextYn,
    postViewItemList = ArrayList(commtRecord.orEmpty().map {
        legacyItem(it.colaboSrno, it.colaboCommtSrno, it.colaboRemarkSrno, it.rgsrNm, it.rgsrDttm,
            it.colaboTtl, it.commtTtl, it.cntn, it.sysCode, it.remarkCnt, it.readYn)
    }),
)

/**
 * Same mapping again, for the ResponseSimpleColabo2R104 response.
 */
fun ResponseSimpleColabo2R104.ResponseSimpleColabo2R104RespData.mapper(): PostListItem = PostListItem(
    nextYn = nextYn,
    postViewItemList = ArrayList(commtRecord.orEmpty().map {
        legacyItem(it.colaboSrno, it.colaboCommtSrno, it.colaboRemarkSrno, it.rgsrNm, it.rgsrDttm,
            it.colaboTtl, it.commtTtl, it.cntn, it.sysCode, it.remarkCnt, it.readYn)
    }),
)

/** The older list records carry no template type, task state or reply number. */
private fun legacyItem(
    colaboSrno: String?, colaboCommtSrno: String?, colaboRemarkSrno: String?, rgsrNm: String?,
    rgsnDttm: String?, colaboTtl: String?, commtTtl: String?, cntn: String?, sysCode: String?,
    remarkCnt: String?, readYn: String?,
) = PostListItem.PostViewItem(
    colaboSrno = colaboSrno.orEmpty(),
    colaboCommtSrno = colaboCommtSrno.orEmpty(),
    colaboRemarkSrno = colaboRemarkSrno.orEmpty(),
    tmplType = "",
    rgsrNm = rgsrNm.orEmpty(),
    rgsnDttm = rgsnDttm.orEmpty(),
    colaboTtl = colaboTtl.orEmpty(),
    commtTtl = commtTtl.orEmpty(),
    cntn = cntn.orEmpty(),
    sysCode = sysCode.orEmpty(),
    remarkCnt = remarkCnt.orEmpty(),
    readYn = readYn.orEmpty(),
    todoDonePercent = "",
    schdSttgDttm = "",
    taskStts = "",
    replySrno = "",
)
