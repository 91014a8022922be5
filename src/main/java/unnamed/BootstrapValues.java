/*
 * Immutable value of a response, an optional payload and a flag, with equality, hashing and text
 * form over all three fields.
 */
package unnamed;

import java.util.Objects;

/**
 * A call response and payload, together with whether a bootstrap value was used.
 */
public final class BootstrapValues {

  public final Object response;
  public final Object payload;
  public final boolean usedBootstrapValue;

  public BootstrapValues(Object response, Object payload, boolean usedBootstrapValue) {
    this.response = response;
    this.payload = payload;
    this.usedBootstrapValue = usedBootstrapValue;
  }

  @Override
  public boolean equals(Object o) {
    // response is compared with equals directly, so it must be non-null, while payload may be null
    // through Objects.equals.
    return (this == o) || ((o instanceof BootstrapValues)
        && response.equals(((BootstrapValues) o).response)
        && Objects.equals(payload, ((BootstrapValues) o).payload)
        && (usedBootstrapValue == ((BootstrapValues) o).usedBootstrapValue));
  }

  @Override
  public int hashCode() {
    // A null payload adds 0 to the hash, and the flag adds Boolean.hashCode, which is 1231 for
    // true and 1237 for false.
    return (31 * (31 * response.hashCode()
        + ((payload == null) ? 0 : payload.hashCode()))
        + Boolean.valueOf(usedBootstrapValue).hashCode());
  }

  @Override
  public String toString() {
    return "BootstrapCalledValues(response=" + response
        + ", payload=" + payload
        + ", usedBootstrapValue=" + usedBootstrapValue + ")";
  }
}
