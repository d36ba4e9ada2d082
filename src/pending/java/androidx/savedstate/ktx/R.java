package androidx.savedstate.ktx;

public final class R {

  private R() {}

  public static final class id {

    public static final int view_tree_saved_state_registry_owner = 2131433870;

    private id() {}
  }
}
