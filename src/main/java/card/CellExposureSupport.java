/*
 * Exposure callback for card cells that only logs the card type, cell type and both positions; it
 * takes no other action.
 */
package card;

import android.util.Log;
import android.view.View;

import org.json.JSONObject;

public class CellExposureSupport implements service.CardEventSupport {

    @Override
    public void onCellExposure(View view, JSONObject data, String cardType, String cellType, int cardPos, int cellPos) {
        Log.i("CellExposureSupport", "cardType:" + cardType + ", cellType:" + cellType + ", cardPos:" + cardPos + ", cellPos:" + cellPos);
    }

}
