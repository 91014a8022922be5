/*
 * Holds a tag, a React context and an integer threshold, and records System.nanoTime() at
 * construction as the start time. A nanoTime value only has meaning when another reading is
 * subtracted from it.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

public final class TimedRequest {
  public final String tag;
  public final ReactApplicationContext context;
  public final int threshold;
  public long startTimeNanos;

  public TimedRequest(String tag, ReactApplicationContext context, int threshold) {
    this.tag = tag;
    this.context = context;
    this.threshold = threshold;
    startTimeNanos = System.nanoTime();
  }
}
