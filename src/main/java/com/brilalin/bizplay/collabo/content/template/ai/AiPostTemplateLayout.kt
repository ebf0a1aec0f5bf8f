/*
 * Shows a fixed list of template choices and passes the chosen one to a registered listener.
 * Layout, adapter and items are all set up during construction. Taps go from the adapter callback
 * through onTemplateSelected to the listener, which is set afterwards and may be absent.
 */
package com.brilalin.bizplay.collabo.content.template.ai

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.template.model.SuggestionPostTemplate
import com.brilalin.bizplay.collabo.databinding.LayoutAiPostTemplateBinding

class AiPostTemplateLayout(
    context: Context,
    private val linkedEcommerceSalesReport: Boolean = false
): ConstraintLayout(context) {

    /**
     * Attaches the inflated views to this layout, so the list lives inside it.
     */
    private val binding = LayoutAiPostTemplateBinding.inflate(LayoutInflater.from(context),this,true)

    private val adapter = AiPostTemplateAdapter { selection ->
        onTemplateSelected(selection)
    }
    /**
     * Stays null until setItemClickListener is called, so taps before then do nothing.
     */
    private var itemClickListener: ((SuggestionPostTemplate) -> Unit)? = null

    init {
        binding.rvAiPostTemplate.adapter = adapter
        populateItems()
    }

    fun setItemClickListener(clickListener: (SuggestionPostTemplate) -> Unit) {
        itemClickListener = clickListener
    }

    private fun onTemplateSelected(template: SuggestionPostTemplate) {
        // Hands on a fresh copy built from the id, query and date.
        itemClickListener?.invoke(SuggestionPostTemplate(template.id, template.query, template.date))
    }

    private fun populateItems() {
        val today = context.getString(R.string.AI_A_024)
        val lastMonth = context.getString(R.string.TASK_A_021)
        val custom = context.getString(R.string.AI_A_026)

        val templateItems = arrayOf(
            AiPostTemplateAdapter.AdapterItem(today,lastMonth,null),
            AiPostTemplateAdapter.AdapterItem(custom,null, R.drawable.ic_next_12)
        )

        val mutableItems = templateItems.toMutableList()

        // With the flag set, the sales report item goes first and there are three items; otherwise
        // there are two.
        if (linkedEcommerceSalesReport){
            val salesReport = context.getString(R.string.ECOMMERCE_AI_REPORT_A_001)
            mutableItems.add(0,AiPostTemplateAdapter.AdapterItem(salesReport,null,null))
        }

        adapter.submitList(mutableItems)
    }
}
