package unnamed;

import expo.modules.mizpahmls.uniffi.MlsClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Changes the membership of groupId on the MlsClient it is given, then returns the resulting
 * commit converted to a map.
 */
public final class MlsMemberChangeFunction implements Function1 {

    public final MlsModule module;
    public final String groupId;
    public final List members;
    // 0 adds members, any other value removes them
    public final int mode;

    public MlsMemberChangeFunction(MlsModule mlsModule, String str, List list, int i) {
        this.mode = i;
        this.module = mlsModule;
        this.groupId = str;
        this.members = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                MlsClient mlsClient = (MlsClient) obj;
                // This fails fast with NullPointerException when no client is passed.
                mlsClient.getClass();
                MlsModule mlsModule = this.module;
                byte[] utf8Bytes = MlsModule.toUtf8Bytes(mlsModule, this.groupId);
                List list = this.members;
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOf(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // When adding, each member string is Base64-decoded into bytes.
                    String str = (String) it.next();
                    arrayList.add(MlsModule.decodeBase64(mlsModule, str));
                }
                return MlsModule.commitToMap(mlsModule, mlsClient.addMembers(utf8Bytes, arrayList));
            default:
                MlsClient mlsClient2 = (MlsClient) obj;
                mlsClient2.getClass();
                MlsModule mlsModule2 = this.module;
                byte[] utf8Bytes2 = MlsModule.toUtf8Bytes(mlsModule2, this.groupId);
                List list2 = this.members;
                Iterable iterable2 = (Iterable) list2;
                ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOf(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    // When removing, each member string is encoded as UTF-8 rather than
                    // Base64-decoded, so callers must pass a different form of member here than
                    // when adding.
                    String str2 = (String) it2.next();
                    arrayList2.add(MlsModule.toUtf8Bytes(mlsModule2, str2));
                }
                return MlsModule.commitToMap(mlsModule2, mlsClient2.removeMembers(utf8Bytes2, arrayList2));
        }
    }
}
