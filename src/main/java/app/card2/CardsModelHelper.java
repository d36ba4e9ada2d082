/*
 * Holds a process-wide map of card models keyed by card type, filled by initCards either from a
 * supplied list or by parsing the bundled cards.json asset. Parsing reads UTF-8 text with Gson,
 * with a JsonAdapter registered for JSONObject fields, into a list of CardModel. Every load method
 * catches errors and returns null, which initCards treats as a reason to leave the map as it was.
 * getCardCount then reads the split count from a stored model's common parameters.
 */
package app.card2;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import app.card.CardCommon;
import app.card.CardModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ralsadex.multicard.util.JsonAdapter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class CardsModelHelper {
    /**
     * Static and concurrent, so every caller shares one map and lookups can run while initCards
     * refills it.
     */
    private static final Map<String, CardModel> cards = new ConcurrentHashMap<>();

    /**
     * Returns the live map itself, so changes made by the caller reach every other user.
     */
    public static Map<String, CardModel> getCards() {
        return cards;
    }

    /**
     * Returns null when the asset cannot be opened or parsed; the stream is closed in finally in
     * both cases.
     */
    private static List<CardModel> loadCardsFromAssets(Context context) {
        List<CardModel> result = null;

        InputStream inputStream = null;
        try {
            AssetManager assetManager = context.getAssets();

            inputStream = assetManager.open("cards.json");
            result = parseCards(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * Same contract for an arbitrary file: a missing file or bad JSON is caught and gives null.
     */
    public static List<CardModel> loadCardsFromFile(File file) {
        List<CardModel> result = null;

        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            result = parseCards(fileInputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    private static List<CardModel> parseCards(InputStream inputStream) {
        List<CardModel> result = null;

        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(JSONObject.class, new JsonAdapter())
                    .create();

            inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            bufferedReader = new BufferedReader(inputStreamReader);
            // The anonymous TypeToken subclass carries the generic List<CardModel> type, which a
            // plain Class object cannot express.
            result = gson.fromJson(bufferedReader, new TypeToken<List<CardModel>>(){}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the BufferedReader also closes the reader and stream it wraps; the later
            // closes run on the already-closed objects.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * Gives 0 for an unknown card type or a model without common parameters, otherwise the model's
     * split value.
     */
    public static int getCardCount(String cardType) {
        CardModel cardModel = cards.get(cardType);
        if (cardModel == null) {
            return 0;
        }

        CardCommon common = cardModel.getCardParam().getCommon();
        if (common == null) {
            return 0;
        }
        return common.getSplit();
    }

    /**
     * A non-null list wins even when empty, so an empty list empties the map; null falls back to
     * the asset file.
     */
    public static void initCards(Context context, List<CardModel> cardModels) {
        List<CardModel> cardList = cardModels != null ? cardModels : loadCardsFromAssets(context);
        if (cardList == null) {
            Log.e("CardsModelHelper", "init cards.json, cards is empty!");
            return;
        }

        // Entries are replaced, not merged; with two models of the same card type, the later one
        // in the list is kept.
        cards.clear();
        for (CardModel cardModel : cardList) {
            cards.put(cardModel.getCardType(), cardModel);
        }
    }
}
