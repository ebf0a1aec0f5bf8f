package com.brilalin.bizplay.collabo.notification

import android.content.Context
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.notification.adapter.RenewalNotificationListAdapter
import com.brilalin.bizplay.collabo.notification.listener.NotificationListCallback
import com.brilalin.bizplay.collabo.notification.repository.NotificationListRepositoryImpl
import com.brilalin.bizplay.collabo.notification.repository.remote.NotificationListRemoteDataSourceImpl
import com.brilalin.bizplay.collabo.notification.viewmodel.RenewalNotificationViewModel
import com.brilalin.bizplay.collabo.retrofit.RetrofitCreator
import com.domain.usecase.notification.GetNotificationUseCase
import com.domain.usecase.notification.ReadAllNotificationUseCase
import com.domain.usecase.notification.ReadNotificationUseCase
import core.data.manager.FuncDeployListManager
import core.data.repository.FuncDeployListRepositoryImpl
import core.domain.usecase.GetFuncDeployListUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitUntil
import org.robolectric.annotation.Config
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notification tab: the first page of the activity feed is fetched through ALARM and shown in rows with its unread count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class RenewalNotificationFragmentJobTest {

    @Test
    fun firstPageIsLoadedIntoTheViewState() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val gateway = LocalGateway { """{"NEXT_YN":"N","ALARM_COUNT":"1",
            "ALARM_REC":[{"COLABO_SRNO":"11","COLABO_REMARK_SRNO":"","RGSR_NM":"Lee","ALAM_MSG":"left a comment","ALAM_CNTN":"Looks good","TTL":"Team","CONFM_YN":"N"}]}""" }.start(context)
        val retrofit = LocalGateway.retrofit(context)
        val repository = NotificationListRepositoryImpl(NotificationListRemoteDataSourceImpl(context,
            RetrofitCreator.createFlowApiService(retrofit), RetrofitCreator.createFlowService(retrofit)))
        val viewModel = RenewalNotificationViewModel(context, GetNotificationUseCase(repository, Dispatchers.IO),
            ReadNotificationUseCase(repository, Dispatchers.IO), ReadAllNotificationUseCase(repository, Dispatchers.IO),
            GetFuncDeployListUseCase(FuncDeployListRepositoryImpl(FuncDeployListManager(context))))

        viewModel.loadNotifications(isPaging = false)
        waitUntil { viewModel.viewState.notificationList.value != null }

        val items = viewModel.viewState.notificationList.value!!
        assertEquals(listOf("11"), items.map { it.COLABO_SRNO })
        assertEquals(1, viewModel.alarmCount)
        // The tab's rows (RenewalNotificationListAdapter, without the friendly mode) show the project and the content.
        val adapter = RenewalNotificationListAdapter(object : NotificationListCallback {
            override fun onItemClick(item: CollaboNotificationItem, position: Int) = Unit
        })
        adapter.submitList(items)
        val row = adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, 0) }.binding
        assertEquals("Team" to "Looks good", row.tvTtl.text.toString() to row.tvContent.text.toString())
        assertEquals("/MobileGateway/AOS/ALARM", gateway.server.takeRequest().path)
        val body = gateway.sent.getValue("ALARM")
        assertTrue(body, body.contains("\"MODE\":\"ALL\"") && body.contains("\"PG_NO\":\"1\""))
        gateway.shutdown()
    }
}
