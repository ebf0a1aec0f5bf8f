package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ReminderViewModel_HiltModules.BindsModule into ViewModelComponent; the class body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.ui.screen.reminder.ReminderViewModel_HiltModules.BindsModule"})
public class _com_ui_screen_reminder_ReminderViewModel_HiltModules_BindsModule {
}
