package com.ui.screen.search.adatper

import com.domain.entity.search.FileRec
import com.ui.screen.search.types.SearchCategoryType

/** Project file results: the file name and its uploader; the file tab pages with a "more" row. */
class SearchProjectFileAdapter(searchClick: SearchClickInterface) :
    SearchResultAdapter<FileRec>(searchClick, SearchCategoryType.FILE) {
    override fun titleOf(item: FileRec): String = item.orcpFileNm
    override fun subTitleOf(item: FileRec): String = item.rgsrNm
    /**
     * isDownloadOnly is false, so the click is not limited to downloading.
     */
    override fun onClickItem(item: FileRec) = searchClick.onClickProjectFile(item, false)
    /**
     * With this true, addList keeps a trailing "more" row while the server reports a next page.
     */
    override fun hasMorePageRow(): Boolean = true
    override fun onClickMorePage() = searchClick.onClickMoreProjectFile()
}
