// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): part of a small working
// in-process IM (see V2TIMManager), with only the members the project calls.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem implements java.io.Serializable {
    byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    /** Changes the payload locally; V2TIMMessageManager.modifyMessage hands it to the other holders. */
    public void setData(byte[] data) {
        this.data = data;
    }
}
