package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class as a record that JavaScript objects convert into. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassMarker {
}
