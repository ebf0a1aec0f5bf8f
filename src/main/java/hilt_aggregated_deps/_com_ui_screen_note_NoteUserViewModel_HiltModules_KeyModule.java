package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs NoteUserViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.ui.screen.note.NoteUserViewModel_HiltModules.KeyModule"})
public class _com_ui_screen_note_NoteUserViewModel_HiltModules_KeyModule {
}
