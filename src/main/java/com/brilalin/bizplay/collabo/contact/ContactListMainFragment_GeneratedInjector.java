/*
 * Entry point installed in the fragment component. The component implements it, so calling its
 * method fills the @Inject fields of a ContactListMainFragment.
 */
package com.brilalin.bizplay.collabo.contact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactListMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactListMainFragment_GeneratedInjector {
  void injectContactListMainFragment(ContactListMainFragment contactListMainFragment);
}
