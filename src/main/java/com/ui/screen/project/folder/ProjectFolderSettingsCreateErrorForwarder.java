/*
 * Kotlin one-argument function that casts its argument to Throwable and returns the result of
 * ProjectFolderSettingsViewModel.handleCreateError; an argument of another type fails with
 * ClassCastException before the handler runs.
 */
package com.ui.screen.project.folder;

import kotlin.jvm.functions.Function1;

public final class ProjectFolderSettingsCreateErrorForwarder implements Function1 {
    public ProjectFolderSettingsCreateErrorForwarder() {}

    @Override public final Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        return ProjectFolderSettingsViewModel.handleCreateError(e);
    }

    public ProjectFolderSettingsCreateErrorForwarder(int unused) {}
}
