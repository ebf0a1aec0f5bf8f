/*
 * Hilt entry point in the view component. Hilt_PostViewLayout casts its generated component to
 * this type to inject a PostViewLayout.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostViewLayout.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PostViewLayout_GeneratedInjector {
  void injectPostViewLayout(PostViewLayout postViewLayout);
}
