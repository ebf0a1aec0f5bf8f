/*
 * A RecyclerView adapter over a list of ProjectFileData items whose view holders wrap
 * ProjectCustomImageItemBinding. The item count comes straight from imageList. A helper turns a
 * file-size string into a Long.
 */
package com.brilalin.bizplay.collabo.content.gallery

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.databinding.ProjectCustomImageItemBinding
import com.brilalin.sws.comm.debug.PrintLog

class ImageViewPagerAdapter(  ) : RecyclerView.Adapter<ImageViewPagerAdapter.ImageViewHolder>() {


    class ImageDiffUtil : DiffUtil.ItemCallback<ProjectFileData>(){

        override fun areItemsTheSame(oldItem: ProjectFileData, newItem: ProjectFileData): Boolean {
            TODO("Not yet implemented")
        }

        override fun areContentsTheSame(oldItem: ProjectFileData, newItem: ProjectFileData): Boolean {
            // Relies on ProjectFileData's equals for the content comparison.
            return oldItem == newItem
        }
    }



    inner class ImageViewHolder(binding :  ProjectCustomImageItemBinding):
        RecyclerView.ViewHolder(binding.root){

        fun bind(item : ProjectFileData){
            }

    }

    /**
     * Must be assigned before getItemCount is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageList : List<ProjectFileData>


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
            return imageList.size
    }


    /**
     * "2048" gives 2048. Null or "" skips parsing and gives -1. "12kb" throws
     * NumberFormatException, which is logged and then gives -1. The input "-1" also yields -1, so
     * callers cannot tell it apart from a failed parse.
     */
    fun parseSize(size: String?): Long {
        try {
            if (!TextUtils.isEmpty(size)) {
                return java.lang.Long.parseLong(size)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return -1L
    }


}
