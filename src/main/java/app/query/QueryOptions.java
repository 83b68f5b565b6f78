/*
 * Mutable channel-query settings: a filter and an offset, message and member limits of 30, empty
 * search text, and a field-based sorter.
 */
package app.query;

import io.getstream.chat.android.models.querysort.QuerySortByField;
import io.getstream.chat.android.models.querysort.QuerySorter;

import io.getstream.chat.android.models.FilterObject;

public final class QueryOptions {
    public FilterObject filter;
    public int offset;
    public int messageLimit = 30;
    public String searchText = "";
    public QuerySorter sorter = new QuerySortByField<>();
    public int memberLimit = 30;
}
