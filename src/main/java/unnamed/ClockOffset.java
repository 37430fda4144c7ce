/*
 * Projects a time forward: baseTime plus offset, advanced by how far the clock has moved since the
 * elapsedBase reading.
 */
package unnamed;


public final class ClockOffset {
  public final long baseTime;
  public final long elapsedBase;
  public final long offset;
  public final Clock clock;

  public ClockOffset(long baseTime, long elapsedBase, long offset, Clock clock) {
    this.baseTime = baseTime;
    this.elapsedBase = elapsedBase;
    this.offset = offset;
    this.clock = clock;
  }

  public final long computeTime() {
    // Example: baseTime 1000, offset 50, elapsedBase 200 and now 260 give 1000 + 50 + 60 = 1110.
    return this.baseTime + this.offset + (this.clock.now() - this.elapsedBase);
  }
}
