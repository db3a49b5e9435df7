/*
 * Base for payment channels: each subclass fixes an icon resource id, a display name and the
 * channel code.
 */
package app.room.data;

public abstract class PayChannel {
    public final String channelCode;
    public final String displayName;
    public final int iconResId;

    public PayChannel(int i, String str, String str2) {
        this.displayName = str;
        this.iconResId = i;
        this.channelCode = str2;
    }
}
