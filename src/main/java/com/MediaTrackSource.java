package com;

import java.io.IOException;

public interface MediaTrackSource {
  /**
   * Returns the number of tracks in the source.
   */
  int getTrackCount();

  long getDurationUs();

  /**
   * Returns the track corresponding to the provided index.
   *
   * @param index The index of a track in the media.
   */
  TrackInfo getTrack(int index);

  /**
   * @param index The index of a track in the media.
   */
  void selectTrack(int index);

  /**
   * @param index The index of a track in the media.
   */
  void seekTo(int index, long positionUs);


  boolean advanceTo(long positionUs) throws IOException;


  void discardTo(long positionUs);


  void maybeThrowError();


  boolean hasSamples(long positionUs)
          throws IOException;

  /**
   * Attempts to read a sample for a track.
   *
   * @param index The index of a track in the media.
   * @param formatHolder A {@link FormatHolder} to populate.
   * @param buffer A {@link SampleBuffer} to populate.
   * @param requireFormat Whether the caller requires the format to be read.
   * @throws IOException If an error occurs reading from the input.
   */
  int readSample(int index, long positionUs, FormatHolder formatHolder, SampleBuffer buffer,
                 boolean requireFormat)
          throws IOException;

}
