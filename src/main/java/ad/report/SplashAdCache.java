/*
 * Prefetches the first open-screen ad into a singleton cache. loadEntity uses loadingFlag in two
 * ways: as an in-progress marker claimed by compareAndSet, and as the monitor that other callers
 * wait on until the loader clears it and calls notifyAll.
 */
package ad.report;

import android.os.Handler;
import android.os.Looper;

import app.ads.AdManager;

import com.ralsadex.libad.model.AdResourceEntity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 开屏广告数据预加载
 */
public class SplashAdCache {

	private SplashAdCache() {
	}

	public static class Holder {
		public static SplashAdCache instance = new SplashAdCache();
	}

	public static SplashAdCache getInstance() {
		return Holder.instance;
	}

	private final Handler handler = new Handler( Looper.getMainLooper() );
	private final AtomicBoolean loadingFlag = new AtomicBoolean( false );
	private volatile AdResourceEntity cachedEntity;

	private void loadEntity() {
		if ( cachedEntity != null ||
			!loadingFlag.compareAndSet( false, true ) ) {
			// 已加载或正在加载：等待正在进行的加载结束
			synchronized ( loadingFlag ) {
				// The flag is rechecked under the lock so that a caller arriving after the load
				// has finished does not wait for a notify that already happened.
				if ( loadingFlag.get() ) {
					try {
						loadingFlag.wait();
					} catch ( InterruptedException e ) {
						e.printStackTrace();
					}
				}
			}
			return;
		}
		List<AdResourceEntity> list = AdManager.getInstance().getApi().getAds( "OPEN_SCREEN_ADVERTISING" );
		// A null or empty list leaves the cache null, so the next preload fetches again.
		cachedEntity = list != null && !list.isEmpty() ? list.get( 0 ) : null;
		synchronized ( loadingFlag ) {
			loadingFlag.set( false );
			loadingFlag.notifyAll();
		}
	}

	public void preload() {
		loadEntity();
	}

}
