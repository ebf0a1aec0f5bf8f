package com.ui.screen.search.adatper

import com.domain.entity.search.ChattingFileRec
import com.ui.screen.search.types.SearchCategoryType

/** Chat file results: the file name and its uploader; the file tab pages with a "more" row. */
class SearchChattingFileAdapter(searchClick: SearchClickInterface) :
    SearchResultAdapter<ChattingFileRec>(searchClick, SearchCategoryType.FILE) {
    override fun titleOf(item: ChattingFileRec): String = item.orcpFileNm
    override fun subTitleOf(item: ChattingFileRec): String = item.rgsrNm
    /**
     * isDownloadOnly is false, so the click is not limited to downloading.
     */
    override fun onClickItem(item: ChattingFileRec) = searchClick.onClickChattingFile(item, false)
    /**
     * With this true, addList keeps a trailing "more" row while the server reports a next page.
     */
    override fun hasMorePageRow(): Boolean = true
    override fun onClickMorePage() = searchClick.onClickMoreChattingFile()
}
