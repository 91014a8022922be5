/*
 * Exercises the many roles of ConverterKind: converting values by kind, parsing overflow, naming
 * scroll events, building a MapLibre location symbol layer, processing a captured JPEG by its EXIF
 * orientation, registering encoders, helping with Kotlin reflection, and clearing lists.
 * Robolectric supplies the Android classes used, such as Uri, Rect and Matrix.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.style.layers.SymbolLayer;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConverterKindTest {
    @Test
    public void returnConvertersByKind() {
        Uri uri = Uri.parse("content://media/external/images/7");
        // URI_TO_STRING gives the URI's string form and maps null to null, while each of the other
        // four kinds listed returns the same object.
        assertEquals("content://media/external/images/7", ConverterKind.URI_TO_STRING.convertValue(uri));
        assertNull(ConverterKind.URI_TO_STRING.convertValue(null));
        for (ConverterKind kind : new ConverterKind[]{ConverterKind.PASS_THROUGH, ConverterKind.LIST_COLLECTOR, ConverterKind.NATIVE_BUFFER, ConverterKind.FIFTH_KIND}) {
            assertSame(uri, kind.convertValue(uri));
        }
    }

    @Test
    public void overflowAndScrollEventNames() {
        // Parsing ignores case. An unknown name such as "auto" yields the given default, and a
        // null name with a null default gives VISIBLE.
        assertEquals(Overflow.HIDDEN, ConverterKind.parseOverflow("HIDDEN", Overflow.VISIBLE));
        assertEquals(Overflow.SCROLL, ConverterKind.parseOverflow("scroll", Overflow.VISIBLE));
        assertEquals(Overflow.VISIBLE, ConverterKind.parseOverflow("Visible", Overflow.HIDDEN));
        assertEquals(Overflow.HIDDEN, ConverterKind.parseOverflow("auto", Overflow.HIDDEN));
        assertEquals(Overflow.VISIBLE, ConverterKind.parseOverflowOrVisible(null, null));
        List<String> names = new ArrayList<>();
        // The names follow the enum's declaration order, and each is prefixed with "top".
        for (ScrollEventType type : ScrollEventType.values()) {
            names.add(ConverterKind.scrollEventName(type));
        }
        assertEquals(Arrays.asList("topScrollBeginDrag", "topScrollEndDrag", "topScroll", "topMomentumScrollBegin", "topMomentumScrollEnd"), names);
    }

    @Test
    public void locationLayerGetsIconRotationAndOffset() {
        // Each property is a match expression whose input is the layer id passed in. It chooses
        // among the location layer ids and ends with a default value.
        SymbolLayer layer = ConverterKind.createLocationLayer("mapbox-location-shadow-layer");
        Map<String, Object> properties = layer.properties;
        assertEquals(Boolean.TRUE, properties.get("icon-allow-overlap"));
        assertEquals(Boolean.TRUE, properties.get("icon-ignore-placement"));
        assertEquals("map", properties.get("icon-rotation-alignment"));
        // For rotation, the foreground, background and shadow layers follow the GPS bearing, the
        // bearing layer follows the compass bearing, and the default is 0.0.
        assertEquals("[\"match\", \"mapbox-location-shadow-layer\","
                + " \"mapbox-location-foreground-layer\", [\"get\", \"mapbox-property-gps-bearing\"],"
                + " \"mapbox-location-background-layer\", [\"get\", \"mapbox-property-gps-bearing\"],"
                + " \"mapbox-location-shadow-layer\", [\"get\", \"mapbox-property-gps-bearing\"],"
                + " \"mapbox-location-bearing-layer\", [\"get\", \"mapbox-property-compass-bearing\"], 0.0]",
                properties.get("icon-rotate").toString());
        // For the image, the foreground and background layers switch to their stale icons when the
        // location-stale property is set, while the shadow layer uses a fixed icon name.
        assertEquals("[\"match\", \"mapbox-location-shadow-layer\","
                + " \"mapbox-location-foreground-layer\", [\"case\", [\"get\", \"mapbox-property-location-stale\"],"
                + " [\"get\", \"mapbox-property-foreground-stale-icon\"], [\"get\", \"mapbox-property-foreground-icon\"]],"
                + " \"mapbox-location-background-layer\", [\"case\", [\"get\", \"mapbox-property-location-stale\"],"
                + " [\"get\", \"mapbox-property-background-stale-icon\"], [\"get\", \"mapbox-property-background-icon\"]],"
                + " \"mapbox-location-shadow-layer\", \"mapbox-location-shadow-icon\","
                + " \"mapbox-location-bearing-layer\", [\"get\", \"mapbox-property-shadow-icon\"], \"\"]",
                properties.get("icon-image").toString());
        // Only the foreground and shadow layers read an offset; every other layer gets [0.0, 0.0].
        assertEquals("[\"match\", \"mapbox-location-shadow-layer\","
                + " \"mapbox-location-foreground-layer\", [\"get\", \"mapbox-property-foreground-icon-offset\"],"
                + " \"mapbox-location-shadow-layer\", [\"get\", \"mapbox-property-shadow-icon-offset\"],"
                + " [\"literal\", [0.0, 0.0]]]",
                properties.get("icon-offset").toString());
    }

    /** A JPEG holding an EXIF segment whose orientation tag is 6 (turn 90 degrees), or no EXIF. */
    private static CapturedImage jpeg(boolean withExif) {
        // When withExif is set, this segment is placed right after the two start bytes, and the
        // scan bytes follow in both cases.
        byte[] exif = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
                'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
        byte[] scan = {(byte) 0xFF, (byte) 0xDA, 0, 2, (byte) 0xFF, (byte) 0xD9};
        ByteBuffer buffer = ByteBuffer.allocate(2 + (withExif ? exif.length : 0) + scan.length);
        buffer.put((byte) 0xFF).put((byte) 0xD8);
        if (withExif) {
            buffer.put(exif);
        }
        buffer.put(scan);
        return new CapturedImage() {
            public int getFormat() {
                return ImageFormat.JPEG;
            }

            public int getWidth() {
                return 400;
            }

            public int getHeight() {
                return 300;
            }

            public Plane[] getPlanes() {
                return new Plane[]{() -> buffer};
            }

            public Object getImageInfo() {
                return null;
            }
        };
    }

    @Test
    public void jpegIsRotatedAndCroppedByWhatExifLeaves() throws Exception {
        CapturedImage image = jpeg(true);
        Matrix sensorToBuffer = new Matrix();
        // The request asks for a rotation of 180 and a 100 by 50 crop at the origin.
        CaptureRequestInfo request = new CaptureRequestInfo(180, new Rect(0, 0, 100, 50), sensorToBuffer);
        ProcessedPacket packet = (ProcessedPacket) ConverterKind.PASS_THROUGH.process(new CaptureInput(image, request));
        // The packet's 90 degrees comes from EXIF, not from the request's 180. Turning 400 by 300
        // by 90 degrees gives 300 by 400. The crop's x range 0 to 100 becomes y 0 to 100, and its
        // y range 0 to 50 becomes x 300-50 to 300, which gives (250, 0, 300, 100).
        assertEquals(90, packet.rotationDegrees);
        assertEquals(300, packet.size.getWidth());
        assertEquals(400, packet.size.getHeight());
        assertEquals(new Rect(250, 0, 300, 100), packet.cropRect);
        // The packet holds a new transform, and the caller's matrix stays identity.
        assertTrue(packet.sensorToBufferTransform != sensorToBuffer && sensorToBuffer.isIdentity());
        assertTrue(packet.result instanceof EmptyCaptureResult);
        // Filling the buffer left its position at the end, so a position of 0 shows that
        // processing leaves the buffer rewound.
        assertEquals(0, image.getPlanes()[0].getBuffer().position());

        try {
            // Without an EXIF segment, processing fails with code 1 instead of returning a packet.
            ConverterKind.PASS_THROUGH.process(new CaptureInput(jpeg(false), request));
            fail();
        } catch (ImageCaptureError expected) {
            assertEquals(1, expected.code);
            assertEquals("Failed to extract EXIF data.", expected.getMessage());
        }
    }

    @Test
    public void registerEncodersMapsEachRecordToItsEncoder() throws Exception {
        EncoderRegistry registry = new EncoderRegistry();
        ConverterKind.PASS_THROUGH.registerEncoders(registry);
        // Registration adds 141 encoders, and each encoder's class name is its record's class name
        // with "Encoder" appended.
        assertEquals(141, registry.encoders.size());
        for (Map.Entry<Class<?>, Visitor> entry : registry.encoders.entrySet()) {
            assertEquals(entry.getKey().getName() + "Encoder", entry.getValue().getClass().getName());
        }
        BytesOutput out = new BytesOutput();
        // One empty record written under field tag 1 produces exactly two bytes.
        new ProtoEncoderContext(CodedWriter.newInstance(out, 16), registry.encoders)
                .add(new EncodedField("record", Maps.mapOf(FieldTag.class, new Priority(1))), new EncodableRecord141());
        assertArrayEquals(new byte[]{0x0A, 0}, out.toByteArray());
    }

    /**
     * child builds a tree node that returns a new mutable copy of its overridden members on every
     * call.
     */
    static Child child(Child original, Child... overridden) {
        return new Child() {
            public Collection getOverridden() {
                return new ArrayList<>(Arrays.asList(overridden));
            }

            public Child getOriginal() {
                return original;
            }
        };
    }

    @Test
    public void kotlinReflectRoles() {
        ClassInfo classInfo = () -> "Outer";
        ConverterKind kind = ConverterKind.PASS_THROUGH;
        // findSuperTypes rejects a null element with a NullPointerException.
        assertThrows(NullPointerException.class, () -> kind.findSuperTypes(null, classInfo));

        IllegalStateException hierarchy = assertThrows(IllegalStateException.class,
                () -> kind.throwIncompleteHierarchy(classInfo, new ArrayList<>(Arrays.asList("Base"))));
        // The message names the class and lists the unresolved classes in brackets.
        assertEquals("Incomplete hierarchy for class Outer, unresolved classes [Base]", hierarchy.getMessage());
        Element element = () -> new TypeHead() {
            public Collection getSupertypes() {
                return Arrays.asList("Any", "Comparable");
            }
        };
        IllegalStateException visibility = assertThrows(IllegalStateException.class, () -> kind.throwVisibilityError(element));
        assertEquals("Cannot infer visibility for " + element, visibility.getMessage());

        // PASS_THROUGH's toIterable returns the element's supertypes in order.
        assertEquals(Arrays.asList("Any", "Comparable"), kind.toIterable(element));
        Child first = child(null);
        Child second = child(null);
        // LIST_COLLECTOR's toIterable returns the original of each overridden member, so two
        // wrappers give back first and second.
        assertEquals(Arrays.asList(first, second), ConverterKind.LIST_COLLECTOR.toIterable(child(null, child(first), child(second))));
    }

    @Test
    public void smallRoles() {
        List<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        // FIRST_KIND's clearList empties the list it is given in place.
        ConverterKind.FIRST_KIND.clearList(list);
        assertTrue(list.isEmpty());
    }
}
