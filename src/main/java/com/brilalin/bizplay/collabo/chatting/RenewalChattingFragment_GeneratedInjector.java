/*
 * Hilt entry point installed in FragmentComponent; injectRenewalChattingFragment fills the
 * fragment's @Inject fields, such as flowMediaRecorder.
 */
package com.brilalin.bizplay.collabo.chatting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenewalChattingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RenewalChattingFragment_GeneratedInjector {
  void injectRenewalChattingFragment(RenewalChattingFragment renewalChattingFragment);
}
