package com.brilalin.bizplay.collabo

/**
 * 방향 종류를 결졍하기 위한 유닛이다
 *
 *  @constant Horizontal 가로 방향
 *  @constant Vertical 세로 방향
 */
object Direction {
    /**
     * These are plain Int values, so any Int compiles where these are expected.
     */
    const val Horizontal = 0
    const val Vertical = 1
}
