/*
 * Adapter that shows either attached photos or attached files, chosen once by isImage for the
 * adapter's whole life. getItemCount and onCreateViewHolder both branch on isImage, while
 * onBindViewHolder branches on the holder's class, so every row uses the same layout and list.
 * Each holder binds its item together with the owning RedesignAttachFileListDialog. File rows also
 * receive isHideCancel as isJustView.
 */
package com.brilalin.bizplay.collabo.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.databinding.ItemAttachFileBinding
import com.brilalin.bizplay.collabo.databinding.ItemAttachPhotoBinding
import java.util.ArrayList

/**
 * 첨부 사진 / 파일 목록 어댑터
 */
class RedesignAttachFileListAdapter constructor(
    val isImage: Boolean, // 사진목록 or 파일목록
    val isHideCancel : Boolean = false,
    var photoList: ArrayList<PhotoFileItem> = arrayListOf(),
    var fileList: ArrayList<AttachFileItem> = arrayListOf(),
    val attachFileListDialog: RedesignAttachFileListDialog
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // item을 몇개나 그려줄지 지정해야 한다.
    override fun getItemCount(): Int {
        // The list not selected by isImage is never counted or read.
        return if (isImage) photoList.size else fileList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // No view type is overridden, so all holders share the default type; the instance check
        // picks which list to read.
        if (holder is PhotoListViewHolder) {
            val itemData = photoList[position]
            // The row index is stored in the binding at bind time, alongside the photo.
            holder.bind(itemData, position)

        } else if (holder is FileListViewHolder) {
            val itemData = fileList[position]
            holder.bind(itemData)
        }
    }

    // Viewholder들과 매칭되는 layout을 inflate하는 부분이다.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isImage) {
            val binding =
                ItemAttachPhotoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            // 사진목록용 ViewHolder
            PhotoListViewHolder(binding)
        } else {
            val binding =
                ItemAttachFileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

            // 파일목록용 ViewHolder
            FileListViewHolder(binding)
        }
    }

    /**
     * An inner class, so it can reach the adapter's attachFileListDialog.
     */
    inner class PhotoListViewHolder(val binding: ItemAttachPhotoBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PhotoFileItem, itemPosition: Int) {
            binding.data = item
            binding.position = itemPosition
            binding.dialog = attachFileListDialog
            // executePendingBindings applies the new variables immediately rather than on the next
            // frame, so a reused row does not briefly show old data.
            binding.executePendingBindings()
        }
    }

    inner class FileListViewHolder(val binding: ItemAttachFileBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AttachFileItem) {
            binding.data = item
            binding.dialog = attachFileListDialog
            // isHideCancel reaches the file layout as isJustView; photo rows do not receive it.
            binding.isJustView = isHideCancel
            binding.executePendingBindings()
        }
    }
}
