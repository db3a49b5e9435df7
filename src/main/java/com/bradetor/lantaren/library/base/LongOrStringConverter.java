/*
 * Offers one shared instance and keeps the constructor private, so no other instance can be made.
 */
package com.bradetor.lantaren.library.base;

public final class LongOrStringConverter {
    public static final LongOrStringConverter INSTANCE = new LongOrStringConverter();

    private LongOrStringConverter() {

    }
}
