// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): part of a small working
// in-process IM (see V2TIMManager), with only the members the project calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem implements java.io.Serializable {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    final String path;
    /** Filled when the message is sent (the real SDK uploads the file; here its file URL is used). */
    final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
    }

    /** The local file of the sender; empty on the receiving side. */
    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage implements java.io.Serializable {
        final String uuid;
        final int type;
        final int width;
        final int height;
        final String url;

        V2TIMImage(String uuid, int type, int width, int height, String url) {
            this.uuid = uuid;
            this.type = type;
            this.width = width;
            this.height = height;
            this.url = url;
        }

        public String getUUID() {
            return uuid;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }
    }
}
