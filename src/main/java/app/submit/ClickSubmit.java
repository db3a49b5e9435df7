/*
 * Event carrying the name and ID card text entered for submission. Both are checked non-null at
 * construction, and equality and the hash cover both fields.
 */
package app.submit;

import app.ui.samples.Intrinsics;

/**
 * 点击提交
 */
public final class ClickSubmit extends Event {

    public final String name;

    public final String idCard;

    public ClickSubmit(String name, String idCard) {
        super();
        // Rejecting null here lets hashCode call hashCode on both fields without null checks.
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("idCard", idCard);
        this.name = name;
        this.idCard = idCard;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickSubmit)) {
            return false;
        }
        ClickSubmit o = (ClickSubmit) other;
        if (!Intrinsics.areEqual(this.name, o.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCard, o.idCard)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: name "a" and idCard "b" give 97*31 + 98 = 3105.
        int result = this.name.hashCode();
        return this.idCard.hashCode() + (result * 31);
    }

    public String toString() {
        return "ClickSubmit(name=" + this.name + ", idCard=" + this.idCard + ")";
    }
}
