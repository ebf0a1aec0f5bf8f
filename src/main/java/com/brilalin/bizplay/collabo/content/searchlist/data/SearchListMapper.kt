/*
 * Extension functions turn decoded search data into list row models by copying fields one to one.
 * ColaboRec becomes either a CollaboSearchItem tagged with the search tab or a
 * SearchListItem.ProjectItem, ProjectRecord becomes a ProjectItem, and a FULL_SEARCH_R001 record
 * becomes a PostAndCommentItem. No function here formats or validates a value. The
 * CollaboSearchItem copy carries the matched post and vote lists, which ProjectItem rows leave
 * out.
 */
package com.brilalin.bizplay.collabo.content.searchlist.data

import com.brilalin.bizplay.collabo.project.data.ProjectRecord

/**
 * A searched project as a list row; searchType is the search tab (gubun) the row was mapped for.
 */
fun ColaboRec.mapper(searchType: String) = CollaboSearchItem(
    colaboGb = colaboGb,
    colaboSrno = colaboSrno,
    coverImgUrl = coverImgUrl,
    newColaboYn = newColaboYn,
    commtNewCnt = commtNewCnt,
    ttl = ttl,
    rgsrId = rgsrId,
    rgsrNm = rgsrNm,
    rsgrCorpNm = rsgrCorpNm,
    rgsrDvsnNm = rgsrDvsnNm,
    sendienceGb = sendienceGb,
    imptYn = imptYn,
    rgsrDttm = rgsrDttm,
    commtCnt = commtCnt,
    atchCnt = atchCnt,
    wMode = wMode,
    sendienceSrno = sendienceSrno,
    topCntn = topCntn,
    topRgsrDttm = topRgsrDttm,
    topImgYn = topImgYn,
    topAtchYn = topAtchYn,
    pushAlamYn = pushAlamYn,
    icoCodes = icoCodes,
    topPrflPhtg = topPrflPhtg,
    topRgsrNm = topRgsrNm,
    colaboFldSrnos = colaboFldSrnos,
    bringYn = bringYn,
    commtRec = commtRec,
    voteRec = voteRec,
    searchType = searchType
)

/**
 * ColaboRec fields are non-null with empty defaults, so no null handling is needed here.
 */
fun ColaboRec.mapperToProjectItem() = SearchListItem.ProjectItem(
    colaboSrno = colaboSrno,
    bgColorCd = bgColorCd,
    cntsCatgSrno = cntsCatgSrno,
    ttl = ttl,
    useInttId = useInttId,
    colaboCntn = colaboCntn,
    imptYn = imptYn,
    jnngAthzYn = jnngAthzYn,
    cmnmYn = cmnmYn,
    officialYn = officialYn,
    openYn = openYn,
    rgsrId = rgsrId,
    rgsrNm = rgsrNm,
    status = status
)

/**
 * ProjectRecord fields may be null; each null becomes an empty string, so a ProjectItem never
 * holds null whichever source built it.
 */
fun ProjectRecord.mapperToProjectItem() = SearchListItem.ProjectItem(
    colaboSrno = colaboSrno ?: "",
    bgColorCd = bgColorCd ?: "",
    cntsCatgSrno = cntsCatgSrno ?: "",
    ttl = ttl ?: "",
    useInttId = useInttId ?: "",
    colaboCntn = colaboCntn ?: "",
    imptYn = imptYn ?: "",
    jnngAthzYn = jnngAthzYn ?: "",
    cmnmYn = cmnmYn ?: "",
    officialYn = officialYn ?: "",
    openYn = openYn ?: "",
    rgsrId = rgsrId ?: "",
    rgsrNm = rgsrNm ?: "",
    status = status ?: ""
)

/**
 * All thirteen record fields reach PostAndCommentItem unchanged.
 */
fun ResponseFullSearchR001.ResponseFullSearchR001Data.ResponseFullSearchR001DataRecord.mapper() =
    SearchListItem.PostAndCommentItem(
        colaboSrno = colaboSrno,
        colaboCommtSrno = colaboCommtSrno,
        colaboRemarkSrno = colaboRemarkSrno,
        replySrno = replySrno,
        ttl = ttl,
        commtTtl = commtTtl,
        cntn = cntn,
        rgsnDttm = rgsnDttm,
        rgsrNm = rgsrNm,
        tmplType = tmplType,
        upTaskNm = upTaskNm,
        rgsrId = rgsrId,
        expryYn = expryYn
    )
