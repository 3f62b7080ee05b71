/*
 * Interface with no members.
 */
package app.ads;

public interface MarkerInterface {
}
