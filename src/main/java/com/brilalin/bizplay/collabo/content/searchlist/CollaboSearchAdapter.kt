/*
 * Shows search results in a RecyclerView with two row layouts picked per item: project rows for
 * search types "M" and "S", and content rows that add one child view per comment record. Both row
 * types pass text through highlight, which bolds and tints the first match of the current search
 * word. setSearchWord stores the word and empties the list, so a new list has to be submitted
 * after it. Taps go to the SearchClickInterface given to the constructor, which opens a project
 * detail, a post detail or the expired view.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.content.searchlist.data.CollaboSearchItem
import com.brilalin.bizplay.collabo.content.searchlist.data.CommtRec
import com.brilalin.bizplay.collabo.databinding.ContentSearchListItemBinding
import com.brilalin.bizplay.collabo.databinding.ContentSearchListItemPostItemBinding
import com.brilalin.bizplay.collabo.databinding.ContentSearchProjectListItemBinding
import com.brilalin.bizplay.collabo.displayProfile

class CollaboSearchAdapter(val clickInterface: SearchClickInterface) : ListAdapter<CollaboSearchItem, RecyclerView.ViewHolder>(SearchDiffUtil()) {

    inner class ContentViewHolder(val binding: ContentSearchListItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CollaboSearchItem) {
            // Only the first row hides the top divider, so there is no line above the list but
            // each later row is separated from the one before it.
            binding.viewTopDivider.visibility = if(adapterPosition != 0) View.VISIBLE else View.GONE
            if(hideProjectTitle) {
                binding.llSubjectGroup.visibility = View.GONE
                binding.llListReply.setPadding(0,0,0,0)
            } else {
                binding.llSubjectGroup.visibility = View.VISIBLE
                // The subject is set as plain text and is not passed through highlight, unlike the
                // project row title.
                binding.tvSubject.text = item.ttl
            }
            // Holders are recycled, so any post views left from a previously bound item must be
            // removed before adding this item's posts.
            binding.llListReply.removeAllViews()

            item.commtRec.forEach { post ->
                val postBinding = ContentSearchListItemPostItemBinding.inflate(LayoutInflater.from(binding.root.context), binding.llListReply,false)
                postBinding.ivType.displayProfile(
                    post.prflPhtg,
                    corner = true
                )

                postBinding.tvUserName.text = highlight(post.commtRgsrNm)
                postBinding.tvContent.text = highlight(post.commtCntn)

                val regDate = DateFormatUtil.Builder()
                    .inputDateTime(post.commtRgsrDttm)
                    .context(binding.root.context)
                    .formatType(DateFormatUtil.FormatType.DateTime())
                    .build()
                postBinding.tvRegDate.text = regDate.getDate()
                postBinding.tvRegTime.text = regDate.getOnlyTime()

                // The last record gets no bottom divider; the check uses equals, so any record
                // equal to the last one also hides its divider.
                postBinding.bottomDivider.visibility = if(item.commtRec.last() != post) View.VISIBLE else View.GONE

                // Order matters: an expired record always opens the expired view, then a null,
                // empty or "-1" comment serial opens the project detail, and any other record
                // opens its post detail.
                postBinding.root.setOnClickListener {
                    if(post.expryYn == "Y") {
                        moveExpire()
                    } else if (post.colaboCommtSrno.isNullOrEmpty() || post.colaboCommtSrno == "-1") {
                        moveDetail(post.colaboSrno)
                    } else {
                        movePostDetail(post)
                    }
                }
                binding.llListReply.addView(postBinding.root)
            }
            binding.executePendingBindings()
        }
    }

    inner class ProjectViewHolder(val binding: ContentSearchProjectListItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CollaboSearchItem) {
            binding.tvTitle.text = highlight(item.ttl)
            // The last row shows the short separator and every other row shows the full-width one;
            // this compares against the current list size at bind time.
            if(absoluteAdapterPosition == currentList.size-1) {
                binding.ivSeperatorLine.visibility = View.VISIBLE
                binding.ivSeperatorLineFillParent.visibility = View.GONE
            }
            else {
                binding.ivSeperatorLine.visibility = View.GONE
                binding.ivSeperatorLineFillParent.visibility = View.VISIBLE
            }
            binding.executePendingBindings()
        }
    }


    override fun getItemViewType(position: Int): Int {
        // For example, a type of "S" gives PROJECT_MODE_LIST (0), while any other value, including
        // an empty one, gives CONTENT_MODE_GRID (1).
        return when(currentList[position].searchType) {
            "M", "S" -> PROJECT_MODE_LIST
            else -> CONTENT_MODE_GRID
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            PROJECT_MODE_LIST -> ProjectViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.content_search_project_list_item, parent,false))
            else -> ContentViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.content_search_list_item, parent,false))
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = currentList[position]
        when(holder) {
            is ProjectViewHolder -> holder.bind(item)
            is ContentViewHolder -> holder.bind(item)
        }

        // The whole row opens the project detail; in content rows, the post views set their own
        // listeners, so taps on a post are handled there instead.
        holder.itemView.setOnClickListener {
            moveDetail(item.colaboSrno)
        }
    }

    private var searchWord = ""
    var hideProjectTitle = false
    fun setSearchWord(word: String) {
        searchWord = word
        // Passing null clears the rows, so no row keeps highlighting from the old word; rows are
        // bound again only once a new list is submitted.
        submitList(null)
    }

    fun highlight(word: String?): Spannable {
        // When the text or the search word is null or empty, the result is empty, so with no
        // search word the names, contents and titles show blank.
        if(word.isNullOrEmpty() || searchWord.isNullOrEmpty()) {
            return SpannableString("")
        }
        val spannable = SpannableStringBuilder(word)
        // The match is case-sensitive and only the first match is marked: for the text "abcab" and
        // the word "ab", only the characters from 0 up to 2 get the bold and background spans.
        if(word.contains(searchWord)) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                word.indexOf(searchWord),
                word.indexOf(searchWord) + searchWord.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                BackgroundColorSpan(Color.parseColor("#FFF171")),
                word.indexOf(searchWord),
                word.indexOf(searchWord) + searchWord.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    fun moveDetail(colaboSrno: String) {
        clickInterface.moveDetailView(colaboSrno)
    }

    fun movePostDetail(post: CommtRec) {
        clickInterface.movePostDetailView(post)
    }

    fun moveExpire() {
        clickInterface.moveExpireView()
    }

    companion object {
        const val PROJECT_MODE_LIST = 0      // 과제 리스트
        const val CONTENT_MODE_GRID = 1       // 컨텐츠 리스트
    }
}
