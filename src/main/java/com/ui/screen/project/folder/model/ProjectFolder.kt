package com.ui.screen.project.folder.model

import android.os.Parcelable
import com.ui.screen.project.folder.types.ProjectFolderType
import kotlinx.parcelize.Parcelize

/**
 * Both default folders use srno "1", so srno alone does not identify a folder; check type as well.
 */
@Parcelize
data class ProjectFolder(
    /**
     * 폴더 순번 (나의 콜라보 & 공유 콜라보 - "1" | 그 외 폴더 - colaboGgSrno)
     */
    val srno: String,
    /** 폴더명 */
    val name: String,
    /** 진행상태 */
    val status: String = "",
    /** 미확인 할 일 건수 */
    val unConfirmCount: Int = 0,
    /** 선택 여부 */
    val isSelected: Boolean = false,
    /** 폴더 타입 */
    val type: ProjectFolderType
) : Parcelable
