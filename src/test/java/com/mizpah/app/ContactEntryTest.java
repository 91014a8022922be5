/*
 * Exercises several roles of ContactEntry through one test subclass, each role built with its own
 * constructor: a receiver registered from an intent filter, a menu-item wrapper cache, bitmap
 * region and full decoding, and a model loader factory. The decoding tests feed in-memory bytes to
 * a recording decoder, so what was passed in, and any retry with another config, can be checked
 * afterwards.
 */
package com.mizpah.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;

import unnamed.ByteSource;
import unnamed.ContactEntry;
import unnamed.DecodeSource;
import unnamed.Decoder;
import unnamed.Destination;
import unnamed.HostContext;
import unnamed.ImageResult;
import unnamed.Fetcher;
import unnamed.MediaStoreLoader;
import unnamed.MediaType;
import unnamed.MediaTypes;
import unnamed.MenuItemRef;
import unnamed.MenuItemWrapper;
import unnamed.NullGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactEntryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The roles' callers (app-compat, the image pipeline, the image loader) subclass it like this. */
    static class Entry extends ContactEntry {
        /**
         * Incremented by prepare; the receiver test expects one increment for one matching
         * broadcast.
         */
        int changes;
        String action;

        Entry(HostContext host, String action) {
            super(host);
            this.action = action;
        }

        Entry(Context context) {
            super(context);
        }

        Entry(Decoder decoder) {
            super(new Destination(), new NullGuard(), decoder);
        }

        Entry(Context context, Class<?> dataClass) {
            super(context, dataClass);
        }

        @Override public int getType() { return 0; }
        @Override public void prepare() { changes++; }
        /**
         * With a null action the filter has no actions, and register is expected to register
         * nothing then.
         */
        @Override public IntentFilter createIntentFilter() {
            IntentFilter filter = new IntentFilter();
            if (action != null) filter.addAction(action);
            return filter;
        }
        @Override public void release() {}
    }

    @Test
    public void nightModeReceiverIsRegisteredOnceAndUnregistered() {
        Entry entry = new Entry(new HostContext(app), Intent.ACTION_TIME_CHANGED);
        entry.register();
        // The second register must not add another receiver.
        entry.register();
        assertEquals(1, shadowOf(app).getRegisteredReceivers().size());
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, entry.changes);
        entry.unregister();
        assertEquals(0, shadowOf(app).getRegisteredReceivers().size());
        new Entry(new HostContext(app), null).register();
        assertEquals(0, shadowOf(app).getRegisteredReceivers().size());
    }

    @Test
    public void menuItemsAreWrappedOnceAndCached() {
        Entry entry = new Entry(app);
        // A dynamic proxy for MenuItemRef with identity hashCode and equals, so it works as a
        // cache key; every other method returns the title "Open".
        MenuItemRef item = (MenuItemRef) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{MenuItemRef.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "hashCode" -> System.identityHashCode(proxy);
                    case "equals" -> proxy == args[0];
                    default -> "Open";
                });
        MenuItem wrapped = entry.wrapMenuItem(item);
        assertTrue(wrapped instanceof MenuItemWrapper);
        assertEquals("Open", wrapped.getTitle());
        // Wrapping the same item again returns the cached wrapper, not a new one.
        assertSame(wrapped, entry.wrapMenuItem(item));
        MenuItem plain = (MenuItem) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{MenuItem.class}, (p, m, a) -> null);
        // A plain platform MenuItem is returned as is, unwrapped.
        assertSame(plain, entry.wrapMenuItem(plain));
    }

    /** Keeps the bytes and configs it is asked to decode in; fails for configs other than ARGB_8888. */
    static class RecordingDecoder extends Decoder {
        final List<Bitmap.Config> configs = new ArrayList<>();
        byte[] decoded;

        @Override public BitmapFactory.Options createOptions(int sampleSize, InputStream stream, Bitmap.Config config) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config;
            return options;
        }

        @Override public Bitmap decode(InputStream stream, BitmapFactory.Options options, ColorSpace colorSpace) {
            try {
                // Reads the whole stream, so the test can compare the bytes the entry passed in.
                decoded = stream.readAllBytes();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            configs.add(options.inPreferredConfig);
            if (options.inPreferredConfig != Bitmap.Config.ARGB_8888) throw new IllegalStateException("unsupported");
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
    }

    /**
     * Casts each int to a byte, so 0xFF becomes -1, decodes a region of the given length and
     * format from those bytes, and returns the decoder for inspection.
     */
    private static RecordingDecoder decodeRegion(MediaType format, Bitmap.Config config, int length, int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) bytes[i] = (byte) values[i];
        RecordingDecoder decoder = new RecordingDecoder();
        ByteSource source = new ByteSource() {
            @Override public byte read(int offset) { return bytes[offset]; }
            @Override public int size() { return bytes.length; }
        };
        ImageResult result = new Entry(decoder).decodeRegion(new DecodeSource(ImageResult.of(source, null, ImageResult.DEFAULT_HANDLER), format),
                config, length, null);
        assertTrue(result.get() instanceof Bitmap);
        return decoder;
    }

    @Test
    public void jpegRegionGetsAnEndOfImageMarkerOnlyWhenItLacksOneAndFailedConfigsRetry() {
        int ff = 0xFF, d8 = 0xD8, d9 = 0xD9;
        byte[] end = {(byte) ff, (byte) d9};
        Bitmap.Config argb = Bitmap.Config.ARGB_8888;
        // Length 5 already ends with the two end-of-image bytes, so the five bytes pass unchanged.
        assertArrayEquals(new byte[]{-1, (byte) d8, 1, end[0], end[1]}, decodeRegion(MediaTypes.JPEG, argb, 5, ff, d8, 1, ff, d9, 0, 0).decoded);
        // Length 4 cuts the data off before the end bytes, so they are appended, giving six bytes.
        assertArrayEquals(new byte[]{-1, (byte) d8, 1, 2, end[0], end[1]}, decodeRegion(MediaTypes.JPEG, argb, 4, ff, d8, 1, 2, 3, ff, d9).decoded);
        // A non-JPEG region gets nothing appended.
        assertArrayEquals(new byte[]{-1, (byte) d8, 1, 2}, decodeRegion(new MediaType("PNG"), argb, 4, ff, d8, 1, 2, 3).decoded);
        // RGB_565 fails in the decoder and the decode is retried with ARGB_8888, so both configs
        // are recorded in order.
        assertEquals(List.of(Bitmap.Config.RGB_565, argb), decodeRegion(MediaTypes.JPEG, Bitmap.Config.RGB_565, 2, ff, d8).configs);
    }

    @Test
    public void fullDecodeClosesTheStreamItDecodesOnEachTry() {
        // Counts close calls: the failed RGB_565 try and the ARGB_8888 retry each close their own
        // stream, which makes two.
        int[] closed = {0};
        DecodeSource source = new DecodeSource(new byte[] {1, 2}) {
            @Override public InputStream openStream() {
                return new FilterInputStream(super.openStream()) {
                    @Override public void close() { closed[0]++; }
                };
            }
        };
        assertTrue(new Entry(new RecordingDecoder()).decodeBitmap(source, Bitmap.Config.RGB_565).get() instanceof Bitmap);
        assertEquals(2, closed[0]);
    }

    @Test
    public void mediaStoreFactoryBuildsFromTheFileAndUriLoaders() {
        // Two distinct fetchers, so assertSame can tell which one the factory took for File and
        // which for Uri.
        Fetcher fileLoader = new Fetcher() {};
        Fetcher uriLoader = new Fetcher() {};
        // The lookup answers only for InputStream data: the file loader for File, the uri loader
        // for Uri, and null otherwise.
        MediaStoreLoader loader = (MediaStoreLoader) new Entry(app, InputStream.class).createConverter((model, data) ->
                data == InputStream.class ? (model == File.class ? fileLoader : model == Uri.class ? uriLoader : null) : null);
        assertSame(fileLoader, loader.fileLoader);
        assertSame(uriLoader, loader.uriLoader);
        assertSame(InputStream.class, loader.dataClass);
    }
}
