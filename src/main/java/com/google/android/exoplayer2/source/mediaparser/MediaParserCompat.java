/*
 * Static one-call wrappers over Android 11 and later APIs: SDK extension version queries,
 * MediaParser.InputReader reads, length lookups and casts, per-type window insets,
 * WindowInsetsAnimation construction, and a binder IPC size query. No method keeps state. Each
 * forwards its arguments to a single platform call or constructor.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.graphics.Insets;
import android.media.MediaParser.InputReader;
import android.os.Build;
import android.os.IBinder;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/** Static wrappers around platform APIs added in Android 11 and later. */
public abstract class MediaParserCompat {

  /** Intentionally empty. */
  public static void placeholder() {}

  public static int getExtensionVersion30() {
    // Queries the extension SDK keyed by API level R, which is 30.
    return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
  }

  public static int getExtensionVersion31() {
    return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
  }

  public static int getExtensionVersion33() {
    return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU);
  }

  /** Returns {@link SdkExtensions#getExtensionVersion(int) getExtensionVersion}(1000000). */
  public static int getFutureExtensionVersion() { return SdkExtensions.getExtensionVersion(1000000); }

  /** Invokes InputReader.read. */
  public static int readFromInputReader(InputReader inputReader, byte[] target, int offset, int readLength) throws java.io.IOException {
    // Returns the count of bytes read into target from offset, or -1 at end of input.
    return inputReader.read(target, offset, readLength);
  }

  /** Invokes InputReader.getLength. */
  public static long getInputReaderLength(InputReader inputReader) {
    // -1 when the input length is unknown.
    return inputReader.getLength();
  }

  /** Returns {@code (InputReader) object;}. */
  public static InputReader castToInputReader(Object object) {
    // A plain cast: null passes through, and any non-InputReader throws ClassCastException.
    return (InputReader) object;
  }

  public static void applyInsetsByType(WindowInsets.Builder builder, int typeMask, Insets insets) {
    // typeMask is a WindowInsets.Type bitmask. One call sets the same insets for every type in the
    // mask.
    builder.setInsets(typeMask, insets);
  }

  /** Returns {@code new WindowInsetsAnimation.Bounds(lower, upper);}. */
  public static WindowInsetsAnimation.Bounds createWindowInsetsBounds(Insets lower, Insets upper) {
    return new WindowInsetsAnimation.Bounds(lower, upper);
  }

  /** Returns {@code new WindowInsetsAnimation(typeMask, interpolator, durationMillis);}. */
  public static WindowInsetsAnimation createWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
    return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
  }

  /** Calls IBinder.getSuggestedMaxIpcSizeBytes and discards the result. */
  public static void querySuggestedMaxIpcSize() {
    // Only the call itself happens. Its returned size is discarded.
    IBinder.getSuggestedMaxIpcSizeBytes();
  }
}
