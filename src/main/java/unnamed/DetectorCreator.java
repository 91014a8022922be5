package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** The remote factory of native barcode detectors. */
public interface DetectorCreator extends IInterface {
    BarcodeDetectorBinder detect(WrappedObjectBinder wrapper, DetectorOptionsParcel options) throws RemoteException;
}
