/*
 * Modify-user socket repository that forwards every call to SocketManagerDatasource: initialize
 * hands over event listeners and connect-time emissions, connect and disconnect drive the socket,
 * and sendUser0017Data wraps the editing state in a RequestUser0017.
 */
package com.data.repository

import com.data.remote.datasource.socket.SocketManagerDatasource
import com.domain.repository.ModifySocketRepository
import com.brilalin.bizplay.collabo.socket.modify.RequestUser0017
import io.socket.emitter.Emitter
import javax.inject.Inject

/**
 * 수정사용자 소켓 연결 레포지토리
 */
class ModifySocketRepositoryImpl @Inject constructor(
    private val modifySocketManagerDatasource: SocketManagerDatasource
) : ModifySocketRepository {

    /** 소켓 하위 채널 설정 */
    override fun initialize(
        eventMap: Map<String,Emitter.Listener>?,
        whenConnectImmediateCall: List<Pair<String, Any?>>?
    ) {
        // Both arguments may be null and pass through as is; each Pair in whenConnectImmediateCall
        // is an event name with its payload, the same shape sendData receives.
        modifySocketManagerDatasource.initialize(
            eventMap = eventMap,
            whenConnectImmediateCall = whenConnectImmediateCall,
        )
    }

    /** 소켓 연결 */
    override fun connect() {
        modifySocketManagerDatasource.connect()
    }

    /** 소켓 연결 해제 */
    override fun disconnect() {
        modifySocketManagerDatasource.disconnect()
    }

    /** 수정하기 상태 emit */
    override fun sendUser0017Data(roomSrno:String, colaboSrno:String, colaboCommtSrno: String, colaboRgsrNm:String) {
        // Emits under the event name sendMessage; the colaboRgsrNm argument is stored in the
        // commtRgsrNm field of the request.
        modifySocketManagerDatasource.sendData("sendMessage" to
                RequestUser0017(
                    roomSrno = roomSrno,
                    colaboSrno = colaboSrno,
                    colaboCommtSrno = colaboCommtSrno,
                    commtRgsrNm = colaboRgsrNm))
    }
}
