package core.data.datasource;

import core.data.model.BaseResponseK;
import core.data.utils.NetworkExtensionKt;

import kotlin.collections.CollectionsKt;

/**
 * Checks the response for an error and returns the first element of its respData.
 */
public final class ResponseUnwrapper {
    public static Object firstRespData(BaseResponseK response) {
        // CollectionsKt.first throws NoSuchElementException when respData is empty, rather than
        // returning null.
        return CollectionsKt.first(NetworkExtensionKt.isResponseError(response).getRespData());
    }

    /**
     * The same check, typed: the first element of respData.
     */
    public static <T> T unwrap(BaseResponseK<T> response) {
        return CollectionsKt.first(NetworkExtensionKt.isResponseError(response).getRespData());
    }
}
