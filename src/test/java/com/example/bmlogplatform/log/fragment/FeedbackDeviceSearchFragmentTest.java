package com.example.bmlogplatform.log.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bmlogplatform.R;
import com.google.gson.Gson;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The feedback device search (navigation_ble_analyse_main): it lists the products of the device
 * classes it is given, and typing filters them by name; no match shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDeviceSearchFragmentTest {

    @Test
    public void typingFiltersTheProductsByName() {
        // The device classes as the server sends them: a class with a sub-class.
        DeviceClassBean top = new Gson().fromJson("{\"name\":\"Home\","
                + "\"children\":[{\"name\":\"Kitchen\",\"productInfos\":[{\"productName\":\"Smart Fridge\",\"productKey\":\"pk-fridge\"}]}],"
                + "\"productInfos\":[{\"productName\":\"Air Conditioner\",\"productKey\":\"pk-ac\"},"
                + "{\"productName\":\"Hidden Heater\",\"productKey\":\"pk-heater\",\"isNeedShow\":\"1\"}]}", DeviceClassBean.class);
        Bundle args = new Bundle();
        args.putParcelableArrayList(FeedbackDeviceSearchFragment.KEY_DATA_LIST, new ArrayList<>(Collections.singletonList(top)));
        FeedbackDeviceSearchFragment fragment = new FeedbackDeviceSearchFragment();
        fragment.setArguments(args);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        View root = fragment.requireView();
        RecyclerView list = root.findViewById(R.id.search_recycler);
        // The hidden product (isNeedShow "1") is left out; the child class's product comes first.
        assertEquals(2, list.getAdapter().getItemCount());

        EditText search = root.findViewById(R.id.edit_search);
        search.setText("fri");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());

        search.setText("washer");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getVisibility());
    }
}
