package com.brilalin.bizplay.collabo.content.template.todo.layout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that the view component uses to inject this layout's fields.
 */
@OriginatingElement(
    topLevelClass = ToDoLayout.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ToDoLayout_GeneratedInjector {
  void injectToDoLayout(ToDoLayout toDoLayout);
}
