package unnamed;

import android.util.Size;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Answers only for a dynamic range the profiles hold. Otherwise getSize returns null and getFormats
 * returns an empty list.
 */
public final class MimeMatchedVideoCapabilities implements Capabilities {

    public final String mimeType;
    public final CameraInfoProvider cameraInfo;
    public final Lazy capabilities;

    public MimeMatchedVideoCapabilities(String mimeType, CameraInfoProvider cameraInfo, ProfilesProvider profiles) {
        this.mimeType = mimeType;
        this.cameraInfo = cameraInfo;
        this.capabilities = LazyKt.lazy(new CapabilitiesSupplier(profiles, 12, this));
    }

    @Override
    public final Size getSize(Format format, DynamicRange dynamicRange) {
        // The dynamic range is checked against the capabilities' own ranges on every call.
        if (!DynamicRanges.matches(dynamicRange, ((SizeCapabilities) this.capabilities.getValue()).dynamicRanges)) {
            return null;
        }
        // Null when the format has no size entry.
        return (Size) ((SizeCapabilities) this.capabilities.getValue()).sizes.get(format);
    }

    @Override
    public final List getFormats(DynamicRange dynamicRange) {
        if (!DynamicRanges.matches(dynamicRange, ((SizeCapabilities) this.capabilities.getValue()).dynamicRanges)) {
            return EmptyList.INSTANCE;
        }
        return ListUtils.toList(((SizeCapabilities) this.capabilities.getValue()).sizes.keySet());
    }

    @Override
    public final String toString() {
        return "MimeMatchedVideoCapabilities(mime=" + this.mimeType + ", cameraInfo=" + this.cameraInfo + ")";
    }
}
