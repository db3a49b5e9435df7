// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): part of a small working
// in-process IM (see V2TIMManager), with only the members the project calls.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    /** A message sent to this user, or to a group the user joined, by someone else. */
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    /** Another party changed a message this user holds (modifyMessage). */
    public void onRecvMessageModified(V2TIMMessage msg) {
    }
}
