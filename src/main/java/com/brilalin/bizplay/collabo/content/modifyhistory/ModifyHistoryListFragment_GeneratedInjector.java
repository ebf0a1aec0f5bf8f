/*
 * Hilt entry point installed in FragmentComponent; Hilt calls injectModifyHistoryListFragment with
 * the fragment component to fill the injected members of ModifyHistoryListFragment.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ModifyHistoryListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ModifyHistoryListFragment_GeneratedInjector {
  void injectModifyHistoryListFragment(ModifyHistoryListFragment modifyHistoryListFragment);
}
