/*
 * Appends the list's string form and then the suffix to the builder, returning the builder's
 * entire contents.
 */
package text;

import java.util.List;

public final class CollectionStringAppender
{
  public static String format(StringBuilder builder, List list, String suffix)
  {
    builder.append(list);
    builder.append(suffix);
    return builder.toString();
  }
}
