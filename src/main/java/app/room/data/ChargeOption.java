/*
 * Immutable value holding an id, a count and a price, compared field by field so two options built
 * from the same numbers are equal and hash alike.
 */
package app.room.data;

public final class ChargeOption {

    public final int id;
    public final int count;
    public final double price;

    public ChargeOption(int id, int count, double price) {
        this.id = id;
        this.count = count;
        this.price = price;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Price is compared with Double.compare rather than ==, so two NaN prices count as
            // equal while 0.0 and -0.0 do not.
            return (obj instanceof ChargeOption) && this.id == ((ChargeOption) obj).id &&
                    this.count == ((ChargeOption) obj).count &&
                    Double.compare(this.price, ((ChargeOption) obj).price) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.price) + (app.util.StringUtils.combineIntHash(this.count, Integer.hashCode(this.id) * 31, 31));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ChargeOption(id=")
                .append(this.id)
                .append(", count=")
                .append(this.count)
                .append(", price=")
                .append(this.price)
                .append(')');
        return builder.toString();
    }
}
