package unnamed;

/** What became of a Surface that was provided to the camera. */
public abstract class Result {
}
