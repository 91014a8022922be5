/*
 * Makes one binder call asking a remote service to create a native barcode detector. The wrapper
 * binder and the options are written into a request parcel, sent with transaction code 1, and the
 * reply's binder is turned into a BarcodeDetectorBinder. The result is null when the service
 * returns no binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeBarcodeDetectorProxy extends BinderProxyBase implements DetectorCreator {
    public final BarcodeDetectorBinder detect(WrappedObjectBinder wrapper, DetectorOptionsParcel options) throws RemoteException {
        Parcel request = this.obtainRequest();
        request.writeStrongBinder(wrapper);
        // A 1 marks the options parcelable as present before its fields are written, following the
        // usual binder convention for non-null parcelables.
        request.writeInt(1);
        options.writeToParcel(request, 0);
        Parcel reply = this.transactAndRead(request, 1);
        IBinder binder = reply.readStrongBinder();
        BarcodeDetectorBinder detector;
        if (binder == null) {
            detector = null;
        } else {
            // When the binder belongs to this process, its local interface object is used
            // directly. Otherwise a new proxy with the same descriptor wraps the remote binder.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (local instanceof BarcodeDetectorBinder) {
                detector = (BarcodeDetectorBinder) local;
            } else {
                detector = new BarcodeDetectorBinder(
                        binder,
                        "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector",
                        2
                );
            }
        }

        // The reply parcel is recycled only after the binder has been read from it.
        reply.recycle();
        return detector;
    }

    public NativeBarcodeDetectorProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
