/*
 * Groups many unrelated interface implementations into one class whose final int kind picks
 * behavior only in convertValue, getReturnType, toIterable and toString; every other instance
 * method acts the same for all instances. Static helpers sit alongside it: overflow string
 * parsing, a location symbol layer built from style expressions, event payload builders and the
 * scroll event name table. process turns a captured image and its request into a packet. It reads
 * EXIF for JPEG data and, unless a rotation quirk is present, uses that EXIF rotation to adjust
 * size, crop and transform. The Hermes methods build an executor and drive the sampling profiler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Size;

import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;

import com.facebook.hermes.instrumentation.HermesSamplingProfiler;
import com.facebook.hermes.reactexecutor.HermesExecutor;
import com.facebook.jni.HybridData;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import org.maplibre.android.style.layers.SymbolLayer;

public class ConverterKind implements ValueConverter, ClassPartsProvider, HierarchyErrorReporter, NeighborProvider, ImageLoadCallback, ListRecycler, SortedSetFactory, RequestHandler, JavaScriptExecutorFactory, TrackerFactory {
    /**
     * Kind 3 is the only kind that changes convertValue and getReturnType. Kind 2 is the only one
     * with its own toIterable branch. Among these constants, only kind 16 has its own toString.
     * The other constants behave alike.
     */
    public static final ConverterKind PASS_THROUGH = new ConverterKind(1);
    public static final ConverterKind LIST_COLLECTOR = new ConverterKind(2);
    public static final ConverterKind URI_TO_STRING = new ConverterKind(3);
    public static final ConverterKind NATIVE_BUFFER = new ConverterKind(4);
    public static final ConverterKind FIRST_KIND = new ConverterKind(5);
    public static final ConverterKind SECOND_KIND = new ConverterKind(6);
    public static final ConverterKind THIRD_KIND = new ConverterKind(7);
    public static final ConverterKind FOURTH_KIND = new ConverterKind(8);
    public static final ConverterKind FIFTH_KIND = new ConverterKind(9);
    public static final ConverterKind HERMES_EXECUTOR_FACTORY = new ConverterKind(16);

    public static Overflow parseOverflow(String str, Overflow defaultOverflow) {
        // Lowercasing uses Locale.ROOT so the result does not depend on the device locale; under a
        // Turkish locale "HIDDEN" would otherwise become "hıdden" and miss the match. A null input
        // skips the switch and returns defaultOverflow.
        String lowerCase = str != null ? str.toLowerCase(Locale.ROOT) : null;
        if (lowerCase != null) {
            // The hash only narrows the choice to one case; the equals inside each case decides. A
            // different string that shares a hash breaks out and reaches the default return.
            switch (lowerCase.hashCode()) {
                case -1217487446:
                    if (lowerCase.equals("hidden")) {
                        return Overflow.HIDDEN;
                    }
                    break;
                case -907680051:
                    if (lowerCase.equals("scroll")) {
                        return Overflow.SCROLL;
                    }
                    break;
                case 466743410:
                    if (lowerCase.equals("visible")) {
                        return Overflow.VISIBLE;
                    }
                    break;
            }
        }
        // Worked case: "Scroll" lowercases to "scroll" and gives SCROLL, while "auto" matches no
        // case and returns whatever default the caller passed.
        return defaultOverflow;
    }

    /**
     * The kind argument is ignored; a null or unrecognized string gives VISIBLE.
     */
    public static Overflow parseOverflowOrVisible(ConverterKind kind, String str) {
        return parseOverflow(str, Overflow.VISIBLE);
    }

    /**
     * Builds one symbol layer on the location source, and every data-driven property switches on
     * the layer's own id str. This lets the same builder serve the foreground, background, shadow
     * and bearing layers. Icons may overlap and ignore placement, and icon rotation is aligned to
     * the map.
     */
    public static SymbolLayer createLocationLayer(String str) {
        SymbolLayer symbolLayer = new SymbolLayer(str, "mapbox-location-source");
        // The same TRUE and 0.0f objects are reused across several properties below.
        Boolean bool = Boolean.TRUE;
        Float zero = 0.0f;
        // Per layer id: the foreground, background and shadow layers rotate by the GPS bearing,
        // and the bearing layer by the compass bearing. Foreground and background take their stale
        // icon when location-stale is true, and their normal icon otherwise. The shadow layer uses
        // the fixed shadow icon name, and the bearing layer reads the shadow-icon property. Only
        // foreground and shadow have icon-offset stops, read from their own offset properties.
        symbolLayer.d(new LayerProperty[]{new LayerProperty("icon-allow-overlap", bool), new LayerProperty("icon-ignore-placement", bool), new LayerProperty("icon-rotation-alignment", "map"), new LayerProperty("icon-rotate", StyleExpression.match(new StyleLiteral(str), new StyleLiteral(zero), StyleExpression.stop("mapbox-location-foreground-layer", StyleExpression.get("mapbox-property-gps-bearing")), StyleExpression.stop("mapbox-location-background-layer", StyleExpression.get("mapbox-property-gps-bearing")), StyleExpression.stop("mapbox-location-shadow-layer", StyleExpression.get("mapbox-property-gps-bearing")), StyleExpression.stop("mapbox-location-bearing-layer", StyleExpression.get("mapbox-property-compass-bearing")))), new LayerProperty("icon-image", StyleExpression.match(new StyleLiteral(str), new StyleLiteral(""), StyleExpression.stop("mapbox-location-foreground-layer", new StyleExpression("case", new StyleExpression[]{StyleExpression.get("mapbox-property-location-stale"), StyleExpression.get("mapbox-property-foreground-stale-icon"), StyleExpression.get("mapbox-property-foreground-icon")})), StyleExpression.stop("mapbox-location-background-layer", new StyleExpression("case", new StyleExpression[]{StyleExpression.get("mapbox-property-location-stale"), StyleExpression.get("mapbox-property-background-stale-icon"), StyleExpression.get("mapbox-property-background-icon")})), StyleExpression.stop("mapbox-location-shadow-layer", new StyleLiteral("mapbox-location-shadow-icon")), StyleExpression.stop("mapbox-location-bearing-layer", StyleExpression.get("mapbox-property-shadow-icon")))), new LayerProperty("icon-offset", StyleExpression.match(new StyleLiteral(str), new StyleExpression("literal", new StyleExpression[]{new StyleArrayLiteral(new Float[]{zero, zero})}), StyleExpression.stop(new StyleLiteral("mapbox-location-foreground-layer"), StyleExpression.get("mapbox-property-foreground-icon-offset")), StyleExpression.stop(new StyleLiteral("mapbox-location-shadow-layer"), StyleExpression.get("mapbox-property-shadow-icon-offset"))))});
        return symbolLayer;
    }

    public static EventPayload createEvent(Event event) {
        event.getClass();
        // The category is the string form of event.data, so a null data throws
        // NullPointerException. Target and target class name stay null, unlike
        // createEventWithTarget.
        String eventCategory = event.data.toString();
        return new EventPayload(eventCategory, event.label, event.extras, event.tag, null, null);
    }

    public static UriSource createUriSource(Event event, Uri uri) {
        // Only this null check touches event; the source is built from uri.toString() alone, so a
        // null uri throws NullPointerException.
        event.getClass();
        return new UriSource(uri.toString());
    }

    /**
     * Maps by ordinal, so reordering or inserting ScrollEventType constants changes which name
     * each one gets. Ordinals 0 to 4 have names; any other value goes to
     * WhenBranches.noMatch().
     */
    public static String scrollEventName(ScrollEventType scrollEventType) {
        scrollEventType.getClass();
        int i = scrollEventType.ordinal();
        if (i == 0) {
            return "topScrollBeginDrag";
        }
        if (i == 1) {
            return "topScrollEndDrag";
        }
        if (i == 2) {
            return "topScroll";
        }
        // Ordinal 3 is handled by exclusion: any ordinal other than 3 enters this block, where 4
        // returns its name and any other value reaches noMatch. Ordinal 3 skips to the final
        // return.
        if (i != 3) {
            if (i == 4) {
                return "topMomentumScrollEnd";
            }
            WhenBranches.noMatch();
            // If noMatch returns normally, the caller receives null.
            return null;
        }
        return "topMomentumScrollBegin";
    }

    public static EventPayload createEventWithTarget(Event event) {
        Handle target;
        String targetClassName;
        // With an owner, the payload carries the owner's handle and runtime class name. A null
        // owner leaves both fields null, which gives the same payload shape as createEvent.
        Owner owner = event.owner;
        if (owner != null) {
            target = owner.getHandle();
            targetClassName = owner.getClass().getName();
        } else {
            target = null;
            targetClassName = null;
        }
        String eventCategory = event.data.toString();
        return new EventPayload(eventCategory, event.label, event.extras, event.tag, target, targetClassName);
    }

    public ConverterKind(int kind) {
        this.kind = kind;
    }

    /**
     * Final and set only by the constructor, so an instance's behavior in the four switch methods
     * is fixed once it is built.
     */
    public final int kind;


    @Override
    public Object convertValue(Object obj) {
        // Only kind 3 changes its input. It casts to Uri, so a non-null argument of another type
        // throws ClassCastException, and a null stays null. Every other kind, listed here or not,
        // returns obj unchanged.
        switch (this.kind) {
            case 1:
                return obj;
            case 2:
                return obj;
            case 3:
                Uri uri = (Uri) obj;
                return uri != null ? uri.toString() : null;
            case 4:
                return obj;
            case 5:
                return obj;
            case 6:
                return obj;
            case 7:
                return obj;
            case 8:
                return obj;
            default:
                return obj;
        }
    }

    @Override
    public Collection emptyList(ClassInfo classInfo) {
        // Returns the shared EmptyList.INSTANCE and ignores classInfo. findSubclasses,
        // findInterfaces and findSuperTypes return the same instance and differ only in which
        // arguments they null-check first.
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection findSubclasses(ClassInfo classInfo) {
        classInfo.getClass();
        return EmptyList.INSTANCE;
    }
    public static ConverterKind sharedInstance;
    public static ConverterKind defaultInstance;

    @Override
    public JavaScriptExecutor create() {
        // Each call creates new hybrid data and wraps it in a new HermesExecutor; nothing is
        // reused between calls.
        HybridData hybridData = HermesInitializer.initHybrid();
        return new HermesExecutor(hybridData);
    }

    @Override
    public void throwIncompleteHierarchy(ClassInfo classInfo, ArrayList unresolved) {
        // Never returns normally; the message holds the class name and the unresolved list in its
        // toString form.
        throw new IllegalStateException("Incomplete hierarchy for class " + classInfo.getName() + ", unresolved classes " + unresolved);
    }

    @Override
    public boolean supportsNative() {
        // Reports false for every kind, and clearState below does nothing for any kind.
        return false;
    }

    @Override
    public void clearState() {
    }

    /**
     * The argument must be a List, or the cast throws ClassCastException; the list is emptied in
     * place.
     */
    @Override
    public void clearList(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public ReturnType getReturnType() {
        // Kind 3 reports STRING, matching convertValue, which turns a Uri into a String only for
        // that kind. Every other kind, including values with no case, reports NATIVE_ARRAY_BUFFER.
        switch (this.kind) {
            case 0:
                return ReturnType.NATIVE_ARRAY_BUFFER;
            case 1:
                return ReturnType.NATIVE_ARRAY_BUFFER;
            case 2:
                return ReturnType.NATIVE_ARRAY_BUFFER;
            case 3:
                return ReturnType.STRING;
            case 4:
                return ReturnType.NATIVE_ARRAY_BUFFER;
            case 5:
                return ReturnType.NATIVE_ARRAY_BUFFER;
            case 6:
                return ReturnType.NATIVE_ARRAY_BUFFER;
            case 7:
                return ReturnType.NATIVE_ARRAY_BUFFER;
            case 8:
                return ReturnType.NATIVE_ARRAY_BUFFER;
            default:
                return ReturnType.NATIVE_ARRAY_BUFFER;
        }
    }

    @Override
    public DefaultState createDefault() {
        // Delegates to DefaultState.create on every call.
        return DefaultState.create();
    }

    @Override
    public Iterable toIterable(Object obj) {
        // Kind 2 expects a Child and returns a new list holding getOriginal() of each overridden
        // entry, in iteration order. Every other kind expects an Element and returns its
        // constructor's getSupertypes() result, with no copy made here.
        switch (this.kind) {
            case 2: {
                Child child = (Child) obj;
                int marker = CollectionInit.marker;
                Collection overridden = child.getOverridden();
                // The initial capacity comes from sizeOrDefault with 10 as its fallback. The loop
                // then casts the overridden collection to an ArrayList of Child, so it must be one
                // or the cast throws ClassCastException.
                ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(overridden, 10));
                for (Child item : (ArrayList<Child>) overridden) {
                    list.add(item.getOriginal());
                }
                return list;
            }
            default: {
                Element element = (Element) obj;
                return element.getConstructor().getSupertypes();
            }
        }
    }

    @Override
    public Tracker createTracker() {
        // Returns a new DefaultTracker on every call; nothing is cached.
        return new DefaultTracker();
    }

    @Override
    public Collection findInterfaces(ClassInfo classInfo) {
        return EmptyList.INSTANCE;
    }

    @Override
    public void throwVisibilityError(Element element) {
        // Always throws. A null element fails the null check first; otherwise the element appears
        // in the message through its toString.
        element.getClass();
        throw new IllegalStateException("Cannot infer visibility for " + element);
    }

    @Override
    public void onImageLoaded(ImageTarget target, Bitmap bitmap) {
    }

    @Override
    public Object canHandle(Request request, Options options) {
        // Returns Boolean.FALSE for every request and options, boxed because the interface returns
        // Object.
        return Boolean.FALSE;
    }

    @Override
    public Collection findSuperTypes(MemberName name, ClassInfo classInfo) {
        name.getClass();
        classInfo.getClass();
        return EmptyList.INSTANCE;
    }

    /**
     * Expects a CaptureInput; a JPEG image always has its EXIF parsed first. If no rotation quirk
     * is present and the image is JPEG, size, crop and transform are recomputed from the gap
     * between the requested and EXIF rotations. Otherwise the request's crop, rotation and
     * transform pass through with the image's own size.
     */
    public Object process(Object obj) throws ImageCaptureError {
        CaptureInput input = (CaptureInput) obj;
        CapturedImage image = input.image;
        CaptureRequestInfo request = input.request;
        ExifData exif;
        if (ImageFormats.isJpeg(image.getFormat())) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Only plane 0 is read. Rewinding first makes get start at position 0. Copying
                // capacity bytes needs the limit to equal the capacity, otherwise get throws
                // BufferUnderflowException.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                ((Buffer) buffer).rewind();
                byte[] bytes = new byte[buffer.capacity()];
                buffer.get(bytes);
                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                exif = new ExifData(new ExifInput(stream));
                // Leave the buffer at its start for later readers.
                ((Buffer) image.getPlanes()[0].getBuffer()).rewind();
            } catch (IOException e) {
                // An IOException from parsing becomes ImageCaptureError code 1, with the original
                // exception kept as the cause.
                throw new ImageCaptureError(1, "Failed to extract EXIF data.", e);
            }
        } else {
            exif = null;
        }
        // When the rotation quirk is present, even JPEG images skip the recomputation and take the
        // pass-through packet below, where the EXIF check still applies.
        if (QuirkLookup.quirks.get(ImageCaptureRotationOptionQuirk.class) != null) {
            CaptureOption option = CaptureOptions.ROTATION_OPTION;
        } else if (ImageFormats.isJpeg(image.getFormat())) {
            // Both branches test the same format, so exif was assigned in the JPEG branch above.
            Checks.checkNotNull("JPEG image must have exif.", exif);
            Size size = new Size(image.getWidth(), image.getHeight());
            // Worked case: a requested 90 with EXIF 90 gives 0, so the size stays 640x480. A
            // requested 90 with EXIF 0 gives 90, and if isRotated accepts the normalized angle,
            // the size becomes 480x640.
            int rotation = request.rotationDegrees - exif.getRotation();
            Size rotatedSize;
            if (TransformUtil.isRotated(TransformUtil.normalizeDegrees(rotation))) {
                rotatedSize = new Size(size.getHeight(), size.getWidth());
            } else {
                rotatedSize = size;
            }
            // The matrix is built from the unrotated bounds, the rotated bounds and the rotation.
            // The crop is mapped through it, sort then restores left <= right and top <= bottom
            // because rotation can swap edges, and round snaps the result to whole pixels.
            Matrix matrix = TransformUtil.rectToRect(new RectF(0.0F, 0.0F, size.getWidth(), size.getHeight()),
                    new RectF(0.0F, 0.0F, rotatedSize.getWidth(), rotatedSize.getHeight()), rotation, false);
            Rect cropRect = request.cropRect;
            RectF mappedCrop = new RectF(cropRect);
            matrix.mapRect(mappedCrop);
            mappedCrop.sort();
            Rect rect = new Rect();
            mappedCrop.round(rect);
            // The packet reports the EXIF rotation as its rotation, not the computed difference.
            int exifRotation = exif.getRotation();
            Matrix transform = request.sensorToBufferTransform;
            // The request's matrix is copied, so postConcat changes only the copy. The copy
            // applies the sensor-to-buffer transform first and the new matrix after it.
            Matrix adjustedTransform = new Matrix(transform);
            adjustedTransform.postConcat(matrix);
            // Capture metadata comes from the image info when that is a CaptureResultInfo;
            // otherwise an EmptyCaptureResult is used.
            CaptureResultData result = image.getImageInfo() instanceof CaptureResultInfo ? ((CaptureResultInfo) image.getImageInfo()).result : new EmptyCaptureResult();
            image.getFormat();
            return new ProcessedPacket(image, exif, image.getFormat(), rotatedSize, rect, exifRotation, adjustedTransform, result);
        }
        // Pass-through path: the request's crop, rotation and transform are used as given,
        // together with the image's unrotated size.
        Rect cropRect = request.cropRect;
        int rotationDegrees = request.rotationDegrees;
        Matrix transform = request.sensorToBufferTransform;
        CaptureResultData result = image.getImageInfo() instanceof CaptureResultInfo ? ((CaptureResultInfo) image.getImageInfo()).result : new EmptyCaptureResult();
        Size size = new Size(image.getWidth(), image.getHeight());
        if (ImageFormats.isJpeg(image.getFormat())) {
            // The same rule as the rotation path applies: a JPEG must carry EXIF, and here it
            // covers images that took the quirk path.
            Checks.checkNotNull("JPEG image must have Exif.", exif);
        }
        return new ProcessedPacket(image, exif, image.getFormat(), size, cropRect, rotationDegrees, transform, result);
    }

    /**
     * Registers 141 record classes, each paired with the INSTANCE of the encoder with the same
     * number, in ascending number order. A new record type needs its own line here to be
     * registered.
     */
    public void registerEncoders(EncoderRegistry registry) {
        registry.registerEncoder(EncodableRecord001.class, EncodableRecord001Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord002.class, EncodableRecord002Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord003.class, EncodableRecord003Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord004.class, EncodableRecord004Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord005.class, EncodableRecord005Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord006.class, EncodableRecord006Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord007.class, EncodableRecord007Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord008.class, EncodableRecord008Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord009.class, EncodableRecord009Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord010.class, EncodableRecord010Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord011.class, EncodableRecord011Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord012.class, EncodableRecord012Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord013.class, EncodableRecord013Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord014.class, EncodableRecord014Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord015.class, EncodableRecord015Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord016.class, EncodableRecord016Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord017.class, EncodableRecord017Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord018.class, EncodableRecord018Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord019.class, EncodableRecord019Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord020.class, EncodableRecord020Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord021.class, EncodableRecord021Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord022.class, EncodableRecord022Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord023.class, EncodableRecord023Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord024.class, EncodableRecord024Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord025.class, EncodableRecord025Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord026.class, EncodableRecord026Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord027.class, EncodableRecord027Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord028.class, EncodableRecord028Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord029.class, EncodableRecord029Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord030.class, EncodableRecord030Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord031.class, EncodableRecord031Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord032.class, EncodableRecord032Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord033.class, EncodableRecord033Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord034.class, EncodableRecord034Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord035.class, EncodableRecord035Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord036.class, EncodableRecord036Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord037.class, EncodableRecord037Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord038.class, EncodableRecord038Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord039.class, EncodableRecord039Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord040.class, EncodableRecord040Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord041.class, EncodableRecord041Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord042.class, EncodableRecord042Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord043.class, EncodableRecord043Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord044.class, EncodableRecord044Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord045.class, EncodableRecord045Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord046.class, EncodableRecord046Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord047.class, EncodableRecord047Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord048.class, EncodableRecord048Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord049.class, EncodableRecord049Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord050.class, EncodableRecord050Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord051.class, EncodableRecord051Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord052.class, EncodableRecord052Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord053.class, EncodableRecord053Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord054.class, EncodableRecord054Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord055.class, EncodableRecord055Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord056.class, EncodableRecord056Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord057.class, EncodableRecord057Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord058.class, EncodableRecord058Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord059.class, EncodableRecord059Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord060.class, EncodableRecord060Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord061.class, EncodableRecord061Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord062.class, EncodableRecord062Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord063.class, EncodableRecord063Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord064.class, EncodableRecord064Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord065.class, EncodableRecord065Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord066.class, EncodableRecord066Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord067.class, EncodableRecord067Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord068.class, EncodableRecord068Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord069.class, EncodableRecord069Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord070.class, EncodableRecord070Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord071.class, EncodableRecord071Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord072.class, EncodableRecord072Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord073.class, EncodableRecord073Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord074.class, EncodableRecord074Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord075.class, EncodableRecord075Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord076.class, EncodableRecord076Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord077.class, EncodableRecord077Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord078.class, EncodableRecord078Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord079.class, EncodableRecord079Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord080.class, EncodableRecord080Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord081.class, EncodableRecord081Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord082.class, EncodableRecord082Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord083.class, EncodableRecord083Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord084.class, EncodableRecord084Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord085.class, EncodableRecord085Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord086.class, EncodableRecord086Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord087.class, EncodableRecord087Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord088.class, EncodableRecord088Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord089.class, EncodableRecord089Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord090.class, EncodableRecord090Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord091.class, EncodableRecord091Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord092.class, EncodableRecord092Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord093.class, EncodableRecord093Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord094.class, EncodableRecord094Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord095.class, EncodableRecord095Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord096.class, EncodableRecord096Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord097.class, EncodableRecord097Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord098.class, EncodableRecord098Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord099.class, EncodableRecord099Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord100.class, EncodableRecord100Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord101.class, EncodableRecord101Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord102.class, EncodableRecord102Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord103.class, EncodableRecord103Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord104.class, EncodableRecord104Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord105.class, EncodableRecord105Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord106.class, EncodableRecord106Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord107.class, EncodableRecord107Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord108.class, EncodableRecord108Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord109.class, EncodableRecord109Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord110.class, EncodableRecord110Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord111.class, EncodableRecord111Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord112.class, EncodableRecord112Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord113.class, EncodableRecord113Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord114.class, EncodableRecord114Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord115.class, EncodableRecord115Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord116.class, EncodableRecord116Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord117.class, EncodableRecord117Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord118.class, EncodableRecord118Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord119.class, EncodableRecord119Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord120.class, EncodableRecord120Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord121.class, EncodableRecord121Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord122.class, EncodableRecord122Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord123.class, EncodableRecord123Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord124.class, EncodableRecord124Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord125.class, EncodableRecord125Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord126.class, EncodableRecord126Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord127.class, EncodableRecord127Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord128.class, EncodableRecord128Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord129.class, EncodableRecord129Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord130.class, EncodableRecord130Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord131.class, EncodableRecord131Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord132.class, EncodableRecord132Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord133.class, EncodableRecord133Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord134.class, EncodableRecord134Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord135.class, EncodableRecord135Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord136.class, EncodableRecord136Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord137.class, EncodableRecord137Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord138.class, EncodableRecord138Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord139.class, EncodableRecord139Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord140.class, EncodableRecord140Encoder.INSTANCE);
        registry.registerEncoder(EncodableRecord141.class, EncodableRecord141Encoder.INSTANCE);
    }

    @Override
    public Object createSortedSet() {
        // Creates a TreeSet with natural ordering, so added elements must be mutually Comparable
        // or adding throws ClassCastException, and adding null throws NullPointerException.
        return new TreeSet<>();
    }

    public boolean matchesNone(CharSequence charSequence) {
        // Returns false for every input, including null.
        return false;
    }

    @Override
    public void startSamplingProfiler() {
        // Turns sampling on; stopSamplingProfiler later writes out what was sampled.
        HermesSamplingProfiler.enable();
    }

    @Override
    public void stopSamplingProfiler(String prefix) {
        // A null prefix throws here. Otherwise the samples are dumped to the prefix before
        // sampling is disabled.
        prefix.getClass();
        HermesSamplingProfiler.dumpSampledTraceToFile(prefix);
        HermesSamplingProfiler.disable();
    }

    @Override
    public String toString() {
        // Kind 16 returns the Hermes executor name, and kind 25 returns NULL_VALUE. Every other
        // kind falls back to Object's default class-and-hash string.
        switch (this.kind) {
            case 16:
                return "JSIExecutor+HermesRuntime";
            case 25:
                return "NULL_VALUE";
            default:
                return super.toString();
        }
    }
}
