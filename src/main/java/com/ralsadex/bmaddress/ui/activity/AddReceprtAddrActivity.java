/*
 * Collects a delivery address (consignee, phone, detail address, area, tag and default flag) and
 * either creates or edits it through CustomerAddressViewModel, then returns it to the caller in
 * the result intent. The launching intent supplies the mode, the address to edit and the full
 * address list. A single CustomerAddress instance is the shared state: text watchers, the area
 * picker, the tag radio buttons and the default toggle all write into it as the user edits.
 * Submitting sends that same object, so nothing is copied out of the views at save time.
 */
package com.ralsadex.bmaddress.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.ralsadex.bmaddress.R;
import com.ralsadex.bmaddress.databinding.AddReceprtAddrActivityBinding;
import com.ralsadex.bmaddress.viewmodel.CustomerAddressViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.Address;
import com.ralsadex.bmcomm.bean.CustomerAddress;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.ui.addressselector.AddrPickerSelectDialogFragment;
import com.ralsadex.bmcomm.utils.SimpleTextWatcher;
import com.ralsadex.libbaseui.toast.ToastPlus;

import page.PageTitle;

import java.util.ArrayList;

@PageTitle(value = "添加收货地址")
@Route(path = "/bmaddress/addaddress")
public class AddReceprtAddrActivity extends BaseDataBindingActivity<AddReceprtAddrActivityBinding> implements CompoundButton.OnCheckedChangeListener {

    private CustomerAddressViewModel mViewModel;
    /**
     * Result code for a successful edit; it equals TYPE_EDIT, while a successful add returns
     * TYPE_ADD (1001).
     */
    public static final int RECEPRT_ADDRESS_EDIT_TYPE = 1002;
    //是否为号码
    private boolean isMobileSimple(String mobiles) {
        // Matches exactly 11 digits: a 1, then a digit from 3 to 9, then nine more digits. For
        // example, 13812345678 passes, and 12812345678 fails on its second digit.
        String telRegex = "^1[3456789]([0-9]){9}$";
        return RegexUtils.isMatch(telRegex, mobiles);
    }

    private void resetLabelCheck() {
        binding.rbHome.setChecked(false);
        binding.rbSchool.setChecked(false);
        binding.rbCompany.setChecked(false);
    }

    /**
     * Called from initViewModel before the radio and text listeners are attached, so filling the
     * views here does not write back into customerAddress or change its tag.
     */
    private void resetLayoutFromData() {
        resetLabelCheck();
         if (customerAddress != null){
            binding.etName.setText(customerAddress.getConsignee());
            binding.etPhone.setText(customerAddress.getMobile());
            binding.etAddr.setText(customerAddress.getAddress());
            binding.btnCheck.setImageResource(customerAddress.isDefault() ? R.drawable.switch_open:R.drawable.switch_close);
            binding.tvArea.setText(customerAddress.getArea());
            String tagstr = customerAddress.getTagText();
            // Each radio is checked only if its visible text equals the stored tag text, so a null
            // or unknown tag leaves all three unchecked.
            binding.rbHome.setChecked(binding.rbHome.getText().toString().equals(tagstr));
            binding.rbSchool.setChecked(binding.rbSchool.getText().toString().equals(tagstr));
            binding.rbCompany.setChecked(binding.rbCompany.getText().toString().equals(tagstr));
         }

    }

    /**
     * 保存按钮监听
     */

    private void saveButtonClickable() {
        // Name, address and phone are trimmed, so whitespace-only input keeps Save disabled; the
        // area text is not trimmed.
        if (TextUtils.isEmpty(binding.etName.getText().toString().trim())
        || TextUtils.isEmpty(binding.etAddr.getText().toString().trim())
        || TextUtils.isEmpty(binding.etPhone.getText().toString().trim())
        || TextUtils.isEmpty(binding.tvArea.getText().toString())){
            binding.btnSave.setEnabled(false);
        }else{
            binding.btnSave.setEnabled(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_receprt_addr;
    }

    /**
     * Handler object bound to the layout in initBinding; its public methods take a View, the shape
     * of a click handler.
     */
    public class HandlerEvent {
        private void applyPickedAddress(Address provinceItem, Address cityItem, Address regionItem, Address street) {
            // All four levels must be present; otherwise the previous area and ids stay unchanged.
            if (provinceItem != null && cityItem != null &&
                    regionItem != null &&
                    street != null) {
                // The names are joined with no separator, so the area text is the four names run
                // together.
                String areaStr = provinceItem.getProvinceName() +
                        cityItem.getCityName() +
                        regionItem.getRegionName() +
                        street.getStreetName();
                // Setting this text fires the area watcher, which rechecks whether Save can be
                // enabled.
                binding.tvArea.setText(areaStr);
                // The ids are stored in the shared address while the names and the area are stored
                // for display.
                customerAddress.setProvince(provinceItem.getUuid());
                customerAddress.setCity(cityItem.getUuid());
                customerAddress.setRegion(regionItem.getUuid());
                customerAddress.setStreet(street.getUuid());
                customerAddress.setProvinceName(provinceItem.getProvinceName());
                customerAddress.setCityName(cityItem.getCityName());
                customerAddress.setRegionName(regionItem.getRegionName());
                customerAddress.setStreetName(street.getStreetName());
                customerAddress.setArea(areaStr);
            }
        }

        /**
         * 提交按钮的操作
         * @param view
         */
        public void submitAddress(View view){
            //校验

            if (TextUtils.isEmpty(binding.etName.getText().toString())){
                ToastPlus.showShort("姓名不能为空");
                return;
            }

            // Validates the raw phone text with isMobileSimple, so surrounding spaces make it
            // fail.
            if (!isMobileSimple(binding.etPhone.getText().toString())){
                ToastPlus.showShort("请输入有效的手机号");
                return;
            }

            // Any type other than TYPE_ADD or TYPE_EDIT makes submit do nothing after validation.
            if (type == TYPE_ADD){
                CustomerAddress temp = customerAddress;
                showSubmitDialog("加载中");
                mViewModel.addCustomerAddress(temp, mAddressList, new LoadCallback<CustomerAddress>() {
                    @Override
                    public void onLoadSuccess(CustomerAddress result) {
                        hiddenSubmitDialog();
                        ToastPlus.showShort("保存地址成功");
                        Intent intent = new Intent();
                        // The id the server returns for the new address is copied into the object
                        // returned to the caller.
                        temp.setUuid(result.getUuid());
                        intent.putExtra("receprt_address_data", temp);
                        setResult(TYPE_ADD, intent);
                        finish();

                    }

                    @Override
                    public void onLoadFailed(Throwable t) {
                        // On failure the dialog is hidden and the screen stays open with its
                        // input, without a message.
                        hiddenSubmitDialog();

                    }
                });

            }else if (type == TYPE_EDIT){
                CustomerAddress temp = customerAddress;
                showSubmitDialog("加载中");
                mViewModel.doCustomerAddressEdit(temp, mAddressList, new LoadCallback<Object>() {
                    @Override
                    public void onLoadSuccess(Object result) {
                        hiddenSubmitDialog();
                        ToastPlus.showShort("编辑地址成功");
                        Intent intent = new Intent();
                        intent.putExtra("receprt_address_data", temp);
                        setResult(RECEPRT_ADDRESS_EDIT_TYPE, intent);
                        finish();

                    }
                    @Override
                    public void onLoadFailed(Throwable t) {
                        hiddenSubmitDialog();

                    }
                });

            }
        }
        /**
         * 地区点击事件
         * @param view
         */
        public void showAddressPicker(View view){
            // The picker fragment is created once and reused, so later opens keep its data source
            // type from the first open.
            if (fragment == null){
                fragment = AddrPickerSelectDialogFragment.newInstance(customerAddress.getDataFromType());
            }
            fragment.setShowHotCity(true);
            HandlerEvent event = this;
            // The listener is set again on every open, pointing at this handler.
            fragment.setAddressSelectListener((provinceItem, cityItem,  regionItem,street ) ->
                    event.applyPickedAddress(provinceItem, cityItem, regionItem,  street ));
            fragment.show(getSupportFragmentManager(), "AddrPickerSelectDialogFragment");
        }

    }

    @Override
    protected void loadData() {
        // No data is fetched; everything comes from the intent extras.
        showSuccess();
    }
    
    private CustomerAddress customerAddress;
    private ArrayList<CustomerAddress> mAddressList;

    @Override
    protected void initBinding() {
        // Save starts enabled in edit mode, where the fields are expected to be filled, and
        // disabled for a new address.
        binding.btnSave.setEnabled(type != TYPE_ADD);

        Intent intent = getIntent();
        // Without an address extra a blank CustomerAddress is created, so later code can assume it
        // is non-null; mAddressList may still be null and is passed on as it is.
        customerAddress = intent.getParcelableExtra("receprt_address_data");
        mAddressList = getIntent().getParcelableArrayListExtra("key_address_all");
        if (customerAddress == null){
            customerAddress = new CustomerAddress();
        }

        binding.setHandler(new HandlerEvent());
    }

    private int type;
    private final static int TYPE_ADD = 1001;
    private final static int TYPE_EDIT = 1002;
    @Override
    protected void initTitle() {
        super.initTitle();
        Intent intent = getIntent();
        // A missing mode extra defaults to TYPE_ADD; any other unknown value leaves the main title
        // unset.
        type = intent.getIntExtra("receprt_address_type", TYPE_ADD);
        TitleBean.Build builder = TitleBean.Build.newBuild();
        if (type == TYPE_ADD){
            builder.setMainTitle("新增地址");
        }else if (type == TYPE_EDIT){
            builder.setMainTitle("编辑收货地址");
        }
        TitleBean data = builder.setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                })
                .setViewLineVisibility(View.GONE)
                .build();
        this.toolbarViewModel.getTitleLiveData().setValue(data);
    }

    private AddrPickerSelectDialogFragment fragment;
    @Override
    @SuppressLint("AutoDispose")
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(CustomerAddressViewModel.class);
        mViewModel.init(this);
        resetLayoutFromData();
        // The three radios act as one exclusive group through onCheckedChanged rather than a
        // RadioGroup.
        binding.rbHome.setOnCheckedChangeListener(this);
        binding.rbSchool.setOnCheckedChangeListener(this);
        binding.rbCompany.setOnCheckedChangeListener(this);

        //Name
        binding.etName.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher mirrors its field into the shared address on every change, then
                // rechecks the Save button.
                customerAddress.setConsignee(s.toString());
                saveButtonClickable();
            }
        });

        //Addr
        binding.etAddr.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                customerAddress.setAddress(s.toString());
                saveButtonClickable();
            }
        });

        //Phone
        binding.etPhone.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                customerAddress.setMobile(s.toString());
                saveButtonClickable();
            }
        });

        //Area
        binding.tvArea.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                saveButtonClickable();
            }
        });

        //default address
        binding.btnCheck.setOnClickListener(v ->{
            // A null or any value other than "1" counts as off, so the first tap sets the flag to
            // "1".
            if (TextUtils.equals(customerAddress.getIsDefault(), "1")){
                customerAddress.setIsDefault("0");
                binding.btnCheck.setImageResource(R.drawable.switch_close);
            }else{
                customerAddress.setIsDefault("1");
                binding.btnCheck.setImageResource(R.drawable.switch_open);
            }

        });


    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking a radio leaves label empty, so the tag is cleared.
        String label = "";
        if (buttonView.getId() == R.id.rb_home){
            // Clearing another radio that was checked fires this callback again for it with
            // isChecked false, which sets an empty tag. The outer call then re-checks its own
            // button and sets its label last, so that label is the one kept.
            resetLabelCheck();
            binding.rbHome.setChecked(isChecked);
            if (isChecked){
                label = binding.rbHome.getText().toString();
            }
        }else if (buttonView.getId() == R.id.rb_school){
            resetLabelCheck();
            binding.rbSchool.setChecked(isChecked);
            if (isChecked){
                label = binding.rbSchool.getText().toString();
            }
        }else if (buttonView.getId() == R.id.rb_company){
            resetLabelCheck();
            binding.rbCompany.setChecked(isChecked);
            if (isChecked){
                label = binding.rbCompany.getText().toString();
            }
        }
        customerAddress.setTag(label);


    }
}
