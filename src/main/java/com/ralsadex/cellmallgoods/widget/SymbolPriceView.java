/*
 * Shows a price as three text views side by side: a fixed currency symbol, the integer part and
 * the decimal part. Sizes, color and boldness come from XML attributes in the constructor or from
 * a JSON style in setStyle, and setSymbolPriceText splits the price string between the two number
 * views. XML sizes are pixels and XML bold uses a medium sans-serif face, while JSON sizes are dp
 * and JSON bold uses the default bold face.
 */
package com.ralsadex.cellmallgoods.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util3.CurrencyConstants;

import com.ralsadex.cellmallgoods.R;

import org.json.JSONObject;

/**
 * 显示商品价格：价格符号、整数部分与小数部分分开显示
 **/
public class SymbolPriceView extends FrameLayout {

  //视图：价格符号
  private final TextView symbolText;
  //视图：整数部分
  private final TextView moneyText;
  //视图：小数部分
  private final TextView decimalText;

  public SymbolPriceView(@NonNull Context context) {
    this(context, null);
  }

  public SymbolPriceView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SymbolPriceView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    View.inflate(context, R.layout.view_price_symbol, this);
    symbolText = findViewById(R.id.tv_symbol);
    // The symbol is set here and no method changes it afterwards.
    symbolText.setText(CurrencyConstants.YEN_SYMBOL);

    moneyText = findViewById(R.id.tv_money);
    decimalText = findViewById(R.id.tv_decimal);

    if (attrs != null) {
      final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SymbolPriceView);
      String text = ta.getString(R.styleable.SymbolPriceView_symbolPriceText);
      setSymbolPriceText(text);
      
      // 符号字体大小
      float symbolTextSize = ta.getDimension(R.styleable.SymbolPriceView_symbolTextSize, 0);
      // A zero dimension, absent or explicit, keeps the layout's own size.
      if (symbolTextSize != 0) {
        symbolText.setTextSize(TypedValue.COMPLEX_UNIT_PX, symbolTextSize);
      }

      // 整数字体大小
      float moneyTextSize = ta.getDimension(R.styleable.SymbolPriceView_moneyTextSize, 0);
      if (moneyTextSize != 0) {
        moneyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, moneyTextSize);
      }

      // 小数部分字体大小
      float decimalTextSize = ta.getDimension(R.styleable.SymbolPriceView_decimalTextSize, 0);
      if (decimalTextSize != 0) {
        decimalText.setTextSize(TypedValue.COMPLEX_UNIT_PX, decimalTextSize);
      }

      // 字体颜色
      int priceColor = ta.getColor(R.styleable.SymbolPriceView_priceTextColor, 0xFFFF4747);
      symbolText.setTextColor(priceColor);
      moneyText.setTextColor(priceColor);
      decimalText.setTextColor(priceColor);

      // 加粗
      boolean bold = ta.getBoolean(R.styleable.SymbolPriceView_priceTextBold, false);
      if (bold) {
        Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        symbolText.setTypeface(typeface);
        moneyText.setTypeface(typeface);
        decimalText.setTypeface(typeface);
      }

      float moneyMarginStart =
          ta.getDimension(R.styleable.SymbolPriceView_moneyMarginStart, 0);
      LinearLayout.LayoutParams moneyTextLayoutParams =
          (LinearLayout.LayoutParams) moneyText.getLayoutParams();
      // An absent margin gives 0, which resets the layout's left margin.
      moneyTextLayoutParams.leftMargin = (int) moneyMarginStart;

      ta.recycle();
    }
  }

  @ColorInt
  public int parseColor(String colorString) {
    // Null, empty or unrecognised strings all throw inside Color.parseColor and fall back to the
    // same red, e.g. "#333333" parses but "" does not.
    try {
      return Color.parseColor(colorString);
    } catch (Exception ignored) {
    }
    return 0xFFFF4747;
  }

  public void applyBoldTypeface() {
    if (symbolText != null && moneyText != null && decimalText != null) {
      symbolText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      moneyText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      decimalText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
  }


  public void setStyle(JSONObject style) {
    if (style == null) {
      // A null style acts as an empty one, so sizes fall back to 12, 16 and 12 dp and the color to
      // the fallback red.
      style = new JSONObject();
    }
    boolean bold = style.optBoolean("bold", false);
    // bold false does not undo an earlier bold typeface.
    if (bold) {
      applyBoldTypeface();
    }
    setTvSymbolStyle(style.optInt("symbolSize", 12));
    setTvMoneyStyle(style.optInt("integerSize", 16));
    setTvDecimalStyle(style.optInt("decimalSize", 12));
    String textColor = style.optString("textColor");
    setTextColor(textColor);
  }


  public void setSymbolPriceText(String symbolPriceText) {
    if (moneyText == null || decimalText == null) {
      return;
    }

    // An empty or null price leaves both parts showing their previous text.
    if (!TextUtils.isEmpty(symbolPriceText)) {
      if (symbolPriceText.contains(".")) {
        // Splits at the first dot and keeps the dot with the decimal part, e.g. "79.90" gives "79"
        // and ".90".
        moneyText.setText(symbolPriceText.substring(0, symbolPriceText.indexOf(".")));
        decimalText.setText(symbolPriceText.substring(symbolPriceText.indexOf(".")));
      } else {
        moneyText.setText(symbolPriceText);
        // Without a dot the decimal view is emptied, e.g. "100" shows just "100".
        decimalText.setText("");
      }
    }
  }

  public void setTextColor(String color) {
    int effectiveColor = parseColor(color);
    symbolText.setTextColor(effectiveColor);
    moneyText.setTextColor(effectiveColor);
    decimalText.setTextColor(effectiveColor);
  }

  public void setTvDecimalStyle(int fontSize) {
    if (this.decimalText == null) {
      return;
    }
    // A size of 0 keeps the current size; any other value is taken as dp, as in the two methods
    // below.
    if (fontSize != 0) {
      this.decimalText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
    }
  }

  public void setTvMoneyStyle(int fontSize) {
    if (this.moneyText == null) {
      return;
    }
    if (fontSize != 0) {
      this.moneyText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
    }
  }

  public void setTvSymbolStyle(int fontSize) {
    if (this.symbolText == null) {
      return;
    }
    if (fontSize != 0) {
      this.symbolText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
    }
  }

}
