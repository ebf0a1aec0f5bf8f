package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install NoteSocketModule into SingletonComponent; the annotation carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.ui.screen.note.socket.NoteSocketModule"})
public class _com_ui_screen_note_socket_NoteSocketModule {
}
