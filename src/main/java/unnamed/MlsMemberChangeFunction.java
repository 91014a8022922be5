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

    public final MizpahMlsModule module;
    public final String groupId;
    public final List members;
    // 0 adds members, any other value removes them
    public final int mode;

    public MlsMemberChangeFunction(MizpahMlsModule mlsModule, String str, List list, int i) {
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
                MizpahMlsModule mlsModule = this.module;
                byte[] utf8Bytes = MizpahMlsModule.toUtf8Bytes(mlsModule, this.groupId);
                List list = this.members;
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // When adding, each member string is Base64-decoded into bytes.
                    String str = (String) it.next();
                    arrayList.add(MizpahMlsModule.decodeBase64(mlsModule, str));
                }
                return MizpahMlsModule.commitToMap(mlsModule, mlsClient.addMembers(utf8Bytes, arrayList));
            default:
                MlsClient mlsClient2 = (MlsClient) obj;
                mlsClient2.getClass();
                MizpahMlsModule mlsModule2 = this.module;
                byte[] utf8Bytes2 = MizpahMlsModule.toUtf8Bytes(mlsModule2, this.groupId);
                List list2 = this.members;
                Iterable iterable2 = (Iterable) list2;
                ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    // When removing, each member is an identity in Base64, as members() gives it.
                    String str2 = (String) it2.next();
                    arrayList2.add(MizpahMlsModule.decodeBase64(mlsModule2, str2));
                }
                return MizpahMlsModule.commitToMap(mlsModule2, mlsClient2.removeMembers(utf8Bytes2, arrayList2));
        }
    }
}
