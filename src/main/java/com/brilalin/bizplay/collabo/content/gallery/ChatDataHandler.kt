package com.brilalin.bizplay.collabo.content.gallery

import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec

/**
 * 채팅방 메시지를 기반으로 갤러리 데이터를 처리하는 핸들러
 *
 * 이 클래스는 다음과 같은 상황을 처리합니다:
 * 1. 현재 포지션 기준으로 이전/다음 채팅 메시지를 갤러리에 추가
 * 2. 이미지 개수와 채팅방 개수에 따른 로딩 방식 적용
 * 3. 현재 채팅방과 다른 채팅방의 아이템 삭제
 * 4. 포지션 기반 상대적 삽입 위치 계산
 *
 * 로딩 방식:
 * - 이미지 개수가 2이고 채팅방이 2개일 때 기본 로딩
 * - 그 외의 경우, 3개 이상의 채팅방을 포함하면 현재 채팅방이 아닌 끝쪽 채팅방의 아이템 삭제
 *
 * @property model RemotePictureViewModel 인스턴스
 * @property nowOriginalPosition 현재 원본 포지션
 * @property beforeOriginalPosition 이전 원본 포지션
 * @property nowRoomChatSrno 현재 채팅방 시리얼 번호
 */
internal class ChatDataHandler(
    private val model: RemotePictureViewModel,
    private val nowOriginalPosition: Int,
    private val beforeOriginalPosition: Int,
    private val nowRoomChatSrno: String?,
) {
    /**
     * 채팅방 데이터를 분석하여 갤러리 아이템을 구성하는 핵심 메서드
     *
     * 처리 과정:
     * 1. 이전/다음 데이터가 모두 존재할 때만 처리
     * 2. 채팅방별 데이터 그룹화
     * 3. 포지션 방향에 따른 데이터 삽입 (이전 vs 다음)
     * 4. 포지션 보정하여 스크롤 위치 유지
     * 5. UI 이벤트 발송으로 화면 갱신
     *
     * @param data 서버에서 받은 채팅방 응답 데이터
     */
    suspend operator fun invoke(data: ResponseColabo2ChatMsgR001Data?) {
        // Only responses that have both a previous and a next page are merged; anything else
        // leaves the gallery unchanged.
        if(data == null || data.prevYn != "Y" || data.nextYn != "Y")
            return
        var refPosition = 0
        // The grouping is taken before any insertion, so the room count reflects the gallery prior
        // to this response.
        val roomChatUniqData = model.viewStateImpl.galleryDataList
            .groupBy { it.roomChatSrno }
        var movePosition = 1
        // 로딩 포인트를 동적으로 계산할 수 없는 상황!!!!!
        if(model.getImageSize() == 2 && roomChatUniqData.size == 2) {
            // Index 0 of msgRec is treated as the previous message and index 1 as the next;
            // further entries are ignored.
            data.msgRec?.forEachIndexed { index, chat ->
                val items = model.chatMsgToFiles(chat, "Y", "Y")
                // Moving backward prepends the previous message's files; with two or more files
                // the scroll target becomes their count, e.g. three files gives three.
                if(index == 0 && nowOriginalPosition < beforeOriginalPosition) {
                    if(items.size > 1)
                        movePosition = items.size
                    model.addGalleryData(0, items)
                } else if(index == 1 && nowOriginalPosition > beforeOriginalPosition) {
                    model.addGalleryData(null, items)
                }
            }
            // movePosition stays 1 unless a multi-file previous message was prepended.
            model.mutableEvent.emit(RemotePictureViewModel.PictureEvent.ClearAndAddAllItem(movePosition, false))
        } else {
            // Trimming applies only when three or more rooms were already present before this
            // response.
            val collectedPosition = roomChatUniqData.size >= 3
            data.msgRec?.forEachIndexed { index, chat ->
                val items = model.chatMsgToFiles(chat, "Y", "Y")
                if(index == 0 && nowOriginalPosition < beforeOriginalPosition) {
                    // 이전 데이터를 삽입
                    model.addGalleryData(0, items)
                    // Prepended items push the current item forward, so the target shifts by their
                    // count.
                    refPosition += items.size
                    // After a prepend, the room at the far end is the one trimmed.
                    val roomChatSrno = model.viewState.galleryDataList.last().roomChatSrno
                    // 중복된 채팅메시지는 삭제
                    if(collectedPosition && nowRoomChatSrno != roomChatSrno) {
                        // 현재 채팅시리얼과 다른 채팅시리얼인 경우에, 중복 데이터 삭제
                        model.removeGalleryItemsByRoomChatSrno(roomChatSrno)
                    }
                } else if(index == 1 && nowOriginalPosition > beforeOriginalPosition) {
                    // 다음 데이터를 삽입
                    model.addGalleryData(null, items)
                    // After an append, the room at the front is trimmed, which shifts the current
                    // item backward.
                    val roomChatSrno = model.viewState.galleryDataList.first().roomChatSrno
                    if(collectedPosition && nowRoomChatSrno != roomChatSrno) {
                        val removeCount = model.removeGalleryItemsByRoomChatSrno(roomChatSrno)
                        // Each removed front item moves the target one step back, e.g. prepend
                        // zero and remove four gives −4.
                        refPosition -= removeCount
                    }
                }
            }
            // The second argument is true once the original position is at or past imageSize.
            val event = RemotePictureViewModel.PictureEvent.ClearAndAddAllItem(nowOriginalPosition + refPosition, nowOriginalPosition >= model.getImageSize())
            model.mutableEvent.emit(event)
        }
    }
}
