// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): part of a small working
// in-process IM (see V2TIMManager), with only the members the project calls.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {
    final List<V2TIMConversation> conversationList;
    final long nextSeq;
    final boolean finished;

    V2TIMConversationResult(List<V2TIMConversation> conversationList, long nextSeq, boolean finished) {
        this.conversationList = conversationList;
        this.nextSeq = nextSeq;
        this.finished = finished;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public boolean isFinished() {
        return finished;
    }
}
