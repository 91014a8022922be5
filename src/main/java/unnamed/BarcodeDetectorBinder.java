package unnamed;

import android.os.IBinder;

/** The client side of a remote native barcode detector. */
public final class BarcodeDetectorBinder extends BinderProxyBase {
    public BarcodeDetectorBinder(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
