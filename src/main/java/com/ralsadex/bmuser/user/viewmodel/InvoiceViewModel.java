/*
 * Thin layer over InvoiceRepository for creating, editing and looking up invoices. Each public
 * method forwards its arguments and callback to one repository call and keeps no state or LiveData
 * of its own, so results reach the UI only through the callback. initRepository must run before
 * any of them, since that is where the repository is created.
 */
package com.ralsadex.bmuser.user.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.bean.CompanyInvoice;
import com.ralsadex.bmcomm.bean.ElectronInvoice;
import com.ralsadex.bmuser.user.model.repository.InvoiceRepository;

public class InvoiceViewModel extends BaseViewModel {

    /**
     * Package-private rather than private, so other classes in this package can reach it.
     */
    InvoiceRepository repository;
    public InvoiceViewModel(@NonNull Application application) {
        super(application);


    }


    /**
     * 添加单位发票
     * @param invoice
     * @param activity
     * @param callback
     */
    public void addCompanyInvoice(CompanyInvoice invoice, View activity, LoadCallback callback){
        repository.addCompanyInvoice(invoice,activity,callback);

    }

    public void addElectronInvoice(ElectronInvoice invoice, View activity, LoadCallback callback){
        repository.addElectronInvoice(invoice,activity,callback);

    }


    /**
     * 根据公司抬头模糊搜索相关的发票列表
     * @param keyword
     * @param callback
     */
    public void searchByName(String keyword,LoadCallback callback){
        // Unlike the add and update calls, no View is passed here. The keyword goes to the
        // repository's company-invoice lookup as is.
        repository.getCompanyInvoice(keyword,callback);
    }



    /**
     * 修改发票
     * @param invoice
     * @param activity
     * @param callback
     */
    public void updateElectronInvoice(ElectronInvoice invoice, View activity, LoadCallback callback){
        repository.updateElectronInvoice(invoice,activity,callback);
    }

    public void updateCompanyInvoice(CompanyInvoice invoice, View activity, LoadCallback callback){
        repository.updateCompanyInvoice(invoice,activity,callback);

    }

    public void getMPInvoicePath(LoadCallback callback){
        repository.getMpInvoicePath(callback);
    }

    public void getSmartInvoices(String invoicesInfoList, LoadCallback callback) {
        // invoicesInfoList is a single String, passed through without parsing.
        repository.getSmartInvoices(invoicesInfoList,callback);
    }


    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        repository = new InvoiceRepository(lifecycleOwner);
    }



}
