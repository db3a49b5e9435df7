/*
 * A routed scene at "im/systemNoticeList" that, once the base setup in G has run, shows
 * SystemNoticeScreens.systemNoticeList as its Compose content.
 */
package com.bradetor.lantaren.im.notice.system;

import android.os.Bundle;

import com.didi.drouter.annotation.Router;
import com.bradetor.lantaren.library.base.ComposeScene;

import systemnotice.SystemNoticeScreens;

/**
 * 系统通知页。
 */
@Router(path = "im/systemNoticeList")
public final class SystemNoticeListScene extends ComposeScene {
    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        this.setContent(SystemNoticeScreens.systemNoticeList);
    }
}
