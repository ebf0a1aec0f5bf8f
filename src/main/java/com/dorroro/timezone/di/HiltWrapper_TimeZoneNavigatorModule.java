package com.dorroro.timezone.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Pulls TimeZoneNavigatorModule's bindings into the application-wide singleton component.
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TimeZoneNavigatorModule.class
)
@Module(
    includes = TimeZoneNavigatorModule.class
)
public final class HiltWrapper_TimeZoneNavigatorModule {
}
