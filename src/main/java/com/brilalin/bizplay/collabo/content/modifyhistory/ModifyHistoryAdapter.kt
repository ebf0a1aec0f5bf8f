/*
 * RecyclerView adapter that binds history entries into ContentReadItemBinding rows showing editor
 * name, job title, category label, formatted edit time and profile photo. The caller supplies the
 * backing MutableList, and the adapter appends to it in place. addList adds a page and notifies
 * only the new range; lastHstrSrno returns the last item's colaboCommtHstrSrno. Tapping a row
 * passes that row's item to the click listener.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ContentReadItemBinding

class ModifyHistoryAdapter(
    private val modifyHistoryList: MutableList<ModifyHistoryListItem>,
    private val itemClickListener: (ModifyHistoryListItem) -> Unit
) : RecyclerView.Adapter<ModifyHistoryAdapter.ModifyHistoryViewHolder>() {

    fun addList(list: List<ModifyHistoryListItem>) {
        // The old size is read before appending, so the inserted range starts right after the
        // existing rows: 20 rows plus 10 new ones notifies positions 20 to 29.
        val startIndex = modifyHistoryList.size
        modifyHistoryList.addAll(list)
        notifyItemRangeInserted(startIndex, list.size)
    }

    override fun getItemCount(): Int {
        return modifyHistoryList.size
    }

    override fun onBindViewHolder(holder: ModifyHistoryViewHolder, position: Int) {
        holder.onBind(modifyHistoryList[position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModifyHistoryViewHolder {
        val binding = ContentReadItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ModifyHistoryViewHolder(binding)
    }

    fun isListEmpty(): Boolean {
        return modifyHistoryList.isEmpty()
    }

    /**
     * Throws NoSuchElementException on an empty list, so check isListEmpty first.
     */
    fun lastHstrSrno(): String {
        return modifyHistoryList.last().colaboCommtHstrSrno
    }

    inner class ModifyHistoryViewHolder(
        val binding: ContentReadItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ModifyHistoryListItem, itemClickListener: (ModifyHistoryListItem) -> Unit) {
            UIUtils.displayUserCompanyInfoView(binding.tvCompanyName, binding.tvDvsnName,
                binding.vDivider, binding.llCompanyInfo, item.cmnm, item.dvsnNm)
            binding.tvName.text = item.edtrNm
            binding.tvJbclName.text = item.jbclNm
            // A null or unknown category gives an empty label, because valueOf throws
            // IllegalArgumentException for any name other than O, M or C and that exception
            // becomes null here.
            binding.tvRead.text = item.cntnCategory?.let {
                try {
                    ReadCategory.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }?.gubunString
            } ?: ""
            binding.dates.text = FormatUtil.getDateTimeUtil(binding.root.context, item.edtrDttm)
            binding.ivUserPhotos.setProfile(item.prflPhtg)

            // In the global profile layout the company block is hidden, and a non-empty job title
            // is moved below the name in grey.
            if(ServiceUtil.isProfileGlobalLayout(binding.root.context)) {
                binding.llCompanyInfo.visibility = View.GONE
                //직책 있는지 여부 확인
                if(TextUtils.isEmpty(binding.tvJbclName.text).not()) {
                    // New WRAP_CONTENT params replace the old ones, so any other constraints on
                    // tvJbclName are dropped.
                    val layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.startToStart = binding.tvName.id
                    layoutParams.topToBottom = binding.tvName.id
                    binding.tvJbclName.layoutParams = layoutParams
                    binding.tvJbclName.setTextColor(binding.root.context.getColor(R.color.color999999))
                }
            }

            // Hides the divider on the final row, for example position 9 when there are 10 items.
            if (absoluteAdapterPosition + 1 == itemCount) binding.ivLine.hide()

            binding.root.setOnClickListener {
                itemClickListener(item)
            }
        }
    }

    /**
     * Maps the category code stored on each item to the label text shown in tvRead.
     */
    enum class ReadCategory(
        val gubunString: String
    ) {
        O("원본"),
        M("수정됨"),
        C("현재 본문")
    }
}
