/*
 * Converts HomeProjectModel to ProjectSelection; the arguments are positional, so their order maps
 * colaboSrno, ttl and bgColorCd onto srno, title and color.
 */
@file:JvmName("ProjectSelectionKt")

package team.flow.home.projectselection.model

import core.model.home.HomeProjectModel

internal fun HomeProjectModel.toProjectSelection(): ProjectSelection = ProjectSelection(
    colaboSrno, ttl, bgColorCd,
)
