/*
 * Exposes MaterialSlideMenuActivity.ignoreListUnitAlt as a Kotlin Function1 by casting the
 * argument to a raw java.util.List, so element types are not checked here.
 */
package com.brilalin.bizplay.collabo.main;

import java.util.List;

import kotlin.jvm.functions.Function1;

// lambda classes
public final class MaterialSlideMenuActivityIgnoreListUnitAltAdapter implements Function1 {
  public MaterialSlideMenuActivityIgnoreListUnitAltAdapter() {}

  @Override
  public final Object invoke(Object list) {
    return MaterialSlideMenuActivity.ignoreListUnitAlt((List) list);
  }

  public MaterialSlideMenuActivityIgnoreListUnitAltAdapter(int i) {}
}
