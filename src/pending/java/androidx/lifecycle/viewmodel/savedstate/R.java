package androidx.lifecycle.viewmodel.savedstate;

public final class R {

  private R() {}

  public static final class id {

    public static final int view_tree_saved_state_registry_owner = 2131433870;

    public static final int view_tree_view_model_store_owner = 2131433871;

    private id() {}
  }
}
