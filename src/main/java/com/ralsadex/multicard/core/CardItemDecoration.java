/*
 * Draws per-cell drop shadows and spacing for the card list. getItemOffsets turns each card's
 * common top, left, right and bottom spaces into item insets. onDraw walks every visible cell of
 * every card child and paints its configured shadow beneath the items, caching the parsed shadow
 * and its drawable on the cell's view tags. onDrawOver paints a fixed shadow over the first cell
 * of a "card_tab_cross" card once the list is scrolled to its end. The instance fields only carry
 * values within one onDraw pass.
 */
package com.ralsadex.multicard.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.card.CardModel;
import app.card.CardShadow;

import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.view.ShadowDrawable;
import com.ralsadex.multicard.base.BaseCardView;
import com.ralsadex.multicard.base.BaseCellView;

import org.json.JSONObject;

public class CardItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * View-tag keys for the built drawable, the parsed CardShadow, and a Boolean that is false
     * once the cell is known to have no shadow.
     */
    private static final int SHADOW_DRAWABLE_TAG = -160;
    private static final int SHADOW_DATA_TAG = -161;
    private static final int SHADOW_EXIT_TAG = -162;

    private CardShadow shadowData;
    private Drawable shadowDrawable;
    private Boolean hasShadow;
    /**
     * Shared by every "card_tab_cross" card drawn in onDrawOver; it is built once per decoration.
     */
    private ShadowDrawable crossShadowDrawable = new ShadowDrawable(new ColorDrawable(Color.TRANSPARENT), 0, DensityUtils.intDipToPx(8), DensityUtils.intDipToPx(8), 0x0F000000, false);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so non-card children and cards without a model get no
        // spacing.
        super.getItemOffsets(outRect, view, parent, state);
        if (view instanceof BaseCardView) {
            CardModel cardModel = ((BaseCardView) view).getCardModel();
            if (cardModel == null) {
                return;
            }
            // If a getter throws, the sides already set keep their values and the rest stay 0.
            try {
                outRect.top = DensityUtils.intDipToPx(cardModel.getCardParam().getCommon().getTopSpace());
                outRect.left = DensityUtils.intDipToPx(cardModel.getCardParam().getCommon().getLeftSpace());
                outRect.right = DensityUtils.intDipToPx(cardModel.getCardParam().getCommon().getRightSpace());
                outRect.bottom = DensityUtils.intDipToPx(cardModel.getCardParam().getCommon().getBottomSpace());
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            if (view instanceof BaseCardView) {
                BaseCardView baseCardView = (BaseCardView) view;
                int cellCount = baseCardView.getChildCellCount();
                for (int j = 0; j < cellCount; j++) {
                    View cell = baseCardView.getChildCellView(j);
                    if (cell instanceof BaseCellView && cell.getVisibility() == View.VISIBLE) {
                        // Null means the cell has not been checked yet; only false is ever stored,
                        // and it skips the cell on later frames without reading its params again.
                        hasShadow = (Boolean) cell.getTag(SHADOW_EXIT_TAG);
                        if (hasShadow == null || hasShadow) {
                            shadowData = (CardShadow) cell.getTag(SHADOW_DATA_TAG);
                            if (shadowData == null) {
                                JSONObject cellParams = ((BaseCellView) cell).getCellParams();
                                // A missing key and a "shadow" value that is not a JSON object
                                // both mark the cell as shadowless.
                                if (!cellParams.has("shadow")) {
                                    cell.setTag(SHADOW_EXIT_TAG, false);
                                    continue;
                                }
                                JSONObject jsonObject = cellParams.optJSONObject("shadow");
                                if (jsonObject == null) {
                                    cell.setTag(SHADOW_EXIT_TAG, false);
                                    continue;
                                }
                                shadowData = new CardShadow(parent.getContext(), jsonObject);
                                cell.setTag(SHADOW_DATA_TAG, shadowData);
                            }

                            // Cell bounds are relative to the card, so adding the card's offset
                            // gives coordinates on the RecyclerView's canvas.
                            int left = cell.getLeft() + view.getLeft();
                            int right = cell.getRight() + view.getLeft();
                            int top = cell.getTop() + view.getTop();
                            int bottom = cell.getBottom() + view.getTop();
                            shadowDrawable = (Drawable) cell.getTag(SHADOW_DRAWABLE_TAG);
                            // The drawable is built once per cell from the cached shadow data and
                            // then reused; nothing in this class clears these tags, so a cell
                            // keeps its first shadow settings.
                            if (shadowDrawable == null) {
                                shadowDrawable = new ShadowDrawable(new ColorDrawable(Color.TRANSPARENT), shadowData.getRadius(), shadowData.getSize(), shadowData.getSize(), shadowData.getColor(), false);
                                cell.setTag(SHADOW_DRAWABLE_TAG, shadowDrawable);
                            }
                            // All edges move by dx/dy and then grow by size. Example: left 100,
                            // dx 2, size 8 gives 94;
                            // right 300 gives 310.
                            shadowDrawable.setBounds(left + shadowData.getDx() - shadowData.getSize(), top + shadowData.getDy() - shadowData.getSize(), right + shadowData.getDx() + shadowData.getSize(), bottom + shadowData.getDy() + shadowData.getSize());
                            // onDraw runs before the children are drawn, so the shadow lies under
                            // the cell.
                            shadowDrawable.draw(c);
                        }

                    }
                }
            }
        }
        // Clearing the fields keeps no drawable or shadow data referenced between frames.
        shadowDrawable = null;
        shadowData = null;
        hasShadow = null;

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);

            if (view instanceof BaseCardView) {
                BaseCardView baseCardView = (BaseCardView) view;
                if (baseCardView.getCardType().equals("card_tab_cross")) {
                    // False means the list cannot scroll further down, so it is at its bottom end.
                    boolean b = parent.canScrollVertically(1);
                    if (!b) {
                        View cellView = baseCardView.getChildCellView(0);
                        int left = cellView.getLeft() + view.getLeft();
                        int right = cellView.getRight() + view.getLeft();
                        int top = cellView.getTop() + view.getTop();
                        int bottom = cellView.getBottom() + view.getTop();
                        // Bounds grow by the shadow size on every side; e.g. a size of 24 and a
                        // left of 0 give -24.
                        int size = (int) crossShadowDrawable.getShadowSize();
                        crossShadowDrawable.setBounds(left - size, top - size, right + size, bottom + size);
                        // Drawn in onDrawOver, so it lies on top of the card's children.
                        crossShadowDrawable.draw(c);
                    }
                }
            }
        }
    }
}
