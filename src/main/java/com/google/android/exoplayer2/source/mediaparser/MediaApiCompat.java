/*
 * Static one-call wrappers over platform audio capture policy, playback-capture configuration,
 * window inset builders and MediaFormat lookups, with no state kept between calls. Each
 * MediaFormat getter passes a default that is returned when the key is absent. Callers can
 * therefore test for -1, 0, 1.0 or Long.MAX_VALUE instead of checking containsKey first.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.view.WindowInsets;

/** Static wrappers around platform audio, window inset and media format APIs. */
public abstract class MediaApiCompat {
  public static void applyAllowedCapturePolicy(AudioAttributes.Builder audioAttributesBuilder, int allowedCapturePolicy) {
    // Sets, for audio played with these attributes, whether other apps may capture it.
    audioAttributesBuilder.setAllowedCapturePolicy(allowedCapturePolicy);
  }

  public static void disallowCapture(AudioManager audioManager) {
    // Applies ALLOW_CAPTURE_BY_NONE through AudioManager, so it covers all of the app's playback
    // rather than one stream.
    audioManager.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_NONE);
  }

  public static void addGameUsageMatch(AudioPlaybackCaptureConfiguration.Builder dataSourceBuilder) {
    // Matching usages add up on the builder: calling both this and addMediaUsageMatch captures
    // game and media audio.
    dataSourceBuilder.addMatchingUsage(AudioAttributes.USAGE_GAME);
  }

  public static void addMediaUsageMatch(AudioPlaybackCaptureConfiguration.Builder dataSourceBuilder) {
    dataSourceBuilder.addMatchingUsage(AudioAttributes.USAGE_MEDIA);
  }

  public static AudioPlaybackCaptureConfiguration.Builder createAudioPlaybackCaptureBuilder(MediaProjection mediaProjection) {
    // The builder is tied to the given projection, which must stay valid while capturing.
    return new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
  }

  public static WindowInsets.Builder createWindowInsetsBuilder() {
    // Starts from empty insets. Only the types set afterwards carry values.
    return new WindowInsets.Builder();
  }

  public static WindowInsets.Builder copyWindowInsetsBuilder(WindowInsets windowInsets) {
    // Starts from a copy of the given insets, so setters change just the chosen types.
    return new WindowInsets.Builder(windowInsets);
  }

  public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemWindowInsets(insets);
  }

  public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setTappableElementInsets(insets);
  }

  public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemGestureInsets(insets);
  }

  public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setMandatorySystemGestureInsets(insets);
  }

  public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setStableInsets(insets);
  }

  public static int getHeight(MediaFormat mediaFormat) {
    // -1 marks a missing height.
    return mediaFormat.getInteger("height", /* defaultValue= */ -1);
  }

  public static float getPixelAspectRatio(MediaFormat mediaFormat) {
    // 1.0, meaning square pixels, when the key is absent.
    return mediaFormat.getFloat("pixel-width-height-ratio-float", /* defaultValue= */ 1.0f);
  }

  public static int getRotationDegrees(MediaFormat mediaFormat) {
    // 0, meaning no rotation, when absent.
    return mediaFormat.getInteger("rotation-degrees", /* defaultValue= */ 0);
  }

  public static int getCaptionServiceNumber(MediaFormat mediaFormat) {
    // -1 when no caption service number is set.
    return mediaFormat.getInteger("caption-service-number", -1);
  }

  /** Returns {@code Long.MAX_VALUE} if no value is set. */
  public static long getSubsampleOffsetUs(MediaFormat mediaFormat) {
    return mediaFormat.getLong("subsample-offset-us-long", /* defaultValue= */ Long.MAX_VALUE);
  }

  public static int getSampleRate(MediaFormat mediaFormat) {
    return mediaFormat.getInteger("sample-rate", /* defaultValue= */ -1);
  }

  public static int getEncoderDelay(MediaFormat mediaFormat) {
    // 0 when absent, so a missing key trims nothing at the start.
    return mediaFormat.getInteger("encoder-delay", 0);
  }

  public static int getEncoderPadding(MediaFormat mediaFormat) {
    // 0 when absent, so a missing key trims nothing at the end.
    return mediaFormat.getInteger("encoder-padding", 0);
  }

  public static int getExoPcmEncoding(MediaFormat mediaFormat) {
    // -1 when absent.
    return mediaFormat.getInteger("exo-pcm-encoding", -1);
  }

  public static int getIntegerByKey(MediaFormat mediaFormat, String key) {
    // Defaults to 0, so a missing key and a stored 0 give the same result.
    return mediaFormat.getInteger(key, 0);
  }

  public static int getMaxInputSize(MediaFormat mediaFormat) {
    // -1 marks an unknown maximum input size.
    return mediaFormat.getInteger("max-input-size", /* defaultValue= */ -1);
  }

}
