/*
 * Groups static helpers. getSystemLong reads a property through getSystemProperty, parses it as a
 * signed decimal and range-checks it; its $default forms fill in missing bounds. The rest wrap
 * lazy creation, uninterruptible Future reads and API-gated tracing, where begin and end calls
 * pair up on one thread. They also decode UTF-8 sequences of two to four bytes into UTF-16 chars.
 */
package app.ads2;

import android.os.Trace;

import androidx.multidex.AppendHelper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.ads.CaptionTrack;
import app.ads.DataReader;
import app.ads.DeviceInfo;
import app.ads.InvalidBufferException;
import core.util.Lazy;
import core.util.LazyImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import props.SystemProps;

/**
 * Static helpers for system properties, lazy values, futures, tracing and UTF-8 decoding.
 */
public class CoreUtils {
    /**
     * Returns the system property [name] parsed as a long, or [defaultValue] if it is not set.
     * Throws if the value is not a number or lies outside [minValue]..[maxValue].
     */
    public static final long getSystemLong(String name, long defaultValue, long minValue, long maxValue) {
        // A null value, whether unset or hidden by a SecurityException, yields defaultValue
        // without any range check.
        String value = getSystemProperty(name);
        if (value == null) return defaultValue;
        String propertyValue = value;
        Long result;
        Intrinsics.checkNotNullParameter(propertyValue, "<this>");
        CharsKt.checkRadix(10);
        int length = propertyValue.length();
        outer:
        {
            inner:
            {
                if (length != 0) {
                    int from;
                    int radix;
                    long multmin;
                    long multmax;
                    char firstChar = propertyValue.charAt(0);
                    int firstChar2 = Intrinsics.compare(firstChar, 48);
                    boolean negative = false;
                    // Both '+' and '-' sort below '0', so only a first char below '0' can be a
                    // sign; a lone sign, or any other such char, is rejected.
                    if (firstChar2 < 0) {
                        if (length == 1) {
                            break inner;
                        }
                        from = 1;
                        // Negative values may reach Long.MIN_VALUE but positive ones only
                        // -Long.MAX_VALUE before negation, so the lower limit multmax depends on
                        // the sign.
                        if (firstChar == '-') {
                            negative = true;
                            multmax = Long.MIN_VALUE;
                        } else if (firstChar != '+') {
                            break inner;
                        } else {
                            multmax = -9223372036854775807L;
                        }
                        radix = 10;
                        multmin = -256204778801521550L;
                    } else {
                        from = 0;
                        multmin =  -256204778801521550L;
                        multmax =  -9223372036854775807L;
                        radix = 10;
                    }
                    // The value is accumulated as a negative number so that Long.MIN_VALUE fits.
                    long result2 = 0;
                    if (from < length) {
                        do {
                            int i2 = from;
                            from++;
                            int digit = Character.digit((int) propertyValue.charAt(i2), radix);
                            if (digit < 0) {
                                break inner;
                            }
                            // Once the accumulator is below multmin, multiplying by ten could
                            // overflow, so the limit is recomputed once as multmax / radix and the
                            // value is rejected if it is still below.
                            if (result2 < multmin) {
                                if (multmin !=  -256204778801521550L) {
                                    break inner;
                                }
                                multmin = multmax / radix;
                                if (result2 < multmin) {
                                    break inner;
                                }
                            }
                            long multmax2 = result2 * radix;
                            // Rejects the step when subtracting digit would go below multmax,
                            // which is how values past the long range are caught.
                            if (multmax2 < multmax + digit) {
                                break inner;
                            }
                            // Example "-12": from starts at 1, then 0 * 10 - 1 = -1 and -1 * 10 -
                            // 2 = -12, which is kept as negative; "12" also gives -12 and is
                            // negated to 12.
                            result2 = multmax2 - digit;
                        } while (from < length);
                    }
                    if (negative) {
                        result = result2;
                        break outer;
                    } else {
                        result = -result2;
                        break outer;
                    }
                }
            }
            result = null;
        }
        // A parsed value outside minValue..maxValue, inclusive at both ends, is an error rather
        // than a fallback to the default.
        if (result != null) {
            long propertyValue2 = result.longValue();
            if (minValue <= propertyValue2 && propertyValue2 <= maxValue) {
                return propertyValue2;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("System property '");
            builder.append(name);
            builder.append("' should be in range ");
            builder.append(minValue);
            AppendHelper.append(builder, "..", maxValue, ", but is '");
            String message = builder.append(propertyValue2).append('\'').toString();
            throw new IllegalStateException(message);
        }
        String message = "System property '" + name + "' has unrecognized value '" + propertyValue + "'";
        throw new IllegalStateException(message);
    }

    /**
     * Returns the system property [name], or null if it is not set or cannot be read
     * because of limited permissions.
     */
    public static final String getSystemProperty(String str) {
        int initMarker = SystemProps.initMarker;
        try {
            return System.getProperty(str);
        } catch (SecurityException th) {
            return null;
        }
    }

    /**
     * Default-argument form of [getSystemLong] for ints: mask bit 4 defaults the minimum to 1,
     * mask bit 8 defaults the maximum to Integer.MAX_VALUE.
     */
    public static int getSystemInt$default(String str, int i, int i2, int i3, int i4, Object obj) {
        // Bits 1 and 2 of the mask are not consulted, so name and default always come from the
        // arguments, and obj is ignored.
        if ((i4 & 4) != 0) {
            i2 = 1;
        }
        if ((i4 & 8) != 0) {
            i3 = Integer.MAX_VALUE;
        }
        // The narrowing cast keeps the value intact, since the range check bounds it by the int
        // limits passed in.
        return (int) getSystemLong(str, i, i2, i3);
    }

    /**
     * Default-argument form of [getSystemLong]: mask bit 4 defaults the minimum to 1,
     * mask bit 8 defaults the maximum to Long.MAX_VALUE.
     */
    public static long getSystemLong$default(String str, long j, long j2, long j3, int i, Object obj) {
        if ((i & 4) != 0) {
            j2 = 1;
        }
        if ((i & 8) != 0) {
            j3 = Long.MAX_VALUE;
        }
        return getSystemLong(str, j, j2, j3);
    }

    public static final <T> Lazy<T> lazyValue(Function0<? extends T> valueInitializer) {
        // Fails at once on a null initializer, naming the parameter "initializer", instead of when
        // the value is first requested.
        Intrinsics.checkNotNullParameter(valueInitializer, "initializer");
        return new LazyImpl<>(valueInitializer, null, 2);
    }

    public static int writeSampleData(CaptionTrack captionTrack, DataReader dataReader, int i, boolean z) {
        return captionTrack.sampleData(dataReader, i, z, 0);
    }

    /**
     * Utility method to read uninterruptibly from a {@link Future}.
     */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean toThrow = false;
        try {
            // Retries get after each interruption, so the call ends only with a value or a thrown
            // exception such as ExecutionException.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    toThrow = true;
                }
            }
        } finally {
            // Restores the interrupt status that the InterruptedException cleared, on every exit
            // path including a thrown ExecutionException, so callers still see it.
            if (toThrow) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void beginTraceSection(String sectionName) {
        // android.os.Trace exists from API level 18, so tracing is skipped on older devices.
        if (DeviceInfo.SDK_INT >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    /**
     * Returns whether the next byte is an ASCII byte, i.e. less than than {@code (byte) 0x80}.
     */
    public static boolean isOneByte(byte b) {
        return b >= 0;
    }

    public static void endTraceSection() {
        if (DeviceInfo.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    public static void decodeTwoBytes(byte b, byte b2, char[] cArr, int i) throws InvalidBufferException {
        // -62 is 0xC2 as a signed byte; lower lead bytes would encode overlong ASCII. Example: C3
        // A9 gives 0x29 | (3 << 6) = 0xE9, 'é'.
        if (b < -62 || isNotTrailingByte(b2)) {
            throw InvalidBufferException.invalidUtf8();
        }
        cArr[i] = (char) ((b2 & 63) | ((b & 0x1f) << 6));
    }

    /**
     * Returns whether the byte is not a valid continuation of the form '10XXXXXX'
     */
    public static boolean isNotTrailingByte(byte b) {
        // Continuation bytes 0x80..0xBF are -128..-65 as signed bytes, so anything above -65 is
        // not one.
        return b > -65;
    }

    public static void decodeThreeBytes(byte b, byte b2, byte b3, char[] cArr, int i) throws InvalidBufferException {
        // After lead 0xE0 (-32) the second byte must be at least 0xA0 (-96) to exclude overlong
        // forms. After 0xED (-19) it must be below 0xA0 to exclude surrogate code points.
        if (isNotTrailingByte(b2) || (b == -32 && b2 < -96)
            || ((b == -19 && b2 >= -96) || isNotTrailingByte(b3))) {
            throw InvalidBufferException.invalidUtf8();
        }
        // Example: E2 82 AC gives 0x2C | (0x02 << 6) | (0x2 << 12) = 0x20AC, '€'.
        cArr[i] = (char) (b3 & 63 | ((b2 & 63) << 6) | ((b & 0xf) << 12));
    }

    /**
     * Decodes a four-byte sequence into a surrogate pair at cArr[i] and cArr[i + 1].
     */
    public static void decodeFourBytes(byte b, byte b2, byte b3, byte b4, char[] cArr, int i) throws InvalidBufferException {
        // The shifted sum is zero only for lead 0xF0 with second byte from 0x90, up to lead 0xF4
        // with second byte below 0x90, keeping the code point in 0x10000..0x10FFFF.
        if (isNotTrailingByte(b2) || (((b2 + 112) + (b << 28)) >> 30) != 0
            || isNotTrailingByte(b3) || isNotTrailingByte(b4)) {
            throw InvalidBufferException.invalidUtf8();
        }
        int codePoint = (b4 & 63) | ((b2 & 63) << 12) | ((b & 7) << 18) | ((b3  & 63) << 6);
        // 55232 is 0xD800 minus (0x10000 >> 10) and 56320 is 0xDC00, so no separate subtraction of
        // 0x10000 is needed; F0 9F 98 80 gives 0x1F600, then D83D and DE00.
        cArr[i] = (char) ((codePoint >>> 10) + 55232);
        cArr[i+1] = (char) ((codePoint & 0x3ff) + 56320);
    }
}
