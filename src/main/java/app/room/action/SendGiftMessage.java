/*
 * Room event for sending a gift, holding a recipient list, the gift, a count and a bag flag, with
 * equality and hashing over all four.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetor.lantaren.library.entities.Gift;

import java.util.List;

import app.ui.samples.Intrinsics;

public final class SendGiftMessage extends RoomEvent {
    @NonNull
    public final List       recipients;
    @NonNull
    public final Gift gift;
    public final int         count;
    public final boolean     bag;

    /**
     * The parameters come in a different order from the fields: count, gift, recipient list, then
     * the bag flag. Only the list and the gift are passed to checkNotNullParameter.
     */
    public SendGiftMessage(int count, @NonNull Gift gift, @NonNull List list, boolean isBag) {
        Intrinsics.checkNotNullParameter("list", list);
        Intrinsics.checkNotNullParameter("gift", gift);
        this.recipients = list;
        this.gift = gift;
        this.count = count;
        this.bag = isBag;
    }

    @NonNull
    @Override
    public String toString() {
        return "SendGiftMessage(list=" + this.recipients + ", gift=" + this.gift + ", count=" + this.count + ", isBag=" + this.bag + ")";
    }

    public boolean equals(@Nullable Object other) {
        // The same object skips every check and falls through to return true.
        if (this != other)
            if (!(other instanceof SendGiftMessage))
                return false;
            else {
                // Fields are compared in the order recipients, gift, count, bag, stopping at the
                // first difference.
                if (!Intrinsics.areEqual(this.recipients, ((SendGiftMessage) other).recipients))
                    return false;
                else if (!Intrinsics.areEqual(this.gift, ((SendGiftMessage) other).gift))
                    return false;
                else if (this.count != ((SendGiftMessage) other).count)
                    return false;
                else
                    return this.bag == ((SendGiftMessage) other).bag;
            }

        return true;
    }

    @Override
    public int hashCode() {
        int recipientsHash = this.recipients.hashCode();
        int giftHash = this.gift.hashCode();
        int countHash = this.count;
        int bagHash = this.bag ? 1 : 0;
        // Example: a recipients hash of 1, a gift hash of 2, count 3 and bag true give
        // ((1*31+2)*31+3)*31+1 = 31807.
        return ((recipientsHash * 31 + giftHash) * 31 + countHash) * 31 + bagHash;
    }
}
