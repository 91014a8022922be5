package unnamed;

/** Gives the encoder profiles of a camera by quality. */
public interface ProfilesProvider {
    boolean hasProfiles(int quality);

    VideoProfiles getProfiles(int quality);
}
