/*
 * Unbinder whose unbind call does nothing; neither constructor stores any state.
 */
package app.binding;

import butterknife.Unbinder;

public final class NoOpUnbinder implements Unbinder {
    public NoOpUnbinder() {
    }

    @Override
    public final void unbind() {
    }

    public NoOpUnbinder(int i) {
    }
}
