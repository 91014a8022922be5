/*
 * Turns values into string keys of a fixed prefix plus a number, and resolves those keys back. put
 * stores the value in FollyDynamicExtensionConverter.b under the current c and then advances c,
 * while get removes the entry for the key's number. Each key therefore resolves once.
 */
package unnamed;

import expo.modules.kotlin.types.folly.FollyDynamicExtensionConverter;

import kotlin.text.StringsKt;

public final class DynamicExtensionRegistry {
  public final synchronized Object get(String key) throws InvalidExtensionKeyException {
    key.getClass();
    if (!StringsKt.startsWith(key, "__expo_dynamic_extension__#", false))
      throw new InvalidExtensionKeyException(26);

    // A suffix that is not an integer makes parseInt throw NumberFormatException.
    int id = Integer.parseInt(key.substring("__expo_dynamic_extension__#".length()));
    return FollyDynamicExtensionConverter.b.remove(Integer.valueOf(id));
  }

  public final synchronized String put(Object value) {
    value.getClass();

    int id = FollyDynamicExtensionConverter.c;
    FollyDynamicExtensionConverter.c++;

    FollyDynamicExtensionConverter.b.put(Integer.valueOf(id), value);
    return "__expo_dynamic_extension__#" + id;
  }
}
