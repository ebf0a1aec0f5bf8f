package com.brilalin.bizplay.collabo.content.gallery

import core.data.model.response.ResponseColabo2ChatMsgR001Data

/**
 * 채팅 메시지 목록을 갤러리 데이터로 변환하는 핸들러
 *
 * 이 클래스는 다음을 처리합니다:
 * - 채팅 메시지를 갤러리 아이템으로 변환
 * - 변환된 리스트를 갤러리 데이터에 추가
 * - 새 갤러리 아이템에 대한 UI 이벤트 발송
 *
 * 처리 흐름:
 * 1. 응답 데이터와 메시지 리스트 유효성 검사
 * 2. 채팅 메시지를 갤러리 파일리스트로 변환
 * 3. 내부 갤러리 데이터 갱신
 * 4. 새 갤러리 아이템에 대한 add 이벤트 발송
 * 5. 페이지네이션 상태 업데이트
 *
 * @property model RemotePictureViewModel 인스턴스
 */
internal class ChatGalleryHandler(
    private val model: RemotePictureViewModel
) {
    /**
     * 채팅 응답을 갤러리 데이터로 변환하는 핵심 메서드
     *
     * 내부 로직:
     * 1. 채팅 응답이 null인지 확인
     * 2. 메시지 배열이 null인지 확인
     * 3. 메시지를 갤러리 아이템으로 변환
     * 4. 변환된 아이템 리스트가 비어있지 않은지 확인
     * 5. 내부 갤러리 데이터에 추가
     * 6. 변환된 리스트에 대한 add 이벤트 발송
     * 7. 서버에서 다음 페이지가 있는지 확인하여 페이지네이션 상태 업데이트
     *
     * @param response 갤러리로 변환할 서버 응답
     */
    suspend operator fun invoke(response: ResponseColabo2ChatMsgR001Data?) {
        // A null response or msgRec skips the insertion but still updates the paging flag below.
        response?.msgRec?.let {
            // An empty conversion result adds nothing and emits no event, so observers see no
            // change.
            model.chatMsgsToFiles(it).takeIf {list ->
                list.isNotEmpty()
            }?.let { list ->
                model.addGalleryData(null, list)
                // The -1 argument is passed unchanged with the appended list.
                model.mutableEvent.emit(RemotePictureViewModel.PictureEvent.AddAllItem(list, -1))
            }
        }
        // Runs on every call; a null response or any nextYn other than "Y" stops further paging.
        model.pagination.morePageYN = response?.nextYn == "Y"
    }
}
