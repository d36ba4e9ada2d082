package listener;

/**
 * Single-method callback that receives an item's int position on click.
 */
public interface ItemClickListener {

    void OnClick(int position);

}
