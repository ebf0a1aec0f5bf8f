/*
 * Hilt entry point installed in ActivityComponent; Hilt calls injectWhatTimeActivity with the
 * activity component to fill the injected members of WhatTimeActivity.
 */
package com.brilalin.bizplay.collabo.content.input;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhatTimeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WhatTimeActivity_GeneratedInjector {
  void injectWhatTimeActivity(WhatTimeActivity whatTimeActivity);
}
