package unnamed;

/** A function of no arguments. */
public interface FieldTypeProvider {
    Object invoke();
}
