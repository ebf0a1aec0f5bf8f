package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs NoteListSearchViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.ui.screen.note.NoteListSearchViewModel_HiltModules.KeyModule"})
public class _com_ui_screen_note_NoteListSearchViewModel_HiltModules_KeyModule {
}
