/*
 * Redeclares AdDisplay's click and long-click setters without changing their signatures.
 */
package ui.banner;

import android.view.View;

public interface ClickableAdView extends AdDisplay {

	@Override
	void setClickListener( View.OnClickListener listener );

	@Override
	void setLongClickListener( View.OnLongClickListener listener );
}
