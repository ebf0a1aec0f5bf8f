package core.datastore.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * A wrapper for making the module {@link DataStoreModule} installable with
 * {@link dagger.hilt.InstallIn}.
 */
@dagger.Module(
    includes = {
        DataStoreModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DataStoreModule.class
)
public final class HiltWrapper_DataStoreModule {
}
