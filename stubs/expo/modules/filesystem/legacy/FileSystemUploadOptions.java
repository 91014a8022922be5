/* Stand-in for expo-file-system's expo.modules.filesystem.legacy.FileSystemUploadOptions: uploadAsync's options, with their defaults. */
package expo.modules.filesystem.legacy;

import java.util.Map;

public class FileSystemUploadOptions {
    public Map<String, String> headers;
    public HttpMethod httpMethod = HttpMethod.POST;
    public SessionType sessionType = SessionType.BACKGROUND;
    public FileSystemUploadType uploadType = FileSystemUploadType.BINARY_CONTENT;
    public String fieldName;
    public String mimeType;
    public Map<String, String> parameters;

    public Map<String, String> getHeaders() {
        return headers;
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    public SessionType getSessionType() {
        return sessionType;
    }

    public FileSystemUploadType getUploadType() {
        return uploadType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }
}
