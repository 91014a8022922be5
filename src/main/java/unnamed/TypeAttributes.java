package unnamed;

/** Extra attributes carried by a type. */
public class TypeAttributes {
}
