/*
 * Lets the user search their projects and pick one or more of them as targets for copying or
 * sharing a post, then opens the matching editor with the chosen project numbers. State lives in a
 * CopySearchListViewModel scoped to the host activity, so the selection in selectCopyProjectList
 * and the loaded copyProjectList are shared with anything else using that activity's view model.
 * The view model fetches results, and its LiveData feeds them back into the adapter. Adapter
 * clicks come back through isAddSelectList, which keeps the selection and the bottom button bar in
 * step. onViewCreated must run initData before initView because the adapter is built with the
 * colaboSrno that initData stores.
 */
package com.brilalin.bizplay.collabo.copy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ui.screen.documentcentral.FormattedTextSetter
import com.ui.screen.routine.DialogUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.textChangedFlow
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.EditPost3Activity
import com.brilalin.bizplay.collabo.content.post.EditPostActivity
import com.brilalin.bizplay.collabo.content.post.ModifyPost
import com.brilalin.bizplay.collabo.content.template.schedule.WriteScheduleActivity
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity
import com.brilalin.bizplay.collabo.content.template.vote.WriteVoteActivity
import com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem
import com.brilalin.bizplay.collabo.copy.adapter.CopyPostSelectProjectListAdapter
import com.brilalin.bizplay.collabo.copy.model.CopyPostTypeEnum
import com.brilalin.bizplay.collabo.copy.model.CopyProjectListData
import com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel
import com.brilalin.bizplay.collabo.databinding.CopySearchProjectListFragmentBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.FILE_EXTENSION_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_FILESIZE_CONF_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_FILE_EXTENSION_BLOCK_R001
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.FilenameUtils
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import java.io.File
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.ErrorLogger

class CopySearchProjectListFragment : Fragment(), CopyPostSelectProjectListAdapter.Callback {

    companion object {
        /**
         * Page size handed to Pagination, which takes it as a string.
         */
        private const val PAGING_COUNT = "20"
        /**
         * Milliseconds the search box must stay unchanged before a new search runs, so typing
         * "abc" quickly sends one query instead of three.
         */
        private const val SEARCH_DELAY = 500L

        fun newInstance() : CopySearchProjectListFragment {
            return CopySearchProjectListFragment()
        }
    }

    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    private lateinit var binding : CopySearchProjectListFragmentBinding

    private val viewModel : CopySearchListViewModel by activityViewModels()
    private var projectListAdapter: CopyPostSelectProjectListAdapter?= null

    private val pagination = Pagination(PAGING_COUNT)

    /**
     * The two request codes tell onActivityResult whether the finished editor was opened in copy
     * mode or in share mode.
     */
    private val copyRequestCode = 10000
    private val shareRequestCode = 10001

    /**
     * Blocked extensions joined by spaces, filled from the server response and read by
     * validateShareFiles.
     */
    private var fileExtensions = ""
    /**
     * Stays -1 until the file-size response arrives; it is then passed as the size limit to
     * UIUtils.isCheckUploadFileSize.
     */
    private var maxFileSize : Long = -1
    private var hasForward = false
    private var isShareMode = false
    private var isSingleSelect = false

    /**
     * Observer for copyProjectList that replaces the adapter's rows with the view model's current
     * list on every change.
     */
    fun updateAdapterList(list: ArrayList<CopyProjectListData>?) {
        projectListAdapter?.setList(list!!)
    }

    /**
     * Picks the search endpoint by deploy flag: an empty or null FLOW_NEW_MOBILE_API uses the
     * older call, otherwise the renewal call that also sends colaboSrno. isClear true asks the
     * view model to replace the list rather than append a page.
     */
    private fun searchProjects(isClear : Boolean) {
        if(viewModel.funcDeployList.FLOW_NEW_MOBILE_API.isNullOrEmpty()) {
            viewModel.searchProjectList(pagination, isClear)
        } else {
            viewModel.searchProjectListRenewal(pagination, isClear, viewModel.colaboSrno)
        }
    }

    /**
     * Stores the project number of the post being copied into the view model, falling back to an
     * empty string when the source gives none.
     */
    private fun initData() {
        try {
            // A PostVoteItem extra wins; otherwise the number is read from the ModifyPost extras
            // bundle.
            viewModel.colaboSrno =
                if (requireActivity().intent.hasExtra("PostVoteItem")) {

                    val tempPostVoteItem =
                        requireActivity().intent.getSerializableExtra("PostVoteItem")

                    (tempPostVoteItem as? PostVoteItem)?.colaboSrno

                } else {
                    Extra_ModifyPost(
                        requireContext(),
                        requireActivity().intent.extras
                    ).Param.collaboSrNo

                } ?: ""

        } catch (e: TypeCastException) {
            ErrorLogger.log("copySearchListViewModel.colaboSrno Error : ", e.message, "SG2")
        } catch (e: Exception) {
            ErrorLogger.log("copySearchListViewModel.colaboSrno Error : ", e.message, "SG2")
        }
    }

    private fun initView() {
        // Any non-empty "type" extra switches the screen into share mode; without it the screen
        // works in copy mode.
        isShareMode = !requireActivity().intent.getStringExtra("type").isNullOrEmpty()
        hasForward = requireActivity().intent.hasExtra("forward")
        isSingleSelect = requireActivity().intent.hasExtra("IS_SINGLE_SELECT")

        binding.searchView.applyThemeSearchView()
        binding.searchView.setHint(getString(R.string.COPY_A_001))
        binding.tvSelectProjectList.setOnClickListener(clickListener)

        // Each keystroke updates the cancel icon at once, while the search itself waits for the
        // debounce. The collector is tied to the fragment's lifecycleScope.
        binding.searchView.editText.textChangedFlow { updateCancelIcon(it) }
            .debounce(SEARCH_DELAY)
            .onEach {
                // A null text becomes "" so the search runs unfiltered, and resetAndSearch starts
                // again from the first page.
                viewModel.searchProjectText = (it ?: "").toString()
                resetAndSearch()
            }
            .launchIn(lifecycleScope)

        // Built with whatever list the view model already holds, so a re-created view shows
        // earlier results before the new search returns.
        projectListAdapter = CopyPostSelectProjectListAdapter(
            requireActivity(),
            viewModel.copyProjectList.value ?: arrayListOf(),
            this@CopySearchProjectListFragment,
            viewModel.colaboSrno,
            viewModel.funcDeployList.ROUTINE.isNotBlank(),
            isSingleSelect
        ).apply {
            emptyView = binding.llEmptyView
        }

        binding.rvSearchProjectList.apply {
            adapter = projectListAdapter
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // childCount counts only the attached child views, so childCount plus the
                    // first visible position equals itemCount when the last row is on screen. For
                    // example, 8 visible rows starting at position 12 with 20 items reaches the
                    // end.
                    val totalItemCount = recyclerView.childCount
                    val adapterMaxCount : Int? = recyclerView.layoutManager?.itemCount
                    val linearLayout = recyclerView.layoutManager as LinearLayoutManager
                    val firstItem = linearLayout.findFirstVisibleItemPosition()

                    viewModel.copyProjectList.value?.let {
                        if(it.isNotEmpty()) {
                            if (adapterMaxCount != null &&
                                (totalItemCount + firstItem == adapterMaxCount)
                            ) {
                                // trSending blocks a second page request while one is in flight;
                                // it is set before calling searchProjects so that further scroll
                                // events during the load do nothing.
                                if (pagination.trSending)
                                    return
                                else {
                                    if (pagination.morePageYN) {
                                        pagination.trSending = true
                                        searchProjects(false)
                                    }
                                }
                            }

                            // The shadow and second divider appear only when the list is scrolled
                            // past its first row and the selection button bar is showing.
                            binding.vShadow.visibility =
                                if (firstItem != 0 && binding.flButton.isVisible)
                                    View.VISIBLE
                                else
                                    View.GONE
                            binding.vLine2.visibility =
                                if (firstItem != 0 && binding.flButton.isVisible)
                                    View.VISIBLE
                                else
                                    View.GONE

                            // The top divider is hidden only while the first row is the topmost
                            // visible item.
                            binding.vLine.visibility =
                                if(firstItem == 0)
                                    View.GONE
                                else
                                    View.VISIBLE
                        }
                    }
                }
            })
        }
        // Both responses are observed for the life of the view, and their values are used later
        // when shared files are checked.
        viewModel.responseColabo2FileExtension.observe(viewLifecycleOwner, ::onFileExtensionResponse)
        viewModel.responseColabo2FileSize.observe(viewLifecycleOwner, ::onFileSizeResponse)

    }

    private val clickListener = View.OnClickListener { onSelectClick(it) }

    private fun onSelectClick(view : View) {
        when (view.id) {
            R.id.tvSelectProjectList -> openEditor()
        }
    }

    /**
     * Puts paging back to the first page before a clearing search, so a new query never appends to
     * the results of the last one.
     */
    private fun resetAndSearch() {
        pagination.initialize()
        searchProjects(true)
    }

    private fun updateCancelIcon(text: CharSequence?) {
        binding.searchView.cancelIcon.isVisible = text.isNotNullOrBlank()
    }

    /**
     * Appends each blocked extension followed by a space. For example, entries "exe" and "bat"
     * produce "exe bat ". Errors are printed and reported, and the string keeps what was added
     * before the failure.
     */
    private fun onFileExtensionResponse(r : RESPONSE_COLABO2_FILE_EXTENSION_BLOCK_R001) {
        try {
            r.FILE_EXTENSION_LIST.forEach { rec: FILE_EXTENSION_REC ->
                fileExtensions += "${rec.EXTENSION} "
            }
        }
        catch(e:Exception) {
            PrintLog.printException(e)
            ErrorUtils.SendException(e)
        }
    }

    /**
     * MB_CHAT_SIZE is converted with toLong, so a value that is not a number leaves maxFileSize
     * unchanged and only prints the exception.
     */
    private fun onFileSizeResponse(r: RESPONSE_COLABO2_FILESIZE_CONF_R001) {
        try {
            maxFileSize  = r.MB_CHAT_SIZE.toLong()
        }
        catch (e:Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Launched from the selection button. When validateShareFiles reports a blocked file, nothing
     * opens.
     */
    fun openEditor() {
        validateShareFiles().apply {
            if(this) {

            } else {

                if (isShareMode) {
                    // In share mode a non-empty EDITOR3_MOBILE_WRITING flag selects the newer
                    // editor. Both branches forward every extra of the host intent and add the
                    // share flags.
                    if(!viewModel.funcDeployList.EDITOR3_MOBILE_WRITING.isNullOrEmpty()) {
                        Intent(requireActivity(), EditPost3Activity::class.java).apply {
                            putExtras(requireActivity().intent)
                            putExtra("IS_SHARE", true)
                            putExtra("IS_DELIVERY", true)
                            // Only non-empty COLABO_SRNO values of the selected projects are sent,
                            // as a string list under PRJ_COLABO_REC.
                            putStringArrayListExtra("PRJ_COLABO_REC", viewModel.selectCopyProjectList
                                .filter { record -> record.COLABO_SRNO.isNotEmpty() }
                                .map { record -> record.COLABO_SRNO }
                                .let{ list -> ArrayList(list) }
                            )
                            startActivityForResult(this, shareRequestCode)
                        }

                    } else {
                        Intent(requireActivity(), EditPostActivity::class.java).apply {
                            putExtras(requireActivity().intent)
                            putExtra("IS_SHARE", true)
                            putExtra("IS_DELIVERY", true)
                            putStringArrayListExtra("PRJ_COLABO_REC", viewModel.selectCopyProjectList
                                .filter { record -> record.COLABO_SRNO.isNotEmpty() }
                                .map { record -> record.COLABO_SRNO }
                                .let{ list -> ArrayList(list) }
                            )
                            startActivityForResult(this, shareRequestCode)
                        }

                    }
                } else {
                    Intent().apply {
                        putExtras(requireActivity().intent)
                        putExtra("IS_COPY", true)
                        putStringArrayListExtra("PRJ_COLABO_REC", viewModel.selectCopyProjectList
                            .filter { record -> record.COLABO_SRNO.isNotEmpty() }
                            .map { record -> record.COLABO_SRNO }
                            .let{ list -> ArrayList(list) }
                        )

                        // In copy mode the target screen is chosen by the CopyPostTypeEnum the
                        // host intent carries under that enum's class name.
                        when(val postType = IntentCompat.getSerializableExtra(requireActivity().intent, CopyPostTypeEnum::class.java.name, CopyPostTypeEnum::class.java)) {
                            CopyPostTypeEnum.POST -> {
                                setClass(requireContext(), ModifyPost::class.java)
                            }
                            CopyPostTypeEnum.EDITOR -> {
                                setClass(requireContext(), EditPostActivity::class.java)
                            }
                            CopyPostTypeEnum.EDITOR3 -> {
                                setClass(requireContext(), EditPost3Activity::class.java)
                            }
                            // TASK3 and SCHEDULE3 reuse the same write screens as TASK and
                            // SCHEDULE, and are told apart only by the extra IS_EDITOR3 flag.
                            CopyPostTypeEnum.TASK, CopyPostTypeEnum.TASK3 -> {
                                setClass(requireContext(), WriteTaskActivity::class.java)
                                if (postType == CopyPostTypeEnum.TASK3) {
                                    putExtra("IS_EDITOR3", true)
                                }
                            }
                            CopyPostTypeEnum.SCHEDULE, CopyPostTypeEnum.SCHEDULE3 -> {
                                setClass(requireContext(), WriteScheduleActivity::class.java)
                                if (postType == CopyPostTypeEnum.SCHEDULE3) {
                                    putExtra("IS_EDITOR3", true)
                                }
                            }
                            CopyPostTypeEnum.TODO -> {
                                setClass(requireContext(), WriteToDoActivity::class.java)
                            }
                            CopyPostTypeEnum.VOTE -> {
                                setClass(requireContext(), WriteVoteActivity::class.java)
                            }

                            else -> {

                            }
                        }
                        startActivityForResult(this, copyRequestCode)
                    }
                }
            }
        }
    }

    /**
     * Adapter callback run when a row is tapped. A false return tells the adapter the tap was not
     * accepted. item.isClick true is handled as a request to add the row, false as a request to
     * remove it.
     */
    override fun isAddSelectList(item: CopyProjectListData): Boolean {

        // In single-select mode the first tapped project's number is returned to the caller as the
        // activity result, and the activity closes without keeping a selection.
        if(isSingleSelect) {
            requireActivity().setResult(
                Activity.RESULT_OK,
                Intent().putExtra("COLABO_SRNO", item.COLABO_SRNO)
            )
            requireActivity().finish()

            return false
        }

        // Selection is capped at five. With five already chosen, a sixth add shows a message
        // dialog and is refused, while removals still go through.
        if (viewModel.selectCopyProjectList.size >= 5) {
            if(item.isClick) {
                MaterialDialog.Builder(requireContext())
                    .let { builder -> DialogUtil.showMessageDialog(builder, R.string.COPY_A_014, R.string.ANOT_A_001) }

                return false
            }
        }

        if(item.isClick)
            viewModel.selectCopyProjectList.add(item)
        else
            viewModel.selectCopyProjectList.removeIf { it.COLABO_SRNO == item.COLABO_SRNO }

        // The button bar, shadow and second divider are shown only while at least one project is
        // selected.
        binding.flButton.visibility = if(viewModel.selectCopyProjectList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.vShadow.visibility = if(binding.flButton.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.vLine2.visibility = if(binding.flButton.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.tvSelectProjectList.let {
            // The button label is filled with the selection count, so three picks put "3" into the
            // COPY_A_004 format. With nothing selected the label keeps its last text, but the bar
            // is hidden.
            if(viewModel.selectCopyProjectList.isNotEmpty()) {
                FormattedTextSetter.setFormattedText(
                    arrayOf(viewModel.selectCopyProjectList.size.toString()),
                    1,
                    getString(R.string.COPY_A_004),
                    "format(...)",
                    it
                )
            }
        }

        return true
    }

    /**
     * Reports whether any project is currently selected.
     */
    fun isSelectList(): Boolean {
        return viewModel.selectCopyProjectList.size  > 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed editor results leave this screen open with the selection unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        try {
            when (requestCode) {
                copyRequestCode -> {
                    // Decides which of two toast suffixes to use, based on which post item extra
                    // the host intent carries.
                    val isPostTypeExtra = requireActivity().intent.hasExtra("PostViewItem") ||
                            requireActivity().intent.hasExtra("TASK_POST_ITEM") ||
                            requireActivity().intent.hasExtra("SCHEDULE_POST_ITEM")

                    // Shows a toast only when the FORWARD_CONTENTS flag is set. It quotes the
                    // first selected title and adds TOAST_A_017 with the remaining count when more
                    // are selected; with three picks titled "A", "B" and "C", the count passed is
                    // 2.
                    if(viewModel.funcDeployList.FORWARD_CONTENTS.isNotNullOrBlank()) {
                        (("'${viewModel.selectCopyProjectList.first().TTL}' ".plus(if(viewModel.selectCopyProjectList.size > 1) getString(R.string.TOAST_A_017, viewModel.selectCopyProjectList.size - 1) else ""))
                            .plus(if(isPostTypeExtra) " ${getString(R.string.TOAST_A_015)}" else " ${getString(R.string.TOAST_A_016)}"))
                            .let {
                                UIUtils.CollaboToast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                            }
                    }

                    // Closing the host activity after success ends the copy flow. If building the
                    // toast throws, the catch below prints the error and the activity is not
                    // finished.
                    requireActivity().finish()

                }
                shareRequestCode -> {
                    // Share mode checks the EditPostItem extra instead of the task and schedule
                    // extras when picking the toast suffix.
                    val isPostTypeExtra = requireActivity().intent.hasExtra("PostViewItem") ||
                            requireActivity().intent.hasExtra("EditPostItem")

                    if(viewModel.funcDeployList.FORWARD_CONTENTS.isNotNullOrBlank()) {
                        (("'${viewModel.selectCopyProjectList.first().TTL}' ".plus(if(viewModel.selectCopyProjectList.size > 1) getString(R.string.TOAST_A_017, viewModel.selectCopyProjectList.size - 1) else ""))
                            .plus(if(isPostTypeExtra) " ${getString(R.string.TOAST_A_015)}" else " ${getString(R.string.TOAST_A_016)}"))
                            .let {
                                UIUtils.CollaboToast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                            }
                    }

                    requireActivity().finish()
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * With a selection pending, asks for confirmation before leaving; the negative button only
     * closes the dialog. With no selection, it leaves at once.
     */
    fun onBackPressed() {
        if (viewModel.selectCopyProjectList.size > 0) {
            MaterialDialog.Builder(requireContext())
                .content(R.string.COPY_A_003)
                .positiveText(R.string.ANOT_A_001)
                .onPositive { dialog, which ->
                    finishOnPositive(dialog, which)
                }
                .negativeText(R.string.ANOT_A_002)
                .show()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Positive-button handler for the leave dialog; the dialog and action arguments are not used.
     */
    fun finishOnPositive(dialog: MaterialDialog?, which: DialogAction?) {
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, as the fragment manager adds the root view
        // itself.
        binding = DataBindingUtil.inflate<CopySearchProjectListFragmentBinding>(inflater, R.layout.copy_search_project_list_fragment,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: colaboSrno must be set before initView builds the adapter, and the first
        // search runs before the list observer is attached.
        initData()
        initView()
        resetAndSearch()
        // Registered after the first search call, so results that arrive later still reach the
        // adapter through this observer.
        viewModel.copyProjectList.observe(viewLifecycleOwner, ::updateAdapterList)

    }

    /**
     * Clears the selection, the search text and the selection bar, but does nothing when no
     * project is selected.
     */
    fun reset() {
        if(viewModel.selectCopyProjectList.size > 0) {
            viewModel.selectCopyProjectList.clear()
            binding.searchView.clearText()
            binding.flButton.visibility = View.GONE
            binding.vShadow.visibility = View.GONE
            binding.vLine2.visibility = View.GONE
        }
    }
    /**
        >>> 공유를 통해 전달된 파일을 확인하는 함수
    **/
    private fun validateShareFiles() : Boolean {
        try {
            // Only shared content whose type is neither "text/plain" nor "image/file" has its
            // files checked. A missing type, or either of those two types, passes.
            requireActivity().intent.getStringExtra("type")?.apply {
                if(this == "text/plain") {

                } else if(this == "image/file") {

                } else {
                    // Each shared path is checked in turn, and the first file that fails returns
                    // true at once, which makes openEditor skip launching the editor.
                    requireActivity().intent.getStringArrayListExtra("SHARE_FILE_URL")?.forEach {
                        val file = File(it)
                        // A file whose extension appears in fileExtensions is refused with a
                        // toast.
                        if(UIUtils.checkFileExtention(FilenameUtils.getExtension(file.name), fileExtensions)) {
                            UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show()
                            return true
                        }
                        else if(!UIUtils.isCheckUploadFileSize(requireActivity(), ServiceUtil.isUserGuest(requireContext()), file.length(), maxFileSize, viewModel.funcDeployList)) {
                            return true
                        }
                        else if(Conf.IS_DBFINANCE) {
                            if(UIUtils.checkFileName(file.name)) {
                                UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT).show()
                                return true
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An exception while checking is printed and the method falls through to false, so the
            // editor still opens.
            PrintLog.printException(e)
        }
        return false
    }


}
