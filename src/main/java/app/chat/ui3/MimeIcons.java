/*
 * Maps a MIME type string to an icon drawable resource id. Exact matches come from a fixed table
 * of pairs. Types missing from the table are tested against "audio" and then "video" to choose a
 * generic audio or video icon; anything else gets a default icon, and null goes straight to that
 * default.
 */
package app.chat.ui3;

import Tg.F_2;

import java.util.Map;

import kotlin.Pair;

public abstract class MimeIcons {
    /**
     * Several keys share one icon: "video/mov", "quicktime", "video/quicktime" and "video/mp4" all
     * map to the same id, while a bare "mp4" has its own separate entry.
     */
    public static final Object iconMap = F_2.i(new Pair[]{new Pair("application/pdf", Integer.valueOf(2131231100)), new Pair("text/comma-separated-values", Integer.valueOf(2131231088)), new Pair("application/tar", Integer.valueOf(2131231106)), new Pair("application/zip", Integer.valueOf(2131231112)), new Pair("application/vnd.rar", Integer.valueOf(2131231104)), new Pair("application/x-7z-compressed", Integer.valueOf(2131231084)), new Pair("application/msword", Integer.valueOf(2131231089)), new Pair("application/vnd.openxmlformats-officedocument.wordprocessingml.document", Integer.valueOf(2131231090)), new Pair("text/plain", Integer.valueOf(2131231108)), new Pair("application/rtf", Integer.valueOf(2131231105)), new Pair("text/html", Integer.valueOf(2131231093)), new Pair("text/markdown", Integer.valueOf(2131231095)), new Pair("application/vnd.oasis.opendocument.text", Integer.valueOf(2131231099)), new Pair("application/vnd.ms-excel", Integer.valueOf(2131231110)), new Pair("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", Integer.valueOf(2131231111)), new Pair("application/vnd.ms-powerpoint", Integer.valueOf(2131231102)), new Pair("application/vnd.openxmlformats-officedocument.presentationml.presentation", Integer.valueOf(2131231103)), new Pair("video/mov", Integer.valueOf(2131231096)), new Pair("mp4", Integer.valueOf(2131231098)), new Pair("audio/m4a", Integer.valueOf(2131231094)), new Pair("audio/mp3", Integer.valueOf(2131231097)), new Pair("audio/aac", Integer.valueOf(2131231085)), new Pair("quicktime", Integer.valueOf(2131231096)), new Pair("video/quicktime", Integer.valueOf(2131231096)), new Pair("video/mp4", Integer.valueOf(2131231096))});

    public static int iconForMimeType(String mimeType) {
        // Null returns the same default id that unmatched types end up with.
        if (mimeType == null) {
            return 2131231092;
        }
        Integer iconRes = (Integer) ((Map) iconMap).get(mimeType);
        if (iconRes == null) {
            // Types with no table entry are checked with ti.l.t against "audio" first and then
            // "video", in that order. If neither check passes, the default id is used, so the
            // audio check wins whenever both would pass.
            if (ti.l.t(mimeType, "audio", false)) {
                iconRes = 2131231087;
            } else if (ti.l.t(mimeType, "video", false)) {
                iconRes = 2131231109;
            } else {
                iconRes = 2131231092;
            }
        }
        return iconRes.intValue();
    }
}
