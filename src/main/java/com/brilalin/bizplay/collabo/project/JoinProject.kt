package com.brilalin.bizplay.collabo.project

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A default id of 0 lets Room generate the key on insert.
 */
@Entity(tableName = "join")
data class JoinProject (
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @Embedded(prefix = "join_")
    val joinProject: ProjectData
)
