package unnamed;

/**
 * Declaration order fixes the ordinals, from Repeat as 0 to NoRepeat as 3.
 */
public enum BackgroundRepeat {
    Repeat,
    Space,
    Round,
    NoRepeat;
}
