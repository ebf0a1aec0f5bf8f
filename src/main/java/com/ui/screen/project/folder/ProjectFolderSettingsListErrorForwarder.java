/*
 * Casts the single argument to Throwable and returns whatever
 * ProjectFolderSettingsViewModel.handleListError returns for it; an argument of any other type
 * fails with ClassCastException before the handler is reached.
 */
package com.ui.screen.project.folder;

import kotlin.jvm.functions.Function1;

// Forwards a Throwable to the view model's error handler
public final class ProjectFolderSettingsListErrorForwarder implements Function1 {
    public ProjectFolderSettingsListErrorForwarder() {}

    @Override public final Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        return ProjectFolderSettingsViewModel.handleListError(e);
    }

    public ProjectFolderSettingsListErrorForwarder(int unused) {}
}
