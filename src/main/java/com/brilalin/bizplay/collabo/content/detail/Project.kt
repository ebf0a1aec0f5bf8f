package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.content.detail.data.ResponseActProjectInfo.ResponseActProjectInfoData
import com.brilalin.bizplay.collabo.content.detail.data.ResponseColabo2R103.ResponseColabo2R103Data

/**
 * Project - 현재 프로젝트 정보
 * @property anonymousYn response ResponseActProjectInfoData.ProjectSetting
 * @property alamGb response ResponseActProjectInfoData.ProjectSetting
 * @property alamList response ResponseActProjectInfoData.ProjectSetting
 * @property bgColorCd response ResponseActProjectInfoData.ProjectSetting
 * @property cmnmYn response ResponseActProjectInfoData.ProjectSetting
 * @property cntn response ResponseActProjectInfoData.ProjectSetting
 * @property cntsCatgNm response ResponseActProjectInfoData.ProjectSetting
 * @property cntsCatgSrno response ResponseActProjectInfoData.ProjectSetting
 * @property colaboFldSrnos response ResponseActProjectInfoData.ProjectSetting
 * @property colaboGb response ResponseActProjectInfoData.ProjectSetting
 * @property colaboSrno response ResponseActProjectInfoData.ProjectSetting
 * @property companyType response ResponseActProjectInfoData.ProjectSetting
 * @property confmYn response ResponseActProjectInfoData.ProjectSetting
 * @property desktopAlam response ResponseActProjectInfoData.ProjectSetting
 * @property editAuthType response ResponseActProjectInfoData.ProjectSetting
 * @property guestPrjInitYn response ResponseActProjectInfoData.ProjectSetting
 * @property hiddenYn response ResponseActProjectInfoData.ProjectSetting
 * @property imptYn response ResponseActProjectInfoData.ProjectSetting
 * @property invtViewYn response ResponseActProjectInfoData.ProjectSetting
 * @property jnngAthzYn response ResponseActProjectInfoData.ProjectSetting
 * @property mngrDsnc response ResponseActProjectInfoData.ProjectSetting
 * @property mngrWrCmYn response ResponseActProjectInfoData.ProjectSetting
 * @property mngrWrYn response ResponseActProjectInfoData.ProjectSetting
 * @property noticeType response ResponseActProjectInfoData.ProjectSetting
 * @property officialYn response ResponseActProjectInfoData.ProjectSetting
 * @property openYn response ResponseActProjectInfoData.ProjectSetting
 * @property postModDelAuthYn response ResponseActProjectInfoData.ProjectSetting
 * @property prflPhtg response ResponseActProjectInfoData.ProjectSetting
 * @property prjAuth response ResponseActProjectInfoData.ProjectSetting
 * @property fileViewAbleYn response ResponseActProjectInfoData.ProjectSetting
 * @property fileDownAbleYn response ResponseActProjectInfoData.ProjectSetting
 * @property projectTemplateSrno response ResponseActProjectInfoData.ProjectSetting
 * @property projectTemplateYn response ResponseActProjectInfoData.ProjectSetting
 * @property pushAlamYn response ResponseActProjectInfoData.ProjectSetting
 * @property pushCommtAlamYn response ResponseActProjectInfoData.ProjectSetting
 * @property pushRemarkAlamYn response ResponseActProjectInfoData.ProjectSetting
 * @property rcvrPopupYn response ResponseActProjectInfoData.ProjectSetting
 * @property replyModDelAuthYn response ResponseActProjectInfoData.ProjectSetting
 * @property rgsnDttm response ResponseActProjectInfoData.ProjectSetting
 * @property rgsrCorpNm response ResponseActProjectInfoData.ProjectSetting
 * @property rgsrDvsnNm response ResponseActProjectInfoData.ProjectSetting
 * @property rgsrId response ResponseActProjectInfoData.ProjectSetting
 * @property rgsrNm response ResponseActProjectInfoData.ProjectSetting
 * @property sendienceCnt response ResponseActProjectInfoData.ProjectSetting
 * @property srchAuthYn response ResponseActProjectInfoData.ProjectSetting
 * @property taskReportViewYn response ResponseActProjectInfoData.ProjectSetting
 * @property tmplType response ResponseActProjectInfoData.ProjectSetting
 * @property ttl response ResponseActProjectInfoData.ProjectSetting
 * @property useInttId response ResponseActProjectInfoData.ProjectSetting
 * @property viewType response ResponseActProjectInfoData.ProjectSetting
 * @property viewListOnlyYn response ResponseActProjectInfoData.ProjectSetting
 * @property wMode response ResponseActProjectInfoData.ProjectSetting
 * @property status 프로젝트 상태
 * @property surveyYn 설문프로젝트 여부
 * @property surveyExistYn 설문 조회 가능 여부
 * @property surveyLinkRecord 설문 표 링크, 설문 응답답변 보기 링크
 * @property disableDttm 비활성 일자
 */
data class Project(
    val anonymousYn:String,
    val alamGb:String,
    val alamList:String,
    val bgColorCd:String,
    val cmnmYn:String,
    val cntn:String,
    val cntsCatgNm:String,
    val cntsCatgSrno:String,
    val colaboFldSrnos:String,
    val colaboGb:String,
    val colaboSrno:String,
    val companyType:String?,
    val confmYn:String?,
    val desktopAlam:String,
    val editAuthType:String,
    val guestPrjInitYn:String,
    val hiddenYn:String,
    val imptYn:String,
    val invtViewYn:String,
    val jnngAthzYn:String,
    val mngrDsnc:String,
    val mngrWrCmYn:String,
    val mngrWrYn:String,
    val noticeType:String,
    val officialYn:String,
    val openYn:String,
    val postModDelAuthYn:String,
    val prflPhtg:String,
    val prjAuth:String,
    val fileViewAbleYn:String,
    val fileDownAbleYn:String,
    val projectTemplateSrno:String?,
    val projectTemplateYn:String?,
    val pushAlamYn:String,
    val pushCommtAlamYn:String,
    val pushRemarkAlamYn:String,
    val rcvrPopupYn:String,
    val replyModDelAuthYn:String,
    val rgsnDttm:String,
    val rgsrCorpNm:String,
    val rgsrDvsnNm:String,
    val rgsrId:String,
    val rgsrNm:String,
    val sendienceCnt:String,
    val srchAuthYn:String,
    val taskReportViewYn:String,
    val tmplType:String,
    val ttl:String,
    val useInttId:String,
    val viewType:String,
    val viewListOnlyYn:String,
    val wMode:String,
    var status:String?,
    val surveyYn: String?,
    val surveyEditYn: String?,
    val surveyExistYn: String?,
    val surveyLinkRecord: ArrayList<SurveyLink>?,
    val disableDttm:String?,
    val routineTabYn: String?,
    val remarkPinAuthType: String?
) {
    // Pair of optional links for a survey project. Either field may be null, since the mappers
    // pass response values through without defaults.
    data class SurveyLink(
        val surveyTableLink: String?,
        val surveyAnswerLink: String?
    )

    // Factory and mapper functions that turn the two response types into Project. Mapper
    // extensions declared here are only in scope where the companion members are visible or
    // imported.
    companion object {
        /**
         * Copies both links as they are, so either may stay null. Because this overload and the
         * ResponseColabo2R103Data.SurveyLinkRecord overload below share the name mapper, the
         * receiver type decides which one runs.
         */
        fun ResponseActProjectInfoData.ProjectSetting.ResponseSurveyLink.mapper() = SurveyLink(
            surveyTableLink,
            surveyAnswerLink
        )

        /**
         * Builds a Project from ResponseActProjectInfoData.ProjectSetting. Every missing string
         * becomes "", except viewListOnlyYn and routineTabYn, which default to "N", and
         * remarkPinAuthType, which defaults to "ALL". Properties declared nullable (companyType,
         * confmYn, status, the survey fields, disableDttm and others) therefore never come out
         * null from here. A check such as status == null does not detect an absent value; compare
         * against "" instead.
         */
        fun of(response: ResponseActProjectInfoData.ProjectSetting) = with(response) {
            Project(
                anonymousYn = anonymousYn?:"",
                alamGb = alamGb?:"",
                alamList = alamList?:"",
                bgColorCd = bgColorCd?:"",
                cmnmYn = cmnmYn?:"",
                cntn = cntn?:"",
                cntsCatgNm = cntsCatgNm?:"",
                cntsCatgSrno = cntsCatgSrno?:"",
                colaboFldSrnos = colaboFldSrnos?:"",
                colaboGb = colaboGb?:"",
                colaboSrno = colaboSrno?:"",
                companyType = companyType?:"",
                confmYn = confmYn?:"",
                desktopAlam = desktopAlam?:"",
                editAuthType = editAuthType?:"",
                guestPrjInitYn = guestPrjInitYn?:"",
                hiddenYn = hiddenYn?:"",
                imptYn = imptYn?:"",
                invtViewYn = invtViewYn?:"",
                jnngAthzYn = jnngAthzYn?:"",
                mngrDsnc = mngrDsnc?:"",
                mngrWrCmYn = mngrWrCmYn?:"",
                mngrWrYn = mngrWrYn?:"",
                noticeType = noticeType?:"",
                officialYn = officialYn?:"",
                openYn = openYn?:"",
                postModDelAuthYn = postModDelAuthYn?:"",
                prflPhtg = prflPhtg?:"",
                prjAuth = prjAuth?:"",
                fileViewAbleYn = fileViewAbleYn?:"",
                fileDownAbleYn = fileDownAbleYn?:"",
                projectTemplateSrno = projectTemplateSrno?:"",
                projectTemplateYn = projectTemplateYn?:"",
                pushAlamYn = pushAlamYn?:"",
                pushCommtAlamYn = pushCommtAlamYn?:"",
                pushRemarkAlamYn = pushRemarkAlamYn?:"",
                rcvrPopupYn = rcvrPopupYn?:"",
                replyModDelAuthYn = replyModDelAuthYn?:"",
                rgsnDttm = rgsnDttm?:"",
                rgsrCorpNm = rgsrCorpNm?:"",
                rgsrDvsnNm = rgsrDvsnNm?:"",
                rgsrId = rgsrId?:"",
                rgsrNm = rgsrNm?:"",
                sendienceCnt = sendienceCnt?:"",
                srchAuthYn = srchAuthYn?:"",
                taskReportViewYn = taskReportViewYn?:"",
                tmplType = tmplType?:"",
                ttl = ttl?:"",
                useInttId = useInttId?:"",
                viewType = viewType?:"",
                wMode = wMode?:"",
                status = status?:"",
                viewListOnlyYn = viewListOnlyYn?:"N",
                surveyYn = surveyYn?:"",
                surveyEditYn = surveyEditYn?:"",
                surveyExistYn = surveyExistYn?:"",
                surveyLinkRecord = arrayListOf<SurveyLink>().apply{
                    // Always yields a non-null list, even when the response list is null; in that
                    // case the result is an empty ArrayList. Each element is converted with the
                    // ProjectSetting.ResponseSurveyLink mapper declared above, and order and
                    // duplicates are preserved.
                    surveyLinkRecord?.forEach {
                        add(it.mapper())
                    }
                },
                disableDttm = disableDttm?:"",
                routineTabYn = routineTabYn?:"N",
                remarkPinAuthType = remarkPinAuthType?:"ALL"
            )
        }

        /**
         * Same field-by-field copy as the ProjectSetting overload, but for the ResponseColabo2R103
         * record type. Nulls are kept, not replaced with "".
         */
        fun ResponseColabo2R103Data.SurveyLinkRecord.mapper() = SurveyLink(
            surveyTableLink,
            surveyAnswerLink
        )

		/**
		 * Maps the ResponseColabo2R103 response into the same Project shape used by of(). Several
		 * fields are not read from the response here. taskReportViewYn and disableDttm are always
		 * "", routineTabYn is always "N", and remarkPinAuthType is always "" rather than the "ALL"
		 * default that of() uses. A Project built here can therefore differ from one built by of()
		 * for the same project in those fields. Also, anonymousYn is read from the response field
		 * anoymousProj, not from a field named anonymousYn.
		 */
		fun ResponseColabo2R103Data.mapper() = Project(
                anonymousYn = anoymousProj?:"",
                alamGb = alamGb?:"",
                alamList = alamList?:"",
                bgColorCd = bgColorCd?:"",
                cmnmYn = cmnmYn?:"",
                cntn = cntn?:"",
                cntsCatgNm = cntsCatgNm?:"",
                cntsCatgSrno = cntsCatgSrno?:"",
                colaboFldSrnos = colaboFldSrnos?:"",
                colaboGb = colaboGb?:"",
                colaboSrno = colaboSrno?:"",
                companyType = companyType?:"",
                confmYn = confmYn?:"",
                desktopAlam = desktopAlam?:"",
                editAuthType = editAuthType?:"",
                guestPrjInitYn = guestPrjInitYn?:"",
                hiddenYn = hiddenYn?:"",
                imptYn = imptYn?:"",
                invtViewYn = invtViewYn?:"",
                jnngAthzYn = jnngAthzYn?:"",
                mngrDsnc = mngrDsnc?:"",
                mngrWrCmYn = mngrWrCmYn?:"",
                mngrWrYn = mngrWrYn?:"",
                noticeType = noticeType?:"",
                officialYn = officialYn?:"",
                openYn = openYn?:"",
                postModDelAuthYn = postModDelAuthYn?:"",
                prflPhtg = prflPhtg?:"",
                prjAuth = prjAuth?:"",
                fileViewAbleYn = fileViewAbleYn?:"",
                fileDownAbleYn = fileDownAbleYn?:"",
                projectTemplateSrno = projectTemplateSrno?:"",
                projectTemplateYn = projectTemplateYn?:"",
                pushAlamYn = pushAlamYn?:"",
                pushCommtAlamYn = pushCommtAlamYn?:"",
                pushRemarkAlamYn = pushRemarkAlamYn?:"",
                rcvrPopupYn = rcvrPopupYn?:"",
                replyModDelAuthYn = replyModDelAuthYn?:"",
                rgsnDttm = rgsnDttm?:"",
                rgsrCorpNm = rgsrCorpNm?:"",
                rgsrDvsnNm = rgsrDvsnNm?:"",
                rgsrId = rgsrId?:"",
                rgsrNm = rgsrNm?:"",
                sendienceCnt = sendienceCnt?:"",
                srchAuthYn = srchAuthYn?:"",
                taskReportViewYn = "",
                tmplType = tmplType?:"",
                ttl = ttl?:"",
                useInttId = useInttId?:"",
                viewType = viewType?:"",
                wMode = wMode?:"",
                status = status?:"",
                viewListOnlyYn = viewListOnlyYn?:"N",
                surveyYn = surveyYn?:"",
                surveyEditYn = surveyEditYn?:"",
                surveyExistYn = surveyExistYn?:"",
                surveyLinkRecord = arrayListOf<SurveyLink>().apply{
                    // Always builds a non-null list, empty when the response has no records, so
                    // callers can iterate surveyLinkRecord without a null check even though the
                    // property is declared nullable.
                    surveyLinkRecord?.forEach {
                        add(it.mapper())
                    }
                },
                disableDttm = "",
                routineTabYn = "N",
                remarkPinAuthType = ""
            )
    }
}
