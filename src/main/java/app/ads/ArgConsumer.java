/*
 * Player-listener callback that holds a view holder and an int, then forwards one of two events
 * chosen by kind. Kind 0 reports the holder's playWhenReady with the value. Any other kind reports
 * its timeline with the value.
 */
package app.ads;

public final class ArgConsumer implements AdListener {
    public final ViewHolder event;
    public final int kind;
    public final int value;

    /**
     * Both switch branches store the same fields, so kind affects only accept.
     */
    public ArgConsumer(ViewHolder viewHolder, int value, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.event = viewHolder;
                this.value = value;
                break;
            default:
                this.event = viewHolder;
                this.value = value;
                break;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ViewHolder viewHolder = this.event;
                ((PlayerListener) obj).onPlayWhenReadyChanged(viewHolder.playWhenReady, this.value);
                break;
            default:
                ViewHolder viewHolder2 = this.event;
                ((PlayerListener) obj).onTimelineChanged(viewHolder2.timeline, this.value);
                break;
        }
    }
}
