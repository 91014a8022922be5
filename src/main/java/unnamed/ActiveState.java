package unnamed;

/** A state in which the camera is active. */
public class ActiveState extends RankedState {
    public ActiveState(int rank) {
        super(rank);
    }
}
