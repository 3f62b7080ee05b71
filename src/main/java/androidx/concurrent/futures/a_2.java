package androidx.concurrent.futures;

/** Joins three strings, as the compiler's string concatenation does. */
public final class a_2 {
    private a_2() {
    }

    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
