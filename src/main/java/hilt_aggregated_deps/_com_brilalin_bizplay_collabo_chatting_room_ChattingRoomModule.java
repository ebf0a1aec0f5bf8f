package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install ChattingRoomModule into SingletonComponent; the annotation carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.chatting.room.ChattingRoomModule"})
public class _com_brilalin_bizplay_collabo_chatting_room_ChattingRoomModule {
}
