/*
 * A factory returns a value chosen by an integer selector, and these tests call invoke for several
 * selectors and check the type and content of the result. The selectors cover generated module and
 * package lists, key-code name maps, a module spec map, codec tables by dynamic range, camera
 * stream combination lists, and assorted handlers, executors, patterns, reflected methods and
 * media types.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Handler;

import com.facebook.react.bridge.ModuleSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

@RunWith(RobolectricTestRunner.class)
public class SuppliedValueFactoryTest {
    /**
     * Each call builds a new factory, so this helper shares nothing between calls.
     */
    private static Object value(int type) {
        return new SuppliedValueFactory(type).invoke();
    }

    @Test
    public void generatedListsLoad() {
        assertEquals(new ExpoModulesList().getModulesList(), ((ModulesProvider) value(12)).getModulesList());
        assertEquals(ExpoModulesList.getPackageList(), value(13));
    }

    @Test
    public void keyCodesGivePhysicalAndLogicalKeyNames() {
        // Selector 19 maps key codes to physical key names and 20 to logical names: in both maps
        // codes 66 and 23 give Enter, in the logical map 59 and 60 both give Shift, and code 29
        // has no logical name.
        Map physical = (Map) value(19);
        Map logical = (Map) value(20);
        assertEquals(54, physical.size());
        assertEquals(List.of("KeyA", "KeyZ", "Digit0", "Digit9", "ShiftLeft", "ShiftRight", "ArrowLeft", "Enter", "Enter"),
                List.of(physical.get(29), physical.get(54), physical.get(7), physical.get(16), physical.get(59), physical.get(60), physical.get(21), physical.get(66), physical.get(23)));
        assertEquals(List.of("Shift", "Shift", " ", "Enter", "Enter", "ArrowRight"),
                List.of(logical.get(59), logical.get(60), logical.get(62), logical.get(66), logical.get(23), logical.get(22)));
        assertNull(logical.get(29));
    }

    @Test
    public void overlayVideoProfilesAndStreamCombinations() {
        assertTrue(((Map) value(7)).get("DebuggingOverlay") instanceof ModuleSpec);

        Map profiles = (Map) value(9);
        // The profile map lists its dynamic ranges in a fixed order, and the two Dolby Vision
        // entries are separate objects rather than one shared table.
        assertEquals(List.of(DynamicRange.SDR, DynamicRange.HLG_10_BIT, DynamicRange.HDR10_10_BIT, DynamicRange.HDR10_PLUS_10_BIT, DynamicRange.DOLBY_VISION_10_BIT, DynamicRange.DOLBY_VISION_8_BIT), List.copyOf(profiles.keySet()));
        Map sdr = ((CodecProfileMap) profiles.get(DynamicRange.SDR)).profiles;
        // Within a range, profiles are keyed first by an integer and then by video MIME type, and
        // each entry gives the allowed audio MIME types.
        assertEquals(List.of("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"), ((Map) sdr.get(0)).get("video/avc"));
        assertEquals(List.of("audio/vorbis", "audio/opus"), ((Map) sdr.get(1)).get("video/x-vnd.on2.vp8"));
        Map hdr10Plus = ((CodecProfileMap) profiles.get(DynamicRange.HDR10_PLUS_10_BIT)).profiles;
        // The HDR10+ range has only key 0, and under it only HEVC and AV1 video, in that order.
        assertEquals(List.of(0), List.copyOf(hdr10Plus.keySet()));
        assertEquals(List.of("video/hevc", "video/av01"), List.copyOf(((Map) hdr10Plus.get(0)).keySet()));
        assertNotSame(profiles.get(DynamicRange.DOLBY_VISION_10_BIT), profiles.get(DynamicRange.DOLBY_VISION_8_BIT));

        List<ProfileBuilder> combinations = (List<ProfileBuilder>) value(14);
        // There are twenty combinations, and the first one has a single surface; the fourth one's
        // second surface is YUV at the maximum 16:9 size.
        assertEquals(20, combinations.size());
        assertEquals(1, combinations.get(0).configs.size());
        SurfaceConfig second = combinations.get(3).configs.get(1);
        assertEquals(List.of(Privacy.YUV, Resolution.MAXIMUM_16_9), List.of(second.type, second.size));
        List<ProfileBuilder> stabilized = (List<ProfileBuilder>) value(15);
        // Selector 15 gives four stabilized combinations with 2, 2, 2 and 3 surfaces.
        assertEquals(List.of(2, 2, 2, 3), stabilized.stream().map(c -> c.configs.size()).toList());
        assertEquals(Privacy.YUV, stabilized.get(3).configs.get(1).type);
        assertEquals(Resolution.S1440P_16_9, stabilized.get(1).configs.get(1).size);
    }

    @Test
    public void lazyValues() throws Exception {
        for (int i = 0; i < 50; i++) {
            // Across 50 separate calls, every value must be at least 65536.
            assertTrue((Integer) value(0) >= 65536);
        }
        assertEquals("FrescoAnimationWorker", ((Handler) value(2)).getLooper().getThread().getName());
        // The pattern splits on each single hyphen, slash or space, so the double space leaves an
        // empty string between c and d.
        assertArrayEquals(new String[]{"a", "b", "c", "", "d"}, ((java.util.regex.Pattern) value(5)).split("a-b/c  d"));
        assertThrows(IllegalStateException.class, () -> value(18));
        assertEquals("setHasChildPressedStateDelay", ((Method) value(23)).getName());
        assertEquals("application/json; charset=utf-8", value(26).toString());
        // Tasks run on each executor's own named thread, and both executors are shut down
        // afterwards so that their threads do not outlive the test.
        ExecutorService crashes = (ExecutorService) value(27);
        assertEquals("PostHogNativeCrashThread", crashes.submit(() -> Thread.currentThread().getName()).get());
        ScheduledExecutorService replay = (ScheduledExecutorService) value(99);
        assertEquals("PostHogReplayThread", replay.submit(() -> Thread.currentThread().getName()).get());
        crashes.shutdown();
        replay.shutdown();
    }
}
