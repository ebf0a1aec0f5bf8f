/*
 * Installs AttendeeNavigatorModule in the application-wide singleton component by including it in
 * an empty module, so its bindings last as long as the app.
 */
package com.dorroro.attendee.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AttendeeNavigatorModule.class
)
@Module(
    includes = AttendeeNavigatorModule.class
)
public final class HiltWrapper_AttendeeNavigatorModule {
}
