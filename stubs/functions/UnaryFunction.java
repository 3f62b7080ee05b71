package functions;

/** Stand-in for a library's function type of one parameter: maps p to a value. */
public interface UnaryFunction<P, R> {
    R invoke(P p);
}
