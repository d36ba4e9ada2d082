package service;

import android.view.View;

import org.json.JSONObject;

/**
 * Handles a click on a cell of a card.
 */
public interface CellClickSupport {

    void onCellClick(View view, ServiceManager serviceManager, JSONObject data, String cardType, String cellType, int cardPos, int cellPos);
}
