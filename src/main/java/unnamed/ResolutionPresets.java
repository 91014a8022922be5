package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/** The guaranteed two-stream combinations of a preview size with a second stream's size. */
public final class ResolutionPresets {
    /** The formats the second stream may take. */
    public static final Lazy secondStreamFormats = LazyKt.lazy(() -> CollectionsKt.listOf(Privacy.PRIV, Privacy.YUV));

    private ResolutionPresets() {
    }

    /** A private preview at previewSize with each format of the second stream at size. */
    public static Collection presetsFor(Resolution previewSize, Resolution size) {
        List<ProfileBuilder> combinations = new ArrayList<>();
        for (Object type : (List) secondStreamFormats.getValue()) {
            ProfileBuilder combination = new ProfileBuilder();
            combination.addOptions(SurfaceConfigs.create(Privacy.PRIV, previewSize, EncoderConfig.DEFAULT));
            combination.addOptions(SurfaceConfigs.create((Privacy) type, size, EncoderConfig.DEFAULT));
            combinations.add(combination);
        }
        return combinations;
    }
}
