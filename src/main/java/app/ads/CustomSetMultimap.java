/*
 * Value source whose get() returns the map field inherited from MapFactoryBase, set through
 * super(map); builder() returns a new MapBuilder on each call.
 */
package app.ads;

import java.util.Map;

public final class CustomSetMultimap<K, V> extends MapFactoryBase implements ValueSource {
  public CustomSetMultimap(Map map) {
    super(map);
  }

  public static <K, V> MapBuilder<K, V> builder(int expectedValues) {
    return new MapBuilder<>();
  }

  @Override
  public final Object get() {
    return map;
  }
}
