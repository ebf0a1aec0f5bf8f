/*
 * Shows a bottom sheet listing repeat periods 1 to 100, with one row checked, and reports the
 * period the user taps. newInstance stores the starting period and repeat type in arguments.
 * onCreateView reads them, builds the item array lazily and wires up the list. Each tap updates
 * the checked flags in the shared array, resubmits a copy to the adapter, and only then tells the
 * listener.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.AdapterItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.CheckableTextListAdapter
import com.brilalin.bizplay.collabo.calendar.miraeasset.listener.RepeatListener

class RepeatPeriodSelectionBottomSheetDialogFragment :
    TopRoundedCornersBottomSheetDialogFragment() {

    companion object {
        const val SELECTED_PERIOD_KEY = "KEY_SELECTED_PERIOD"
        const val REPEAT_TYPE_KEY = "KEY_REPEAT_TYPE"
        const val ITEM_COUNT = 100

        fun newInstance(selectedPeriod: Int, repeatType: Int): RepeatPeriodSelectionBottomSheetDialogFragment {
            val args = Bundle()
            args.putInt(SELECTED_PERIOD_KEY, selectedPeriod)
            args.putInt(REPEAT_TYPE_KEY, repeatType)

            val fragment = RepeatPeriodSelectionBottomSheetDialogFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Set from the host in onAttach when the host implements RepeatListener. Because the field is
     * public, a caller can also assign it directly.
     */
    var listener: RepeatListener? = null

    private val adapter = CheckableTextListAdapter { adapterItem, position ->
        onPeriodItemClick(adapterItem, position)
    }
    private var selectedPeriod = 1
    private val repeatTypeLazy: Lazy<Int> = lazy {
        readRepeatTypeArg()
    }
    /**
     * The array is built on first read, which happens in initData after selectedPeriod has been
     * set from arguments, so the first checked row matches the argument.
     */
    private val periodItemsLazy: Lazy<Array<AdapterItem.Text>> = lazy {
        buildPeriodItems()
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is RepeatListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initData()
        setupRecyclerView()

        return binding.root
    }

    override fun isDraggable(): Boolean = false

    private val periodItems: Array<AdapterItem.Text>
        get() = periodItemsLazy.value

    private val repeatType: Int
        get() = repeatTypeLazy.value

    private fun buildPeriodItems(): Array<AdapterItem.Text> {
        val label = getPeriodLabel(repeatType)

        // Index 0 becomes id 1 and the label is formatted with that id, so with the fallback "%d"
        // label the first row reads "1".
        return Array(ITEM_COUNT) { index ->
            val id = index + 1

            AdapterItem.Text(
                id = id,
                text = String.format(label, id),
                checked = selectedPeriod == id
            )
        }
    }

    private fun readRepeatTypeArg(): Int {
        // The fallback of 1 applies only when there are no arguments. A bundle without the key
        // gives Bundle.getInt's default of 0, which getPeriodLabel maps to the plain "%d" label.
        return arguments?.getInt(REPEAT_TYPE_KEY) ?: 1
    }

    private fun initData() {
        selectedPeriod = arguments?.getInt(SELECTED_PERIOD_KEY) ?: 1

        adapter.submitList(periodItems.toList())
    }

    private fun selectPeriod(period: Int) {
        selectedPeriod = period
        // The shared array is rewritten in place with copies, so only the item whose id equals the
        // new period ends up checked.
        periodItems.forEachIndexed { index, item ->
            periodItems[index] = item.copy(checked = item.id == selectedPeriod)
        }

        // A fresh list is passed so the adapter sees new contents. The listener fires from the
        // commit callback, after the adapter has taken the updated list.
        adapter.submitList(periodItems.toList()) {
            notifyPeriodClick(period)
        }
    }

    private fun notifyPeriodClick(period: Int) {
        listener?.onRepeatPeriodClick(this, period)
    }

    private fun setupRecyclerView(): RecyclerView {
        return binding.run {
            tvTitle.text = getString(R.string.REPEAT_SETTING_010)

            rvItems.adapter = adapter
            rvItems.layoutManager = LinearLayoutManagerWrapper(rvItems.context)

            (rvItems.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            rvItems
        }
    }

    /**
     * position is unused; selection is keyed by the item's id.
     */
    private fun onPeriodItemClick(adapterItem: AdapterItem, position: Int) {
        selectPeriod(adapterItem.id)
    }

    private fun getPeriodLabel(repeatType: Int): String {
        // Repeat types 1 to 4 map to format strings. Any other value falls back to "%d", which
        // prints only the number.
        return when (repeatType) {
            1 -> getString(R.string.REPEAT_SETTING_015)
            2 -> getString(R.string.REPEAT_SETTING_023)
            3 -> getString(R.string.REPEAT_SETTING_024)
            4 -> getString(R.string.REPEAT_SETTING_025)
            else -> "%d"
        }
    }
}
