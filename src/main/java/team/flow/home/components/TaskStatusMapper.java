/*
 * Casts each item to HomeTask and returns the result of taskContentType for it; an item of any
 * other type throws ClassCastException.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function1;

import team.flow.home.model.HomeTask;

public final class TaskStatusMapper implements Function1 {
    public TaskStatusMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        return TaskStatusViewKt.taskContentType((HomeTask) item);
    }

    // The argument is ignored.
    public TaskStatusMapper(int i) {
    }
}
