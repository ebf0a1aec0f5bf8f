/*
 * Declares the post actions that a caller hands off to whoever implements this interface, with no
 * behaviour of its own: publishing a link, exporting by email, calendar entries, video meetings,
 * translation, deletion, bookmarks, pins, visibility range, product info, reactions and task
 * edits. Most methods name the post by the pair colaboSrno and colaboCommtSrno, while deletePost,
 * translate, joinVideoMeet and checkProductInfo each take a single object instead.
 */
package com.brilalin.bizplay.collabo.comm.ui

import com.domain.entity.ecommerce.ProductInfoItem
import com.domain.entity.post.PostData
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.content.post.model.GoogleTranslatePostState
import com.brilalin.bizplay.collabo.video.VideoMeet

interface PostViewLayoutCallback {
    fun publicLink(colaboSrno: String, colaboCommtSrno: String, message: String, isModifiable: Boolean, isLegacyEditor: Boolean)
    fun exportEmail(colaboSrno: String, colaboCommtSrno:String, gubun: String)
    fun applyGoogleCalendar(colaboSrno: String, colaboCommtSrno: String)
    fun deleteRepeatCalendar(colaboSrno: String, colaboCommtSrno: String, repeatId: String, repeatDttm: String)
    fun joinVideoMeet(videoType: VideoMeet, reservationId: String)
    fun translate(googleTranslatePostState: GoogleTranslatePostState)
    /**
     * Takes the whole PostData rather than the two ids, so the implementer gets every field of the
     * post.
     */
    fun deletePost(postData: PostData)
    fun addBookmark(colaboSrno: String, colaboCommtSrno: String)
    fun removeBookmark(colaboSrno: String, colaboCommtSrno: String)
    fun addPin(colaboSrno: String, colaboCommtSrno: String)
    fun removePin(colaboSrno: String, colaboCommtSrno: String)
    fun updatePostOpenType(colaboSrno: String, colaboCommtSrno: String, rangeType: String)
    fun checkProductInfo(item: ProductInfoItem)
    fun updateEmotion(colaboSrno: String, colaboCommtSrno: String, emtCd: String)

    // 업무 등록
    fun updateTask(colaboSrno: String, colaboCommtSrno: String, taskSrno: String, status: String, value: String)
    /**
     * managerId is a list, so all workers for the task are passed in one call.
     */
    fun updateTaskWorker(colaboSrno: String, colaboCommtSrno: String, taskSrno: String, managerId: List<String>)
    fun insertSubTask(colaboSrno: String, colaboCommtSrno: String, subTaskItem: SubTaskItem)
    fun removeSubTask(colaboSrno: String, colaboCommtSrno: String, taskSrno: String)
    fun updateSubTaskOrder(colaboSrno: String, colaboCommtSrno: String, taskSrnos: List<String>)

}
