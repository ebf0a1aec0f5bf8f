/*
 * Kotlin one-argument function that casts its argument to Throwable and returns the result of
 * ProjectFolderSettingsViewModel.handleModifyError; an argument of another type fails with
 * ClassCastException before the handler runs.
 */
package com.ui.screen.project.folder;

import kotlin.jvm.functions.Function1;

public final class ProjectFolderSettingsModifyErrorForwarder implements Function1 {
    public ProjectFolderSettingsModifyErrorForwarder() {}

    @Override public final Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        return ProjectFolderSettingsViewModel.handleModifyError(e);
    }

    public ProjectFolderSettingsModifyErrorForwarder(int unused) {}
}
