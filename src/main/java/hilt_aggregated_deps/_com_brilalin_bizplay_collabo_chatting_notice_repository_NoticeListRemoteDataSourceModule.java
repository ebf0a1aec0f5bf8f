package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install NoticeListRemoteDataSourceModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.chatting.notice.repository.NoticeListRemoteDataSourceModule"})
public class _com_brilalin_bizplay_collabo_chatting_notice_repository_NoticeListRemoteDataSourceModule {
}
