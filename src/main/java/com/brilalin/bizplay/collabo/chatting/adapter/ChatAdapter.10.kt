package com.brilalin.bizplay.collabo.chatting.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotCarouselPagerAdapter
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.databinding.ChatAnnouncementItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatBotReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatCirculationMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatContactItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatFileItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatMeetingCancelCallItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatMeetingItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatPrevMessageNoticeItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatSendMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatStorageFileItemBinding
import com.brilalin.bizplay.collabo.databinding.PrivChatItemBinding
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orFalse
import core.conf.Conf
import core.data.pref.BizPref
import core.model.ChatBotLine
import kotlinx.coroutines.Job
import org.apache.commons.io.FilenameUtils

@StabilityInferred(parameters = 0)
class ChatAdapter(
    val chattingCallback: ChattingCallback,
    val fragment: Fragment,
    val activityResultLauncher: ActivityResultLauncher<Intent>,
    val carouselListener: ChatBotCarouselPagerAdapter.ChatBotCarouselEventListener,
    val quickReplyListener: ChatBotQuickReplyAdapter.ChatBotQuickReplyEventListener,
    val approvalClickListener: ApprovalClickListener,
    val deployList: FUNC_DEPLOY_LIST
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {

    /** ============================================================================================
     * ChatAdapter에서 사용되는 변수 및 상수
     =============================================================================================*/
    companion object
    {
        // View type ids must stay distinct. RecyclerView pools and reuses holders by this id, so a
        // duplicate would hand a row the wrong layout.
        private val TYPE_DATE_MESSAGE                   = 0 // 날짜 메세지
        private val TYPE_AV_CALL_INVITE_MESSAGE         = 1 // 화상 호출 초대 메세지
        private val TYPE_ANNOUNCEMENT_MESSAGE_J         = 2 // 공지 메세지 주고 받는 경우(J)
        private val TYPE_ANNOUNCEMENT_MESSAGE_D         = 3 // 공지 메세지 서버 데이터(D)
        private val TYPE_NOTATION_MESSAGE               = 4 // 쪽지 메세지
        private val TYPE_SEND_TEXT_MESSAGE              = 5 // 보낸 문자 메세지
        private val TYPE_RECEIVE_TEXT_MESSAGE           = 6 // 받은 문자 메세지
        private val TYPE_SEND_IMAGE_MESSAGE             = 9 // 보낸 이미지 메세지
        private val TYPE_RECEIVE_IMAGE_MESSAGE          = 10 // 받은 이미지 메세지
        private val TYPE_SEND_VIDEO_MESSAGE             = 11 // 보낸 동영상 메세지
        private val TYPE_RECEIVE_VIDEO_MESSAGE          = 12 // 받은 동영상 메세지
        private val TYPE_CONTACT_MESSAGE                = 13 // 임직원 연락처 메세지
        private val TYPE_MEETING_MESSAGE                = 14 // 회의 메세지
        private val TYPE_MEETING_CANCEL_CALL_MESSAGE    = 15 // 회의 메세지
        private val TYPE_SCHEDULE_MESSAGE               = 16 // 일정
        private val TYPE_FILE_MESSAGE                   = 17 // 파일
        private val TYPE_IN_OUT_MESSAGE                 = 18 // 입장 메시지
        private val TYPE_STORAGE_FILE_MESSAGE           = 21 // 스토리지 파일
        private val TYPE_ALLRM_MESSAGE                  = 22 // 알림톡 전부
        private val TYPE_ALLRM_LIST_MESSAGE             = 23 // 알림톡 목록
        private val TYPE_ALLRM_COUPON_MESSAGE           = 24 // 알림톡 쿠폰
        private val TYPE_PREV_CHATTING_MESSAGE          = 25 // 기존 채팅방 채팅 기록 안내 메시지
        private val TYPE_PRIV_MESSAGE                   = 26 // 개인 메시지
        
        private val TYPE_CIRCULATION_MESSAGE            = 27// 전자결재

        private val TYPE_UPDATE_APK_MESSAGE             = 80
    }

    /** ============================================================================================
     * ChatAdapter에서 사용되는 변수 및 상수
     =============================================================================================*/
    lateinit var messageItems: ArrayList<ChatMessageItem>

    var fontSize = 5

    var chatMode: String = ""

    var selectedPosition = 0

    // 메시지 최대 너비
    val maxMessageWidth: Int = fragment.resources.displayMetrics.widthPixels

    // 챗봇 캐러셀 페이지 간격 및 오프셋
    var pageMargin = 0f
    /**
     * These values are read only when a chatbot holder is created, so changing them later affects
     * new holders only.
     */
    var pageOffset = 0f

    /** ============================================================================================
     * RecyclerView.Adapter Override 함수
     =============================================================================================*/
    // 어댑터의 아이템 뷰 유형을 결정하는 메서드 viewType 을 반환한다.
    // viewType 에 따라 어떤 ViewHolder 를 생성하고 바인딩할 건지가 결정
    override fun getItemViewType(position: Int): Int {
        val chatMessageItem = messageItems[position]
        return when {
            ChatMessageType.isNoticeJ(chatMessageItem) -> {
                TYPE_ANNOUNCEMENT_MESSAGE_J // 공지 메세지(J)
            }
            ChatMessageType.isNoticeD(chatMessageItem) -> {
                TYPE_ANNOUNCEMENT_MESSAGE_D // 공지 메세지(D)
            }
            ChatMessageType.isDateMessage(chatMessageItem) -> {
                TYPE_DATE_MESSAGE // 날짜 메세지
            }
            ChatMessageType.isInOutMessage(chatMessageItem) -> {
                TYPE_IN_OUT_MESSAGE // 입장 메시지
            }
            ChatMessageType.isTextMessage(chatMessageItem, false) -> {
                // Order matters here: the first matching check wins, so notice and date rows are
                // classified before any content check runs. While
                // SelectInviteChatMsgRecyclerViewAdapter.isSelectInviteChatMsgAdapterIsRunning is
                // set, every text message uses the sent layout, including received ones.
                if(ChatMessageType.isSendMessage(chatMessageItem) || SelectInviteChatMsgRecyclerViewAdapter.isSelectInviteChatMsgAdapterIsRunning)
                    TYPE_SEND_TEXT_MESSAGE // 보낸 문자 메세지
                else
                    TYPE_RECEIVE_TEXT_MESSAGE // 받은 문자 메세지
            }
            ChatMessageType.isImageMessage(chatMessageItem, false) -> {
                if(ChatMessageType.isSendMessage(chatMessageItem) || SelectInviteChatMsgRecyclerViewAdapter.isSelectInviteChatMsgAdapterIsRunning)
                    TYPE_SEND_IMAGE_MESSAGE // 보낸 이미지 메세지
                else
                    TYPE_RECEIVE_IMAGE_MESSAGE // 받은 이미지 메세지
            }
            ChatMessageType.isVideoMessage(chatMessageItem) -> {
                if(ChatMessageType.isSendMessage(chatMessageItem) || SelectInviteChatMsgRecyclerViewAdapter.isSelectInviteChatMsgAdapterIsRunning)
                    TYPE_SEND_VIDEO_MESSAGE // 보낸 동영상 메세지
                else
                    TYPE_RECEIVE_VIDEO_MESSAGE // 받은 동영상 메세지
            }
            ChatMessageType.isNotationMessage(chatMessageItem) -> {
                TYPE_NOTATION_MESSAGE // 쪽지 메세지
            }
            ChatMessageType.isMeetingMessage(chatMessageItem) -> {
                TYPE_MEETING_MESSAGE // 회의 메세지
            }
            ChatMessageType.isMeetingCancelOrCall(chatMessageItem) -> {
                TYPE_MEETING_CANCEL_CALL_MESSAGE // 회의 메세지
            }
            ChatMessageType.isContactMessage(chatMessageItem) -> {
                TYPE_CONTACT_MESSAGE // 임직원 연락처 메세지
            }

            ChatMessageType.isScheduleMessage(chatMessageItem) -> {
                TYPE_SCHEDULE_MESSAGE // 일정
            }
            ChatMessageType.isFileMessage(chatMessageItem, false) -> {
                TYPE_FILE_MESSAGE // 파일 메세지
            }
            ChatMessageType.isStorageFileMessage(chatMessageItem) -> {
                TYPE_STORAGE_FILE_MESSAGE // 스토리지 파일 메세지
            }
            ChatMessageType.isUpdateApkMessage(chatMessageItem) -> {
                return TYPE_UPDATE_APK_MESSAGE
            }
            ChatMessageType.isPrivateMessage(chatMessageItem) -> {
                return TYPE_PRIV_MESSAGE
            }
            ChatMessageType.isAllRmTalkMessage(chatMessageItem) -> {
                TYPE_ALLRM_MESSAGE // 알림톡 전부
            }
            ChatMessageType.isAllRmTalkList(chatMessageItem) -> {
                TYPE_ALLRM_LIST_MESSAGE // 알림톡 리스트
            }
            ChatMessageType.isAllRmTalkCoupon(chatMessageItem) -> {
                TYPE_ALLRM_COUPON_MESSAGE // 알림톡 쿠폰
            }
            ChatMessageType.isAvCallInviteMessage(chatMessageItem) -> {
                TYPE_AV_CALL_INVITE_MESSAGE // 화상회의 메세지
            }
            ChatMessageType.isPrevChatMessage(chatMessageItem) -> {
                TYPE_PREV_CHATTING_MESSAGE
            }
            else -> {
                TYPE_NOTATION_MESSAGE // 쪽지
            }
        }
    }

    // 뷰의 역할을 하는 ViewHolder 객체 생성 onCreateViewHolder 에서 실행
    // 레이아웃에 각 View에 대한 초기 처리
    // 이 함수에서는 ViewHolder 클래스의 생성자 호출 및 새로운 View 객체를 생성하는 작업을 수행
    // 따라서, onCreateViewHolder 메서드에서 ViewHolder를 초기화하는 내용을 추가함으로써 한 번만 수행하게 만들 수 있음
    // viewType 은 getItemViewType 의 반환값을 가져온다.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType)
        {
            TYPE_ANNOUNCEMENT_MESSAGE_J ->
            {
                // 공지 메시지 Holder
                AnnouncementMessageViewHolder(ChatAnnouncementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)
            }
            TYPE_ANNOUNCEMENT_MESSAGE_D ->
            {
                // 공지 메시지 Holder
                AnnouncementMessageViewHolder(ChatAnnouncementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)
            }
            TYPE_DATE_MESSAGE ->
            {
                // 날짜 메시지 Holder
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.date_message_item, parent, false)
                DateMessageViewHolder(view)
            }
            TYPE_IN_OUT_MESSAGE ->
            {
                // 입장 메시지 Holder
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.in_out_message_item, parent, false)
                InOutMessageViewHolder(view)
            }
            // Sent text, image and video rows share one holder type and layout; the bind step
            // decides what is shown.
            TYPE_SEND_TEXT_MESSAGE, TYPE_SEND_IMAGE_MESSAGE, TYPE_SEND_VIDEO_MESSAGE ->
            {
                // These are initial values for the binding variables before the first bind.
                // fontSize and chatMode are read when the holder is created, so later changes do
                // not reach holders that already exist.
                val binding = ChatSendMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.msg            = 0
                binding.isIntegratedId = 0
                binding.fontSize       = fontSize
                binding.mode           = chatMode
                binding.remainTime     = ""
                binding.cntsSetSrno    = 0
                binding.readCount      = 0
                binding.showReadTime   = 0

                SendMessageViewHolder (
                    binding ,
                    this) {
                    // A reply request from a sent message is passed on with the position and
                    // always vibrates.
                    indexMsg -> onClickWriteReplyMessage(indexMsg, true)
                }
            }
            // Received text, image and video rows likewise share one holder and layout.
            TYPE_RECEIVE_TEXT_MESSAGE, TYPE_RECEIVE_IMAGE_MESSAGE, TYPE_RECEIVE_VIDEO_MESSAGE ->
            {
                // 받은 메시지(TEXT, IMAGE, FILE, VIDEO) Holder
                ReceiveMessageViewHolder(ChatReceiveMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_CONTACT_MESSAGE ->
            {
                // 임직원 연락처 메시지 Holder
                ContactMessageViewHolder(ChatContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_MEETING_MESSAGE ->
            {
                // 회의 메시지 Holder
                MeetingMessageViewHolder(ChatMeetingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_MEETING_CANCEL_CALL_MESSAGE ->
            {
                // 회의 메시지 Holder
                MeetingCancelCallViewHolder(ChatMeetingCancelCallItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_FILE_MESSAGE ->
            {
                // 파일 메시지 Holder
                FileMessageViewHolder(ChatFileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_STORAGE_FILE_MESSAGE ->
            {
                // 스토리지 파일 메시지 Holder
                StorageFileMessageViewHolder(ChatStorageFileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)
            }

            TYPE_AV_CALL_INVITE_MESSAGE ->
            {                // 화상 회의 메세지 Holder
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.av_call_item, parent, false)
                AvCallMessageViewHolder( view )
            }
            TYPE_ALLRM_MESSAGE ->
            {                // 알림톡 메세지 Holder
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.collabo_universal_item, parent, false)
                CollaboUniversalViewHolder( view )
            }
            TYPE_ALLRM_LIST_MESSAGE ->
            {                // 알림톡 리스트 메세지 Holder
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.collabo_pickup_item, parent, false)
                CollaboPickUpViewHolder( view )
            }
            TYPE_ALLRM_COUPON_MESSAGE ->
            {                // 알림톡 쿠폰 메세지 Holder
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.universal_coupon_item, parent, false)
                UniversalCouponMessageViewHolder( view )
            }
            TYPE_CIRCULATION_MESSAGE->
            {
                /**
                 * 전자결재 메세지 Holder
                 */
                CirculationMessageViewHolder(ChatCirculationMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            TYPE_PREV_CHATTING_MESSAGE -> {
                PrevMessageNoticeViewHolder(
                    ChatPrevMessageNoticeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_NOTATION_MESSAGE ->
            {
                // 쪽지 메시지 Holder
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.notation_message_item, parent, false)
                NotationMeesageViewHolder(view)
                CollaboPickUpViewHolder(view)
            }
            TYPE_UPDATE_APK_MESSAGE ->
            {
                UpdateApkMessageViewHolder(parent)
            }
            TYPE_PRIV_MESSAGE ->
            {
                PrivateMessageViewHolder(PrivChatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_SCHEDULE_MESSAGE -> {
                ScheduleMessageViewHolder(parent)
            }
            else ->
            {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.notation_message_item, parent, false)
                NotationMeesageViewHolder(view)
                CollaboPickUpViewHolder(view)
            }
        }
    }

    override fun onClickWriteReplyMessage(position : Int, isVibrate : Boolean)
    {
        lateinit var chatMessageItem : ChatMessageItem
        
        // Positions at or past the end of the list are ignored, so a swipe that arrives after
        // items were removed does nothing.
        if(messageItems.size <= position)
            return
        
        chatMessageItem = messageItems[position]
        
        if(isVibrate)
            fragment.requireContext().doVibrator(200)

        // The reply content is chosen from the same view type rules as getItemViewType, including
        // the invite-selection flag.
        when( getItemViewType( position ) )
        {
            TYPE_SEND_TEXT_MESSAGE, TYPE_RECEIVE_TEXT_MESSAGE ->
            {
                            // Text replies identify the author by getRgsrId, while image and file
                            // replies below use getRgsrNo.
                            chattingCallback.writeReplyMessage(
                                    chatMessageItem.getRgsrId() ,
                                    chatMessageItem.getCntn() ,
                                    chatMessageItem.getRgsrNm() ,
                                    ChatMessageFile.ITEM_FILE_TYPE_DEFAULT.toString(),
                                    position,
                                    null
                            )
            }
            TYPE_RECEIVE_IMAGE_MESSAGE, TYPE_SEND_IMAGE_MESSAGE ->
            {
                // Only the first attachment's thumbnail is used. A null or empty attachment list
                // sends no reply.
                val specificAttaches = chatMessageItem.getSpecifFileList()

                specificAttaches?.let {
                    if( specificAttaches.count() > 0 )
                    {
                        specificAttaches[0].apply {
                            if( chattingCallback != null )
                                chattingCallback.writeReplyMessage(
                                        chatMessageItem.getRgsrNo(),
                                        chatMessageItem.getRgsrNm() + " " + fragment.requireContext().resources.getString(R.string.str_chat_message_image) ,
                                        chatMessageItem.getRgsrNm() ,
                                        ChatMessageType.ITEM_FILE_TYPE_IMAGE.toString(),
                                        position,
                                        thumbnailUrl
                                )
                        }
                    }
                }
            }
            // Video messages produce no reply, although the vibration above has already run.
            TYPE_RECEIVE_VIDEO_MESSAGE, TYPE_SEND_VIDEO_MESSAGE ->
            {
            }
            TYPE_SCHEDULE_MESSAGE ->
            {
                if( chattingCallback != null )
                    // Schedule replies pass "0" as the author id, the schedule title as the
                    // content and the schedule type name in the name slot, and they are flagged
                    // with isSchedule.
                    chattingCallback.writeReplyMessage(
                        "0",
                        chatMessageItem.getScduTitl(),
                        selectScheduleTypeName(fragment.requireContext(), chatMessageItem),
                        ChatMessageFile.ITEM_FILE_TYPE_DEFAULT.toString(),
                        position,
                        null,
                        isSchedule = true
                    )
            }
            TYPE_FILE_MESSAGE ->
            {
                chatMessageItem.getSpecifFileList()?.let { specifFiles ->
                    if (null == specifFiles || specifFiles.isEmpty() || null == specifFiles[0].getThumbnailUrl())
                        return@onClickWriteReplyMessage

                    val specificAttach = specifFiles[0]

                    val fileExtension =  FilenameUtils.getExtension(specificAttach.getFileNm())

                    // The file is treated as an image only when its type code equals "image"
                    // (ignoring case) and its name has an image extension. For a name with no
                    // extension, getExtension returns an empty string, so the reply goes to the
                    // file branch.
                    if (specificAttach.getMessageTypeCode().equals("image", true) && fileExtension.isImageExtension()) {
                        chattingCallback.writeReplyMessage(
                            chatMessageItem.getRgsrNo(),
                            chatMessageItem.getRgsrNm() + " " + ChatMessageType.getMessageText(fragment.requireContext(), ITEM_FILE_TYPE_IMAGE),
                            chatMessageItem.getRgsrNm(),
                            ITEM_FILE_TYPE_IMAGE.toString(),
                            position,
                            specificAttach.getFilePath()
                        )
                    } else {
                        chattingCallback.writeReplyMessage(
                            chatMessageItem.getRgsrNo(),
                            chatMessageItem.getRgsrNm() + " " + fragment.requireContext().resources.getString(R.string.str_chat_message_file),
                            chatMessageItem.getRgsrNm(),
                            specificAttach.getFileExt(),
                            position
                        )
                    }
                }
            }
            else ->
            {
                            chattingCallback.writeReplyMessage(
                                    chatMessageItem.getRgsrId() ,
                                    chatMessageItem.getCntn() ,
                                    chatMessageItem.getRgsrNm() ,
                                    ChatMessageFile.ITEM_FILE_TYPE_DEFAULT.toString(),
                                    position,
                                    null
                            )
            }
        }
    }
    
    // 뷰홀더 에 데이터를 바인딩하는 역할을 하는 bindViewHolder 를 구현한 곳
    // 뷰에 대한 처리
    // 객체를 변경하는 작업은 매 호출 시마다 수행됨
    // 따라서, onBindViewHolder 메서드에 필요한 작업 내용을 포함시켜야 함
    // position 은 본 아이템의 포지션 값을 params 로 받아온다.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        when (holder)
        {
            is AnnouncementMessageViewHolder ->
            {
                // 공지 메시지 binding
                holder.bindAnnouncementMessageView( position )
            }
            is DateMessageViewHolder ->
            {
                // 날짜 메시지 binding
                holder.dateMessageText.text = messageItems[position].getCntn()
            }
            is InOutMessageViewHolder ->
            {
                // 입장 메시지 binding
                holder.inOutMessageText.text = messageItems[position].getCntn()
            }
            is SendMessageViewHolder ->
            {
                // A failure while binding a sent or received message is logged, and the row keeps
                // whatever it showed before, instead of crashing the list.
                runCatching {
                    holder.bindSendMessageView( position )
                }.onFailure {
                    PrintLog.printException(it)
                }
            }
            is ReceiveMessageViewHolder ->
            {
                runCatching {
                    holder.bindReceiveMessageView( position )
                }.onFailure {
                    PrintLog.printException(it)
                }
            }
            is ContactMessageViewHolder ->
            {
                // 임직원 연락처 메시지 binding
                holder.bindContactMessageView( position )
            }
            is MeetingMessageViewHolder ->
            {
                // 회의 메시지 binding
                holder.bindMeetingMessageView( position )
            }
            is FileMessageViewHolder ->
            {
                // 파일 메시지 binding
                holder.bindFileMessageView( position )
            }

            is StorageFileMessageViewHolder ->
            {
                // 스토리지 파일 메시지 binding
                holder.bindStorageFileMessageView( position )
            }

            is UpdateApkMessageViewHolder ->
            {
                // apk 업데이트 메시지 binding
                holder.bindUpdateApkMessageView( position )
            }
            is ScheduleMessageViewHolder -> {
                // 일정 메시지 binding
                holder.bind(position)
            }
            is PrevMessageNoticeViewHolder -> {
                holder.bind(messageItems[position])
            }
        }
    }

    /**
     * The count comes straight from messageItems, so notifications must follow every change to
     * that list.
     */
    override fun getItemCount(): Int = messageItems.size
    
    
    
    /** ============================================================================================
     * ChatAdapter 내부 클래스
     =============================================================================================*/
    inner class ChatBotPageTransformer(
            private val viewPager2 : ViewPager2 ,
            private val viewPagerOffset : Float,
            private val viewPagerMargin : Float
    ) : ViewPager2.PageTransformer
    {
        override fun transformPage(page : View , position : Float)
        {
            // Each page is shifted against its position by twice the offset plus the margin. For
            // example, with offset 20 and margin 10, the page at position 1 moves by -50 and the
            // page at -1 moves by +50.
            val offset = position * -( (2 * viewPagerOffset) + viewPagerMargin )
            
            if( viewPager2.orientation == ViewPager2.ORIENTATION_HORIZONTAL )
                // In a right-to-left layout the shift is mirrored so neighbouring pages still peek
                // from the correct side. A vertical pager moves on Y instead.
                if( ViewCompat.getLayoutDirection( viewPager2 ) == ViewCompat.LAYOUT_DIRECTION_RTL )
                    page.translationX = -offset
                else
                    page.translationX = offset
            else
                page.translationY = offset
        }
    }

    inner class ChatBotReceiveMessageViewHolder(val binding : ChatBotReceiveMessageItemBinding) :
            RecyclerView.ViewHolder(binding.root), ChatBotCarouselPagerAdapter.ChatBotCarouselRefreshListener
    {
        private val firstCarouselAdapter : ChatBotCarouselPagerAdapter
        private val secondCarouselAdapter : ChatBotCarouselPagerAdapter
        private val thirdCarouselAdapter : ChatBotCarouselPagerAdapter
        private val quickReplyAdapter : ChatBotQuickReplyAdapter
        private val quickReplyLayoutManager : LinearLayoutManager

        init
        {
            val sideMargin = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_12)
            val carouselWidth = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_chat_bot_carousel_width)
            // On a phone the full screen width is used. Otherwise the width comes from the hosting
            // MaterialSlideMenuActivity, so this holder can only be created inside that activity.
            val containerWidth = if( Collabo.isPhone() )
                binding.root.context.resources.displayMetrics.widthPixels
            else
                (fragment.requireActivity() as MaterialSlideMenuActivity).getContainerSize()

            // 다음 카드가 화면에 보이도록 페이지를 이동시키는 거리
            val carouselPageOffset = containerWidth - sideMargin - carouselWidth

            // Only the first carousel gets this holder as its refresh listener, so
            // refreshChatBotCarousel only ever resets the first carousel.
            firstCarouselAdapter = ChatBotCarouselPagerAdapter(carouselListener, this, fragment.requireContext())
            firstCarouselAdapter.setMaxWidth(maxMessageWidth)
            // Clipping is turned off so neighbouring cards can be drawn outside the pager's own
            // bounds. The three offscreen pages stay laid out so they are ready when the user
            // swipes.
            binding.vpChatBotCarousel1.clipToPadding = false
            binding.vpChatBotCarousel1.clipChildren = false
            binding.vpChatBotCarousel1.offscreenPageLimit = 3
            binding.vpChatBotCarousel1.setPageTransformer(ChatBotPageTransformer(binding.vpChatBotCarousel1, pageOffset, pageMargin))
            binding.vpChatBotCarousel1.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.vpChatBotCarousel1.adapter = firstCarouselAdapter
            // This lambda uses carouselPageOffset from above. For example, container 1080, side
            // margin 36 and card width 800 give 244, so the page at position 1 is drawn 244 px to
            // the left.
            binding.vpChatBotCarousel1.setPageTransformer { page, position ->
                page.translationX = position * -carouselPageOffset
            }

            secondCarouselAdapter = ChatBotCarouselPagerAdapter(carouselListener, fragment.requireContext())
            secondCarouselAdapter.setMaxWidth(maxMessageWidth)
            binding.vpChatBotCarousel2.clipToPadding = false
            binding.vpChatBotCarousel2.clipChildren = false
            binding.vpChatBotCarousel2.offscreenPageLimit = 3
            binding.vpChatBotCarousel2.setPageTransformer(ChatBotPageTransformer(binding.vpChatBotCarousel2, pageOffset, pageMargin))
            binding.vpChatBotCarousel2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.vpChatBotCarousel2.adapter = secondCarouselAdapter
            binding.vpChatBotCarousel2.setPageTransformer { page, position ->
                page.translationX = position * -carouselPageOffset
            }

            thirdCarouselAdapter = ChatBotCarouselPagerAdapter(carouselListener, fragment.requireContext())
            thirdCarouselAdapter.setMaxWidth(maxMessageWidth)
            binding.vpChatBotCarousel3.clipToPadding = false
            binding.vpChatBotCarousel3.clipChildren = false
            binding.vpChatBotCarousel3.offscreenPageLimit = 3
            binding.vpChatBotCarousel3.setPageTransformer(ChatBotPageTransformer(binding.vpChatBotCarousel3, pageOffset, pageMargin))
            binding.vpChatBotCarousel3.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.vpChatBotCarousel3.adapter = thirdCarouselAdapter
            binding.vpChatBotCarousel3.setPageTransformer { page, position ->
                page.translationX = position * -carouselPageOffset
            }

            quickReplyAdapter = ChatBotQuickReplyAdapter(quickReplyListener)
            quickReplyLayoutManager = LinearLayoutManager(fragment.requireContext())
            quickReplyLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.rvChatBotQuickReply.layoutManager = quickReplyLayoutManager
            binding.rvChatBotQuickReply.adapter = quickReplyAdapter
        }

        fun bind(position : Int)
        {
            try
            {
                val item = messageItems[position]
                firstCarouselAdapter.setChatBotCarouselScreenPosition(position)
                val chatBotMessageItem = item.getChatBotMessageItem()

                // While loading, the quick replies and all three carousels are hidden. When not
                // loading, only the loading view is hidden here, and the carousels get their
                // visibility from the message data below.
                if( item.isChatBotLoading().orFalse() )
                {
                    Glide.with(fragment.requireContext()).load(R.drawable.chatbot_loading).into(binding.ivChatBotLoading)
                    binding.rlChatBotLoading.visibility = View.VISIBLE
                    binding.rvChatBotQuickReply.visibility = View.GONE
                    binding.vpChatBotCarousel1.visibility = View.GONE
                    binding.vpChatBotCarousel2.visibility = View.GONE
                    binding.vpChatBotCarousel3.visibility = View.GONE
                }
                else
                {
                    binding.rlChatBotLoading.visibility = View.GONE
                }

                if( chatBotMessageItem != null )
                {
                    // 빠른 답장은 마지막 메시지에만 표시
                    val quickReplies = chatBotMessageItem.quickReplies
                    // The position must be the last index, so with 10 items only position 9 shows
                    // quick replies.
                    if( messageItems.size - 1 == position && !quickReplies.isNullOrEmpty() )
                    {
                        // The list is shown before data is set, and only when the message is last
                        // and quick replies exist.
                        binding.rvChatBotQuickReply.visibility = View.VISIBLE
                        quickReplyAdapter.setChatBotQuickReplyList(quickReplies)
                    }
                    else
                    {
                        binding.rvChatBotQuickReply.visibility = View.GONE
                    }

                    val lines = chatBotMessageItem.lines
                    if( !lines.isNullOrEmpty() )
                    {
                        val size = lines.size
                        // At most three lines are drawn because there are only three pagers. An
                        // index of 3 or more matches no branch and is skipped.
                        for( index in 0 until size )
                        {
                            val line : ChatBotLine = lines[index]
                            // Only the final line receives the message item; earlier lines get
                            // null.
                            val lastLineItem = if( size - 1 == index ) item else null

                            when( index )
                            {
                                0 ->
                                {
                                    binding.vpChatBotCarousel1.visibility = View.VISIBLE
                                    // Holders are recycled, so each pager is reset to its first
                                    // card; otherwise it would keep the page left from an earlier
                                    // message.
                                    binding.vpChatBotCarousel1.currentItem = 0
                                    firstCarouselAdapter.setIsLastPosition(position == itemCount - 1)
                                    firstCarouselAdapter.setFontSize(fontSize)
                                    firstCarouselAdapter.setChatBotCardList(line.cards, lastLineItem)
                                }
                                1 ->
                                {
                                    binding.vpChatBotCarousel2.visibility = View.VISIBLE
                                    binding.vpChatBotCarousel2.currentItem = 0
                                    secondCarouselAdapter.setFontSize(fontSize)
                                    secondCarouselAdapter.setChatBotCardList(line.cards, lastLineItem)
                                }
                                2 ->
                                {
                                    binding.vpChatBotCarousel3.visibility = View.VISIBLE
                                    binding.vpChatBotCarousel3.currentItem = 0
                                    thirdCarouselAdapter.setFontSize(fontSize)
                                    thirdCarouselAdapter.setChatBotCardList(line.cards, lastLineItem)
                                }
                            }
                        }

                        // Pagers for lines that are absent are hidden. With three or more lines,
                        // all three pagers stay visible as set in the loop.
                        when( size )
                        {
                            1 ->
                            {
                                binding.vpChatBotCarousel2.visibility = View.GONE
                                binding.vpChatBotCarousel3.visibility = View.GONE
                            }
                            2 ->
                            {
                                binding.vpChatBotCarousel3.visibility = View.GONE
                            }
                        }
                    }
                    else
                    {
                        binding.vpChatBotCarousel1.visibility = View.GONE
                        binding.vpChatBotCarousel2.visibility = View.GONE
                        binding.vpChatBotCarousel3.visibility = View.GONE
                    }
                }

                // With the profile hidden, the photo becomes INVISIBLE so it keeps its space and
                // messages stay aligned. The name becomes GONE and takes no space.
                binding.ivMessageUserphoto.setMessageVisibility(if( item.getPrflVisibility().orFalse() ) View.VISIBLE else View.INVISIBLE)
                binding.tvMessageUsername.setMessageVisibility(if( !item.getPrflVisibility().orFalse() ) View.GONE else View.VISIBLE)

                if( item.getPrflVisibility().orFalse() )
                {
                    binding.tvMessageUsername.text = item.getRgsrNm()
                    binding.ivMessageUserphoto.displayProfile(
                            item.getPrflPhtg(),
                            isCircle = true,
                            isCache = true,
                            isGlide = deployList.getIMAGE_PICASSO_TO_GLIDE_AOS().isNotNullOrEmpty()
                    )
                }
            }
            catch( e : Exception )
            {
                PrintLog.printException(e)
            }
        }

        override fun refreshChatBotCarousel(chatBotCarouselScreenPosition : Int)
        {
            // Clears the last-position flag on the first carousel and redraws all of its cards.
            firstCarouselAdapter.setIsLastPosition(false)
            firstCarouselAdapter.notifyDataSetChanged()
        }
    }


    inner class DateMessageViewHolder(v : View) : RecyclerView.ViewHolder(v)
    {
        val dateMessageText : TextView
        
        init
        {
            dateMessageText = v.findViewById(R.id.tv_dateMessage)
        }
    }
    
    inner class InOutMessageViewHolder(v : View) : RecyclerView.ViewHolder(v)
    {
        val inOutMessageText : TextView
        init
        {
            inOutMessageText = v.findViewById(R.id.tv_inOutMessage)
        }
    }

    inner class PrevMessageNoticeViewHolder(
        val binding: ChatPrevMessageNoticeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChatMessageItem) {
            binding.tvPrevMessageNotice.text = item.getCntn()
        }
    }

    inner class ReceiveMessageViewHolder(val binding : ChatReceiveMessageItemBinding) :
            RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener
    {
        val reactionAdapter = ChatMsgReactionAdapter(
                coroutineScope = fragment.lifecycleScope,
                isCheck = { binding.ivReactionCheck.hide() },
                onReactionSelected =  { emojiCode, insert ->
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        // bindingAdapterPosition is NO_POSITION while the holder is detached or
                        // being removed; the check skips the callback then. Null room ids are sent
                        // as empty strings.
                        chattingCallback.onClickReaction(
                                messageItems[bindingAdapterPosition].getRoomSrno() ?: "",
                                messageItems[bindingAdapterPosition].getRoomChatSrno() ?: "",
                                emojiCode,
                                insert)
                    }
                }
        )

        var replyJob : Job? = null
        
        init {
            setClickListeners()

            binding.clChattingMessageContent.setMessageConstraintLayoutViewMaxWidth(maxMessageWidth)
            binding.tvMessageFilename.setMessageTextViewMaxWidth(maxMessageWidth - fragment.requireContext().resources.getDimension(R.dimen.chat_circle_file_image).toInt())
            binding.tvMessageContents.setMessageTextSize(0, BizPref.Config.getTextSize( fragment.requireContext() ))
            // The video id label is hidden whenever that configuration flag is on.
            binding.tvMessageVideoID.isVisible = !Conf.isEnableKTBizMeet()

            // By default the single-image card is shown and the multi-image card is hidden.
            binding.cdMultiImage.isVisible = false
            binding.cdSingleImage.isVisible = true
        }

        fun setClickListeners() {
            // 스와이프 시 답장 작성
            binding.chatReceiveMessageSwipeLayout.setOnSwipedListener {
                // A swipe asks for a reply at the holder's current adapter position rather than
                // the position it was first bound with.
                onClickWriteReplyMessage(bindingAdapterPosition, true)
            }
        }

        fun bindReceiveMessageView(position : Int)
        {
            // The swipe layout stores the index it was bound with; it is refreshed on every bind
            // because holders are reused.
            binding.chatReceiveMessageSwipeLayout.setItemIndex(position)
            bindReceiveMessage(binding, position, this)
        }
        
        // Returning true consumes the long press, so no other long-click handling runs for this
        // view.
        override fun onLongClick(v: View): Boolean
        {
            return true
        }
        
        override fun onClick(v: View)
        {
        }
    }

    inner class SendMessageViewHolder(
        val binding: ChatSendMessageItemBinding,
        val adapter: ChatAdapter,
        val isVibrate: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnLongClickListener {

        val reactionAdapter = ChatMsgReactionAdapter(
                  fragment.lifecycleScope,
                 { hideReactionCheck(this) },
                 {
                    emojiCode, insert ->
                        onReactionSelected(
                            this,
                            this@ChatAdapter,
                            emojiCode,
                            insert)}
        )

        var replyJob: Job? = null

        init {
            binding.clChattingMessageContent.setMessageConstraintLayoutViewMaxWidth(maxMessageWidth)
            binding.tvMessageFilename.setMessageTextViewMaxWidth(maxMessageWidth - fragment.requireContext().resources.getDimension(R.dimen.chat_circle_file_image).toInt())
            binding.tvMessageContents.setMessageTextSize(fontSize = BizPref.Config.getTextSize( fragment.requireContext() ))
            binding.tvMessageVideoID.isVisible = !Conf.isEnableKTBizMeet()

            binding.cdMultiImage.isVisible = false
            binding.cdSingleImage.isVisible = true
        }

        private fun onReactionSelected(
            holder: SendMessageViewHolder,
            adapter: ChatAdapter,
            emojiCode: String,
            insert: Boolean
        ) {
            // The position is read when the reaction is chosen, not when the adapter was built, so
            // it follows later item moves.
            adapter.chattingCallback.onClickReaction(
                adapter.messageItems[holder.bindingAdapterPosition].getRoomSrno() ?: "",
                adapter.messageItems[holder.bindingAdapterPosition].getRoomChatSrno() ?: "",
                emojiCode,
                insert
            )
        }

        override fun onLongClick(v: View): Boolean {
            return true
        }

            /**
             * Failures are logged and returned in the Result instead of being thrown to the
             * caller.
             */
            fun bindMessageReadTime(itemPosition: Int) = runCatching {

                // 읽음 시간 표시
                val chatSendMessageItem = messageItems[itemPosition]

                // 읽음 시간 표시
                val readCount = chatSendMessageItem.getReadCount().orZero() - 1
                val dateTimeTxt = readCountText(TimeUtils.nowTimeToString(!messageItems.setReadConfig()),readCount)
                binding.tvReadTime.setReadTime(TimeUtils.toTransformDateTime(chatSendMessageItem.getWtngTime()),
                    messageItems.setReadConfig(), dateTimeTxt)

            }.onFailure { PrintLog.printException(it) }

            /**
             * The swipe index is set before binding so a swipe during the bind already carries the
             * new position.
             */
            fun bindSendMessageView(itemPosition: Int) = runCatching {
                binding.chatSendMessageSwipeLayout.setItemIndex(itemPosition)
                bindSendMessage(binding, itemPosition, this)

            }.onFailure { PrintLog.printException(it) }
        }
}
