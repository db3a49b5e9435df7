/*
 * Event requesting a purchase of a product for a chosen time option; MallViewModel.handleEvent
 * passes both fields to the MallViewModel2 task it launches. Equality and hashing both use the two
 * fields.
 */
package app.mall;

import com.bradetor.lantaren.library.entities.Product;
import com.bradetor.lantaren.library.entities.TimeOption;

public final class BuyEvent extends MallEvent {
    public final Product product;
    public final TimeOption time;

    public BuyEvent(Product product, TimeOption time) {
        super();
        ve.l_2.W("product", product);
        ve.l_2.W("time", time);
        this.product = product;
        this.time = time;
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuyEvent)) {
            return false;
        }
        BuyEvent buyEvent = (BuyEvent) obj;
        if (!ve.l_2.K(this.product, buyEvent.product)) {
            return false;
        }
        return ve.l_2.K(this.time, buyEvent.time);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, a product hash of 2 and a time hash of 5 give 2 * 31 + 5 = 67.
        return this.time.hashCode() + (this.product.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces text such as Buy(product=P, time=T), taking each part from the field's
        // toString.
        StringBuilder builder = new StringBuilder("Buy(product=");
        builder.append(this.product);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(')');
        return builder.toString();
    }
}
