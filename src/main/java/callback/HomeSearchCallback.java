package callback;

/**
 * Implemented by the activity that hosts the home search tabs: a tab hands it the keyword the user
 * picked and asks it about the tabs.
 */
public interface HomeSearchCallback {
    void onSearchKeyword(String keyword);

    void onSearchKeywordSelected(String keyword);

    void onKeywordSelected(String keyword);

    void onHistoryKeywordClick(String keyword);

    int getTabType(int index);

    int getSearchType(int index);

    int getTabIndex(int index);

    int getTypeCount(int index);

    int getUnreadCount(int index);
}
