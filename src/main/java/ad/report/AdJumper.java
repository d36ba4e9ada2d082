/*
 * Sends the user to an ad's destination by its link type when the link URL is non-empty. Types 1
 * and 4 go through JumpSupport.jumpByUrl with the view and the optional callback. Types 2 and 3
 * launch a mini program using the entity's mini app id and the URL. Any other case does nothing.
 */
package ad.report;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralsadex.bmbase.BuildConfig;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.libad.model.AdResourceEntity;
import com.ralsadex.librouter.JumpSupport;

import wxshare.WeChatHelper;

/**
 * 广告跳转类
 */
public class AdJumper {

	public static void jump(Context ctx, View v, AdResourceEntity adResourceEntity){
		jumpWithCallback(ctx, v, adResourceEntity, null);
	}

	public static void jumpWithCallback(Context ctx, View v, AdResourceEntity adResourceEntity, LoadCallback<Boolean> jumperCallback){
		// The entity must be non-null because it is read without a check; the callback may be null
		// and only the URL branches use it.
		int linkType = adResourceEntity.getLinkType();
		String linkUrl = adResourceEntity.getLinkUrl();

		if ( linkType == 4 && !TextUtils.isEmpty( linkUrl ) ) {
			JumpSupport.jumpByUrl(v, linkUrl, "", jumperCallback);
		} else if ( linkType == 1 && !TextUtils.isEmpty( linkUrl ) ) {
			JumpSupport.jumpByUrl( v, linkUrl, "", jumperCallback);
		} else if ( (linkType == 2 || linkType == 3) && !TextUtils.isEmpty( linkUrl ) ) {
			// 小程序跳转
			int eType=0;
			if(BuildConfig.HOST_TYPE==0) {
				eType=0;
			} else{
				eType=2;
			}
			WeChatHelper.getInstance().launchMiniProgram(ctx ,adResourceEntity.getMiniAppId() ,linkUrl, eType);
		}
	}
}
