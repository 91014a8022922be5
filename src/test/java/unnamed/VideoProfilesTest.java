package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Size;

import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VideoProfilesTest {
    private static final DynamicRange SDR = new DynamicRange(0, 8);
    private static final DynamicRange HLG = new DynamicRange(1, 10);

    /** The camera's own profiles: one 8-bit H.264 profile per quality. */
    private final Map<Integer, Integer> calls = new HashMap<>();
    private final ProfilesProvider camera = new ProfilesProvider() {
        @Override
        public boolean hasProfiles(int quality) {
            return quality == 4 || quality == 5 || quality == 6 || quality == 1;
        }

        @Override
        public VideoProfiles getProfiles(int quality) {
            calls.merge(quality, 1, Integer::sum);
            int height = quality == 4 ? 480 : quality == 5 ? 720 : quality == 6 ? 1080 : 2160;
            VideoProfile avc = new VideoProfile(2, "video/avc", 8_000_000, 30, height * 16 / 9, height, 8, 8, 0, 0);
            return EncoderProfiles.create(60, 2, Collections.emptyList(), Collections.singletonList(avc));
        }
    };

    @Before
    public void addHevcEncoder() {
        MediaFormat format = MediaFormat.createVideoFormat("video/hevc", 1920, 1080);
        format.setString("bitrate-range", "1-9000000");
        MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
        level.profile = 2;
        level.level = 65536;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("hevc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setIsEncoder(true).setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {level})
                        .setColorFormats(new int[] {0x7F420888}).build())
                .build());
    }

    private static VideoProfile only(VideoProfiles profiles, int index) {
        return (VideoProfile) profiles.getVideoProfiles().get(index);
    }

    @Test
    public void hdrBackupIsDerivedScaledAndClamped() {
        BackupEncoderProfilesProvider hdr = new BackupEncoderProfilesProvider(
                new BackupEncoderProfilesProvider(camera, new QuirkSet(Collections.emptyList())), new QuirkRegistry());
        VideoProfiles profiles = hdr.getProfiles(6);
        assertEquals(2, profiles.getVideoProfiles().size());
        VideoProfile derived = only(profiles, 1);
        assertEquals(Arrays.asList(5, "video/hevc", 2, 10, 1, 1920, 1080, 30),
                Arrays.asList(derived.codec, derived.mimeType, derived.profile, derived.bitDepth, derived.hdrFormat,
                        derived.width, derived.height, derived.frameRate));
        // 8 Mbps * 10 / 8 = 10 Mbps, clamped to the encoder's 9 Mbps.
        assertEquals(9_000_000, derived.bitrate);
        assertEquals(60, profiles.getDefaultDurationSeconds());
        assertSame(profiles, hdr.getProfiles(6));
        assertEquals(1, (int) calls.get(6));
        // Bigger than the encoder's largest size: no backup profile.
        assertEquals(1, hdr.getProfiles(1).getVideoProfiles().size());
    }

    @Test
    public void dynamicRangeFilterKeepsMatchingProfilesOnly() {
        BackupEncoderProfilesProvider hdr = new BackupEncoderProfilesProvider(
                new BackupEncoderProfilesProvider(camera, new QuirkSet(Collections.emptyList())), new QuirkRegistry());
        VideoProfiles hlg = new BackupEncoderProfilesProvider(hdr, HLG).getProfiles(5);
        assertEquals(1, hlg.getVideoProfiles().size());
        assertEquals("video/hevc", only(hlg, 0).mimeType);
        BackupEncoderProfilesProvider sdr = new BackupEncoderProfilesProvider(camera, SDR);
        assertEquals("video/avc", only(sdr.getProfiles(5), 0).mimeType);
        assertNull(new BackupEncoderProfilesProvider(camera, HLG).getProfiles(5));
        assertNull(sdr.getProfiles(8));
    }

    @Test
    public void stretchedQuirkResizesTheThreeQualities() {
        List<Object> quirks = Arrays.asList(new Object(), new StretchedVideoResolutionQuirk());
        BackupEncoderProfilesProvider stretched = new BackupEncoderProfilesProvider(camera, new QuirkSet(quirks));
        assertEquals(new Size(640, 480), size(stretched.getProfiles(4)));
        assertEquals(new Size(960, 720), size(stretched.getProfiles(5)));
        assertEquals(new Size(1440, 1080), size(stretched.getProfiles(6)));
        assertEquals(new Size(3840, 2160), size(stretched.getProfiles(1)));
        stretched.getProfiles(4);
        assertEquals(1, (int) calls.get(4));
        BackupEncoderProfilesProvider plain = new BackupEncoderProfilesProvider(camera, new QuirkSet(Collections.emptyList()));
        assertEquals(new Size(853, 480), size(plain.getProfiles(4)));
    }

    private static Size size(VideoProfiles profiles) {
        VideoProfile profile = only(profiles, 0);
        return new Size(profile.width, profile.height);
    }

    @Test
    public void capabilitiesAnswerForTheirDynamicRangesOnly() {
        BackupEncoderProfilesProvider hdr = new BackupEncoderProfilesProvider(
                new BackupEncoderProfilesProvider(camera, new QuirkSet(Collections.emptyList())), new QuirkRegistry());
        MimeMatchedVideoCapabilities hevc = new MimeMatchedVideoCapabilities("video/hevc", null, hdr);
        assertEquals(Arrays.asList(Format.SD, Format.HD, Format.FHD), hevc.getFormats(HLG));
        assertEquals(new Size(1280, 720), hevc.getSize(Format.HD, HLG));
        assertNull(hevc.getSize(Format.UHD, HLG));
        assertEquals(Collections.emptyList(), hevc.getFormats(SDR));
        assertNull(hevc.getSize(Format.HD, SDR));
    }
}
