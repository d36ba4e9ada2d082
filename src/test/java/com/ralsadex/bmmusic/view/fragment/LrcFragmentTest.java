/*
 * Hosts LrcFragment in a bare AppCompatActivity and pushes a null lyric through a
 * PlayingMusicViewModel owned by that activity. It then checks which of the fragment's two lyric
 * views is shown and what text the plain view holds.
 */
package com.ralsadex.bmmusic.view.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.viewmodel.PlayingMusicViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The player's lyric page: a lyric that failed to load (null) hides the scrolling lyric view and
 * says so in the plain-text view.
 */
@RunWith(RobolectricTestRunner.class)
public class LrcFragmentTest {

    @Test
    public void aLyricThatFailedToLoadShowsTheFailureText() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LrcFragment fragment = new LrcFragment();
        // commitNow attaches the fragment and creates its view synchronously. The view therefore
        // exists before the value is set, and requireView below does not throw.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        // The view model is fetched with the activity as owner, so the fragment only sees this
        // value if it observes the same activity-scoped instance. setValue on the main thread
        // delivers to active observers at once.
        new ViewModelProvider(activity).get(PlayingMusicViewModel.class).getLrcLiveData().setValue(null);

        View root = fragment.requireView();
        assertEquals(View.GONE, root.findViewById(R.id.lrcview).getVisibility());
        TextView noLrc = root.findViewById(R.id.no_lrc_view);
        assertEquals(View.VISIBLE, noLrc.getVisibility());
        assertEquals(activity.getString(R.string.music_lrc_load_fail), noLrc.getText().toString());
    }
}
