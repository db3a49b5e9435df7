/*
 * Order event carrying a url string; equals compares the url through BaseEvent.areEqual, while
 * hashCode calls url.hashCode() directly and so requires a non-null url.
 */
package app.room.data;

import events.BaseEvent;

public final class AliOrderSuccess extends OrderEvent {
    public final String url;

    public AliOrderSuccess(String str) {
        this.url = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AliOrderSuccess)) {
            return false;
        }
        AliOrderSuccess aliOrderSuccess = (AliOrderSuccess) obj;
        if (!BaseEvent.areEqual(this.url, aliOrderSuccess.url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return app.util.StringUtils.appendField(new StringBuilder("AliOrderSuccess(url="), this.url, ")");
    }
}
