/*
 * Lets the user pick a new avatar, either from a grid of bundled drawables or from the camera or
 * album. It previews the choice as a circle-cropped avatar over a blurred header background. When
 * confirmed, a grid choice is written to a cache PNG and passed to uploadHeadImg. That method
 * either hands the path back to the caller (when launched with isFromIot) or uploads it through
 * AccountApi and updates the shared user info. The user info LiveData observer keeps the title,
 * nickname and avatar in sync, including after a successful upload. Camera and album results
 * arrive in onActivityResult and go to UserViewModel together with the flag recording which source
 * was picked.
 */
package com.ralsadex.bmuser.user.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbebex.viewmodel.AccountManager;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.BlurTransformation;
import com.ralsadex.bmcomm.utils.SimpleGridDividerDecoration;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.databinding.ActivityDefaultAvatarBinding;
import com.ralsadex.bmuser.user.ui.adapter.DefaultAvatarAdapter;
import com.ralsadex.bmuser.user.ui.adapter.MedalAdapter;
import com.ralsadex.bmuser.user.viewmodel.UserViewModel;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libaccount.bean.UserInfoChangeResult;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.pictureselector.PhotoSelectDialog;

import page.PageTitle;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import picture.picker.PictureSelectHelper;

import dispatch.PageTarget;

@PageTitle("用户信息设置")
@Route(path = "/user/avatar")
public class DefaultAvatarActivity extends BaseDataBindingActivity<ActivityDefaultAvatarBinding> {

    /**
     * Values stored in flag by selectPicture and passed on to UserViewModel.uploadHeadImg in
     * onActivityResult.
     */
    public static final int CLICK_CAMERA = 1;
    public static final int CLICK_ALBUM = 2;
    /**
     * Set just before the camera or album is opened, so onActivityResult can tell which source
     * produced the file.
     */
    protected int flag;
    private UserViewModel mUserViewModel;
    private UserInfoViewModel mUserInfoViewModel;
    private DefaultAvatarAdapter mAdapter;
    /**
     * Drawable resource IDs in grid order; an index here equals an adapter position, which is how
     * the confirm handler maps the checked cell back to a resource.
     */
    private List<Integer> list = new ArrayList<>();
    // 是否从 IoT 页面点击头像进入
    private boolean isFromIot = false;
    /**
     * Scroll threshold in pixels (200dp) past which the title bar turns opaque.
     */
    private float distance = DensityUtils.intDipToPx(200);
    // 勋章适配器
    private MedalAdapter medalAdapter;
    /**
     * Built in initTitle; the scroll listener and the user-info observer mutate it and re-post it
     * to toolbarViewModel each time.
     */
    private TitleBean titleBean;

    /**
     * Loads the same drawable twice, circle-cropped into the avatar and blurred at radius 25 into
     * the header. Each view's current drawable is the placeholder, so the old image stays until
     * the new one is ready, and dontAnimate turns off Glide's transition.
     */
    private void loadAvatarFromDrawable(Drawable drawable) {
        // 加载头像
        Glide.with(this).load(drawable).dontAnimate().placeholder(binding.ivAvatar.getDrawable())
                .circleCrop().into(binding.ivAvatar);
        // 加载背景
        Glide.with(this).load(drawable).dontAnimate().placeholder(binding.ivHeadBg.getDrawable())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(this, 25)))
                .into(binding.ivHeadBg);
    }

    /**
     * An empty path is ignored. Without account data or user info, the call goes to AccountManager
     * with a PageTarget on the root view and stops, leaving the bottom bar as it was.
     */
    private void uploadHeadImg(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        if (mUserInfoViewModel.getAccountLiveData().getValue() == null
                || mUserInfoViewModel.getAccountLiveData().getValue().getUserInfo() == null) {
            AccountManager.getInstance().execute(new PageTarget(binding.getRoot())).run();
            return;
        }
        // 隐藏掉选择头像的ui
        binding.flBottom.setVisibility(View.GONE);
        // 从 IoT 页面进入时直接返回文件路径，不上传服务器
        if (isFromIot) {
            // The caller receives the local path under "headFilePath" with RESULT_OK, and nothing
            // is sent to the server.
            Intent intent = new Intent();
            intent.putExtra("headFilePath", filePath);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            uploadUserHeadIcon(filePath);
        }
    }

    /**
     * Relies on uploadHeadImg having checked that the account LiveData and its user info are
     * non-null, since accountId and accessToken are read from them here. The loading dialog is
     * hidden in both callbacks.
     */
    private void uploadUserHeadIcon(String filePath) {
        showSubmitDialog("加载中");
        AccountBuilder.getInstance().getApi(AccountApi.class).uploadFile(
                mUserInfoViewModel.getAccountLiveData().getValue().getUserInfo().accountId,
                mUserInfoViewModel.getAccountLiveData().getValue().accessToken, filePath,
                new TclResult.TclApiCallback<UserInfoChangeResult, TclError>() {
                    @Override
                    public void onError(TclError tclError) {
                        hiddenSubmitDialog();
                        ToastPlus.showShort(tclError.message);
                        binding.flBottom.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSucceed(UserInfoChangeResult userInfoChangeResult) {
                        hiddenSubmitDialog();
                        ToastPlus.showDiscoverShort("修改成功");
                        // Stays null when the result or its info is missing, and that null is then
                        // saved and written into the cached user info.
                        String avatar = null;
                        if (userInfoChangeResult != null
                                && userInfoChangeResult.info != null) {
                            avatar = userInfoChangeResult.info.avatar;
                        }
                        AccountManager.getInstance().saveAvatarAsync(avatar);
                        // Updates only when the user info LiveData holds data. setValue re-fires the
                        // observer in initViewModel, which reloads the avatar before finish().
                        TclMnUserInfo userInfo = mUserInfoViewModel.getuserinfolivedata().getValue();
                        // Only runs when user info is loaded. The setValue re-triggers the
                        // observer in initViewModel.
                        if (userInfo != null && userInfo.data != null) {
                            userInfo.data.avatar = avatar;
                            mUserInfoViewModel.getuserinfolivedata().setValue(userInfo);
                            AccountManager.getInstance().saveUserInfoAsync(userInfo);
                        }
                        // Finishes whether or not the local user info could be updated.
                        finish();
                    }
                });
    }

    /**
     * 将资源图片转成File文件
     *
     * @param context
     */
    public File drawableToFile(final Context context, int resId, final String name) {
        // Decodes the resource and writes it as a PNG under the cache directory. PNG is lossless,
        // so Bitmap.compress ignores the quality of 40. Any exception is only printed, and the
        // File is returned anyway.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                resId);
        String filePath = context.getCacheDir().getAbsolutePath() + "/" + name;
        File file = new File(filePath);
        try {
            // Returns false if the file already exists; FileOutputStream then truncates it, so
            // each confirm overwrites the same "defaultAvatar" cache file.
            file.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 40, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_default_avatar;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initBinding() {
        // Read first because it decides, at confirm time, between returning the path and
        // uploading.
        isFromIot = getIntent().getBooleanExtra("isFromIot", false);
        binding.setHandler(new AvatarClickHandler());
        // This order is the grid order, and the confirm handler indexes this same list by the
        // checked position.
        list.add(R.drawable.user_avatar13);
        list.add(R.drawable.user_avatar16);
        list.add(R.drawable.user_avatar8);
        list.add(R.drawable.user_avatar14);
        list.add(R.drawable.user_avatar17);
        list.add(R.drawable.user_avatar9);
        list.add(R.drawable.user_avatar15);
        list.add(R.drawable.user_avatar18);
        list.add(R.drawable.user_avatar5);
        list.add(R.drawable.user_avatar20);
        list.add(R.drawable.user_avatar19);
        list.add(R.drawable.user_avatar1);
        list.add(R.drawable.user_avatar4);
        list.add(R.drawable.user_avatar6);
        list.add(R.drawable.user_avatar10);
        list.add(R.drawable.user_avatar11);
        list.add(R.drawable.user_avatar12);
        list.add(R.drawable.user_avatar2);
        list.add(R.drawable.user_avatar3);
        mAdapter = new DefaultAvatarAdapter();
        // With HORIZONTAL orientation the span count of 3 is the number of rows, so the 19 avatars
        // fill 7 columns (6 full columns plus 1).
        binding.rvAvatar.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.HORIZONTAL, false));
        binding.rvAvatar.addItemDecoration(new SimpleGridDividerDecoration(this, 0, 0, DensityUtils.intDipToPx(14), 0, DensityUtils.intDipToPx(20)));
        binding.rvAvatar.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.fl_avatar);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only previews the bundled image; nothing is written or uploaded until the confirm
            // button.
            loadAvatarFromDrawable(getDrawable(((List<Integer>) adapter.getData()).get(position)));
            // The full refresh redraws every cell so all of them reflect the new check position.
            mAdapter.setCheckPosition(position);
            mAdapter.notifyDataSetChanged();
            binding.flBottom.setVisibility(View.VISIBLE);
        });
        mAdapter.setNewInstance(list);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Binary switch, not a fade: on a device where 200dp is 600px, scrollY 601 gives alpha
            // 1 and 600 gives 0.
            titleBean.alpha = scrollY > distance ? 1 : 0;
            toolbarViewModel.getTitleLiveData().setValue(titleBean);
        });
        // Resets the check position to -1 so a later confirm does nothing until a cell is picked
        // again.
        binding.tvCancel.setOnClickListener(v -> {
            // 隐藏掉选择头像的ui
            binding.flBottom.setVisibility(View.GONE);
            if (mAdapter != null) {
                mAdapter.setCheckPosition(-1);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Set as the binding handler, so the layout invokes these methods; the isFastClick guards drop
     * rapid repeat taps.
     */
    public class AvatarClickHandler {
        public void onSelectPictureClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            selectPicture();
        }

        public void onConfirmDefaultAvatarClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // -1 means nothing is checked, either before the first pick or after cancel.
            if (mAdapter.getCheckPosition() >= 0) {
                // Turns the checked drawable into a cache file and sends its path through the same
                // uploadHeadImg path as any other image.
                uploadHeadImg(drawableToFile(DefaultAvatarActivity.this, list.get(mAdapter.getCheckPosition()), "defaultAvatar").getAbsolutePath());
            }
        }

        public void back(View conView) {
            onBackPressed();
        }

        public void onModifyNickNameClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            TclRouter.getInstance().build("/user/modifyNickName").navigation();
        }
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Starts with alpha 0, so the title stays hidden until the scroll passes distance.
        titleBean = TitleBean.Build.newBuild().setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                }).setAlpha(0).build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        mUserViewModel = getActivityViewModelProvider().get(UserViewModel.class);
        mUserViewModel.init(this);
        // Taken from the app-level provider rather than the activity one, unlike UserViewModel
        // above.
        mUserInfoViewModel = getAppViewModelProvider().get(UserInfoViewModel.class);
        // Runs on every change, including the setValue in onSucceed. With data it shows the
        // nickname and loads the avatar URL; without data it shows the bundled default avatar.
        mUserInfoViewModel.getuserinfolivedata().observe(this, userInfo -> {
            if (userInfo != null && userInfo.data != null) {
                titleBean.setMainTitle(userInfo.data.nickname);
                toolbarViewModel.getTitleLiveData().setValue(titleBean);
                binding.tvNickName.setText(userInfo.data.nickname);
                // Loads into a CustomTarget to get a Drawable, which then feeds both views through
                // loadAvatarFromDrawable. The error drawable bmuser_home_avatar reaches
                // onLoadFailed when the URL fails.
                Glide.with(DefaultAvatarActivity.this).load(mUserInfoViewModel.getuserinfolivedata().getValue().data.avatar).error(R.drawable.bmuser_home_avatar).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        loadAvatarFromDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        loadAvatarFromDrawable(errorDrawable);
                    }
                });
            } else {
                loadAvatarFromDrawable(ContextCompat.getDrawable(DefaultAvatarActivity.this, R.drawable.bmuser_home_avatar));
            }
        });
    }

    @Override
    protected void loadData() {
        showSuccess();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Crops the picked image to 200x200 at a 1:1 ratio before the path goes with flag to
        // UserViewModel.
        String filePath = PictureSelectHelper.handleActivityResult(this, requestCode, resultCode, data, true, 200, 200, 1, 1);
        mUserViewModel.uploadHeadImg(this, mUserInfoViewModel,
                filePath, flag);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with stopBlur in onStop, so the blur only runs while the screen is visible.
        binding.ivBlur.prepare();
        binding.ivBlur.startBlur();
    }

    @Override
    protected void onStop() {
        binding.ivBlur.stopBlur();
        super.onStop();
    }

    private PhotoSelectDialog mSelectPictureDialog;

    /**
     * The dialog is created once and reused. Choice 1 opens the camera and choice 2 the album,
     * each behind a permission request; choice 3 starts a new instance of this screen. The dialog
     * is dismissed after any choice.
     */
    public void selectPicture() {
        if (mSelectPictureDialog == null) {
            mSelectPictureDialog = new PhotoSelectDialog(this, R.style.ActionSheetDialogStyle);
            mSelectPictureDialog.setOnItemClickListener(which -> {
                if (which == 1) {//拍照
                    flag = CLICK_CAMERA;
                    // The deny callback does nothing, so a refused camera permission leaves the
                    // screen unchanged.
                    PermissionRequester.requestCameraWithDeny(this, () -> {
                        PictureSelectHelper.openCamera(this);
                        return null;
                    }, () -> null);
                } else if (which == 2) {//相册
                    flag = CLICK_ALBUM;
                    PermissionRequester.requestAlbumGroupAllowOnly(this, () -> {
                        PictureSelectHelper.getByMatisse(this, 1, true);
                        return null;
                    });
                } else if (which == 3) {

                    startActivity(new Intent(this, DefaultAvatarActivity.class));
                }
                mSelectPictureDialog.dismiss();
            });
        }
        mSelectPictureDialog.show();
    }
}
