/*
 * Maps this module's Android layout resource ids and root-view tags to their data binding classes,
 * so the data binding runtime can build a binding for an inflated view. getDataBinder first turns
 * a resource id into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string and constructs the matching
 * binding. LayoutTagMap answers the reverse question, tag to resource id, and BrIdNameMap turns
 * binding variable ids into names. collectDependencies hands the runtime the mappers of ten other
 * modules, and for any layout this module does not own, this mapper returns null or 0 so those
 * other mappers can answer.
 */
package com.ralsadex.bmservice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice.databinding.ErrorActivityBindingImpl;
import com.ralsadex.bmservice.databinding.FragmentMultiCardBindingImpl;
import com.ralsadex.bmservice.databinding.LayoutRuleBindingImpl;
import com.ralsadex.bmservice.databinding.PointMallDetailActivityBindingImpl;
import com.ralsadex.bmservice.databinding.PointMallDetailDescLayoutBindingImpl;
import com.ralsadex.bmservice.databinding.PointMallDetailHeaderLayoutBindingImpl;
import com.ralsadex.bmservice.databinding.PointMallDetailIntroLayoutBindingImpl;
import com.ralsadex.bmservice.databinding.ServiceArticalActivityBindingImpl;
import com.ralsadex.bmservice.databinding.ServiceVipTimeBindingImpl;
import com.ralsadex.bmservice.databinding.ViewPointGoodsBindingImpl;
import com.ralsadex.bmservice.databinding.VipBenefitsActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal codes run from 1 to 11 and serve as the switch labels in getDataBinder. They start
     * at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not one of this
     * module's layouts".
     */
    private static final int LAYOUT_ERRORACTIVITY = 1;

    private static final int LAYOUT_FRAGMENTMULTICARD = 2;

    private static final int LAYOUT_LAYOUTRULE = 3;

    private static final int LAYOUT_POINTMALLDETAILACTIVITY = 4;

    private static final int LAYOUT_POINTMALLDETAILDESCLAYOUT = 5;

    private static final int LAYOUT_POINTMALLDETAILHEADERLAYOUT = 6;

    private static final int LAYOUT_POINTMALLDETAILINTROLAYOUT = 7;

    private static final int LAYOUT_SERVICEARTICALACTIVITY = 8;

    private static final int LAYOUT_SERVICEVIPTIME = 9;

    private static final int LAYOUT_VIEWPOINTGOODS = 10;

    private static final int LAYOUT_VIPBENEFITSACTIVITY = 11;

    /**
     * Keys are R.layout resource ids and values are the internal codes above. The capacity of 11
     * matches the eleven entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    static {
        // The resource ids are read once, at class initialization, and mapped to the constant
        // codes, which the switch below can use as case labels.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmservice.R.layout.error_activity, LAYOUT_ERRORACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmservice.R.layout.fragment_multi_card, LAYOUT_FRAGMENTMULTICARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmservice.R.layout.layout_rule, LAYOUT_LAYOUTRULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmservice.R.layout.point_mall_detail_activity, LAYOUT_POINTMALLDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmservice.R.layout.point_mall_detail_desc_layout, LAYOUT_POINTMALLDETAILDESCLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmservice.R.layout.point_mall_detail_header_layout, LAYOUT_POINTMALLDETAILHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmservice.R.layout.point_mall_detail_intro_layout, LAYOUT_POINTMALLDETAILINTROLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmservice.R.layout.service_artical_activity, LAYOUT_SERVICEARTICALACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmservice.R.layout.service_vip_time, LAYOUT_SERVICEVIPTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmservice.R.layout.view_point_goods, LAYOUT_VIEWPOINTGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmservice.R.layout.vip_benefits_activity, LAYOUT_VIPBENEFITSACTIVITY);
    }

    /**
     * Returns null when layoutId is not one of this module's layouts. For a known layout, the root
     * view must carry exactly the expected tag. For example, R.layout.layout_rule maps to code 3,
     * which requires the tag "layout/layout_rule_0". A missing tag throws RuntimeException, and
     * any other tag throws IllegalArgumentException quoting the received value.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A missing key yields 0, so the test fails for foreign layouts, and the view is not even
        // inspected for them.
        if(localizedLayoutId > 0) {
            // The tag records which layout file the root view was inflated from. Every known
            // layout demands it, so it is checked once, before the switch.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares with "expected".equals(tag), so a tag that is not a String never
            // matches and falls through to that case's exception rather than failing with a
            // ClassCastException.
            switch(localizedLayoutId) {
                case  LAYOUT_ERRORACTIVITY: {
                    if ("layout/error_activity_0".equals(tag)) {
                        return new ErrorActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for error_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMULTICARD: {
                    if ("layout/fragment_multi_card_0".equals(tag)) {
                        return new FragmentMultiCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_multi_card is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTRULE: {
                    if ("layout/layout_rule_0".equals(tag)) {
                        return new LayoutRuleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_rule is invalid. Received: " + tag);
                }
                case  LAYOUT_POINTMALLDETAILACTIVITY: {
                    if ("layout/point_mall_detail_activity_0".equals(tag)) {
                        return new PointMallDetailActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for point_mall_detail_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_POINTMALLDETAILDESCLAYOUT: {
                    if ("layout/point_mall_detail_desc_layout_0".equals(tag)) {
                        return new PointMallDetailDescLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for point_mall_detail_desc_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_POINTMALLDETAILHEADERLAYOUT: {
                    if ("layout/point_mall_detail_header_layout_0".equals(tag)) {
                        return new PointMallDetailHeaderLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for point_mall_detail_header_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_POINTMALLDETAILINTROLAYOUT: {
                    if ("layout/point_mall_detail_intro_layout_0".equals(tag)) {
                        return new PointMallDetailIntroLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for point_mall_detail_intro_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SERVICEARTICALACTIVITY: {
                    if ("layout/service_artical_activity_0".equals(tag)) {
                        return new ServiceArticalActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for service_artical_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SERVICEVIPTIME: {
                    if ("layout/service_vip_time_0".equals(tag)) {
                        return new ServiceVipTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for service_vip_time is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPOINTGOODS: {
                    if ("layout/view_point_goods_0".equals(tag)) {
                        return new ViewPointGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_point_goods is invalid. Received: " + tag);
                }
                case  LAYOUT_VIPBENEFITSACTIVITY: {
                    if ("layout/vip_benefits_activity_0".equals(tag)) {
                        return new VipBenefitsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_benefits_activity is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup returned 0, that is, when layoutId belongs to another
        // module's mapper.
        return null;
    }

    /**
     * Handles a binding whose root consists of several views, and only view[0]'s tag is examined.
     * A null or empty array returns null at once. For a known layout with an untagged first view
     * it still throws, but otherwise it always returns null, because none of this module's layouts
     * has a case here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
            int layoutId) {
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 10 matches the ten mappers added below. Each call builds new mapper
        // instances rather than reusing shared ones.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obbebex.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
        result.add(new com.ralsadex.bmcardpager.DataBinderMapperImpl());
        result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
        result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
        result.add(new com.ralsadex.bmgift.DataBinderMapperImpl());
        result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
        result.add(new com.ralsadex.multicard.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks the id up in BrIdNameMap. SparseArray.get returns null for a missing key, so ids
     * outside 0 to 16 give null. For example, 8 gives "money".
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpBrId = BrIdNameMap.nameById.get(localId);
        return tmpBrId;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is rejected before the HashMap lookup. It returns the same 0 "not found"
        // value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
        // Unboxes the stored resource id. For example, "layout/service_vip_time_0" yields
        // R.layout.service_vip_time, and an unknown tag yields 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Its static block runs on first access, so the table is filled on the first
     * convertBrIdToString call and not when the outer class loads. The capacity of 17 matches the
     * entries put below.
     */
    private static class BrIdNameMap {
        static final SparseArray<String> nameById = new SparseArray<String>(17);

        static {
            // Entry 0 is "_all". Ids 1 to 16 follow the variable names in alphabetical order, so
            // adding a variable shifts the ids of every name sorted after it.
            nameById.put(0, "_all");
            nameById.put(1, "bean");
            nameById.put(2, "builder");
            nameById.put(3, "buttonContent");
            nameById.put(4, "entity");
            nameById.put(5, "handler");
            nameById.put(6, "isLogin");
            nameById.put(7, "level");
            nameById.put(8, "money");
            nameById.put(9, "moneyDesc");
            nameById.put(10, "moneyText");
            nameById.put(11, "range");
            nameById.put(12, "showDivider");
            nameById.put(13, "showSubTitle");
            nameById.put(14, "signInDay");
            nameById.put(15, "textContent");
            nameById.put(16, "vipDrawable");
        }
    }
    /**
     * The inverse of the tag strings tested in getDataBinder. Each key must equal the string in
     * the matching switch case, or getLayoutId and getDataBinder would disagree about a layout. It
     * is initialized on the first getLayoutId call with a non-null tag.
     */
    private static class LayoutTagMap {
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(11);

        static {
            // Every key ends in "_0" and maps to the same resource id that
            // INTERNAL_LAYOUT_ID_LOOKUP maps to an internal code, so a tag taken from a view leads
            // back, through getLayoutId, to the case that accepts it.
            layoutIdByTag.put("layout/error_activity_0", com.ralsadex.bmservice.R.layout.error_activity);
            layoutIdByTag.put("layout/fragment_multi_card_0", com.ralsadex.bmservice.R.layout.fragment_multi_card);
            layoutIdByTag.put("layout/layout_rule_0", com.ralsadex.bmservice.R.layout.layout_rule);
            layoutIdByTag.put("layout/point_mall_detail_activity_0", com.ralsadex.bmservice.R.layout.point_mall_detail_activity);
            layoutIdByTag.put("layout/point_mall_detail_desc_layout_0", com.ralsadex.bmservice.R.layout.point_mall_detail_desc_layout);
            layoutIdByTag.put("layout/point_mall_detail_header_layout_0", com.ralsadex.bmservice.R.layout.point_mall_detail_header_layout);
            layoutIdByTag.put("layout/point_mall_detail_intro_layout_0", com.ralsadex.bmservice.R.layout.point_mall_detail_intro_layout);
            layoutIdByTag.put("layout/service_artical_activity_0", com.ralsadex.bmservice.R.layout.service_artical_activity);
            layoutIdByTag.put("layout/service_vip_time_0", com.ralsadex.bmservice.R.layout.service_vip_time);
            layoutIdByTag.put("layout/view_point_goods_0", com.ralsadex.bmservice.R.layout.view_point_goods);
            layoutIdByTag.put("layout/vip_benefits_activity_0", com.ralsadex.bmservice.R.layout.vip_benefits_activity);
        }
    }
}
