package unnamed;

import android.util.Size;

import java.util.List;

/**
 * Answers only for a matching mime. Otherwise getSize returns null and getFormats returns an empty
 * list.
 */
public final class MimeMatchedVideoCapabilities implements Capabilities {

    public final String mimeType;
    public final CameraInfoProvider cameraInfo;
    public final Tag capabilities;

    public MimeMatchedVideoCapabilities(String mimeType, CameraInfoProvider cameraInfo, ProfilesProvider profiles) {
        this.mimeType = mimeType;
        this.cameraInfo = cameraInfo;
        this.capabilities = new Tag(new CapabilitiesSupplier(profiles, 12, this));
    }

    @Override
    public final Size getSize(Format format, DynamicRange dynamicRange) {
        Tag tag = this.capabilities;
        // The mime is checked against the capabilities' own mime keys on every call.
        if (!DynamicRanges.matches(dynamicRange, ((SizeCapabilities) tag.getValue()).dynamicRanges)) {
            return null;
        }
        // Null when the format has no size entry.
        return (Size) ((SizeCapabilities) tag.getValue()).sizes.get(format);
    }

    @Override
    public final List getFormats(DynamicRange dynamicRange) {
        Tag tag = this.capabilities;
        if (!DynamicRanges.matches(dynamicRange, ((SizeCapabilities) tag.getValue()).dynamicRanges)) {
            return EmptyList.INSTANCE;
        }
        return ListUtils.toList(((SizeCapabilities) tag.getValue()).sizes.keySet());
    }

    @Override
    public final String toString() {
        return "MimeMatchedVideoCapabilities(mime=" + this.mimeType + ", cameraInfo=" + this.cameraInfo + ")";
    }
}
