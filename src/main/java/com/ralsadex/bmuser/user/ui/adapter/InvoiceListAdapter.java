/*
 * Lists invoice headers in a mode chosen by status. NORMAL hides the check icon and lets the edit
 * icon take clicks. MANAGE shows the check icon and disables editing. SELECT shows the check icon
 * and disables editing only on checked items. The type label, type icon and name come from the
 * invoice subclass.
 */
package com.ralsadex.bmuser.user.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmcomm.bean.CompanyInvoice;
import com.ralsadex.bmcomm.bean.ElectronInvoice;
import com.ralsadex.bmcomm.bean.InvoiceBean;
import com.ralsadex.bmuser.R;

public class InvoiceListAdapter<T extends InvoiceBean> extends BaseQuickAdapter<T, BaseViewHolder> {

public static final int NORMAL = 0;
public static final int MANAGE = 1;
public static final int SELECT = 2;
private int status = NORMAL;


public InvoiceListAdapter() {
super(R.layout.invoice_list_item);
}

@Override
protected void convert(BaseViewHolder helper, T item) {
View ivInvoice = helper.getView(R.id.iv_edit_invoice);
if (status == NORMAL) {
helper.setGone(R.id.iv_check, true);
ivInvoice.setClickable(true);
ivInvoice.setEnabled(true);
} else if (status == MANAGE) {
helper.setGone(R.id.iv_check, false);
ivInvoice.setClickable(false);
ivInvoice.setEnabled(false);
} else {
// Any status other than NORMAL or MANAGE takes this branch. Because setGone(id, true) hides the
// view, an unchecked item in SELECT shows no check icon and stays editable.
helper.setGone(R.id.iv_check, !item.isCheck());
ivInvoice.setClickable(item.isCheck() ? false : true);
ivInvoice.setEnabled(item.isCheck() ? false : true);
}
// The check drawable follows isCheck in every mode, even while the icon is hidden.
helper.setImageResource(R.id.iv_check, item.isCheck() ? R.drawable.red_check : R.drawable.red_uncheck);

if (item instanceof ElectronInvoice) {

ElectronInvoice electronInvoice = (ElectronInvoice) item;
// An empty or null electron code means a personal invoice ("个人发票"); otherwise the row shows an
// enterprise invoice ("企业发票").
helper.setText(R.id.tv_type, TextUtils.isEmpty(electronInvoice.getElectron_code()) ? "个人发票" : "企业发票");
helper.setImageResource(R.id.iv_invoice_type,
TextUtils.isEmpty(electronInvoice.getElectron_code()) ?
R.drawable.electronics : R.drawable.enterprise);
helper.setText(R.id.tv_invoice_name, electronInvoice.getTitleContent());

} else if (item instanceof CompanyInvoice) {
helper.setText(R.id.tv_type, "企业发票");
helper.setImageResource(R.id.iv_invoice_type,
R.drawable.enterprise);

CompanyInvoice companyInvoice = (CompanyInvoice) item;
helper.setText(R.id.tv_invoice_name, companyInvoice.getCompanyName());
}
}

public int getStatus() {
return status;
}

public void setStatus(int status) {
this.status = status;
// A full refresh makes every visible row rebind under the new mode.
notifyDataSetChanged();
}
}
