/*
 * Includes RoomModule in a module installed in SingletonComponent, so its bindings are
 * application-wide.
 */
package core.data.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        RoomModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RoomModule.class
)
public final class HiltWrapper_RoomModule {
}
