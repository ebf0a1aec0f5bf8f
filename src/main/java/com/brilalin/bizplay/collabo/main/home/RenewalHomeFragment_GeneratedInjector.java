/*
 * Entry point installed in the fragment component; Hilt_RenewalHomeFragment.inject casts the
 * component to this interface and calls injectRenewalHomeFragment to fill the fragment's injected
 * members.
 */
package com.brilalin.bizplay.collabo.main.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = RenewalHomeFragment.class
)
public interface RenewalHomeFragment_GeneratedInjector {
    void injectRenewalHomeFragment(RenewalHomeFragment fragment);
}
