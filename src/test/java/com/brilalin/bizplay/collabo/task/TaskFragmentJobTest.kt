package com.brilalin.bizplay.collabo.task

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.brilalin.bizplay.collabo.main.tabPage
import com.brilalin.bizplay.collabo.retrofit.RetrofitCreator
import com.brilalin.bizplay.collabo.task.repository.TaskRepositoryImpl
import com.brilalin.bizplay.collabo.task.repository.remote.TaskDataSourceImpl
import com.brilalin.bizplay.collabo.task.viewmodel.TaskViewModel
import core.data.manager.FuncDeployListManager
import core.data.pref.BizPref
import core.data.repository.FuncDeployListRepositoryImpl
import core.domain.usecase.GetFuncDeployListUseCase
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.R
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.content.Intent
import org.robolectric.Robolectric
import com.brilalin.bizplay.collabo.adapter.TaskCollectListAdapter
import com.brilalin.bizplay.collabo.comm.ui.TaskEventBus

/**
 * Job 34: the Tasks tab's list (TaskFragment, legacy list call when no new-API flag is deployed) asks the gateway
 * for all my tasks in the chosen order and turns the reply into list rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class TaskFragmentJobTest {
    @get:Rule val server = MockWebServer()

    /** The Tasks tab's view model, wired as Hilt wires it, against the local gateway. */
    private fun taskViewModel(app: Context): TaskViewModel {
        val retrofit = LocalGateway.retrofit(app)
        val dataSource = TaskDataSourceImpl(RetrofitCreator.createFlowApiService(retrofit), RetrofitCreator.createFlowService(retrofit), app)
        return TaskViewModel(TaskRepositoryImpl(dataSource),
            GetFuncDeployListUseCase(FuncDeployListRepositoryImpl(FuncDeployListManager(app))), app)
    }

    @Test
    fun loadsAllMyTasksSortedByDeadline() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        BizPref.Config.putBizUrl(app, server.url("/").toString())
        server.enqueue(MockResponse().setBody("""{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{"NEXT_YN":"N","TOTAL_CNT":"1","TASK_REC":[
            {"TASK_SRNO":"5","TASK_NM":"Write spec","PRJ_TTL":"Team","COLABO_SRNO":"11","STTS":"1","WORKER_REC":[]}]}]}"""))
        val viewModel = taskViewModel(app)

        viewModel.getTaskListItem(TaskItem().apply { FILTER_GB = "0"; ORDER_TYPE = "END_DT" }, Pagination().apply { initialize() }, true)

        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/MobileGateway/AOS/FLOW_TASK_R001", request.path)
        val body = LocalGateway.decodeForm(request.body.readUtf8())
        assertTrue(body, body.contains("\"ORDER_TYPE\":\"END_DT\"") && body.contains("\"ORDER_VALUE\":\"1\""))
        waitUntil { viewModel.taskList.value != null }
        val result = viewModel.taskList.value!!
        assertEquals("1", result.totalCnt)
        assertEquals(listOf("Write spec"), result.taskListItems.map { it.getTASK_NM() })
        assertEquals("Team", result.taskListItems.single().getPRJ_TTL())
        // the Tasks tab of the main screen gets the gateway's three tasks; drawn, their rows are laid out with a height
        val (gateway, rows) = openTasksTab(app)
        assertEquals(3, (0 until rows.childCount).count { rows.getChildAt(it).height > 0 })
        gateway.shutdown()
    }

    /** With FLOW_NEW_MOBILE_API deployed, TaskFragment asks for the list through ACT_TASK_LIST (read by kotlinx). */
    @Test
    fun newMobileApiLoadsTheListFromActTaskList() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val gateway = LocalGateway { """{"NEXT_YN":"N","TOTAL_CNT":"1","TASK_REC":[{"TASK_SRNO":"5","TASK_NM":"Write spec","WORKER_REC":[{"WORKER_NM":"Kim"}]}]}""" }.start(app)
        val viewModel = taskViewModel(app)

        viewModel.getNewTaskListItem(TaskItem().apply { FILTER_GB = "0"; ORDER_TYPE = "END_DT" }, Pagination().apply { initialize() }, true)

        assertEquals("1", gateway.json("ACT_TASK_LIST").getJSONObject("REQ_DATA").getString("ORDER_VALUE"))
        waitUntil { viewModel.taskList.value != null }
        val task = viewModel.taskList.value!!.taskListItems.single()
        assertEquals("Write spec" to "Kim", task.getTASK_NM() to task.getWORKER_REC().single().WORKER_NM)
        gateway.shutdown()
    }

    /** A section that came without tasks keeps the tasks its next page brings. */
    @Test
    fun aSectionsNextPageFillsASectionThatCameWithoutTasks() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        var tasks = "null"
        val gateway = LocalGateway { """{"NEXT_YN":"Y","TOTAL_COUNT":"1","SECTION_RECORD":[{"SECTION_SRNO":"1","SECTION_NAME":"To do","TOTAL_COUNT":"1","COLABO_SRNO":"11","TASK_RECORD":$tasks}]}""" }.start(app)
        val viewModel = taskViewModel(app)
        val sections = viewModel.sectionTaskList.apply { observeForever {} }
        val page = Pagination().apply { initialize() }

        viewModel.getSectionTaskList(TaskItem(), page, true)
        val first = waitFor { sections.value }
        tasks = """[{"TASK_SRNO":"5","TASK_NM":"Write spec"}]"""
        viewModel.getSectionTaskList(TaskItem(), page, false)

        waitUntil { sections.value !== first }
        assertEquals(listOf("Write spec"), sections.value!!.data!!.sectionRecord.single().taskRecord?.map { it.taskNm })
        gateway.shutdown()
    }

    /** A task opened from the Tasks tab and then deleted on its post screen leaves the tab's list. */
    @Test
    fun taskDeletedOnItsPostLeavesTheList() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val (gateway, rows) = openTasksTab(app)
        rows.getChildAt(1).findViewById<View>(R.id.rl_root_view).performClick()
        // the post screen, once its post is deleted, tells the task screens so
        TaskEventBus.sendUpdateTaskListEvent(true)
        waitUntil { rows.adapter?.itemCount == 2 }
        assertEquals(listOf("Write spec", "Ship it"), (rows.adapter as TaskCollectListAdapter).currentList.map { it.getTASK_NM() })
        gateway.shutdown()
    }

    /** A project's task filter opened with a post's temporary filter (as TaskMainFragment opens it) keeps the edit there, not in the project's filter. */
    @Test
    fun temporaryFilterOfAProjectLeavesTheProjectFilter() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val filter = Robolectric.buildActivity(TaskFilterActivity::class.java, Intent(app, TaskFilterActivity::class.java)
            .putExtra("COLABO_SRNO", "11").putExtra("TEMPORARYFILTER_TAG", "TEMPORARYFILTER_TAG")).setup().get()
        filter.findViewById<View>(R.id.rl_stts_hold).performClick()
        filter.findViewById<View>(R.id.rl_filter_apply).performClick()
        assertEquals("Y" to "N", BizPref.ProjectFilter.getFilterSttsHold(app) to BizPref.TemporaryFilter.getFilterSttsHold(app))
    }

    /** The main screen's Tasks tab, its gateway answering three tasks, drawn once the rows are in. */
    private fun openTasksTab(app: Context): Pair<LocalGateway, RecyclerView> {
        val gateway = LocalGateway {
            when (it) {
                "FLOW_TASK_R001" -> """{"NEXT_YN":"N","TOTAL_CNT":"3","TASK_REC":[{"TASK_SRNO":"5","TASK_NM":"Write spec","STTS":"1","WORKER_REC":[]},
                    {"TASK_SRNO":"6","TASK_NM":"Review spec","STTS":"0","WORKER_REC":[]},{"TASK_SRNO":"7","TASK_NM":"Ship it","STTS":"2","WORKER_REC":[]}]}"""
                "COLABO2_SET_R101" -> """{"CHAT_ALAM_YN":"Y","FLOW_ALAM_YN":"Y"}""" // the alarm settings the chat tab reads
                else -> null
            }
        }.start(app)
        val main = startMainScreen(app)
        waitUntil { BizPref.Push.getCHAT_YN(app) == "Y" }
        val tab = main.tabPage(main.mainViewModel.bottomTabConfig.taskTabPosition)
        val rows = waitFor { tab.childFragmentManager.findFragmentByTag("TaskFragment")?.view?.findViewById<RecyclerView>(R.id.rv_task)?.takeIf { it.adapter?.itemCount == 3 } }
        drawScreen(main.window)
        return gateway to rows
    }
}
