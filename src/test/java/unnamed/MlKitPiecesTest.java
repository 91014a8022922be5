/*
 * Covers three separate pieces under Robolectric: StreamingFormatChecker's rate-limited warning,
 * the Binder proxy that asks a remote creator for a barcode detector, and Parcelable round trips.
 * In the checker test, time moves only through SystemClock.sleep, which advances Robolectric's
 * simulated clock, and warnings are counted by tag through ShadowLog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.android.gms.common.data.BitmapTeleporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MlKitPiecesTest {
    /**
     * Interface token the proxy must write; the fake remote enforces it before reading any
     * arguments.
     */
    private static final String CREATOR = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator";

    private static int warnings() {
        // Counts every log line recorded under the checker's tag during this test.
        return ShadowLog.getLogsForTag("StreamingFormatChecker").size();
    }

    @Test
    public void bitmapFramesWarnOncePerFiveSeconds() {
        StreamingFormatChecker checker = new StreamingFormatChecker();
        for (int i = 0; i < 4; i++) {
            // Frames with format -1 alternate with format 35 over 3600 ms of simulated time, and
            // no warning may appear.
            checker.recordFrame(new FrameInput(-1));
            checker.recordFrame(new FrameInput(35));
            SystemClock.sleep(900);
        }
        assertEquals(0, warnings());
        // The next -1 frame produces the first warning.
        checker.recordFrame(new FrameInput(-1));
        assertEquals(1, warnings());
        // Nine more -1 frames over the next 4500 ms stay silent.
        for (int i = 0; i < 9; i++) {
            SystemClock.sleep(500);
            checker.recordFrame(new FrameInput(-1));
        }
        assertEquals(1, warnings());
        SystemClock.sleep(500);
        // The -1 frame that arrives 5000 ms after the first warning warns again.
        checker.recordFrame(new FrameInput(-1));
        assertEquals(2, warnings());
    }

    @Test
    public void detectorCreatorSendsItsArgumentsAndWrapsTheReply() throws Exception {
        IBinder detector = new Binder();
        List<Object> received = new ArrayList<>();
        // A local Binder runs onTransact in the same process, so the test captures exactly what
        // the proxy marshals.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(CREATOR);
                // Records the transaction code, the passed binder and two ints, in the order the
                // proxy writes them.
                received.addAll(Arrays.asList(code, data.readStrongBinder(), data.readInt(), data.readInt()));
                reply.writeNoException();
                reply.writeStrongBinder(detector);
                return true;
            }
        };
        WrappedObjectBinder context = new WrappedObjectBinder("context");
        BarcodeDetectorBinder proxy = new NativeBarcodeDetectorProxy(remote, CREATOR, 1)
                .detect(context, new DetectorOptionsParcel(256));
        // Expects transaction code 1, the context binder, then 1 and the options' 256.
        assertEquals(Arrays.asList(1, context, 1, 256), received);
        // The binder from the reply becomes the returned proxy's binder.
        assertSame(detector, proxy.asBinder());
    }

    private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // The trailing 42 is read back after createFromParcel, which proves the creator consumed
        // exactly the bytes writeToParcel wrote.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        Object copy = creator.createFromParcel(parcel);
        assertEquals(42, parcel.readInt());
        parcel.recycle();
        return copy;
    }

    @Test
    public void parcelablesComeBackFromTheirParcels() {
        ArrayList<Object> pages = new ArrayList<>(Arrays.asList(Uri.parse("file:///scan/1.jpg"), Uri.parse("file:///scan/2.jpg")));
        ScanResult scan = new ScanResult(pages, new PdfDocument(Uri.parse("file:///scan/doc.pdf"), 2));
        // ScanResult must have value equality for the copy to compare equal.
        assertEquals(scan, roundTrip(scan, ScanResult.CREATOR));

        Bitmap bitmap = Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888);
        assertNotNull(((BitmapTeleporterHolder) roundTrip(new BitmapTeleporterHolder(new BitmapTeleporter(bitmap)), BitmapTeleporterHolder.CREATOR)).teleporter);
        // A null teleporter must also survive the trip and come back as null.
        assertEquals(null, ((BitmapTeleporterHolder) roundTrip(new BitmapTeleporterHolder(null), BitmapTeleporterHolder.CREATOR)).teleporter);
    }
}
