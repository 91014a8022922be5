/*
 * Produces one value selected by the integer type fixed at construction. invoke switches on that
 * type and returns an Object that the caller must cast to whatever that type produces. Most
 * branches build a fresh map, list, thread, executor or compiled pattern on each call, while types
 * 8 and 25, 17 and 28, and 22 return shared constants. The reflective branches 12, 13 and 23 and
 * the media-type branch 26 catch their failures and return null, or an empty list for 13, instead
 * of throwing. Type 18 always throws.
 */
package unnamed;

import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.facebook.react.bridge.ModuleSpec;
import com.swmansion.worklets.networking.Networking;

import expo.modules.notifications.notifications.channels.AndroidXNotificationsChannelsProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import okhttp3.MediaType;

public final class SuppliedValueFactory implements FieldTypeProvider {
    /**
     * Branch selector read on every invoke call. Because it is final, an instance always yields
     * the same kind of value. Negative values and values above 28 select the default scheduled
     * executor.
     */
    public final int type;

    public SuppliedValueFactory(int type) {
        this.type = type;
    }

    /**
     * Discards both arguments and fixes the type at 8, so invoke on such an instance always
     * returns EmptyMarker.INSTANCE.
     */
    public SuppliedValueFactory(ModuleContext moduleContext, ModuleRegistry moduleRegistry) {
        this.type = 8;
    }

    /**
     * The second argument is not stored, so the instance behaves exactly like one built with the
     * single-int constructor.
     */
    public SuppliedValueFactory(int type, Object context) {
        this.type = type;
    }

    /**
     * Runs only the branch for type and caches nothing on the instance. Calling it twice for a
     * type that constructs objects therefore gives two distinct objects, for example two
     * separately started threads for type 2.
     */
    @Override
    public final Object invoke() {
        // Read once up front so that types 8 and 25 return the very same singleton.
        EmptyMarker emptyMarker = EmptyMarker.INSTANCE;
        switch (this.type) {
            case 0:
                // Under the usual nextInt(bound) contract of 0 to bound - 1, the result spans
                // 65536 to 2147483647. The bound plus the offset is exactly 2147483648 (2^31), so
                // the sum never overflows and never falls below 65536.
                return Integer.valueOf(RandomHolder.defaultSource.random().nextInt(2147418112) + 65536);
            case 1:
                return AndroidXNotificationsChannelsProvider.a();
            case 2:
                // The thread must be started before getLooper is called, because getLooper returns
                // null for a thread that has not started. Each call creates a new thread and
                // nothing here quits it, so its lifetime belongs to the caller.
                HandlerThread handlerThread = new HandlerThread("FrescoAnimationWorker");
                handlerThread.start();
                return new Handler(handlerThread.getLooper());
            case 3:
                return new WorkerTask();
            case 4:
                return new ThreadCountHolder(12);
            case 5:
                // Character class that matches a single hyphen, slash or space. Splitting "a-b/c
                // d" with it yields a, b, c and d.
                return Pattern.compile("[-/ ]");
            case 6:
                return new DefaultSink();
            case 7:
                // One-entry map whose only key is "DebuggingOverlay", mapped to a view manager
                // spec backed by ViewManagerProvider(20).
                return SingleEntryMaps.ofSingle(new Pair("DebuggingOverlay", ModuleSpec.Companion.viewManagerSpec(new ViewManagerProvider(20))));
            case 8:
                return emptyMarker;
            // Builds one profile table per dynamic range. In each table, slot 0 is matched against
            // the video profile list and slot 1 against the audio profile list. Each slot is an
            // insertion-ordered map filled by ProfileCollector.
            case 9: {
                // The table was just created, so this lookup always misses and a fresh slot map is
                // stored under key 0. The get-then-put sequence works as get-or-create, and the
                // same pattern repeats for every slot below.
                LinkedHashMap profilesOne = new LinkedHashMap<>();
                Integer firstSlot = 0;
                Object firstEntry = profilesOne.get(firstSlot);
                if (firstEntry == null) {
                    firstEntry = new LinkedHashMap<>();
                    profilesOne.put(firstSlot, firstEntry);
                }
                Map firstMap = (Map) firstEntry;
                // Slot 0 receives seven video MIME types, from AVC through Dolby Vision, together
                // with the list held by CodecConstants.mp4AudioTypes.
                new ProfileCollector(0, firstMap).collect(CollectionsKt.listOf("video/avc", "video/mp4v-es", "video/3gpp", MediaFormat.MIMETYPE_VIDEO_HEVC, MediaFormat.MIMETYPE_VIDEO_MPEG2, MediaFormat.MIMETYPE_VIDEO_AV1, MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION), (List) CodecConstants.mp4AudioTypes.getValue());
                Integer secondSlot = 1;
                Object secondEntry = profilesOne.get(secondSlot);
                if (secondEntry == null) {
                    secondEntry = new LinkedHashMap<>();
                    profilesOne.put(secondSlot, secondEntry);
                }
                Map secondMap = (Map) secondEntry;
                // Slot 1 pairs the VP8 and VP9 types with the CodecConstants.webmAudioTypes list.
                new ProfileCollector(1, secondMap).collect(CollectionsKt.listOf("video/x-vnd.on2.vp8", MediaFormat.MIMETYPE_VIDEO_VP9), (List) CodecConstants.webmAudioTypes.getValue());
                Pair pair = new Pair(DynamicRange.SDR, new CodecProfileMap(profilesOne));

                // The HLG table gets only slot 0, limited to HEVC, AV1 and Dolby Vision, and no
                // VP8 or VP9 slot is created.
                LinkedHashMap profilesTwo = new LinkedHashMap<>();
                Object twoFirstEntry = profilesTwo.get(firstSlot);
                if (twoFirstEntry == null) {
                    twoFirstEntry = new LinkedHashMap<>();
                    profilesTwo.put(firstSlot, twoFirstEntry);
                }
                Map twoFirstMap = (Map) twoFirstEntry;
                new ProfileCollector(0, twoFirstMap).collect(CollectionsKt.listOf(MediaFormat.MIMETYPE_VIDEO_HEVC, MediaFormat.MIMETYPE_VIDEO_AV1, MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION), (List) CodecConstants.mp4AudioTypes.getValue());
                Pair pair2 = new Pair(DynamicRange.HLG_10_BIT, new CodecProfileMap(profilesTwo));

                LinkedHashMap profilesThree = new LinkedHashMap<>();
                Object threeFirstEntry = profilesThree.get(firstSlot);
                if (threeFirstEntry == null) {
                    threeFirstEntry = new LinkedHashMap<>();
                    profilesThree.put(firstSlot, threeFirstEntry);
                }
                Map threeFirstMap = (Map) threeFirstEntry;
                new ProfileCollector(0, threeFirstMap).collect(CollectionsKt.listOf(MediaFormat.MIMETYPE_VIDEO_HEVC, MediaFormat.MIMETYPE_VIDEO_AV1, MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION), (List) CodecConstants.mp4AudioTypes.getValue());
                // A separately boxed 1. Map lookups compare keys with equals, so it addresses the
                // same slot number that secondSlot does in the first table.
                Integer thirdSecondSlot = 1;
                Object threeSecondEntry = profilesThree.get(thirdSecondSlot);
                if (threeSecondEntry == null) {
                    threeSecondEntry = new LinkedHashMap<>();
                    profilesThree.put(thirdSecondSlot, threeSecondEntry);
                }
                Map threeSecondMap = (Map) threeSecondEntry;
                // Unlike the first table, this table's slot 1 covers only VP9.
                new ProfileCollector(1, threeSecondMap).collect(CollectionsKt.listOf(MediaFormat.MIMETYPE_VIDEO_VP9), (List) CodecConstants.webmAudioTypes.getValue());
                Pair pair3 = new Pair(DynamicRange.HDR10_10_BIT, new CodecProfileMap(profilesThree));

                LinkedHashMap profilesFour = new LinkedHashMap<>();
                Object fourFirstEntry = profilesFour.get(firstSlot);
                if (fourFirstEntry == null) {
                    fourFirstEntry = new LinkedHashMap<>();
                    profilesFour.put(firstSlot, fourFirstEntry);
                }
                Map fourFirstMap = (Map) fourFirstEntry;
                // The fourth table has no slot 1, and its video slot covers HEVC and AV1 but not
                // Dolby Vision.
                new ProfileCollector(0, fourFirstMap).collect(CollectionsKt.listOf(MediaFormat.MIMETYPE_VIDEO_HEVC, MediaFormat.MIMETYPE_VIDEO_AV1), (List) CodecConstants.mp4AudioTypes.getValue());

                // Six entries, one per dynamic range. The array length must grow with any added
                // range, or the extra assignment throws ArrayIndexOutOfBoundsException.
                Pair[] pairArr = new Pair[6];
                pairArr[0] = pair;
                pairArr[1] = pair2;
                pairArr[2] = pair3;
                pairArr[3] = new Pair(DynamicRange.HDR10_PLUS_10_BIT, new CodecProfileMap(profilesFour));
                // The two Dolby Vision ranges bypass ProfileCollector and take
                // CodecConstants.createDefaults(), which is called once per entry rather than
                // shared between them.
                pairArr[4] = new Pair(DynamicRange.DOLBY_VISION_10_BIT, CodecConstants.createDefaults());
                pairArr[5] = new Pair(DynamicRange.DOLBY_VISION_8_BIT, CodecConstants.createDefaults());
                // Built with mutableFromPairs, whereas the key tables of types 19 and 20 use
                // fromPairs.
                return MapBuilder.mutableFromPairs(pairArr);
            }
            case 10:
                // New list on each call of three audio MIME types: AAC in LATM, AMR narrowband and
                // AMR wideband. Type 11 is the counterpart holding Vorbis and Opus.
                return CollectionsKt.listOf("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb");
            case 11:
                return CollectionsKt.listOf("audio/vorbis", MediaFormat.MIMETYPE_AUDIO_OPUS);
            case 12:
                try {
                    // Creates ExpoModulesList through its public no-argument constructor by
                    // reflection. Any failure is logged and becomes null, including a result that
                    // is not a ModulesProvider, since the cast sits inside the try. Callers must
                    // therefore check for null.
                    Object newInstance = ExpoModulesList.class.getConstructor(new Class[0]).newInstance(new Object[0]);
                    return (ModulesProvider) newInstance;
                } catch (Exception e) {
                    Log.e("ExpoModulesHelper", "Couldn't get expo modules list.", e);
                    return null;
                }
            case 13:
                try {
                    // getPackageList is invoked with a null receiver, which works for a static
                    // method, and each element is mapped through PackageMapper(7). Failures are
                    // logged and yield EmptyList.INSTANCE, so unlike type 12 this branch does not
                    // return null on an exception.
                    Object invoke = ExpoModulesList.class.getMethod("getPackageList", new Class[0]).invoke(null, new Object[0]);
                    return ListUtils.map((List) invoke, new PackageMapper(7));
                } catch (Exception e2) {
                    Log.e("ExpoModulesPackage", "Couldn't get expo package list.", e2);
                    return EmptyList.INSTANCE;
                }
            case 14: {
                // Ordered list of stream combinations. It starts with two single-surface profiles,
                // PRIV at 1080p 16:9 and PRIV at 720p 16:9, and the preset groups below are then
                // appended in sequence.
                ArrayList arrayList = new ArrayList();
                ProfileBuilder fullHdProfile = new ProfileBuilder();
                Resolution resolution = Resolution.S1080P_16_9;
                fullHdProfile.addOptions(SurfaceConfigs.create(Privacy.PRIV, resolution, EncoderConfig.DEFAULT));
                arrayList.add(fullHdProfile);
                ProfileBuilder hdProfile = new ProfileBuilder();
                Resolution resolution720 = Resolution.S720P_16_9;
                hdProfile.addOptions(SurfaceConfigs.create(Privacy.PRIV, resolution720, EncoderConfig.DEFAULT));
                arrayList.add(hdProfile);
                Resolution resolution2 = Resolution.MAXIMUM_16_9;
                // Each presetsFor(a, b) call appends the combinations for that pair. 1080p is
                // paired with maximum 16:9, UHD, 1440p and itself, and then 720p with maximum
                // 16:9, UHD and 1080p.
                arrayList.addAll(ResolutionPresets.presetsFor(resolution, resolution2));
                Resolution resolutionUhd = Resolution.UHD;
                arrayList.addAll(ResolutionPresets.presetsFor(resolution, resolutionUhd));
                arrayList.addAll(ResolutionPresets.presetsFor(resolution, Resolution.S1440P_16_9));
                arrayList.addAll(ResolutionPresets.presetsFor(resolution, resolution));
                arrayList.addAll(ResolutionPresets.presetsFor(resolution720, resolution2));
                arrayList.addAll(ResolutionPresets.presetsFor(resolution720, resolutionUhd));
                arrayList.addAll(ResolutionPresets.presetsFor(resolution720, resolution));
                Resolution resolution3 = Resolution.X_VGA;
                Resolution resolution4 = Resolution.MAXIMUM_4_3;
                // The last two groups switch to 4:3, pairing X_VGA and then 1080p 4:3 with maximum
                // 4:3.
                arrayList.addAll(ResolutionPresets.presetsFor(resolution3, resolution4));
                arrayList.addAll(ResolutionPresets.presetsFor(Resolution.S1080P_4_3, resolution4));
                return arrayList;
            }
            case 15: {
                ArrayList arrayList2 = new ArrayList();
                // Builds four combinations, and every one of them includes a PRIV 1080p 16:9
                // surface. addOptionsPair receives one finished surface config plus the privacy,
                // resolution and encoder parts of a second one.
                ProfileBuilder firstProfile = new ProfileBuilder();
                Resolution resolution5 = Resolution.S1080P_16_9;
                ProfileHelpers.addOptionsPair(firstProfile, SurfaceConfigs.create(Privacy.PRIV, resolution5, EncoderConfig.DEFAULT), Privacy.PRIV, resolution5, EncoderConfig.DEFAULT);
                // firstProfile has no explicit add. It is passed to addAndCreate together with the
                // list, and the builder that call returns receives the 1080p plus 1440p options
                // and is added next.
                ProfileBuilder secondProfile = ProfileHelpers.addAndCreate(arrayList2, firstProfile);
                secondProfile.addOptions(SurfaceConfigs.create(Privacy.PRIV, resolution5, EncoderConfig.DEFAULT));
                secondProfile.addOptions(SurfaceConfigs.create(Privacy.PRIV, Resolution.S1440P_16_9, EncoderConfig.DEFAULT));
                arrayList2.add(secondProfile);
                ProfileBuilder thirdProfile = new ProfileBuilder();
                // Third combination: PRIV 1080p together with PRIV UHD.
                thirdProfile.addOptions(SurfaceConfigs.create(Privacy.PRIV, resolution5, EncoderConfig.DEFAULT));
                thirdProfile.addOptions(SurfaceConfigs.create(Privacy.PRIV, Resolution.UHD, EncoderConfig.DEFAULT));
                arrayList2.add(thirdProfile);
                ProfileBuilder fourthProfile = new ProfileBuilder();
                fourthProfile.addOptions(SurfaceConfigs.create(Privacy.PRIV, resolution5, EncoderConfig.DEFAULT));
                // The fourth combination adds a YUV 1080p surface, the only non-PRIV surface built
                // in this branch.
                ProfileHelpers.addOptionsPair(fourthProfile, SurfaceConfigs.create(Privacy.YUV, resolution5, EncoderConfig.DEFAULT), Privacy.PRIV, resolution5, EncoderConfig.DEFAULT);
                arrayList2.add(fourthProfile);
                return arrayList2;
            }
            case 16:
                return new LazyHolder();
            case 17:
                // Types 17 and 28 both return the shared Boolean.TRUE.
                return Boolean.TRUE;
            case 18:
                // Type 18 never yields a value because every call throws, so it must not be
                // requested where a result is needed.
                throw new IllegalStateException("CT type can't be obtain as KType");
            case 19:
                // Builds a 54-entry table from integer codes to key names. Codes 29 to 54 give
                // KeyA to KeyZ, 7 to 16 give Digit0 to Digit9, and then come editing, modifier and
                // arrow keys. All 54 codes are distinct, but 66 and 23 both map to "Enter".
                Integer valueOf = Integer.valueOf(29);
                Pair pair = new Pair(valueOf, "KeyA");
                Integer valueOf2 = Integer.valueOf(30);
                Pair pair2 = new Pair(valueOf2, "KeyB");
                Integer valueOf3 = Integer.valueOf(31);
                Pair pair3 = new Pair(valueOf3, "KeyC");
                Integer valueOf4 = Integer.valueOf(32);
                Pair pair4 = new Pair(valueOf4, "KeyD");
                Integer valueOf5 = Integer.valueOf(33);
                Pair pair5 = new Pair(valueOf5, "KeyE");
                Integer valueOf6 = Integer.valueOf(34);
                Pair pair6 = new Pair(valueOf6, "KeyF");
                Integer valueOf7 = Integer.valueOf(35);
                Pair pair7 = new Pair(valueOf7, "KeyG");
                Integer valueOf8 = Integer.valueOf(36);
                Pair pair8 = new Pair(valueOf8, "KeyH");
                Integer valueOf9 = Integer.valueOf(37);
                Pair pair9 = new Pair(valueOf9, "KeyI");
                Integer valueOf10 = Integer.valueOf(38);
                Pair pair10 = new Pair(valueOf10, "KeyJ");
                Integer valueOf11 = Integer.valueOf(39);
                Pair pair11 = new Pair(valueOf11, "KeyK");
                Integer valueOf12 = Integer.valueOf(40);
                Pair pair12 = new Pair(valueOf12, "KeyL");
                Integer valueOf13 = Integer.valueOf(41);
                Pair pair13 = new Pair(valueOf13, "KeyM");
                Integer valueOf14 = Integer.valueOf(42);
                Pair pair14 = new Pair(valueOf14, "KeyN");
                Integer valueOf15 = Integer.valueOf(43);
                Pair pair15 = new Pair(valueOf15, "KeyO");
                Integer valueOf16 = Integer.valueOf(44);
                Pair pair16 = new Pair(valueOf16, "KeyP");
                Integer valueOf17 = Integer.valueOf(45);
                Pair pair17 = new Pair(valueOf17, "KeyQ");
                Integer valueOf18 = Integer.valueOf(46);
                Pair pair18 = new Pair(valueOf18, "KeyR");
                Integer valueOf19 = Integer.valueOf(47);
                Pair pair19 = new Pair(valueOf19, "KeyS");
                Integer valueOf20 = Integer.valueOf(48);
                Pair pair20 = new Pair(valueOf20, "KeyT");
                Integer valueOf21 = Integer.valueOf(49);
                Pair pair21 = new Pair(valueOf21, "KeyU");
                Integer valueOf22 = Integer.valueOf(50);
                Pair pair22 = new Pair(valueOf22, "KeyV");
                Integer valueOf23 = Integer.valueOf(51);
                Pair pair23 = new Pair(valueOf23, "KeyW");
                Integer valueOf24 = Integer.valueOf(52);
                Pair pair24 = new Pair(valueOf24, "KeyX");
                Integer valueOf25 = Integer.valueOf(53);
                Pair pair25 = new Pair(valueOf25, "KeyY");
                Integer valueOf26 = Integer.valueOf(54);
                Pair pair26 = new Pair(valueOf26, "KeyZ");
                Integer valueOf27 = Integer.valueOf(7);
                Pair pair27 = new Pair(valueOf27, "Digit0");
                Integer valueOf28 = Integer.valueOf(8);
                Pair pair28 = new Pair(valueOf28, "Digit1");
                Integer valueOf29 = Integer.valueOf(9);
                Pair pair29 = new Pair(valueOf29, "Digit2");
                Integer valueOf30 = Integer.valueOf(10);
                Pair pair30 = new Pair(valueOf30, "Digit3");
                Integer valueOf31 = Integer.valueOf(11);
                Pair pair31 = new Pair(valueOf31, "Digit4");
                Integer valueOf32 = Integer.valueOf(12);
                Pair pair32 = new Pair(valueOf32, "Digit5");
                Integer valueOf33 = Integer.valueOf(13);
                Pair pair33 = new Pair(valueOf33, "Digit6");
                Integer valueOf34 = Integer.valueOf(14);
                Pair pair34 = new Pair(valueOf34, "Digit7");
                Integer valueOf35 = Integer.valueOf(15);
                Pair pair35 = new Pair(valueOf35, "Digit8");
                Integer valueOf36 = Integer.valueOf(16);
                Pair pair36 = new Pair(valueOf36, "Digit9");
                Integer valueOf37 = Integer.valueOf(66);
                Pair pair37 = new Pair(valueOf37, "Enter");
                Integer valueOf38 = Integer.valueOf(62);
                Pair pair38 = new Pair(valueOf38, "Space");
                Integer valueOf39 = Integer.valueOf(61);
                Pair pair39 = new Pair(valueOf39, "Tab");
                Integer valueOf40 = Integer.valueOf(67);
                Pair pair40 = new Pair(valueOf40, "Backspace");
                Integer valueOf41 = Integer.valueOf(111);
                Pair pair41 = new Pair(valueOf41, "Escape");
                Integer valueOf42 = Integer.valueOf(59);
                Pair pair42 = new Pair(valueOf42, "ShiftLeft");
                Integer valueOf43 = Integer.valueOf(60);
                Pair pair43 = new Pair(valueOf43, "ShiftRight");
                Integer valueOf44 = Integer.valueOf(113);
                Pair pair44 = new Pair(valueOf44, "ControlLeft");
                Integer valueOf45 = Integer.valueOf(114);
                Pair pair45 = new Pair(valueOf45, "ControlRight");
                Integer valueOf46 = Integer.valueOf(57);
                Pair pair46 = new Pair(valueOf46, "AltLeft");
                Integer valueOf47 = Integer.valueOf(58);
                Pair pair47 = new Pair(valueOf47, "AltRight");
                Integer valueOf48 = Integer.valueOf(117);
                Pair pair48 = new Pair(valueOf48, "MetaLeft");
                Integer valueOf49 = Integer.valueOf(118);
                Pair pair49 = new Pair(valueOf49, "MetaRight");
                Integer valueOf50 = Integer.valueOf(19);
                Pair pair50 = new Pair(valueOf50, "ArrowUp");
                Integer valueOf51 = Integer.valueOf(20);
                Pair pair51 = new Pair(valueOf51, "ArrowDown");
                Integer valueOf52 = Integer.valueOf(21);
                Pair pair52 = new Pair(valueOf52, "ArrowLeft");
                Integer valueOf53 = Integer.valueOf(22);
                Pair pair53 = new Pair(valueOf53, "ArrowRight");
                Integer valueOf54 = Integer.valueOf(23);
                Pair pair54 = new Pair(valueOf54, "Enter");
                // The length must equal the pair count of 54, so adding a key means growing the
                // array and assigning the new index.
                Pair[] pairArr2 = new Pair[54];
                pairArr2[0] = pair;
                pairArr2[1] = pair2;
                pairArr2[2] = pair3;
                pairArr2[3] = pair4;
                pairArr2[4] = pair5;
                pairArr2[5] = pair6;
                pairArr2[6] = pair7;
                pairArr2[7] = pair8;
                pairArr2[8] = pair9;
                pairArr2[9] = pair10;
                pairArr2[10] = pair11;
                pairArr2[11] = pair12;
                pairArr2[12] = pair13;
                pairArr2[13] = pair14;
                pairArr2[14] = pair15;
                pairArr2[15] = pair16;
                pairArr2[16] = pair17;
                pairArr2[17] = pair18;
                pairArr2[18] = pair19;
                pairArr2[19] = pair20;
                pairArr2[20] = pair21;
                pairArr2[21] = pair22;
                pairArr2[22] = pair23;
                pairArr2[23] = pair24;
                pairArr2[24] = pair25;
                pairArr2[25] = pair26;
                pairArr2[26] = pair27;
                pairArr2[27] = pair28;
                pairArr2[28] = pair29;
                pairArr2[29] = pair30;
                pairArr2[30] = pair31;
                pairArr2[31] = pair32;
                pairArr2[32] = pair33;
                pairArr2[33] = pair34;
                pairArr2[34] = pair35;
                pairArr2[35] = pair36;
                pairArr2[36] = pair37;
                pairArr2[37] = pair38;
                pairArr2[38] = pair39;
                pairArr2[39] = pair40;
                pairArr2[40] = pair41;
                pairArr2[41] = pair42;
                pairArr2[42] = pair43;
                pairArr2[43] = pair44;
                pairArr2[44] = pair45;
                pairArr2[45] = pair46;
                pairArr2[46] = pair47;
                pairArr2[47] = pair48;
                pairArr2[48] = pair49;
                pairArr2[49] = pair50;
                pairArr2[50] = pair51;
                pairArr2[51] = pair52;
                pairArr2[52] = pair53;
                pairArr2[53] = pair54;
                // Left and right modifiers stay distinct here, for example 59 gives "ShiftLeft"
                // and 60 gives "ShiftRight", unlike in type 20.
                return MapBuilder.fromPairs(pairArr2);
            case 20:
                // Smaller 18-entry table that names keys by their logical value. It has no letters
                // or digits, left and right modifiers collapse to one name, and both 66 and 23
                // again give "Enter".
                Integer valueOf55 = Integer.valueOf(66);
                Pair pair55 = new Pair(valueOf55, "Enter");
                Integer valueOf56 = Integer.valueOf(23);
                Pair pair56 = new Pair(valueOf56, "Enter");
                Integer valueOf57 = Integer.valueOf(62);
                // Code 62 maps to a literal single space here, where type 19 maps it to "Space".
                Pair pair57 = new Pair(valueOf57, " ");
                Integer valueOf58 = Integer.valueOf(61);
                Pair pair58 = new Pair(valueOf58, "Tab");
                Integer valueOf59 = Integer.valueOf(67);
                Pair pair59 = new Pair(valueOf59, "Backspace");
                Integer valueOf60 = Integer.valueOf(111);
                Pair pair60 = new Pair(valueOf60, "Escape");
                Integer valueOf61 = Integer.valueOf(59);
                // 59 and 60 both give "Shift", and the same collapse applies to Control (113,
                // 114), Alt (57, 58) and Meta (117, 118).
                Pair pair61 = new Pair(valueOf61, "Shift");
                Integer valueOf62 = Integer.valueOf(60);
                Pair pair62 = new Pair(valueOf62, "Shift");
                Integer valueOf63 = Integer.valueOf(113);
                Pair pair63 = new Pair(valueOf63, "Control");
                Integer valueOf64 = Integer.valueOf(114);
                Pair pair64 = new Pair(valueOf64, "Control");
                Integer valueOf65 = Integer.valueOf(57);
                Pair pair65 = new Pair(valueOf65, "Alt");
                Integer valueOf66 = Integer.valueOf(58);
                Pair pair66 = new Pair(valueOf66, "Alt");
                Integer valueOf67 = Integer.valueOf(117);
                Pair pair67 = new Pair(valueOf67, "Meta");
                Integer valueOf68 = Integer.valueOf(118);
                Pair pair68 = new Pair(valueOf68, "Meta");
                Integer valueOf69 = Integer.valueOf(19);
                Pair pair69 = new Pair(valueOf69, "ArrowUp");
                Integer valueOf70 = Integer.valueOf(20);
                Pair pair70 = new Pair(valueOf70, "ArrowDown");
                Integer valueOf71 = Integer.valueOf(21);
                Pair pair71 = new Pair(valueOf71, "ArrowLeft");
                Integer valueOf72 = Integer.valueOf(22);
                Pair pair72 = new Pair(valueOf72, "ArrowRight");
                // The array length of 18 must match the number of pairs listed above.
                Pair[] pairArr3 = new Pair[18];
                pairArr3[0] = pair55;
                pairArr3[1] = pair56;
                pairArr3[2] = pair57;
                pairArr3[3] = pair58;
                pairArr3[4] = pair59;
                pairArr3[5] = pair60;
                pairArr3[6] = pair61;
                pairArr3[7] = pair62;
                pairArr3[8] = pair63;
                pairArr3[9] = pair64;
                pairArr3[10] = pair65;
                pairArr3[11] = pair66;
                pairArr3[12] = pair67;
                pairArr3[13] = pair68;
                pairArr3[14] = pair69;
                pairArr3[15] = pair70;
                pairArr3[16] = pair71;
                pairArr3[17] = pair72;
                return MapBuilder.fromPairs(pairArr3);
            case 21:
                // Exact, case-sensitive comparison of Build.BRAND with a lowercase literal, so a
                // brand reported with any capital letters gives false. It is re-evaluated on every
                // call.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 22:
                return Unit.INSTANCE;
            case 23:
                try {
                    // Looks up a public method by its exact signature. getMethod matches only a
                    // parameter declared as the boxed Boolean, so a primitive boolean parameter
                    // would not match. A missing method gives null rather than an exception.
                    return ViewHelper.class.getMethod("setHasChildPressedStateDelay", new Class[]{Boolean.class});
                } catch (ReflectiveOperationException unused) {
                    return null;
                }
            case 24:
                return Networking.a();
            case 25:
                // Same EmptyMarker singleton that type 8 returns.
                return emptyMarker;
            case 26:
                try {
                    // Parses the JSON media type. Any Throwable, errors as well as exceptions,
                    // returns null instead of propagating.
                    return MediaType.get("application/json; charset=utf-8");
                } catch (Throwable unused2) {
                    return null;
                }
            case 27:
                // A new single-thread executor on each call, and shutting it down is left to
                // whoever receives it.
                return Executors.newSingleThreadExecutor(new NamedThreadFactory(0, "PostHogNativeCrashThread"));
            case 28:
                return Boolean.TRUE;
            default:
                // Every type without a case, whether negative or above 28, gets a new
                // single-thread scheduled executor, which is likewise owned by the caller.
                return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(0, "PostHogReplayThread"));
        }
    }
}
