/*
 * Supplies AttendeeNavigatorImpl to Dagger. The factory has no dependencies, so create hands every
 * caller one shared factory object, and each get call builds a new navigator.
 */
package com.dorroro.attendee.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttendeeNavigatorImpl_Factory implements Factory<AttendeeNavigatorImpl> {
  @Override
  public AttendeeNavigatorImpl get() {
    return newInstance();
  }

  public static AttendeeNavigatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AttendeeNavigatorImpl newInstance() {
    return new AttendeeNavigatorImpl();
  }

  /**
   * INSTANCE is built only when this holder class is first used by create, and the JVM runs that
   * initialization once.
   */
  public static final class InstanceHolder {
    public static final AttendeeNavigatorImpl_Factory INSTANCE = new AttendeeNavigatorImpl_Factory();

    public static AttendeeNavigatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
