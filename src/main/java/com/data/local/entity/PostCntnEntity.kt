/*
 * Room entity storing a post's HTML and plain content, one row per colaboSrno, postSrno and
 * PostCallType.
 */
package com.data.local.entity

import androidx.room.Entity

@Entity(tableName = "post", primaryKeys = ["colaboSrno", "postSrno", "postCallType"])
data class PostCntnEntity(
    val colaboSrno: String,
    val postSrno: String,
    val postCallType: PostCallType,
    val htmlCntn: String,
    val cntn: String,
)
