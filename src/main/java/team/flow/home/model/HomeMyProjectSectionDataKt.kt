/*
 * Maps HomeProjectModel onto the HomeProject UI model field by field. It adds checks that treat a
 * project as anonymous based on its colaboGb code.
 */
@file:JvmName("HomeMyProjectSectionDataKt")

package team.flow.home.model

import core.model.home.HomeProjectModel

/**
 * The field names differ between the two models; for example, colaboSrno becomes projectSrno and
 * badgeCnt becomes alarmCount.
 */
fun HomeProjectModel.toUiModel(): HomeProject {
    return HomeProject(
        projectSrno = colaboSrno,
        alarmCount = badgeCnt,
        projectColor = bgColorCd,
        title = ttl,
        isCompanyProject = cmnmYn,
        isManagerAuthJoin = managerAuth,
        isFavorite = imptYn,
        isPublic = openYn,
        isPushAlarm = pushAlarmYn,
        isAnonymous = isAnonymousYn,
        colaboGb = colaboGb,
        isOfficial = officialYn,
        sendienceCnt = sendienceCnt
    )
}

/**
 * This returns true for colaboGb "11" or "12" even when the isAnonymous flag copied from
 * isAnonymousYn is false.
 */
fun HomeProject.isAnonymous() =
    colaboGb == "11" || colaboGb == "12" || this.isAnonymous

/**
 * These match only their single code and ignore the isAnonymous flag, so each is narrower than
 * isAnonymous().
 */
fun HomeProject.isDgbAnonymous() = colaboGb == "11"
fun HomeProject.isPoscoAnonymous() = colaboGb == "12"
