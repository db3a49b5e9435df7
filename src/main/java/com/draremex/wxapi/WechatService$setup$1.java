/*
 * Lifecycle observer that undoes the WeChat setup when its owner is destroyed. It unregisters the
 * broadcast receiver from the stored context, clears WxApiHolder's static api and callback, and
 * empties the holder's entries.
 */
package com.draremex.wxapi;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.wechat.WxApiHolder;

import broadcast.WechatReceiver;

public final class WechatService$setup$1 implements DefaultLifecycleObserver {
  public final Context context;
  public final WechatReceiver receiver;
  public final WxApiHolder holder;

  public WechatService$setup$1(Context context, WechatReceiver receiver, WxApiHolder wxApiHolder) {
    this.context = context;
    this.receiver = receiver;
    this.holder = wxApiHolder;
  }

  @Override
  public final void onDestroy(LifecycleOwner owner) {
    context.unregisterReceiver(receiver);
    WxApiHolder wxApiHolder = this.holder;
    // Both fields are static, so clearing them affects every reader: WXEntryActivity then skips
    // dispatch.
    WxApiHolder.api = null;
    WxApiHolder.callback = null;
    wxApiHolder.entries.clear();
  }
}
