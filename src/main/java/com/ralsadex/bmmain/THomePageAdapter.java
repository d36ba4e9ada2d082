/*
 * Supplies the pages of a ViewPager2 home screen. Each page is a fragment whose class name sits in
 * a list; it is created by reflection through its no-argument constructor, and an EmptyFragment
 * takes its place when that fails. A page's item id is the hash code of its class name, and the
 * itemIds list must stay aligned with fragmentUrls so that containsItem and getItemId agree; two
 * equal names would share one id. replaceFragment swaps one class name in place, which changes the
 * id at that position and makes the adapter discard the old fragment and create the new one.
 * Created fragments are also cached by position for lookup.
 */
package com.ralsadex.bmmain;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralsadex.bmcomm.base.BaseFragment;
import com.ralsadex.bmcomm.base.EmptyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class THomePageAdapter extends FragmentStateAdapter {
	
	private static final String TAG = "THomePageAdapter";
	// 首页Tab对应的Fragment类名
	public static final String FRAGMENT_URL_IOT = "com.ralsadex.bmiot.views.iotfragment.IotFragment";
	public static final String FRAGMENT_URL_PV = "com.ralsadex.bmphotovoltaic.view.fragment.PhotovoltaicFragment";
	public static final String FRAGMENT_URL_DISCOVER = "com.ralsadex.bmdiscover.ui.home.DiscoverFragment";
	public static final String FRAGMENT_URL_SCENE = "com.ralsadex.bmscene.SceneFragment";
	public static final String FRAGMENT_URL_EMPTY = "com.ralsadex.bmcomm.base.EmptyFragment";
	public static final String FRAGMENT_URL_MINE = "com.ralsadex.bmuser.user.ui.fragment.MyFragment";
	public static final String FRAGMENT_URL_MALL = "com.ralsadex.bmyouzan.YzMallFragment";
	
	HashMap<Integer, Fragment> cacheFragments = new HashMap<>();
	List<String> fragmentUrls;
	List<Long> itemIds = new ArrayList<>();
	private final FragmentManager fragmentManager;
	
	public THomePageAdapter(@NonNull Fragment fragment, @NonNull List<String> urls) {
		super(fragment);
		this.fragmentManager = fragment.getChildFragmentManager();
		// The caller's list is stored by reference, so replaceFragment changes that same list.
		this.fragmentUrls = urls;
		
		for (String item : urls) {
			itemIds.add((long) item.hashCode());
		}
	}

	@Override
	public int getItemCount() {
		return fragmentUrls.size();
	}
	
	@Override
	@NonNull
	public Fragment createFragment(int position) {
		Fragment fragment = buildARouterFragment(position);
		cacheFragments.put(position, fragment);
		return fragment;
	}
	
	@Nullable
	public BaseFragment<?> getFragmentByPosition(int position) {
		// FragmentStateAdapter adds its fragments to the child manager under the tag "f" plus the
		// item id; the position cache covers a fragment that is not attached yet.
		Fragment fragment = fragmentManager.findFragmentByTag("f" + getItemId(position));
		if (fragment == null) {
			fragment = cacheFragments.get(position);
		}
		return (BaseFragment<?>) fragment;
	}
	
	public static List<String> getFragmentsClazz(boolean hasElectricity) {
		List<String> list = new ArrayList<>();
		if (hasElectricity) {
			list.add(THomePageAdapter.FRAGMENT_URL_PV);
		} else {
			list.add(THomePageAdapter.FRAGMENT_URL_IOT);
		}
		list.add(THomePageAdapter.FRAGMENT_URL_SCENE);
		list.add(THomePageAdapter.FRAGMENT_URL_MALL);
		list.add(THomePageAdapter.FRAGMENT_URL_MINE);
		return list;
	}
	
	public boolean replaceFragment(String oldFragmentUrl, String targetFragmentUrl) {
		int index = fragmentUrls.indexOf(oldFragmentUrl);
		if (index < 0) {
			return false;
		}
		
		// The id is updated before notifyItemChanged, so containsItem already rejects the old id
		// when the adapter checks which fragments to keep.
		itemIds.set(index, (long) targetFragmentUrl.hashCode());
		fragmentUrls.set(index, targetFragmentUrl);
		cacheFragments.remove(index);
		
		notifyItemChanged(index);
		return true;
	}
	
	@Override
	public boolean containsItem(long itemId) {
		return itemIds.contains(itemId);
	}
	
	@Override
	public long getItemId(int position) {
		return fragmentUrls.get(position).hashCode();
	}
	
	private Fragment buildARouterFragment(int position) {
		Fragment fragment = null;
		try {
			Class<?> clazz = Class.forName(fragmentUrls.get(position));
			fragment = (Fragment) clazz.getConstructor().newInstance();
		} catch (Exception e) {
			Log.e(TAG, "buildARouterFragment: " + e.getMessage());
		}
		// 创建失败时使用空白Fragment
		if (fragment == null) {
			fragment = new EmptyFragment();
		}
		return fragment;
	}
}
