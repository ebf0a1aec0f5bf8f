package com.brilalin.bizplay.collabo.content.template.todo.layout;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToDoLayout_MembersInjector implements MembersInjector<ToDoLayout> {
  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public ToDoLayout_MembersInjector(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  // Static factory that wraps the given provider in a new injector.
  public static MembersInjector<ToDoLayout> create(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new ToDoLayout_MembersInjector(getFuncDeployListUseCaseProvider);
  }

  @Override
  public void injectMembers(ToDoLayout instance) {
    // Calls the provider once per injected layout; whether instances are shared depends on how the
    // binding is scoped.
    injectGetFuncDeployListUseCase(instance, getFuncDeployListUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.content.template.todo.layout.ToDoLayout.getFuncDeployListUseCase")
  public static void injectGetFuncDeployListUseCase(ToDoLayout instance,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    // Direct assignment requires the target field to stay non-private.
    instance.getFuncDeployListUseCase = getFuncDeployListUseCase;
  }
}
