/*
 * Concrete binding for the header layout: it finds the views once, keeps a word of dirty bits, and
 * on each rebind copies text fields of the current PointGoodsEntity into nine TextViews and shows
 * or hides one limit label. Construction maps the view tree into a 35-slot array, hands the views
 * to the parent constructor and calls invalidateAll, so the first pass binds everything. setEntity
 * and setVariable set bit 0x1 and request a rebind; executeBindings later takes and clears the
 * bits under the object lock and writes the views. Only the entity variable is bound and no
 * observable fields are watched, so edits inside an existing entity appear only after setEntity or
 * invalidateAll is called again.
 */
package com.ralsadex.bmservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmservice.BR;
import com.ralsadex.bmservice.R;

public class PointMallDetailHeaderLayoutBindingImpl extends PointMallDetailHeaderLayoutBinding  {

    /**
     * No included layouts are merged into this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 10–34 of the array that mapBindings fills. Slots 0–9 hold the
     * root and the nine TextViews that receive values; mapBindings locates those by their tags,
     * which is why those ten get setTag(null) below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.ctlAppbar, 11);
        sViewsWithIds.put(R.id.cl_goods_detail, 12);
        sViewsWithIds.put(R.id.album_banner, 13);
        sViewsWithIds.put(R.id.ll_indicator, 14);
        sViewsWithIds.put(R.id.tv_current_position, 15);
        sViewsWithIds.put(R.id.tv_total_size, 16);
        sViewsWithIds.put(R.id.ll_flash_sale, 17);
        sViewsWithIds.put(R.id.tv_flash_sale_text, 18);
        sViewsWithIds.put(R.id.tv_point_text, 19);
        sViewsWithIds.put(R.id.iv_bg_right, 20);
        sViewsWithIds.put(R.id.tv_flash_sale_tip, 21);
        sViewsWithIds.put(R.id.cv_flash_sale, 22);
        sViewsWithIds.put(R.id.tv_remaining_time, 23);
        sViewsWithIds.put(R.id.divider2, 24);
        sViewsWithIds.put(R.id.tv_convert_points_test, 25);
        sViewsWithIds.put(R.id.tv_tag, 26);
        sViewsWithIds.put(R.id.title, 27);
        sViewsWithIds.put(R.id.divider1, 28);
        sViewsWithIds.put(R.id.repertory_text, 29);
        sViewsWithIds.put(R.id.divider, 30);
        sViewsWithIds.put(R.id.tv_goods_text, 31);
        sViewsWithIds.put(R.id.llMultiCard, 32);
        sViewsWithIds.put(R.id.tabLayout, 33);
        sViewsWithIds.put(R.id.view_pager2, 34);
    }

    public PointMallDetailHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size, one slot per indexed view from 0 to 34. A new indexed view needs
        // its own slot and a matching size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes one slot from the array in the parent constructor's parameter order. For
     * example, bindings[13] becomes albumBanner and bindings[0], the root, becomes coordinator.
     */
    private PointMallDetailHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsadex.libbaseui.banner.Banner) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (com.ralsadex.bmcomm.ui.view.CountdownView) bindings[22]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[34]
            );
        // Clears the tags that mapBindings used to find these ten views, so no binding tag is left
        // on them.
        this.coordinator.setTag(null);
        this.partTitle.setTag(null);
        this.repertory.setTag(null);
        this.summary.setTag(null);
        this.tvCashed.setTag(null);
        this.tvConvertPoints.setTag(null);
        this.tvFlashSalePoints.setTag(null);
        this.tvLimit.setTag(null);
        this.tvLimitFlashSale.setTag(null);
        this.tvOriginConvertPoints.setTag(null);
        // Tags the root with this binding so that a later lookup on the same root view finds this
        // instance.
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Assigning instead of OR-ing drops a pending 0x1, and
                // executeBindings treats both bits the same through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setEntity or invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.entity is recognised; any other id returns false and leaves the binding
        // unchanged. A value of the wrong class throws ClassCastException at the cast.
        if (BR.entity == variableId) {
            setEntity((com.ralsadex.bmcomm.bean.PointGoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.ralsadex.bmcomm.bean.PointGoodsEntity Entity) {
        // The field is written before the dirty bit is set, so a rebind started by that bit reads
        // the new entity.
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed, and OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that its entity property changed.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // field change to handle.
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so changes that arrive during binding
     * set fresh bits and schedule another pass. It reads every value first, then writes the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityLimit = null;
        java.lang.String entityPointValues = null;
        java.lang.String districtCashed = null;
        // Read once into a local so that every value below comes from the same entity, even if
        // setEntity runs in the meantime.
        com.ralsadex.bmcomm.bean.PointGoodsEntity entity = mEntity;
        java.lang.String entitySummary = null;
        java.lang.String entityRepertory = null;
        java.lang.String entityFlashSalePoint = null;
        java.lang.String entitySubtitle = null;
        // With a null entity the strings stay null and the buy count stays 0, so the TextViews
        // receive null text and tvCashed shows the count string for 0.
        long entityFlashSaleBuyCount = 0;
        boolean hasLimit = false;
        int GONELimit = 0;

        // Either dirty bit, 0x1 for the entity or 0x2 for a full rebind, leads to reading the
        // entity. Right after construction the word is 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.limit
                    entityLimit = entity.getLimit();
                    // read entity.pointValues
                    entityPointValues = entity.getPointValues();
                    // read entity.summary
                    entitySummary = entity.getSummary();
                    // read entity.repertory
                    entityRepertory = entity.getRepertory();
                    // read entity.flashSalePoint
                    entityFlashSalePoint = entity.getFlashSalePoint();
                    // read entity.flashSaleBuyCount
                    entityFlashSaleBuyCount = entity.getFlashSaleBuyCount();
                    // read entity.subtitle
                    entitySubtitle = entity.getSubtitle();
                }


                // read StringCheckUtils.isValidString(entity.limit)
                hasLimit = com.ralsadex.libbaseui.utils.StringCheckUtils.isValidString(entityLimit);
                // read @string/service_cashed_num
                districtCashed = tvCashed.getResources().getString(R.string.service_cashed_num, entityFlashSaleBuyCount);
        if((dirtyFlags & 0x3L) != 0) {
            if(hasLimit) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

                // read StringCheckUtils.isValidString(entity.limit) ? View.VISIBLE : View.INVISIBLE
                GONELimit = hasLimit ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Views are written only when a bit was set. tvLimit and tvLimitFlashSale both get the
        // limit string, and tvConvertPoints and tvOriginConvertPoints both get the point value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partTitle, entitySubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repertory, entityRepertory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, entitySummary);
            // Formatted from service_cashed_num with the buy count as a long argument; a count of
            // 12 fills the placeholder with 12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashed, districtCashed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConvertPoints, entityPointValues);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlashSalePoints, entityFlashSalePoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimit, entityLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitFlashSale, entityLimit);
            // VISIBLE when isValidString accepts the limit, otherwise INVISIBLE. INVISIBLE hides
            // the label but keeps its space in the layout.
            this.tvLimitFlashSale.setVisibility(GONELimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginConvertPoints, entityPointValues);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
