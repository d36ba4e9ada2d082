/*
 * Refreshes the card model from the Tangram download endpoint and installs it through
 * CardsModelHelper. The response version is compared with the one stored in the "/protected" MMKV
 * store. A newer model is written to cache as cards.json with its version and path recorded;
 * otherwise a previously saved file is reloaded. Any failure, including a non-numeric version,
 * ends in onRefreshError, so the Observable emits false there and true otherwise.
 */
package app.model;

import android.content.Context;
import android.util.Log;

import app.card.CardModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.multicard.util.JsonAdapter;

import app.card2.CardsModelHelper;

import io.reactivex.Observable;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONObject;

import response.ApiResponse;

public class ModelRefreshHelper {

    /**
     * Set by the first response that reaches applyModelResponse; after that, refreshModel emits
     * true without any request.
     */
    private static boolean refreshing;

    public static Observable<Boolean> refreshModel(Context context) {
        if (refreshing) {
            return Observable.just(true);
        }
        // The same Gson, with a JsonAdapter for org.json JSONObject, is given to the service and
        // reused to serialize the cards.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(JSONObject.class, new JsonAdapter())
                .create();
        return TclPlusApi.getService(TangramApi.class, gson)
                .downloadFile("cards", null)
                .map(response ->
                        applyModelResponse(context, gson, response))
                .onErrorReturn(t ->
                        onRefreshError(context, t));
    }

    private static Boolean applyModelResponse(Context context, Gson gson,
                                              ApiResponse response) throws Exception {
        refreshing = true;
        int cache_version = AppMmkv.get("/protected").getInt("tcl_card_pager_model_version");
        int service_version = Integer.parseInt(response.getVersion());
        Log.i("ModelRefreshHelper", "service_version: " + service_version);
        // Downloads only when the server version is newer and above 100: cached 0 with server 105
        // writes the file. Server 100, or server 110 against cached 120, falls to the saved-file
        // branch, which runs only when the cached version exceeds 100.
        if (service_version > cache_version && service_version > 100) {
            List<CardModel> cards = response.getData();
            if (cards != null && cards.size() > 0) {
                File cacheDir = context.getCacheDir();
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                String cardJson = gson.toJson(cards);
                File file = new File(cacheDir, "cards.json");
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeString(cardJson, StandardCharsets.UTF_8);
                    // Both settings are stored inside the try, so an exception from writeString
                    // leaves version and path unchanged.
                    AppMmkv.get("/protected").setInt("tcl_card_pager_model_version", service_version);
                    AppMmkv.get("/protected").setString("tcl_card_pager_path", file.getAbsolutePath());
                }
                CardsModelHelper.initCards(context, cards);
            }
        } else if (cache_version > 100) {
            String path = AppMmkv.get("/protected").getString("tcl_card_pager_path");
            if (path != null) {
                List<CardModel> cards = CardsModelHelper.loadCardsFromFile(new File(path));
                if (cards != null) {
                    CardsModelHelper.initCards(context, cards);
                }
            } else {
                // With no saved path, the version resets to 0 so the next response above 100
                // downloads again.
                AppMmkv.get("/protected").setInt("tcl_card_pager_model_version", 0);
                AppMmkv.get("/protected").setString("tcl_card_pager_path", null);
            }
        }
        // Whichever branch ran, an empty card list is followed by initCards with null.
        if (CardsModelHelper.getCards().size() == 0) {
            CardsModelHelper.initCards(context, null);
        }
        return true;
    }

    private static Boolean onRefreshError(Context context, Throwable e) throws Exception {
        Log.e("ModelRefreshHelper", "refreshModel: ", e);
        CardsModelHelper.initCards(context, null);
        return false;
    }

}
