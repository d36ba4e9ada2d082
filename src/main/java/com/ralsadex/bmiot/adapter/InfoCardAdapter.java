/*
 * Binds a list of info cards into a RecyclerView. Each card shows an icon and either one formatted
 * line of text or a value/unit pair. For the pair, the shared text size is shrunk after layout
 * until both fit the container width. setItems copies data into an internal list and rebinds every
 * row. A click goes first to the optional listener and opens the item's route URL only when that
 * listener is absent or returns false. A pending resize task is kept in the text container's tag,
 * so a recycled holder can cancel the task left by its previous card.
 */
package com.ralsadex.bmiot.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.InfoCardBean;
import com.ralsadex.librouter.TclRouter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class InfoCardAdapter extends RecyclerView.Adapter<InfoCardAdapter.InfoCardViewHolder> {

    public interface OnCardClickListener {
        /**
         * Returning true marks the click as handled and skips route navigation; the click is
         * reported to the analytics helper in both cases.
         */
        boolean onCardClick(InfoCardBean item, int position, View view);
    }

    private static final float DEFAULT_VALUE_TEXT_SIZE_DP = 12f;
    private static final String DISPLAY_PLACEHOLDER = "- -";
    /**
     * Lower bound of the shrink loop: starting at 12dp with 0.5dp steps, the loop tries at most 23
     * sizes, from 12 down to 1.
     */
    private static final float MIN_TEXT_SIZE_DP = 1f;
    private static final float TEXT_SCALE_STEP_DP = 0.5f;

    /**
     * Owned list whose contents setItems replaces; the caller's list object is never kept.
     */
    private final List<InfoCardBean> items = new ArrayList<>();
    private OnCardClickListener onCardClickListener;

    @NonNull
    @Override
    public InfoCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.iot_card_info_item, parent, false);
        return new InfoCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoCardViewHolder holder, int position) {
        InfoCardBean item = items.get(position);
        holder.iconView.setImageResource(item.getIconRes());
        bindCardText(holder, item);
        // Reset on every bind, so a recycled view never carries a visible red dot from another
        // card.
        holder.redDotIcon.setVisibility(View.GONE);

        // The lambda keeps the position from this bind, so the listener receives the index the
        // card had when it was last bound.
        holder.itemView.setOnClickListener(view -> {
            if (onCardClickListener != null && onCardClickListener.onCardClick(item, position, view)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // A null or empty route means the click only gets tracked.
            if (!TextUtils.isEmpty(item.getRouteUrl())) {
                TclRouter.getInstance().build(item.getRouteUrl()).navigation(view.getContext());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<InfoCardBean> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // Full refresh with no diffing: every visible row is rebound.
        notifyDataSetChanged();
    }

    public void setOnCardClickListener(OnCardClickListener onCardClickListener) {
        this.onCardClickListener = onCardClickListener;
    }

    private void bindCardText(InfoCardViewHolder holder, InfoCardBean item) {
        // A measurement posted for the previous card must not resize this card's text.
        Object pendingScale = holder.textContainer.getTag();
        // Only tasks stored by autoScaleEnergyText are Runnables here; a tag of any other type is
        // left alone.
        if (pendingScale instanceof Runnable) {
            holder.textContainer.removeCallbacks((Runnable) pendingScale);
        }
        // Only types 3 and 4 use the separate unit view and auto-scaling; every other type renders
        // one string at the fixed default size.
        boolean splitValueText = item.getType() == 3 || item.getType() == 4;
        if (!splitValueText) {
            holder.unitView.setVisibility(View.GONE);
            holder.valueView.setText(buildDisplayText(item));
            // Restores the size a previous split card may have shrunk on this recycled view.
            holder.valueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_VALUE_TEXT_SIZE_DP);
            return;
        }

        // A null value or unit becomes empty, so an empty unit hides the unit view and an empty
        // value measures as zero width.
        String value = item.getValue() == null ? "" : item.getValue();
        String unit = item.getUnit() == null ? "" : item.getUnit();

        holder.valueView.setText(value);

        if (TextUtils.isEmpty(unit)) {
            holder.unitView.setVisibility(View.GONE);
        } else {
            holder.unitView.setVisibility(View.VISIBLE);
            holder.unitView.setText(unit);
        }

        autoScaleEnergyText(holder.valueView, holder.unitView, holder.textContainer);
    }

    private void autoScaleEnergyText(TextView valueView, TextView unitView, View textContainer) {
        // Starts from the default size on each bind, so shrinking never builds up across rebinds.
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_VALUE_TEXT_SIZE_DP);
        unitView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_VALUE_TEXT_SIZE_DP);

        // Runs after a post so the container has a chance to be laid out; if its inner width is
        // still zero or negative, the task exits and the text keeps the default size.
        Runnable scaleTask = () -> {
            int availableWidth = textContainer.getWidth() - textContainer.getPaddingLeft() - textContainer.getPaddingRight();
            if (availableWidth <= 0) {
                return;
            }

            float textSize = DEFAULT_VALUE_TEXT_SIZE_DP;
            // Example: with 100px available and text measuring 130px at 12dp, the loop tries 11.5,
            // 11, and so on until the measure is at most 100. If nothing fits, the text stays at
            // 1dp, the last size applied before the step drops to 0.5 and ends the loop.
            while (textSize >= MIN_TEXT_SIZE_DP) {
                valueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                if (unitView.getVisibility() == View.VISIBLE) {
                    unitView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                }

                if (measureCombinedTextWidth(valueView, unitView) <= availableWidth) {
                    break;
                }
                textSize -= TEXT_SCALE_STEP_DP;
            }
        };
        // Stored so the next bind of this holder can remove the task before it runs.
        textContainer.setTag(scaleTask);
        textContainer.post(scaleTask);
    }

    private float measureCombinedTextWidth(TextView valueView, TextView unitView) {
        float width = measureTextWidth(valueView);
        if (unitView.getVisibility() == View.VISIBLE) {
            ViewGroup.LayoutParams layoutParams = unitView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                // Unit margins count toward the width only when the layout params carry margins.
                width += marginLayoutParams.getMarginStart() + marginLayoutParams.getMarginEnd();
            }
            width += measureTextWidth(unitView);
        }
        return width;
    }

    private float measureTextWidth(TextView textView) {
        CharSequence text = textView.getText();
        if (TextUtils.isEmpty(text)) {
            return 0f;
        }
        // Measures with the paint's current size, so the text size must be set before this is
        // called.
        return textView.getPaint().measureText(text.toString());
    }

    /**
     * Types 1 and 2 fall back to fixed text when the value is empty, and type 6 prefers the unit
     * over the value. Type 5 puts a fixed label before the formatted temperature and appends the
     * unit with no space. Any other type joins value and unit with one space, or returns whichever
     * is non-empty; for example, value 20 and unit kWh give 20 kWh.
     */
    private String buildDisplayText(InfoCardBean item) {
        if (item == null) {
            return "";
        }
        if (item.getType() == 1) {
            String value = item.getValue() == null ? "" : item.getValue();
            return TextUtils.isEmpty(value) ? "定时·0" : "定时·" + value;
        }
        if (item.getType() == 2) {
            String value = item.getValue() == null ? "" : item.getValue();
            return TextUtils.isEmpty(value) ? "设备耗材" : value;
        }
        if (item.getType() == 6) {
            if (!TextUtils.isEmpty(item.getUnit())) {
                return item.getUnit();
            }
            return item.getValue() == null ? "" : item.getValue();
        }

        String value = item.getValue() == null ? "" : item.getValue();
        String unit = item.getUnit() == null ? "" : item.getUnit();
        if (item.getType() == 5) {
            // Passes the raw value rather than the null-coalesced one, so a null temperature shows
            // the placeholder.
            return "室温 " + formatTemperatureValue(item.getValue()) + unit;
        }
        if (TextUtils.isEmpty(unit)) {
            return value;
        }
        if (TextUtils.isEmpty(value)) {
            return unit;
        }
        return value + " " + unit;
    }

    /**
     * Null, blank, the literal text null and -- all map to the placeholder. Numbers round half-up
     * to one decimal and drop trailing zeros: 23.45 becomes 23.5, 24.0 becomes 24, and 20 prints
     * as 20 through toPlainString. Text that is not a number is returned trimmed.
     */
    private String formatTemperatureValue(String value) {
        if (value == null) {
            return DISPLAY_PLACEHOLDER;
        }
        String trimmed = value.trim();
        if (TextUtils.isEmpty(trimmed) || TextUtils.equals("null", trimmed)) {
            return DISPLAY_PLACEHOLDER;
        }
        if (TextUtils.equals("--", trimmed)) {
            return DISPLAY_PLACEHOLDER;
        }
        try {
            return new BigDecimal(trimmed)
                    .setScale(1, RoundingMode.HALF_UP)
                    .stripTrailingZeros()
                    .toPlainString();
        } catch (NumberFormatException ignored) {
            return trimmed;
        }
    }

    /**
     * Looks up the card's child views once per inflated view; the textContainer's tag also carries
     * the pending resize task.
     */
    static class InfoCardViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final View textContainer;
        final TextView valueView;
        final TextView unitView;
        final ImageView redDotIcon;

        InfoCardViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_card_icon);
            textContainer = itemView.findViewById(R.id.ll_card_text);
            valueView = itemView.findViewById(R.id.tv_card_value);
            unitView = itemView.findViewById(R.id.tv_card_unit);
            redDotIcon = itemView.findViewById(R.id.iv_card_icon_red);
        }
    }
}
