/*
 * Entry point installed in the fragment component. Hilt_KrxVoiceRecordFragment.inject casts its
 * component to this interface and calls injectKrxVoiceRecordFragment to fill the fragment's
 * injected fields.
 */
package com.talrero.krx.voicerecord;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = KrxVoiceRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface KrxVoiceRecordFragment_GeneratedInjector {
   void injectKrxVoiceRecordFragment(KrxVoiceRecordFragment fragment);
}
