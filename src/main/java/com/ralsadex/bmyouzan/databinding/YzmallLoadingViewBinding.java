/*
 * Holds typed references to the ConstraintLayout root of the yzmall_loading_view layout and 34 of
 * its children. By name, the children fall into a banner with four points, two goods views, ten
 * img views, ten txt views, two one-column views and five tabs. Both inflate overloads build the
 * view tree and hand it to bind. bind resolves every child by ID in one fixed order and either
 * constructs the holder or throws for the first ID it could not find. Once built, the holder never
 * changes and none of its fields is null.
 */
package com.ralsadex.bmyouzan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmyouzan.R;

public final class YzmallLoadingViewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is declared as plain View, and bind checks only that each child exists,
   * never its class, so code needing a subclass method must cast it itself.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final View bannerPoint1;

  @NonNull
  public final View bannerPoint2;

  @NonNull
  public final View bannerPoint3;

  @NonNull
  public final View bannerPoint4;

  @NonNull
  public final View goods11;

  @NonNull
  public final View goods12;

  /**
   * The two digits in img and txt field names are two separate numbers taken from the ID: img23 is
   * bound to img2_3 and txt15 to txt1_5, not to anything numbered twenty-three or fifteen.
   */
  @NonNull
  public final View img11;

  @NonNull
  public final View img12;

  @NonNull
  public final View img13;

  @NonNull
  public final View img14;

  @NonNull
  public final View img15;

  @NonNull
  public final View img21;

  @NonNull
  public final View img22;

  @NonNull
  public final View img23;

  @NonNull
  public final View img24;

  @NonNull
  public final View img25;

  @NonNull
  public final View oneColumn1;

  @NonNull
  public final View oneColumn2;

  /**
   * The tab fields keep the ID's own number, so tab1 through tab5 are bound to IDs tab1 through
   * tab5 with no underscore.
   */
  @NonNull
  public final View tab1;

  @NonNull
  public final View tab2;

  @NonNull
  public final View tab3;

  @NonNull
  public final View tab4;

  @NonNull
  public final View tab5;

  @NonNull
  public final View txt11;

  @NonNull
  public final View txt12;

  @NonNull
  public final View txt13;

  @NonNull
  public final View txt14;

  @NonNull
  public final View txt15;

  @NonNull
  public final View txt21;

  @NonNull
  public final View txt22;

  @NonNull
  public final View txt23;

  @NonNull
  public final View txt24;

  @NonNull
  public final View txt25;

  /**
   * Takes the root plus 34 children in the same order as the fields; only bind calls it, after
   * every lookup has succeeded, so a changed argument order would silently swap views without any
   * error.
   */
  private YzmallLoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull View bannerPoint1, @NonNull View bannerPoint2, @NonNull View bannerPoint3,
      @NonNull View bannerPoint4, @NonNull View goods11, @NonNull View goods12,
      @NonNull View img11, @NonNull View img12, @NonNull View img13, @NonNull View img14,
      @NonNull View img15, @NonNull View img21, @NonNull View img22, @NonNull View img23,
      @NonNull View img24, @NonNull View img25, @NonNull View oneColumn1,
      @NonNull View oneColumn2, @NonNull View tab1, @NonNull View tab2, @NonNull View tab3,
      @NonNull View tab4, @NonNull View tab5, @NonNull View txt11, @NonNull View txt12,
      @NonNull View txt13, @NonNull View txt14, @NonNull View txt15, @NonNull View txt21,
      @NonNull View txt22, @NonNull View txt23, @NonNull View txt24, @NonNull View txt25) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerPoint1 = bannerPoint1;
    this.bannerPoint2 = bannerPoint2;
    this.bannerPoint3 = bannerPoint3;
    this.bannerPoint4 = bannerPoint4;
    this.goods11 = goods11;
    this.goods12 = goods12;
    this.img11 = img11;
    this.img12 = img12;
    this.img13 = img13;
    this.img14 = img14;
    this.img15 = img15;
    this.img21 = img21;
    this.img22 = img22;
    this.img23 = img23;
    this.img24 = img24;
    this.img25 = img25;
    this.oneColumn1 = oneColumn1;
    this.oneColumn2 = oneColumn2;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt13 = txt13;
    this.txt14 = txt14;
    this.txt15 = txt15;
    this.txt21 = txt21;
    this.txt22 = txt22;
    this.txt23 = txt23;
    this.txt24 = txt24;
    this.txt25 = txt25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static YzmallLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes do not take effect until it is added to some ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YzmallLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches, and attaching is done by hand
    // below; when attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.yzmall_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YzmallLoadingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup, id is set to the ID about to be searched, so when a break leaves this
    // block it still holds the ID that failed; the labelled block gives all 34 checks one shared
    // exit.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent ID: if both banner and tab3 were
      // missing, the error would name banner and tab3 would never be checked.
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_point1;
      View bannerPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerPoint1 == null) {
        break missingId;
      }

      id = R.id.banner_point2;
      View bannerPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerPoint2 == null) {
        break missingId;
      }

      id = R.id.banner_point3;
      View bannerPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (bannerPoint3 == null) {
        break missingId;
      }

      id = R.id.banner_point4;
      View bannerPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (bannerPoint4 == null) {
        break missingId;
      }

      id = R.id.goods1_1;
      // Each result is stored as View, so a child that exists with any widget class is accepted.
      View goods11 = ViewBindings.findChildViewById(rootView, id);
      if (goods11 == null) {
        break missingId;
      }

      id = R.id.goods1_2;
      View goods12 = ViewBindings.findChildViewById(rootView, id);
      if (goods12 == null) {
        break missingId;
      }

      id = R.id.img1_1;
      View img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img1_2;
      View img12 = ViewBindings.findChildViewById(rootView, id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.img1_3;
      View img13 = ViewBindings.findChildViewById(rootView, id);
      if (img13 == null) {
        break missingId;
      }

      id = R.id.img1_4;
      View img14 = ViewBindings.findChildViewById(rootView, id);
      if (img14 == null) {
        break missingId;
      }

      id = R.id.img1_5;
      View img15 = ViewBindings.findChildViewById(rootView, id);
      if (img15 == null) {
        break missingId;
      }

      id = R.id.img2_1;
      View img21 = ViewBindings.findChildViewById(rootView, id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img2_2;
      View img22 = ViewBindings.findChildViewById(rootView, id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img2_3;
      View img23 = ViewBindings.findChildViewById(rootView, id);
      if (img23 == null) {
        break missingId;
      }

      id = R.id.img2_4;
      View img24 = ViewBindings.findChildViewById(rootView, id);
      if (img24 == null) {
        break missingId;
      }

      id = R.id.img2_5;
      View img25 = ViewBindings.findChildViewById(rootView, id);
      if (img25 == null) {
        break missingId;
      }

      id = R.id.one_column1;
      // Every ID looked up must exist somewhere under rootView; a layout variant that drops any
      // one of them makes bind throw rather than return a partial holder.
      View oneColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (oneColumn1 == null) {
        break missingId;
      }

      id = R.id.one_column2;
      View oneColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (oneColumn2 == null) {
        break missingId;
      }

      id = R.id.tab1;
      View tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      View tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      View tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      View tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab5;
      View tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.txt1_1;
      View txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt1_2;
      View txt12 = ViewBindings.findChildViewById(rootView, id);
      if (txt12 == null) {
        break missingId;
      }

      id = R.id.txt1_3;
      View txt13 = ViewBindings.findChildViewById(rootView, id);
      if (txt13 == null) {
        break missingId;
      }

      id = R.id.txt1_4;
      View txt14 = ViewBindings.findChildViewById(rootView, id);
      if (txt14 == null) {
        break missingId;
      }

      id = R.id.txt1_5;
      View txt15 = ViewBindings.findChildViewById(rootView, id);
      if (txt15 == null) {
        break missingId;
      }

      id = R.id.txt2_1;
      View txt21 = ViewBindings.findChildViewById(rootView, id);
      if (txt21 == null) {
        break missingId;
      }

      id = R.id.txt2_2;
      View txt22 = ViewBindings.findChildViewById(rootView, id);
      if (txt22 == null) {
        break missingId;
      }

      id = R.id.txt2_3;
      View txt23 = ViewBindings.findChildViewById(rootView, id);
      if (txt23 == null) {
        break missingId;
      }

      id = R.id.txt2_4;
      View txt24 = ViewBindings.findChildViewById(rootView, id);
      if (txt24 == null) {
        break missingId;
      }

      // Last check: reaching the return below means all 34 lookups found a view.
      id = R.id.txt2_5;
      View txt25 = ViewBindings.findChildViewById(rootView, id);
      if (txt25 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a root of
      // another class fails here with a ClassCastException rather than the missing-view error.
      return new YzmallLoadingViewBinding((ConstraintLayout) rootView, banner, bannerPoint1,
          bannerPoint2, bannerPoint3, bannerPoint4, goods11, goods12, img11, img12, img13, img14,
          img15, img21, img22, img23, img24, img25, oneColumn1, oneColumn2, tab1, tab2, tab3, tab4,
          tab5, txt11, txt12, txt13, txt14, txt15, txt21, txt22, txt23, txt24, txt25);
    }
    // Turns the failed integer ID into its resource name in the form package:id/name, so the
    // exception names the view, for example one_column2, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
