/*
 * Shows an amount split into a whole part and a decimal part after a currency symbol. The symbol
 * is read from `PushConfig.CURRENCY_SYMBOL` once at construction. `setTotalMoney` splits at the
 * first '.', for example "12.50" becomes "12" and ".50". `setBeRelease` puts the whole string in
 * the main field.
 */
package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.config3.PushConfig;
import com.ralsadex.bmcomm.R;

public class OrderMoneyView extends FrameLayout {

    private Context context;
    private TextView moneyView, pointView, symbolView;

    public OrderMoneyView(@NonNull Context context) {
        this(context, null);
    }

    public OrderMoneyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.view_order_money, this);
        symbolView = (TextView) findViewById(R.id.tv_symbol);
        symbolView.setText(PushConfig.CURRENCY_SYMBOL);
        moneyView = (TextView) findViewById(R.id.tv_money);
        pointView = (TextView) findViewById(R.id.tv_point);
    }

    public void setBeRelease(String money) {
        // Null or empty input leaves the current text unchanged.
        if (moneyView == null || pointView == null || TextUtils.isEmpty(money)) {
            return;
        }
        moneyView.setText(money);
        // Clears the decimal part so only the given string shows after the symbol.
        pointView.setText("");
    }

    public void setTotalMoney(String money) {
        // Amounts without a '.' are ignored entirely, so "12" leaves the previous value on screen.
        if (moneyView == null || pointView == null || TextUtils.isEmpty(money) || !money.contains(".")) {
            return;
        }
        moneyView.setText(money.substring(0, money.indexOf(".")));
        pointView.setText(money.substring(money.indexOf(".")));
    }

    /**
     * @param content tv_money 的数字
     */
    public void setTvMoneyStyle(String content) {
        if (moneyView == null) return;
        moneyView.setText(content);
    }

    public void setTvPointStyle(String content) {
        if (pointView == null) return;
        pointView.setText(content);
    }

    public void setTvSymbolStyle(@ColorRes int colorId) {
        if (symbolView == null) return;
        // A colour id of 0 means "no change" and leaves the symbol's colour as is.
        if (colorId != 0) {
            symbolView.setTextColor(ContextCompat.getColor(context, colorId));
        }
    }
}
