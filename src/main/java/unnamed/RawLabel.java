package unnamed;

/** An address label of a type the contacts provider holds that has no name here; keeps its type and text. */
public final class RawLabel extends CodedStatus {
    public RawLabel(Integer type, String label) {
        super(type, label);
    }
}
