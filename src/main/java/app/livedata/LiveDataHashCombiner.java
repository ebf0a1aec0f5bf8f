/*
 * Returns (hashCode + i) * i2, so hash 10, i 3 and i2 31 give 403; overflow wraps.
 */
package app.livedata;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataHashCombiner {
    public static int combineHash(MutableLiveData mutableLiveData, int i, int i2) {
        return (mutableLiveData.hashCode() + i) * i2;
    }
}
