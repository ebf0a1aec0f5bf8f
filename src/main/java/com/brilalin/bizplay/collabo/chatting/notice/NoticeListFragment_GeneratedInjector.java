/*
 * Hilt entry point on the fragment component; calling injectNoticeListFragment with a
 * NoticeListFragment fills that fragment's @Inject members.
 */
package com.brilalin.bizplay.collabo.chatting.notice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoticeListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoticeListFragment_GeneratedInjector {
  void injectNoticeListFragment(NoticeListFragment noticeListFragment);
}
