// Stand-in for the Youzan web-shop SDK (com.youzan.androidsdk.event.AbsShareEvent, not served): the shop page asks
// to share goods.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.goods.GoodsShareModel;

public abstract class AbsShareEvent implements Event {
    public abstract void call(Context context, GoodsShareModel shareModel);
}
