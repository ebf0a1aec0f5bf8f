/*
 * Hilt entry point installed in FragmentComponent; Hilt calls injectModifyHistoryDetailFragment
 * with the fragment component to fill the injected members of ModifyHistoryDetailFragment.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ModifyHistoryDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ModifyHistoryDetailFragment_GeneratedInjector {
  void injectModifyHistoryDetailFragment(ModifyHistoryDetailFragment modifyHistoryDetailFragment);
}
