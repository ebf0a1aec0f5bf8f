/*
 * Shows note items in a RecyclerView, using one layout for the whole list, chosen by the
 * constructor's viewType. Callers replace the list with setNoteItems and then patch single
 * entries: marking them read, retrieved or bookmarked, or deleting them. Each patch changes the
 * shared noteItems list first and then notifies only the affected position. Holders bind items
 * through data binding and report row clicks by adapter position, while bookmark icons are handled
 * only when Conf.IS_KSFC is set.
 */
package com.ui.screen.note

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ui.base.BaseVDBViewHolder
import com.ui.screen.note.model.NoteListItem
import com.ui.screen.note.types.NoteType
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.databinding.ItemNoteContentBinding
import com.brilalin.bizplay.collabo.databinding.ItemNoteNoticeBinding
import com.brilalin.bizplay.collabo.databinding.NoteUserItemBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank

import core.conf.Conf
import core.conf.R

class NoteAdapter(
   val funcDeployList: FUNC_DEPLOY_LIST
   , val viewType: Int
   , val onItemClick: (Int) -> Unit = {}
   , val onBookmarkClick: (NoteListItem) -> Unit = {}
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var noteItems: ArrayList<NoteListItem> = arrayListOf()
        private set

    override fun getItemCount() = noteItems.size

    // Every position returns the same type, so one adapter never mixes user rows with note rows.
    override fun getItemViewType(pos: Int): Int = viewType

    // Any type other than VIEW_TYPE_USER yields a NoteViewHolder, so NoteNoticeViewHolder is never
    // created here. The bookmark flag is true only when getMESSAGE_BOOKMARK() returns a non-blank
    // value; null gives false.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == VIEW_TYPE_USER) {
            NoteUserViewHolder(
                NoteUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onItemClick
            )
        }
        else NoteViewHolder(
            ItemNoteContentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            funcDeployList.getMESSAGE_BOOKMARK()?.isNotNullOrBlank() ?: false,
            onItemClick, onBookmarkClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is NoteViewHolder) holder.onBind(noteItems[position])
        else if(holder is NoteUserViewHolder) holder.onBind(noteItems[position])
        else if(holder is NoteNoticeViewHolder) {
        }
    }

    companion object {
        const val VIEW_TYPE_USER = 0
        const val VIEW_TYPE_NOTE = 1
    }

    fun setNoteItems(items: List<NoteListItem>) {
        noteItems.clear()
        noteItems.addAll(items)

        notifyDataSetChanged()
    }

    fun setReadNote(item: NoteListItem) {
        // Only the first item with a matching messageSrno is changed, and a missing id does
        // nothing.
        noteItems.find { it.messageSrno == item.messageSrno }?.also {
            it.isRead = true
            // The item is passed as a payload, but the default payload overload falls back to
            // onBindViewHolder, so the holder is fully rebound.
            notifyItemChanged(noteItems.indexOf(it), it)
        }
    }

    fun setRetrieveNote(item: NoteListItem) {
        noteItems.find { it.messageSrno == item.messageSrno }?.also {
            it.isReturn = true
            notifyItemChanged(noteItems.indexOf(it), it)
        }
    }

    fun setBookmark(messageSrno: String) {
        // Absent ids map from -1 to null and are skipped. For example, ids [a, b, c] with "b" give
        // index 1, whose isBookmark is flipped.
        noteItems.map { it.messageSrno }.indexOf(messageSrno).let {
            if(it == -1) null else it
        }?.also {
            noteItems.getOrNull(it)?.apply {
                isBookmark = !isBookmark
                notifyItemChanged(it, this)
            }
        }
    }

    fun setDeleteNote(item: NoteListItem, onEmpty: () -> Unit) {
        // This overload matches by NoteListItem equality, while the one below matches by
        // messageSrno alone.
        noteItems.indexOf(item).let {
            if(it == -1) null else it
        }?.also {
            noteItems.removeAt(it)
            notifyItemRemoved(it)
            // onEmpty runs only after a successful removal leaves the list empty.
            if(noteItems.isEmpty()) onEmpty()
        }
    }

    fun setDeleteNote(messageSrno: String, onEmpty: () -> Unit) {
        noteItems.map { it.messageSrno }.indexOf(messageSrno).let {
            if(it == -1) null else it
        }?.also {
            noteItems.removeAt(it)
            notifyItemRemoved(it)
            if(noteItems.isEmpty()) onEmpty()
        }
    }

    class NoteViewHolder(
        val binding: ItemNoteContentBinding
        , private val bookMarkYn: Boolean
        , private val onItemClick: (Int) -> Unit
        , private val onBookmarkClick: (NoteListItem) -> Unit
    ): BaseVDBViewHolder<ItemNoteContentBinding, NoteListItem>(binding) {

        override fun onBind(item: NoteListItem) {
            binding.item = item
            binding.executePendingBindings()
            // The tag stores the position at bind time, while the click listener reads the current
            // position when tapped.
            binding.root.tag = bindingAdapterPosition
            // Clicks are ignored while the position is -1, as happens while a holder is being
            // removed.
            binding.root.setOnClickListener { onItemClick(bindingAdapterPosition.takeIf { it != -1 } ?: return@setOnClickListener) }

            // A null photo is passed on as an empty string.
            binding.ivProfile.setProfile(item.prflPhtg ?: "")
            binding.tvDate.text = FormatUtil.getDateTimeUtil(binding.root.context, item.rgsnDttm)
            // Without IS_KSFC, ivBookmark is left untouched by this method.
            if (Conf.IS_KSFC) {
                binding.ivBookmark.apply {
                    setOnClickListener { onBookmarkClick(item) }
                    when(item.type) {
                        // Bookmark rows always show the selected icon, plus a send drawable when
                        // transferType is "S" and a receive drawable otherwise.
                        NoteType.BOOKMARK -> {
                            setVisibility(if (bookMarkYn) View.VISIBLE else View.GONE)
                            setImageResource(R.drawable.ic_note_bookmark_selected)
                            binding.tvMessage.setCompoundDrawablesWithIntrinsicBounds(
                                if (item.transferType == "S") R.drawable.ic_note_send else R.drawable.ic_note_receive,
                                0, 0, 0
                            )
                        }

                        // Temporary and READ_ARAM rows hide the icon, although the click listener
                        // above stays set.
                        NoteType.TEMPORARY, NoteType.READ_ARAM -> hide()
                        else -> {
                            setVisibility(if (bookMarkYn) View.VISIBLE else View.GONE)
                            // The icon reflects isBookmark, which setBookmark toggles before
                            // notifying this row.
                            setImageResource(if (item.isBookmark) R.drawable.ic_note_bookmark_selected else R.drawable.ic_note_bookmark_unseleceted)
                        }
                    }
                }
            }
        }
    }

    class NoteUserViewHolder(
        val binding: NoteUserItemBinding
        , private val onItemClick: (Int) -> Unit
    ): BaseVDBViewHolder<NoteUserItemBinding, NoteListItem>(binding) {

        override fun onBind(item: NoteListItem) {
            binding.item = item
            binding.executePendingBindings()
            binding.root.tag = bindingAdapterPosition
            binding.root.setOnClickListener { onItemClick(bindingAdapterPosition.takeIf { it != -1 } ?: return@setOnClickListener) }

            binding.ivProfile.setProfile(item.prflPhtg ?: "")
        }
    }

    class NoteNoticeViewHolder(
        val binding: ItemNoteNoticeBinding
    ): BaseVDBViewHolder<ItemNoteNoticeBinding, Unit>(binding) {

        override fun onBind(item: Unit) {
            // nothing
        }
    }
}
