/*
 * Shows project folder categories in a RecyclerView together with extra rows the adapter adds
 * itself. setItemList replaces the list and inserts a CREATE row at index min(size, 5), with an
 * END row just before it in KRX or KSFC builds. CREATE rows use their own view type, whose holder
 * only reports create taps. Every other row, END included, shows an icon, a name and an
 * unconfirmed count, and forwards clicks to CategoryMenuCallback. setItem and removeItem change
 * the list in place, by srno or by position.
 */
package com.brilalin.bizplay.collabo.project

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ui.screen.project.folder.model.ProjectFolder
import com.ui.screen.project.folder.types.ProjectFolderKind
import com.ui.screen.project.folder.types.ProjectFolderType
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.CategoryCreateItemBinding
import com.brilalin.bizplay.collabo.databinding.CategoryMenuItemBinding
import com.brilalin.bizplay.collabo.project.callback.CategoryMenuCallback
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf

class CategoryAdapter(private val categoryMenuCallback: CategoryMenuCallback)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_CREATE = 0
        const val VIEW_TYPE_ITEM = 1
    }

    /**
     * The inner view holders read this list at bindingAdapterPosition when clicked, so any change
     * to it must be followed by a notify call.
     */
    private var items = ArrayList<ProjectFolder>()

    // END 아이템 추가
    fun addEndItem(position: Int) {
        // Inserts without notifying, and relies on setItemList to call notifyDataSetChanged. The
        // END row has an empty srno and status E, and CategoryViewHolder draws it because its type
        // is not CREATE.
        items.add(
            position,
            ProjectFolder(
                name = "END",
                srno = "",
                status = "E",
                type = ProjectFolderType.END
            )
        )
    }

    fun addCreateItem(position: Int) {
        items.add(
            position,
            ProjectFolder(
                name = "CREATE",
                srno = ProjectFolderKind.CREATE.value,
                type = ProjectFolderType.CREATE
            )
        )
    }

    fun getItem(position: Int): ProjectFolder = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position].type == ProjectFolderType.CREATE) {
            VIEW_TYPE_CREATE
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // CategoryCreateViewHolder has nothing to bind, so only CategoryViewHolder reads the item.
        if (holder is CategoryViewHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VIEW_TYPE_CREATE -> {
                val binding = DataBindingUtil.inflate<CategoryCreateItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.category_create_item, parent, false
                )
                CategoryCreateViewHolder(binding)
            }
            VIEW_TYPE_ITEM -> {
                val binding = DataBindingUtil.inflate<CategoryMenuItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.category_menu_item, parent, false
                )
                CategoryViewHolder(binding)
            }
            else -> throw Exception("unknown type!!")
        }
    }

    fun removeItem(position: Int) {
        // Removes by value: items.remove drops the first element equal to items[position], and
        // data-class equality means that can be an earlier identical folder; the whole list is
        // then redrawn.
        items.remove(items[position])
        notifyDataSetChanged()
    }

    fun setItem(srno: String, name: String) {
        try {
            // When no item has this srno, indexOfFirst gives -1, the assignment throws, and the
            // catch only logs, leaving the list unchanged. For example, srno "12" found at index 3
            // is copied with the new name and only row 3 is refreshed.
            val index = items.indexOfFirst { it.srno == srno }
            items[index] = items[index].copy(name = name)
            notifyItemChanged(index)
        } catch (e: Throwable) {
            PrintLog.printException(e)
        }
    }

    fun setItemList(items: List<ProjectFolder>) {
        this.items.clear()
        this.items.addAll(items)
        // 만들기 아이템은 최대 5번째 위치에 추가
        var addCategoryIndex: Int = 5
        // For example, 3 folders give index 3, so CREATE ends the list; 8 folders give index 5, so
        // CREATE sits after the fifth folder.
        if (this.items.size < 5) {
            addCategoryIndex = this.items.size
        }
        // With 8 folders in these builds, END goes to index 5 and CREATE to index 6.
        if (Conf.IS_KRX || Conf.IS_KSFC) {
            addEndItem(addCategoryIndex)
            addCreateItem(addCategoryIndex + 1)
        } else {
            addCreateItem(addCategoryIndex)
        }
        notifyDataSetChanged()
    }

    inner class CategoryViewHolder(val binding: CategoryMenuItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // 선택된 아이템의 정보를 콜백으로 전달한다.
            binding.clCategory.setOnClickListener {
                // A negative position means the holder is not bound to a row, so the click is
                // ignored instead of indexing items with -1.
                if (this.bindingAdapterPosition < 0)
                    return@setOnClickListener

                // The name comes from the displayed text, while the key, type and status come from
                // the item.
                categoryMenuCallback.onCategoryMenuItemClick(
                    categoryKey = items[bindingAdapterPosition].srno,
                    categoryType = items[bindingAdapterPosition].type.kind.value,
                    categoryName = binding.tvCategory.text.toString(),
                    projectStatus = items[bindingAdapterPosition].status
                )
            }

            // CUSTOM 카테고리만 롱클릭 콜백을 호출한다.
            binding.clCategory.setOnLongClickListener {
                if (this.bindingAdapterPosition < 0)
                    return@setOnLongClickListener false

                // Only CUSTOM folders report a long click, and the listener always returns false,
                // so the event is never marked consumed.
                if (items[bindingAdapterPosition].type == ProjectFolderType.CUSTOM) {
                    categoryMenuCallback.onCategoryMenuItemLongClick(this.bindingAdapterPosition)
                }
                return@setOnLongClickListener false
            }
        }

        fun bind(position: Int) {
            items[position].apply {
                binding.ivCategoryIcon.setBackgroundResource(type.iconResId)

                // 미확인 개수 표시
                binding.tvNotCategoryCount.text = unConfirmCount.toString()
                // For example, a count of 0 hides the badge, and 4 shows "4".
                binding.tvNotCategoryCount.visibility = if (unConfirmCount > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                binding.tvCategory.text = name
            }
        }
    }

    inner class CategoryCreateViewHolder(binding: CategoryCreateItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The callback is told only that the create row was tapped, with no position or key.
            binding.tvCategoryCreate.setOnClickListener {
                categoryMenuCallback.onCategoryCreateMenuItemClick()
            }
        }
    }
}
