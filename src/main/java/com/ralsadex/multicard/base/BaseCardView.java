/*
 * Builds one card from its CardModel parameters and fills it with child cells from a CardData.
 * Construction resolves the RecyclerView from the ServiceManager, registers an attach listener
 * that finds the lifecycle owner, and then runs initCard. initCard lays out an optional title, the
 * content container, its height, background and corners. When a title exists, the title and a
 * separate container are this layout's direct children and cells go into the container; otherwise
 * the card itself is the container. setData stores the data and calls the subclass hook
 * setChildData, and createCellView builds each cell by reflection from its cellType.
 */
package com.ralsadex.multicard.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.card.CardData;
import app.card.CardModel;

import service.ServiceManager;

import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.multicard.R;
import com.ralsadex.multicard.core.CellRegister;
import com.ralsadex.multicard.widget.RoundRelativeLayout;
import com.ralsadex.multicard.widget.TextStyleView;

import org.json.JSONObject;

import java.lang.reflect.Constructor;

public abstract class BaseCardView extends RoundRelativeLayout {

    protected ServiceManager serviceManager;
    protected CardModel cardModel;
    protected CardData cardData;
    protected RecyclerView recyclerView;
    protected LifecycleOwner lifecycleOwner;
    protected ViewModelStoreOwner viewModelStoreOwner;
    /**
     * Both providers are created on first request and then reused for the life of this view.
     */
    private ViewModelProvider activityProvider;
    private ViewModelProvider fragmentProvider;
    protected TextStyleView textStyleView;
    /**
     * Either a new inner RoundRelativeLayout placed below the title, or this card itself when
     * there is no title; cells must be added here through addViewToParent.
     */
    protected RoundRelativeLayout cardParentView;
    /**
     * Set only by setData and reported with every cell click and exposure.
     */
    protected int cardPosition;


    public BaseCardView(Context context, ServiceManager serviceManager, CardModel cardModel) {
        super(context);
        this.serviceManager = serviceManager;
        this.cardModel = cardModel;
        initView();
    }


    private void initView() {
        // Resolved once at construction from the shared ServiceManager.
        recyclerView = serviceManager.getService(RecyclerView.class);
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                try {
                    // FragmentManager.findFragment throws when this view is not inside a
                    // fragment's view, so the catch falls back to the activity, which must be a
                    // FragmentActivity.
                    Fragment f = FragmentManager.findFragment(BaseCardView.this);
                    lifecycleOwner = f;
                    viewModelStoreOwner = f;
                } catch (Exception e) {
                    FragmentActivity activity = (FragmentActivity) getContext();
                    lifecycleOwner = activity;
                    viewModelStoreOwner = activity;
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Cleared on detach so a detached card keeps no reference to a fragment or
                // activity.
                lifecycleOwner = null;
                viewModelStoreOwner = null;
            }
        });
        // Runs while the BaseCardView constructor is still executing, so subclass field
        // initializers have not run yet when an override of initCard executes.
        initCard();
    }


    /**
     * Marked deprecated because with a title this card's direct children are the title and the
     * container, so cells should go through addViewToParent instead.
     */
    @Deprecated
    @Override
    public void addView(View child) {
        super.addView(child);
    }

    public void addViewToParent(View child) {
        cardParentView.addView(child);
    }


    /**
     * Counts this layout's direct children (title and container), not the cells; see
     * getChildCellCount.
     */
    @Deprecated
    @Override
    public int getChildCount() {
        return super.getChildCount();
    }

    /**
     * Indexes the direct children, not the cells; see getChildCellView.
     */
    @Deprecated
    @Override
    public View getChildAt(int index) {
        return super.getChildAt(index);
    }

    public abstract boolean init();

    /**
     * 获取子卡片的数量
     */
    public abstract int getChildCellCount();

    public abstract View getChildCellView(int position);

    @CallSuper
    protected void initCard() {
        // Full width; height follows content.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Whether a title object exists decides the whole layout: title view plus inner container,
        // or no title and the card as container.
        JSONObject other = cardModel.getCardParam().getTitle();
        if (other != null) { //设置卡片的标题
            textStyleView = new TextStyleView(getContext());
            textStyleView.setId(R.id.card_pager_title);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // optInt yields 0 for a missing key, so absent spacing gives zero margins.
            layoutParams.leftMargin = DensityUtils.intDipToPx(other.optInt("leftSpace"));
            layoutParams.bottomMargin = DensityUtils.intDipToPx(other.optInt("bottomSpace"));
            textStyleView.setLayoutParams(layoutParams);
            textStyleView.setStyle(other.optJSONObject("textStyle"));
            // Calls super.addView because the title belongs to the card itself, not to the cell
            // container.
            super.addView(textStyleView);
        }
        if (other != null) {
            cardParentView = new RoundRelativeLayout(getContext());
            super.addView(cardParentView);
        } else {
            cardParentView = this;
        }
        // A positive content height is a fixed size in dp; 0 or a negative value makes the
        // container wrap its content.
        int height = cardModel.getCardParam().getCommon().getContentHeight();
        LayoutParams layoutParams;
        if (height > 0) {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.intDipToPx(height));
        } else {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        if (other != null) {
            // Places the container under the title by the title's id; this rule only takes effect
            // in a RelativeLayout parent.
            layoutParams.addRule(RelativeLayout.BELOW, R.id.card_pager_title);
        }
        cardParentView.setLayoutParams(layoutParams);
        String bgColor = cardModel.getCardParam().getCommon().getBgColor();
        if (!TextUtils.isEmpty(bgColor)) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse; an
            // empty or null value gives a transparent background.
            cardParentView.setBackgroundColor(Color.parseColor(bgColor));
        } else {
            cardParentView.setBackgroundColor(Color.TRANSPARENT);
        }
        int corner = cardModel.getCardParam().getCommon().getCorner();
        int[] corners = null;
        // A positive single corner wins: corner 8 gives four radii of dp2px(8). Otherwise the
        // corners array is read at indices 0 to 3, so it needs at least four entries. With neither
        // set, null is passed on.
        if (corner > 0) {//优先获取统一的 'corner'，没有的话再去获取'corners'
            int c = dp2px(corner);
            corners = new int[]{c, c, c, c};
        } else {
            int[] cs = cardModel.getCardParam().getCommon().getCorners();
            if (cs != null) {
                corners = new int[]{dp2px(cs[0]), dp2px(cs[1]), dp2px(cs[2]), dp2px(cs[3])};
            }
        }
        cardParentView.setCorners(corners);
    }

    @CallSuper
    public void setData(CardData cardData, int position) {
        // An identity check: passing the same CardData object again skips rebinding, while a
        // different object with equal content still rebinds.
        if (this.cardData == cardData) {
            return;
        }
        // Data and position are stored before the null check, so a CardData whose list is null is
        // still remembered, but the title and children are left unchanged.
        this.cardData = cardData;
        this.cardPosition = position;
        if (cardData.getDataList() == null) {
            Log.e("BaseCardView", "setData error!!! dataList is null");
            return;
        }
        if (textStyleView != null) {
            String title = cardData.getTitle();
            if (title == null) {
                // A null title is shown as empty text rather than passed on as null.
                title = "";
            }
            textStyleView.setText(title);
        }
        // Subclasses bind their cells here, after the title has been updated.
        setChildData();
    }

    /**
     * 为子卡片设置数据
     */
    protected abstract void setChildData();

    @CallSuper
    protected BaseCellView createCellView(JSONObject item) {
        // getCellView returns null when the class cannot be found or built.
        BaseCellView cellView = getCellView(getContext(), item);
        if (cellView != null) {
            try {
                // Width and height default to WRAP_CONTENT; only positive values are treated as dp
                // and converted, while 0 or negative values pass through unchanged, so -1 acts as
                // MATCH_PARENT.
                int width = item.optInt("width", LayoutParams.WRAP_CONTENT);
                width = (width > 0 ? DensityUtils.intDipToPx(width) : width);
                int height = item.optInt("height", LayoutParams.WRAP_CONTENT);
                height = (height > 0 ? DensityUtils.intDipToPx(height) : height);
                LayoutParams layoutParams = new LayoutParams(width, height);
                int marginLeft = item.optInt("marginLeft");
                int marginTop = item.optInt("marginTop");
                int marginRight = item.optInt("marginRight");
                int marginBottom = item.optInt("marginBottom");
                // Margins are dp values, each defaulting to 0 when absent.
                layoutParams.setMargins(dp2px(marginLeft), dp2px(marginTop), dp2px(marginRight), dp2px(marginBottom));
                cellView.setLayoutParams(layoutParams);
            } catch (Exception e) {
                Log.e("BaseCardView", "createCellView:", e);
                // Any failure while applying layout params discards the cell and returns null.
                return null;
            }
        } else {
            Log.e("BaseCardView", "cellView is null");
        }
        return cellView;
    }


    private BaseCellView getCellView(Context context, JSONObject item) {
        // Each cell class must have a public constructor taking (Context, ServiceManager,
        // CardModel, JSONObject); any failure to find or call it, including one thrown by the
        // cell's own init, is logged with the cellType and gives null.
        String cellType = item.optString("cellType");
        Class<? extends BaseCellView> cell = CellRegister.getCell(cellType);
        Class[] classArray = new Class[]{Context.class, ServiceManager.class, CardModel.class, JSONObject.class};
        BaseCellView cellView;
        try {
            Constructor<? extends BaseCellView> constructor = cell.getConstructor(classArray);
            cellView = constructor.newInstance(context, serviceManager, cardModel, item);
        } catch (Exception e) {
            Log.e("BaseCardView", cellType, e);
            cellView = null;
        }
        return cellView;
    }

    public int dp2px(int dp) {
        return DensityUtils.intDipToPx(dp);
    }

    public CardModel getCardModel() {
        return cardModel;
    }

    public ViewModelProvider getActivityViewModelProvider() {
        if (activityProvider == null) {
            // Requires the view's context to be a FragmentActivity; the cast fails otherwise.
            activityProvider = new ViewModelProvider((FragmentActivity) getContext());
        }
        return activityProvider;
    }

    public ViewModelProvider getFragmentViewModelProvider() {
        // Returns a fragment-scoped provider only while attached inside a fragment, else null;
        // once created it is kept even after detach.
        if (lifecycleOwner instanceof Fragment) {
            if (fragmentProvider == null) {
                fragmentProvider = new ViewModelProvider(viewModelStoreOwner);
            }
            return fragmentProvider;
        }
        return null;
    }

    public String getCardType() {
        return cardModel.getCardType();
    }

    public int getCardPosition() {
        return cardPosition;
    }
}
