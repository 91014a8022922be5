package unnamed;

/** A state with its place in the order states pass through. */
public class RankedState {
    public final int rank;

    public RankedState(int rank) {
        this.rank = rank;
    }
}
