/*
 * Deep-copies each reply item by a Parcel round trip into the caller's copiedList, then hands that
 * list and the pin flag to the view model's applyTranslatedReplies.
 */
package com.brilalin.bizplay.collabo.content.post

import android.os.Parcel
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem

class CopyRemarkListTask(
    private val items: List<PostViewReplyItem>,
    private val viewModel: PostDetailViewModel,
    private val copiedList: ArrayList<PostViewReplyItem>,
    private val isPinList: Boolean,
) {
    suspend fun run() {
        items.forEach {item ->
            // 각 항목을 Parcel에 쓰고 다시 읽어 복사본을 만듦.
            val parcel = Parcel.obtain()
            item.writeToParcel(parcel,0)
            // Rewinds so createFromParcel reads from the start of what writeToParcel wrote.
            parcel.setDataPosition(0)

            // 복사본에 포커스 상태를 따로 옮겨줌.
            val copyItem = PostViewReplyItem.CREATOR.createFromParcel(parcel)
            copyItem.isFocus = item.isFocus

            copiedList.add(copyItem)
            parcel.recycle()
        }

        // copiedList is only appended to, so any entries already in it stay ahead of the new
        // copies.
        viewModel.applyTranslatedReplies(copiedList,isPinList)
    }
}
