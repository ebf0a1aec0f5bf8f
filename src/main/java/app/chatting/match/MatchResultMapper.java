/*
 * One-argument Kotlin function that casts its argument to a regex MatchResult and returns the Int
 * from matchValueToInt, boxed as an Object.
 */
package app.chatting.match;

import com.brilalin.bizplay.collabo.chatting.data.DataExtensionKt;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MatchResultMapper implements Function1 {
    public MatchResultMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return DataExtensionKt.matchValueToInt((MatchResult) obj);
    }

    public MatchResultMapper(int i) {
    }
}
