package com.brilalin.bizplay.collabo.content.notificationSoundSetting

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 설정 > 알림 > 알림음 설정 ViewPager Adapter
 */
class NotificationSoundSettingTabAdapter(
    fm: FragmentManager,
    val tabCount: Int
) : FragmentPagerAdapter(fm) {
    //Fragment 객체를 저장할 SparseArray
    private var fragments = SparseArray<Fragment>()

    init {
        // All fragments are created up front. Position i gets type i + 1, so a tabCount above 2
        // yields types that read the chat room sound but save nothing.
        repeat(count) { i -> // repeat 메소드는 지정된 횟수만큼 주어진 작업을 반복합니다.
            // NotificationSoundSettingFragment를 생성하여 fragments에 저장합니다.
            fragments.put(i, NotificationSoundSettingFragment.newInstance(i + 1))
        }
    }

    override fun getItem(position: Int): Fragment {
        // position에 해당하는 Fragment를 반환합니다.
        return fragments.get(position)
    }

    override fun getCount(): Int = tabCount

}
