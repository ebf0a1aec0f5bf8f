/*
 * Packages the home screen's callbacks, channels, view model and four int values into one
 * Function2 object. On each invoke it hands them to HomeScreenKt.homeScreenDelegate, together with
 * the two call arguments. All 32 fields are final and set once in the constructor, so repeated
 * invocations reuse the same captured values and only the composer and changed arguments differ
 * between calls. The constructor and invoke list the values in the same order, and that order must
 * match the delegate's parameter list.
 */
package team.flow.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function9;

import kotlinx.coroutines.channels.Channel;

public final class HomeScreenContentLambda implements Function2 {
    /**
     * Raw Channel types carry no element type, so the compiler cannot catch a channel passed in
     * the wrong slot.
     */
    public final Channel channel1;
    public final Channel channel2;
    public final Channel channel3;
    public final Channel channel4;
    public final Channel channel5;
    public final Channel channel6;
    public final Function1 handler1;
    public final Function1 handler2;
    public final Function1 handler3;
    public final Function1 handler4;
    public final Function1 handler5;
    public final Function1 handler6;
    public final Function0 action1;
    public final Function0 action2;
    public final Function9 nineArgContent;
    public final Function1 handler7;
    public final Function0 action3;
    public final Function0 action4;
    public final Function0 action5;
    public final Function0 action6;
    public final Function0 action7;
    public final Function1 handler8;
    public final Function0 action8;
    public final Function0 action9;
    public final Function5 fiveArgContent;
    public final Function3 threeArgContent;
    public final Function1 handler9;
    public final HomeViewModel viewModel;
    /**
     * These four ints are fixed at construction and forwarded verbatim, so they stay the same when
     * invoke is called again with a different changed value.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * Many parameters share a type (nine Function0, nine Function1), so swapping two arguments
     * still compiles; keep this order identical to the one invoke passes to the delegate.
     */
    public HomeScreenContentLambda(Channel channel1, Channel channel2, Channel channel3, Channel channel4,
            Channel channel5, Channel channel6, Function1 handler1, Function1 handler2, Function1 handler3,
            Function1 handler4, Function1 handler5, Function1 handler6, Function0 action1, Function0 action2,
            Function9 nineArgContent, Function1 handler7, Function0 action3, Function0 action4, Function0 action5,
            Function0 action6, Function0 action7, Function1 handler8, Function0 action8, Function0 action9,
            Function5 fiveArgContent, Function3 threeArgContent, Function1 handler9, HomeViewModel viewModel,
            int changedFlags, int changedFlags1, int changedFlags2, int defaultFlags) {
        this.channel1 = channel1;
        this.channel2 = channel2;
        this.channel3 = channel3;
        this.channel4 = channel4;
        this.channel5 = channel5;
        this.channel6 = channel6;
        this.handler1 = handler1;
        this.handler2 = handler2;
        this.handler3 = handler3;
        this.handler4 = handler4;
        this.handler5 = handler5;
        this.handler6 = handler6;
        this.action1 = action1;
        this.action2 = action2;
        this.nineArgContent = nineArgContent;
        this.handler7 = handler7;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.handler8 = handler8;
        this.action8 = action8;
        this.action9 = action9;
        this.fiveArgContent = fiveArgContent;
        this.threeArgContent = threeArgContent;
        this.handler9 = handler9;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The composer argument must be a Composer and changed an Integer, or the casts throw
        // ClassCastException before the delegate runs; whatever the delegate returns is returned
        // unchanged.
        return HomeScreenKt.homeScreenDelegate(channel1, channel2, channel3, channel4, channel5, channel6, handler1,
                handler2, handler3, handler4, handler5, handler6, action1, action2, nineArgContent, handler7, action3,
                action4, action5, action6, action7, handler8, action8, action9, fiveArgContent, threeArgContent,
                handler9, viewModel, changedFlags, changedFlags1, changedFlags2, defaultFlags, (Composer) composer,
                (Integer) changed);
    }
}
