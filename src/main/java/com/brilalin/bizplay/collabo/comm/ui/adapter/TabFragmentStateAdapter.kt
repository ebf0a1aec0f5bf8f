/*
 * Builds the ViewPager2 tab pages for the main screen. The page count and the fragment at each
 * index depend on Conf.IS_KRX and Conf.IS_KSFC, on Collabo.isTablet() and on the three constructor
 * switches. pageCount is fixed when the adapter is created, and getItemCount reports it, so the
 * pager asks createFragment only for positions below it. Each branch of createFragment mirrors a
 * branch of pageCount. Reordering or removing a tab means changing both together, or the pager
 * shows the wrong page or hits the exception for an unknown position.
 */
package com.brilalin.bizplay.collabo.comm.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.chatting.ChattingListFragment
import com.brilalin.bizplay.collabo.config.ConfigFragment
import com.brilalin.bizplay.collabo.main.home.RenewalHomeFragment
import com.brilalin.bizplay.collabo.notification.NotificationFragment
import com.brilalin.bizplay.collabo.notification.RenewalNotificationFragment
import com.brilalin.bizplay.collabo.project.CollaboListMainFragment
import com.brilalin.bizplay.collabo.task.TaskMainFragment

import core.conf.Conf

class TabFragmentStateAdapter(
    fragmentActivity: FragmentActivity,
    val isHideChat : Boolean,
    val isRenewalNotification: Boolean,
    val isRenewalHomeTab: Boolean,
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Computed once at construction and never recomputed, so a later change in tablet state is not
     * reflected. Example: a build with neither flag and isRenewalHomeTab true yields 5 on a phone.
     * The same build yields 4 on a tablet, because the task tab is left out.
     */
    val pageCount = if(Conf.IS_KRX){
        // KRX always shows five tabs, and isHideChat and isRenewalHomeTab are not consulted in
        // this flavor.
        5
    }
    else if(Conf.IS_KSFC){
        if(!Collabo.isTablet()){// 폰 + 채팅 숨김 : 설정, 협업리스트, 할일, 알림 / 그 외 : 설정, 협업리스트, 할일, 채팅, 알림
            // In KSFC only phones can hide chat; the one page fewer moves the notification tab
            // down to index 3 in createFragment.
            if(isHideChat){
                4
            }
            else{
                5
            }
        }
        else{
            5
        }
    } else{
        if(isRenewalHomeTab) {
            if (Collabo.isTablet()) // 태블릿 : 홈, 협업리스트, 알림, 채팅 / 폰 : 홈, 협업리스트, 할일, 알림, 채팅
                4
            else
                5
        }
        else {
            if (Collabo.isTablet()) // 태블릿 : 협업리스트, 채팅, 알림, 설정 / 폰 : 협업리스트, 할일, 채팅, 알림, 설정
                4
            else
                5
        }
    }


    override fun getItemCount() = pageCount

    override fun createFragment(position: Int): Fragment {

        // KRX order is config, collabo list, task, chat, notification; only the notification tab
        // varies, by isRenewalNotification.
        return if(Conf.IS_KRX){
            when (position) {
                0 -> ConfigFragment()
                1 -> CollaboListMainFragment()
                2 -> TaskMainFragment()
                3 -> ChattingListFragment()
                4 ->{
                    if(isRenewalNotification) RenewalNotificationFragment() else NotificationFragment()
                }
                else -> throw IllegalStateException("Invalid position")
            }
        }
        else if(Conf.IS_KSFC){
            when (position) {
                0 -> ConfigFragment()
                1 -> CollaboListMainFragment()
                2 -> TaskMainFragment()
                3 -> {
                    // Same test as the count: with chat hidden there are 4 pages, so index 3 holds
                    // notifications and index 4 is never requested.
                    if(!Collabo.isTablet() && isHideChat) // 채팅 없음
                        NotificationFragment()
                    else
                        ChattingListFragment()
                }
                4 ->{
                    // KSFC uses NotificationFragment in both slots, whatever isRenewalNotification
                    // says.
                    NotificationFragment()
                }
                else -> throw IllegalStateException("Invalid position")
            }
        }
        else{
            if(isRenewalHomeTab){
                when (position) {
                    0 -> RenewalHomeFragment()
                    1 -> CollaboListMainFragment()
                    // Tablets have no task tab, so every tab from index 2 on sits one place
                    // earlier than on phones.
                    2 -> {
                        if(Collabo.isTablet()){// 태블릿 : 홈, 협업리스트, 알림, 채팅 / 폰 : 홈, 협업리스트, 할일, 알림, 채팅
                            if(isRenewalNotification)
                                RenewalNotificationFragment()
                            else
                                NotificationFragment()
                        }
                        else {
                            TaskMainFragment()
                        }
                    }
                    3 -> {
                        if(Collabo.isTablet()){// 태블릿 : 홈, 협업리스트, 알림, 채팅 / 폰 : 홈, 협업리스트, 할일, 알림, 채팅
                            ChattingListFragment()
                        }
                        else {
                            if (isRenewalNotification)
                                RenewalNotificationFragment()
                            else
                                NotificationFragment()
                        }
                    }
                    // Reached only on phones, where pageCount is 5.
                    4 ->{
                        ChattingListFragment()
                    }
                    else -> throw IllegalStateException("Invalid position")
                }
            }
            else {
                // Layout without the home tab; config is the last tab on both device types.
                when (position) {
                    0 -> CollaboListMainFragment()
                    1 -> {
                        if (Collabo.isTablet()) // 태블릿 : 협업리스트, 채팅, 알림, 설정 / 폰 : 협업리스트, 할일, 채팅, 알림, 설정
                            ChattingListFragment()
                        else
                            TaskMainFragment()
                    }

                    2 -> {
                        if (Collabo.isTablet()) {// 태블릿 : 협업리스트, 채팅, 알림, 설정 / 폰 : 협업리스트, 할일, 채팅, 알림, 설정
                            if (isRenewalNotification)
                                RenewalNotificationFragment()
                            else
                                NotificationFragment()
                        }
                        else {
                            ChattingListFragment()
                        }
                    }

                    3 -> {
                        if(Collabo.isTablet()){ // 태블릿 : 협업리스트, 채팅, 알림, 설정 / 폰 : 협업리스트, 할일, 채팅, 알림, 설정
                            ConfigFragment()
                        }
                        else {
                            if (isRenewalNotification)
                                RenewalNotificationFragment()
                            else
                                NotificationFragment()
                        }
                    }

                    // Reached only on phones.
                    4 ->{
                        ConfigFragment()
                    }
                    else -> throw IllegalStateException("Invalid position")
                }
            }
        }

    }

}
