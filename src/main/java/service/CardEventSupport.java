package service;

import android.view.View;

import org.json.JSONObject;

/**
 * Told when a cell of a card comes into view.
 */
public interface CardEventSupport {

    void onCellExposure(View view, JSONObject data, String cardType, String cellType, int cardPos, int cellPos);
}
