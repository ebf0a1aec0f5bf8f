/*
 * Shows a chat room's members in a ListAdapter keyed by IN_RCVR_USER_ID and forwards row and
 * more-button taps to ChatParticipantAdapterCallback. Room state is pushed in from outside.
 * setItemList replaces the members and roomGb, setParticipantCount stores the server's totals and
 * the manager / prevchat flags, and deleteInviteParticipant prunes the shown members against a
 * fresh member list. participantCount and managerCount prefer the reported totals and fall back to
 * counting the current list while none has been parsed.
 */
package com.brilalin.bizplay.collabo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.chatting.ChatParticipantStatus
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

/**
 * Members of a chat room (the participant drawer). A row opens the member's name card; its
 * "more" button the manager / self menu.
 */
class ChatParticipantAdapter(
    diffUtilContract: DiffUtil.ItemCallback<ChatParticipantItem>,
    private val adapterCallback: ChatParticipantAdapterCallback
) : ListAdapter<ChatParticipantItem, ChatParticipantAdapter.ParticipantViewHolder>(diffUtilContract) {

    /** The signed-in user, whose own row is the one with the self menu. */
    var userId: String = ""

    /**
     * This constructor is for callers that have only the user id. It supplies the adapter's own
     * diff callback and then sets userId, which the primary constructor leaves empty.
     */
    constructor(userId: String, adapterCallback: ChatParticipantAdapterCallback) :
        this(DiffParticipantsDataItemCallback(), adapterCallback) {
        this.userId = userId
    }

    /**
     * Rows match by member id, but contents compare only name, status, photo and department. A
     * change in corp name or job title alone does not rebind a row that is already shown, even
     * though bind displays them.
     */
    class DiffParticipantsDataItemCallback : DiffUtil.ItemCallback<ChatParticipantItem>() {
        override fun areItemsTheSame(oldItem: ChatParticipantItem, newItem: ChatParticipantItem): Boolean =
            oldItem.IN_RCVR_USER_ID == newItem.IN_RCVR_USER_ID

        override fun areContentsTheSame(oldItem: ChatParticipantItem, newItem: ChatParticipantItem): Boolean =
            oldItem.RCVR_USER_NM == newItem.RCVR_USER_NM &&
                oldItem.STATUS == newItem.STATUS &&
                oldItem.PRFL_PHTG == newItem.PRFL_PHTG &&
                oldItem.RCVR_DVSN_NM == newItem.RCVR_DVSN_NM
    }

    private var roomGb: String = ""
    private var funcDeployList: FUNC_DEPLOY_LIST? = null

    /** "Y" when earlier messages are shown to newly invited members. */
    @set:JvmName("setPrevchatYnValue")
    var prevchatYn: String = ""

    /**
     * This setter, meant for Java callers, maps null to an empty string. The property's generated
     * setter is renamed setPrevchatYnValue so the two do not clash on the JVM.
     */
    fun setPrevchatYn(value: String?) {
        prevchatYn = value ?: ""
    }

    /** The room's counts as the server last reported them; the list's own counts until then. */
    private var reportedParticipantCount: Int? = null
    private var reportedManagerCount: Int? = null

    /** "Y" when the viewer manages the room. */
    var managerYn: String = ""

    /**
     * A parsable sendienceCnt wins. Otherwise innerCnt and outerCnt are summed, skipping any that
     * do not parse. Example: sendienceCnt "", innerCnt "3", outerCnt "x" gives 3. If all three are
     * unparsable the result is null, and participantCount falls back to the list size. An
     * unparsable managerCnt likewise drops back to counting "M" rows.
     */
    fun setParticipantCount(sendienceCnt: String, managerCnt: String, innerCnt: String, outerCnt: String, managerYn: String, prevchatYn: String) {
        reportedParticipantCount = sendienceCnt.toIntOrNull()
            ?: listOf(innerCnt, outerCnt).mapNotNull { it.toIntOrNull() }.takeIf { it.isNotEmpty() }?.sum()
        reportedManagerCount = managerCnt.toIntOrNull()
        this.managerYn = managerYn
        setPrevchatYn(prevchatYn)
    }

    /**
     * The JvmName keeps this generated getter apart from getParticipantCount below, which returns
     * the same value.
     */
    @get:JvmName("participantCountValue")
    val participantCount: Int
        get() = reportedParticipantCount ?: currentList.size

    fun getParticipantCount(): Int = participantCount

    /** Members whose status is manager ("M"). */
    @get:JvmName("managerCountValue")
    val managerCount: Int
        get() = reportedManagerCount ?: currentList.count { it.STATUS == ChatParticipantStatus.MANAGER.status }

    /**
     * Returns the same value as managerCount: the reported count if one parsed, otherwise the
     * number of rows with manager status.
     */
    fun getManagerCount(): Int = managerCount

    fun setFuncDeployList(funcDeployList: FUNC_DEPLOY_LIST) {
        this.funcDeployList = funcDeployList
    }

    /**
     * A null roomGb becomes empty. The list is copied into a new ArrayList, so later changes to
     * the caller's list do not alter what ListAdapter diffs against.
     */
    fun setItemList(list: List<ChatParticipantItem>, roomGb: String?) {
        this.roomGb = roomGb ?: ""
        submitList(ArrayList(list))
    }

    /** Keeps only the members still in the room's member list (invitations withdrawn drop out). */
    fun deleteInviteParticipant(sendienceList: List<ChatParticipantItem>) {
        // A set keeps each lookup constant time. Shown members missing from sendienceList are
        // dropped, but ids in sendienceList that are not shown yet are not added.
        val ids = sendienceList.map { it.IN_RCVR_USER_ID }.toSet()
        submitList(currentList.filter { ids.contains(it.IN_RCVR_USER_ID) })
    }

    /**
     * Item ids come from the member id's hash. They only matter when stable ids are enabled, and
     * two ids with the same hash would share an item id.
     */
    override fun getItemId(position: Int): Long = getItem(position).IN_RCVR_USER_ID.hashCode().toLong()

    inner class ParticipantViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById<TextView>(R.id.tv_chat_participant_name)
        private val info: TextView = view.findViewById<TextView>(R.id.tv_chat_participant_info)
        private val more: ImageView = view.findViewById<ImageView>(R.id.iv_chat_participant_more)

        fun bind(item: ChatParticipantItem) {
            name.text = item.RCVR_USER_NM
            // Corp, department and job title are joined with a middle dot, leaving out null or
            // empty parts. A member with only a department shows just that text.
            info.text = listOf(item.RCVR_CORP_NM, item.RCVR_DVSN_NM, item.JBCL_NM)
                .filter { !it.isNullOrEmpty() }
                .joinToString(" · ")
            // The callback gets both the member id and the tapped row view.
            itemView.setOnClickListener { adapterCallback.onClickProfilePopup(item.IN_RCVR_USER_ID, it) }
            // The whole item is passed, so the callback sees status and names without looking the
            // member up.
            more.setOnClickListener { adapterCallback.onClickSeeMorePopup(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder =
        ParticipantViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_chat_participant, parent, false)
        )

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
