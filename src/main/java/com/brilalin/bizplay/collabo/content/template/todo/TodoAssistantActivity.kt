package com.brilalin.bizplay.collabo.content.template.todo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.content.template.todo.adapter.TodoAssistantAdapter
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoAssistantData
import com.brilalin.bizplay.collabo.content.template.todo.viewmodel.TodoAssistantViewModel
import com.brilalin.bizplay.collabo.databinding.ActivityTodoAssistantBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.textChangedFlow
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * ToDo > 담당자 선택 화면
 */
@HasStatusBarLayout
@AndroidEntryPoint
class TodoAssistantActivity : Hilt_TodoAssistantActivity() {
    /**
     * Assigned in onCreate before initViews and observeData, both of which read it.
     */
    private lateinit var binding: ActivityTodoAssistantBinding
    @Inject
    lateinit var telephonyManager: TelephonyManager
    private val viewModel by viewModels<TodoAssistantViewModel>()

    /**
     * Both adapters get the view model's searchWord and selectedAssistantData and differ only in
     * their selection callback. Being lazy, they are built the first time they are touched, after
     * the view model can be reached.
     */
    private val searchAdapter by lazy {
        TodoAssistantAdapter(viewModel.searchWord, viewModel.selectedAssistantData, ::onSearchParticipantSelected)
    }

    private val recommendAdapter by lazy {
        TodoAssistantAdapter(viewModel.searchWord, viewModel.selectedAssistantData, ::onRecommendParticipantSelected)
    }

    /**
     * Loads the next search page on scroll, but not while the search list is empty or while the
     * view model's page reports a request in flight.
     */
    private val rvScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            if (searchAdapter.itemCount == 0) {
                return
            }

            if (viewModel.page.trSending) {
                return
            }

            // 최대 스크롤 끝에 도달했는가
            val isLastPosition = !recyclerView.canScrollVertically(1)

            // canScrollVertically(1) being false means the list cannot move further down. A
            // further page is requested only if the page state says more pages exist.
            if (isLastPosition) {
                if (viewModel.page.morePageYN) {
                    requestSearch(viewModel.searchWord.value, isPaging = true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_todo_assistant)
        // initData comes first so that extraParticipant is set and the first search is started
        // before the views and collectors exist.
        initData()
        initViews()
        observeData()
    }

    private fun initViews() {
        setThemeTitlebar(binding.clToolbar)
        setThemeTextView(binding.tvTitle)
        setThemeTextView(binding.tvDelete)

        binding.ivBack.setOnClickListener(::onBackClicked)
        binding.tvDelete.setOnClickListener(::onDeleteClicked)

        val typefaceBold = ResourcesCompat.getFont(
            this,
            R.font.custom_font_bold
        )

        val typefaceMedium = ResourcesCompat.getFont(
            this,
            R.font.custom_font_medium
        )

        // The lambda runs on every text change, so the clear icon and the bold or medium font
        // follow the text at once. Only the debounced emissions reach the search: typing "kim"
        // quickly gives one search for "kim" about one second after the last key.
        binding.etSearch.textChangedFlow {
                with(binding) {
                    ivClear.visibility = if (etSearch.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    etSearch.typeface = if (etSearch.text.isNullOrEmpty()) typefaceMedium else typefaceBold
                }
            }
            .debounce(1000) //입력이 완료된 상태를 1초동안 지켜본다.
            .onEach {
                // Null text becomes "" and is always treated as a new search, which resets paging
                // and empties the result list.
                requestSearch(it?.toString() ?: "")
            }
            .launchIn(lifecycleScope)

        binding.ivClear.setOnClickListener {
            binding.etSearch.text?.clear()
        }

        with(binding.rvAssistant) {
            // Recommendations come first and search results follow. The single scroll listener
            // watches the combined list.
            adapter = ConcatAdapter(recommendAdapter, searchAdapter)
            addOnScrollListener(rvScrollListener)
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onDeleteClicked(view: View) {
        finishWithParticipant(null)
    }

    /*
     * 데이터 관측
     */
    private fun observeData(){
        with(viewModel){
            repeatOnStarted {
                // collectLatest drops the handling of an older state when a newer one arrives.
                searchEvent.collectLatest {
                    when(it){
                        is UiState.Idle -> {}
                        is UiState.Loading -> {
                            PrintLog.printErrorLog("dev", "[LOADING]")
                            binding.clEmpty.hide()
                        }
                        is UiState.Success -> {
                            PrintLog.printErrorLog("dev", "[SUCCESS] size (${it.data?.size}) // search word (${searchWord.value})")

                            // The empty view appears only when this page has no rows and there are
                            // no recommendations. Each page is appended: 20 shown plus 15 new
                            // gives a list of 35. A first page starts from the list that
                            // requestSearch cleared.
                            it.data?.let { list ->
                                binding.clEmpty.visibility = if (list.isEmpty() && recommendAdapter.itemCount == 0) View.VISIBLE else View.GONE
                                // submitList()는 괄호 안에 들어가는 배열의 참조 주소가 달라져야 정상적으로 반영된다. 그래서 현재 리스트에 페이징 리스트를 더한 새로운 배열을 아래처럼 넣는다.
                                searchAdapter.submitList(searchAdapter.currentList + list)
                            }
                        }
                        is UiState.Error<*> -> {
                            PrintLog.printErrorLog("dev", "[ERROR] ${it.error}")
                            // Shows a fixed error dialog. The actual error is only logged.
                            ErrorUtils.DlgAlert(this@TodoAssistantActivity, "오류가 발생하였습니다", Exception())
                        }
                        else -> {}
                    }
                }
            }

            repeatOnStarted {
                recommendList.collect {
                    // Submitting null first clears the adapter, so the new list replaces it
                    // outright instead of being diffed against the previous recommendations.
                    recommendAdapter.submitList(null)
                    recommendAdapter.submitList(it)
                }
            }
            observingGlobalErrorMessage(viewModel)
        }
    }

    /*
     * 담당자 선택 (검색)
     */
    private fun onSearchParticipantSelected(participant: Participant) {
        finishWithParticipant(participant)
    }

    /*
     * 담당자 선택 (많이 사용함)
     */
    private fun onRecommendParticipantSelected(participant: Participant) {
        finishWithParticipant(participant)
    }

    /*
     * 담당자 검색
     */
    private fun requestSearch(word: String, isPaging: Boolean = false) {
        // A new search resets the page state and empties the search list. Paging keeps both so
        // that results accumulate.
        if (!isPaging){
            viewModel.page.initialize()
            searchAdapter.submitList(null) // 첫 페이지면 리스트 비우고 새롭게
        }

        viewModel.search(word)
    }

    /*
     * intent 데이터를 초기화 한다.
     */
    private fun initData() {
        with(viewModel) {
            // 담당자 검색 화면에서 쓰이는 intent
            extraParticipant = Extra_ParticipantList(this@TodoAssistantActivity, intent)
            // 최초 로딩 시 담당자 검색 요청
            search()
        }
    }

    private fun finishWithParticipant(participant: Participant?){
        PrintLog.printErrorLog("dev", "select($participant)")
        // Stays null when participant is null (delete).
        var data: ToDoAssistantData? = null
        participant?.run {
            data = ToDoAssistantData().apply {
                userName = FLNM
            }

            // The recipient type picks which fields are filled. "CP" fills the phone number plus
            // the network country ISO, and "EM" fills the email. Any other type with a non-blank
            // USER_ID becomes an internal user with ID, organisation ID and photo. If none of
            // these match, data is reset to null even though a participant was chosen.
            if ("CP" == RCVR_GB) {
                data?.CLPH_NTL_CD = telephonyManager.networkCountryIso
                data?.OUT_RCVR_PHONE = CLPH_NO
            } else if ("EM" == RCVR_GB){
                data?.OUT_RCVR_EMAIL = EML
            }else if (USER_ID.isNotNullOrBlank()){
                data?.RQST_USER_ID = USER_ID
                data?.RQST_USE_INTT_ID = USE_INTT_ID
                data?.userPhotoUrl = PRFL_PHTG
            }else {
                data = null
            }
        }

        val intent = Intent()
        intent.putExtra("ToDoAssistantData", data)
        intent.putExtra("POSITION", viewModel.todoPosition)

        setResult(Activity.RESULT_OK, intent)

        finish()
    }
}
