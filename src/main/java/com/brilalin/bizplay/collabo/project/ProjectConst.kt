/*
 * Holds project status codes, API paths and parameter names, plus predicates over raw codes from
 * project data. Each predicate is an exact string comparison, so null or unknown codes yield
 * false, except isProjectOpenable, which negates two checks and so treats them as openable.
 */
package com.brilalin.bizplay.collabo.project

import core.conf.Conf

object ProjectConst {
    /**
     * Status codes matched by the predicates below; REQUEST_PROJECT_END reuses the value E of
     * PROJECT_END.
     */
    const val PROJECT_DELETE = "S"
    const val PROJECT_END = "E"
    const val PROJECT_PERMANENT_DELETE = "D"

    fun isProjectDelete(status: String?): Boolean {
        return status == PROJECT_DELETE
    }

    fun isProjectPermanentDelete(status: String?): Boolean {
        return status == PROJECT_PERMANENT_DELETE
    }

    fun isProjectEnd(status: String?): Boolean {
        return status == PROJECT_END
    }

    /**
     * Only deleted (S) and permanently deleted (D) projects are blocked; ended projects (E), null
     * and unknown codes all count as openable.
     */
    fun isProjectOpenable(status: String?): Boolean{
        return !isProjectDelete(status) && !isProjectPermanentDelete(status)
    }

    /** 프로젝트 스스로 종료하기 조건코드 */
    const val REQUEST_PROJECT_END = "E"

    // Paths and parameter names of the enterprise post-detail API that runPostDetailPost calls
    // (relative to that server; a JSON path is the path followed by URL_FORMAT_JSON).
    const val URL_FORMAT_JSON = ".json"
    const val URL_API_EDIT = "/post/edit"
    const val URL_API_DELETE = "/post/delete"
    const val URL_API_EVENT_EMAIL_EXPORT = "/post/email/export"
    const val URL_API_POST_BACKUP = "/post/backup"
    const val URL_API_COPY_SUFFIX = "/copy"
    const val URL_API_ROUTINE_REGISTER = "/routine/register"
    const val URL_API_ROUTINE_DEREGISTER = "/routine/deregister"
    const val URL_API_ROUTINE_REGISTERD_TEMPLATE = "/routine/registered/template"
    const val URL_API_SET_ROUTINE = "/routine/set"
    const val URL_API_UNSET_ROUTINE = "/routine/unset"
    const val REQUEST_PARAMETER_GRP_SRNO = "GRP_SRNO"
    const val REQUEST_PARAMETER_POST_ID = "POST_ID"
    const val REQUEST_PARAMETER_BASE_SRNO = "BASE_SRNO"
    const val REQUEST_PARAMETER_WORK_TMPL_CD = "WORK_TMPL_CD"
    const val REQUEST_PARAMETER_RTE_PTTN_CD = "RTE_PTTN_CD"


    /**
     * These compare the colabo type code exactly, so a null code never matches.
     */
    fun isAnonymousPosco(colaboGb: String?): Boolean {
        return colaboGb == "12"
    }

    fun isOpinionPosco(colaboGb: String?): Boolean {
        return colaboGb == "14"
    }

    fun isAnonymousDGBCap(colaboGb: String?): Boolean {
        return colaboGb == "11"
    }

    /**
     * Unlike the type checks above, this takes a Y/N flag and is true only for exactly Y.
     */
    fun isAnonymousSOil(anonymousYn: String?): Boolean {
        return anonymousYn == "Y"
    }

    /**
     * True only when Conf.isPosco() holds and colaboSrno is one of the four listed values;
     * otherwise it is always false.
     */
    fun isPoscoPortlet(colaboSrno: String): Boolean {
        if (Conf.isPosco() && (colaboSrno == "3552889"
                        || colaboSrno == "3552890"
                        || colaboSrno == "3552891"
                        || colaboSrno == "3552892")) {
            return true
        }
        return false
    }

}
