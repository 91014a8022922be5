package unnamed;

import java.util.List;

/** Helpers for building stream combinations. */
public final class ProfileHelpers {
    private ProfileHelpers() {
    }

    /** Adds config and a second stream of the type, size and use. */
    public static void addOptionsPair(ProfileBuilder builder, SurfaceConfig config, Privacy type, Resolution size, EncoderConfig useCase) {
        builder.addOptions(config);
        builder.addOptions(SurfaceConfigs.create(type, size, useCase));
    }

    /** Adds builder to the list and starts the next combination. */
    public static ProfileBuilder addAndCreate(List list, ProfileBuilder builder) {
        list.add(builder);
        return new ProfileBuilder();
    }
}
