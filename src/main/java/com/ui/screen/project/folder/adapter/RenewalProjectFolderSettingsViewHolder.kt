/*
 * Binds one folder row and exposes taps on the checkbox row as a cold flow. Collecting
 * onClickItemFlow installs a click listener on llCb that flips the checkbox and sends the holder's
 * adapter position with the new state. Closing the flow clears that listener. bind sets the
 * checkbox, name, icon and menu visibility from a ProjectFolder and sends menu taps to
 * onClickMenu.
 */
package com.ui.screen.project.folder.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ui.screen.project.folder.model.ProjectFolder
import com.ui.screen.project.folder.types.ProjectFolderKind
import com.brilalin.bizplay.collabo.databinding.ItemProjectFolderSettingsBinding
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class RenewalProjectFolderSettingsViewHolder(
    val binding: ItemProjectFolderSettingsBinding,
    private val onClickMenu: (ProjectFolder) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    // Emits the adapter position and the new checked state on each row click
    val onClickItemFlow: Flow<Pair<Int, Boolean>> = callbackFlow {
        val rowClickListener = View.OnClickListener { onRowClick() }
        binding.llCb.setOnClickListener(rowClickListener)
        // awaitClose keeps the producer open until the collector is cancelled, then clears the
        // listener so the row stops sending.
        awaitClose { onChannelClosed() }
    }

    private fun onChannelClosed(): Unit = removeRowClickListener()

    private fun ProducerScope<Pair<Int, Boolean>>.onRowClick() {
        toggleCheckAndSend()
    }

    private fun ProducerScope<Pair<Int, Boolean>>.toggleCheckAndSend() {
        // Toggling before sending makes the Boolean the new state, so a tap on an unchecked box
        // sends true.
        binding.cb.isChecked = !(binding.cb.isChecked)
        // trySend does not suspend the click handler, and the position may be
        // RecyclerView.NO_POSITION when the holder is unbound.
        trySend(bindingAdapterPosition to binding.cb.isChecked)
    }

    private fun removeRowClickListener() {
        binding.llCb.setOnClickListener(null)
    }

    fun bind(item: ProjectFolder) {
        binding.cb.isChecked = item.isSelected
        binding.tvProjectFolder.text = item.name
        binding.ivProjectFolder.setBackgroundResource(item.type.iconResId)
        // The menu button is shown for every folder kind except COMMON.
        binding.ivMenu.visibility = if (item.type.kind != ProjectFolderKind.COMMON) View.VISIBLE else View.GONE
        binding.ivMenu.setOnClickListener { onMenuClick(item) }
    }

    private fun onMenuClick(item: ProjectFolder) {
        onClickMenu(item)
    }
}
