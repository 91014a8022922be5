/*
 * Tests MultiTypeHandler, whose static LEVEL constants, singleton instance and static helpers
 * cover unrelated roles: font loading, a clock and screen-density source, registrar processing,
 * value conversion, buffer writing, message-info lookup, type substitution, and ObjectMapper's
 * numbered conversion kinds. The font test builds sources from asset, file and data URIs and
 * checks both the successes and the error messages. The role test works through the singleton. The
 * last test ends by reading a hand-built ReadableMapBuffer.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.mapbuffer.ReadableMapBuffer;
import com.google.firebase.components.ComponentRegistrar;

import expo.modules.kotlin.exception.CodedException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHandlerTest {
    /**
     * The Robolectric application serves as the Context for fonts and for the singleton's roles.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void fontsResolveAndLoadFromAssetsAndFiles() throws Exception {
        ReactApplicationContext context = new ReactApplicationContext(app);
        FontManager fonts = MultiTypeHandler.LEVEL_1.getFontManager(app);
        // Different levels must return the same FontManager for the same context.
        assertSame(fonts, MultiTypeHandler.LEVEL_3.getFontManager(app));
        FontSource asset = MultiTypeHandler.createFontSource("asset:///fonts/DejaVuSans.ttf", "DejaVu", context);
        assertNotNull(fonts.loadFont("DejaVu", asset));

        Path copy = Files.createTempFile("font", ".ttf");
        Files.copy(Path.of("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"), copy, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        FontSource file = MultiTypeHandler.createFontSource("file://" + copy, "Sans", context);
        // loadFont returns the font it registers under the name, and getFont must return that same
        // object.
        assertSame(fonts.loadFont("Sans", file), fonts.getFont("Sans"));

        File empty = File.createTempFile("empty", ".ttf");
        // An empty file and a missing file must both give the empty-font message, while a bare
        // data: URI is reported as a file that doesn't exist.
        for (String value : new String[]{"file://" + empty, "file:///no/such/font.ttf", "data:"}) {
            try {
                MultiTypeHandler.createFontSource(value, "Broken", context);
                fail(value);
            } catch (CodedException e) {
                assertTrue(e.getMessage().startsWith(value.equals("data:") ? "File 'data:' doesn't exist" : "Font file for Broken is empty."));
            }
        }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void rolesThatBehaveTheSameInEveryMode() throws Exception {
        long before = System.currentTimeMillis();
        // ensureInstance creates the singleton once; the second call leaves the same object in
        // place.
        MultiTypeHandler.ensureInstance();
        MultiTypeHandler clock = MultiTypeHandler.instance;
        MultiTypeHandler.ensureInstance();
        assertSame(clock, MultiTypeHandler.instance);
        // now() must fall between wall-clock times read before and after, so it reports epoch
        // milliseconds.
        assertTrue(clock.now() >= before && clock.now() <= System.currentTimeMillis());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The xhdpi qualifier gives a density of 2.0.
        assertEquals(2.0f, clock.density(activity), 0);

        ExecutorFactory original = locator -> "made";
        ComponentSpec named = new ComponentSpec("fire-core", Set.of(), Set.of(), 0, 0, original, Set.of());
        ComponentSpec unnamed = new ComponentSpec(null, Set.of(), Set.of(), 0, 0, original, Set.of());
        ComponentRegistrar registrar = () -> List.of(named, unnamed);
        // A named component gets its factory wrapped in NamedComponentFactory, which still
        // delegates to the original and keeps the component. A null-named component passes through
        // as the same object.
        List<ComponentSpec> processed = clock.processRegistrar(registrar);
        assertEquals("made", processed.get(0).factory.createExecutor(null));
        assertSame(named, ((NamedComponentFactory) processed.get(0).factory).component);
        assertSame(unnamed, processed.get(1));

        // A Long converts to a Double, and null stays null.
        assertEquals(5.0, clock.convertValue(5L));
        assertNull(clock.convertValue(null));
        assertEquals(ReturnType.LONG, clock.getReturnType());

        File out = File.createTempFile("buffer", ".bin");
        assertTrue(clock.writeTo(ByteBuffer.wrap(new byte[]{1, 2, 3}), out, new EncodeOptions()));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(out.toPath()));
        // Writing to a directory path fails and returns false rather than throwing.
        assertFalse(clock.writeTo(ByteBuffer.wrap(new byte[]{1}), out.getParentFile(), new EncodeOptions()));

        double[] values = {1.5, -2};
        // zeroFill overwrites every element in place, negative ones included.
        MultiTypeHandler.zeroFill(values);
        assertArrayEquals(new double[]{0, 0}, values, 0);
    }

    private static TypeParameterInfo parameter(Object constructor, boolean captured) {
        // Builds a type-parameter stub whose type constructor is a plain string; its captured flag
        // decides which substitution kind is built below.
        return new TypeParameterInfo() {
            public boolean isCaptured() {
                return captured;
            }

            public Object getTypeConstructor() {
                return constructor;
            }
        };
    }

    @Test
    public void messageInfoByModeAndTypeSubstitution() {
        assertTrue(MultiTypeHandler.MESSAGE_INFO_FACTORY.isSupported(ProtoDataMessage.class));
        // Only MESSAGE_INFO_FACTORY accepts ProtoDataMessage: it rejects String, and LEVEL_1
        // rejects ProtoDataMessage.
        assertFalse(MultiTypeHandler.MESSAGE_INFO_FACTORY.isSupported(String.class) || MultiTypeHandler.LEVEL_1.isSupported(ProtoDataMessage.class));
        assertTrue(MultiTypeHandler.MESSAGE_INFO_FACTORY.messageInfoFor(ProtoDataMessage.class) instanceof RawMessageInfo);
        try {
            // Asking for an unsupported type throws IllegalStateException naming the class.
            MultiTypeHandler.MESSAGE_INFO_FACTORY.messageInfoFor(String.class);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Unsupported message type: java.lang.String", e.getMessage());
        }

        TypeProjectionBase argument = new TypeProjectionImpl(null, Variance.INVARIANT);
        SubstitutionBase byIndex = MultiTypeHandler.LEVEL_1.createConstructor(TypedHandlerTest.bound(List.of(parameter("T", false))).getConstructor(), List.of(argument));
        // An uncaptured parameter gives index-based substitution, and the argument is still found
        // by the parameter's type constructor.
        assertTrue(byIndex instanceof IndexedSubstitution);
        assertSame(argument, byIndex.get("T"));
        SubstitutionBase byMap = MultiTypeHandler.LEVEL_1.createConstructor(TypedHandlerTest.bound(List.of(parameter("U", true))).getConstructor(), List.of(argument));
        // A captured parameter gives map-based substitution instead.
        assertTrue(byMap instanceof MappedSubstitution);
        assertSame(argument, byMap.get("U"));
    }

    @Test
    public void objectMapperKinds() {
        Keyed keyed = new Keyed();
        keyed.key = 7;
        Object[][] cases = {
                {8, new kotlin.Pair<>(3, 42L), "3:42"}, {9, keyed, "7"}, {16, Thread.currentThread(), true}, {20, "abc", "(abc)"}};
        for (Object[] c : cases) {
            assertEquals("kind " + c[0], c[2], new ObjectMapper((Integer) c[0]).invoke(c[1]));
        }
        // Kind 11 turns a class into a descriptor marked nullable.
        assertTrue(((ClassTypeDescriptor) new ObjectMapper(11).invoke(String.class)).nullable);
        // Kind 29 turns an ItemSequence into its iterator.
        assertEquals("b", ((java.util.Iterator<?>) new ObjectMapper(29).invoke((ItemSequence) () -> List.of("b").iterator())).next());

        // Layout is an 8-byte header, four 12-byte buckets, then variable data starting at offset
        // 56.
        ByteBuffer bytes = ByteBuffer.allocate(8 + 4 * 12 + 6 + 8);
        // The bucket count, 4, sits at offset 4 of the header.
        bytes.putInt(4, 4);
        int[][] buckets = {{1, 0, 1}, {2, 1, 7}, {3, 3, 0}, {4, 6, 6}};
        for (int i = 0; i < buckets.length; i++) {
            // Each bucket holds a short key, a short type and an int value. The values of keys 3
            // and 4 (0 and 6) are offsets into the data area at 56.
            bytes.putShort(8 + i * 12, (short) buckets[i][0]).putShort(10 + i * 12, (short) buckets[i][1]).putInt(12 + i * 12, buckets[i][2]);
        }
        bytes.putInt(16 + 3 * 12, 8);
        // Data offset 0 holds the length 2 followed by the two characters read back for key 3.
        bytes.putInt(56, 2).put(60, (byte) 'h').put(61, (byte) 'i');
        // Data offset 6 holds the ints 5 and 6 that key 4 prints as a list.
        bytes.putInt(62, 5).putInt(66, 6);
        assertEquals("{1=true, 2=7, 3=\"hi\", 4=[5, 6]}", new ReadableMapBuffer(bytes, 0).toString());
    }
}
