/*
 * Carries two display strings, an emotion code and blank-default post serials.
 */
package com.domain.entity.post

data class EmotionData(
    val emtView1: String,
    val emtView2: String,
    val emtCds: String, // 첫번째 감정 코드
    var colaboSrno: String = "",
    var colaboCommtSrno: String = ""
)
