/*
 * Lists the people who voted, where some rows also start a section with the option's name and vote
 * count. Each row binds from currentList at its binding position. Clicking a row passes that
 * voter's userId to profileClickListener. Whether company details are shown depends on which of
 * the division and company names are blank. When the global profile layout is active, the company
 * details are hidden and the job title moves below the user name.
 */
package com.brilalin.bizplay.collabo.content.template.vote.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import com.ui.base.BaseVBViewHolder
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.template.vote.model.Voters
import com.brilalin.bizplay.collabo.databinding.ItemVotersBinding
import com.brilalin.bizplay.collabo.margin

class VotersAdapter(val profileClickListener: (String) -> Unit) :
    ListAdapter<Voters, BaseVBViewHolder>(VotersDiffCallback) {

    override fun onBindViewHolder(holder: BaseVBViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder {
        val binding =
            ItemVotersBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ), parent, false
            )
        return VotersViewHolder(binding)
    }

    inner class VotersViewHolder(val binding: ItemVotersBinding) :
        BaseVBViewHolder(binding) {

        init {
            binding.root.setOnClickListener {

                profileClickListener.invoke(
                    getItem(bindingAdapterPosition).userId
                )
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind() {
            // Reads the voter from currentList at bindingAdapterPosition, the same position the
            // click handler uses.
            currentList[bindingAdapterPosition].run {
                binding.singleProfileView.setProfile(
                    this.profileUrl
                )
                binding.tvUserName.text = name
                binding.tvJbclName.text = jbclNm
                binding.tvDvsnName.text = dvsnNm
                binding.tvCompanyName.text = cmnm
                binding.clHeader.visibility = if (this.isHeader) View.VISIBLE else View.GONE
                binding.tvVoteCount.text = this.voteCount
                binding.tvVoteName.text = this.voteListName
                // If both names are blank the company block is hidden. If only one is blank, the
                // block shows but the divider does not. If both are filled, the block and the
                // divider both show.
                binding.llCompanyInfo.visibility =
                    if (dvsnNm.isBlank() && cmnm.isBlank()) View.GONE else View.VISIBLE
                binding.ivDivider.visibility =
                    if (dvsnNm.isBlank() || cmnm.isBlank()) View.GONE else View.VISIBLE
                // Only header rows get a top margin of headerMargin. Other rows are reset to zero
                // because recycled holders may still carry a header's margin.
                if (this.isHeader){
                    binding.clHeader.margin(0, this.headerMargin, 0, 0)
                } else {
                    binding.clHeader.margin(0,0,0,0)
                }

                // This check runs after the visibility rules above and overrides the company
                // block's visibility.
                if ( ServiceUtil.isProfileGlobalLayout(binding.root.context) ){
                    binding.llCompanyInfo.visibility = View.GONE
                    if (!jbclNm.isBlank()){
                        // New wrap_content params pin the job title's start to the user name's
                        // start and place it directly below the name.
                        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,ConstraintLayout.LayoutParams.WRAP_CONTENT).apply{
                            this.startToStart = binding.tvUserName.id
                            this.topToBottom = binding.tvUserName.id
                        }
                        binding.tvJbclName.layoutParams = params
                        binding.tvJbclName.setTextColor(binding.root.context.getColor(R.color.color999999))
                    }
                }
            }
        }
    }
}
