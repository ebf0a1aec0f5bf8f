/*
 * Hilt entry point in the singleton component; Hilt_Collabo casts the root component to it and
 * calls injectCollabo once to fill Collabo's fields.
 */
package com.brilalin.bizplay.collabo;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Collabo.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface Collabo_GeneratedInjector {
  void injectCollabo(Collabo collabo);
}
