/*
 * Order event carrying an order number; two events are equal only when their order numbers match.
 */
package app.room.data;

public final class WxOrderSuccessEvent extends OrderEvent {
    public final String orderNo;

    public WxOrderSuccessEvent(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WxOrderSuccessEvent) &&
                    ve.l_2.K(this.orderNo, ((WxOrderSuccessEvent) obj).orderNo);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from orderNo alone, which must be non-null for this call.
        return this.orderNo.hashCode();
    }

    @Override
    public String toString() {
        return app.util.StringUtils.appendField(new StringBuilder("WxOrderSuccess(orderNo="), this.orderNo, ")");
    }
}
