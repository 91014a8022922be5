/*
 * Produces encoded image input from either an inline data URI or a local file, depending on mode.
 * Both paths open a stream over the bytes and pass it, with its byte length, to the base class's
 * readEncoded.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class FetchProducer extends LocalFetchProducerBase {
  // 0 reads "data:" URIs, any other value reads local files
  public final int mode;

  public FetchProducer(final Executor executor, final BufferFactory bufferFactory, final int mode) {
    super(executor, bufferFactory);
    this.mode = mode;
  }

  @Override
  public final String getName() {
    switch (mode) {
      case 0:
        return "DataFetchProducer";
      default:
        return "LocalFileFetchProducer";
    }
  }

  @Override
  public final DecodeSource produceResult(final FetchRequest request) throws IOException {
    switch (mode) {
      case 0:
        {
          final String uri = request.sourceUri.toString();
          // The prefix must be exactly "data:". A URI shorter than five characters throws from
          // substring before the check runs.
          Checks.checkArgument(uri.substring(0, "data:".length()).equals("data:"));
          // Splits at the first occurrence of character code 44: the header is before it and the
          // payload after it. If the character is missing, index is -1 and the header substring on
          // the next lines throws.
          final int index = uri.indexOf(44);
          final String value = uri.substring(index + 1, uri.length());
          final String substring = uri.substring(0, index);
          final boolean isBase64;
          // Only the last ';'-separated header part decides the encoding. For
          // "data:image/png;base64" it is base64. For "data:text/plain" there is no ';', so the
          // payload is URL-decoded instead.
          if (!substring.contains(";")) {
            isBase64 = false;
          } else {
            final String[] parts = substring.split(";");
            isBase64 = parts[parts.length - 1].equals("base64");
          }
          final byte[] array = isBase64 ? Base64.decode(value, 0) : Uri.decode(value).getBytes();
          return this.readEncoded(new ByteArrayInputStream(array), array.length);
        }
      default:
        // The file length is cast to int to match the length parameter of readEncoded.
        return this.readEncoded(new FileInputStream(request.sourceFile().toString()), (int) request.sourceFile().length());
    }
  }
}
