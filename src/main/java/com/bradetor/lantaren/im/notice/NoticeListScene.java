/*
 * A routed scene at "im/noticeList" whose only work, after the base setup in G, is to show the
 * shared NoticeScreens.noticeList Compose content.
 */
package com.bradetor.lantaren.im.notice;

import android.os.Bundle;

import com.didi.drouter.annotation.Router;
import com.bradetor.lantaren.library.base.ComposeScene;

import notice.NoticeScreens;

/**
 * 通知列表页面。
 */
@Router(path = "im/noticeList")
public final class NoticeListScene extends ComposeScene {
    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        this.setContent(NoticeScreens.noticeList);
    }
}
