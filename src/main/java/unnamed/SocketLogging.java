package unnamed;

import java.util.logging.Logger;

/** The socket code's logger. */
public final class SocketLogging {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
