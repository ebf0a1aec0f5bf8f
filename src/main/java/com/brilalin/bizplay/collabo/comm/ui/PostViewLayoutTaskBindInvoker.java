/*
 * Function0 that captures a PostViewLayout, its task detail binding and a TaskItem at
 * construction, then passes all three to PostViewLayout.bindTaskDetail on each invoke and returns
 * Unit.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import com.brilalin.bizplay.collabo.adapter.item.TaskItem;
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskDetailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostViewLayoutTaskBindInvoker implements Function0 {
    public final PostViewLayout layout;
    public final CommPostViewLayoutTaskDetailBinding binding;
    public final TaskItem taskItem;

    public PostViewLayoutTaskBindInvoker(PostViewLayout layout, CommPostViewLayoutTaskDetailBinding binding, TaskItem taskItem) {
        this.layout = layout;
        this.binding = binding;
        this.taskItem = taskItem;
    }

    @Override
    public final Object invoke() {
        // The layout is passed explicitly to a static method, and each invoke uses the references
        // fixed at construction, not ones looked up at call time.
        PostViewLayout.bindTaskDetail(layout, binding, taskItem);
        return Unit.INSTANCE;
    }
}
