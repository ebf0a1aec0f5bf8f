/*
 * Kotlin one-argument function that casts its argument to Throwable and returns the result of
 * ProjectFolderSettingsViewModel.handleDeleteError; an argument of another type fails with
 * ClassCastException before the handler runs.
 */
package com.ui.screen.project.folder;

import kotlin.jvm.functions.Function1;

public final class ProjectFolderSettingsDeleteErrorForwarder implements Function1 {
    public ProjectFolderSettingsDeleteErrorForwarder() {}

    @Override public final Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        return ProjectFolderSettingsViewModel.handleDeleteError(e);
    }

    public ProjectFolderSettingsDeleteErrorForwarder(int unused) {}
}
