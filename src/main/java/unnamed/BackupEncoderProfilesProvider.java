/*
 * Wraps another ProfilesProvider and rewrites the video profiles it returns in one of three ways,
 * picked by the constructor. It can replace every video resolution with a fixed 4:3 size when a
 * StretchedVideoResolutionQuirk is present, keep only the profiles that match a DynamicRange, or
 * append one derived 10-bit HEVC HDR profile. The HDR form takes another instance of this class as
 * its delegate and reads that instance's stretched output, so the two are chained. hasProfiles and
 * getProfiles both dispatch on mode to the same getter. Each instance memoizes results per quality
 * in its own map, null results included.
 */
package unnamed;

import android.media.MediaFormat;
import android.util.Rational;
import android.util.Size;

import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BackupEncoderProfilesProvider implements ProfilesProvider {

    // 0: adds a backup HDR profile, 1: filters profiles, 2: stretches resolutions
    public final int mode;
    public final ProfilesProvider delegate;
    /**
     * Maps an Integer quality to the VideoProfiles built for it. A stored null means the quality
     * was computed and yielded nothing, which is why lookups use containsKey instead of testing
     * the result of get for null.
     */
    public final HashMap cache;
    /**
     * Holds a QuirkRegistry in mode 0, a DynamicRange in mode 1 and a QuirkSet in mode 2. Each
     * getter casts it to its own type, so calling a getter that does not match the constructor
     * used throws ClassCastException, unless the cache already holds that quality.
     */
    public final Object quirks;

    // Backup HDR profile
    public BackupEncoderProfilesProvider(BackupEncoderProfilesProvider profilesProvider, QuirkRegistry quirkRegistry) {
        // The delegate must be an instance built with a QuirkSet, because getHdrProfiles calls its
        // getStretchedProfiles directly and that method casts its quirks to QuirkSet.
        this.mode = 0;
        this.delegate = profilesProvider;
        this.quirks = quirkRegistry;
        this.cache = new HashMap();
    }

    // Quirk stretched
    public BackupEncoderProfilesProvider(ProfilesProvider profilesProvider, QuirkSet quirkSet) {
        this.mode = 2;
        this.delegate = profilesProvider;
        this.quirks = quirkSet;
        this.cache = new HashMap();
    }

    // Filtered
    public BackupEncoderProfilesProvider(ProfilesProvider profilesProvider, DynamicRange dynamicRange) {
        this.mode = 1;
        this.delegate = profilesProvider;
        this.quirks = dynamicRange;
        this.cache = new HashMap();
    }

    @Override
    public boolean hasProfiles(int quality) {
        // Both conditions must hold: the delegate must report the quality, and the rewrite must
        // leave a non-null result. The second call fills the cache, so a following getProfiles for
        // the same quality is only a lookup.
        switch (this.mode) {
            case 0:
                return this.delegate.hasProfiles(quality) && getHdrProfiles(quality) != null;
            case 1:
                return this.delegate.hasProfiles(quality) && getFilteredProfiles(quality) != null;
            default:
                return this.delegate.hasProfiles(quality) && getStretchedProfiles(quality) != null;
        }
    }

    public VideoProfiles getHdrProfiles(int quality) {
        BackupEncoderProfilesProvider source = (BackupEncoderProfilesProvider) this.delegate;
        VideoProfiles videoProfiles;
        Integer keyObj = Integer.valueOf(quality);
        if (this.cache.containsKey(keyObj)) {
            return (VideoProfiles) this.cache.get(keyObj);
        }
        // When the delegate lacks the quality, null is returned without being cached, so this
        // check runs again on every call.
        if (source.hasProfiles(quality)) {
            VideoProfiles stretchedProfiles = source.getStretchedProfiles(quality);
            if (stretchedProfiles != null) {
                // The output list starts as a copy of the stretched video profiles, so the HDR
                // entry, if there is one, is appended after them and the input list is left as it
                // was.
                ArrayList videoList = new ArrayList(stretchedProfiles.getVideoProfiles());
                Iterator it = stretchedProfiles.getVideoProfiles().iterator();
                VideoProfile sdrProfile = null;
                // Takes the first profile whose hdrFormat is 0 as the base. If there is none, no
                // HDR entry is derived and the stretched profiles pass through as a rebuilt set.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    VideoProfile next = (VideoProfile) it.next();
                    if (next.hdrFormat == 0) {
                        sdrProfile = next;
                        break;
                    }
                }
                VideoProfile derivedHdrProfile = null;
                if (sdrProfile != null) {
                    int targetCodec;
                    String targetMime;
                    int targetProfile;
                    int originalBitrate = sdrProfile.bitrate;
                    if (1 == sdrProfile.hdrFormat) {
                        targetCodec = sdrProfile.codec;
                        targetMime = sdrProfile.mimeType;
                        targetProfile = sdrProfile.profile;
                    } else {
                        targetCodec = 5;
                        targetMime = MediaFormat.MIMETYPE_VIDEO_HEVC;
                        targetProfile = 2;
                    }
                    int originalBitDepth = sdrProfile.bitDepth;
                    int finalBitrate = originalBitrate;
                    // Scale the bitrate to a bit depth of 10
                    if (10 != originalBitDepth) {
                        // Example: an 8-bit base of 10,000,000 bps gives a ratio of 10/8 = 1.25
                        // and so 12,500,000 bps. The cast to int drops any fraction, and a base
                        // already at 10 bits keeps its bitrate.
                        double ratio = new Rational(10, originalBitDepth).doubleValue();
                        finalBitrate = (int) (originalBitrate * ratio);
                        if (DebugLog.isEnabled("BackupHdrProfileEncoderProfilesProvider")) {
                            String logMessage = String.format("Base Bitrate(%dbps) * Bit Depth Ratio (%d / %d) = %d", new Object[]{Integer.valueOf(originalBitrate), Integer.valueOf(10), Integer.valueOf(originalBitDepth), Integer.valueOf(finalBitrate)});
                            DebugLog.print("BackupHdrProfileEncoderProfilesProvider", logMessage);
                        }
                    }
                    // The derived entry copies frame rate, size and chroma subsampling from the
                    // base, fixes bit depth at 10 and sets hdrFormat to 1.
                    derivedHdrProfile = new VideoProfile(targetCodec, targetMime, finalBitrate, sdrProfile.frameRate, sdrProfile.width, sdrProfile.height, targetProfile, 10, sdrProfile.chromaSubsampling, 1);
                }
                QuirkRegistry registry = (QuirkRegistry) this.quirks;
                if (derivedHdrProfile != null) {
                    String targetMime = derivedHdrProfile.mimeType;
                    registry.getClass();
                    // The HDR entry survives only if QuirkRegistry.find returns capabilities for
                    // its MIME type and those capabilities accept its width and height. Otherwise
                    // it is dropped and only the copied profiles remain.
                    CodecCapabilities caps = QuirkRegistry.find(targetMime);
                    if (caps != null && caps.supportsSize(derivedHdrProfile.width, derivedHdrProfile.height)) {
                        int requestedBitrate = derivedHdrProfile.bitrate;
                        // Clamping keeps the bitrate inside the codec's range. With an upper bound
                        // of 10,000,000 bps, the 12,500,000 bps above becomes 10,000,000 and the
                        // profile is rebuilt with that value, everything else unchanged.
                        int clampedBitrate = caps.bitrateRange().clamp(requestedBitrate).intValue();
                        if (clampedBitrate != requestedBitrate) {
                            derivedHdrProfile = new VideoProfile(derivedHdrProfile.codec, derivedHdrProfile.mimeType, clampedBitrate, derivedHdrProfile.frameRate, derivedHdrProfile.width, derivedHdrProfile.height, derivedHdrProfile.profile, derivedHdrProfile.bitDepth, derivedHdrProfile.chromaSubsampling, derivedHdrProfile.hdrFormat);
                        }
                    } else {
                        derivedHdrProfile = null;
                    }
                }
                if (derivedHdrProfile != null) {
                    videoList.add(derivedHdrProfile);
                }
                // An empty list yields null, which hasProfiles reports as unavailable. Audio
                // profiles, default duration and recommended file format are carried over from the
                // stretched set.
                if (videoList.isEmpty()) {
                    videoProfiles = null;
                } else {
                    videoProfiles = EncoderProfiles.create(stretchedProfiles.getDefaultDurationSeconds(), stretchedProfiles.getRecommendedFileFormat(), stretchedProfiles.getAudioProfiles(), videoList);
                }
            } else {
                videoProfiles = null;
            }
            this.cache.put(keyObj, videoProfiles);
            return videoProfiles;
        }
        return null;
    }

    @Override
    public VideoProfiles getProfiles(int quality) {
        switch (this.mode) {
            case 0:
                return this.getHdrProfiles(quality);
            case 1:
                return this.getFilteredProfiles(quality);
            default:
                return this.getStretchedProfiles(quality);
        }
    }

    public VideoProfiles getStretchedProfiles(int quality) {
        VideoProfiles videoProfiles;
        Integer keyObj = Integer.valueOf(quality);
        if (this.cache.containsKey(keyObj)) {
            return (VideoProfiles) this.cache.get(keyObj);
        }
        if (this.delegate.hasProfiles(quality)) {
            VideoProfiles original = this.delegate.getProfiles(quality);
            // Throws NullPointerException if the delegate reports the quality but then returns
            // null for it.
            Objects.requireNonNull(original);
            List<StretchedVideoResolutionQuirk> quirkList = ((QuirkSet) this.quirks).getQuirks(StretchedVideoResolutionQuirk.class);
            Size targetSize = null;
            // Only a non-null quirk in the set triggers stretching. With no such quirk, or with a
            // quality other than 4, 5 or 6, the loop ends and the delegate's profiles are cached
            // and returned unchanged.
            for (StretchedVideoResolutionQuirk quirk : quirkList) {
                if (quirk == null) {
                    continue;
                }
                // Each target size is 4:3. For example, quality 5 turns a 1280x720 profile into
                // 960x720, while codec, bitrate, frame rate and the HDR fields stay as they were.
                if (quality == 4) {
                    targetSize = new Size(640, 480);
                } else if (quality == 5) {
                    targetSize = new Size(960, 720);
                } else if (quality == 6) {
                    targetSize = new Size(1440, 1080);
                }
                if (targetSize != null) {
                    ArrayList stretchedProfilesList = new ArrayList();
                    for (VideoProfile profile : (List<VideoProfile>) original.getVideoProfiles()) {
                        stretchedProfilesList.add(new VideoProfile(
                                profile.codec,
                                profile.mimeType,
                                profile.bitrate,
                                profile.frameRate,
                                targetSize.getWidth(),
                                targetSize.getHeight(),
                                profile.profile,
                                profile.bitDepth,
                                profile.chromaSubsampling,
                                profile.hdrFormat
                        ));
                    }
                    // The rebuilt list is empty only when the delegate had no video profiles, and
                    // in that case null is cached.
                    videoProfiles = !stretchedProfilesList.isEmpty()
                            ? EncoderProfiles.create(original.getDefaultDurationSeconds(), original.getRecommendedFileFormat(), original.getAudioProfiles(), stretchedProfilesList)
                            : null;
                    this.cache.put(keyObj, videoProfiles);
                    return videoProfiles;
                }
            }
            videoProfiles = original;
        } else {
            videoProfiles = null;
        }
        // Unlike the other two getters, this one caches a quality the delegate lacks as null.
        this.cache.put(keyObj, videoProfiles);
        return videoProfiles;
    }



    public VideoProfiles getFilteredProfiles(int quality) {
        VideoProfiles videoProfiles;
        Integer keyObj = Integer.valueOf(quality);
        if (this.cache.containsKey(keyObj)) {
            return (VideoProfiles) this.cache.get(keyObj);
        }
        // When the delegate lacks the quality, null is returned without being cached.
        if (this.delegate.hasProfiles(quality)) {
            VideoProfiles original = this.delegate.getProfiles(quality);
            DynamicRange dynamicRange = (DynamicRange) this.quirks;
            if (original != null) {
                List<VideoProfile> filteredProfiles = new ArrayList();
                for (VideoProfile profile : (List<VideoProfile>) original.getVideoProfiles()) {
                    // A profile is kept, in its original order, when ProfileFilters.matches
                    // accepts it for the stored DynamicRange. If none match, null is cached and
                    // hasProfiles reports the quality as missing.
                    if (ProfileFilters.matches(profile, dynamicRange)) {
                        filteredProfiles.add(profile);
                    }
                }
                videoProfiles = filteredProfiles.isEmpty()
                        ? null
                        : EncoderProfiles.create(original.getDefaultDurationSeconds(), original.getRecommendedFileFormat(), original.getAudioProfiles(), filteredProfiles);
            } else {
                videoProfiles = null;
            }
            this.cache.put(keyObj, videoProfiles);
            return videoProfiles;
        }
        return null;
    }
}
