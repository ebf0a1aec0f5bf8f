/*
 * Captures every argument of a home setting screen call so the screen can be run again later as a
 * two-argument function taking a Composer and an int. The constructor stores the nine callbacks,
 * the enabled flag, the view model and three changed ints. invoke passes all of them back
 * unchanged to HomeSettingScreenKt.recomposeHomeSettingScreen, together with the Composer and int
 * it receives.
 */
package team.flow.home.setting;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeSettingScreenInvoker implements Function2 {
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final Function0 onReset;
    public final Function2 content;
    public final Function1 onSelect;
    public final Function0 onAdd;
    public final Function0 onRefresh;
    public final Function1 onChange;
    public final Function1 onToggle;
    public final boolean enabled;
    public final HomeSettingViewModel viewModel;
    /**
     * The three changed ints are only stored and forwarded as captured; this class never reads
     * them, and their meaning lies with recomposeHomeSettingScreen.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;

    public HomeSettingScreenInvoker(Function0 onBack, Function0 onConfirm, Function0 onReset, Function2 content, Function1 onSelect, Function0 onAdd, Function0 onRefresh, Function1 onChange, Function1 onToggle, boolean enabled, HomeSettingViewModel viewModel, int changed, int changed2, int changed3) {
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onReset = onReset;
        this.content = content;
        this.onSelect = onSelect;
        this.onAdd = onAdd;
        this.onRefresh = onRefresh;
        this.onChange = onChange;
        this.onToggle = onToggle;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; a wrong type throws ClassCastException, and
        // unboxing a null obj2 throws NullPointerException.
        return HomeSettingScreenKt.recomposeHomeSettingScreen(this.onBack, this.onConfirm, this.onReset, this.content, this.onSelect, this.onAdd, this.onRefresh, this.onChange, this.onToggle, this.enabled, this.viewModel, this.changed, this.changed2, this.changed3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
