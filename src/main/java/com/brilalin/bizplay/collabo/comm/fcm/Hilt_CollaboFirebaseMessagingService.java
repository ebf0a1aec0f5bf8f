package com.brilalin.bizplay.collabo.comm.fcm;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_CollaboFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager serviceComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_CollaboFirebaseMessagingService() {
  }

  /**
   * Creates a new component manager component. This method can be overridden by a base class.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile read lets later calls skip the lock, and the second
    // null check inside the lock stops two threads from each creating a manager.
    if (serviceComponentManager == null) {
      synchronized (lock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = createComponentManager();
        }
      }
    }
    return serviceComponentManager;
  }

  public void inject() {
    // The flag is set before injecting, so repeated calls inject only once.
    if (!injected) {
      injected = true;
      // This class is hilt preprocessed, so we can skip the instanceof check and trust that the
      // generated interface was implemented.
      ((CollaboFirebaseMessagingService_GeneratedInjector) this.generatedComponent())
          .injectCollaboFirebaseMessagingService(UnsafeCasts.<CollaboFirebaseMessagingService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so the fields are set before any code reached from
    // the base onCreate.
    inject();
    super.onCreate();
  }
}
