package unnamed;

/** A class or package whose declarations are reflected on. */
public class DeclarationContainer {
}
