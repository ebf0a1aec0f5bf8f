/*
 * Runs a participant search screen with two result lists, employees and contacts, each with its
 * own Pagination and its own adapter. Typing waits 1000 ms after the last change and then calls
 * searchAll, while the keyboard's search action runs at once. Results come back through
 * combinedSearchResult and are routed to handleEmployeeResult and handleContactResult. Those
 * methods show a short first page and let the "more" buttons call searchMoreEmployees or
 * searchMoreContacts to load the rest. Selection starts as a copy of the activity view model's
 * list, is toggled in onUserClick, and is sent back through setFragmentResult when the select
 * button is pressed.
 */
package com.brilalin.bizplay.collabo.organization.invitation.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.custom.library.ui.base.BaseEditText
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.applySimpleToolbar
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.FragmentUserInvitationSearchBinding
import com.brilalin.bizplay.collabo.databinding.LayoutToolbarSearchViewBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.SearchResult
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.SearchType
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationSearchViewModel
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationViewModel
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.adapter.DepartmentVerticalAdapter
import com.brilalin.bizplay.collabo.participant.callback.Employee
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.widgets.ToolbarSearchView
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserInvitationSearchFragment : Hilt_UserInvitationSearchFragment<FragmentUserInvitationSearchBinding>(), Employee.UserClickListener {

    /**
     * Injected by Hilt and used only by showKeyboard.
     */
    @Inject
    lateinit var imm: InputMethodManager

    /**
     * Activity-scoped, so it shares the starting selection, the original participants, isGuest,
     * hasDvsnTree and topDvsnCodes with the screen that opened this one.
     */
    private val userInvitationViewModel: UserInvitationViewModel by activityViewModels()
    private val searchViewModel: UserInvitationSearchViewModel by viewModels()

    /**
     * Each list has its own Pagination: handle*Result sets morePageYN from nextYn and clears
     * trSending in a finally block, and only the searchMore* methods advance the page.
     */
    private val employeePagination = Pagination("50")
    private val contactPagination = Pagination("50")
    /**
     * The same list instance is handed to the adapter at construction, and the handlers refill it
     * in place; the MORE branch appends to it and then only notifies the inserted range.
     */
    private var employeeParticipants = mutableListOf<Participant>()
    private var contactParticipants = mutableListOf<Participant>()

    /**
     * Lazy and read through binding, so it must not be touched before onCreateView has created the
     * binding.
     */
    private val toolbarBinding by lazy { binding.toolbarSearchView }
    private val searchView by lazy { toolbarBinding.simpleToolbar.searchView}

    private val disposables = CompositeDisposable()

    /**
     * Holds at most one pending debounce; text changes, the keyboard search action and each new
     * schedule cancel the previous timer.
     */
    private var searchTimer: Timer? = null

    private val debounceDelayMs : Long= 1000

    /**
     * Created on first access and needs requireActivity, so it exists only once the fragment is
     * attached; both adapters share searchViewModel.selectedParticipants as their selection list.
     */
    private val employeeAdapter: DepartmentVerticalAdapter by lazy {
        DepartmentVerticalAdapter(
            requireActivity(),
            employeeParticipants,
            searchViewModel.selectedParticipants,
            userInvitationViewModel.topDvsnCodes,
            true
        ).apply {
            setUserListener(this@UserInvitationSearchFragment)
        }
    }
    private val contactAdapter: DepartmentVerticalAdapter by lazy {
        DepartmentVerticalAdapter(
            requireActivity(),
            contactParticipants,
            searchViewModel.selectedParticipants,
            userInvitationViewModel.topDvsnCodes,
            true
        ).apply {
            setUserListener(this@UserInvitationSearchFragment)
        }
    }

    /**
     * Hooks required by the base content fragment.
     */
    override val fragment: Fragment = this

    override val fragmentTagName: String = "UserInvitationSearchFragment"

    override val layoutRes: Int = R.layout.fragment_user_invitation_search

    override fun getInitialToolbarInfo(): ToolbarInfo = ToolbarInfo(type = ToolbarType.SearchRenewal, title = "")

    /**
     * 최초의 선택된 데이터
     */
    private val initialSelected : List<Participant>  by lazy {
        userInvitationViewModel.selectedParticipants.toList()
    }

    private val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // The cancel icon is only updated while the field has focus, and any keystroke drops a
        // pending timed search before afterTextChanged schedules a new one.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if(searchView.editText.isFocused)
                searchView.cancelIcon.visibility = if (!s.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
            searchTimer?.cancel()
        }

        // Reads the field's current text instead of s; passing "" here clears the results, while
        // any other text starts the debounce.
        override fun afterTextChanged(s: Editable?) {
            if(!s.isNullOrEmpty() && binding.flEmptyView.isVisible)
                binding.flEmptyView.isVisible = false

            var text = searchView.editText.text.toString()
            onSearchTextChanged(text)
            employeeAdapter.setSearchWord(text)
            contactAdapter.setSearchWord(text)
        }
    }


    private fun setupSearchView() {
        searchView.apply {
            setHint(getString (R.string.PRJATTENDEE_A_036))
            // Setting empty text goes through the watcher, so onSearchTextChanged performs the
            // actual reset.
            cancelIcon.setOnClickListener{
                this@UserInvitationSearchFragment.binding.flEmptyView.isGone = true
                searchView.editText.setText("")
            }
            // The search key bypasses the debounce: it cancels the pending timer and searches
            // immediately as a FIRST search.
            editText.setConsumeOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) {
                searchTimer?.cancel()
                var text = searchView.editText.text?.toString() ?: ""
                searchAll(text, SearchType.FIRST)
                contactAdapter.setSearchWord(text)
                employeeAdapter.setSearchWord(text)
                ComUtil.softkeyboardHide(
                    requireContext(),
                   editText
                )
            }
            editText.addTextChangedListener(searchTextWatcher)
            editText.requestFocus()
        }

        with(toolbarBinding.simpleToolbar){
            applySimpleToolbar(ToolbarInfo(type = ToolbarType.SearchRenewal, title = ""))
        }

        // Shows the border and raises the select bar only while the content is scrolled away from
        // the top.
        binding.nestedScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY != 0){
                binding.selectBorder.show()
                binding.flSelect.elevation = 16f
            }
            else {
                binding.selectBorder.hide()
                binding.flSelect.elevation = 0f
            }
        }
    }

    /**
     * Runs in onCreate, before any view exists, so the adapters start with the caller's selection.
     */
    private fun initData() {
        searchViewModel.selectedParticipants.addAll(userInvitationViewModel.selectedParticipants)
    }

    private fun initView() {
        // Both adapters receive the same original participant list.
        employeeAdapter.setUsers(userInvitationViewModel.originalParticipant)
        contactAdapter.setUsers(userInvitationViewModel.originalParticipant)

        with(binding.rvEmployees) {
            adapter = employeeAdapter
            // Item animations are turned off, so in-place refreshes and range inserts are not
            // animated.
            itemAnimator = null
            layoutManager = LinearLayoutManagerWrapper(context)
        }

        with(binding.rvContacts) {
            adapter = contactAdapter
            itemAnimator = null
            layoutManager = LinearLayoutManagerWrapper(context)
        }

        // The "more" buttons reuse whatever text is in the field now, not the text of the last
        // completed search.
        binding.tvMoreEmployees.setOnClickListener {
            var searchWord = searchView.editText.text.toString()
            PrintLog.printSingleLog("sjk", "tvMoreEmployess click :"+searchWord)
            searchMoreEmployees(searchWord)
            employeeAdapter.setSearchWord(searchWord)
            contactAdapter.setSearchWord(searchWord)
        }

        binding.tvMoreContacts.setOnClickListener {
            var searchWord = searchView.editText.text.toString()
            searchMoreContacts(searchWord)
            employeeAdapter.setSearchWord(searchWord)
            contactAdapter.setSearchWord(searchWord)
        }

        binding.btnSelect.setOnClickListener {
            // Returns a new ArrayList copy of the selection under the result key, and only then
            // leaves the screen.
            setFragmentResult(
                "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_SEARCH",
                Bundle().apply {
                    putParcelableArrayList(
                        "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_SEARCHED_PARTICIPANTS",
                        ArrayList(searchViewModel.selectedParticipants)
                    )
                }
            )
            popBackStackImmediate()
        }

        // Guest invitations use a different label for the contacts section.
        binding.tvPartners.text = getString(if (userInvitationViewModel.isGuest) R.string.USER_INVITATION_006 else R.string.PRJDETAIL_A_015)

        with(toolbarBinding) {
            simpleToolbar.rlBack.setOnClickListener {
                requireActivity().hideKeyboard()
                popBackStackImmediate()
            }
        }
    }


    /**
     * Order does not matter. For example, [b, a] and [a, b] are equal after sorting by
     * employeeKey, while lists of sizes 2 and 3 return false at once. Elements are compared with
     * Participant's equals.
     */
    private fun isSameParticipantList(list1: List<Participant>, list2: List<Participant>): Boolean {
        // Check if sizes are different
        if (list1.size != list2.size) {
            return false
        }
        // Sort both lists based on employeekey
        val sortedList1 = list1.sortedBy { it.employeeKey }
        val sortedList2 = list2.sortedBy { it.employeeKey }

        // Compare each Participant in the lists
        // zip 함수는 두 리스트를 요소별로 묶어 Pair 형태로 반환
        // all 함수는 주어진 조건이 모든 요소에 대해 참인지 확인
        return sortedList1.zip(sortedList2).all { (left, right) -> left == right }
    }

    /**
     * Applies one contact result according to its searchType. FIRST with 12 users shows 5 and the
     * "more" button. FIRST with exactly 5 shows all 5 and hides the button. MORE_FIRST replaces
     * the list with the full page, and MORE appends the page.
     */
    private fun handleContactResult(contactSearchResult : SearchResult){
        val nextYN = contactSearchResult.nextYn
        val users = contactSearchResult.participants
        val searchType = contactSearchResult.searchType
        try {
            // Any nextYn other than exactly "Y", including null, means there are no more pages.
            contactPagination.morePageYN ="Y".equals(nextYN)
            when(searchType) {
                SearchType.FIRST -> {
                    if(users.size > 5) {
                        binding.tvMoreContacts.visibility = View.VISIBLE
                        contactParticipants.clear()
                        contactParticipants.addAll(users.take(5))
                        contactAdapter.setItems(contactParticipants)
                        PrintLog.printSingleLog("sjk", "handleContactSearchResult :FIRST : more than 5")
                    } else {
                        binding.tvMoreContacts.visibility = View.GONE
                        contactParticipants.clear()
                        contactParticipants.addAll(users)
                        contactAdapter.setItems(contactParticipants)
                        PrintLog.printSingleLog("sjk", "handleContactSearchResult :FIRST : less than 5")
                    }
                }
                SearchType.MORE_FIRST -> {
                    if(contactPagination.morePageYN) {
                        PrintLog.printSingleLog("sjk", "handleContactSearchResult :MORE_FIRST : more page Y")
                        binding.tvMoreContacts.visibility = View.VISIBLE
                    } else {
                        PrintLog.printSingleLog("sjk", "handleContactSearchResult :MORE_FIRST : more page N")
                        binding.tvMoreContacts.visibility = View.GONE
                    }
                    contactParticipants.clear()
                    contactParticipants.addAll(users)
                    contactAdapter.setItems(contactParticipants)
                }
                SearchType.MORE -> {
                    if(contactPagination.morePageYN) {
                        binding.tvMoreContacts.visibility = View.VISIBLE
                        PrintLog.printSingleLog("sjk", "handleContactSearchResult :MORE : more page Y")
                    } else {
                        binding.tvMoreContacts.isGone = true
                        PrintLog.printSingleLog("sjk", "handleContactSearchResult :MORE : more page N")
                    }
                    // Only the new rows are announced, starting at the old size. For example, 50
                    // rows plus a page of 50 inserts positions 50 to 99.
                    val startIndex = contactParticipants.size
                    contactParticipants.addAll(users)
                    contactAdapter.notifyItemRangeInserted(startIndex, users.size)
                }
                else -> { PrintLog.printSingleLog("sjk", "handleContactSearchResult :NONE") }
            }

            // Looks only at this result's users, so an empty MORE page also hides the section.
            when (users.isEmpty()) {
                true -> binding.llContacts.isGone = true
                false -> binding.llContacts.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            PrintLog.printException(e)
        } finally {
            // Runs even when a handler step throws, so a failure can never leave the pagination
            // marked as sending.
            contactPagination.trSending = false
        }
    }

    /**
     * Mirrors handleContactResult for the employee list, with the same 5-row cut on FIRST, the
     * same replace on MORE_FIRST and the same append on MORE.
     */
    private fun handleEmployeeResult(employeeSearchResult : SearchResult){
        val nextYn = employeeSearchResult.nextYn
        val users = employeeSearchResult.participants
        val searchType = employeeSearchResult.searchType
        try {
            employeePagination.morePageYN =  "Y"== nextYn
            when(searchType) {
                SearchType.FIRST -> {
                    if(users.size > 5) {
                        binding.tvMoreEmployees.setVisibility(View.VISIBLE)
                        employeeParticipants.clear()
                        employeeParticipants.addAll(users.take(5))
                        employeeAdapter.setItems(employeeParticipants)
                        PrintLog.printSingleLog("sjk", "handleEmployeeSearchResult :FIRST : more than 5")
                    } else {
                        binding.tvMoreEmployees.setVisibility(View.GONE)
                        employeeParticipants.clear()
                        employeeParticipants.addAll(users)
                        employeeAdapter.setItems(employeeParticipants)
                        PrintLog.printSingleLog("sjk", "handleEmployeeSearchResult :FIRST : less than 5")
                    }
                }
                SearchType.MORE_FIRST -> {
                    if(employeePagination.morePageYN) {
                        binding.tvMoreEmployees.setVisibility(View.VISIBLE)
                        PrintLog.printSingleLog("sjk", "handleEmployeeSearchResult :MORE_FIRST : more page Y")
                    } else {
                        binding.tvMoreEmployees.setVisibility(View.GONE)
                        PrintLog.printSingleLog("sjk", "handleEmployeeSearchResult :MORE_FIRST : more page N")
                    }
                    employeeParticipants.clear()
                    employeeParticipants.addAll(users)
                    employeeAdapter.setItems(employeeParticipants)
                }
                SearchType.MORE -> {
                    if(employeePagination.morePageYN) {
                        binding.tvMoreEmployees.setVisibility(View.VISIBLE)
                        PrintLog.printSingleLog("sjk", "handleEmployeeSearchResult :MORE : more page Y")
                    } else {
                        binding.tvMoreEmployees.setVisibility(View.GONE)
                        PrintLog.printSingleLog("sjk", "handleEmployeeSearchResult :MORE : more page N")
                    }
                    val startIndex = employeeParticipants.size
                    employeeParticipants.addAll(users)
                    employeeAdapter.notifyItemRangeInserted(startIndex, users.size)
                }
                else -> { PrintLog.printSingleLog("sjk", "handleEmployeeSearchResult :None") }
            }

            when (users.isEmpty()) {
                true -> binding.llEmployees.setVisibility(View.GONE)
                false -> binding.llEmployees.setVisibility(View.VISIBLE)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        } finally {
            employeePagination.trSending = false
        }
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun observeViewModel() {
        searchViewModel.combinedSearchResult.observe(viewLifecycleOwner){ combinedResult ->
            val employeeSearchResult = combinedResult.employeeSearchResult
            val contactSearchResult = combinedResult.contactSearchResult
            val isAllEmpty = (employeeSearchResult.participants.isEmpty() && contactSearchResult.participants.isEmpty())

            // A clear result never shows the empty view, even though both lists are then empty.
            if(combinedResult.isClearResult){
                binding.flEmptyView.isGone = true
            } else {
                binding.flEmptyView.isVisible = isAllEmpty
            }

            // The updateOnly flags come from the single-list searches, so a paged request repaints
            // just one list.
            if(combinedResult.updateOnlyContact) {
                handleContactResult(contactSearchResult)
            } else if(combinedResult.updateOnlyEmployee) {
                handleEmployeeResult(employeeSearchResult)
            } else {
                handleEmployeeResult(employeeSearchResult)
                handleContactResult(contactSearchResult)
                // After a full search where only one side found users, that side is expanded at
                // once. For example, no employees and 5 contacts leads to a MORE_FIRST request for
                // contacts.
                if(isAllEmpty.not()) {
                    var text = searchView.editText.text.toString()
                        if (employeeSearchResult.participants.isEmpty()) {
                            searchMoreContacts(text)
                        } else if (contactSearchResult.participants.isEmpty()) {
                            searchMoreEmployees(text)
                        }
                    employeeAdapter.setSearchWord(text)
                    contactAdapter.setSearchWord(text)
                }
            }

            // The divider between sections is shown only when both lists hold rows.
            if (employeeParticipants.isNotEmpty() && contactParticipants.isNotEmpty()){
                binding.vUnderAll.isVisible = true
            } else {
                binding.vUnderAll.isGone = true

            }
        }
        // Keeps row states in step when the activity view model reports a changed participant.
        userInvitationViewModel.changedParticipant.observe(viewLifecycleOwner){
            employeeAdapter.notifyItemChangedByValue(it)
            contactAdapter.notifyItemChangedByValue(it)
        }
    }

    /**
     * Empty text resets the view model and both paginations right away. Non-empty text starts a
     * one-shot Timer that fires after debounceDelayMs.
     */
    private fun onSearchTextChanged(searchText : String) {
        when {
            searchText.isEmpty() -> {
                searchViewModel.clear()
                employeePagination.initialize()
                contactPagination.initialize()
                binding.flEmptyView.isGone = true
                searchView.cancelIcon.visibility = View.INVISIBLE
                binding.vUnderAll.isGone = true
            }
            searchText.isNotEmpty() -> {
                searchView.cancelIcon.isVisible = true
                searchTimer?.cancel()
                searchTimer = Timer().apply {
                    schedule(object : TimerTask() {
                        override fun run() {
                            // TimerTask.run executes on the Timer's own thread, so the work moves
                            // to lifecycleScope before it touches views. It reads the field again,
                            // so the search uses the text present when the timer fires.
                            lifecycleScope.launch {
                                var text = searchView.editText.text.toString()
                                searchAll(text, SearchType.FIRST)
                                employeeAdapter.setSearchWord(text)
                                contactAdapter.setSearchWord(text)
                            }
                        }
                    }, debounceDelayMs)
                }
            }
        }
    }

    /**
     * A FIRST search first clears the view model's results, then asks it to search both lists with
     * the shared pagination objects.
     */
    private fun searchAll(
        searchWord: String,
        searchType : SearchType
    ) {
        binding.vUnderAll.isGone = true
        if (searchType == SearchType.FIRST)
            searchViewModel.clear()

        searchViewModel.searchAll(
            searchWord = searchWord,
            employeePagination = employeePagination,
            contactPagination = contactPagination,
            hasDvsnTree = userInvitationViewModel.hasDvsnTree,
            isGuest = userInvitationViewModel.isGuest,
        )

        // touches the lazy adapter so it is created
        employeeAdapter
    }


    /**
     * Decides the next request from the adapter's itemCount. At exactly 5 rows it issues
     * MORE_FIRST for the same page without advancing. Above 5 it advances the page only when
     * morePageYN is true, then issues MORE. Below 5 it sends nothing.
     */
    private fun searchMoreContacts(searchWord : String) {
        when {
            contactAdapter.itemCount > 5 -> {
                if(contactPagination.morePageYN) {
                    contactPagination.addPageNo()
                }
                searchViewModel.searchContacts(searchWord, contactPagination, userInvitationViewModel.isGuest, SearchType.MORE)
            }
            contactAdapter.itemCount == 5 -> {
                searchViewModel.searchContacts(searchWord, contactPagination, userInvitationViewModel.isGuest, SearchType.MORE_FIRST)
            }
        }
    }

    /**
     * Same rules as searchMoreContacts, applied to the employee and department search and passing
     * hasDvsnTree.
     */
    private fun searchMoreEmployees(searchWord : String) {
        when {
            employeeAdapter.itemCount > 5 -> {
                if(employeePagination.morePageYN){
                    employeePagination.addPageNo()
                }
                PrintLog.printSingleLog("sjk", "searchMoreEmployees :itemCount > 5" );
                searchViewModel.searchDvsnListAndEmployeesList(searchWord, employeePagination, userInvitationViewModel.hasDvsnTree,  SearchType.MORE)
            }
             employeeAdapter.itemCount == 5 -> {
                 searchViewModel.searchDvsnListAndEmployeesList(searchWord, employeePagination, userInvitationViewModel.hasDvsnTree,  SearchType.MORE_FIRST)
                 PrintLog.printSingleLog("sjk", "searchMoreEmployees :itemCount == 5" )
            }
        }
        // Logs on every call, whether or not a request was sent.
        PrintLog.printSingleLog("sjk", "searchMoreEmployees :request not called why :"+employeeAdapter.itemCount)
    }

    private fun showKeyboard() {
        // Passes 0 as the flags, without any forced or implicit show flag.
        imm.showSoftInput(searchView.editText, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * setupSearchView and initView read binding through the lazy fields, so they must run after
     * super.onCreateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupSearchView()
        initView()
        return binding.root
    }

    /**
     * Disposes the shared CompositeDisposable together with the view.
     */
    override fun onDestroyView() {
        disposables.dispose()
        super.onDestroyView()
    }

    /**
     * Toggles membership while the user is marked selected: if the user was in the selection they
     * are removed, otherwise they are added. An unselected user is always removed.
     */
    override fun onUserClick(user: Participant?) {
        if(user == null ) return
        if(user.isSelected) {
            if(searchViewModel.selectedParticipants.remove(user).not()) {
                searchViewModel.selectedParticipants.add(user)
            }
        }else {
            searchViewModel.selectedParticipants.remove(user)
        }

        // The select bar appears only while the selection differs from the starting snapshot.
        // Selecting and then deselecting the same user hides it again.
        if(isSameParticipantList(initialSelected, searchViewModel.selectedParticipants)){
            binding.flSelect.isGone = true
        }else {
            binding.flSelect.isVisible = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       // Observers are attached here, after the view exists, and then the keyboard is raised for
       // the search field that setupSearchView focused.
       observeViewModel()
        showKeyboard()

    }
}
