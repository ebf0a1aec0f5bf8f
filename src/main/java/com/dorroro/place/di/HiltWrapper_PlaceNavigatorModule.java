package com.dorroro.place.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Pulls PlaceNavigatorModule's bindings into the application-wide singleton component.
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PlaceNavigatorModule.class
)
@Module(
    includes = PlaceNavigatorModule.class
)
public final class HiltWrapper_PlaceNavigatorModule {
}
