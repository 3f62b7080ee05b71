package core.util;

/** A value computed on its first getValue, then kept. */
public interface Lazy<T> {
    /**
     * Later calls give back what the first call produced.
     */
    T getValue();
}
