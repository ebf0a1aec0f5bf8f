package core.datastore.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * A wrapper for making the module {@link DataSourceModule} installable with
 * {@link dagger.hilt.InstallIn}.
 */
@dagger.Module(
    includes = {
        DataSourceModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DataSourceModule.class
)
public final class HiltWrapper_DataSourceModule {
}
