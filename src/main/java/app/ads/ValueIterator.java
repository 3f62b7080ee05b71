/*
 * Adapts an iterator over Map.Entry objects so that each step yields the entry's value instead of
 * the entry.
 */
package app.ads;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator extends TransformedIterator {
	
	public ValueIterator(Iterator entryIterator) {
      super(entryIterator);
    }

    @Override
    public final Object transform(Object entry) {
      return ((Map.Entry) entry).getValue();
    }
}
