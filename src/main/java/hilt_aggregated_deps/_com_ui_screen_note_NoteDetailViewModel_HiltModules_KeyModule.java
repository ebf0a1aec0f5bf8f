package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs NoteDetailViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.ui.screen.note.NoteDetailViewModel_HiltModules.KeyModule"})
public class _com_ui_screen_note_NoteDetailViewModel_HiltModules_KeyModule {
}
