package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs NoteDetailViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.ui.screen.note.NoteDetailViewModel_HiltModules.BindsModule"})
public class _com_ui_screen_note_NoteDetailViewModel_HiltModules_BindsModule {
}
