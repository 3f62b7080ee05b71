/*
 * Base for a multimap keeping each key's values as a collection in a backing map, with totalSize
 * held separately as the count across all keys; zzg reports it, and zzi empties every collection,
 * then the map, then resets the count to 0.
 */
package app.ads;

import com.google.android.gms.internal.ads.u5;
import com.google.android.gms.internal.ads.v5;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class CollectionMultimap<K, V> extends v5<K, V> implements Serializable{

	public transient int totalSize;
	public transient Map<K, Collection<V>> map;

	public CollectionMultimap(Map<K, Collection<V>> map) {
	    // Requiring an empty map keeps totalSize, which starts at 0, in step with the values
	    // actually held.
	    if (!map.isEmpty()) {
	      throw new IllegalArgumentException();
	    }
	    this.map = map;
	}

	public abstract Collection<V> createCollection();

	@Override
	public final Iterator<V> b(){
		return new MultimapValueIterator(this);
	}

	public final Collection<V> createValuesView(){
		return new u5(this);
	}
	
	@Override
	public final int zzg(){
		return totalSize;
	}

	@Override
	public final void zzi(){
		for (Collection<V> collection : map.values()) {
	      collection.clear();
	    }
	    map.clear();
	    totalSize = 0;
	}

}
