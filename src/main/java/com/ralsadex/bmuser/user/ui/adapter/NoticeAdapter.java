/*
 * Shows key/value pairs one per row, as a label ending in a full-width colon with the value beside
 * it. A null item gets a zero-size row and no text. MessageListAdapter builds it from parsed JSON
 * content.
 */
package com.ralsadex.bmuser.user.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmcomm.bean.MessageNoticeBean;
import com.ralsadex.bmuser.R;

import java.lang.reflect.Field;
import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<MessageNoticeBean, BaseViewHolder> {


    public NoticeAdapter(List<MessageNoticeBean> data) {
        super(R.layout.item_message_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeBean item) {
       View root=helper.getView(R.id.root_view);
        // A full-width row with its own height. The 0x0 params collapse the row.
        LinearLayout.LayoutParams params=item==null?new LinearLayout.LayoutParams(0,0):new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
       root.setLayoutParams(params);
        if (item == null) {
            return;
        }
        // For key "Order" and value "123", the row reads "Order：" and "123".
        helper.setText(R.id.tv_field, item.getKey()+"：");
        helper.setText(R.id.tv_content, item.getValue());
    }
    /**
     * Reads a field declared on the object's own class through reflection, so inherited fields are
     * not found. A missing field, a null object or a non-String value all fall into the catch and
     * return null.
     */
    private String getFieldValueByFieldName(String fieldName, Object object) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            //设置对象的访问权限，保证对private的属性的访问
            field.setAccessible(true);
            return (String) field.get(object);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
