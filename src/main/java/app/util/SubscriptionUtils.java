/*
 * Static helpers used alongside RxJava and Kotlin code. One reports a repeated subscription of the
 * same consumer as a protocol violation through RxJava's global error handler. One wraps an array
 * in an iterator after a non-null check. One appends an element to an Appendable, using a
 * transform when one is given or a conversion chosen by the element's type otherwise.
 */
package app.util;

import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

public class SubscriptionUtils {

    public static void failOnRepeatedSubscribe(Class<?> observable) {
        // Reported through RxJava's error hook instead of thrown.
        RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + observable.getName() + " multiple times. Please create a fresh instance of " + observable.getName() + " and subscribe that to the target source instead."));
    }

    /**
     * A null array is rejected by the Kotlin parameter check before any iterator is built.
     */
    public static final <T> Iterator<T> arrayIterator(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return ArrayIteratorKt.iterator(array);
    }

    public static final <T> void appendElement(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        CharSequence charSequence;
        // The transform wins when given; otherwise a Character is appended as one char, another
        // non-CharSequence through String.valueOf (Integer 42 appends "42"), and a CharSequence or
        // null is passed as is, where null is written as "null" by the Appendable contract.
        if (transform != null) {
            charSequence = (CharSequence) transform.invoke(element);
        } else if (element != null && !(element instanceof CharSequence)) {
            if (element instanceof Character) {
                appendable.append(((Character) element).charValue());
                return;
            }
            charSequence = String.valueOf(element);
        } else {
            charSequence = (CharSequence) element;
        }
        appendable.append(charSequence);
    }

}
