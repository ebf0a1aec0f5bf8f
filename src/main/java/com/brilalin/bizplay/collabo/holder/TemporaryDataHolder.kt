package com.brilalin.bizplay.collabo.holder

import android.net.Uri
import com.brilalin.sws.comm.debug.PrintLog
import core.model.DeepLink

/** 딥링크 등 임시 정보 저장소
 * - 딥링크 초대 프로젝트 키
*/

object TemporaryDataHolder {
    // 딥링크 초대 프로젝트 키
    @get:JvmName("invitationKeyOfProject")
    @set:JvmName("invitationKeyOfProject")
    var invitationKeyOfProject = ""

    fun getInvitationKeyOfProject(): String = invitationKeyOfProject

    fun setInvitationKeyOfProject(key: String) {
        invitationKeyOfProject = key
    }

    // 공유로 들어온 파일 URI; 채팅방이 쓰고 나면 비운다
    var temporaryUriData: Uri? = null

    /**
     * 딥링크 URI 의 쿼리 파라미터 (키 -> 값). The live map, so readers see later updates.
     */
    val deepLinks = HashMap<String, String>()

    /**
     * 스킴으로 넘어온 파라미터 활용 상태값
     */

    // 스킴 유형 : 1:1 채팅방 진입으로 유저 아이디
    var elandEnessSchemeUserId = ""

    // 스킴으로 유입 메시지
    var elandEnessSchemeMsg = ""

    // 진입한 채팅방 고유번호
    var enteredChattingRoomSrno = ""

    /**
     * With no key every stored parameter is dropped; otherwise only the entry named by key.param
     * goes.
     */
    fun clearDeepLinks(key: DeepLink? = null) {
        if (key == null) deepLinks.clear() else deepLinks.remove(key.param)
    }

    /**
     * Adds on top of earlier entries, so a repeated name is overwritten and a parameter with no
     * value is stored as "".
     */
    fun setDeepLinks(uri: Uri?) {
        uri?.queryParameterNames?.forEach { key ->
            deepLinks[key] = uri.getQueryParameter(key) ?: ""
        }

        PrintLog.printSingleLog("SG2","scheme param deeplinks : ${deepLinks}")

    }
}
