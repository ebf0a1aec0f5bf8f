package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the NoteWriteActivity_GeneratedInjector entry point with ActivityComponent; the body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.ui.screen.note.NoteWriteActivity_GeneratedInjector"})
public class _com_ui_screen_note_NoteWriteActivity_GeneratedInjector {
}
