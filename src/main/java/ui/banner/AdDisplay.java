package ui.banner;

import android.view.View;
import android.widget.FrameLayout;

/**
 * 广告展示
 */
public interface AdDisplay {

	/**
	 * 加载
	 */
	void load();

	/**
	 * 展示
	 */
	void show();

	void cancel();

	/**
	 * * 获取展示所使用的 view
	 *
	 * @return view
	 */
	View getView();



	/**
	 *  是否正在展示中
	 */
	boolean isShowing();

	/**
	 * 获取展示所使用的容器
	 *
	 * @return 容器
	 */
	FrameLayout getContainer();


	/**
	 * 获取透明度
	 */
	float getOpacity();

	/**
	 * 统一点击事件
	 *
	 * @param listener 监听器
	 */
	void setClickListener(View.OnClickListener listener);

	/**
	 * 统一长按事件
	 *
	 * @param listener 监听器
	 */
	void setLongClickListener(View.OnLongClickListener listener);

}
