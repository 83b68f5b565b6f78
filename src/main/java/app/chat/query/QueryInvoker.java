/*
 * Deferred member query that captures a channel client, channel type, channel id, filter and sort
 * when constructed. Each invoke forwards these values unchanged to the client's api.queryMembers
 * and returns whatever that call returns.
 */
package app.chat.query;

import io.getstream.chat.android.models.FilterObject;
import io.getstream.chat.android.models.querysort.QuerySortByField;

import kotlin.jvm.functions.Function0;

public final class QueryInvoker implements Function0 {
    public final QuerySortByField $sort;
    public final ChannelClient this$0;
    public final String $channelType;
    public final String $channelId;
    public final FilterObject $filter;

    public QueryInvoker(ChannelClient channelClient, String str, String str2, FilterObject filterObject, QuerySortByField querySortByField) {
        this.this$0 = channelClient;
        this.$channelType = str;
        this.$channelId = str2;
        this.$filter = filterObject;
        this.$sort = querySortByField;
    }

    @Override
    public final Object invoke() {
        // The arguments go in the order type, id, filter, sort, and the result is returned as is.
        return this.this$0.api.queryMembers(this.$channelType, this.$channelId, this.$filter, this.$sort);
    }
}
