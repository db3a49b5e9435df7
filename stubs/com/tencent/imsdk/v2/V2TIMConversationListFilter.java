// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): part of a small working
// in-process IM (see V2TIMManager), with only the members the project calls.
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    /** 0 all, V2TIMConversation.V2TIM_C2C (1) or V2TIMConversation.V2TIM_GROUP (2). */
    int conversationType;

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }
}
