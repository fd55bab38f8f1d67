// Bridge: androidx.core.app.NotificationCompat.Builder's (Context, String) constructor for
// notification.NotificationBuilder; the channel id may be null (below API 26), as the library's own
// Builder(Context) passes it. limitText is Builder.limitCharSequenceLength.
package notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilderBase extends NotificationCompat.Builder {
    public NotificationBuilderBase(Context context, String channelId) {
        super(context, channelId);
    }

    static CharSequence limitText(CharSequence text) {
        return limitCharSequenceLength(text);
    }
}
