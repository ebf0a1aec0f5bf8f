/*
 * Comparator over InstrumentData that casts both arguments and hands the ordering to
 * CrashHandler.Companion.d; arguments of any other type throw ClassCastException.
 */
package instrument;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.Comparator;

public final class InstrumentDataComparator
  implements Comparator
{
  public InstrumentDataComparator() {}

  // The argument is ignored.
  public InstrumentDataComparator(int ignored) {}

  @Override
  public final int compare(Object first, Object second)
  {
    return CrashHandler.Companion.d((InstrumentData)first, (InstrumentData)second);
  }
}
