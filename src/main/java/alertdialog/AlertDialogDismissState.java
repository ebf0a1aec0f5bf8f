/*
 * Supplies a no-argument function whose invoke returns AlertDialogState.dismissAction() on each
 * call; it holds no state, and the int constructor ignores its argument.
 */
package alertdialog;

import kotlin.jvm.functions.Function0;

import team.flow.core.designsystem.components.dialog.model.AlertDialogState;

public final class AlertDialogDismissState implements Function0 {

    public AlertDialogDismissState() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return AlertDialogState.dismissAction();
    }

    public AlertDialogDismissState(int i) {
    }
}
