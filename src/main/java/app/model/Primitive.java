/*
 * Holds a single scalar (a number, string or boolean) as a Value. Every constructor goes through
 * setValue, which turns a Character into a one-character string and checks all other input against
 * Number, String and SUPPORTED_TYPES. asNumber and asString read the stored object back. equals
 * and hashCode compare numbers by value, not by boxed type: integral types match on their long
 * value and other numbers on their double value.
 */
package app.model;

import com.didi.drouter.router.Preconditions;

import json.LazyNumber;

import java.math.BigInteger;
import java.util.stream.Stream;

public final class Primitive extends Value {

    /**
     * Boolean gets past setValue's check only through this list, which isAssignableFrom tests
     * against the argument's runtime class.
     */
    public static final Class<?>[] SUPPORTED_TYPES = {
            int.class, long.class, short.class, float.class, double.class,
            byte.class, boolean.class, char.class, Integer.class, Long.class, Short.class,
            Float.class, Double.class, Byte.class, Boolean.class, Character.class,
    };
    public Object value;

    public Primitive(Number value) {
        setValue(value);
    }

    public Primitive(String value) {
        setValue(value);
    }

    public Primitive(Boolean value) {
        setValue(value);
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral, so a numeric string or a
     * BigDecimal returns false.
     */
    public static boolean isIntegral(Primitive primitive) {
        Object value = primitive.value;
        if (value instanceof Number) {
            Number number = (Number) value;
            return number instanceof BigInteger
                    || number instanceof Long
                    || number instanceof Integer
                    || number instanceof Short
                    || number instanceof Byte;
        }
        return false;
    }

    public Number asNumber() {
        // Precondition: value is a Number or a String. A string is wrapped in a LazyNumber rather
        // than parsed here, and a Boolean fails the cast.
        return value instanceof String ? new LazyNumber((String) value) : (Number) value;
    }

    public String asString() {
        // Numbers print through asNumber, booleans print as "true" or "false", and strings return
        // as stored.
        if (value instanceof Number) {
            return asNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        } else {
            return (String) value;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Primitive.class != obj.getClass()) {
            return false;
        }
        Primitive other = (Primitive) obj;
        if (value == null) {
            return other.value == null;
        }
        if (isIntegral(this) && isIntegral(other)) {
            // Example: Integer 5 and Long 5L are both integral, and 5 == 5 gives true.
            return asNumber().longValue() == other.asNumber().longValue();
        }
        if (value instanceof Number && other.value instanceof Number) {
            double a = asNumber().doubleValue();
            double b = other.asNumber().doubleValue();
            // Float 0.5f and Double 0.5 both widen to 0.5 and match. The NaN test is needed
            // because NaN == NaN is false.
            return a == b || Double.isNaN(a) && Double.isNaN(b);
        }
        // Strings and booleans fall back to their own equals, so the String "1" never equals
        // Integer 1.
        return value.equals(other.value);
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            long value = asNumber().longValue();
            // Folds the 64 bits into 32 the way Long.hashCode does. For example, 1L << 32 gives
            // (1L << 32) ^ 1, which truncates to 1.
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            // Hashes the double's bit pattern, so equal doubles hash alike.
            long value = Double.doubleToLongBits(asNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }

    public void setValue(Object value) {
        if (value instanceof Character) {
            // characters are stored as single-character strings
            this.value = String.valueOf((Character) value);
        } else {
            // Calling getClass makes a null argument throw NullPointerException before the check
            // runs.
            Class<?> valueClass = value.getClass();
            // only numbers, strings and the supported primitive/wrapper types are accepted
            Preconditions.checkArgument(value instanceof Number
                    || value instanceof String
                    || Stream.of(SUPPORTED_TYPES).anyMatch(c -> c.isAssignableFrom(valueClass)));
            this.value = value;
        }
    }
}
