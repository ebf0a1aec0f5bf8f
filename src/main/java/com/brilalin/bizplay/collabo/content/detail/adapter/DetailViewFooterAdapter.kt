/*
 * Supplies a single footer row whose sections are shown or hidden according to the flags in
 * footerItem. Callers change those flags and then notify the adapter, either with no payload or
 * with Footer objects naming the sections to refresh. Both paths end in
 * DetailFooterViewHolder.bind. A full rebind is treated as Footer.All, so every section is
 * re-evaluated. A partial rebind re-evaluates only the sections named, and each bind also hands
 * the fragment to the layout binding.
 */
package com.brilalin.bizplay.collabo.content.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.content.detail.DetailViewFragment
import com.brilalin.bizplay.collabo.content.detail.data.DetailViewFooterItem
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewFooterBinding
import com.brilalin.sws.comm.debug.PrintLog

class DetailViewFooterAdapter(val detailFragment: DetailViewFragment): RecyclerView.Adapter<DetailViewFooterAdapter.DetailFooterViewHolder>() {
    /**
     * The objects serve as change payloads: each one selects which views bind recomputes, and All
     * selects every section.
     */
    interface Footer {
        object All: Footer
        object Invite: Footer
        object Write: Footer
        object Loading: Footer
        object BottomMessage: Footer
        object SurveyForm: Footer
    }

    var footerItem: DetailViewFooterItem = DetailViewFooterItem()

    /**
     * Returns the adapter's own footerItem instance, so any flag set on the result affects what
     * later binds show.
     */
    fun copy(): DetailViewFooterItem {
        return footerItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailFooterViewHolder {
        val binding = ContentDetailViewFooterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return DetailFooterViewHolder(binding)
    }

    /**
     * An empty payload list means a full rebind, so the call falls back to the two-argument
     * overload, which binds All. Otherwise the Footer objects are passed through to bind.
     */
    override fun onBindViewHolder(holder: DetailFooterViewHolder, position: Int, payloads: MutableList<Any>) {
        PrintLog.printSingleLog("SG2","DetailFooterViewHolder() payload")
        if(payloads.isEmpty()){
            onBindViewHolder(holder, position)
        } else{
            holder.bind(payloads)
        }
    }

    override fun onBindViewHolder(holder: DetailFooterViewHolder, position: Int) {
        holder.bind(mutableListOf(Footer.All))
    }

    /**
     * The footer is always exactly one row whatever the flags say; hidden sections collapse
     * through GONE rather than removing the row.
     */
    override fun getItemCount(): Int {
        return 1
    }

    inner class DetailFooterViewHolder (val binding: ContentDetailViewFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Payload entries that are not Footer objects match no branch and are skipped. A null list
         * sets only the fragment.
         */
        fun bind(payloads: List<Any>? = null) {
            with(binding) {
                // The fragment is assigned on every bind, partial ones included, so the layout's
                // bindings always have it.
                this.fragment = this@DetailViewFooterAdapter.detailFragment
                payloads?.forEach {
                    PrintLog.printSingleLog("SG2","DetailFooterViewHolder() >> $it")
                    when(it) {
                        Footer.All -> {
                            llEmptyViewAdd.visibility = if (footerItem.isEmptyViewAdd) View.VISIBLE else View.GONE
                            llEmptyViewWrite.visibility = if (footerItem.isEmptyViewWrite) View.VISIBLE else View.GONE
                            progressBar.visibility = if (footerItem.isLoadingProgress) View.VISIBLE else View.GONE
                            projectBottomMessage.visibility = if (footerItem.isProjectBottomMessage) View.VISIBLE else View.GONE
                            llEmptySurveyForm.visibility = if (footerItem.isEmptySurveyForm) View.VISIBLE else View.GONE
                            // The description is shown if either flag is true. For example,
                            // loading false with the bottom message true still shows it; only both
                            // false hides it.
                            llDescription.visibility = if (footerItem.isLoadingProgress || footerItem.isProjectBottomMessage) View.VISIBLE else View.GONE
                        }

                        Footer.Invite -> {
                            llEmptyViewAdd.visibility = if (footerItem.isEmptyViewAdd) View.VISIBLE else View.GONE
                        }

                        Footer.Write -> {
                            llEmptyViewWrite.visibility = if (footerItem.isEmptyViewWrite) View.VISIBLE else View.GONE
                        }

                        Footer.Loading -> {
                            progressBar.visibility = if (footerItem.isLoadingProgress) View.VISIBLE else View.GONE
                            // As in All, the description stays visible while either flag is true.
                            llDescription.visibility = if (footerItem.isLoadingProgress || footerItem.isProjectBottomMessage) View.VISIBLE else View.GONE
                        }

                        Footer.BottomMessage -> {
                            projectBottomMessage.visibility = if (footerItem.isProjectBottomMessage) View.VISIBLE else View.GONE
                            // As in All, the description stays visible while either flag is true.
                            llDescription.visibility = if (footerItem.isLoadingProgress || footerItem.isProjectBottomMessage) View.VISIBLE else View.GONE
                        }

                        Footer.SurveyForm -> {
                            llEmptySurveyForm.visibility = if (footerItem.isEmptySurveyForm) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }

}
