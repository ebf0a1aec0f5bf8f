package com.brilalin.bizplay.collabo.comm.ui;

import com.brilalin.bizplay.collabo.adapter.item.TaskItem;
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskDetailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The layout, binding and task item fixed at construction go to PostViewLayout.onTaskDetailChanged
 * on every invoke, and Unit is returned.
 */
public final class PostViewLayoutTaskChangedInvoker implements Function0 {
    public final PostViewLayout layout;
    public final CommPostViewLayoutTaskDetailBinding binding;
    public final TaskItem taskItem;

    public PostViewLayoutTaskChangedInvoker(PostViewLayout layout, CommPostViewLayoutTaskDetailBinding binding, TaskItem taskItem) {
        this.layout = layout;
        this.binding = binding;
        this.taskItem = taskItem;
    }

    @Override
    public final Object invoke() {
        PostViewLayout.onTaskDetailChanged(layout, binding, taskItem);
        return Unit.INSTANCE;
    }
}
