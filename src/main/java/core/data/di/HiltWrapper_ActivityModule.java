/*
 * Includes ActivityModule in a Dagger module installed in ActivityRetainedComponent, so its
 * bindings share that component's lifetime.
 */
package core.data.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = {
        ActivityModule.class
    }
)
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = ActivityModule.class
)
public final class HiltWrapper_ActivityModule {
}
