package listener;

/**
 * Marks a list page that loads its data on demand.
 */
public interface OnRefreshStateListener {
}
