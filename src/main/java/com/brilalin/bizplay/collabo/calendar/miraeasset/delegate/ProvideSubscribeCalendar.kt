/*
 * Declares four routines that each take a possibly null subscription response and a
 * caller-supplied mutable list of SubscribeCalendarListAdapter items. Results go into that list in
 * place, since nothing is returned. The four share one signature and differ only by name.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.delegate

import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.SubscribeCalendarListAdapter

import core.model.ResponseActGetSubscribeData

interface ProvideSubscribeCalendar {
    fun getSubscribeCalendar(data: ResponseActGetSubscribeData?, calendarList: MutableList<SubscribeCalendarListAdapter.AdapterItem>)
    fun getGroupCalendar(data: ResponseActGetSubscribeData?, calendarList: MutableList<SubscribeCalendarListAdapter.AdapterItem>)
    fun getProjectCalendar(data: ResponseActGetSubscribeData?, calendarList: MutableList<SubscribeCalendarListAdapter.AdapterItem>)
    fun getSubscribeCalendarList(data: ResponseActGetSubscribeData?, calendarList: MutableList<SubscribeCalendarListAdapter.AdapterItem>)
}
