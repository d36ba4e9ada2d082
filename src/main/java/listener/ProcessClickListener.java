package listener;

import com.ralsadex.tsmart.confignet.bean.ConfigureProcessStateBean;

/**
 * The help link of a failed network-setup step was clicked.
 */
public interface ProcessClickListener {

    void onHelpClick(ConfigureProcessStateBean item);
}
