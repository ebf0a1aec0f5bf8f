/*
 * Hilt entry point installed in the fragment component. Its one method injects the fields of a
 * ContentReadListMainFragment, and OriginatingElement ties this interface to that fragment class.
 */
package com.brilalin.bizplay.collabo.content.read;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentReadListMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContentReadListMainFragment_GeneratedInjector {
  void injectContentReadListMainFragment(ContentReadListMainFragment contentReadListMainFragment);
}
