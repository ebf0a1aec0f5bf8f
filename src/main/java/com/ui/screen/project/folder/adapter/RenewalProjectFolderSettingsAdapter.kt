/*
 * Shows project folders as RecyclerView rows bound by RenewalProjectFolderSettingsViewHolder, with
 * rows diffed by srno and type. Menu taps on a row go straight to Callback.onClickMenu. Each row
 * view also gets a RenewalProjectFolderSettingsAttachListener built from the view, its holder and
 * this adapter. Every Unit sent on selectedEvents runs selectItemHandler in a collector started on
 * the given scope.
 */
package com.ui.screen.project.folder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.brilalin.bizplay.collabo.databinding.ItemProjectFolderSettingsBinding
import com.ui.screen.project.folder.model.ProjectFolder
import com.ui.screen.project.folder.types.ProjectFolderType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The folders a project can be put in, each with a check box. A click reports the folder and its
 * new checked state, then onSelectItem follows through selectedEvents.
 */
class RenewalProjectFolderSettingsAdapter(
    scope: CoroutineScope,
    callback: Callback,
) : ListAdapter<ProjectFolder, RenewalProjectFolderSettingsViewHolder>(DIFF) {

    interface Callback {
        fun onClickItem(srno: String, folderType: ProjectFolderType, isSelected: Boolean)
        fun onClickMenu(item: ProjectFolder)
        fun onSelectItem()
    }

    /**
     * The callback as passed in; onCreateViewHolder routes menu taps through it.
     */
    val listener: Callback = callback

    /**
     * There is no replay, so a value emitted while no collector is subscribed, such as after the
     * scope is cancelled, is dropped.
     */
    val selectedEvents = MutableSharedFlow<Unit>()

    init {
        // The collector runs until the scope is cancelled, so the adapter reacts to selections
        // only while that scope lives.
        scope.launch { selectedEvents.collect { selectItemHandler() } }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RenewalProjectFolderSettingsViewHolder {
        val binding = ItemProjectFolderSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = RenewalProjectFolderSettingsViewHolder(binding) { listener.onClickMenu(it) }
        // The listener is added once when the holder is created, not on each bind, so one listener
        // serves the holder for every item it shows.
        holder.itemView.addOnAttachStateChangeListener(RenewalProjectFolderSettingsAttachListener(holder.itemView, holder, this))
        return holder
    }

    override fun onBindViewHolder(holder: RenewalProjectFolderSettingsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /** Both default folders share srno "1", so the type is part of the identity. */
        private val DIFF = object : DiffUtil.ItemCallback<ProjectFolder>() {
            override fun areItemsTheSame(oldItem: ProjectFolder, newItem: ProjectFolder) =
                oldItem.srno == newItem.srno && oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: ProjectFolder, newItem: ProjectFolder) = oldItem == newItem
        }
    }
}
