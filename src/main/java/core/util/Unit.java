/*
 * One shared instance standing for no value; prints as kotlin.Unit.
 */
package core.util;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    public String toString() {
        return "kotlin.Unit";
    }
}
