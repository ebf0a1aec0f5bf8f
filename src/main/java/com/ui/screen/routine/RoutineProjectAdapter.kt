/*
 * Shows routine template entries as RecyclerView rows. Each row shows a title, an author, a
 * description of the routine cycle, and an icon and label picked from the item's template type.
 * Rows are appended with addListItem and cleared with initialize, and both notify the adapter.
 * Tapping a row passes the item's routinePostSrno to the callback given at construction.
 */
package com.ui.screen.routine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ui.screen.routine.model.RoutineInfoAdapterItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.databinding.RoutineTemplateListModeListItemBinding
import core.conf.R

class RoutineProjectAdapter (addPostDetail: (String) -> Unit) : RecyclerView.Adapter<RoutineProjectAdapter.ListViewHolder>() {
    private val postDetailListener = addPostDetail
    /**
     * This is the list read by getItemCount and onBindViewHolder. Change it through addListItem or
     * initialize, which notify the adapter; direct edits leave the shown rows out of step.
     */
    val items: ArrayList<RoutineInfoAdapterItem> = ArrayList()
    class ListViewHolder(val binding: RoutineTemplateListModeListItemBinding) : RecyclerView.ViewHolder(binding.root){

        companion object {
            fun openPostDetail(item: RoutineInfoAdapterItem, addPostDetail: (String) -> Unit,view: View) {

                val collaboAuth = Extra_PostDetailView()
                collaboAuth.Param.showProjectName = "N"
                collaboAuth.Param.collaboSrNo = item.colaboSrno
                collaboAuth.Param.collaboPostSrno = item.colaboCommtSrno
                collaboAuth.Param.showSoftkeyboardYN = "N"
                collaboAuth.Param.stackFromBottom = false
                collaboAuth.Param.setOFFICIAL_YN("N")

                // The callback receives only item.routinePostSrno.
                addPostDetail(item.routinePostSrno)
            }
        }

        fun bind(item: RoutineInfoAdapterItem, addPostDetail: (String) -> Unit) {
            // A blank title is replaced by the resource text wrapped in parentheses.
            binding.tvTitle.text =
                item.title.ifBlank { "(${binding.root.context.getString(R.string.POSTDETAIL_A_110)})" }
            binding.tvAuthor.text = item.author
            // The cycle type is chosen from routineCycle and routineCycleDayOfWeek, then formatted
            // with the day-of-week and day values into the date text.
            binding.tvDate.text =
                WriteRoutineSettingActivity.RoutineCycleType.getRoutineCycleType(item.routineCycle, item.routineCycleDayOfWeek)
                    .getCycleTitle(binding.root.context,item.routineCycleDayOfWeek, item.routineCycleDay)

            // Each bind sets a new listener, so a recycled row opens the item it currently shows.
            binding.clRoot.setOnClickListener {
                openPostDetail(item, addPostDetail, it)
            }

            // Codes 1, 5 and 91 all use ic_post_type with COMM_A_067; 4 and 92 use ic_task_type; 3
            // and 93 use ic_schedule_type. Any other code sets nothing, so the row keeps the icon
            // and label from its previous binding.
            when(item.tmplType){
                "1" -> {
                    binding.tvIcon.setText(R.string.COMM_A_067)
                    binding.ivType.setImageResource(R.drawable.ic_post_type)
                }
                "2" -> {
                    binding.ivType.setImageResource(R.drawable.ic_todo_type)
                    binding.tvIcon.setText(R.string.COMM_A_070)
                }
                "3" -> {
                    binding.ivType.setImageResource(R.drawable.ic_schedule_type)
                    binding.tvIcon.setText(R.string.COMM_A_069)
                }
                "5" -> {
                    binding.tvIcon.setText(R.string.COMM_A_067)
                    binding.ivType.setImageResource(R.drawable.ic_post_type)
                }
                "6" -> {
                    binding.ivType.setImageResource(R.drawable.ic_vote_list_type)
                    binding.tvIcon.setText(R.string.VOTE_006)
                }
                "91" -> {
                    binding.tvIcon.setText(R.string.COMM_A_067)
                    binding.ivType.setImageResource(R.drawable.ic_post_type)
                }

                "92" -> {
                    binding.ivType.setImageResource(R.drawable.ic_task_type)
                    binding.tvIcon.setText(R.string.COMM_A_068)
                }

                "93" -> {
                    binding.ivType.setImageResource(R.drawable.ic_schedule_type)
                    binding.tvIcon.setText(R.string.COMM_A_069)
                }

                "4" -> {
                    binding.ivType.setImageResource(R.drawable.ic_task_type)
                    binding.tvIcon.setText(R.string.COMM_A_068)
                }
            }
        }


    }

    override fun onCreateViewHolder (parent: ViewGroup, viewType: Int) : ListViewHolder {
        // The row is inflated without being attached to the parent; RecyclerView attaches it
        // itself.
        return ListViewHolder (RoutineTemplateListModeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = items.size

    /**
     * list set
     */
    fun addListItem(list: List<RoutineInfoAdapterItem>) {
        // An empty list changes nothing and sends no notification.
        if (list.isNotEmpty()) {
            val initSize = items.size
            items.addAll(list)
            // With 10 existing items and 5 new ones, positions 10 to 14 are reported as inserted.
            // Starting from zero items uses a full refresh instead.
            if (initSize >= 1) {
                notifyItemRangeInserted(initSize, list.size)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * list initialize
     */
    fun initialize() {
        // The list is cleared before the full refresh, so RecyclerView then sees zero items.
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * 조회한 결과가 없으면 true
     */
    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun onBindViewHolder (holder: ListViewHolder, position: Int) {
        // The position comes from RecyclerView and is below the size reported by getItemCount.
        val item = items[position]
        holder.bind(item,postDetailListener)
    }


}
