/*
 * Builds user and device requests from the user id, registration timestamp and device id stored in
 * BizPref, then passes them to UserDataSource and returns its flows. Device listing maps each
 * response to its duidRec list. Device removal, profile update and currency lookup return the
 * source result with little or no change. The purchase lookup also records whether Google Drive
 * integration is present. When Google Calendar integration is missing, it clears the stored
 * calendar email and the local calendar cache.
 */
package com.data.repository

import android.content.Context
import com.domain.repository.UserRepository
import core.data.datasource.UserDataSource
import core.data.model.BaseResponseK
import core.data.model.RequestColabo2BuyR001
import core.data.model.request.user.RequestColabo2UserPrflU002
import core.data.model.request.user.RequestFlowDeviceAccessD001
import core.data.model.request.user.RequestFlowDeviceAccessR001
import core.data.pref.BizPref
import core.datastore.datasource.calendar.GoogleCalendarCacheDataSource
import core.model.ResponseActCurrencyR001
import core.model.ResponseColabo2BuyR001
import core.model.ResponseColabo2UserPrflU002
import core.model.ResponseFlowDeviceAccessR001Data
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class UserRepositoryImpl @Inject constructor(
    private val userDataSource: UserDataSource,
    private val googleCalendarCacheDataSource: GoogleCalendarCacheDataSource,
    private val googleCalendarLocalDataSource: GoogleCalendarCacheDataSource,
    @ApplicationContext private val context: Context
): UserRepository {


    /**
     * The current user's id fills both userId and srchUserId, so the list covers the signed-in
     * user's own devices.
     */
    override fun getAccessDeviceList(): Flow<List<ResponseFlowDeviceAccessR001Data>> {

        return userDataSource.fetchAccessDevice(
            with(BizPref) {
                RequestFlowDeviceAccessR001(
                    userId = BizPref.Config.getUserId(context),
                    srchUserId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    duid = BizPref.Device.getDEVICE_ID(context)
                )
            }
        ).map {
            it.duidRec
        }
    }

    /**
     * Each collection builds a fresh request and emits one response. useCache is passed unchanged
     * to the data source.
     */
    override suspend fun getBuyR001(
        gubun: String,
        useCache: Boolean,
    ): Flow<BaseResponseK<ResponseColabo2BuyR001>> {
        // flowOn(Dispatchers.IO) covers this builder and the onEach below, so the network call and
        // preference writes run off the collector's dispatcher.
        return flow {
            emit(
                RequestColabo2BuyR001(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    duid = BizPref.Device.getDEVICE_ID(context),
                    appId = context.packageName,
                    gubun = gubun,
                ).run {
                    // run makes the request the receiver, so this refers to the
                    // RequestColabo2BuyR001 just built.
                    userDataSource.getBuyR001(this, useCache)
                }
            )
        }.onEach { response ->

            val r = response.respData.firstOrNull()
            // Only the first respData entry is read. If respData is empty or integrationRec is
            // null, the set is empty. The Drive flag then becomes false and calendar data is
            // cleared.
            val integrationResponses =
                r?.integrationRec?.map {
                    it.extServiceNm
                }?.toSet() ?: emptySet()


            with(BizPref) {
                // The flag is rewritten on every emission, so an earlier true turns false once
                // "GoogleDriveFeatures" is no longer returned.
                BizPref.Config.putGoogleDriveIntegrated(
                    context,
                    "GoogleDriveFeatures" in integrationResponses,
                )
            }
            // For example, a set holding only "GoogleDriveFeatures" keeps Drive on but removes the
            // cached calendar email and clears local calendar data.
            if ("GoogleCalendarFeatures" !in integrationResponses) {
                googleCalendarCacheDataSource.removeEmail()
                googleCalendarLocalDataSource.clear()
            }
        }.flowOn(Dispatchers.IO)
    }


    /**
     * The data source is called on each collection, not when this function is invoked.
     */
    override suspend fun getCurrencyR001() = flow {
        emit(
            userDataSource.getCurrencyR001()
        )
    }


    /**
     * Targets the given duid under the current user, with srchUserId set to that same user id.
     */
    override fun removeAccessDevice(duid: String): Flow<Unit> {

        return userDataSource.removeAccessDevice(
            with(BizPref) {
                RequestFlowDeviceAccessD001(
                    userId = BizPref.Config.getUserId(context),
                    srchUserId = BizPref.Config.getUserId(context),
                    duid = duid,
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                )
            }
        )
    }

    /**
     * The caller's request is forwarded as is; no BizPref fields are added here.
     */
    override fun updateUserProfile(request: RequestColabo2UserPrflU002): Flow<ResponseColabo2UserPrflU002> {

        return userDataSource.updateUserProfile(request)
    }


}
