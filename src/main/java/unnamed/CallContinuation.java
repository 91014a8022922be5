package unnamed;

import java.io.IOException;

import kotlin.Result.Failure;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Passes the callbacks of a {@link Call call} on to its continuation. */
public final class CallContinuation
    implements
        ErrorCallback,
        Callback {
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
      Call call,
      Response response) {
    // A successful response resumes the continuation with a plain value.
    continuation.resumeWith(response);
  }

  @Override
  public void onFailure(
      Call call,
      IOException e) {
    // A cancelled continuation is not resumed.
    if (!(continuation.state() instanceof Cancelled)) {
      continuation.resumeWith(new Failure(e));
    }
  }
}
