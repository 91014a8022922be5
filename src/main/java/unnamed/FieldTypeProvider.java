package unnamed;

import kotlin.jvm.functions.Function0;

/** A value made on demand (Kotlin's () -> Any?); lazy {} takes one as its initializer. */
public interface FieldTypeProvider extends Function0<Object> {
}
