package card;

/**
 * The service type under which a card pager registers its fragment (through a holder) in its
 * MultiCardEngine, so the engine's cards can reach the page that hosts them.
 */
public interface AudioController2 {
}
