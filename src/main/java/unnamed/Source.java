package unnamed;

import java.io.IOException;

/** Supplies bytes. */
public interface Source {
    /** Moves at most byteCount bytes into sink; -1 when there are no more. */
    long read(Buffer sink, long byteCount) throws IOException;

    Timeout timeout();

    void close() throws IOException;
}
