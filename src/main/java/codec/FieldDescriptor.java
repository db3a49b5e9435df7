package codec;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a field by its name and properties.
 */
public final class FieldDescriptor {
    /** Field name. */
    public final String name;

    /** Field properties. */
    public final Map properties;

    /**
     * Creates a new field description.
     * @param name Field name
     * @param properties Field properties
     */
    public FieldDescriptor(final String name, final Map properties) {
          this.name = name;
          // The map is stored as given, without a copy, so later changes to it change both
          // equality and hash.
          this.properties = properties;
    }

    /**
     * Creates a new field description for a field with specific name
     * and no additional properties.
     *
     * @param name Field name
     * @return Description for a field with specified name and no additional properties
     */
    public static FieldDescriptor ofName(final String name) {
          // Descriptors made this way all share one empty map, so two made from the same name are
          // equal.
          return new FieldDescriptor(name, Collections.emptyMap());
    }

    /**
     * @param o An object to compare with this object.
     * @return {@code true} if the object is equal to this object and {@code false} otherwise
     */
    @Override
    public final boolean equals(final Object o) {
         if (this == o) { return true; }
         if (!(o instanceof FieldDescriptor)) { return false; }
         final FieldDescriptor other = (FieldDescriptor)o;
         // Both fields are compared by value; a null name or null properties makes this throw
         // NullPointerException.
         return this.name.equals(other.name) && this.properties.equals(other.properties);
    }

    @Override
    public final int hashCode() {
         // Hashes the same two fields that equals compares, so equal descriptors always hash
         // alike.
         return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    public final String toString() {
        // Only the property values are printed, not their keys.
        return new StringBuilder()
            .append("FieldDescriptor{")
            .append("name=").append(name).append(", ")
            .append("properties=").append(properties.values()).append("}")
            .toString();
    }
}
