/*
 * Routes each gallery event to the matching RemotePictureViewModel call, so the UI only posts
 * events and the model does the saving or fetching. Events of any other type are ignored.
 */
package com.brilalin.bizplay.collabo.content.gallery

import com.brilalin.bizplay.collabo.content.gallery.PictureViewModel.PictureViewModelEvent
import com.brilalin.bizplay.collabo.content.gallery.PictureViewModel.PictureViewModelEvent.SaveToAlbum
import com.brilalin.bizplay.collabo.content.gallery.RemotePictureViewModel.RemotePictureViewModelEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 원격 데이터를 받는 갤러리에서 발생하는 이벤트 처리를 담당하는 콜렉터
 * */
internal class RemotePictureEventCollector(private val model : RemotePictureViewModel)
    : FlowCollector<PictureViewModelEvent> {
    override suspend fun emit(value: PictureViewModelEvent) {
        // Each event is handled in the collector's coroutine, so a slow model call delays the
        // events queued behind it.
        dispatchEvent(value)
    }

    private suspend fun dispatchEvent(event : PictureViewModelEvent){
        when(event){
            // 선택한 사진 앨범에 저장
            is SaveToAlbum ->{
                // The event's index list is passed on unchanged; the model decides which pictures
                // those indexes point to.
                model.saveToAlbum(event.indexList)
            }

            // 원격 데이터 요청 이벤트 처리
            is RemotePictureViewModelEvent.FetchChatImages ->{
                // Chat fetches pass the room, both original positions and the current chat serial
                // number together, so the model can request around the viewed message.
                model.requestChatData(event.roomSrno, event.beforeOriginalPosition, event.nowOriginalPosition, event.nowRoomChatSrno)
            }
            is RemotePictureViewModelEvent.FetchProjectImages ->{
                // Project fetches carry only the collabo serial number; the model's pagination
                // supplies the next page.
                model.loadMoreFiles(event.colaboSrno)
            }
            is RemotePictureViewModelEvent.FetchChatGalleryImages ->{
                model.requestChatGalleryData(event.roomSrno)
            }
            else -> Unit
        }
    }
}
