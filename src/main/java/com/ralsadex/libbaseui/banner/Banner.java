package com.ralsadex.libbaseui.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/**
 * The app's banner: the banner library's view, which pages may also be followed with a
 * ViewPager page listener.
 */
public class Banner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends com.youth.banner.Banner<T, BA> {

    private BannerViewCreator holderCreator;

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Tells the ViewPager listener of each page scroll, selection and scroll state change. */
    public Banner<T, BA> setOuterPageChangeListener(final ViewPager.OnPageChangeListener listener) {
        if (listener == null) {
            return this;
        }
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
        return this;
    }

    /** The creator that makes each page's view from its model (see setPages). */
    public Banner<T, BA> setHolderCreator(BannerViewCreator holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    /** Shows these pages, each page's view made by the holder creator from its model. */
    @SuppressWarnings("unchecked")
    public Banner<T, BA> setPages(List<?> pages) {
        final BannerViewCreator creator = holderCreator;
        setAdapter((BA) new BannerAdapter<Object, RecyclerView.ViewHolder>((List<Object>) pages) {
            @Override
            public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                FrameLayout page = new FrameLayout(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindView(RecyclerView.ViewHolder holder, Object model, int position, int size) {
                FrameLayout page = (FrameLayout) holder.itemView;
                page.removeAllViews();
                page.addView(creator.createView(page.getContext(), position, model),
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
        return this;
    }
}
