/*
 * Calls the members of the module class directly, without going through the host. Each test checks
 * one behaviour of an instance built with 2, 10 or 15, or of a static member. The tests cover
 * loader factories, byte buffers, array conversion, the apply check, window metrics, executors,
 * image copying and measuring, typed constants, cipher-suite lookup and match descriptions. Images
 * are real JPEG files written to the activity's cache, and the orientation is changed through
 * ExifInterface.
 */
package com.mizpah.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.ExifInterface;
import android.net.Uri;

import com.facebook.react.bridge.ReadableArray;

import unnamed.ArrayConstant;
import unnamed.ByteConstant;
import unnamed.Constant;
import unnamed.ExecutorQualifier;
import unnamed.ImageSize;
import unnamed.IntConstant;
import unnamed.NullConstant;
import unnamed.PostHogModule;
import unnamed.PrimitiveKind;
import unnamed.QualifiedKey;
import unnamed.ScreenMetrics;
import unnamed.StringConstant;
import unnamed.TlsCipherSuite;
import unnamed.TypedArrayConstant;
import unnamed.UriFetcher;
import unnamed.Fetcher;
import unnamed.MatchSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

@RunWith(RobolectricTestRunner.class)
public class PostHogModuleRolesTest {
    /**
     * Shared instance built with 2, used by every test except those that build their own with 10
     * or 15.
     */
    private final PostHogModule module = new PostHogModule(2);

    @Test
    public void glideLoadersWrapTheUriLoaderAndByteBuffers() {
        List<Class<?>> asked = new ArrayList<>();
        Fetcher uriLoader = new Fetcher() { };
        // createConverter asks the given factory for a loader keyed by the Uri model and
        // AssetFileDescriptor data, then stores that loader as uriLoader.
        UriFetcher fetcher = (UriFetcher) module.createConverter((model, data) -> {
            asked.add(model);
            asked.add(data);
            return uriLoader;
        });
        assertSame(uriLoader, fetcher.uriLoader);
        assertEquals(List.of(Uri.class, AssetFileDescriptor.class), asked);

        PostHogModule converter = new PostHogModule(10);
        // The instance built with 10 wraps the array in a ByteBuffer at position 0, so three bytes
        // remain and the absolute read at index 1 gives 2.
        ByteBuffer buffer = (ByteBuffer) converter.wrapBuffer(new byte[]{1, 2, 3});
        assertEquals(3, buffer.remaining());
        assertEquals(2, buffer.get(1));
    }

    @Test
    public void floatArraysBecomeJavaScriptArraysAndApplyChecksByKind() {
        // A float array becomes a ReadableArray of the same length, and a null input stays null.
        assertEquals(2, ((ReadableArray) module.convertValue(new float[]{1.5f, -2f})).size());
        assertNull(module.convertValue(null));

        byte[] bytes = {7};
        // With the shared instance, apply returns a byte array as the same object and throws
        // ClassCastException for a String; the instance built with 15 passes the String through.
        assertSame(bytes, module.apply(bytes));
        assertThrows(ClassCastException.class, () -> module.apply("text"));
        assertEquals("text", new PostHogModule(15).apply("text"));
    }

    @Test
    @Config(qualifiers = "w400dp-h600dp-mdpi")
    public void windowMetricsTakeTheWindowBoundsAndTheProvidersDensity() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The density comes from the supplied function, 2.5 for this activity, not from the
        // configuration's mdpi density.
        ScreenMetrics metrics = module.getWindowMetrics(activity, shown -> shown == activity ? 2.5f : 0f);
        assertEquals(400, metrics.bounds.right - metrics.bounds.left);
        assertEquals(600, metrics.bounds.bottom - metrics.bounds.top);
        assertEquals(2.5f, metrics.density, 0f);
    }

    @Test
    public void theExecutorFactoryWrapsTheQualifiedExecutor() {
        List<Runnable> ran = new ArrayList<>();
        Executor background = ran::add;
        // The factory is looked up by the QualifiedKey pairing ExecutorQualifier with Executor;
        // the executor that comes back hands each runnable to background, which records it.
        Executor created = (Executor) module.createExecutor(key -> key.equals(new QualifiedKey(ExecutorQualifier.class, Executor.class)) ? background : null);
        Runnable task = () -> { };
        created.execute(task);
        assertEquals(List.of(task), ran);
    }

    @Test
    public void copyAndMeasureCopiesAndSwapsSidesForQuarterTurns() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        File copy = new File(activity.getFilesDir(), "copy.jpg");

        // The copy has the same length as the picked file, and the size reported is the stored 40
        // by 30.
        ImageSize size = measure(Uri.fromFile(picked), copy, activity);
        assertEquals(40, size.width);
        assertEquals(30, size.height);
        assertSame(copy, size.file);
        assertEquals(picked.length(), copy.length());

        ExifInterface exif = new ExifInterface(picked.getPath());
        // An orientation rotated by 90 degrees makes measure swap the sides to 30 by 40.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        size = measure(Uri.fromFile(picked), copy, activity);
        assertEquals(30, size.width);
        assertEquals(40, size.height);
    }

    private ImageSize measure(Uri uri, File file, Activity activity) {
        // resumeWith drops any later result, so the cast to ImageSize holds only when
        // copyAndMeasure returns its value directly instead of suspending.
        return (ImageSize) module.copyAndMeasure(uri, file, activity.getContentResolver(), new Continuation<ImageSize>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }

    @Test
    public void constantsAreMadeByValueTypeAndArraysElementByElement() {
        // Ints, strings and null each map to their own constant type, while an unsupported object
        // yields null.
        assertEquals(5, ((IntConstant) PostHogModule.createConstant(null, 5)).value);
        assertEquals("a", ((StringConstant) PostHogModule.createConstant(null, "a")).value);
        assertTrue(PostHogModule.createConstant(null, null) instanceof NullConstant);
        assertNull(PostHogModule.createConstant(null, new Object()));

        // A byte array becomes an ArrayConstant whose elements are ByteConstants, and its type is
        // resolved lazily through the ModuleInfo passed to computeType.
        ArrayConstant bytes = (ArrayConstant) PostHogModule.createConstant(null, new byte[]{1, 2});
        List<?> elements = (List<?>) bytes.value;
        assertEquals(2, elements.size());
        assertEquals((byte) 2, ((ByteConstant) elements.get(1)).value);
        assertEquals("ByteArray", bytes.computeType.invoke((unnamed.ModuleInfo) () -> kind -> kind == PrimitiveKind.BYTE ? "ByteArray" : "other"));

        // An int array becomes a TypedArrayConstant whose type uses the provider given to
        // createConstant, so computeType works even with null and yields INT array.
        TypedArrayConstant ints = (TypedArrayConstant) PostHogModule.createConstant(() -> kind -> kind + " array", new int[]{3});
        assertEquals("INT array", ints.computeType.invoke(null));
        assertEquals(3, ((Constant) ((List<?>) ints.value).get(0)).value);
    }

    @Test
    public void cipherSuitesAreOnePerJavaNameAcrossTlsAndSslPrefixes() {
        // Lookups are cached per name, and the SSL_ and TLS_ prefixes resolve to the same suite;
        // registerCipherSuite replaces the cached entry for that name.
        TlsCipherSuite suite = module.getCipherSuite("TLS_RSA_WITH_TEST");
        assertSame(suite, module.getCipherSuite("TLS_RSA_WITH_TEST"));
        assertSame(suite, module.getCipherSuite("SSL_RSA_WITH_TEST"));
        TlsCipherSuite replaced = PostHogModule.registerCipherSuite(module, "TLS_RSA_WITH_TEST");
        assertSame(replaced, module.getCipherSuite("TLS_RSA_WITH_TEST"));
    }

    @Test
    public void matchesAreDescribedByTheirPattern() {
        // A match is described by its pattern in a quoted suffix, and null gives an empty string.
        assertEquals(" (match='a+b')", PostHogModule.describeMatch(new MatchSource(Pattern.compile("a+b"))));
        assertEquals("", PostHogModule.describeMatch(null));
    }
}
