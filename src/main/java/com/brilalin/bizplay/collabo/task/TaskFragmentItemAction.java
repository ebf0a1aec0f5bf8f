/*
 * Defers a task status change. It captures a fragment, a task item and a status string, and
 * invoke() later passes all three to TaskFragment.updateTaskStatus2 and returns Unit.
 */
package com.brilalin.bizplay.collabo.task;

import kotlin.Unit;

import com.brilalin.bizplay.collabo.task.adapter.AdapterItem;

import kotlin.jvm.functions.Function0;

public final class TaskFragmentItemAction implements Function0 {
   public final TaskFragment fragment;
   public final AdapterItem.Task item;
   public final String status;

   public TaskFragmentItemAction(TaskFragment fragment, AdapterItem.Task item, String status) {
      this.fragment = fragment;
      this.item = item;
      this.status = status;
   }

   @Override
   public final Object invoke() {
      // Captured values are fixed at construction, so repeated invocations repeat the same update.
      TaskFragment.updateTaskStatus2(this.fragment, this.item, this.status);
      return Unit.INSTANCE;
   }
}
