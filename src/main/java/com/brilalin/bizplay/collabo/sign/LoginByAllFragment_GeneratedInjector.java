package com.brilalin.bizplay.collabo.sign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginByAllFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginByAllFragment_GeneratedInjector {
  void injectLoginByAllFragment(LoginByAllFragment loginByAllFragment);
}
