/*
 * Fills one post row of a list with a comment-count badge, the project title, a title with
 * fallbacks, a translated registration time, and a type label and icon looked up from the template
 * type; subclasses can override bind and call it to fill these shared fields.
 */
package com.brilalin.bizplay.collabo.gatherview.viewholder

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ItemGathertogetherPostBinding
import com.brilalin.bizplay.collabo.gatherview.domain.PostListItem
import com.brilalin.sws.comm.util.isNotNullOrEmpty

abstract class GatherViewHolder(
    val binding: ItemGathertogetherPostBinding
) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(item: PostListItem.PostViewItem) {
        // The badge shows only when tmplType is not "-1" and remarkCnt is neither null, empty nor
        // "0", so "5" shows it and "0" hides it. The else branch must reset the badge to GONE,
        // because a recycled holder may still show the previous post's badge.
        if (item.tmplType != "-1" && item.remarkCnt.isNotNullOrEmpty() && item.remarkCnt != "0"
        ){
            binding.llInactiveComment.visibility = View.VISIBLE
            binding.inactiveCommentCount.text = UIUtils.getReplyCount(item.remarkCnt!!)
        } else {
            binding.llInactiveComment.visibility = View.GONE
        }
        binding.tvProjectTitle.text = item.colaboTtl
        // The title is commtTtl unless it is blank or contains the literal "\"COMPS\"". In that
        // case it is cntn, if cntn is non-blank after trimming, and otherwise the localized
        // placeholder wrapped in parentheses.
        binding.tvTitle.text = if (!item.commtTtl.isNullOrBlank() && !item.commtTtl!!.contains("\"COMPS\"")) item.commtTtl else {
            if (!TextUtils.isEmpty(item.cntn.trim())) item.cntn else "(${binding.root.context.getString(R.string.POSTDETAIL_A_110)})"
        }
        binding.tvDate.text = DateFormatUtil
            .Builder()
            .inputDateTime(item.rgsnDttm)
            .formatType(DateFormatUtil.FormatType.DateTime())
            .context(binding.tvDate.context)
            .build()
            .getTranslatedTime()
        // getPostType returns a pair: first is the label text and second is a drawable resource id
        // for setImageResource.
        val postType = UIUtils.getPostType(binding.tvPostType.context, item.tmplType)
        binding.tvPostType.text = postType.first
        binding.ivPostType.setImageResource(postType.second)
    }
}
