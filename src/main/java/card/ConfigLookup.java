/*
 * Shared lookup of display titles by page request code, card type and cell type, held in public
 * static maps that other code fills; each getter returns null for an unknown key.
 */
package card;

import android.util.ArrayMap;

import java.util.Map;

public class ConfigLookup {

    public static final Map<String, String> cardTitles = new ArrayMap<>();
    public static final Map<String, String> cellTitles = new ArrayMap<>();
    public static final Map<String, String> pageTitles = new ArrayMap<>();

    public static String getPageTitle(String reqCode) {
        return pageTitles.get(reqCode);
    }

    public static String getCardTitle(String cardType) {
        return cardTitles.get(cardType);
    }

    public static String getCellTitle(String cellType) {
        return cellTitles.get(cellType);
    }

}
