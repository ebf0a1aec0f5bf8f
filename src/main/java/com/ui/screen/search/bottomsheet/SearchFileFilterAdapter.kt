/*
 * Lists every FileType constant as a checkbox row and keeps at most one row checked. The chosen
 * type lives in selectedFileType, which the owner sets before binding and reads back through
 * currentSelectedItem. A row click toggles its checkbox, and the checkbox listener records the
 * type. selectedCheckBox points at the checked view, so a new check can uncheck the previous one.
 */
package com.ui.screen.search.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ui.base.BaseVDBViewHolder
import com.ui.screen.search.types.FileType
import com.brilalin.bizplay.collabo.databinding.LayoutFileTypeCheckboxCircleMItemBinding
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.widgets.FlowCircleMCheckBox

class SearchFileFilterAdapter :
    RecyclerView.Adapter<SearchFileFilterAdapter.SearchFileFilterViewHolder>() {

    /**
     * Row order follows the enum declaration order, and the row count always equals the number of
     * constants.
     */
    private val fileTypes = enumValues<FileType>().toList()

    private var selectedFileType: FileType? = null

    /**
     * The live view of the checked row, used to uncheck it when another row gets checked; it stays
     * null until a row is checked in this adapter.
     */
    private var selectedCheckBox: FlowCircleMCheckBox? = null

    val currentSelectedItem: FileType?
        get() = selectedFileType

    override fun getItemCount(): Int = fileTypes.size

    override fun onBindViewHolder(holder: SearchFileFilterViewHolder, position: Int) {
        holder.onBind(item = fileTypes[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchFileFilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutFileTypeCheckboxCircleMItemBinding.inflate(
            inflater,
            parent,
            false
        )

        return SearchFileFilterViewHolder(binding = binding)
    }

    /**
     * Neither setter notifies the adapter, so a value set after rows are bound shows only when
     * those rows bind again.
     */
    fun setCurrentSelected(currentSelectedItem: FileType) {
        selectedFileType = currentSelectedItem
    }

    fun setCurrentSelectedItem(item: FileType?) {
        selectedFileType = item
    }

    inner class SearchFileFilterViewHolder(
        private val binding: LayoutFileTypeCheckboxCircleMItemBinding
    ) : BaseVDBViewHolder<LayoutFileTypeCheckboxCircleMItemBinding, FileType>(
        binding = binding
    ) {
        override fun onBind(item: FileType) = with(binding) {
            ivIcon.setImageResource(item.iconResId)
            tvContent.setText(item.titleResId)

            llGroup.setOnSingleClickListener(listener = ::onContainerClicked)
            cbSelector.addListener {
                onCheckChanged(item = item)
            }

            // Sets the checked state both ways, so a recycled row drops any previous checked state.
            cbSelector.isChecked = currentSelectedItem == item
        }

        private fun onContainerClicked(view: View) {
            binding.cbSelector.let {
                it.isChecked = !it.isChecked
            }
        }

        private fun onCheckChanged(item: FileType) = with(binding) {
            llGroup.isSelected = cbSelector.isChecked

            // Only a check updates the stored type; unchecking leaves selectedFileType as it was.
            if (cbSelector.isChecked) {
                setCurrentSelectedItem(item)
                if (binding.cbSelector != selectedCheckBox) {
                    selectedCheckBox?.isChecked = false
                    selectedCheckBox = binding.cbSelector
                }
            }
        }
    }
}
