/*
 * Reads and writes the project lists kept on the device through the injected ProjectDao. The two
 * getters hand back the DAO's RxJava Singles unchanged. putProjectList wraps plain ProjectData
 * lists into favorite and joined entities, numbering each by its position, and then passes both
 * lists to the DAO.
 */
package com.brilalin.bizplay.collabo.project.repository.local

import com.brilalin.bizplay.collabo.project.FavorateProject
import com.brilalin.bizplay.collabo.project.JoinProject
import com.brilalin.bizplay.collabo.project.ProjectDao
import com.brilalin.bizplay.collabo.project.ProjectData

import io.reactivex.Single

import javax.inject.Inject

/**
 * 프로젝트 화면 local data source
 * Dao 객체 사용 구현
 * */
class CollaboListLocalDataSourceImpl @Inject constructor(private val projectDao: ProjectDao) : CollaboListLocalDataSource{
    /**
     * 즐겨찾기 프로젝트 리스트 요청
     * */
    override fun getFavorateList(): Single<List<FavorateProject>> = projectDao.getFavorateList()

    /**
     * 멤버 프로젝트 리스트 요청
     * */
    override fun getJoinList(): Single<List<JoinProject>> = projectDao.getJoinList()

    /**
     * 즐겨찾기 프로젝트 리스트 & 멤버 프로젝트 리스트 업데이트
     * */
    override fun putProjectList(favorateList: List<ProjectData>, joinList: List<ProjectData>) {
        val favorites = mutableListOf<FavorateProject>()
        // Each item gets a 1-based order number, so [a, b] becomes entries 1 and 2; an empty input
        // gives an empty list to the DAO.
        favorateList.forEachIndexed { index, projectData ->
            favorites.add(FavorateProject(index + 1, projectData))
        }
        val joinOfProjects = mutableListOf<JoinProject>()
        joinList.forEachIndexed { index, projectData ->
            joinOfProjects.add(JoinProject(index + 1, projectData))
        }

        // Both DAO calls run directly, one after the other, and are not wrapped in a Single; if
        // the favorite update throws, the joined update is never called.
        projectDao.updateFavorateData(favorites)
        projectDao.updateJoinData(joinOfProjects)
    }
}
