/*
 * Lists the addresses of one picker level and groups them under their initial characters. setType
 * chooses which name field of Address is shown. Each row shows its character and a divider only
 * when it starts a new group, which it finds by comparing with the row before it. check marks the
 * highlighted character, and setCheck redraws every row.
 */
package com.ralsadex.bmcomm.ui.addressselector;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmcomm.R;
import com.ralsadex.bmcomm.bean.Address;

public class AddressPickerSelectAdater extends BaseQuickAdapter<Address, BaseViewHolder> {

    public AddressPickerSelectAdater() {
        super(R.layout.address_picker_select_item);
    }


    @Override
    protected void convert(BaseViewHolder holder, Address address) {

        // A type outside 1000 to 1003 binds nothing, so the row keeps whatever it showed before.
        if (type == 1000) {
            differentAreaProcess(holder, address.getProvinceName(), address.getCharacter());
        } else if (type == 1001) {
            differentAreaProcess(holder, address.getCityName(), address.getCharacter());
        } else if (type == 1002) {
            differentAreaProcess(holder, address.getRegionName(), address.getCharacter());
        } else if (type == 1003) {
            differentAreaProcess(holder, address.getStreetName(), address.getCharacter());
        }
    }

    private void differentAreaProcess(BaseViewHolder holder, String name, String character) {
        holder.setText(R.id.tv_address, name);
        holder.getView(R.id.root);

        // Adapter positions run one ahead of data indices. Position 1 is the first data item
        // (preItemPosition 0), and for position 5 the previous item is data index 3.
        int preItemPosition = holder.getAdapterPosition() - 1;
        // The first item always shows its character. It is dark when it matches check ignoring
        // case, or when check is empty.
        if (preItemPosition == 0) {
            holder.setVisible(R.id.divider, false);
            holder.setText(R.id.tv_character, character);
            holder.setTextColor(R.id.tv_character, getContext().getResources().getColor((character.equalsIgnoreCase(check) || TextUtils.isEmpty(check)) ? R.color.color333333 : R.color.color999999));

        } else {
            Address preAddress = getData().get(preItemPosition - 1);
            // A case-sensitive match with the previous item's character puts the row in the same
            // group with no label, while the highlight test below ignores case.
            if (character.equals(preAddress.getCharacter())) {
                holder.setGone(R.id.divider, true);
                holder.setText(R.id.tv_character, "");
            } else {
                holder.setGone(R.id.divider, false);
                holder.setText(R.id.tv_character, character);
                holder.setTextColor(R.id.tv_character, getContext().getResources().getColor(character.equalsIgnoreCase(check) ? R.color.color333333 : R.color.color999999));
            }
        }
    }

    // 1000 province, 1001 city, 1002 region, 1003 street
    private int type = 1000;

    public void setType(int type) {
        this.type = type;
    }

    private String check;

    public String getCheck() {
        return check;
    }

    public void setCheck(@Nullable String check) {
        this.check = check;
        notifyDataSetChanged();
    }
}
