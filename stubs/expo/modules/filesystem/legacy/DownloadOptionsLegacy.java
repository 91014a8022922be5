/*
 * Stand-in for expo-file-system's expo.modules.filesystem.legacy.DownloadOptionsLegacy: the options
 * JavaScript gives a download (md5: also give the file's MD5; headers: sent with the request).
 */
package expo.modules.filesystem.legacy;

import expo.modules.kotlin.records.Field;

import java.util.Map;

public class DownloadOptionsLegacy {
    @Field
    public boolean md5;
    @Field
    public Map<String, String> headers;

    public boolean getMd5() {
        return md5;
    }
}
