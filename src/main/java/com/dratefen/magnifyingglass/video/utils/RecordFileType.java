/*
 * Integer codes for kinds of recording file, with zero marking an invalid kind.
 */
package com.dratefen.magnifyingglass.video.utils;

public final class RecordFileType {
  public static final int INVALID = 0;
  public static final int NORMAL = 1;
  public static final int EMERGENCY = 2;
  public static final int LATENCY = 3;
}
