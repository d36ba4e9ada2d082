/*
 * Tracks two version numbers for a protocol document in the Mmkv store "logout_protected": the
 * latest one seen from the server, with its JSON, and one recorded locally. On success, fetchPact
 * raises the stored server version and JSON when the response id is higher, and seeds the local
 * version the first time. hasNewPact compares the two numbers, setLocalVersion lets callers move
 * the local one, and fetchPactIfNeeded fetches only while no local version is stored.
 */
package pact;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralsadex.bmmain.bean.PactUpdateBean;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;

import app.protocol.ProtocolApi;
import network.callback.BaseObserver;

public class PactUtils {
    static public PactUpdateBean getCachedPact() {
        Mmkv mmkv = AppMmkv.get("logout_protected", true);
        String json = mmkv.getString("main_pact_network_json");
        PactUpdateBean result = null;
        // Empty or absent JSON yields null; nothing is cached until fetchPact stores a response
        // with a higher id.
        if (!TextUtils.isEmpty(json)) {
            result = new Gson().fromJson(json, PactUpdateBean.class);
        }
        return result;
    }

    public static boolean hasNewPact() {
        Mmkv mmkv = AppMmkv.get("logout_protected", true);

        // Both keys default to 0 here, so with nothing stored the result is false; net 5 over
        // local 3 gives true.
        int localVersionCode = mmkv.getInt("main_pact_local_versioncode", 0);
        int netVersionCode = mmkv.getInt("main_pact_net_versioncode", 0);

        return netVersionCode > localVersionCode;
    }

    public static void setLocalVersion(int version) {
        Mmkv mmkv = AppMmkv.get("logout_protected", true);
        mmkv.setInt("main_pact_local_versioncode", version);
    }

    public static void fetchPact() {
        TLog.i("PactUtils", "updatePact");
        TclPlusApi.getService(ProtocolApi.class)
                .queryProtocol()
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(ObjectServiceResult::getData)
                .subscribe(new BaseObserver<PactUpdateBean>() {
                    @Override
                    public void onSuccess(PactUpdateBean pactUpdateBean) {
                        TLog.i("PactUtils", "PactUpdateBean:" + pactUpdateBean.id);
                        Mmkv mmkv = AppMmkv.get("logout_protected", true);
                        int netVersionCode = mmkv.getInt("main_pact_net_versioncode", 0);
                        TLog.i("PactUtils", "netVersionCode:" + netVersionCode);
                        int bVersionCode = pactUpdateBean.id;
                        if (bVersionCode > netVersionCode) {
                            mmkv.setInt("main_pact_net_versioncode", bVersionCode);
                            Gson gson = new Gson();
                            mmkv.setString("main_pact_network_json", gson.toJson(pactUpdateBean));
                        }
                        // The -1 default marks an unset value. The first successful fetch copies
                        // the response id into the local version, so hasNewPact stays false until
                        // a later fetch brings a higher id.
                        int localVersionCode = mmkv.getInt("main_pact_local_versioncode", -1);
                        if (localVersionCode < 0) {
                            TLog.i("PactUtils", "setLocalVersion" + pactUpdateBean.id);
                            setLocalVersion(pactUpdateBean.id);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    public static void fetchPactIfNeeded() {
        TLog.i("PactUtils", "updatePactIfNullData");
        // The -1 default means a stored 0 still counts as set and suppresses the fetch.
        int localVersionCode = AppMmkv.get("logout_protected", true).getInt("main_pact_local_versioncode", -1);
        if (localVersionCode < 0) {
            fetchPact();
        }
    }
}
