/*
 * Presents a titled dialog with one radio button per string passed in, and reports the picked
 * string together with an option type. newInstance stores the title, items and type in arguments.
 * onViewCreated reads them back, creates the buttons and records the checked item in chosenItem.
 * The positive button passes that item, or null if none was checked, to the listener found in
 * onAttach, and does not dismiss the dialog itself. The negative button only dismisses.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import com.brilalin.bizplay.collabo.databinding.FragmentRadioItemChooseDialogBinding

class SingleItemChooseDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentRadioItemChooseDialogBinding

    private var listener: OnSingleItemChosenListener? = null

    /**
     * Holds the last checked string and stays null until the user checks a button.
     */
    private var chosenItem: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnSingleItemChosenListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRadioItemChooseDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString(TITLE_KEY).orEmpty()
        val items = arguments?.getStringArray(ITEMS_KEY).orEmpty()
        // Read through BundleCompat for a typed lookup across API levels. The value is null when
        // absent, in which case the positive button reports Edit.
        val optionType = arguments?.let { BundleCompat.getSerializable(it, OPTION_TYPE_KEY, OptionType::class.java) }

        with(binding) {
            tvTitle.text = title

            items.forEachIndexed { index, item ->
                val radioButton = RadioButton(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The id equals the item's index, so the checked-change listener can use
                    // checkedId directly as an array index; for example, the third button has id 2
                    // and maps to items[2].
                    id = index
                    text = item
                }

                radioGroup.addView(radioButton)
            }

            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                chosenItem = items[checkedId]
            }

            btnNegative.setOnClickListener {
                dismiss()
            }

            btnPositive.setOnClickListener {
                listener?.onSingleItemChosen(this@SingleItemChooseDialogFragment, optionType ?: OptionType.Edit, chosenItem)
            }
        }
    }

    companion object {
        const val TITLE_KEY = "key.title"
        const val ITEMS_KEY = "key.items"
        const val OPTION_TYPE_KEY = "key.option.type"

        fun newInstance(title: String, items: Array<String>, optionType: OptionType): SingleItemChooseDialogFragment {
            val args = Bundle().apply {
                putString(TITLE_KEY, title)
                putStringArray(ITEMS_KEY, items)
                putSerializable(OPTION_TYPE_KEY, optionType)
            }

            return SingleItemChooseDialogFragment().apply {
                arguments = args
            }
        }
    }

    enum class OptionType {
        Edit, Delete
    }

    /**
     * Implemented by the host context to receive the result, which comes with the dialog itself,
     * the option type and the chosen item.
     */
    interface OnSingleItemChosenListener {
        fun onSingleItemChosen(dialogFragment: DialogFragment, optionType: OptionType, item: String?)
    }
}
