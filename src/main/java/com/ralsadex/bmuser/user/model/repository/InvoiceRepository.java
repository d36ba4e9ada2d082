/*
 * Manages invoice settings against the remote user API: it creates, updates and deletes company
 * and electronic invoices, loads both lists together, and fetches smart invoices and an MP invoice
 * path. Each method builds one Rx request, applies the MainApi scheduler transformer, observes on
 * the main thread, binds to the owner's lifecycle and forwards success or failure to a callback.
 * Server error codes become toasts, mostly through MallCodeTipsParser keyed by an endpoint path.
 * loadAllInvoices is the only method that stores state, in the two public lists.
 */
package com.ralsadex.bmuser.user.model.repository;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.obbebex.viewmodel.AccountManager;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmcomm.base.codemap.MallCodeTipsParser;
import com.ralsadex.bmcomm.bean.CompanyInvoice;
import com.ralsadex.bmcomm.bean.ElectronInvoice;
import com.ralsadex.bmcomm.bean.InvoiceBean;
import com.ralsadex.bmnetwork.api.MainApi;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ListResult;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmuser.user.model.bean.MPInvoicePathBean;
import com.ralsadex.bmuser.user.model.bean.SmartInvoice;
import com.ralsadex.libbaseui.toast.ToastPlus;

import dispatch.PageTarget;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import app.user.api.UserApi;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class InvoiceRepository extends LifecycleRepository {
    /**
     * These lists are handed out by the most recent loadAllInvoices call. Each call replaces them
     * at its start and fills them asynchronously as responses arrive, so reading them before the
     * callback fires can show partial data. Both stay null until the first call.
     */
    public List<InvoiceBean> companyInvoices;
    public List<InvoiceBean> electronInvoices;

    public InvoiceRepository(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * The invoice is serialized to JSON with the shared Gson instance and sent as a single string
     * argument. The view is used only to build a PageTarget when the server answers with code
     * KY17001.
     */
    public void addCompanyInvoice(CompanyInvoice invoice, View view, LoadCallback<ApiResponse2<InvoiceBean>> callback) {
        MainApi.getService(UserApi.class).createCompanyInvoiceSetting(GsonUtils.getGson().toJson(invoice))
                .compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<InvoiceBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<InvoiceBean> listApiResponse) {
                        callback.onLoadSuccess(listApiResponse);
                    }

                    @Override
                    public void onErrorMsg(int errorCode, String code, String msg) {
                        super.onErrorMsg(errorCode, code, msg);
                        // The tip is looked up under this endpoint's path. When the parser has no
                        // text for the code (null or empty), the raw server message is shown
                        // instead; for example, an unmapped code shows msg.
                        String errorTips = MallCodeTipsParser.getTips("/rest/v2/usercenter/addInvoice/createAddInvoiceSetting", code);
                        ToastPlus.showShort(TextUtils.isEmpty(errorTips) ? msg : errorTips);
                        // The constant sits on the left, so a null code simply fails the test
                        // instead of throwing. On a match, AccountManager runs its action on a
                        // PageTarget built from the caller's view.
                        if ("KY17001".equals(code)) {
                            AccountManager.getInstance().execute(new PageTarget(view)).run();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Same flow as addCompanyInvoice, but the electronic invoice goes to its own create endpoint,
     * and error tips are looked up under the electronInvoice/create path.
     */
    public void addElectronInvoice(ElectronInvoice invoice, View view, LoadCallback<ApiResponse2<InvoiceBean>> callback) {
        MainApi.getService(UserApi.class).createElectronInvoice(GsonUtils.getGson().toJson(invoice))
                .compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<InvoiceBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<InvoiceBean> listApiResponse) {
                        callback.onLoadSuccess(listApiResponse);
                    }

                    @Override
                    public void onErrorMsg(int errorCode, String code, String msg) {
                        super.onErrorMsg(errorCode, code, msg);
                        String errorTips = MallCodeTipsParser.getTips("/rest/v2/usercenter/electronInvoice/create", code);
                        ToastPlus.showShort(TextUtils.isEmpty(errorTips) ? msg : errorTips);
                        if ("KY17001".equals(code)) {
                            AccountManager.getInstance().execute(new PageTarget(view)).run();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    /**
     * ids and type are passed to the delete request as given; no splitting or validation happens
     * here.
     */
    public void deleteInvoiceByIds(String ids, String type, View view, LoadCallback<ApiResponse> callback) {
        MainApi.getService(UserApi.class).deleteInvoices(ids, type).compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        callback.onLoadSuccess(response);
                    }

                    @Override
                    public void onErrorMsg(int statusCode, String code, String msg) {
                        super.onErrorMsg(statusCode, code, msg);
                        // Only the parser's tip for the addInvoice deleteByUuid path is toasted;
                        // msg is not used here.
                        ToastPlus.showShort(MallCodeTipsParser.getTips("/rest/v2/usercenter/addInvoice/deleteByUuid", code));
                        if ("KY17001".equals(code)) {
                            AccountManager.getInstance().execute(new PageTarget(view)).run();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Deletes one company invoice by id; its error tips share the addInvoice deleteByUuid key used
     * by deleteInvoiceByIds.
     */
    public void deleteCompanyInvoice(String invoiceId, View view, LoadCallback<ApiResponse> callback) {
        MainApi.getService(UserApi.class).deleteCompanyInvoice(invoiceId).compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        callback.onLoadSuccess(response);
                    }

                    @Override
                    public void onErrorMsg(int statusCode, String code, String msg) {
                        super.onErrorMsg(statusCode, code, msg);
                        ToastPlus.showShort(MallCodeTipsParser.getTips("/rest/v2/usercenter/addInvoice/deleteByUuid", code));
                        if ("KY17001".equals(code)) {
                            AccountManager.getInstance().execute(new PageTarget(view)).run();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Electronic counterpart of deleteCompanyInvoice, with tips looked up under the
     * electronInvoice deleteByUuid path.
     */
    public void deleteElectronInvoice(String id, View view, LoadCallback<ApiResponse> callback) {
        MainApi.getService(UserApi.class).deleteElectronInvoice(id).compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        callback.onLoadSuccess(response);
                    }

                    @Override
                    public void onErrorMsg(int statusCode, String code, String msg) {
                        super.onErrorMsg(statusCode, code, msg);
                        ToastPlus.showShort(MallCodeTipsParser.getTips("/rest/v2/usercenter/electronInvoice/deleteByUuid", code));
                        if ("KY17001".equals(code)) {
                            AccountManager.getInstance().execute(new PageTarget(view)).run();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Callback with two lists for loadAllInvoices, so the caller gets company and electronic
     * invoices separately in one success call.
     */
    public interface InvoiceListCallback {
        void onLoadSuccess(List<InvoiceBean> companyInvoices, List<InvoiceBean> electronInvoices);

        void onLoadFailed(Throwable e);
    }

    /**
     * Issues both list requests in parallel and sorts each response into the company or electronic
     * list by the runtime type of its first element. This is needed because merge emits responses
     * in arrival order, not in the order listed. Success is reported once, from onComplete, after
     * both requests have finished.
     */
    public void loadAllInvoices(View view, InvoiceListCallback callback) {
        // 使用 Java 的泛型和 Observable.merge 合并两个请求
        final List<InvoiceBean> company = new ArrayList<>();
        final List<InvoiceBean> electron = new ArrayList<>();
        // Publishing the new lists through the fields also marks this call as the latest.
        // onComplete compares against them to drop the results of an earlier call that finishes
        // after a newer one has started.
        companyInvoices = company;
        electronInvoices = electron;
        // Observable.merge subscribes to both sources at once; if either errors, the merged stream
        // ends with that error and onComplete is never reached.
        Observable<ListResult<? extends InvoiceBean>> merged = Observable.merge(
                MainApi.getService(UserApi.class).getElectronInvoice(),
                MainApi.getService(UserApi.class).getCompanyInvoice()
        );
        merged.compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(
                        new BaseObserver<ListResult<? extends InvoiceBean>>() {
                            @Override
                            public void onSuccess(ListResult<? extends InvoiceBean> response) {
                                // A null or empty data list adds nothing, so an account with no
                                // invoices of one kind still reaches onComplete with that list
                                // empty.
                                if (response.getData() != null) {
                                    // 这里需要区分不同类型的响应
                                    if (response.getData().size() > 0) {
                                        // Each response is treated as holding one kind of invoice:
                                        // only the first element is inspected, and the whole list
                                        // goes into the matching bucket. A list whose first
                                        // element is neither type is dropped.
                                        if (response.getData().get(0) instanceof CompanyInvoice) {
                                            company.addAll(response.getData());
                                        } else if (response.getData().get(0) instanceof ElectronInvoice) {
                                            for(InvoiceBean bean: response.getData()){
                                                // The cast relies on every element being an
                                                // ElectronInvoice, as the first one was. Each bean
                                                // gets its code copied into electron_code before the
                                                // list is stored, so callers can read the electronic
                                                // code from that field.
                                                ElectronInvoice ele = (ElectronInvoice) bean;
                                                ele.setElectron_code(ele.getCode());
                                            }
                                            electron.addAll(response.getData());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onComplete() {
                                // This is an identity check against the field. If loadAllInvoices
                                // was called again before this stream completed, the field holds
                                // the newer list and this stale result is not delivered. For
                                // example, with call A then call B, A completing later finds
                                // companyInvoices pointing at B's list and stays silent.
                                if (company == companyInvoices) {
                                    callback.onLoadSuccess(company, electron);
                                }
                            }

                            @Override
                            public void onErrorMsg(int statusCode, String code, String msg) {
                                super.onErrorMsg(statusCode, code, msg);
                                // Tips for this combined load use the generic commomTip key rather
                                // than an endpoint path, because the error may come from either
                                // request.
                                ToastPlus.showShort(MallCodeTipsParser.getTips("commomTip", code));
                                if ("KY17001".equals(code)) {
                                    AccountManager.getInstance().execute(new PageTarget(view)).run();
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                callback.onLoadFailed(e);
                            }
                        }
                );
    }

    /**
     * Fetches the MP invoice path; on a server error the raw message is toasted and
     * MallCodeTipsParser is not consulted.
     */
    public void getMpInvoicePath(LoadCallback<ApiResponse2<MPInvoicePathBean>> callback) {
        MainApi.getService(UserApi.class).getMpInvoicePath().compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<MPInvoicePathBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<MPInvoicePathBean> response) {
                        callback.onLoadSuccess(response);
                    }

                    @Override
                    public void onErrorMsg(int statusCode, String code, String msg) {
                        super.onErrorMsg(statusCode, code, msg);
                        ToastPlus.showShort(msg);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Looks up smart invoices for one invoice id. Error tips come from the getSmartInvoices path,
     * and no view is passed, so there is no KY17001 branch.
     */
    public void getSmartInvoices(String invoiceId, LoadCallback<ApiResponse2<SmartInvoice>> callback) {
        MainApi.getService(UserApi.class).getSmartInvoices(invoiceId).compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<SmartInvoice>>() {
                    @Override
                    public void onSuccess(ApiResponse2<SmartInvoice> response) {
                        callback.onLoadSuccess(response);
                    }

                    @Override
                    public void onErrorMsg(int statusCode, String code, String msg) {
                        super.onErrorMsg(statusCode, code, msg);
                        ToastPlus.showShort(MallCodeTipsParser.getTips("/rest/v2/invoice/getSmartInvoices", code));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Searches company invoices by company id and passes the whole ListResult to an untyped
     * LoadCallback, so the caller must know the payload type. Server error codes get only the base
     * handling, with no toast from this method.
     */
    public void getCompanyInvoice(String companyId, LoadCallback callback) {
        MainApi.getService(UserApi.class).searchCompanyInvoice(companyId).compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseObserver<ListResult<CompanyInvoice>>() {
                    @Override
                    public void onSuccess(ListResult<CompanyInvoice> response) {
                        callback.onLoadSuccess(response);
                    }

                    @Override
                    public void onErrorMsg(int statusCode, String code, String msg) {
                        super.onErrorMsg(statusCode, code, msg);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Update counterpart of addCompanyInvoice: the body is JSON via Gson, the tip comes from the
     * addInvoice update path with fallback to msg, and the KY17001 branch runs the account action
     * on the given view.
     */
    public void updateCompanyInvoice(CompanyInvoice invoice, View view, LoadCallback<ApiResponse> callback) {
        MainApi.getService(UserApi.class).updateCompanyInvoice(GsonUtils.getGson().toJson(invoice))
                .compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse listApiResponse) {
                        callback.onLoadSuccess(listApiResponse);
                    }

                    @Override
                    public void onErrorMsg(int errorCode, String code, String msg) {
                        super.onErrorMsg(errorCode, code, msg);
                        String errorTips = MallCodeTipsParser.getTips("/rest/v2/usercenter/addInvoice/update", code);
                        ToastPlus.showShort(TextUtils.isEmpty(errorTips) ? msg : errorTips);
                        if ("KY17001".equals(code)) {
                            AccountManager.getInstance().execute(new PageTarget(view)).run();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Same as updateCompanyInvoice for electronic invoices, with tips looked up under the
     * electronInvoice update path.
     */
    public void updateElectronInvoice(ElectronInvoice invoice, View view, LoadCallback<ApiResponse> callback) {
        MainApi.getService(UserApi.class).updateElectronInvoice(GsonUtils.getGson().toJson(invoice))
                .compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse listApiResponse) {
                        callback.onLoadSuccess(listApiResponse);
                    }

                    @Override
                    public void onErrorMsg(int errorCode, String code, String msg) {
                        super.onErrorMsg(errorCode, code, msg);
                        String errorTips = MallCodeTipsParser.getTips("/rest/v2/usercenter/electronInvoice/update", code);
                        ToastPlus.showShort(TextUtils.isEmpty(errorTips) ? msg : errorTips);
                        if ("KY17001".equals(code)) {
                            AccountManager.getInstance().execute(new PageTarget(view)).run();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }
}
