/*
 * Computes a value on the first getValue() call and caches it using double-checked locking. A
 * volatile read skips the lock once the value is set, and under the lock the field is checked
 * again, so only one caller runs the initializer. After it succeeds the initializer is dropped; if
 * it throws, the next call tries again. The lock is the given object, or this instance when lock
 * is null.
 */
package core.util;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyImpl<T> implements Lazy<T>, Serializable {
    public volatile Object _value;
    public Function0<? extends T> initializer;
    public final Object lock;

    public LazyImpl(Function0<? extends T> initializer, Object lock, int flags) {
        this.initializer = initializer;
        this._value = UninitializedValue.INSTANCE;
        this.lock = lock == null ? this : lock;
    }

    @Override
    public String toString() {
        // Does not force the value: before initialization it returns the fixed message instead of
        // running the initializer.
        return this._value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public T getValue() {
        Object value = this._value;
        if (value != UninitializedValue.INSTANCE) {
            return (T)value;
        } else {
            synchronized(this.lock){
                value = this._value;
                if (value == UninitializedValue.INSTANCE) {
                    Function0<? extends T> initializerFunction = this.initializer;
                    Intrinsics.checkNotNull(initializerFunction);
                    value = initializerFunction.invoke();
                    this._value = value;
                    this.initializer = null;
                }
            }
            return (T)value;
        }
    }
}
