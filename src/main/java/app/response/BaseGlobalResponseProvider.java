/*
 * Function0 that returns BaseGlobalResponseK.serializer2() whenever it is invoked and keeps no
 * copy in a field of its own.
 */
package app.response;

import core.data.model.response.BaseGlobalResponseK;

import kotlin.jvm.functions.Function0;

public final class BaseGlobalResponseProvider implements Function0 {
    public BaseGlobalResponseProvider() {
    }

    @Override
    public final Object invoke() {
        return BaseGlobalResponseK.serializer2();
    }

    public BaseGlobalResponseProvider(int i) {
    }
}
