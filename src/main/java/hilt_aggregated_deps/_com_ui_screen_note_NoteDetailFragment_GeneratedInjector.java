package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the NoteDetailFragment_GeneratedInjector entry point with FragmentComponent; the body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.ui.screen.note.NoteDetailFragment_GeneratedInjector"})
public class _com_ui_screen_note_NoteDetailFragment_GeneratedInjector {
}
