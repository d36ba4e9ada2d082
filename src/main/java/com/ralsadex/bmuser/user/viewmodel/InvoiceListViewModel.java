/*
 * Loads, merges and deletes saved invoices. getInvoice asks InvoiceRepository for company and
 * electronic invoices together, joins them into one list, orders it with InvoiceSort and publishes
 * that list through invoiceLiveData. The delete methods pass straight through to the repository
 * with the caller's View and callback. All calls need initRepository to have created the
 * repository first.
 */
package com.ralsadex.bmuser.user.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.bean.InvoiceBean;
import com.ralsadex.bmuser.user.model.bean.InvoiceSort;
import com.ralsadex.bmuser.user.model.repository.InvoiceRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InvoiceListViewModel extends BaseViewModel {

    private InvoiceRepository repository;
    /**
     * Reused across loads: the same list object is cleared, refilled and set on the LiveData each
     * time. Observers therefore hold a reference that the next load rewrites in place.
     */
    private List<InvoiceBean> invoiceList=new ArrayList<>();
    private MutableLiveData<List<InvoiceBean>> invoiceLiveData = new MutableLiveData<>();

    public InvoiceListViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 删除发票
     * @param activity
     * @param invoice
     * @param callback
     */
    public void deleteCompanyInvoice(String invoice, View activity, LoadCallback callback){
        repository.deleteCompanyInvoice(invoice,activity,callback);

    }

    public void deleteElectronInvoice(String invoice, View activity, LoadCallback callback){
        repository.deleteElectronInvoice(invoice,activity,callback);

    }

    public void deleteByUuid(String uuid, String type, View view, LoadCallback callback){
        repository.deleteInvoiceByIds(uuid,type,view,callback);
    }

    /**
     * 获取发票列表
     */
    public void getInvoice(View view, LoadCallback loadCallback) {
        repository.loadAllInvoices(view,new InvoiceRepository.InvoiceListCallback() {
            @Override
            public void onLoadSuccess(List<InvoiceBean> companyInvoices, List<InvoiceBean> electronInvoices) {
                // Clearing first replaces the old contents instead of appending. For example, 2
                // company and 3 electronic invoices always give 5 entries, with company ones added
                // before the sort.
                invoiceList.clear();
                invoiceList.addAll(companyInvoices);
                invoiceList.addAll(electronInvoices);
                Collections.sort(invoiceList, new InvoiceSort());
                invoiceLiveData.setValue(invoiceList);

                if (loadCallback != null) {
                    // Success reports null because the merged list is delivered only through
                    // invoiceLiveData.
                    loadCallback.onLoadSuccess(null);
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                if (loadCallback != null) {
                    loadCallback.onLoadFailed(throwable);
                }
            }
        });

    }

    public MutableLiveData<List<InvoiceBean>> getInvoiceLiveData() {
        return invoiceLiveData;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        repository = new InvoiceRepository(lifecycleOwner);
    }

}
