package card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotCardMoreGroupBinding;
import com.ralsadex.bmiotcommon.bean.DeviceListBean;
import com.ralsadex.librouter.TclRouter;

/**
 * Binds a summary card of the device list's head (all light groups, timed tasks): its title and
 * count, and a tap that opens the page the bean links to.
 */
public class CardBinder {
    private final Context context;

    public CardBinder(Context context) {
        this.context = context;
    }

    /**
     * For example, a bean with show name "全部灯组" and count 3 shows "全部灯组 (3)"; a tap opens
     * its link route ("/iot/group_list"). A null binding or bean leaves the card as it is.
     */
    public void bind(@Nullable IotCardMoreGroupBinding binding, @Nullable DeviceListBean bean) {
        if (binding == null || bean == null) {
            return;
        }
        View root = binding.getRoot();
        TextView title = root.findViewById(R.id.iot_more_group_card_txt);
        if (title != null) {
            String name = TextUtils.isEmpty(bean.getGroupShowName()) ? bean.getGroupName() : bean.getGroupShowName();
            String text = name == null ? "" : name;
            if (bean.getGroupNum() > 0) {
                text = text + " (" + bean.getGroupNum() + ")";
            }
            title.setText(text);
        }
        final String link = bean.getGroupLinkUrl();
        if (TextUtils.isEmpty(link)) {
            root.setOnClickListener(null);
        } else {
            root.setOnClickListener(v -> TclRouter.getInstance().build(link).navigation(context));
        }
    }
}
