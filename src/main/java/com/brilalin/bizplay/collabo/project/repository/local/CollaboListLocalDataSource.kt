package com.brilalin.bizplay.collabo.project.repository.local

import com.brilalin.bizplay.collabo.project.FavorateProject
import com.brilalin.bizplay.collabo.project.JoinProject
import com.brilalin.bizplay.collabo.project.ProjectData
import io.reactivex.Single

/** The favourite and member project lists kept in the local database. */
interface CollaboListLocalDataSource {
    fun getFavorateList(): Single<List<FavorateProject>>

    fun getJoinList(): Single<List<JoinProject>>

    /**
     * Both lists are written in one call, while the reads return them separately as Singles.
     */
    fun putProjectList(favorateList: List<ProjectData>, joinList: List<ProjectData>)
}
