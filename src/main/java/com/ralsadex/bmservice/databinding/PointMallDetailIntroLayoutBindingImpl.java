/*
 * Binds a PointGoodsEntity onto the point-mall goods intro layout, filling its subtitle, summary,
 * stock, point, limit and sold-count text views. The constructor maps the inflated hierarchy into
 * a 29-slot array, hands the views to the base class, clears the binding tags and marks everything
 * dirty. setEntity and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock. When bit 0x1 or 0x2 is set, it reads
 * the entity once and pushes every value to its view.
 */
package com.ralsadex.bmservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.bmcomm.ui.view.CountdownView;
import com.ralsadex.bmservice.BR;
import com.ralsadex.bmservice.R;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.youth.banner.Banner;

public class PointMallDetailIntroLayoutBindingImpl extends PointMallDetailIntroLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expressions get fixed slots 10 to 28 in the bindings
        // array; slots 0 to 9 hold the root and the views whose text is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.album_banner, 10);
        sViewsWithIds.put(R.id.ll_indicator, 11);
        sViewsWithIds.put(R.id.tv_current_position, 12);
        sViewsWithIds.put(R.id.tv_total_size, 13);
        sViewsWithIds.put(R.id.ll_flash_sale, 14);
        sViewsWithIds.put(R.id.tv_flash_sale_text, 15);
        sViewsWithIds.put(R.id.tv_point_text, 16);
        sViewsWithIds.put(R.id.iv_bg_right, 17);
        sViewsWithIds.put(R.id.tv_flash_sale_tip, 18);
        sViewsWithIds.put(R.id.cv_flash_sale, 19);
        sViewsWithIds.put(R.id.tv_remaining_time, 20);
        sViewsWithIds.put(R.id.divider2, 21);
        sViewsWithIds.put(R.id.tv_convert_points_test, 22);
        sViewsWithIds.put(R.id.tv_tag, 23);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.divider1, 25);
        sViewsWithIds.put(R.id.repertory_text, 26);
        sViewsWithIds.put(R.id.divider, 27);
        sViewsWithIds.put(R.id.tv_goods_text, 28);
    }

    public PointMallDetailIntroLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the total slot count: the ten bound views plus the nineteen id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PointMallDetailIntroLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed on is the count of observable local fields; none are observed, so
        // onFieldChange always returns false. Each cast must match the slot its view was mapped
        // to.
        super(bindingComponent, root, 0
            , (Banner) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (CountdownView) bindings[19]
            , (View) bindings[27]
            , (View) bindings[25]
            , (View) bindings[21]
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[26]
            , (TextView) bindings[9]
            , (TextView) bindings[24]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[28]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[13]
            );
        // Tags are cleared on the ten bound views once they are mapped, so they no longer carry a
        // binding marker.
        this.clGoodsDetail.setTag(null);
        this.partTitle.setTag(null);
        this.repertory.setTag(null);
        this.summary.setTag(null);
        this.tvCashed.setTag(null);
        this.tvConvertPoints.setTag(null);
        this.tvFlashSalePoints.setTag(null);
        this.tvLimit.setTag(null);
        this.tvLimitFlashSale.setTag(null);
        this.tvOriginConvertPoints.setTag(null);
        setRootTag(root);
        // A full bind is pending from the start, so the views are filled even if no entity is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings handles it like a new entity
                // because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the entity variable is known; any other id returns false so the caller can tell the
        // variable is not part of this layout.
        if (BR.entity == variableId) {
            setEntity((PointGoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable PointGoodsEntity Entity) {
        // The field is assigned before the dirty bit is set, so a bind triggered by that bit sees
        // the new entity.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step; a setEntity call arriving after this
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The entity is read once into a local, so every view in this pass comes from the same
        // object.
        PointGoodsEntity entity = mEntity;
        String entityLimit = null;
        String entityRepertory = null;
        String entityPointValues = null;
        String entitySummary = null;
        String entityFlashSalePoint = null;
        long entityFlashSaleBuyCount = 0;
        String entitySubtitle = null;
        String cashedText = null;
        int limitFlashSaleVisibility = 0;

        // Entered for bit 0x1 (setEntity) or 0x2 (invalidateAll); with a null entity every string
        // stays null and the buy count stays 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    entityLimit = entity.getLimit();
                    entityRepertory = entity.getRepertory();
                    entityPointValues = entity.getPointValues();
                    entitySummary = entity.getSummary();
                    entityFlashSalePoint = entity.getFlashSalePoint();
                    entityFlashSaleBuyCount = entity.getFlashSaleBuyCount();
                    entitySubtitle = entity.getSubtitle();
                }

                boolean hasLimit = StringCheckUtils.isNotEmpty(entityLimit);
                // The sold count is formatted through a string resource even without an entity, in
                // which case the count passed is 0.
                cashedText = tvCashed.getResources().getString(R.string.service_cashed_num, entityFlashSaleBuyCount);
            // Bit 0x8 marks a non-empty limit and 0x4 an empty one; both go into the local copy
            // only and never back into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasLimit) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the flash sale limit is only shown when a limit is set
                limitFlashSaleVisibility = hasLimit ? View.VISIBLE : View.INVISIBLE;
        }
        // All ten views are rewritten together whenever either bit is set; there is no per-field
        // dirty tracking.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.partTitle, entitySubtitle);
            TextViewBindingAdapter.setText(this.repertory, entityRepertory);
            TextViewBindingAdapter.setText(this.summary, entitySummary);
            TextViewBindingAdapter.setText(this.tvCashed, cashedText);
            TextViewBindingAdapter.setText(this.tvConvertPoints, entityPointValues);
            TextViewBindingAdapter.setText(this.tvFlashSalePoints, entityFlashSalePoint);
            TextViewBindingAdapter.setText(this.tvLimit, entityLimit);
            // The same limit string feeds tvLimit and tvLimitFlashSale, but only the second has
            // its visibility bound, and INVISIBLE keeps its layout space.
            TextViewBindingAdapter.setText(this.tvLimitFlashSale, entityLimit);
            this.tvLimitFlashSale.setVisibility(limitFlashSaleVisibility);
            TextViewBindingAdapter.setText(this.tvOriginConvertPoints, entityPointValues);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
