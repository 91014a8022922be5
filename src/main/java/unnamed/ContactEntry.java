/*
 * Base class whose meaning depends on the type tag set by its constructor, with payload and extra
 * holding different objects per tag. Tag 0 holds a host and receiver, 1 a menu context and item
 * cache, 2 a decode target and decoder, 4 a pool and store, 5 and 6 note and photo ContentValues,
 * and 7 a loader context and data class. Most methods cast payload and extra to the types their
 * tag expects, so using one on an entry built for another tag fails with ClassCastException.
 * Registering a receiver first drops any earlier one. Both decode paths retry once in ARGB_8888
 * after a RuntimeException.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.view.MenuItem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public abstract class ContactEntry implements DataSource, Cacheable, FetcherFactory {
	public Object payload;
	public Object extra;
	public final int type;

	public abstract int getType();

	/**
	 * Receiver mode: extra keeps the host, and payload starts null and later holds the registered
	 * ChangeReceiver.
	 */
	public ContactEntry(HostContext parent) {
		type = 0;
		extra = parent;
	}

	public ContactEntry(Context context) {
		type = 1;
		payload = context;
	}

	public ContactEntry(Destination displayTarget, NullGuard nullGuard, Decoder decoder) {
		type = 2;
		payload = displayTarget;
		extra = decoder;
		// nullGuard.getClass() runs only for a Dimensions target and throws NullPointerException
		// there when nullGuard is null.
		if ((payload instanceof Dimensions)) {
			nullGuard.getClass();
		}
	}

	public ContactEntry() {
		type = 4;
		payload = Pool.create(1);
		extra = new ArrayStore();
	}

	public ContactEntry(Context context, Class clazz) {
		type = 7;
		payload = context;
		extra = clazz;
	}

	/**
	 * Photo row: payload keeps the raw bytes, and extra keeps ContentValues with the photo MIME
	 * type and the bytes under data15.
	 */
	public ContactEntry(byte[] bytes) {
		type = 6;
		payload = bytes;
		ContentValues values = new ContentValues();
		values.put("mimetype", "vnd.android.cursor.item/photo");
		values.put("data15", bytes);
		extra = values;
	}

	/**
	 * Note row: payload keeps the text, and extra keeps ContentValues with the note MIME type and
	 * the text under data1.
	 */
	public ContactEntry(String rawNote) {
		type = 5;
		payload = rawNote;
		ContentValues values = new ContentValues();
		values.put("mimetype", "vnd.android.cursor.item/note");
		values.put("data1", rawNote);
		extra = values;
	}

	public abstract void prepare();

	abstract public IntentFilter createIntentFilter();

	public void register() {
		// Unregistering first means repeated register calls never leave two receivers of this
		// entry registered at once.
		unregister();
		IntentFilter filter = createIntentFilter();
		// With no actions the method stops after unregistering, so the entry is left with no
		// receiver at all.
		if (filter.countActions() == 0) {
			return;
		}
		// unregister has just cleared payload, so this check always passes and a fresh
		// ChangeReceiver is built for each registration.
		if (payload == null) {
			payload = new ChangeReceiver(this);
		}
		((HostContext)extra).context.registerReceiver((ChangeReceiver)payload, filter);
	}

	public void unregister() {
		if (payload != null) {
			// An IllegalArgumentException from a receiver that is not registered is swallowed, so
			// unregister can run more than once.
			try {
				((HostContext)extra).context.unregisterReceiver((ChangeReceiver)payload);
			} catch (IllegalArgumentException e) {

			}
			payload = null;
		}
	}

	/**
	 * Tag 5 gives the note type; every other tag, not only 6, gives the photo type.
	 */
	public String getMimeType() {
		switch (type) {
			case 5:
				return "vnd.android.cursor.item/note";
			case 6:
			default:
				return "vnd.android.cursor.item/photo";
		}
	}

	/**
	 * extra is returned as ContentValues whatever the tag, and only tags 5 and 6 store
	 * ContentValues there.
	 */
	public ContentValues getValues() {
		switch (type) {
			case 5:
				return (ContentValues)extra;
			default:
				return (ContentValues)extra;
		}
	}

	/**
	 * Wrappers are created lazily and cached per MenuItemRef in extra, so the same ref always
	 * yields the same wrapper; items of other types pass through unchanged.
	 */
	public MenuItem wrapMenuItem(MenuItem item) {
		if ((item instanceof MenuItemRef)) {
			MenuItemRef menuItemRef = (MenuItemRef)item;
			if (extra == null) {
				extra = new MenuItemCache(0);
			}
			MenuItem wrappedMenuItem = (MenuItem)((MenuItemCache)extra).get(menuItemRef);
			if (wrappedMenuItem == null) {
				wrappedMenuItem = new MenuItemWrapper((Context)payload, menuItemRef);
				((MenuItemCache)extra).put(menuItemRef, wrappedMenuItem);
			}
			return wrappedMenuItem;
		}
		return item;
	}

	public abstract void release();

	/**
	 * Tag 7: builds one registry loader from File and one from Uri, both producing dataClass, and
	 * hands them to MediaStoreLoader with the context.
	 */
	@Override
	public Fetcher createConverter(Lookup registry) {
		Context context = (Context)payload;
		Class dataClass = (Class)extra;
		return new MediaStoreLoader(context, registry.build(File.class, dataClass),
				registry.build(Uri.class, dataClass), dataClass);
	}

	@Override
	public ImageResult decodeRegion(DecodeSource source, Bitmap.Config targetConfig, int padding,
			ColorSpace targetColorSpace) {
		ImageResult data = source.reference;
		MediaType mediaType = source.format;

		// JPEG data counts as complete only if it ends with the 0xFF 0xD9 marker.
		boolean hasEndMarker = true;
		// For JPEG the two bytes just before padding are read; -1 and -39 are 0xFF and 0xD9 as
		// signed bytes, and a padding under 2 counts as having no marker.
		if ((mediaType == MediaTypes.JPEG) || (mediaType == MediaTypes.JPEG_VARIANT)) {
			ByteSource byteSource = (ByteSource)data.get();
			hasEndMarker = (padding >= 2) && (byteSource.read(padding - 2) == -1) && (byteSource.read(padding - 1) == -39);
		}
		// Any config other than ARGB_8888 gets one retry in ARGB_8888, and the retry itself cannot
		// retry, so recursion stops after one level.
		boolean fallbackToArgb8888 = targetConfig != Bitmap.Config.ARGB_8888;

		InputStream stream = source.openStream();
		if (stream == null) {
			throw null;
		}
		try {
			// A second stream from the source feeds createOptions, which leaves the first stream
			// unread for the decode itself.
			InputStream optionsStream = source.openStream();
			int size = source.size();
			BitmapFactory.Options options = ((Decoder)extra).createOptions(
					source.sampleSize, optionsStream, targetConfig);
			// A source longer than padding is cut to padding bytes, e.g. size 1000 with padding
			// 800 decodes only the first 800.
			if (size > padding) {
				stream = new PartialStream(stream, padding);
			}
			// Formats other than JPEG keep hasEndMarker true and are never wrapped with the
			// end-of-image tail.
			if (!hasEndMarker) {
				stream = new FilteringStream(stream, Decoder.EOI_TAIL);
			}
			Bitmap bitmap;
			try {
				bitmap = ((Decoder)extra).decode(stream, options, targetColorSpace);
			} finally {
				// Close failures are only printed, so they never replace the decode result or its
				// exception.
				try {
					stream.close();
				} catch (IOException ignored) {
					ignored.printStackTrace();
				}
			}
			ImageDecodeOptions options2 = ImageResult.DEFAULT_HANDLER;
			// A null bitmap from the decoder yields null rather than an exception and does not
			// trigger the ARGB_8888 retry.
			return bitmap == null ? null : ImageResult.of(bitmap, (Destination)payload, options2);
		} catch (RuntimeException rethrown) {
			if (fallbackToArgb8888) {
				return decodeRegion(source, Bitmap.Config.ARGB_8888, padding, targetColorSpace);
			}
			throw rethrown;
		}
	}

	@Override
	public ImageResult decodeBitmap( DecodeSource source, Bitmap.Config targetConfig ) {
		// Same retry rule as decodeRegion, but with no padding cut, no end-marker check and a null
		// colour space.
		boolean fallbackToARGB8888 = targetConfig != Bitmap.Config.ARGB_8888;

		try {
			InputStream inputStream = source.openStream();
			if ( inputStream == null ) { throw null; }
			Decoder dynamicDecoder = (Decoder) extra;
			BitmapFactory.Options options = dynamicDecoder.createOptions( source.sampleSize, source.openStream(), targetConfig );

			Bitmap result;
			try {
				result = dynamicDecoder.decode( inputStream, options, null );
			} finally {
				try {
					inputStream.close();
				} catch ( IOException ignored ) {
					ignored.printStackTrace();
				}
			}
			ImageDecodeOptions decodeOptions = ImageResult.DEFAULT_HANDLER;
			return ( result == null ) ? null : ImageResult.of( result, ((Destination) payload), decodeOptions );
		} catch ( RuntimeException e ) {
			if ( !fallbackToARGB8888 ) {
				throw e;
			}
			return decodeBitmap( source, Bitmap.Config.ARGB_8888 );
		}
	}
}
