package androidx.appcompat.view;

/** Joins two strings, as the compiler's string concatenation does. */
public final class a_2 {
    private a_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
