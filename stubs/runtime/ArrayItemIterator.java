package runtime;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for a library's iterator over the items of an array, first to last. */
public final class ArrayItemIterator<T> implements Iterator<T> {
    private final T[] array;
    private int index;

    public ArrayItemIterator(T[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
