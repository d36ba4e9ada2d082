/*
 * Maps this module's two layouts to their binding classes for data binding. A layout resource id
 * is first turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag is
 * then checked before a binding is built. collectDependencies lists the mappers of the other
 * modules. BrIdLookup and LayoutIdLookup turn ids into names and tags into layout ids.
 */
package com.ralsadex.bmarticledetail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmarticledetail.databinding.CellArticleShelvesBindingImpl;
import com.ralsadex.bmarticledetail.databinding.CellArticleTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not our layout".
   */
  private static final int LAYOUT_CELLARTICLESHELVES = 1;

  private static final int LAYOUT_CELLARTICLETITLE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_article_shelves, LAYOUT_CELLARTICLESHELVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_article_title, LAYOUT_CELLARTICLETITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.cell_article_title gives 2, while any other layout gives 0 and falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is required because the check below uses it to confirm the right layout variant.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CELLARTICLESHELVES: {
          // Only the "_0" tag variant is accepted; any other tag throws instead of returning null.
          if ("layout/cell_article_shelves_0".equals(tag)) {
            return new CellArticleShelvesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_article_shelves is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLARTICLETITLE: {
          if ("layout/cell_article_title_0".equals(tag)) {
            return new CellArticleTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_article_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Neither layout binds multiple root views, so even with a valid tag this method returns
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcardpager.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmgift.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    result.add(new com.ralsadex.multicard.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id, such as 11 or above, returns null from the SparseArray.
    String tmpVal = BrIdLookup.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
    // An unknown tag maps to 0, which is the same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class BrIdLookup {
    /**
     * These eleven entries are the only ids this module's layouts use, and they have their own
     * numbering.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(11);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "bean");
      brIdNames.put(2, "builder");
      brIdNames.put(3, "buttonContent");
      brIdNames.put(4, "handler");
      brIdNames.put(5, "money");
      brIdNames.put(6, "moneyDesc");
      brIdNames.put(7, "moneyText");
      brIdNames.put(8, "range");
      brIdNames.put(9, "showSubTitle");
      brIdNames.put(10, "textContent");
    }
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(2);

    static {
      layoutIdMap.put("layout/cell_article_shelves_0", R.layout.cell_article_shelves);
      layoutIdMap.put("layout/cell_article_title_0", R.layout.cell_article_title);
    }
  }
}
