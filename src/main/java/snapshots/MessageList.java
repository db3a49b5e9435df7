package snapshots;

import java.util.ArrayList;
import java.util.Collection;

/** A draft's picked media, in pick order. */
public class MessageList<T> extends ArrayList<T> {
    public MessageList(Collection<? extends T> items) {
        // Copies items at construction, so later changes to the source collection are not seen
        // here.
        super(items);
    }
}
