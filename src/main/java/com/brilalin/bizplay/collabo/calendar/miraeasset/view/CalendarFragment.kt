package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.calendar.OnFragmentListener

/**
 * One month page of the legacy calendar pager; its view is a [CalendarView] of the month given by
 * [newInstance]. Day clicks go to the listener set by the pager adapter, and the host is told when
 * the month has been laid out.
 */
class CalendarFragment : Fragment() {

    /**
     * The listeners are not kept in arguments, so after recreation they stay null until set again.
     */
    private var onFragmentListener: OnFragmentListener? = null
    private var onClickListener: View.OnClickListener? = null

    fun setOnFragmentListener(listener: OnFragmentListener?) {
        onFragmentListener = listener
    }

    fun setOnClickListener(listener: View.OnClickListener?) {
        onClickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CalendarView(requireContext()).apply {
            // The click listener must be set before the view is created, because a later one never
            // reaches the day cells. This throws if the fragment was not made by newInstance.
            initCalendar(requireArguments().getLong(ARG_TIME), onClickListener)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once, after the first layout, with the CalendarView, so the host can read its
        // measured size.
        view.doOnLayout { onFragmentListener?.onFragmentListener(it) }
    }

    companion object {
        private const val ARG_TIME = "ARG_TIME"

        fun newInstance(timeInMillis: Long) = CalendarFragment().apply {
            arguments = Bundle().apply { putLong(ARG_TIME, timeInMillis) }
        }
    }
}
