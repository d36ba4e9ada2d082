/*
 * Wires a RecyclerView into a card list and serves shared objects to the cards by class. The
 * Builder checks that all six dependencies are set, creates the engine, registers it as a
 * lifecycle observer, stores each dependency in the service map, and gives the RecyclerView a
 * LinearLayoutManager and a CardItemDecoration. setData then builds a CardsAdapter with the engine
 * as its ServiceManager. Through getService, the adapter and the cards behind it can reach those
 * services until onDestroy empties the map.
 */
package com.ralsadex.multicard.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.card.CardData;

import service.CardEventSupport;
import service.CardRefresher;
import service.CellClickSupport;
import service.ServiceManager;

import com.ralsadex.multicard.adapter.CardsAdapter;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class MultiCardEngine implements DefaultLifecycleObserver, ServiceManager {

    private MultiCardEngine() {
    }

    private CardsAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Keyed by the exact class given to register; ConcurrentHashMap rejects null, so registering a
     * null service throws.
     */
    private ConcurrentHashMap<Class<?>, Object> mServices = new ConcurrentHashMap<>();

    /**
     * Needs a built engine, because recyclerView is only bound in build; each call replaces the
     * adapter with a new one.
     */
    public void setData(List<CardData> list) {
        adapter = new CardsAdapter(this, list);
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<CardData> list, @NonNull View... headerView) {
        adapter = new CardsAdapter(this, list);
        if (headerView.length > 0) {
            // The new adapter is not attached yet, so headers are added without change
            // notifications before setAdapter.
            adapter.addHeaderViewNoNotify(headerView);
        }
        recyclerView.setAdapter(adapter);
    }

    static void bindRecyclerView(MultiCardEngine engine, RecyclerView recyclerView) {
        engine.recyclerView = recyclerView;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        LifecycleOwner lifecycleOwner;
        ViewModelStoreOwner viewModelStoreOwner;
        RecyclerView recyclerView;
        CardRefresher dataFactory;
        CellClickSupport cellClickSupport;
        CardEventSupport cardEventSupport;

        private Builder() {
        }

        public Builder setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
            return this;
        }

        public Builder setViewModelStoreOwner(ViewModelStoreOwner viewModelStoreOwner) {
            this.viewModelStoreOwner = viewModelStoreOwner;
            return this;
        }

        public MultiCardEngine build() {
            if (recyclerView == null ||
                    lifecycleOwner == null ||
                    viewModelStoreOwner == null ||
                    dataFactory == null ||
                    cellClickSupport == null ||
                    cardEventSupport == null) {
                // The six flags follow the order of the checks; e.g. a missing lifecycleOwner
                // alone appends falsetruefalsefalsefalsefalse.
                throw new RuntimeException("MultiCardEngine init error!!!" + (recyclerView == null) + (lifecycleOwner == null) + (viewModelStoreOwner == null) + (dataFactory == null) + (cellClickSupport == null) + (cardEventSupport == null));
            }
            MultiCardEngine engine = new MultiCardEngine();
            // The engine observes this lifecycle so that onDestroy can empty the service map.
            lifecycleOwner.getLifecycle().addObserver(engine);

            bindRecyclerView(engine, recyclerView);
            engine.register(RecyclerView.class, recyclerView);
            engine.register(CardRefresher.class, dataFactory);
            engine.register(CellClickSupport.class, cellClickSupport);
            engine.register(CardEventSupport.class, cardEventSupport);

            engine.register(LifecycleOwner.class, lifecycleOwner);
            engine.register(ViewModelStoreOwner.class, viewModelStoreOwner);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.addItemDecoration(new CardItemDecoration());
            return engine;
        }

        public Builder setCellClickSupport(CellClickSupport cellClickSupport) {
            this.cellClickSupport = cellClickSupport;
            return this;
        }

        public Builder setCardEventSupport(CardEventSupport cardEventSupport) {
            this.cardEventSupport = cardEventSupport;
            return this;
        }

        public Builder setDataFactory(CardRefresher dataFactory) {
            this.dataFactory = dataFactory;
            return this;
        }

        public Builder setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }
    }

    public CardsAdapter getAdapter() {
        return adapter;
    }

    @Override
    public <T> T getService(@NonNull Class<T> tClass) {
        Object service = mServices.get(tClass);
        // Lookup uses the exact key, so a service registered as RecyclerView.class is not found
        // under View.class; after onDestroy every lookup returns null.
        return service == null ? null : tClass.cast(service);
    }


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        mServices.clear();
    }

    public <T> void register(@NonNull Class<T> clazz, @NonNull T service) {
        // The cast throws ClassCastException for an object that is not a clazz instance, which
        // keeps every stored value castable in getService.
        mServices.put(clazz, clazz.cast(service));
    }
}
