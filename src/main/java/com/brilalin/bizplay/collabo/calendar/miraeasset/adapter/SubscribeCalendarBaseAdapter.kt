/*
 * Supplies subscribe-calendar rows to an AdapterView such as a Spinner. setItems replaces the
 * backing list and notifies observers. getView inflates a new row on every call and shows the
 * record's flnm, and when bgColorCd is present it uses that color as a tint. Drop-down rows come
 * from BaseAdapter's default, which delegates to getView, so they look the same as the closed
 * view.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.brilalin.bizplay.collabo.databinding.SubscribeCalendarBaseItemBinding
import core.model.ResponseActGetSubscribeData

/**
 * 구독캘린더 정보 표시하는 BaseAdapter 클래스
 */
class SubscribeCalendarBaseAdapter : BaseAdapter() {

    /**
     * Owned by the adapter: setItems clears it and copies the caller's elements in, so later
     * changes to the caller's list do not show here.
     */
    private val items: MutableList<ResponseActGetSubscribeData.SubscribeRec> = mutableListOf()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): ResponseActGetSubscribeData.SubscribeRec {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so an id names a slot rather than a record and changes
        // meaning after setItems.
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return super.getDropDownView(position, convertView, parent)
    }

    /**
     * convertView is never reused; each call inflates a fresh binding, which is what this lint
     * suppression covers.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = SubscribeCalendarBaseItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        val item = getItem(position)
        val colorString = item.bgColorCd

        binding.tvCalendarName.text = item.flnm

        // Null or blank codes skip the tint and leave the layout's default color.
        if (!colorString.isNullOrBlank()) {
            binding.vCalendarColor.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorString))
        }

        return binding.root
    }

    fun setItems(items: List<ResponseActGetSubscribeData.SubscribeRec>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
