/*
 * Checks that MultiCardInitializer.create fills the static cell and card-layout registers, and
 * that a card whose type maps to the registered banner layout renders as a BannerCardView in a
 * RecyclerView driven by MultiCardEngine. Each test calls create and then polls the register it
 * needs for up to ten seconds before going on. The second test depends on the first step's order:
 * the layout must be registered before the card model file is loaded and the engine is given data.
 */
package com.ralsadex.multicard.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.card.CardData;
import app.card2.CardsModelHelper;

import com.ralsadex.multicard.card.BannerCardView;
import com.ralsadex.multicard.cell.ImageCell;
import com.ralsadex.multicard.cell.ImageTextCell;
import com.ralsadex.multicard.core.CardLayoutTypeRegister;
import com.ralsadex.multicard.core.CellRegister;
import com.ralsadex.multicard.core.MultiCardEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MultiCardInitializerTest {

    @Test
    public void createRegistersTheCellsOfEveryModuleNamedInTheAssets() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();

        // create must report success; the registrations it starts are checked by polling below.
        assertTrue(new MultiCardInitializer().create(app));

        // The registers run on a background thread.
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls every 50 ms until the key appears or ten seconds pass; on timeout the loop ends
        // without failing, and the assertEquals below then reports null rather than the test
        // hanging.
        while (CellRegister.getCell("imgText") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals(ImageTextCell.class, CellRegister.getCell("imgText"));
        // Only imgText is waited for, so this check relies on image being registered no later than
        // imgText.
        assertEquals(ImageCell.class, CellRegister.getCell("image"));
    }

    @Test
    public void aBannerCardOfTheRegisteredLayoutShowsWhenItHasNoBannersYet() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(new MultiCardInitializer().create(app));
        long deadline = System.currentTimeMillis() + 10_000;
        // Waits for the banner layout type because the card model written below maps cardType
        // banner1 to layoutType banner; without it the engine would have no view for the card.
        while (CardLayoutTypeRegister.getCard("banner") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        // Writes a one-card model to a temp file and loads it through CardsModelHelper so that the
        // card type banner1 is known before any data names it.
        java.io.File models = java.io.File.createTempFile("cards", ".json");
        java.nio.file.Files.write(models.toPath(),
                "[{\"cardType\":\"banner1\",\"android\":{\"layoutType\":\"banner\",\"common\":{}}}]".getBytes("UTF-8"));
        CardsModelHelper.initCards(app, CardsModelHelper.loadCardsFromFile(models));
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView cards = new RecyclerView(page);
        page.setContentView(cards);
        CardData banner = new CardData();
        banner.setCardType("banner1");

        // The data factory does nothing and the card's data list is empty, which is the
        // no-banners-yet case the test names.
        MultiCardEngine.newBuilder().setViewModelStoreOwner(page).setLifecycleOwner(page)
                .setDataFactory((action, targetCardPos) -> { })
                .setCellClickSupport(new card.CellClickSupport()).setCardEventSupport(new card.CellExposureSupport())
                .setRecyclerView(cards).build()
                .setData(java.util.Collections.singletonList(banner.copyWithDataList(new java.util.ArrayList<>())));
        // Gives the RecyclerView a 1080x1920 area so it lays out and attaches its first child;
        // idling the main looper runs any work posted during setData or layout.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();

        assertTrue(cards.getChildAt(0) instanceof BannerCardView);
        assertTrue(cards.getChildAt(0).isAttachedToWindow());
    }
}
