package functions;

/** Stand-in for a library's function type of no parameters: returns a value. */
public interface Producer<R> {
    R invoke();
}
