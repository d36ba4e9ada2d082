package conceal;

/**
 * The privacy-consent state of the start screen, registered in CommonApiViewModel by
 * MainInitializer: whether the consent screen is showing, and whether consent is still needed
 * (never agreed, or a new pact since).
 */
public interface ConcealStateProvider {
    boolean isShowingConceal();

    boolean needAgreePrivacy();
}
