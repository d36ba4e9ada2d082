/*
 * Base class for the pages of a multi-step flow hosted by one of four activities. onCreateView
 * inflates the layout a subclass names, then hooks up the next, close and "no sound" views if that
 * layout has them. It binds the host activity as the listener, then hands the view to the
 * subclass's initView. Next and close clicks reach the listener through onNextPage and
 * onClosePage, with the page's index on next. The lifecycle overrides call super and then report
 * the event to the Sensors Data fragment tracker.
 */
package com.obratix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obratix.R;
import com.obratix.activity.IotSoundBarCalibrationFinishActivity;
import com.obratix.activity.IotSoundBarCalibrationIntroduceActivity;
import com.obratix.activity.IotSoundBarCalibrationPhoneRoteActivity;
import com.obratix.activity.IotSoundBarCalibrationSettingActivity;
import com.obratix.base.IotBaseActivity2;
import com.obratix.view.dialog.IotCalibrationNoSoundDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

public abstract class BaseCalibrationIntroduceFragment extends Fragment {
    /**
     * Set in onCreateView from the inflated layout, and null when the layout lacks that id.
     * Subclasses read mBtnNext in initView, which runs after it is assigned.
     */
    public Button mBtnNext;
    public ImageView mIvClose;

    private TextView mTvNoSound;
    private IotCalibrationNoSoundDialog mNoSoundDialog;

    OnFragmentActionListener mOnFragmentActionListener;

    /**
     * Passed back to the listener on next, so the host can tell which page asked to advance.
     */
    private int mIndex;

    /**
     * The dialog is created on first use and reused afterwards. It is shown only while the
     * fragment is attached, since it needs the activity's fragment manager.
     */
    private void showNoSoundDialog(){
        if(mNoSoundDialog == null){
            mNoSoundDialog = new IotCalibrationNoSoundDialog();
        }

        if(getActivity()!=null){
            mNoSoundDialog.show(getActivity().getSupportFragmentManager());
        }
    }

    public interface OnFragmentActionListener{
        void onNext(int index);
        void onClose();
    }

    public int getIndex(){
        return mIndex;
    }

    public void setIndex(int index){
        mIndex = index;
    }

    public void setActionListener(OnFragmentActionListener listener){
        this.mOnFragmentActionListener = listener;
    }

    /**
     * Does nothing until a listener is set, which happens in onCreateView. Subclasses call this
     * from timers and callbacks as well as from the button.
     */
    public void onNextPage(){
        if (mOnFragmentActionListener != null){
            mOnFragmentActionListener.onNext(mIndex);
        }
    }

    public void onClosePage(){
        if (mOnFragmentActionListener != null){
            mOnFragmentActionListener.onClose();
        }
    }

    public abstract int layoutId();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View parent =inflater.inflate(layoutId(), container, false);
        mBtnNext = parent.findViewById(R.id.btn_go_next);
        mIvClose = parent.findViewById(R.id.iv_close);
        mTvNoSound = parent.findViewById(R.id.tv_no_sound);
        // Each of the three views is optional: findViewById returns null when the subclass layout
        // has no such id, and its click wiring is then skipped.
        if (mBtnNext != null){
            mBtnNext.setOnClickListener(v -> {
                onNextPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if (mIvClose != null){
            mIvClose.setOnClickListener(v -> {
                onClosePage();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if(mTvNoSound != null){
            mTvNoSound.setOnClickListener(v -> {
                showNoSoundDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // The host must be one of these four activity types. Any other non-null host fails the
        // final cast with ClassCastException.
        if(getActivity() instanceof IotSoundBarCalibrationIntroduceActivity){
            setActionListener((IotSoundBarCalibrationIntroduceActivity)getActivity());
        }
        else if(getActivity() instanceof IotSoundBarCalibrationPhoneRoteActivity){
            setActionListener((IotSoundBarCalibrationPhoneRoteActivity)getActivity());
        }
        else if(getActivity() instanceof IotSoundBarCalibrationFinishActivity){
            setActionListener((IotSoundBarCalibrationFinishActivity)getActivity());
        }
        else{
            setActionListener((IotSoundBarCalibrationSettingActivity)getActivity());
        }

        // Runs last, so subclasses see the standard views and the listener already bound.
        initView(parent);
        return parent;
    }

    public abstract void initView(View view);

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Both loading helpers do nothing unless the host is an IotBaseActivity2.
     */
    public void showLoading(){
        if(getActivity() instanceof IotBaseActivity2){
            ((IotBaseActivity2)getActivity()).showLoading();
        }
    }

    public void hideLoading(){
        if(getActivity() instanceof IotBaseActivity2){
            ((IotBaseActivity2)getActivity()).hideLoading();
        }
    }
}
