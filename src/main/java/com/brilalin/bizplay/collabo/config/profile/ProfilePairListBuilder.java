/*
 * Builds an unmodifiable two-element list; a null argument throws NullPointerException.
 */
package com.brilalin.bizplay.collabo.config.profile;

import java.util.List;

public final class ProfilePairListBuilder {
  public static List pairAsList(Object element1, Object element2) {
    return NonNullListCopier.copyToUnmodifiableList(
        element1,
        element2);
  }
}
