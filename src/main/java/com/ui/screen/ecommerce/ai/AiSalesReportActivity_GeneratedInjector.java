/*
 * Hilt entry point installed in the activity component; Hilt_AiSalesReportActivity casts its
 * component to this interface and calls the method below to fill the activity's injected members.
 */
package com.ui.screen.ecommerce.ai;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiSalesReportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AiSalesReportActivity_GeneratedInjector {
  void injectAiSalesReportActivity(AiSalesReportActivity aiSalesReportActivity);
}
