/*
 * Lets the user pick up to five chat rooms from a searchable, paged list and posts shared content
 * into each of them. The content can be text, images, files, or a text block built from a post,
 * task, schedule or vote. The content is read from the hosting activity's intent when the view is
 * created. Pressing the select button sends one chat message per kind of content to each room
 * through sendChatMessage. Each created message then runs a chain of server transactions and
 * socket emits: create, read back, participant pages and link preview update. Every step adjusts
 * pendingTaskCount, and finish() only closes the socket and reports the result once that counter
 * is back at zero.
 */
package com.brilalin.bizplay.collabo.copy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.IntentCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.ui.screen.documentcentral.FormattedTextSetter
import com.ui.screen.routine.DialogUtil
import com.ui.screen.schedule.model.SchedulePostItem
import com.ui.screen.task.model.TaskPostItem
import com.ui.util.FileSecurityUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.adapter.item.EditPostItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.GetLinkPreviewDataFromWebServer
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewCallback
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem
import com.brilalin.bizplay.collabo.copy.adapter.CopySelectChattingListAdapter
import com.brilalin.bizplay.collabo.copy.model.CopyPostTypeEnum
import com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentCopySearchChattingListBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tran.UploadTranChatFile
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_U001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_SENDIENCE_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_SENDIENCE_R001_RES
import com.brilalin.bizplay.collabo.textChangedFlow
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.FilenameUtils
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orZero
import core.conf.Conf
import core.data.pref.BizPref
import core.model.ChatMessageFileItem
import core.model.ChatMessageImageItem
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.URISyntaxException
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Pattern

/**
 * Implements the adapter's Callback, so row taps are checked by isAddSelectList before the adapter
 * keeps the new selection state.
 */
class CopySearchChattingListFragment : Fragment(), CopySelectChattingListAdapter.Callback{

    private lateinit var binding: FragmentCopySearchChattingListBinding
    internal val viewModel by activityViewModels<CopySearchListViewModel>()
    private lateinit var adapter: CopySelectChattingListAdapter

    /**
     * Rooms chosen by the user, in tap order. isAddSelectList caps it at five, and finish() uses
     * its first entry's ROOM_NM in the result toast.
     */
    private var selectedChatList = ArrayList<CHAT_LIST_ITEM>()
    /**
     * Rows accumulated across pages. The observer only appends rows it does not already contain,
     * and refreshSearch(true) empties it before a new search.
     */
    private var chatList = ArrayList<CHAT_LIST_ITEM>()
    private var searchKeyword = ""
    /**
     * Paging state passed to the view model with every search request. trSending and morePageYN
     * gate the infinite scroll below.
     */
    private var pagination = Pagination()

    /**
     * Text body for the text message. An empty value means no text message is sent. It is filled
     * either from EXTRA_TEXT or from a post-like item in loadIntentData.
     */
    private var shareText = ""
    /**
     * Created once in onViewCreated and closed by finish() when all work is done. Every emit is
     * skipped while it is null, but the counter is still updated.
     */
    private var socket: Socket? = null

    /**
     * Sent as SHARE_TYPE in every create request. resolveShareType overwrites it, so "COPY" only
     * survives if that method throws.
     */
    private var shareType = "COPY"

    /**
     * Only the first entry of this list and of fileItems is checked against the extension and size
     * rules, but the whole list is attached to each message.
     */
    private var imageItems = ArrayList<ChatMessageImageItem>()
    private var fileItems = ArrayList<ChatMessageFileItem>()

    /**
     * These two lists are filled in parallel by onChatMessageCreated, one pair per created
     * message. In delivery mode they are handed to the activity.
     */
    private val roomSrnoList = ArrayList<String>()
    private val roomChatSrnoList = ArrayList<String>()
    /**
     * True whenever the IS_DELIVERY extra exists; its value is not read. In this mode items
     * already carry server attachment ids and are sent as cloud records without an upload.
     */
    private var isDelivery = false

    /**
     * Count of outstanding async steps across all rooms. Every increment needs a matching
     * decrement followed by finish(), or the screen never completes. While it is above zero, reset
     * and onBackPressed do nothing.
     */
    private var pendingTaskCount = 0

    /**
     * Space-separated list appended once per observer emission and passed as-is to
     * UIUtils.checkFileExtention.
     */
    private var blockedExtensions = ""
    /**
     * Stays -1 until the file size observer delivers MB_CHAT_SIZE, and it is passed unchanged to
     * the size check.
     */
    private var maxFileSize = -1L

    /**
     * Optional http or https scheme, a host with at least one dot, an optional port and a path up
     * to the first whitespace. In "see example.com:8080/a b" it matches "example.com:8080/a".
     */
    private val urlRegex = "((https?://)?[\\w-]+(\\.[\\w-]+)+\\.?(:\\d+)?(/\\S*)?)"

    /**
     * Holds only the most recently started upload, since every non-delivery image or file message
     * replaces it.
     */
    var uploader: UploadTranChatFile? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentCopySearchChattingListBinding>(
            inflater, R.layout.fragment_copy_search_chatting_list, container, false
        )

        return binding.root
    }

    override fun onDestroyView() {
        // Stops an in-flight upload before the view and binding go away.
        uploader?.uploadCancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = viewModel
        binding.lifecycleOwner = this

        // Opens the socket before any content is sent, so the emits that follow each created
        // message have a connection to use.
        getOrCreateSocket()

        initView()
        // The first page is requested with an empty keyword. The intent content and share type are
        // then read, before the user can press the select button.
        requestSearch()
        loadIntentData()
        resolveShareType()
    }

    private fun initView() {
        // The second argument is true when the IMAGE_PICASSO_TO_GLIDE_AOS deploy entry is
        // non-empty. The empty view is toggled by the adapter.
        adapter = CopySelectChattingListAdapter(this, viewModel.funcDeployList.IMAGE_PICASSO_TO_GLIDE_AOS.isNotNullOrEmpty()).apply {
            setEmptyView(binding.llEmptyView)
        }

        binding.searchView.applyThemeSearchView()
        binding.searchView.setHint(getString(R.string.COPY_A_010))

        binding.rvSearchChattingList.adapter = adapter
        binding.rvSearchChattingList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSearchChattingList.setHasFixedSize(true)

        //인피니트 스크롤
        binding.rvSearchChattingList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Attached child count plus the first visible position equals the item count only
                // when the last row is on screen. For example, 10 attached rows, first visible 40
                // and 50 items give 10 + 40 = 50, which loads the next page.
                val pastVisibleItemCnt = recyclerView.childCount
                val totalItemCnt = recyclerView.layoutManager?.itemCount;
                val pastItemCnt =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // No paging is done before the first page has arrived.
                if (chatList.size == 0) return

                if (totalItemCnt != null) {
                    // A null layout manager count skips paging but still updates the dividers
                    // below.
                    if ((pastVisibleItemCnt + pastItemCnt) == totalItemCnt) {
                        if (pagination.trSending) {
                            return
                        }
                        if (pagination.morePageYN) {
                            // Set before the request, so later scroll events at the bottom return
                            // early until the flag is cleared again.
                            pagination.trSending = true
                            refreshSearch()
                        }
                    }

                }

                // The shadow and lower divider show only when the list is scrolled off its first
                // row and the selected-rooms bar is visible.
                binding.vShadow.visibility = if(pastItemCnt == 0 || binding.flSelectChatRoom.visibility != View.VISIBLE) View.GONE else View.VISIBLE
                binding.vLine2.visibility = if(pastItemCnt == 0 || binding.flSelectChatRoom.visibility != View.VISIBLE) View.GONE else View.VISIBLE
                // The top divider depends only on the scroll position.
                binding.vLine.visibility = if(pastItemCnt == 0) View.GONE else View.VISIBLE
            }
        })


        // 채팅방 리스트 검색
        binding.searchView.editText.textChangedFlow {
                // The cancel icon is updated on every keystroke, before the debounce.
                binding.searchView.cancelIcon.isVisible =
                    it.isNotNullOrBlank()
            }
            .debounce(500)
            .onEach {
                // The search only runs after 500 ms without typing, and null text becomes "".
                // refreshSearch(true) resets paging so results do not mix with the old keyword.
                searchKeyword = (it ?: "").toString()
                refreshSearch(true)
            }.launchIn(lifecycleScope)

        // Starts sending the content to every selected room.
        binding.tvSelectChattingList.setOnClickListener {
            shareToChattingRooms()
        }

        // Merges each emitted page into chatList, skipping rows it already has by equals. It then
        // recomputes IS_CLICK from selectedChatList, so checked rooms stay checked after new pages
        // or a new search.
        viewModel.chattingList.observe(viewLifecycleOwner) {
            if (chatList.isEmpty()) chatList.clear()
            it.filter { t ->
                !chatList.contains(t)
            }
                .forEach { t ->
                    chatList.add(t)
                }
            for (item in chatList) {
                if (selectedChatList.contains(item))
                    item.IS_CLICK = true
                else
                    item.IS_CLICK = false
            }
            adapter.setData(chatList)
        }

        // Extensions are appended, not replaced, so a repeated emission lists them twice; the
        // string is only passed on for matching.
        viewModel.responseColabo2FileExtension.observe(viewLifecycleOwner) {
            try {
                for (j in it.FILE_EXTENSION_LIST.indices) {
                    blockedExtensions += it.FILE_EXTENSION_LIST[j].EXTENSION + " "
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
                ErrorUtils.SendException(e)
            }
        }

        viewModel.responseColabo2FileSize.observe(viewLifecycleOwner) {
            try {
                // If the conversion throws, the exception is only logged and maxFileSize keeps its
                // earlier value.
                maxFileSize = it.MB_CHAT_SIZE.toLong()
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
    }

    /**
     * The older request is used while the FLOW_NEW_MOBILE_API deploy entry is empty. Both requests
     * share the same pagination object.
     */
    fun requestSearch(searchValue: String = "") {
        if(viewModel.funcDeployList.FLOW_NEW_MOBILE_API.isEmpty()){
            viewModel.requestSearchChattingListOld(searchValue, pagination)
        }else {
            viewModel.requestSearchChattingList(searchValue, pagination)
        }
    }

    /**
     * 새로고침
     */
    fun refreshSearch(isClear: Boolean = false) {
        // Only the paging state and rows are reset. selectedChatList is kept, so checks are
        // restored by the observer.
        if (isClear) {
            pagination.initialize()
            chatList.clear()
        }
        requestSearch(searchKeyword)
    }

    /**
     * The string extra "type" picks the handler: "text/plain" for shared text, "image/file" for
     * serialized lists, and any other string for file paths. getStringExtra returns null when
     * "type" is absent or was stored as a boolean, which leads to the post fallback.
     */
    private fun loadIntentData(){
        try {
            val intent = requireActivity().intent
            val type = intent.getStringExtra("type")
            isDelivery = intent.hasExtra("IS_DELIVERY")

            type?.let {
                when(it){
                    "text/plain" -> handleSharedText(intent)
                    "image/file" -> handleImageOrFileList(intent)
                    else -> handleFileUrls(intent)
                }
            } ?: run {
                var title: String
                var content: String
                var link: String

                // Only a boolean "type" of true builds text from a post-like item. The first extra
                // found in the when order wins.
                if(intent.hasExtra("type") && intent.getBooleanExtra("type", false)){
                    when {
                        intent.hasExtra("PostViewItem") -> {
                            val sourceItem = IntentCompat.getParcelableExtra(intent, PostViewItem::class.java.simpleName, PostViewItem::class.java)
                            title = sourceItem?.COMMT_TTL ?: ""
                            content =
                                if(sourceItem?.TODO_REC.isNotNullOrEmpty())
                                    sourceItem?.TODO_REC?.getOrNull(1)?.toDoText.takeIf { !it.isNullOrEmpty() } ?: requireContext().getString(R.string.POSTDETAIL_A_109)
                                else
                                    sourceItem?.OUT_CNTN ?: ""
                            link = sourceItem?.CONNECT_URL ?: ""
                        }
                        intent.hasExtra("EditPostItem") -> {
                            val sourceItem = IntentCompat.getParcelableExtra(intent, EditPostItem::class.java.simpleName, EditPostItem::class.java)
                            title = sourceItem?.commtTtl ?: ""
                            content = sourceItem?.outCntn ?: ""
                            link = sourceItem?.connectUrl ?: ""
                        }
                        intent.hasExtra("TASK_POST_ITEM") -> {
                            val sourceItem = IntentCompat.getParcelableExtra(intent, "TASK_POST_ITEM", TaskPostItem::class.java)
                            title = sourceItem?.commtTtl ?: ""
                            content = sourceItem?.outCntn ?: ""
                            link = sourceItem?.connectUrl ?: ""
                        }
                        intent.hasExtra("SCHEDULE_POST_ITEM") -> {
                            val sourceItem = IntentCompat.getParcelableExtra(intent, "SCHEDULE_POST_ITEM", SchedulePostItem::class.java)
                            title = sourceItem?.commtTtl ?: ""
                            // Uses the first schedule record's MEMO, or a string resource when it
                            // is missing or empty.
                            content = sourceItem?.scheduleRec?.getOrNull(0)?.MEMO.takeIf { !it.isNullOrEmpty() } ?: requireContext().getString(R.string.POSTDETAIL_A_107)
                            link = sourceItem?.connectUrl ?: ""
                        }
                        intent.hasExtra("PostVoteItem")-> {
                            // The vote item is read as Serializable, while the other item types
                            // are read as Parcelable.
                            val sourceItem = IntentCompat.getSerializableExtra(intent, PostVoteItem::class.java.simpleName, PostVoteItem::class.java)
                            title = sourceItem?.title ?: ""
                            content = sourceItem?.description.takeIf { !it.isNullOrEmpty() } ?: requireContext().getString(R.string.VOTE_004)
                            link = sourceItem?.connectUrl ?: ""
                        }
                        else -> {
                            title = ""
                            content = ""
                            link = ""
                        }
                    }

                    PrintLog.printErrorLog("SJH","title=$title // content=$content // link=$link")

                    // The three parts are always joined by blank lines. For example, title "Q3",
                    // content "memo" and no link give "Q3\n\nmemo\n\n", so empty parts still leave
                    // separators.
                    shareText += "$title\n\n$content\n\n$link"
                }
            }

        } catch (e: Exception) {
            // Any failure is only logged, and the content read so far stays in place.
            PrintLog.printException(e)
        }
    }


    /**
     * content: URIs ask the content resolver. Other URIs take the extension from the URL-encoded
     * string, which keeps the trailing extension, and look it up in lowercase, so "REPORT.PDF" is
     * looked up as "pdf". An unknown type returns "".
     */
    private fun getMimeType(uri: Uri): String {

        val mimeType = if (uri.scheme == "content") {
            requireActivity().contentResolver.getType(uri).orEmpty()
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(URLEncoder.encode(uri.toString(), "UTF-8"))
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.ROOT)).orEmpty()
        }

        return mimeType
    }

    private fun handleFileUrls(intent: Intent){
        try {
            // Absolute paths come from the SHARE_FILE_URL extra. A missing extra gives an empty
            // list, so nothing is added.
            val fil = intent.getStringArrayListExtra("SHARE_FILE_URL") ?: ArrayList()

            for(i in fil){
                val file = File(i)

                // 20MB 미만의 이미지 파일만 이미지로 전송
                if (CommonUtil.isImageFile(i) && file.length() < 20971520L) {
                    ChatMessageImageItem().apply {
                        imageUrl = "file://$i"
                        bitmapUri = i
                        fileSize = file.length().toString()
                        expryYn = "N"
                    }.let { item ->
                        imageItems.add(item)
                    }
                }
                else{
                    val uri = file.toUri()
                    var fileName = i
                    val mimeType = getMimeType(uri)
                    val index = fileName.lastIndexOf("/")

                    // Keeps the part after the last slash, so "/a/b/c.txt" gives "c.txt". A path
                    // without a slash gives index -1, so the whole string is kept.
                    fileName = i.substring(index + 1)

                    ChatMessageFileItem().apply {
                        this.fileName = fileName
                        this.fileSize = file.length().toString()
                        fileUri = uri.toString()
                        // The MIME type string is used as the type argument for the app's external
                        // files directory, and the file name is appended to it.
                        fileUrl = requireActivity().getExternalFilesDir(mimeType).toString() + "/" + fileName
                        fileType = mimeType
                        cloudYn = "Y"
                        expryYn = "N"
                    }.let { item ->
                        fileItems.add(item)
                    }

                }
            }
        }catch (e: Exception){
            PrintLog.printException(e)
        }
    }

    private fun handleImageOrFileList(intent: Intent){
        try {
            // An IMAGE extra fills the image list, and otherwise the FILE extra fills the file
            // list. The unchecked as? cast turns a missing or non-list value into an empty list.
            if(intent.hasExtra("IMAGE"))
                imageItems = IntentCompat.getSerializableExtra(intent, "IMAGE", ArrayList::class.java) as? ArrayList<ChatMessageImageItem> ?: ArrayList()
            else{
                fileItems = IntentCompat.getSerializableExtra(intent, "FILE", ArrayList::class.java) as? ArrayList<ChatMessageFileItem> ?: ArrayList()
            }
        }catch (e: Exception){
            PrintLog.printException(e)
        }

    }

    private fun handleSharedText(intent: Intent) {
        // shareText is only replaced when EXTRA_TEXT is present.
        val sharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
        sharedText?.let {
            shareText = sharedText
        }
    }

    /**
     * 채팅방 선택 리스너 콜백
     */
    override fun isAddSelectList(item: CHAT_LIST_ITEM): Boolean {

        //작업 중일 때는 선택 불가
        if (viewModel.isVisibleProgressBar.value == true) {
            // item.IS_CLICK already holds the state the tap wants. Returning false tells the
            // adapter to reject the change, here while a send is in progress.
            return false
        }
        //5개 이상 선택 불가
        if (selectedChatList.size >= 5 && item.IS_CLICK) {
            // With five rooms selected, a sixth tap that turns a room on shows an alert and is
            // rejected. Taps that turn a room off pass, because IS_CLICK is false.
            DialogUtil.showAlertDialog(
                MaterialDialog.Builder(requireContext()),
                R.string.COPY_A_013,
                R.string.ANOT_A_001
            )
            return false
        }

        // remove relies on equals, matching how the observer restores IS_CLICK.
        if (item.IS_CLICK) selectedChatList.add(item) else selectedChatList.remove(item)

        binding.vShadow.visibility = if (binding.flSelectChatRoom.visibility != View.VISIBLE) View.GONE else View.VISIBLE
        binding.vLine2.visibility = if (binding.flSelectChatRoom.visibility != View.VISIBLE) View.GONE else View.VISIBLE

        binding.tvSelectChattingList.apply {
            if (selectedChatList.isNotEmpty()) {
                // The selection count is formatted into COPY_A_004, so three rooms format "3" into
                // the button label.
                FormattedTextSetter.setFormattedText(
                    arrayOf<Any>(selectedChatList.size.toString()),
                    1,
                    getString(R.string.COPY_A_004),
                    "format(...)",
                    this
                )
                visibility = View.VISIBLE
                binding.flSelectChatRoom.visibility = View.VISIBLE

            } else {
                visibility = View.GONE
                binding.flSelectChatRoom.visibility = View.GONE
            }
        }
        // true lets the adapter keep the toggled state.
        return true
    }

    /**
     * Lets the host check whether any room is selected.
     */
    fun isSelectList() = selectedChatList.size > 0

    fun reset(){
        // Does nothing while sends are pending or nothing is selected. The rows' IS_CLICK values
        // are recomputed on the observer's next emission.
        if (pendingTaskCount <= 0 && selectedChatList.isNotEmpty()) {
            selectedChatList.clear()
            binding.searchView.clearText()
            binding.flSelectChatRoom.visibility = View.GONE
            binding.tvSelectChattingList.visibility = View.GONE
            binding.vShadow.visibility = View.GONE
            binding.vLine2.visibility = View.GONE
        }
    }

    fun onBackPressed(){
        // Back is ignored while any send is pending. With a selection, the user must confirm
        // before the activity finishes.
        if (pendingTaskCount <= 0) {
            if (selectedChatList.isNotEmpty()) {
                MaterialDialog.Builder(requireContext())
                    .content(R.string.COPY_A_011)
                    .positiveText(R.string.COMM_A_040)
                    .onPositive { _,_ ->
                        requireActivity().finish()
                    }
                    .negativeText(R.string.COMM_A_041)
                    .show()
            } else {
                requireActivity().finish()
            }
        }
    }

    /**
     * 선택한 채팅방 리스트에 전달, 공유하기
     * */
    private fun shareToChattingRooms() {
        // Each selected room gets separate messages for files, images and text, sent in that
        // order. The counter is set before any async work starts, so early callbacks cannot bring
        // it to zero too soon.
        val selectedCount = selectedChatList.size
        fileItems.isNotNullOrEmpty()
        // Counts how many of images and non-blank text are present, giving 0, 1 or 2.
        val taskCnt = listOf(imageItems.isNotNullOrEmpty(), shareText.isNotNullOrBlank()).count { it }

         // Each room gets one message per uploaded file (a delivery forwards only the first file,
         // in one message), one for the image list and one for the text. Example: 2 files, images
         // present, text present gives 2 + 1 + 1 = 4 per room; with 3 rooms that is 4 * 3 = 12.
         pendingTaskCount = (if (isDelivery) minOf(fileItems.size, 1) else fileItems.size) + taskCnt
         pendingTaskCount *= selectedCount

        // The loop runs over a snapshot of the selection, and each send suspends on the IO
        // dispatcher before the next one starts. Server responses still arrive later through
        // callbacks.
        lifecycleScope.launch {
            selectedChatList.toList().forEachIndexed { i, item ->
                if (i == 0) {
                    // Turning the progress bar on also makes isAddSelectList reject taps until
                    // finish() or a failed check turns it off.
                    viewModel.setVisibleProgressBar(true)
                }
                // Outside delivery mode, the first file is checked against the blocked extensions,
                // plus a name check when Conf.IS_DBFINANCE is set. A failure resets the counter
                // and return@launch ends the whole loop, so later rooms get nothing, while
                // messages already sent to earlier rooms stay sent.
                if (fileItems.isNotNullOrEmpty()) {
                    if (!isDelivery) {
                        // A null URL on the first file ends the coroutine without a toast.
                        val fileUrl = fileItems.getOrNull(0)?.fileUrl ?: return@launch
                        val file = File(fileUrl)
                        if (UIUtils.checkFileExtention(FilenameUtils.getExtension(file.name),blockedExtensions)) {
                            viewModel.setVisibleProgressBar(false)
                            pendingTaskCount = 0
                            UIUtils.CollaboToast.makeText(
                                requireContext(),
                                getString(R.string.DBFI_A_001),
                                Toast.LENGTH_SHORT
                            ).show()
                            return@launch
                        }

                        if (Conf.IS_DBFINANCE) {
                            if (UIUtils.checkFileName(file.name)) {
                                viewModel.setVisibleProgressBar(false)
                                pendingTaskCount = 0
                                UIUtils.CollaboToast.makeText(
                                    requireContext(),
                                    getString(R.string.DBFI_A_002),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@launch
                            }
                        }
                    }
                    // The size check covers only the first file's size, against maxFileSize and
                    // the guest flag. A failure stops all rooms, as with the checks above.
                    if(!UIUtils.isCheckUploadFileSize(
                        requireActivity(),
                        ServiceUtil.isUserGuest(requireContext()),
                        fileItems[0].fileSize!!.toLong(),
                        maxFileSize,
                        viewModel.funcDeployList
                    )){
                        viewModel.setVisibleProgressBar(false)
                        pendingTaskCount = 0
                        return@launch
                    }
                    val chatMessage = ChatMessageItem()
                    chatMessage.roomSrno = item.ROOM_SRNO
                    chatMessage.cntn = ""
                    // The same fileItems list object is attached to every room's message.
                    chatMessage.fileRec = fileItems

                    sendChatMessage(chatMessage)
                }
                if (imageItems.isNotNullOrEmpty()) {
                    if (!isDelivery) {
                        val imageUrl = imageItems.getOrNull(0)?.imageUrl ?: return@launch
                        val file = File(imageUrl)
                        if (UIUtils.checkFileExtention(FilenameUtils.getExtension(file.name),blockedExtensions)) {
                            viewModel.setVisibleProgressBar(false)
                            pendingTaskCount = 0
                            UIUtils.CollaboToast.makeText(
                                requireContext(),
                                getString(R.string.DBFI_A_001),
                                Toast.LENGTH_SHORT
                            ).show()
                            return@launch
                        }

                        if (Conf.IS_DBFINANCE) {
                            if (UIUtils.checkFileName(file.name)) {
                                viewModel.setVisibleProgressBar(false)
                                pendingTaskCount = 0
                                UIUtils.CollaboToast.makeText(
                                    requireContext(),
                                    getString(R.string.DBFI_A_002),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@launch
                            }
                        }
                    }
                    if(!UIUtils.isCheckUploadFileSize(
                        requireActivity(),
                        ServiceUtil.isUserGuest(requireContext()),
                        imageItems.getOrNull(0)?.fileSize?.toLongOrNull().orZero(),
                        maxFileSize,
                        viewModel.funcDeployList
                    )){
                        viewModel.setVisibleProgressBar(false)
                        pendingTaskCount = 0
                        return@launch
                    }
                    val chatMessage = ChatMessageItem()
                    chatMessage.roomSrno = item.ROOM_SRNO
                    chatMessage.cntn = ""
                    chatMessage.imgRec = imageItems

                    sendChatMessage(chatMessage)
                }

                // Text goes out as its own message after any file and image messages for the same
                // room.
                if (shareText.isNotEmpty()) {
                    val chatMessage = ChatMessageItem()
                    chatMessage.roomSrno = item.ROOM_SRNO
                    chatMessage.cntn = shareText
                    sendChatMessage(chatMessage)
                }
            }
        }
    }

    /**
     * 채팅 메시지 전송
     * */
    private suspend fun sendChatMessage(item: ChatMessageItem) {

        // The request is built and sent on the IO dispatcher. Images take precedence over files,
        // and a message with neither is sent as text. Each path ends in onChatMessageCreated,
        // either directly or through an upload callback that gets this fragment and the item.
        withContext(Dispatchers.IO){
            try {
                val req = TX_COLABO2_CHAT_MSG_C001_REQ(requireActivity(), "COLABO2_CHAT_MSG_C001")
                req.setUSER_ID(BizPref.Config.getUserId(requireActivity()))

                req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireActivity()))

                req.setROOM_SRNO(item.roomSrno)

                req.setCNTN(item.cntn)
                // Fixed values "N" and "0" are sent for every copied message.
                req.setBOMB_YN("N")
                req.setBOMB_TIMER("0")

                req.setSHARE_TYPE(shareType)

                // shareToChattingRooms sets only one of imgRec, fileRec or cntn per message, so
                // exactly one branch applies to each message.
                if(item.imgRec != null && item.imgRec!!.size>0){
                    if(isDelivery){
                        val imgArray = JSONArray()
                        item.imgRec?.let {
                            for (data in it) {
                                val obj = JSONObject()

                                // The returned pair's first value goes to ATCH_SRNO and its second
                                // to FILE_IDNT_ID.
                                val pair = FileSecurityUtil.parseAtchSrnoWithRandKey(data.atchSrno.orEmpty(),data.randKey.orEmpty())
                                obj.put("FILE_IDNT_ID", pair.second)
                                obj.put("FILE_NM", data.orcpFileName)
                                obj.put("FILE_SIZE", data.fileSize)
                                obj.put("ATCH_SRNO", pair.first)
                                obj.put("IMG_PATH", data.atchUrl)
                                obj.put("THUM_IMG_PATH", data.thumbImgPath)
                                imgArray.put(obj)
                            }
                        }

                        // More than one image sends MSG_GB "G", and a single image sends "".
                        req.setMSG_GB(if (item.imgRec!!.size > 1) {
                            "G"
                        } else {
                            ""
                        })

                        req.setIMG_CLOUD_REC(imgArray)

                        // The create response is handed to onChatMessageCreated along with the
                        // item, which is how the room and message ids reach the follow-up chain.
                        ComTran(requireActivity(), object : BizInterfaceAdapter() {
                            override fun msgTrRecv(tranCd: String?, obj: Any?) {
                                super.msgTrRecv(tranCd, obj)
                                onChatMessageCreated(tranCd, obj, item)
                            }
                        })
                            .msgTrSend("COLABO2_CHAT_MSG_C001", req.getSendMessage(), false)

                    }else{

                        req.setMSG_GB(if (item.imgRec!!.size > 1) {
                            "G"
                        } else {
                            ""
                        })

                        // Local images are uploaded by UploadTranChatFile, which receives the
                        // prepared request and the item. Its result goes to the callback built
                        // with this fragment and the item.
                        uploader = UploadTranChatFile(requireActivity(), SendMsgC001UploadCallback3(this@CopySearchChattingListFragment, item), false)

                        uploader?.uploadFileToChatCopy(
                            req,
                            item
                        )
                    }
                }else if(item.fileRec!!.size>0){
                    // In delivery mode only the first file record is forwarded, which matches the
                    // counter's one message per room.
                    if(isDelivery){
                        val fileArray = JSONArray()

                        val obj = JSONObject()

                        item.fileRec?.let {
                            val pair = FileSecurityUtil.parseAtchSrnoWithRandKey(it[0].atchSrno.orEmpty(),it[0].randKey.orEmpty())
                            obj.put("FILE_IDNT_ID", pair.second)
                            obj.put("FILE_NM", it[0].fileName)
                            obj.put("FILE_SIZE", it[0].fileSize)
                            obj.put("ATCH_SRNO", pair.first)
                            obj.put("IMG_PATH", it[0].atchUrl)
                        }

                        fileArray.put(obj)

                        req.setFILE_CLOUD_REC(fileArray)

                        ComTran(requireActivity(), object : BizInterfaceAdapter() {
                            override fun msgTrRecv(tranCd: String?, obj: Any?) {
                                super.msgTrRecv(tranCd, obj)
                                onChatMessageCreated(tranCd, obj, item)
                            }
                        })
                            .msgTrSend("COLABO2_CHAT_MSG_C001", req.getSendMessage(), false)

                    }else{
                        // Local files are uploaded the same way as images, but with a different
                        // callback class.
                        uploader = UploadTranChatFile(requireActivity(), SendMsgC001UploadCallback6(this@CopySearchChattingListFragment, item), false)

                        uploader?.uploadFileToChatCopy(
                            req,
                            item
                        )
                    }
                }else{
                    // Text-only messages are created directly, with no upload step.
                    ComTran(requireActivity(), object : BizInterfaceAdapter() {
                        override fun msgTrRecv(tranCd: String?, obj: Any?) {
                            super.msgTrRecv(tranCd, obj)
                            onChatMessageCreated(tranCd, obj, item)
                        }
                    })
                        .msgTrSend("COLABO2_CHAT_MSG_C001", req.getSendMessage(), false)
                }
            } catch (e: Exception) {
                // A failure here is only logged.
                PrintLog.printException(e)
            }
        }
    }

    /**
     * 보내기 Action 호출 후 socket을 통해 소켓 방에 알림
     * */
    public fun emitSendMessage(
        roomSrno: String,
        msgGb: String,
        msgRec: JSONArray,
        chatParticipantList: ArrayList<ChatParticipantItem>
    ) {
        // Emits CHAT0001 to the room itself. Unless msgGb is "A", it then emits USER0001 once per
        // participant, with ROOM_SRNO set to the participant's IN_RCVR_USER_ID and
        // CHATTING_ROOM_SRNO set to the chat room. Each call counts as one finished step.
        try {
            socket?.let { _socket ->
                val obj = JSONObject()

                obj.put("CHAT_CODE", "CHAT0001")
                obj.put("ROOM_SRNO", roomSrno)
                // ANDROID_ID carries the stored FCM token.
                obj.put("ANDROID_ID", BizPref.Config.getFcmToken(requireActivity()))
                obj.put("MSG_REC", msgRec)

                _socket.emit("sendMessage", obj)
            }

            //익명채팅방이 아닐 경우 참여자 개인방에도 메시지 알림
            if (msgGb != "A") {
                chatParticipantList.forEach {
                    socket?.let { _socket ->
                        val obj = JSONObject()
                        obj.put("CHAT_CODE", "USER0001")
                        obj.put("ROOM_SRNO", it.IN_RCVR_USER_ID)
                        obj.put("CHATTING_ROOM_SRNO", it.ROOM_SRNO)
                        obj.put("MSG_REC", msgRec)

                        _socket.emit("sendMessage", obj)
                    }
                }
            }

            // The counter drops even when the socket is null and nothing was emitted.
            pendingTaskCount--
            finish()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun requestChatMessageRead(tranCd: String?, objChatMagC00lRes: Any?, item: ChatMessageItem){

        try {
            // The fragment may have been detached while the create response was in flight, and
            // requireActivity would throw then.
            if(!isAdded || activity == null || context == null) return

            val chatMsgC001Res = TX_COLABO2_CHAT_MSG_C001_RES(requireContext(), objChatMagC00lRes, tranCd)

            // Sets roomChatSrno again from the same create response, so the R001 request targets
            // the message just created.
            item.roomChatSrno = chatMsgC001Res.getROOM_CHAT_SRNO()

            val req = TX_COLABO2_CHAT_MSG_R001_REQ(requireActivity(), "COLABO2_CHAT_MSG_R001")
            req.setUSER_ID(BizPref.Config.getUserId(requireContext()))
            req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))

            req.setROOM_SRNO(item.roomSrno)

            req.setROOM_CHAT_SRNO(item.roomChatSrno)

            // Reads back the single created message (search type "E") to get its MSG_REC for the
            // socket notifications.
            req.setCHAT_SRCH_GB("E")

            ComTran(
                requireActivity(),
                object : BizInterfaceAdapter() {
                    override fun msgTrRecv(tranCd: String?, objRes: Any?) {
                        super.msgTrRecv(tranCd, objRes)

                        try {
                            if(!isAdded || activity == null || context == null) return

                            // The response is parsed first so getMSG_GB can be read from it, and
                            // MSG_REC is also taken from the raw JSON below.
                            val chatMsgR001Res = TX_COLABO2_CHAT_MSG_R001_RES(requireActivity(), objRes, tranCd)

                            // The link preview is started before the participant pages, and each
                            // keeps its own count.
                            fetchLinkPreview(item)

                            val msgGb: String = chatMsgR001Res.getMSG_REC().getMSG_GB()

                            // The first object's MSG_REC array is passed unchanged into every
                            // socket emit for this message.
                            val msgRec = (objRes as JSONArray).getJSONObject(0).getJSONArray("MSG_REC")

                            // Participant paging always starts at page "1".
                            requestParticipants(item, msgGb, msgRec, "1")
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                }
            ).msgTrSend("COLABO2_CHAT_MSG_R001",req.getSendMessage(), false)

        }catch (e:NullPointerException){
            PrintLog.printException(e)
        }catch (e:Exception){
            PrintLog.printException(e)
        }
    }

    /**
     * Fetches the room's participants 50 per page and notifies them over the socket. Each page
     * calls emitSendMessage; when NEXT_YN is "Y" the count is raised first, so the message is
     * counted as done only on the last page.
     */
    fun requestParticipants(item: ChatMessageItem, msgGb: String, msgRec: JSONArray, pg_no: String){

        try {
            // Requests one page of 50 participants for the message's room.
            val req = TX_COLABO2_CHAT_SENDIENCE_R001_REQ(requireActivity(), "COLABO2_CHAT_SENDIENCE_R001")
            req.setUSER_ID(BizPref.Config.getUserId(requireActivity()))
            req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireActivity()))
            req.setROOM_SRNO(item.roomSrno)
            req.setPG_NO(pg_no)
            req.setPG_PER_CNT("50")

            ComTran(
                requireActivity(),
                object : BizInterfaceAdapter() {
                    override fun msgTrRecv(tranCd: String?, objRes: Any?) {
                        super.msgTrRecv(tranCd, objRes)

                        try {
                            if(!isAdded || activity == null || context == null) return

                            val chatSendienceR001Res = TX_COLABO2_CHAT_SENDIENCE_R001_RES(requireActivity(), objRes, tranCd)

                            val chatParticipantList = ArrayList<ChatParticipantItem>()
                            ChatConvertUtil.convertToChatSendienceListItem(
                                chatSendienceR001Res.getSENDIENCE_REC(),
                                chatParticipantList
                            )

                            // For example, with 120 participants the first two pages return
                            // NEXT_YN "Y" and raise the count by 2, and the three emits lower it
                            // by 3. The net change is -1, the one step this message owes.
                            if ("Y" == chatSendienceR001Res.getNEXT_YN()) pendingTaskCount++
                            emitSendMessage(
                                item.roomSrno ?: "",
                                msgGb,
                                msgRec,
                                chatParticipantList
                            )

                            if ("Y" == chatSendienceR001Res.getNEXT_YN()) {
                                requestParticipants(
                                    item,
                                    msgGb,
                                    msgRec,
                                    (pg_no.toInt() + 1).toString()
                                )
                            }
                        }catch (e:Exception){
                            PrintLog.printException(e)
                        }
                    }
                }
            ).msgTrSend("COLABO2_CHAT_SENDIENCE_R001",req.getSendMessage(),false)
        }catch (e:Exception){
            PrintLog.printException(e)
        }


    }

    /**
     * Adds one to the counter, and every exit below removes it exactly once. That happens either
     * right away, when there is no text, no URL, no result, no link, or neither an image nor
     * content, or through sendLinkPreview and emitLinkPreview.
     */
    fun fetchLinkPreview(item: ChatMessageItem) {
        // The pattern is compiled on each call.
        val pattern = Pattern.compile(urlRegex)
        try {
            pendingTaskCount++
            val linkPreviewCallback = object : LinkPreviewCallback {
                override fun onPos(linkPreviewData: LinkPreviewData?, hasResult: Boolean) {
                    if (hasResult) {
                        if (!TextUtils.isEmpty(linkPreviewData?.previewLink)) {

                            // A preview without both an image and content text is dropped, and no
                            // update is sent.
                            if (TextUtils.isEmpty(linkPreviewData?.previewImage) &&
                                TextUtils.isEmpty(linkPreviewData?.previewCntn)
                            ) {
                                pendingTaskCount--
                                finish()
                                return
                            }
                            val chatPreviewVideo = linkPreviewData?.previewVideo
                            val chatPreviewType = linkPreviewData?.previewType
                            val chatPreviewTitle = linkPreviewData?.previewTitle
                            val chatPreviewLink = linkPreviewData?.previewLink
                            val chatPreviewImage = linkPreviewData?.previewImage

                            val chatPreviewCntn = linkPreviewData?.previewCntn

                            // The preview fields are copied onto the item, but the update request
                            // reads them from linkPreviewData.
                            item.chatPreviewVideo = chatPreviewVideo
                            item.chatPreviewType = chatPreviewType
                            item.chatPreviewTtl = chatPreviewTitle
                            item.chatPreviewLink = chatPreviewLink
                            item.chatPreviewImg = chatPreviewImage
                            item.chatPreviewGb = linkPreviewData?.previewGubun
                            item.chatPreviewCntn = chatPreviewCntn
                            sendLinkPreview(linkPreviewData, item)
                        } else {
                            pendingTaskCount--
                            finish()
                        }
                    } else {
                        pendingTaskCount--
                        finish()
                    }
                }

                // No work is needed before the fetch starts.
                override fun onPre() {

                }
            }

            // Only the first URL found in the message text is previewed, and m.group() returns the
            // whole match.
            if(item.cntn.isNotNullOrBlank()){
                val m = pattern.matcher(item.cntn ?: "")
                if (m.find()) {
                    val preview = GetLinkPreviewDataFromWebServer(requireActivity(),linkPreviewCallback)
                    preview.execute(m.group())
                }else{
                    pendingTaskCount--
                    finish()
                }
            }else{
                pendingTaskCount--
                finish()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun sendLinkPreview(linkPreviewData: LinkPreviewData?, item: ChatMessageItem) {
        try {

            // Updates the already-created message, identified by ROOM_CHAT_SRNO, with the preview
            // fields. emitLinkPreview only runs once the server has responded.
            val req = TX_COLABO2_CHAT_MSG_U001_REQ(requireActivity(), "COLABO2_CHAT_MSG_U001")
            req.setUSER_ID(BizPref.Config.getUserId(requireActivity()))

            req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireActivity()))

            req.setROOM_SRNO(item.roomSrno)

            req.setROOM_CHAT_SRNO(item.roomChatSrno)

            req.setCHAT_PREVIEW_VIDEO(linkPreviewData?.previewVideo)
            req.setCHAT_PREVIEW_TYPE(linkPreviewData?.previewType)
            req.setCHAT_PREVIEW_TTL(linkPreviewData?.previewTitle)
            req.setCHAT_PREVIEW_LINK(linkPreviewData?.previewLink)
            req.setCHAT_PREVIEW_IMG(linkPreviewData?.previewImage)
            req.setCHAT_PREVIEW_GB(linkPreviewData?.previewGubun)
            req.setCHAT_PREVIEW_CNTN(linkPreviewData?.previewCntn)

            ComTran(
                requireActivity(),
                object : BizInterfaceAdapter() {
                    override fun msgTrRecv(tranCd: String, objRes: Any) {
                        super.msgTrRecv(tranCd, objRes)

                        try {
                            emitLinkPreview(linkPreviewData, item)
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                }
            ).msgTrSend("COLABO2_CHAT_MSG_U001",req.getSendMessage(),false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Emits CHAT0009 for the message, with the preview fields in CHAT_PREVIEW_REC and the preview
     * link as RQST_URL. It then counts the preview step as done.
     */
    fun emitLinkPreview(linkPreviewData: LinkPreviewData?, item: ChatMessageItem) {
        try {
            val chatPreviewVideo = linkPreviewData?.previewVideo
            val chatPreviewType = linkPreviewData?.previewType
            val chatPreviewGb = linkPreviewData?.previewGubun
            val chatPreviewTitle = linkPreviewData?.previewTitle
            val chatPreviewLink = linkPreviewData?.previewLink
            val chatPreviewImage = linkPreviewData?.previewImage
            val chatPreviewCntn = linkPreviewData?.previewCntn

            val previewRec = JSONObject()
            previewRec.put("CHAT_PREVIEW_VIDEO", chatPreviewVideo)
            previewRec.put("CHAT_PREVIEW_TYPE", chatPreviewType)
            previewRec.put("CHAT_PREVIEW_GB", chatPreviewGb)
            previewRec.put("CHAT_PREVIEW_LINK", chatPreviewLink)
            previewRec.put("CHAT_PREVIEW_TTL", chatPreviewTitle)
            previewRec.put("CHAT_PREVIEW_IMG", chatPreviewImage)
            previewRec.put("CHAT_PREVIEW_CNTN", chatPreviewCntn)

            val msgRec = JSONObject()
            msgRec.put("CHAT_CODE", "CHAT0009")
            msgRec.put("ROOM_SRNO", item.roomSrno)
            msgRec.put("ROOM_CHAT_SRNO", item.roomChatSrno)
            msgRec.put("RQST_URL", chatPreviewLink)
            msgRec.put("ANDROID_ID", BizPref.Config.getFcmToken(activity))
            msgRec.put("CHAT_PREVIEW_REC", previewRec)

            // A null socket skips the emit, but the counter still drops, so the send can complete.
            socket?.emit("sendMessage", msgRec)
            pendingTaskCount--
            finish()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Returns the existing socket when there is one. Otherwise it builds a Socket.IO client that
     * uses one OkHttp client for both HTTP polling and websockets, tries the transports in the
     * listed order, registers log-only listeners and connects.
     */
    fun getOrCreateSocket(): Socket? {
        if (socket != null) {
            return socket
        }
        try {
            val childSocketHttpClient = OkHttpClient.Builder()

            val httpClient = childSocketHttpClient.build()

            val options = IO.Options()
            options.callFactory = httpClient
            options.webSocketFactory = httpClient
            options.transports = arrayOf("websocket", "polling", "polling")

            socket = IO.socket(
                BizPref.Config.getChattingUrl(activity),
                options
            )

            socket?.let { socket ->
                socket.on("connected", connectedListener)
                socket.on("disconnect", onDisconnectErrorListener)
                socket.on("completeMatch", onCompleteMatchListener)

                socket.connect()
            }
        } catch (e: URISyntaxException) {
            // Only a bad chat URL is caught here, which leaves socket null. Sends still go ahead,
            // but every emit is skipped.
            PrintLog.printException(e)
        }
        return socket
    }

    private fun closeSocket(){
        try {
            // After this, socket is null, so a later getOrCreateSocket call would open a new
            // connection.
            PrintLog.printSingleLog("jsh","Socket OFF")
            socket?.run {
                off("connected", onConnectedListener)
                disconnect()
                socket= null
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Empty listener, passed to off() in closeSocket.
     */
    private val onConnectedListener = Emitter.Listener { }

    /**
     * Logs the connected event and does nothing else.
     */
    private val connectedListener = Emitter.Listener { args ->
        PrintLog.printErrorLog(
            "SG2",
            "CHATSOCKETMANAGER 소켓 연결 성공"
        )
    }

    /**
     * Logs the disconnect and makes no attempt to reconnect.
     */
    private val onDisconnectErrorListener =Emitter.Listener { args ->
        PrintLog.printErrorLog(
            "SG2",
            "CHATSOCKETMANAGER 소켓 연결 끊김(오류로 인해)"
        )
    }

    /**
     * Logs the completeMatch event.
     */
    private val onCompleteMatchListener = Emitter.Listener { args ->
        PrintLog.printErrorLog(
            "SG2",
            "CHATSOCKETMANAGER 소켓 연결 완료"
        )
    }

    /**
     * Maps the CopyPostTypeEnum extra to the SHARE_TYPE string. A missing extra is null and falls
     * to "ETC".
     */
    private fun resolveShareType(){
        try{
            val param = IntentCompat.getSerializableExtra(
                requireActivity().intent,
                CopyPostTypeEnum::class.java.name,
                CopyPostTypeEnum::class.java
            )

            shareType = when(param){
                CopyPostTypeEnum.POST -> "IN_PROJECT_POST"
                CopyPostTypeEnum.EDITOR -> "IN_PROJECT_EDITOR"
                CopyPostTypeEnum.TASK-> "IN_PROJECT_TASK"
                CopyPostTypeEnum.SCHEDULE-> "IN_PROJECT_SCHEDULE"
                CopyPostTypeEnum.TODO-> "IN_PROJECT_TODO"
                CopyPostTypeEnum.VOTE-> "IN_PROJECT_VOTE"
                CopyPostTypeEnum.CHAT-> "IN_CHAT"
                CopyPostTypeEnum.OUT_OF_APP_SHARE-> "OUT"
                else -> "ETC"
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    /**
     * Called after every decrement, and only acts once the counter reaches exactly zero. It closes
     * the socket even when the fragment is already detached. It then hides the progress bar and
     * shows the result toast.
     */
    private fun finish() {
        try {
            if (pendingTaskCount == 0) {
                closeSocket()

                if(!isAdded || activity == null || context == null) return

                if (activity != null && !requireActivity().isFinishing) {
                    viewModel.setVisibleProgressBar(false)
                    if (isDelivery){
                        // With the FORWARD_CONTENTS entry empty, a fixed message is shown.
                        // Otherwise the toast names the first room and appends the formatted
                        // extra-room count.
                        if (viewModel.funcDeployList.FORWARD_CONTENTS.isEmpty()) {
                            UIUtils.CollaboToast.makeText(requireContext(), R.string.CHAT_A_128, Toast.LENGTH_SHORT).show()
                        } else {
                            var list = ""
                            // Three rooms, for example, give "'<first ROOM_NM>' " plus TOAST_A_017
                            // formatted with 2, and then TOAST_A_013 or TOAST_A_014 depending on
                            // whether a PostViewItem extra is present.
                            list += "'${selectedChatList.first().ROOM_NM}' ${if (selectedChatList.size > 1) getString(R.string.TOAST_A_017, selectedChatList.size - 1) else ""}"
                            if (requireActivity().intent.hasExtra("PostViewItem")) {
                                list += " ${getString(R.string.TOAST_A_013)}"
                            } else {
                                list += " ${getString(R.string.TOAST_A_014)}"
                            }
                            UIUtils.CollaboToast.makeText(requireContext(), list, Toast.LENGTH_SHORT).show()
                        }
                        (activity as? CopyPostSelectProjectListActivity)?.setChatDelivery(roomChatSrnoList,roomSrnoList)
                    }else{
                        if (viewModel.funcDeployList.FORWARD_CONTENTS.isEmpty()) {
                            UIUtils.CollaboToast.makeText(requireContext(), R.string.COPY_A_012, Toast.LENGTH_SHORT).show()
                        } else {
                            var list = ""
                            list += "'${selectedChatList.first().ROOM_NM}' ${if (selectedChatList.size > 1) getString(R.string.TOAST_A_017, selectedChatList.size - 1) else ""}"
                            if (requireActivity().intent.hasExtra("PostViewItem")) {
                                list += " ${getString(R.string.TOAST_A_013)}"
                            } else {
                                list += " ${getString(R.string.TOAST_A_014)}"
                            }
                            UIUtils.CollaboToast.makeText(requireContext(), list, Toast.LENGTH_SHORT).show()
                        }
                        // In copy mode the activity closes once the toast has been shown.
                        activity?.finish()
                    }
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    companion object {
        /**
         * Creates the fragment without arguments; it reads everything it needs from the hosting
         * activity's intent.
         */
        @JvmStatic
        fun newInstance() = CopySearchChattingListFragment()

        /** Socket event that needs no handling here (see SocketEventListener). */
        @JvmStatic
        fun onNoOpListener(args: Array<out Any?>) {
        }
    }

    /**
     * Handles each create response. It records the room and message ids, and outside delivery mode
     * it starts the read-back chain, whose emitSendMessage later drops the count for this message.
     * In delivery mode the count drops here, and finish() runs in both cases.
     */
    internal fun onChatMessageCreated(tranCd: String?, objChatMagC00lRes: Any?, item: ChatMessageItem){
        try{
            if(!isAdded || activity == null || context == null) return

            val chatMsgC001Res = TX_COLABO2_CHAT_MSG_C001_RES(requireContext(), objChatMagC00lRes, tranCd)

            item.roomChatSrno = chatMsgC001Res.getROOM_CHAT_SRNO()

            // A missing room or message id throws here. The exception is logged and the counter is
            // left unchanged.
            roomSrnoList.add(item.roomSrno!!)
            roomChatSrnoList.add(item.roomChatSrno!!)

            if(!isDelivery){
                // Emits requestRandomChat for the room before the message is read back.
                emitRandomChat(item.roomSrno!!)
                requestChatMessageRead(tranCd, objChatMagC00lRes, item)
            }else
                pendingTaskCount--
            finish()
        }catch (e:NullPointerException){
            PrintLog.printException(e)
        }catch (e:Exception){
            PrintLog.printException(e)
        }
    }

    /**
     * Sends a requestRandomChat event carrying only ROOM_SRNO. The event is skipped while the
     * socket is null, and it does not change the counter.
     */
    fun emitRandomChat(roomSrno: String){
        try {
            val msgRec = JSONObject()
            msgRec.put("ROOM_SRNO", roomSrno)

            socket?.emit("requestRandomChat", msgRec)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

}
