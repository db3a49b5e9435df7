/*
 * Exposes foundation's single column scope object to Java, letting it call column-scoped modifiers
 * like weight.
 */
package w;

import androidx.compose.foundation.layout.ColumnScope;

/** A column's content scope (foundation's ColumnScopeInstance). */
public final class ColumnScopeInstance {
    private ColumnScopeInstance() {
    }

    public static final ColumnScope INSTANCE = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
}
