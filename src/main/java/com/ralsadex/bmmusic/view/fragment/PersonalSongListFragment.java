/*
 * Lists song sheets from one of two sources, chosen by a type argument. Type 0 selects the self
 * list, and any other value selects the open list. newInstance stores the type, and initViewModel
 * reads it back, observes the matching LiveData on the activity-scoped main view model and
 * requests the load. The empty placeholder stays disabled until the first result arrives, so it
 * does not show while loading. Tapping a sheet navigates to the song sheet route with its id, name
 * and poster, and always uses the list type "songlist".
 */
package com.ralsadex.bmmusic.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.SongListBean;
import com.ralsadex.bmmusic.databinding.SongListBinding;
import com.ralsadex.bmmusic.view.adapter.PersonalSongListAdapter;
import com.ralsadex.bmmusic.viewmodel.MusicMainViewModel;
import com.ralsadex.librouter.TclRouter;

import java.util.ArrayList;
import java.util.List;

public class PersonalSongListFragment extends BaseDataBindingFragment<SongListBinding> {
    private MusicMainViewModel viewModel;
    private PersonalSongListAdapter adapter;
    private int type;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_song_list;
    }

    @Override
    protected void initBinding() {
        mBinding.songList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PersonalSongListAdapter(R.layout.music_item_song_list);
        // The empty view is attached now but turned off, and each observer turns it on once data
        // arrives.
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.music_empty_view, null));
        adapter.setUseEmpty(false);
        mBinding.songList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast relies on this adapter holding only DataBean items.
                SongListBean.DataBean dataBean = (SongListBean.DataBean) adapter.getItem(position);
                TclRouter.getInstance().build("/qqMusic/songSheet")
                        .withString("parent_id", "" + dataBean.getDissId())
                        .withString("song_sheet_title", dataBean.getDissName())
                        .withString("song_list_type", "songlist")
                        .withString("song_list_poster", dataBean.getDissPic())
                        .navigation();

            }
        });
    }

    @Override
    protected void initViewModel() {
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing, which selects the self list.
            type = getArguments().getInt("song_list_type");
        }
        viewModel = getActivityViewModelProvider().get(MusicMainViewModel.class);
        viewModel.init(this);
        // Only the source that matches the type is observed and loaded, so each instance shows a
        // single list.
        if (type == 0) {
            viewModel.getSongListSelfData().observe(this, new Observer<List<SongListBean.DataBean>>() {
                @Override
                public void onChanged(List<SongListBean.DataBean> data) {
                    // A null result is shown as an empty list, and enabling the empty view then
                    // makes the placeholder appear.
                    adapter.setList(data==null? new ArrayList<>():data);
                    adapter.setUseEmpty(true);
                }
            });
            viewModel.getSongListSelf();
        } else {
            viewModel.getSongListOpenData().observe(this, new Observer<List<SongListBean.DataBean>>() {
                @Override
                public void onChanged(List<SongListBean.DataBean> data) {
                    // Same null handling as the self list, but here the data is set with
                    // setNewInstance.
                    adapter.setNewInstance(data==null? new ArrayList<>():data);
                    adapter.setUseEmpty(true);
                }
            });
            viewModel.getSongListOpen();
        }
    }

    @Override
    protected void loadData() {
        showSuccess();
    }

    /**
     * Type 0 shows the user's own sheets, and any other value shows the open sheets.
     */
    public static PersonalSongListFragment newInstance(int type) {
        PersonalSongListFragment fragment = new PersonalSongListFragment();
        Bundle args = new Bundle();
        args.putInt("song_list_type",type);
        fragment.setArguments(args);
        return fragment;
    }

}
