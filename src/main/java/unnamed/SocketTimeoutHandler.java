/*
 * Closes a socket when its timeout watchdog fires and turns IO failures into a
 * SocketTimeoutException with the message timeout. A close that throws an Exception is logged as a
 * warning and not propagated. An AssertionError is swallowed the same way only when it has a cause
 * and its message contains getsockname failed; any other AssertionError is rethrown.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutHandler extends TimeoutWatchdog {
  public final Socket socket;

  public SocketTimeoutHandler(Socket socket) {
    this.socket = socket;
  }

  @Override
  public final void closeOnTimeout() {
    Socket socket = this.socket;
    try {
      socket.close();
    } catch (Exception e) {
      SocketLogging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
    } catch (AssertionError e2) {
      if (e2.getCause() != null) {
        String message = e2.getMessage();
        if (message != null && TextMatching.contains(message, "getsockname failed", false)) {
          SocketLogging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
          return;
        }
      }
      throw e2;
    }
  }

  public final IOException wrapTimeoutException(IOException iOException) {
    SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
    // A null argument is allowed and gives a SocketTimeoutException with no cause.
    if (iOException != null) {
      socketTimeoutException.initCause(iOException);
    }
    return socketTimeoutException;
  }
}
