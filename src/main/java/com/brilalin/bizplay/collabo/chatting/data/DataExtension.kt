/*
 * Helpers for the chat data layer: logging a Bundle's parcelled size, reading and removing a
 * Bundle string, extracting digit runs from text, and shrinking an integer list by averaging.
 */
package com.brilalin.bizplay.collabo.chatting.data

import android.os.Bundle
import android.os.Parcel
import com.brilalin.sws.comm.debug.PrintLog
import kotlin.math.roundToInt
import kotlin.text.MatchResult

fun Bundle.getBundleSize(caller: String="") {
    val parcel = Parcel.obtain()
    // The bundle is written into a pooled Parcel only to read its byte size, and the size is then
    // just logged.
    writeToParcel(parcel, 0)
    val size = parcel.dataSize() //데이터 크기
    parcel.recycle()
    PrintLog.printErrorLog("DEVLOG", "getBundleSize :: $caller" + " // SIZE : $size")
}

/**
 * Bundle에서 저장된 String 값을 가져올 때 null 체크와 bundle 정리를 동시에 수행하는 확장 함수
 */
fun Bundle.getStringAndRemove(key: String): String {
    val value = getString(key) ?: ""
    remove(key)
    return value
}

fun parseMatchToInt(matchResult: MatchResult): Int {
    return matchResult.value.toInt()
}

fun String.parseStringToIntList(): List<Int> {
    return "[0-9]+".toRegex()
        .findAll(this)
        .map(transform = ::parseMatchToInt)
        .toList()
}

fun List<Int>.averagePooling(poolingSize: Int): List<Int> {
    val result = mutableListOf<Int>()
    if (this.isEmpty()) {
        return this
    } else if (this.size < poolingSize) {
        return this + List(size = poolingSize - this.size) { 0 }
    } else {
        // Each of the poolingSize windows holds divideCount items and leftovers are dropped, e.g.
        // 10 items pooled to 3 gives windows 0-2, 3-5 and 6-8, and item 9 is unused.
        val divideCount = this.size / poolingSize
        for (i in 0 until poolingSize) {
            val averageData = this.subList(i * divideCount, (i + 1) * divideCount).average()
            result.add(averageData.roundToInt())
        }
        return result
    }
}
