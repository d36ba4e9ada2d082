/*
 * Each bind builds a new RecyclerView in the header's card container. A MultiCardEngine, tied to
 * the page's ViewModel store and lifecycle, fills it with the entity's after-sale cards.
 */
package app.points.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.bmservice.databinding.PointMallDetailHeaderLayoutBinding;
import com.ralsadex.multicard.core.MultiCardEngine;

import card.CellClickSupport;
import card.CellExposureSupport;

/**
 * The goods detail header's card row (PointMallDetailBinder).
 */
public class GoodsTextHelper {

    /**
     * MultiCardBinder holds no fields, so this one shared instance serves every page.
     */
    public static final MultiCardBinder multiCardBinder = new MultiCardBinder();

    /**
     * Shows the goods' after-sale cards in the header's card row, on a card list of their own that the
     * page (the context) owns.
     */
    public static class MultiCardBinder {
        public void bind(Context context, PointMallDetailHeaderLayoutBinding binding, PointGoodsEntity entity) {
            // The context must be a ComponentActivity; any other context throws ClassCastException
            // here.
            ComponentActivity page = (ComponentActivity) context;
            RecyclerView cards = new RecyclerView(context);
            // Clearing the container first means a rebind replaces the earlier list instead of
            // adding a second one.
            binding.llMultiCard.removeAllViews();
            binding.llMultiCard.addView(cards, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The data factory ignores its action and position; the cards shown come from setData.
            MultiCardEngine.newBuilder().setViewModelStoreOwner(page).setLifecycleOwner(page)
                    .setDataFactory((action, targetCardPos) -> {
                    })
                    .setCellClickSupport(new CellClickSupport()).setCardEventSupport(new CellExposureSupport())
                    .setRecyclerView(cards).build()
                    .setData(entity.getAfterSaleCards());
        }
    }
}
