/*
 * Turns the repository's access-device records into AccessDevice items for display. Each time the
 * repository flow emits a list, every record is mapped in the same order, with a flag for the
 * current device, readable name text and two formatted timestamps. The IO-qualified dispatcher is
 * handed to BaseUseCase.
 */
package com.domain.usecase.user

import android.content.Context

import com.domain.entity.user.AccessDevice
import com.domain.repository.UserRepository
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil

import core.data.pref.BizPref
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.model.ResponseFlowDeviceAccessR001Data

import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 설명 : 접속장치 목록조회
 *
 */
@ViewModelScoped
class GetAccessDeviceListUseCase @Inject constructor(
    private val userRepository: UserRepository,
    @ApplicationContext private val context: Context,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, List<AccessDevice>>(mappingUpStreamDispatcher) {

    /**
     * Takes no input. Device id, context and date formatting are resolved inside the map, once per
     * record, on every emission.
     */
    override suspend fun buildUseCase(params: Unit): Flow<List<AccessDevice>> {
        return userRepository.getAccessDeviceList().map { response: List<ResponseFlowDeviceAccessR001Data> ->
            response.map {
                // isCurrentDevice is true only for the entry whose duid equals the device id stored in
                // BizPref. Both timestamps arrive in UTC and are marked as UTC for the builder.
                AccessDevice(
                    isCurrentDevice = BizPref.Device.getDEVICE_ID(context) == it.duid,
                    deviceId = it.duid,
                    deviceName = it.duidNm.formatDeviceName(),
                    lastAccessDateDisplayStr = DateFormatUtil.Builder()
                        .inputDateTime(it.utcAccessDttm)
                        .formatType(DateFormatUtil.FormatType.DateTime())
                        .context(context)
                        .isUTCTime(true)
                        .build()
                        .translatedTime,
                    registeredDateDisplayStr = DateFormatUtil.Builder()
                        .inputDateTime(it.utcRgsnDttm)
                        .formatType(DateFormatUtil.FormatType.DateTime())
                        .context(context)
                        .isUTCTime(true)
                        .build()
                        .translatedTime
                )
            }
        }
    }

    /**
     * Splits on underscores, drops trailing empty parts and joins the first and last parts as
     * "first (last)". For example, "Galaxy_S21" gives "Galaxy (S21)", "a_b_c" drops the middle
     * part and gives "a (c)", and a name without an underscore such as "Phone" gives "Phone
     * (Phone)".
     */
    fun String.formatDeviceName(): String = StringConcatUtil.concat(
        split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let {
            it[0]
        },
        " (",
        split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let {
            it[it.size - 1]
        },
        ")"
    )
}
