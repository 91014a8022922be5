package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/** Produces the encoded image of a request from a local source, on the executor the pipeline gives. */
public abstract class LocalFetchProducerBase {
    public final Executor executor;
    public final BufferFactory bufferFactory;

    public LocalFetchProducerBase(Executor executor, BufferFactory bufferFactory) {
        this.executor = executor;
        this.bufferFactory = bufferFactory;
    }

    /** Reads the encoded image from the stream, of the given length, and closes the stream. */
    protected DecodeSource readEncoded(InputStream input, int length) throws IOException {
        try {
            return new DecodeSource(bufferFactory.newByteBuffer(input, length));
        } finally {
            input.close();
        }
    }

    public abstract String getName();

    public abstract DecodeSource produceResult(FetchRequest request) throws IOException;
}
