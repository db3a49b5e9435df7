/*
 * Adapts a page of loaded IM messages for a caller. Each message is mapped to a Message2 and those
 * that map to null are dropped. The callback then gets the list and a flag telling whether the
 * page was short. Failure only invokes the function passed in.
 */
package app.im;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.room.data.Message2;

import app.util.EmptyList;

public final class MessageLoadCallback implements V2TIMValueCallback {
    public final Function2 callback;
    public final int pageSize;
    public final Function0 failure;

    public MessageLoadCallback(Function2 function2, Function0 retryCallback) {
        this.callback = function2;
        // The end-of-list flag compares against this fixed size of 20.
        this.pageSize = 20;
        this.failure = retryCallback;
    }

    @Override
    public final void onError(int i_2, String str) {
        failure.invoke();
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        Object obj2;
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj3 : list) {
                V2TIMMessage v2TIMMessage = (V2TIMMessage) obj3;
                Message2 messageItem = MessageMapper.toMessageItem(v2TIMMessage);
                if (messageItem != null) {
                    arrayList.add(messageItem);
                }
            }
            obj2 = arrayList;
        } else {
            // A null SDK list becomes the shared empty list instead of a new ArrayList.
            obj2 = EmptyList.INSTANCE;
        }
        // The flag uses the raw SDK count, not the mapped count. Example: 20 messages with 3
        // unmappable give 17 items and false; 12 messages give true; a null list gives an empty
        // list and true.
        int size = list == null ? 0 : list.size();
        callback.invoke(obj2, Boolean.valueOf(size < pageSize));
    }
}
