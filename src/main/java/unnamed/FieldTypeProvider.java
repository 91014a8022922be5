package unnamed;

import kotlin.jvm.functions.Function0;

/** Supplies a value when invoked. */
public interface FieldTypeProvider extends Function0<Object> {
}
