/*
 * Applies a membership change to one MLS group when invoked with an MlsClient. The group id is
 * turned into UTF-8 bytes and each member string is Base64-decoded through the module's helpers.
 * The client's addMembers or removeMembers result is then converted by commitToMap into the
 * returned value. Group id, member list and mode are fixed at construction, so an instance always
 * performs the same change.
 */
package unnamed;

import expo.modules.mizpahmls.uniffi.MlsClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MlsMemberChangeFunction implements Function1 {

    public final MizpahMlsModule module;
    public final String groupId;
    public final List members;
    // 0 adds members, any other value removes them
    public final int mode;

    public MlsMemberChangeFunction(MizpahMlsModule mlsModule, String groupId, List members, int mode) {
        this.mode = mode;
        this.module = mlsModule;
        this.groupId = groupId;
        this.members = members;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // A null argument throws NullPointerException at getClass, before any conversion.
                // An argument that is not an MlsClient throws ClassCastException.
                MlsClient mlsClient = (MlsClient) obj;
                mlsClient.getClass();
                MizpahMlsModule mlsModule = this.module;
                byte[] utf8Bytes = MizpahMlsModule.toUtf8Bytes(mlsModule, this.groupId);
                Iterable iterable = this.members;
                // The size helper only sets the list's starting capacity. Decoded members keep the
                // input order, and an empty input sends an empty list to the client.
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String member = (String) it.next();
                    arrayList.add(MizpahMlsModule.decodeBase64(mlsModule, member));
                }
                // addMembers receives the decoded bytes, not the Base64 text, and commitToMap
                // shapes its result before it is returned.
                return MizpahMlsModule.commitToMap(mlsModule, mlsClient.addMembers(utf8Bytes, arrayList));
            }
            default: {
                MlsClient mlsClient = (MlsClient) obj;
                mlsClient.getClass();
                MizpahMlsModule mlsModule = this.module;
                byte[] utf8Bytes = MizpahMlsModule.toUtf8Bytes(mlsModule, this.groupId);
                Iterable iterable = this.members;
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // When removing, each member is an identity in Base64, as members() gives it.
                    String member = (String) it.next();
                    arrayList.add(MizpahMlsModule.decodeBase64(mlsModule, member));
                }
                return MizpahMlsModule.commitToMap(mlsModule, mlsClient.removeMembers(utf8Bytes, arrayList));
            }
        }
    }
}
