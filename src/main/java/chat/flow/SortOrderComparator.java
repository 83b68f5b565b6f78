/*
 * One raw Comparator whose kind, fixed at construction, selects among many orderings for chat
 * messages, members, users, read states, events, views, files and strings. Each call casts both
 * arguments to the type its case expects, so pairing a kind with the wrong element type throws
 * ClassCastException. Most cases sort ascending through Kotlin's compareValues, which ranks null
 * below any non-null value; kinds 3 and 9 sort descending and kind 10 mixes directions.
 */
package chat.flow;

import events.EventEntry;

import app.call.member.ListEntry;
import app.call.member.MemberEntry;

import android.view.View;

import app.call.ui.MessageMapper;

import content.ErrorContent;

import g2.H_2;
import g2.P_2;

import io.getstream.chat.android.models.ChannelUserRead;
import io.getstream.chat.android.models.Member;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.comparisons.ComparisonsKt;

import java.io.File;
import java.util.Comparator;
import java.util.Date;
import java.util.WeakHashMap;

public final class SortOrderComparator implements Comparator {
    /**
     * Values 0 to 27 have their own case; every other value, negative ones included, falls to the
     * string ordering.
     */
    public final int kind;

    public SortOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            // Falls back from createdAt to createdLocallyAt and finally to the epoch, so a message
            // with neither date ties with one dated exactly at the epoch and precedes every later
            // one.
            case 0: {
                Message aMessage = (Message) a;
                Date aDate = aMessage.getCreatedAt();
                if (aDate == null) {
                    aDate = aMessage.getCreatedLocallyAt();
                    if (aDate == null) aDate = new Date(0L);
                }
                Message bMessage = (Message) b;
                Date bDate = bMessage.getCreatedAt();
                if (bDate == null) {
                    bDate = bMessage.getCreatedLocallyAt();
                    if (bDate == null) bDate = new Date(0L);
                }
                return ComparisonsKt.compareValues(aDate, bDate);
            }
            // Same fallback as kind 0 but with no epoch default, so a message lacking both dates
            // yields null, which compareValues orders before every dated message.
            case 1: {
                Message aMessage = (Message) a;
                Date aDate = aMessage.getCreatedAt();
                if (aDate == null) {
                    aDate = aMessage.getCreatedLocallyAt();
                }
                Message bMessage = (Message) b;
                Date bDate = bMessage.getCreatedAt();
                if (bDate == null) {
                    bDate = bMessage.getCreatedLocallyAt();
                }
                return ComparisonsKt.compareValues(aDate, bDate);
            }
            // Same ordering as kind 1; kinds 19, 21, 22 and 24 repeat it as well.
            case 2: {
                Message aMessage = (Message) a;
                Date aDate = aMessage.getCreatedAt();
                if (aDate == null) {
                    aDate = aMessage.getCreatedLocallyAt();
                }
                Message bMessage = (Message) b;
                Date bDate = bMessage.getCreatedAt();
                if (bDate == null) {
                    bDate = bMessage.getCreatedLocallyAt();
                }
                return ComparisonsKt.compareValues(aDate, bDate);
            }
            case 3: {
                // Arguments are swapped, so higher scores come first: with a at 0.9 and b at 0.4
                // this computes compareValues(0.4, 0.9), a negative result, and a sorts ahead.
                return ComparisonsKt.compareValues((Float) ((ListEntry) b).score.getValue(), (Float) ((ListEntry) a).score.getValue());
            }
            case 4: {
                MemberEntry aWrapper = (MemberEntry) a;
                MemberEntry bWrapper = (MemberEntry) b;
                // Ascending by sortKey; kind 15 applies the same rule to EventEntry.
                return ComparisonsKt.compareValues(aWrapper.sortKey, bWrapper.sortKey);
            }
            case 5: {
                View aView = (View) a;
                View bView = (View) b;
                // Ascending by top edge: tops of 40 and 100 give -60, so the view nearer the top
                // comes first.
                return aView.getTop() - bView.getTop();
            }
            case 6: {
                // Natural ordering of the elements themselves; kind 25 is the same.
                Comparable aComparable = (Comparable) a;
                Comparable bComparable = (Comparable) b;
                return aComparable.compareTo(bComparable);
            }
            case 7: {
                ranking.RankedItem aObj = (ranking.RankedItem) a;
                ranking.RankedItem bObj = (ranking.RankedItem) b;
                // Ascending by rank through plain subtraction, e.g. ranks 2 and 5 give -3.
                return aObj.rank - bObj.rank;
            }
            case 8: {
                User aUser = (User) a;
                User bUser = (User) b;
                // Alphabetical by user name through case-sensitive String comparison; users
                // without a name come first.
                return ComparisonsKt.compareValues(aUser.getName(), bUser.getName());
            }
            case 9: {
                View aView = (View) a;
                View bView = (View) b;
                WeakHashMap weakHashMap = P_2.a;
                // Descending by the value H_2.g returns for each view, so the larger value sorts
                // first; equal values, or a NaN on either side, compare as 0.
                float aZ = H_2.g(aView);
                float bZ = H_2.g(bView);
                if (aZ > bZ) {
                    return -1;
                }
                return aZ < bZ ? 1 : 0;
            }
            case 10: {
                V2.l aObj = (V2.l) a;
                V2.l bObj = (V2.l) b;
                // Entries whose d is non-null precede those where it is null.
                if ((aObj.d == null) != (bObj.d == null)) {
                    return aObj.d == null ? 1 : -1;
                }
                // Next, entries with a true precede those with a false.
                if (aObj.a != bObj.a) {
                    return aObj.a ? -1 : 1;
                }
                int bCount = bObj.b;
                int aCount = aObj.b;
                // Next, b descending: an a holding 5 against a b holding 3 gives 3 - 5 = -2,
                // placing the entry with 5 first.
                int diff = bCount - aCount;
                if (diff != 0) return diff;
                // Last, c ascending breaks any remaining tie.
                return aObj.c - bObj.c;
            }
            case 11: {
                File aFile = (File) a;
                File bFile = (File) b;
                // Oldest modification first; File.lastModified reports 0 for a missing file or on
                // an I/O error, so such files sort before all others.
                return ComparisonsKt.compareValues(aFile.lastModified(), bFile.lastModified());
            }
            case 12: {
                com.squareup.wire.f_2 aAdapter = (com.squareup.wire.f_2) a;
                throw null;
            }
            case 13: {
                Message aMessage = (Message) a;
                Message bMessage = (Message) b;
                // Each message's date comes from MessageMapper.createdAtOrDefault with the same
                // ErrorContent.FALLBACK_DATE for both sides; kind 14 is identical.
                Date fallback = ErrorContent.FALLBACK_DATE;
                return ComparisonsKt.compareValues(MessageMapper.createdAtOrDefault(aMessage, fallback), MessageMapper.createdAtOrDefault(bMessage, fallback));
            }
            case 14: {
                Message aMessage = (Message) a;
                Message bMessage = (Message) b;
                Date fallback = ErrorContent.FALLBACK_DATE;
                return ComparisonsKt.compareValues(MessageMapper.createdAtOrDefault(aMessage, fallback), MessageMapper.createdAtOrDefault(bMessage, fallback));
            }
            case 15: {
                EventEntry aWrapper = (EventEntry) a;
                EventEntry bWrapper = (EventEntry) b;
                return ComparisonsKt.compareValues(aWrapper.sortKey, bWrapper.sortKey);
            }
            case 16: {
                Message aMessage = (Message) a;
                Message bMessage = (Message) b;
                // createdAt only, with no local fallback, so a message whose createdAt is null
                // sorts before all dated ones; kind 17 matches.
                return ComparisonsKt.compareValues(aMessage.getCreatedAt(), bMessage.getCreatedAt());
            }
            case 17: {
                Message aMessage = (Message) a;
                Message bMessage = (Message) b;
                return ComparisonsKt.compareValues(aMessage.getCreatedAt(), bMessage.getCreatedAt());
            }
            case 18: {
                Member aMember = (Member) a;
                Member bMember = (Member) b;
                // Members by createdAt ascending, null first.
                return ComparisonsKt.compareValues(aMember.getCreatedAt(), bMember.getCreatedAt());
            }
            case 19: {
                Message aMessage = (Message) a;
                Date aDate = aMessage.getCreatedAt();
                if (aDate == null) {
                    aDate = aMessage.getCreatedLocallyAt();
                }
                Message bMessage = (Message) b;
                Date bDate = bMessage.getCreatedAt();
                if (bDate == null) {
                    bDate = bMessage.getCreatedLocallyAt();
                }
                return ComparisonsKt.compareValues(aDate, bDate);
            }
            case 20: {
                ChannelUserRead aRead = (ChannelUserRead) a;
                ChannelUserRead bRead = (ChannelUserRead) b;
                // Read states by lastRead ascending, least recent first; a null lastRead precedes
                // all.
                return ComparisonsKt.compareValues(aRead.getLastRead(), bRead.getLastRead());
            }
            case 21: {
                Message aMessage = (Message) a;
                Date aDate = aMessage.getCreatedAt();
                if (aDate == null) {
                    aDate = aMessage.getCreatedLocallyAt();
                }
                Message bMessage = (Message) b;
                Date bDate = bMessage.getCreatedAt();
                if (bDate == null) {
                    bDate = bMessage.getCreatedLocallyAt();
                }
                return ComparisonsKt.compareValues(aDate, bDate);
            }
            case 22: {
                Message aMessage = (Message) a;
                Date aDate = aMessage.getCreatedAt();
                if (aDate == null) {
                    aDate = aMessage.getCreatedLocallyAt();
                }
                Message bMessage = (Message) b;
                Date bDate = bMessage.getCreatedAt();
                if (bDate == null) {
                    bDate = bMessage.getCreatedLocallyAt();
                }
                return ComparisonsKt.compareValues(aDate, bDate);
            }
            case 23: {
                User aUser = (User) a;
                User bUser = (User) b;
                // Users by createdAt ascending, null first.
                return ComparisonsKt.compareValues(aUser.getCreatedAt(), bUser.getCreatedAt());
            }
            case 24: {
                Message aMessage = (Message) a;
                Date aDate = aMessage.getCreatedAt();
                if (aDate == null) {
                    aDate = aMessage.getCreatedLocallyAt();
                }
                Message bMessage = (Message) b;
                Date bDate = bMessage.getCreatedAt();
                if (bDate == null) {
                    bDate = bMessage.getCreatedLocallyAt();
                }
                return ComparisonsKt.compareValues(aDate, bDate);
            }
            case 25: {
                Comparable aComparable = (Comparable) a;
                Comparable bComparable = (Comparable) b;
                return aComparable.compareTo(bComparable);
            }
            case 26: {
                app.event.ChatEvent aEvent = (app.event.ChatEvent) a;
                app.event.ChatEvent bEvent = (app.event.ChatEvent) b;
                // Ascending by the key each event returns from sortKey().
                return ComparisonsKt.compareValues(aEvent.sortKey(), bEvent.sortKey());
            }
            case 27: {
                sorting.KeyedEntry aWrapper = (sorting.KeyedEntry) a;
                sorting.KeyedEntry bWrapper = (sorting.KeyedEntry) b;
                // Ascending by each entry's key field.
                return ComparisonsKt.compareValues(aWrapper.key, bWrapper.key);
            }
            default: {
                String aStr = (String) a;
                String bStr = (String) b;
                // Shorter strings first, equal lengths lexicographically: "zz" precedes "abc"
                // because 2 - 3 = -1, while "ab" against "ac" falls to compareTo and gives -1.
                return aStr.length() == bStr.length() ? aStr.compareTo(bStr) : aStr.length() - bStr.length();
            }
        }
    }
}
