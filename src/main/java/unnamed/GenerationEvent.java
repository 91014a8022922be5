package unnamed;

/** Asks for the 3A modes of one generation of the camera control state. */
public class GenerationEvent {
    public final long generation;

    public GenerationEvent(long generation) {
        this.generation = generation;
    }
}
