/*
 * Holds the chat tab's rooms in a plain ArrayList (dataList) and redraws them with notify calls
 * instead of diffing. Server or cached results replace the whole list through setChattingList /
 * setItems. Single-room events (removeChatRoom, updateChatRoom, the read and alarm updates) edit
 * one entry in place. Edit-mode checks, the highlighted room and the empty view are view state
 * kept beside the list and applied in bind. From the option menu, alarm toggling changes the row
 * locally before reporting. Mark-read, pinning and leaving are only reported to
 * ChattingListCallback, and dataList stays unchanged here.
 */
package com.brilalin.bizplay.collabo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

/**
 * Chat rooms of the chat tab (and of its search). A tap goes to onItemClick with the row's
 * position; the room menu (long tap / swipe) changes the row here and reports the change to the
 * callback, which sends it to the server.
 */
class ChattingListAdapter(
    private val callback: ChattingListCallback,
    private val funcDeployList: FUNC_DEPLOY_LIST,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<ChattingListAdapter.ChattingRoomViewHolder>() {

    interface ChattingListCallback {
        fun onItemLongClick(view: View, adapterPosition: Int)
        fun onUpdateChattingRoomName(roomSrno: String, roomName: String)
        fun onUpdateChattingRoomFix(roomSrno: String, pinYn: String)
        fun onUpdateChattingRoomMessageAllRead(roomSrnos: List<String>)
        fun onUpdateChattingRoomAlarmOnOff(roomSrno: String, alarmOnOff: String)
        fun onUpdateChattingRoomExit(items: List<CHAT_LIST_ITEM>)
    }

    /**
     * Every position lookup reads this list. Edits made through the methods below keep the notify
     * calls and the empty view in step with it.
     */
    val dataList = ArrayList<CHAT_LIST_ITEM>()

    /**
     * Holds the serials of the checked rooms. An empty set means edit mode is off, which hides
     * every checkbox in bind.
     */
    private var checkedRoomSrnos: Set<String> = emptySet()
    private var isChatDeploy = false
    private var selectedRoomSrno: String? = null
    /**
     * Shown only while dataList is empty. Each method here that changes the list's size calls
     * updateEmptyView afterwards.
     */
    private var emptyView: View? = null

    inner class ChattingRoomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val checkBox: CheckBox = view.findViewById<CheckBox>(R.id.cb_chatting_room)
        private val name: TextView = view.findViewById<TextView>(R.id.tv_chatting_room_name)
        private val message: TextView = view.findViewById<TextView>(R.id.tv_chatting_room_message)
        private val date: TextView = view.findViewById<TextView>(R.id.tv_chatting_room_date)
        private val badge: TextView = view.findViewById<TextView>(R.id.tv_chatting_room_badge)

        init {
            // Listeners are set once per holder and read bindingAdapterPosition at tap time. A
            // negative position, as for a row being removed, is ignored.
            view.setOnClickListener {
                bindingAdapterPosition.takeIf { it >= 0 }?.let(onItemClick)
            }
            view.setOnLongClickListener {
                bindingAdapterPosition.takeIf { it >= 0 }?.let { callback.onItemLongClick(view, it) }
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }

        fun bind(item: CHAT_LIST_ITEM) {
            name.text = item.ROOM_NM
            message.text = item.CNTN
            date.text = item.CONVT_DTTM
            // A count that does not parse counts as zero. "", "0" or "abc" all leave the badge
            // empty, while "5" shows "5".
            val notRead = item.NOT_READ_CNT.toIntOrNull() ?: 0
            badge.text = if (notRead > 0) item.NOT_READ_CNT else ""
            checkBox.visibility = if (checkedRoomSrnos.isEmpty()) View.GONE else View.VISIBLE
            checkBox.isChecked = checkedRoomSrnos.contains(item.ROOM_SRNO)
            // Only the row whose serial equals selectedRoomSrno is highlighted. With a null
            // selection, no row is highlighted.
            itemView.isSelected = item.ROOM_SRNO == selectedRoomSrno
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChattingRoomViewHolder =
        ChattingRoomViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_chatting_list_room, parent, false)
        )

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ChattingRoomViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /** Rooms from the server (isServer) or from the local cache replace the whole list. */
    fun setChattingList(list: List<CHAT_LIST_ITEM>, isServer: Boolean = true) {
        // The isLocalData flag is set on the caller's own objects before they are copied into
        // dataList.
        list.forEach { it.isLocalData = !isServer }
        setItems(list)
    }

    fun setItems(list: List<CHAT_LIST_ITEM>) {
        dataList.clear()
        dataList.addAll(list)
        // Full refresh, because the whole list was replaced.
        notifyDataSetChanged()
        updateEmptyView()
    }

    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
        updateEmptyView()
    }

    fun setEmptyView(view: View) {
        emptyView = view
        updateEmptyView()
    }

    private fun updateEmptyView() {
        emptyView?.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
    }

    fun setChatDeploy(chatDeploy: Boolean) {
        isChatDeploy = chatDeploy
    }

    /** Rooms checked in the edit mode; with a position only that row is redrawn. */
    fun onCheckChattingRoom(checkedList: List<CHAT_LIST_ITEM>, position: Int = -1) {
        checkedRoomSrnos = checkedList.map { it.ROOM_SRNO }.toSet()
        // Only this row is redrawn when a position is given and more than one room is checked. The
        // first check (size 1) and clearing every check redraw all rows, because each checkbox's
        // visibility depends on whether the set is empty. Example: checking a second room at
        // position 4 redraws row 4 only.
        if (position >= 0 && checkedList.size > 1) notifyItemChanged(position) else notifyDataSetChanged()
    }

    fun removeChatRoom(roomSrno: String) {
        val index = dataList.indexOfFirst { it.ROOM_SRNO == roomSrno }
        // An unknown room is ignored.
        if (index < 0) return
        dataList.removeAt(index)
        notifyItemRemoved(index)
        updateEmptyView()
    }

    /** Replaces the room's row (a pinned room moves to the top); an unknown room is added on top. */
    fun updateChatRoom(item: CHAT_LIST_ITEM, pinYn: String) {
        // pinYn is written onto the given item before it is stored in the list.
        item.PIN_YN = pinYn
        val index = dataList.indexOfFirst { it.ROOM_SRNO == item.ROOM_SRNO }
        if (index >= 0) dataList.removeAt(index)
        // Example: a room at index 5 updated with pinYn "N" goes back to index 5. With "Y" it
        // moves to 0, and a room not in the list goes to 0 either way.
        val target = if (pinYn == "Y" || index < 0) 0 else index
        dataList.add(target, item)
        // Full refresh, because every row between the old and the new index shifts.
        notifyDataSetChanged()
        updateEmptyView()
    }

    /** Highlights the room open beside the list (tablets). */
    fun showSelectedChatRoom(roomSrno: String) {
        selectedRoomSrno = roomSrno
        notifyDataSetChanged()
    }

    /** Menu of one room: mark read, notifications on/off, pin, leave. */
    fun showOptionMenu(position: Int, context: Context) {
        // A stale position returns without showing a menu.
        val item = dataList.getOrNull(position) ?: return
        val options = listOf(
            context.getString(R.string.chat_list_read_all),
            context.getString(if (item.PUSH_ALAM_YN == "N") R.string.chat_list_alarm_on else R.string.chat_list_alarm_off),
            context.getString(if (item.PIN_YN == "Y") R.string.chat_list_unpin else R.string.chat_list_pin),
            context.getString(R.string.chat_list_exit)
        )
        MaterialDialog.Builder(context)
            .title(item.ROOM_NM)
            .items(options)
            .itemsCallback { _, _, which, _ ->
                when (which) {
                    0 -> callback.onUpdateChattingRoomMessageAllRead(listOf(item.ROOM_SRNO))
                    // The position is passed so that only this row is redrawn after the toggle.
                    1 -> onUpdateChattingRoomAlarmOnOff(item, position)
                    2 -> onUpdateChattingRoomFix(item)
                    3 -> onUpdateChattingRoomExit(item, position, context)
                }
            }
            .show()
    }

    fun onUpdateChattingRoomAlarmOnOff(item: CHAT_LIST_ITEM, position: Int) {
        // Anything other than "N" counts as on, so "Y" or "" both toggle to "N".
        val alarmOnOff = if (item.PUSH_ALAM_YN == "N") "Y" else "N"
        item.PUSH_ALAM_YN = alarmOnOff
        notifyItemChanged(position)
        // The local row is updated and redrawn before the change is reported.
        callback.onUpdateChattingRoomAlarmOnOff(item.ROOM_SRNO, alarmOnOff)
    }

    fun onUpdateChattingRoomExit(item: CHAT_LIST_ITEM, position: Int, context: Context) {
        // Only the confirm button reports the exit. The row stays in dataList until the caller
        // removes it or sets a new list.
        MaterialDialog.Builder(context)
            .content(R.string.chat_list_exit_confirm)
            .positiveText(R.string.ANOT_A_001)
            .negativeText(R.string.ANOT_A_002)
            .onPositive { _, _ -> callback.onUpdateChattingRoomExit(listOf(item)) }
            .show()
    }

    fun onUpdateChattingRoomFix(item: CHAT_LIST_ITEM) {
        // Sends the flipped pin value. The row itself is not changed here.
        callback.onUpdateChattingRoomFix(item.ROOM_SRNO, if (item.PIN_YN == "Y") "N" else "Y")
    }

    /** A read event of the room: its unread counts go to zero. */
    fun onUpdateChattingRoomMessageAllRead(roomSrno: String, roomChatSrno: String) {
        // Both counts become "0", which bind shows as an empty badge. An unknown room is ignored.
        val index = dataList.indexOfFirst { it.ROOM_SRNO == roomSrno }
        if (index < 0) return
        dataList[index].NOT_READ_CNT = "0"
        dataList[index].NOT_READ_MENTION_CNT = "0"
        notifyItemChanged(index)
    }
}
