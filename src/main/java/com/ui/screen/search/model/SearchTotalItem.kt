/*
 * Holds one combined search result: a list per category, each paired with a Boolean flag, all
 * defaulting to empty or false so a default instance has no results.
 */
package com.ui.screen.search.model

import com.domain.entity.search.ChattingFileRec
import com.domain.entity.search.ChattingRec
import com.domain.entity.search.ColaboRec
import com.domain.entity.search.CommtRec
import com.domain.entity.search.FileRec
import com.domain.entity.search.RemarkRec

data class SearchTotalItem(
	val projectRec: List<ColaboRec> = listOf(),
	val moreProjectYn: Boolean = false,
	val postRec: List<CommtRec> = listOf(),
	val morePostYn: Boolean = false,
	val remarkRec: List<RemarkRec> = listOf(),
	val moreRemarkYn: Boolean = false,
	val chattingRec: List<ChattingRec> = listOf(),
	val moreChattingYn: Boolean = false,
	val projectFileRec: List<FileRec> = listOf(),
	val moreProjectFileYn: Boolean = false,
	val chattingFileRec: List<ChattingFileRec> = listOf(),
	val moreChattingFileYn: Boolean = false
) {
	/**
	 * Checks only the six lists and ignores the flags, so SearchTotalItem(moreProjectYn = true)
	 * still returns true.
	 */
	fun isEmpty(): Boolean{
		return listOf(
			projectRec,
			postRec,
			remarkRec,
			chattingRec,
			projectFileRec,
			chattingFileRec
		).all { it.isEmpty() }
	}
}
