package unnamed;

import okhttp3.MediaType;

/** Media types of request bodies. */
public final class RequestBodyFactory {
    private RequestBodyFactory() {
    }

    /** The media type of the string; throws IllegalArgumentException when it is not one. */
    public static MediaType create(String mediaType) {
        return MediaType.get(mediaType);
    }
}
