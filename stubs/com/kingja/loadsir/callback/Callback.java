// Stand-in for LoadSir's com.kingja.loadsir.callback.Callback (com.kingja.loadsir:loadsir, not served):
// one state view (loading, empty, error ...) that a LoadLayout swaps in over its target view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class Callback implements Serializable {
    private transient View rootView;
    private transient Context context;

    public Callback() {
    }

    Callback(View view, Context context) {
        this.rootView = view;
        this.context = context;
    }

    /** The layout of this state view; 0 when the view is handed in. */
    protected abstract int onCreateView();

    /** Called after the state view has been put on screen. */
    public void onAttach(Context context, View view) {
    }

    /** Called when the state view is taken off screen. */
    public void onDetach() {
    }

    /** False keeps the target view invisible beneath this state view. */
    public boolean getSuccessVisible() {
        return false;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public View getRootView() {
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
        }
        return rootView;
    }

    /** A fresh copy for one LoadLayout, so that each registered target gets views of its own. */
    public Callback copy() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return (Callback) in.readObject();
        } catch (Exception e) {
            throw new IllegalStateException("Callback " + getClass().getName() + " can't be copied", e);
        }
    }
}
