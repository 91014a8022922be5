/*
 * Value type that pairs a backend name, optional extras bytes and an event priority. Equality and
 * hashing go by content, extras included, and the builder starts at DEFAULT priority.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
  public final String backendName;
  public final byte[] extras;
  public final EventPriority priority;

  public TransportContext(String backendName, byte[] extras, EventPriority priority) {
    this.backendName = backendName;
    this.extras = extras;
    this.priority = priority;
  }

  /** Used to get a new builder for this type. */
  public static TransportContextBuilder builder() {
    TransportContextBuilder builder = new TransportContextBuilder();
    // Preset so that a builder never given a priority still yields DEFAULT.
    builder.priority = EventPriority.DEFAULT;
    return builder;
  }

  @Override
  public final String toString() {
    byte[] b = this.extras;
    // Null extras print as an empty string; NO_WRAP leaves out line breaks.
    String base64Extras = b == null ? "" : Base64.encodeToString(b, Base64.NO_WRAP);
    return "TransportContext(" + backendName + ", " + priority + ", " + base64Extras + ")";
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof TransportContext) {
      TransportContext that = (TransportContext) obj;
      // Extras compare by array content through Arrays.equals, so two null extras match; a null
      // backendName or priority on this object throws NullPointerException.
      if (backendName.equals(that.backendName)
          && Arrays.equals(extras, that.extras)
          && priority.equals(that.priority)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same fields as equals, mixed with XOR and the multiplier 1000003. Arrays.hashCode
    // gives 0 for null extras, which stays consistent with Arrays.equals.
    return ((((backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(extras))
            * 1000003)
        ^ priority.hashCode();
  }
}
