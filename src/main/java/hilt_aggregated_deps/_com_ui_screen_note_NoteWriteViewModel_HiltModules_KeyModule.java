package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs NoteWriteViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.ui.screen.note.NoteWriteViewModel_HiltModules.KeyModule"})
public class _com_ui_screen_note_NoteWriteViewModel_HiltModules_KeyModule {
}
