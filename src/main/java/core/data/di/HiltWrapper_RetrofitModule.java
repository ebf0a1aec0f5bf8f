/*
 * Includes RetrofitModule in a Dagger module installed in SingletonComponent, making its bindings
 * available application-wide.
 */
package core.data.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        RetrofitModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RetrofitModule.class
)
public final class HiltWrapper_RetrofitModule {
}
