/*
 * Supplies the zzh string from the graph's info object, which is cast to zzcbj. Fails with a
 * NullPointerException carrying the non-null contract message when that string is absent.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzcbj;

import java.util.Objects;

public final class StringProvider implements SourceFactory {
    public final ComponentGraph graph;

    public StringProvider(ComponentGraph graph) {
        this.graph = graph;
    }

    @Override
    public final Object provide() {
        String value = ((zzcbj)graph.info).zzh;
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
