/*
 * Handles a click on a card cell by reading the cell's JSON "actionParams" and acting on its
 * "actionType". The type "jump" opens "actionUrl" through the router, "toast" shows "actionUrl" as
 * a short message, and "refreshBlowAll" asks the card refresher service to refresh the clicked
 * card.
 */
package card;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.librouter.JumpSupport;

import org.json.JSONObject;

public class CellClickSupport implements service.CellClickSupport {

    @Override
    public void onCellClick(View view, service.ServiceManager serviceManager, JSONObject data, String cardType, String cellType, int cardPos, int cellPos) {
        // With no data or no "actionParams", the click does nothing beyond the log line.
        if (data == null) return;
        Log.i("CellClickSupport", "cardType:" + cardType + ", cellType:" + cellType + ", cardPos:" + cardPos + ", cellPos:" + cellPos);

        JSONObject actionParams = data.optJSONObject("actionParams");
        if (actionParams == null) return;
        // optString yields an empty string for missing keys, so a missing "actionType" matches no
        // case and the click is ignored.
        String actionType = actionParams.optString("actionType");
        String actionUrl = actionParams.optString("actionUrl");
        String jumpErrorToast = actionParams.optString("jumpErrorToast");
        switch (actionType) {
            case "jump":
                String updatedUrl = actionUrl;
                JSONObject trackParams = data.optJSONObject("trackParams");
                // Article cells carry tracking info that is appended to the target url
                if (cellType.equals("article_recommend_cell") && trackParams != null) {
                    String articleType = trackParams.optString("article_type");
                    String articleTitle = trackParams.optString("article_title");
                    boolean isAdvert = trackParams.optBoolean("isAd", false);
                    // Values are URI-encoded before appending; for example article_type "news a"
                    // and article_title "x" with no "isAd" add
                    // "&sectionName=news%20a&articleTitle=x&isAdvert=false".
                    updatedUrl += "&sectionName=" + Uri.encode(articleType) + "&articleTitle=" + Uri.encode(articleTitle) + "&isAdvert=" + isAdvert;
                }

                // jumpErrorToast is handed to the router along with the url.
                JumpSupport.jumpByUrl(view, updatedUrl, jumpErrorToast, null);
                break;
            case "toast":
                ToastPlus.showShort(actionUrl);
                break;
            case "refreshBlowAll":
                // The refresher is looked up per click from the service manager, and the clicked
                // card's position tells it which card to refresh.
                service.CardRefresher refresher = serviceManager.getService(service.CardRefresher.class);
                refresher.refresh(actionParams.optString("actionUrl"), cardPos);
        }

    }

}
