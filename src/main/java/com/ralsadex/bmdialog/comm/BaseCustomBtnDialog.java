/*
 * Dialog base that turns the button list of a MessageInfo into a row of equal-width text buttons
 * and reports each tap to an OnButtonClickListener. Callers set the MessageInfo with setDialogInfo
 * before a subclass calls addBottomBtnView with its container. The listener is read only at tap
 * time, so it can be set later. With null layout params, the window falls back to the centered
 * wrap-content default of BaseDialogFragment.
 */
package com.ralsadex.bmdialog.comm;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.bean.ButtonInfo;
import com.ralsadex.bmdialog.bean.MessageInfo;
import com.ralsadex.libbaseui.view.TCLTextView;

import java.util.List;

public class BaseCustomBtnDialog<V extends ViewDataBinding> extends BaseDataBindingDialogFragment<V>{
    /**
     * Read on each tap, so replacing it changes where later taps go.
     */
    protected OnButtonClickListener btnClickListener;
    protected MessageInfo dialogInfo;
    public BaseCustomBtnDialog() {
    }

    @Override
    protected void initBinding() {

    }

    @Override
    protected int getLayoutId() {
        // Returns no layout; a subclass that inflates through getViewBinding has to return a real
        // layout id.
        return 0;
    }

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        // Null makes BaseDialogFragment.initDialog center the window with wrap-content width and
        // height.
        return null;
    }

    public void setDialogInfo(MessageInfo dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    /**
     * Adds one text button per ButtonInfo, in list order. Nothing is added when dialogInfo or its
     * list is null, or the list is empty. Width 0 with weight 1 splits the row evenly, so three
     * buttons each take a third.
     */
    protected void addBottomBtnView(LinearLayout container) {
        if(dialogInfo != null && dialogInfo.getBtnInfoList() != null) {
            List<ButtonInfo> btnInfoList = dialogInfo.getBtnInfoList();
            if(btnInfoList.size() == 0)
                return;
            for(ButtonInfo info: btnInfoList){
                TCLTextView textView = new TCLTextView(requireContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                lp.weight = 1;
                textView.setLayoutParams(lp);
                textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                textView.setText(info.getContent());
                // Only a string that passes the hex check goes to Color.parseColor; anything else
                // gets the default text color.
                if(isHexNumberRex(info.getColorRGB())) {
                    textView.setTextColor(Color.parseColor(info.getColorRGB()));
                } else {
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_2D3132));
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

                container.addView(textView);
                // The lambda captures this iteration's info, so each button reports its own
                // ButtonInfo.
                textView.setOnClickListener(view -> {
                    if(btnClickListener != null) {
                        btnClickListener.onClick(info);
                    }
                    // The click is reported to analytics after the listener runs.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }

        }
    }

    /**
     * True when the string contains '#' and everything after its first character is six or eight hex
     * digits, in any case. "#ff8800" passes, "ff8800" does not. param must be non-null.
     */
    private boolean isHexNumberRex(String param) {
        if(!param.contains("#")) {
            return false;
        }
        String str = param.substring(1);
        String regex = "(?i)([0-9a-f]{6}|[0-9a-f]{8})";
        return str.matches(regex);
    }

    public void setBtnClickListener(OnButtonClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    /**
     * 按钮点击监听
     */
    public interface OnButtonClickListener{
        /**
         * Receives the ButtonInfo of the tapped button.
         */
        void onClick(ButtonInfo info);
    }
}
