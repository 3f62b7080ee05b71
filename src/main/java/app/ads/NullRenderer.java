/*
 * Adds nothing to AbstractRenderer and inherits all of its behaviour unchanged.
 */
package app.ads;

public final class NullRenderer extends AbstractRenderer {
}
