/*
 * Reuses the error layout as an empty-result state: after the parent attaches, it sets the first
 * text to a not-found message, hides the second text view and swaps the image for the no-content
 * drawable.
 */
package app.loadsir;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsadex.bmbase.R;
import com.ralsadex.bmbase.loadsir.ErrorCallback;

public final class EmptyCallback2 extends ErrorCallback {

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        if (view != null) {
            TextView tv_recommend_tips1 = view.findViewById(R.id.tv1);
            tv_recommend_tips1.setText("很抱歉，未能找到相关内容");
            TextView tv_refresh = view.findViewById(R.id.tv2);
            tv_refresh.setVisibility(View.GONE);
            ImageView img_error = view.findViewById(R.id.img_error);
            img_error.setBackgroundResource(R.drawable.base_no_content);
        }
    }
}
