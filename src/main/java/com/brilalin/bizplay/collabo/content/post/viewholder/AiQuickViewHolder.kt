/*
 * Binds one AI template to a list row: clicking anywhere on the row passes the item to the
 * listener, and the label is shown as text. Only two template ids get an icon, and every other id
 * hides and clears it.
 */
package com.brilalin.bizplay.collabo.content.post.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.post.data.AiTemplate
import com.brilalin.bizplay.collabo.databinding.ItemAiQuickTemplateBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show

class AiQuickViewHolder(
    private val binding: ItemAiQuickTemplateBinding,
    private val clickListener: (AiTemplate) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AiTemplate) {
        binding.root.setOnClickListener {
            clickListener.invoke(item)
        }

        when {
            item.id == "ECOMMERCE_SALES_REPORT" -> {
                binding.ivTemplate.show()
                binding.ivTemplate.setImageResource(R.drawable.ic_sellmate)
            }
            item.id == "DIRECT_REQUEST" -> {
                binding.ivTemplate.show()
                binding.ivTemplate.setImageResource(R.drawable.ic_ai_active_prompt)
            }
            else -> {
                // Clearing the image as well as hiding it keeps a recycled row from showing an
                // icon left over from a template it was bound to before.
                binding.ivTemplate.hide()
                binding.ivTemplate.setImageDrawable(null)
            }
        }

        binding.tvTemplate.text = item.label
    }

}
