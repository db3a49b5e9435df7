// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): part of a small working
// in-process IM (see V2TIMManager), with only the members the project calls.
package com.tencent.imsdk.v2;

public interface V2TIMCompleteCallback<T> {
    void onComplete(int code, String desc, T t);
}
