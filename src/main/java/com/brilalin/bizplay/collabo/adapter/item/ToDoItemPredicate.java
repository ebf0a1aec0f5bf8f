/*
 * Wraps PostViewItem.matchesToDoItem as a java.util.function.Predicate, so to-do items can be
 * filtered wherever a Predicate is accepted.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData;

import java.util.function.Predicate;

public final class ToDoItemPredicate implements Predicate<ToDoItemData> {
    public ToDoItemPredicate() {}

    @Override
    public final boolean test(ToDoItemData todo) {
        return PostViewItem.matchesToDoItem(todo);
    }

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public ToDoItemPredicate(int i) {}
}
