/*
 * Hilt entry point, installed in the service component, through which generated code fills the
 * injected fields of CollaboFirebaseMessagingService, its originating class.
 */
package com.brilalin.bizplay.collabo.comm.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollaboFirebaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface CollaboFirebaseMessagingService_GeneratedInjector {
  void injectCollaboFirebaseMessagingService(CollaboFirebaseMessagingService collaboFirebaseMessagingService);
}
