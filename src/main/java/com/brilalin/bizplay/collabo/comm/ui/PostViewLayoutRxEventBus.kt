/*
 * Wraps post-view events into EventPacket values and publishes each one through the shared
 * RxEventBusHelper object. Every send function pairs one MethodName with a PostViewLayoutParam
 * that fills only the fields that event uses, leaving the rest at their defaults. Because one
 * param type serves all events, the methodName is what tells a receiver which fields carry data.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.content.Intent

import com.domain.entity.ecommerce.ProductInfoItem
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper

object PostViewLayoutRxEventBus {
    /**
     * Every send function goes through this one reference, and each returns whatever publishSend
     * returns.
     */
    private val rxEventBusHelper = RxEventBusHelper

    data class EventPacket(val param: PostViewLayoutParam, val methodName: MethodName)

    enum class MethodName {
        Swipe, RefreshRemark, DisplayGoogleMap, ShowPostByUrl, MoveBottom, DisplayMentioned, ClickImage, DownloadFile, LoadedWebview
    }

    /**
     * All fields default to null or false, so PostViewLayoutParam() is an empty payload, used by
     * the events that carry nothing.
     */
    data class PostViewLayoutParam(
        val postViewItem: PostViewItem? = null,
        val isLockOnHorizontalAxis: Boolean = false,
        val modifyPostEditItem: ModifyPostEditItem? = null,
        val intent: Intent? = null,
        val productInfoItem: ProductInfoItem? = null,
    )

    /**
     * For example, sendSwipeEvent(true) publishes Swipe with isLockOnHorizontalAxis true and every
     * other field null.
     */
    fun sendSwipeEvent(isLockOnHorizontalAxis: Boolean) = rxEventBusHelper.publishSend(
        EventPacket(
            methodName = MethodName.Swipe,
            param = PostViewLayoutParam(isLockOnHorizontalAxis = isLockOnHorizontalAxis)
        )
    )

    fun sendRefreshRemarkEvent() = rxEventBusHelper.publishSend(
        EventPacket(
            methodName = MethodName.RefreshRemark,
            param = PostViewLayoutParam()
        )
    )

    fun sendDisplayGoogleMapEvent(item: ModifyPostEditItem) = rxEventBusHelper.publishSend(
        EventPacket(
            methodName = MethodName.DisplayGoogleMap,
            param = PostViewLayoutParam(
                modifyPostEditItem = item
            ),
        )
    )

    fun sendMoveBottomEvent() = rxEventBusHelper.publishSend(
        EventPacket(
            methodName = MethodName.MoveBottom,
            param = PostViewLayoutParam()
        )
    )

    fun sendDisplayMentioned(intent: Intent) = rxEventBusHelper.publishSend(
        EventPacket(
            methodName = MethodName.DisplayMentioned,
            param = PostViewLayoutParam(intent = intent)
        )
    )

    /**
     * ClickImage and DownloadFile fill the same two fields, intent and postViewItem, so only
     * methodName tells them apart.
     */
    fun sendClickImage(intent: Intent, item: PostViewItem) = rxEventBusHelper.publishSend(
        EventPacket(
            methodName = MethodName.ClickImage,
            param = PostViewLayoutParam(intent = intent, postViewItem = item)
        )
    )

    fun sendDownloadFile(intent: Intent, item: PostViewItem) = rxEventBusHelper.publishSend(
        EventPacket(
            methodName = MethodName.DownloadFile,
            param = PostViewLayoutParam(intent = intent, postViewItem = item)
        )
    )

    fun sendLoadedWebview() = rxEventBusHelper.publishSend(
        EventPacket(
            methodName = MethodName.LoadedWebview,
            param = PostViewLayoutParam()
        )
    )
}
