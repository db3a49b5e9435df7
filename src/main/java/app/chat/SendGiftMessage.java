/*
 * Event for sending a gift with a count and a bag flag; handleEvent launches GiftSendCoroutine
 * with it.
 */
package app.chat;

import app.ui.samples.Intrinsics;
import app.util.StringUtils;

import com.bradetor.lantaren.library.entities.Gift;

public final class SendGiftMessage extends UiEvent {
    public final Gift gift;
    public final int count;
    public final boolean isBag;

    public SendGiftMessage(Gift gift, int count, boolean isBag) {
        Intrinsics.checkNotNullParameter("gift", gift);
        this.gift = gift;
        this.count = count;
        this.isBag = isBag;
    }

    /**
     * All three fields must match, so the same gift with another count or bag flag is a different
     * event.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendGiftMessage)) {
            return false;
        }
        SendGiftMessage sendGiftMessage = (SendGiftMessage) obj;
        if (!Intrinsics.areEqual(this.gift, sendGiftMessage.gift)) {
            return false;
        }
        if (this.count != sendGiftMessage.count) {
            return false;
        }
        return this.isBag == sendGiftMessage.isBag;
    }

    /**
     * The gift hash times 31 and the count go to combineIntHash; isBag then adds 1 when true or 0
     * when false.
     */
    @Override
    public final int hashCode() {
        int i = 1;
        int combineHash = StringUtils.combineIntHash(this.count, this.gift.hashCode() * 31, 31);
        boolean z = this.isBag;
        if (!z) {
            i = z ? 1 : 0;
        }
        return combineHash + i;
    }

    @Override
    public final String toString() {
        return "SendGiftMessage(gift=" + this.gift + ", count=" + this.count + ", isBag=" + this.isBag + ")";
    }
}
