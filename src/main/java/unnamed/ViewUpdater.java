package unnamed;

/** A view manager whose prop setters are declared by a generated interface. */
public interface ViewUpdater {
}
