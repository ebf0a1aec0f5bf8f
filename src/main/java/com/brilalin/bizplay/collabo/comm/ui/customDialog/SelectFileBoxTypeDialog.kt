/*
 * Shows a bottom sheet that lists file box types and reports the one the user taps. The caller
 * supplies the type list and a callback. The inner adapter copies the list and binds each entry to
 * a row. A tap on a row passes that row's entry to the callback and then closes the sheet. The
 * dialog opens expanded and widens its sheet to the full screen width once it is shown.
 */
package com.brilalin.bizplay.collabo.comm.ui.customDialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.file.model.ProjectFileTypeData
import com.brilalin.bizplay.collabo.databinding.ItemFileBoxTypeRenewalBinding
import com.brilalin.bizplay.collabo.databinding.SelectFileBoxTypeDialogBinding
import com.brilalin.sws.comm.debug.PrintLog

class SelectFileBoxTypeDialog(
    private var typeList: ArrayList<ProjectFileTypeData>,
    private val clickCallback: (ProjectFileTypeData) -> Unit
): BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so any use before the view is created throws.
     */
    private lateinit var binding:SelectFileBoxTypeDialogBinding


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The width is set in the show listener so that the sheet container is looked up only
        // after the dialog has been shown.
        dialog.setOnShowListener {
            setupFullWidth(it as BottomSheetDialog)
        }

        // The sheet starts fully expanded, so the list appears without dragging the sheet up
        // first.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.select_file_box_type_dialog, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        return binding.root
    }

    /**
     * A new adapter is built each time the view is created, and it is filled from the
     * constructor's typeList.
     */
    private fun initView(){
        binding.rvFileBoxType.adapter= FileBoxDialogAdapter().apply {
            setFileList(typeList)
        }
    }

    // Stretches the bottom sheet container to the full screen width
    private fun setupFullWidth(bottomSheetDialog: BottomSheetDialog) {

        // The safe cast gives null if the container is missing or is not a FrameLayout; then the
        // sheet keeps its default width.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout

        if (bottomSheet == null) {
            PrintLog.printSingleLog("dbg", "setupFullWidth // design_bottom_sheet not found.")
            return
        }

        val layoutParams = bottomSheet.layoutParams
        // If the container has no layout params, the null-safe call leaves the width unchanged.
        layoutParams?.width = (FrameLayout.LayoutParams.MATCH_PARENT)
        bottomSheet.layoutParams = layoutParams
    }

    inner class FileBoxDialogAdapter: RecyclerView.Adapter<FileBoxDialogAdapter.ViewHolder>() {

        /**
         * This is the adapter's own copy of the list, so later changes to the caller's list do not
         * appear until setFileList is called again.
         */
        private val items:ArrayList<ProjectFileTypeData> = ArrayList()

        @SuppressLint("NotifyDataSetChanged", "RestrictedApi")
        fun setFileList(list: ArrayList<ProjectFileTypeData>){
            items.clear()
            items.addAll(list)
            // The whole list is redrawn, because the contents were replaced without tracking which
            // rows changed.
            notifyDataSetChanged()

        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.bind(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = ItemFileBoxTypeRenewalBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return ViewHolder(view)
        }
        override fun getItemCount(): Int {
            return items.size
        }


        inner class ViewHolder(private val binding: ItemFileBoxTypeRenewalBinding): RecyclerView.ViewHolder(binding.root) {

            init {
                // The listener is set once per holder instead of in bind, so a recycled holder
                // keeps it and reads its current position only at click time.
                binding.root.setOnClickListener {

                    // -1 is RecyclerView.NO_POSITION, which a holder reports while it is detached
                    // or waiting for layout; taps in that state are ignored.
                    if(bindingAdapterPosition != -1){

                        clickCallback.invoke(items[bindingAdapterPosition])
                        // The callback runs first, and then the sheet is dismissed.
                        dismiss()

                    }


                }
            }
            fun bind(item:ProjectFileTypeData){
                binding.item = item
                binding.root.tag = item
            }
        }
    }
}
