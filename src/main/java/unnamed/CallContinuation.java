package unnamed;

import java.io.IOException;

/** Passes the callbacks of a {@link HttpCall call} on to its continuation. */
public final class CallContinuation
    implements
        ErrorCallback,
        HttpCallback {
  public final PendingContinuation continuation;

  public CallContinuation(PendingContinuation continuation) {
    this.continuation = continuation;
  }

  @Override
  public void onError(Exception e) {
    // Errors are wrapped in Failure. Unlike onFailure, this resumes the continuation even when it
    // has been cancelled.
    Failure failure = new Failure(e);
    continuation.resumeWith(failure);
  }

  @Override
  public void onResponse(
      HttpCall call,
      HttpResponse response) {
    // A successful response resumes the continuation with a plain value.
    continuation.resumeWith(response);
  }

  @Override
  public void onFailure(
      HttpCall call,
      IOException e) {
    // A cancelled continuation is not resumed.
    if (!(continuation.state() instanceof Cancelled)) {
      continuation.resumeWith(new Failure(e));
    }
  }
}
