package app.room.data;

/** Payment through WeChat (DRouter service "app.room.data.PayService"); params is "orderNo=...". */
public interface PayService {
    /**
     * The order number travels as one "orderNo=..." string, not as a map or a bare number.
     */
    void startPay(String params);
}
