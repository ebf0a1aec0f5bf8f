/*
 * Maps a HomeProject to the result of projectContentType; the argument is cast first, so a
 * non-HomeProject throws ClassCastException before the call is made.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function1;

import team.flow.home.model.HomeProject;

public final class ProjectStatusMapper implements Function1 {
    public ProjectStatusMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        return MyProjectStatusViewKt.projectContentType((HomeProject) item);
    }

    // The argument is ignored.
    public ProjectStatusMapper(int i) {
    }
}
