/*
 * Copies varargs into a read-only list, in argument order.
 */
package com.brilalin.bizplay.collabo.config.profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class NonNullListCopier {
  public static List copyToUnmodifiableList(Object... elements) {
    ArrayList list = new ArrayList(elements.length);
    for (Object element : elements) {
      // A null element throws NullPointerException, so no partial list is ever returned.
      Objects.requireNonNull(element);
      list.add(element);
    }
    return Collections.unmodifiableList(list);
  }
}
