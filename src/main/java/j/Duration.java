/*
 * Immutable time span held as whole seconds plus a nanosecond part that the factories keep within
 * 0..999,999,999, so a negative span has negative seconds and a positive fraction. Every factory
 * funnels through y, which returns the shared ZERO for a zero span. Serialization goes through a
 * Ser proxy that writes the fields with K. Millisecond conversion, toString and compareTo all
 * depend on that sign convention for the fraction.
 */
package j$.time;

import java.io.DataOutput;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.math.BigInteger;

public final class Duration implements Comparable<Duration>, Serializable {
    /**
     * Zero spans made by the factories are this one instance, which toString checks by identity.
     */
    public static final Duration ZERO = new Duration(0, 0);

    static {
        BigInteger.valueOf(1000000000);
    }

    private static final long serialVersionUID = 3078945930695997490L;
    /**
     * Nanoseconds within the second, 0..999,999,999.
     */
    private final int b;
    /**
     * Whole seconds, negative for negative spans.
     */
    private final long a;

    public static Duration I(long seconds) {
        return y(seconds, 0);
    }

    /**
     * Borrows one second when the remainder is negative: -1 ns gives secs 0, nos -1, corrected to
     * -1 s plus 999,999,999 ns.
     */
    public static Duration G(long nanoseconds) {
        long secs = nanoseconds / 1000000000;
        int nos = (int) (nanoseconds % 1000000000);
        if (nos < 0) {
            nos = (int) (((long) nos) + 1000000000);
            secs--;
        }
        return y(secs, nos);
    }

    /**
     * Same borrowing for milliseconds: -1500 ms gives secs -1 and mos -500, corrected to -2 s plus
     * 500 ms, stored as 500,000,000 ns.
     */
    public static Duration ofMillis(long millis) {
        long secs = millis / 1000;
        int mos = (int) (millis % 1000);
        if (mos < 0) {
            mos += 1000;
            secs--;
        }
        return y(secs, mos * 1000000);
    }

    /**
     * Floor division moves whole seconds out of the adjustment, so (3, -1) becomes 2 s plus
     * 999,999,999 ns; addExact throws ArithmeticException if the seconds overflow.
     */
    public static Duration ofSeconds(long seconds, long nanoAdjustment) {
        return y(Math.addExact(seconds, Math.floorDiv(nanoAdjustment, 1000000000)), (int) Math.floorMod(nanoAdjustment, 1000000000));
    }

    /**
     * The OR is zero only when both parts are zero.
     */
    private static Duration y(long seconds, int nanoAdjustment) {
        if ((seconds | ((long) nanoAdjustment)) == 0) {
            return ZERO;
        }
        return new Duration(seconds, nanoAdjustment);
    }

    private Duration(long seconds, int nanos) {
        this.a = seconds;
        this.b = nanos;
    }

    /**
     * Direct deserialization is rejected; instances arrive only through the Ser proxy that
     * writeReplace supplies.
     */
    private void readObject(ObjectInputStream s) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    private Object writeReplace() {
        return new Ser((byte) 1, this);
    }

    /**
     * Writes seconds and then nanos; reading must use the same order.
     */
    final void K(DataOutput out) throws IOException {
        out.writeLong(this.a);
        out.writeInt(this.b);
    }

    public final long getSeconds() {
        return this.a;
    }

    public final int getNano() {
        return this.b;
    }

    /**
     * For negative spans, one second is moved into a negative fraction so the division truncates
     * toward zero: -1 ns becomes 0 s and -1 ns, which gives 0 ms rather than -1000 + 999 = -1 ms.
     * Overflow throws ArithmeticException.
     */
    public final long toMillis() {
        long secs = this.a;
        int nos = this.b;
        if (secs < 0) {
            secs++;
            nos = (int) (((long) nos) - 1000000000);
        }
        return Math.addExact(Math.multiplyExact(secs, 1000), (long) (nos / 1000000));
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Duration)) {
            return false;
        }
        Duration otherDuration = (Duration) other;
        if (this.a == otherDuration.a && this.b == otherDuration.b) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long secs = this.a;
        return (this.b * 51) + ((int) (secs ^ (secs >>> 32)));
    }

    /**
     * Builds an ISO-8601 string such as PT1H for 3600 s or PT1.25S for 1 s plus 250,000,000 ns.
     * Each unit carries its own sign, so -3661 s gives PT-1H-1M-1S.
     */
    @Override // java.lang.Object
    public final String toString() {
        if (this == ZERO) {
            return "PT0S";
        }
        long secs = this.a;
        int nanosOfSecond = this.b;
        // A positive fraction on negative seconds means the span is one second closer to zero than
        // a shows, so -1 s plus 500,000,000 ns is treated as 0 whole seconds.
        if (secs < 0 && nanosOfSecond > 0) {
            secs++;
        }
        long hours = secs / 3600;
        int minutesOfHour = (int) ((secs % 3600) / 60);
        int secsOfMinute = (int) (secs % 60);
        StringBuilder buf = new StringBuilder(24);
        buf.append("PT");
        if (hours != 0) {
            buf.append(hours);
            buf.append('H');
        }
        if (minutesOfHour != 0) {
            buf.append(minutesOfHour);
            buf.append('M');
        }
        if (secsOfMinute == 0 && nanosOfSecond == 0 && buf.length() > 2) {
            return buf.toString();
        }
        // A span between -1 and 0 seconds has no whole second left to carry the sign, so -0 is
        // written: -0.5 s yields PT-0.5S.
        if (this.a < 0 && nanosOfSecond > 0 && secsOfMinute == 0) {
            buf.append("-0");
        } else {
            buf.append(secsOfMinute);
        }
        if (nanosOfSecond > 0) {
            int pos = buf.length();
            // Offset keeps the leading zeros of the fraction; its first digit is replaced by '.'
            buf.append(this.a < 0 ? ((long) 2000000000) - ((long) nanosOfSecond) : ((long) nanosOfSecond) + 1000000000);
            while (buf.charAt(buf.length() - 1) == '0') {
                buf.setLength(buf.length() - 1);
            }
            buf.setCharAt(pos, '.');
        }
        buf.append('S');
        return buf.toString();
    }

    /**
     * The nano parts both lie in 0..999,999,999, so their difference cannot overflow an int.
     */
    @Override
    public int compareTo(Duration otherDuration) {
        int cmp = Long.compare(this.a, otherDuration.a);
        if (cmp != 0) {
            return cmp;
        }
        return this.b - otherDuration.b;
    }
}
