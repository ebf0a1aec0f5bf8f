package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ReminderViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.ui.screen.reminder.ReminderViewModel_HiltModules.KeyModule"})
public class _com_ui_screen_reminder_ReminderViewModel_HiltModules_KeyModule {
}
