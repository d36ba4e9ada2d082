/*
 * Builds an after-sale upload from a caller-supplied map, adds the current time, account id and
 * config job id, and hands the parameters to a ReportHelpViewModel obtained from the application's
 * view-model provider. One shared instance is created through a holder class on the first
 * getInstance call.
 */
package confignet2;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tsmart.confignet.vm.bodyfatscale.ReportHelpViewModel;

import java.util.HashMap;
import java.util.Map;

import app.token.TokenManager;

public class AfterSaleReporter {
    private static final String TAG = "d";
    private BaseApplication application;
    public AfterSaleReporter(BaseApplication application){
        this.application=application;
    }
    public static AfterSaleReporter getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Each listed key is copied from afterSaleInfo as is; a key absent from the map is stored as
     * null because HashMap.get returns null, and afterSaleInfo itself must be non-null.
     */
    public void uploadAfterSaleInfo(Map<String,Object> afterSaleInfo) {
        TLog.i(TAG,"uploadAfterSaleInfo");
        ReportHelpViewModel model = application.getAppViewModelProvider().get(ReportHelpViewModel.class);
        Map<String, Object> params=new HashMap<>();
        params.put("case_id",afterSaleInfo.get("case_id"));
        params.put("engineer_id",afterSaleInfo.get("engineer_id"));
        params.put("time",System.currentTimeMillis());
        params.put("distinct_id", TokenManager.getInstance().getAccountId());
        params.put("jobId", ConfigNetReporter2.getInstance().getJobId());
        params.put("bind_device_id",afterSaleInfo.get("bind_device_id"));
        params.put("productkey",afterSaleInfo.get("productkey"));
        params.put("cast_id2", afterSaleInfo.get("cast_id2"));
        params.put("category_code", afterSaleInfo.get("category_code"));
        params.put("device_model", afterSaleInfo.get("device_model"));
        model.uploadAfterSaleInfo(params);
    }
    /**
     * The JVM initializes this holder class once, on the first get call, so INSTANCE is built
     * lazily and only once.
     */
    private static class SingletonHolder {
        private static final AfterSaleReporter INSTANCE = new AfterSaleReporter(BaseApplication.getInstance());
        static AfterSaleReporter get(){
            return INSTANCE;
        }
    }
}
