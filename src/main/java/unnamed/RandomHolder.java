package unnamed;

import java.util.Random;

/** The default source of random numbers. */
public final class RandomHolder {
    public static final RandomHolder defaultSource = new RandomHolder();

    private final Random random = new Random();

    public Random random() {
        return random;
    }
}
