/*
 * TippingEvent describing one gift choice: a post that may be null, a gift, an index and whether
 * the gift came from a bag, compared and hashed over all four fields.
 */
package app.post;

import com.bradetor.lantaren.library.entities.Gift;
import com.bradetor.lantaren.library.entities.Post;

public final class TippingGift extends TippingEvent {
    public final Post post;
    public final Gift gift;
    public final int index;
    public final boolean fromBag;

    public TippingGift(Post post, Gift gift, int index, boolean fromBag) {
        super();
        ve.l_2.W("gift", gift);
        this.post = post;
        this.gift = gift;
        this.index = index;
        this.fromBag = fromBag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TippingGift)) {
            return false;
        }
        TippingGift tippingGift = (TippingGift) obj;
        if (!ve.l_2.K(this.post, tippingGift.post)) {
            return false;
        }
        if (!ve.l_2.K(this.gift, tippingGift.gift)) {
            return false;
        }
        if (this.index != tippingGift.index) {
            return false;
        }
        return this.fromBag == tippingGift.fromBag;
    }

    @Override
    public final int hashCode() {
        Post post = this.post;
        // The post hash, or 0 when post is null, is multiplied by 31, the gift hash is added and
        // the sum multiplied by 31, index is combined in through hashFold, and 1 is added when
        // fromBag is true.
        return (this.fromBag ? 1 : 0) + android.support.v4.media.SharedHelpers.hashFold(this.index, (this.gift.hashCode() + ((post == null ? 0 : post.hashCode()) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // In this text, index appears as i and fromBag appears as bag.
        return "TippingGift(post=" + this.post + ", gift=" + this.gift + ", i=" + this.index + ", bag=" + this.fromBag + ")";
    }
}
