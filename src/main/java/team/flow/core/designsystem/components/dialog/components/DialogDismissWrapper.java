/*
 * Delegates invoke to the wrapped action, ignoring its result and returning Unit.INSTANCE instead,
 * so callers always receive Unit regardless of the action.
 */
package team.flow.core.designsystem.components.dialog.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissWrapper implements Function0 {
    public final Function0 action;

    public DialogDismissWrapper(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
