/*
 * Fills one suggestion row, choosing between a person layout, a single-line "more" layout and a
 * tag layout based on the suggestion's type and id. Clicking the row hands the suggestion to
 * clickCallback as a Mentionable. Under the profile global layout the subtitle is hidden and the
 * job name is repositioned below the user name.
 */
package com.linkedin.android.spyglass.suggestions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible
import com.brilalin.bizplay.collabo.databinding.MentionSuggestionItemBinding
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.R

internal class SuggestionsViewHolder(
    val binding: MentionSuggestionItemBinding,
    val clickCallback: (Mentionable) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Rows are recycled, so each branch explicitly shows or hides every sub-layout instead of
     * relying on earlier state.
     */
    fun bind(suggestion: Suggestible) {
        binding.root.setOnClickListener { view ->
            onSuggestionClicked(
                suggestion,
                view
            )
        }

        // Hidden up front; only the person branch may make it visible again.
        binding.tvSubDescription.hide()

        // Type 1 is rendered as a person; any other type is rendered as a tag with its reference
        // count.
        if (suggestion.type == 1) {
            binding.let {
                it.llGroupItem.show()
                it.llTagGroupItem.hide()

                // The "more" row needs both the id "MORE" and primary text equal to the
                // WPOST_A_027 string; if either differs, the item is drawn as a normal person.
                if (suggestion.suggestibleId == "MORE"
                    && it.root.context.getString(R.string.WPOST_A_027).equals(suggestion.suggestiblePrimaryText)) {
                    it.llGroupItem.hide()
                    it.llEmptyItem.show()
                    it.tvEmptyText.text = suggestion.suggestiblePrimaryText
                }
                else {
                    it.llGroupItem.show()
                    it.llEmptyItem.hide()

                    it.ivProfile.displayProfile(
                        suggestion.userProfileUrl,
                        false,
                        false,
                        false,
                        true,
                        0,
                        true,
                        null
                    )
                    it.tvUserName.text = suggestion.suggestiblePrimaryText
                    it.tvJbclName.text = suggestion.jbclName
                    it.tvSubDescription.text = CommonUtil.getSumTextWords(
                        suggestion.companyName, suggestion.divisionName, " | ")

                    (suggestion.companyName.isNotNullOrEmpty() || suggestion.divisionName.isNotNullOrEmpty()).let {
                        binding.tvSubDescription.setVisibility(if (it) View.VISIBLE else View.GONE)
                        binding.tvJbclName.setVisibility(if (it) View.VISIBLE else View.GONE)
                    }
                }
            }
        }
        else {
            binding.let {
                it.llGroupItem.hide()
                it.llEmptyItem.hide()
                it.llTagGroupItem.show()

                it.tvTagNm.text = suggestion.tagNm
                it.tvRefCnt.text = suggestion.refCnt
            }
        }

        // Applied after either branch, so tag rows are affected too.
        if (ServiceUtil.isProfileGlobalLayout(binding.root.context)) {
            binding.tvSubDescription.hide()

            // Replaces any previous layout params with wrap-content ones anchored to the start and
            // bottom of tvUserName.
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
            params.startToStart = binding.tvUserName.id
            params.topToBottom = binding.tvUserName.id

            binding.tvJbclName.layoutParams = params
            binding.tvJbclName.setTextColor(binding.root.context.getColor(R.color.color999999))
        }
    }

    /**
     * The suggestion must also implement Mentionable; otherwise the cast throws
     * ClassCastException. The clicked view is not used.
     */
    fun onSuggestionClicked(suggestion: Suggestible, view: View) {
        clickCallback(suggestion as Mentionable)
    }
}
