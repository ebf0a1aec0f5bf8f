/*
 * One-argument function that casts its input to String, passes it to
 * FlowTextField.Search.defaultTextChanged and returns that result; non-String input throws
 * ClassCastException.
 */
package search;

import kotlin.jvm.functions.Function1;

import team.flow.core.designsystem.components.textfield.model.FlowTextField;

public final class SearchFieldChangeAction implements Function1 {

    public SearchFieldChangeAction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        return FlowTextField.Search.defaultTextChanged((String) text);
    }

    public SearchFieldChangeAction(int i) {
    }
}
