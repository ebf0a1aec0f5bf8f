/*
 * Holds one collaboration project's fields as nullable strings, derives an anonymity flag from
 * them through ProjectConst checks, and builds lists of instances from two source record types.
 * Each converter walks its input in order and adds one ProjectData per element, so output
 * positions match input positions. Only the ProjectRecord path keeps incoming survey flags. imptYn
 * is the only mutable field, which is why deepCopy exists.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.project.data.ProjectRecord
import core.model.ColaboRecData

data class ProjectData(
    val colaboSrno: String?,
    val badgeCnt: String?,
    val ttl: String?,
    val rgsrId: String?,
    val rgsrNm: String?,
    val rgsrCorpNm: String?,
    val rgsrDvsnNm: String?,
    val sendienceGb: String?,
    var imptYn: String?,
    val wMode: String?,
    val colaboGb: String?,
    val bgColorCd: String?,
    val jnngAthzYn: String?,
    val sendienceCnt: String?,
    val cmnmYn: String?,
    val mngrWrYn: String?,
    val openYn: String?,
    val noticeType: String?,
    val alamList: String?,
    val pushAlamYn: String?,
    val pushCommtAlamYn: String?,
    val pushRemarkAlamYn: String?,
    val officialYn: String?,
    val anonymousYn: String?,
    val surveyYn: String?,
    val surveyEditYn: String?,
) {

    /**
     * True when any one of the four checks passes. Only isAnonymousSOil reads anonymousYn; the
     * other three read colaboGb, so a project can count as anonymous even when anonymousYn is "N".
     */
    fun isAnonymous(): Boolean {
        return isAnonymousSOil() || isAnonymousDGBCap() || isAnonymousPosco() || isOpinionPosco()
    }
    fun isAnonymousSOil(): Boolean {
        return ProjectConst.isAnonymousSOil(anonymousYn)
    }
    fun isAnonymousDGBCap(): Boolean {
        return ProjectConst.isAnonymousDGBCap(colaboGb)
    }

    fun isAnonymousPosco(): Boolean {
        return ProjectConst.isAnonymousPosco(colaboGb)
    }

    fun isOpinionPosco(): Boolean {
        return ProjectConst.isOpinionPosco(colaboGb)
    }

    /**
     * Passes every constructor argument in declaration order, so it yields the same result as
     * copy(). The strings are shared but cannot change, and setting imptYn on the copy leaves the
     * original untouched. A field added to the class must also be added here, in the same
     * position.
     */
    fun deepCopy(): ProjectData {
        return ProjectData(
            colaboSrno, badgeCnt, ttl, rgsrId, rgsrNm, rgsrCorpNm, rgsrDvsnNm, sendienceGb, imptYn, wMode, colaboGb, bgColorCd, jnngAthzYn,
            sendienceCnt, cmnmYn, mngrWrYn, openYn, noticeType, alamList, pushAlamYn, pushCommtAlamYn, pushRemarkAlamYn, officialYn, anonymousYn, surveyYn, surveyEditYn
        )
    }

    companion object {

        /**
         * Copies fields one to one. Only the last three flags get null replaced with "N"; every
         * other null passes through unchanged. For example, a record with anonymousYn null and
         * surveyYn "Y" becomes anonymousYn "N" and surveyYn "Y". An empty input gives an empty
         * list.
         */
        fun convertProjecRecordToProjectData(projectRecordList: MutableList<ProjectRecord>): MutableList<ProjectData> {
            val projectDataList: MutableList<ProjectData> = mutableListOf()
            projectRecordList.forEach { projectRecord: ProjectRecord ->
                val projectData: ProjectData = ProjectData(
                    projectRecord.colaboSrno,
                    projectRecord.badgeCnt,
                    projectRecord.ttl,
                    projectRecord.rgsrId,
                    projectRecord.rgsrNm,
                    projectRecord.rgsrCorpNm,
                    projectRecord.rgsrDvsnNm,
                    projectRecord.sendienceGb,
                    projectRecord.imptYn,
                    projectRecord.wMode,
                    projectRecord.colaboGb,
                    projectRecord.bgColorCd,
                    projectRecord.jnngAthzYn,
                    projectRecord.sendienceCnt,
                    projectRecord.cmnmYn,
                    projectRecord.mngrWrYn,
                    projectRecord.openYn,
                    projectRecord.noticeType,
                    projectRecord.alamList,
                    projectRecord.pushAlamYn,
                    projectRecord.pushCommtAlamYn,
                    projectRecord.pushRemarkAlamYn,
                    projectRecord.officialYn,
                    projectRecord.anonymousYn ?: "N",
                    projectRecord.surveyYn ?: "N",
                    projectRecord.surveyEditYn ?: "N"
                )

                projectDataList.add(projectData)
            }
            return projectDataList
        }

        /**
         * ColaboRecData spells the corporation name property rsgrCorpNm, and it fills rgsrCorpNm
         * here. The source's survey values are not read: surveyYn and surveyEditYn are always "N".
         * anonymousYn falls back to "N" as in the other converter.
         */
        fun convertColaboRecDataToProjectData(colaboRecList: MutableList<ColaboRecData>): MutableList<ProjectData> {
            val projectDataList: MutableList<ProjectData> = mutableListOf()
            colaboRecList.forEach { colaboRecData: ColaboRecData ->
                val projectData: ProjectData = ProjectData(
                    colaboRecData.colaboSrno,
                    colaboRecData.badgeCnt,
                    colaboRecData.ttl,
                    colaboRecData.rgsrId,
                    colaboRecData.rgsrNm,
                    colaboRecData.rsgrCorpNm,
                    colaboRecData.rgsrDvsnNm,
                    colaboRecData.sendienceGb,
                    colaboRecData.imptYn,
                    colaboRecData.wMode,
                    colaboRecData.colaboGb,
                    colaboRecData.bgColorCd,
                    colaboRecData.jnngAthzYn,
                    colaboRecData.sendienceCnt,
                    colaboRecData.cmnmYn,
                    colaboRecData.mngrWrYn,
                    colaboRecData.openYn,
                    colaboRecData.noticeType,
                    colaboRecData.alamList,
                    colaboRecData.pushAlamYn,
                    colaboRecData.pushCommtAlamYn,
                    colaboRecData.pushRemarkAlamYn,
                    colaboRecData.officialYn,
                    colaboRecData.anonymousYn?: "N",
                    "N",
                    "N"
                )

                projectDataList.add(projectData)
            }
            return projectDataList
        }
    }
}
