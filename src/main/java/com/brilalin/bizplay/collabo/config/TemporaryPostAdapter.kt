/*
 * Shows saved draft posts in a RecyclerView list and forwards row taps and remove-icon taps to the
 * given listener. DiffCallback tells rows apart by temporarySrno. Each view holder fills its row
 * with a title read from the draft JSON, the project name, a formatted date, and a label and icon
 * chosen by the type code.
 */
package com.brilalin.bizplay.collabo.config

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.databinding.ItemGathertogetherPostBinding
import org.json.JSONArray
import org.json.JSONObject

class TemporaryPostAdapter(
    private val clickListener: TemporaryClickListener,
) :
    ListAdapter<TemporaryPost, TemporaryPostAdapter.TemporaryPostViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: TemporaryPostViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemporaryPostViewHolder {
        val itemBinding =
            ItemGathertogetherPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TemporaryPostViewHolder(itemBinding)
    }

    class DiffCallback : DiffUtil.ItemCallback<TemporaryPost>() {
        override fun areItemsTheSame(
            oldItem: TemporaryPost,
            newItem: TemporaryPost,
        ): Boolean {
            // Identity rests on temporarySrno alone, so a draft that keeps its srno but changes
            // other fields is rebound in place rather than moved or reinserted.
            return oldItem.temporarySrno == newItem.temporarySrno
        }

        override fun areContentsTheSame(
            oldItem: TemporaryPost,
            newItem: TemporaryPost,
        ): Boolean {
            // Relies on TemporaryPost's equals; when it returns true, the row is not rebound.
            return oldItem == newItem
        }
    }

    inner class TemporaryPostViewHolder(private val binding: ItemGathertogetherPostBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Listeners are set once per holder, not in bind, and the item is looked up at click
            // time, so a recycled holder always reports its current item.
            binding.root.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION occurs while the holder's item is being removed or the layout is
                // pending, and the click is dropped.
                if (position != RecyclerView.NO_POSITION) clickListener.onClickTemporaryPost(getItem(position))
            }
            binding.ivRemove.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) clickListener.onClickRemoveTemporaryPost(getItem(position))
            }
        }

        fun bind(item: TemporaryPost) {
            binding.tvTitle.text =
                resolveTitle(item).ifEmpty { binding.root.context.getString(R.string.TEMPORARY_POST_001) }
            binding.tvProjectTitle.text = item.projectName
            val scheduleTime = DateFormatUtil.Builder()
                .inputDateTime(item.date)
                .formatType(DateFormatUtil.FormatType.DateTime())
                .context(binding.root.context)
                .build()
            binding.tvDate.text = scheduleTime.getTranslatedTime()
            binding.tvPostType.text = getTypeLabel(item.type)
            binding.ivPostType.setImageResource(getTypeIconRes(item.type))
            binding.ivRemove.visibility = View.VISIBLE
        }

        // Reads the title from the saved draft JSON, depending on the post type code
        fun resolveTitle(item: TemporaryPost): String {
            // A malformed temporaryJson throws JSONException here. For types "3"/"93" and
            // "4"/"92", getString throws if SCHD_REC or TASK_REC is absent, and getJSONObject(0)
            // throws on an empty array.
            val obj = JSONObject(item.temporaryJson)
            return when (item.type) {
                "2" -> if (obj.has("TODO_TTL")) obj.getString("TODO_TTL") else ""

                "6" -> if (obj.has("TITLE")) obj.getString("TITLE") else ""

                "3", "93" -> {
                    // SCHD_REC is stored as a JSON string that holds an array, so it is parsed a
                    // second time, and only the first record's TTL is read.
                    val schdRec = JSONArray(obj.getString("SCHD_REC")).getJSONObject(0)
                    if (schdRec.has("TTL")) schdRec.getString("TTL") else ""
                }

                "4", "92" -> {
                    val taskRec = JSONArray(obj.getString("TASK_REC")).getJSONObject(0)
                    if (taskRec.has("TASK_NM")) taskRec.getString("TASK_NM") else ""
                }

                else -> item.title
            }
        }

        /**
         * Type codes are grouped the same way here, in resolveTitle and in getTypeIconRes, so a
         * new code must be added to all three to stay consistent.
         */
        fun getTypeLabel(type: String): String {
            return when (type) {
                "4", "92" -> binding.root.context.getString(R.string.COMM_A_068)
                "3", "93" -> binding.root.context.getString(R.string.COMM_A_069)
                "2" -> binding.root.context.getString(R.string.COMM_A_070)
                "6" -> binding.root.context.getString(R.string.VOTE_006)
                else -> binding.root.context.getString(R.string.COMM_A_067)
            }
        }

        /**
         * Unknown codes fall back to the generic post icon, which matches the default label from
         * getTypeLabel.
         */
        fun getTypeIconRes(type: String): Int {
            return when (type) {
                "4", "92" -> R.drawable.ic_task_type
                "3", "93" -> R.drawable.ic_schedule_type
                "2" -> R.drawable.ic_todo_type
                "6" -> R.drawable.ic_vote_list_type
                else -> R.drawable.ic_post_type
            }
        }
    }
}
