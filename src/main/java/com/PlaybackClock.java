/*
 * Tracks a playback position in milliseconds as an accumulated offset plus, while running, the
 * real time elapsed since startedAt as adjusted by the current speed. Speed changes and stop fold
 * elapsed time into accumulatedMs before changing state, and setPositionMs restarts the interval,
 * so the reported position stays continuous.
 */
package com;

import android.os.SystemClock;

/** A playback clock which can be started and stopped. */
public final class PlaybackClock implements PlaybackTimer {
  public long accumulatedMs;
  public boolean running;
  public long startedAt;
  public PlaybackSpeed speed = PlaybackSpeed.NORMAL;

  @Override
  public final long getPositionMs() {
    long currentPositionMs = accumulatedMs;
    if (running) {
      // Example: with 1000 ms accumulated and 500 ms since start at factor 1.0 the result is 1500;
      // at other factors only the 500 ms part goes through speed.applyTo.
      long millisSinceStart = SystemClock.elapsedRealtime() - startedAt;
      currentPositionMs +=
              (speed.factor == 1.0f)
                      ? SpeedCalculator.identity(millisSinceStart)
                      : speed.applyTo(millisSinceStart);
    }
    return currentPositionMs;
  }

  @Override
  public final PlaybackSpeed getSpeed() {
    return speed;
  }

  @Override
  public final PlaybackSpeed setSpeed(final PlaybackSpeed speed) {
    // Record elapsed time before changing the speed.
    if (running) {
      setPositionMs(getPositionMs());
    }

    this.speed = speed;
    return speed;
  }

  public final void start() {
    if (!running) {
      startedAt = SystemClock.elapsedRealtime();
      running = true;
    }
  }

  public final void setPositionMs(final long positionMs) {
    accumulatedMs = positionMs;
    if (running) {
      startedAt = SystemClock.elapsedRealtime();
    }
  }

  public final void copyFrom(final PlaybackTimer other) {
    setPositionMs(other.getPositionMs());
    speed = other.getSpeed();
  }

  public final void stop() {
    if (running) {
      // Record elapsed time.
      setPositionMs(getPositionMs());
      running = false;
    }
  }
}
