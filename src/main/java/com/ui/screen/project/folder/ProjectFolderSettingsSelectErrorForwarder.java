/*
 * Kotlin one-argument function that casts its argument to Throwable and returns the result of
 * ProjectFolderSettingsViewModel.handleSelectError; an argument of another type fails with
 * ClassCastException before the handler runs.
 */
package com.ui.screen.project.folder;

import kotlin.jvm.functions.Function1;

public final class ProjectFolderSettingsSelectErrorForwarder implements Function1 {
    public ProjectFolderSettingsSelectErrorForwarder() {}

    @Override public final Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        return ProjectFolderSettingsViewModel.handleSelectError(e);
    }

    public ProjectFolderSettingsSelectErrorForwarder(int unused) {}
}
