/*
 * Hilt entry point in ActivityComponent; the activity's component implements it, and its method
 * fills CategoryListActivity's injected fields.
 */
package com.brilalin.bizplay.collabo.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategoryListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CategoryListActivity_GeneratedInjector {
  void injectCategoryListActivity(CategoryListActivity categoryListActivity);
}
