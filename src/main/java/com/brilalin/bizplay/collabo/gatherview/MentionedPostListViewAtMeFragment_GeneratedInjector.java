/*
 * Hilt entry point installed in FragmentComponent; its injectMentionedPostListViewAtMeFragment
 * method fills the injected fields of MentionedPostListViewAtMeFragment.
 */
package com.brilalin.bizplay.collabo.gatherview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MentionedPostListViewAtMeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MentionedPostListViewAtMeFragment_GeneratedInjector {
  void injectMentionedPostListViewAtMeFragment(MentionedPostListViewAtMeFragment mentionedPostListViewAtMeFragment);
}
