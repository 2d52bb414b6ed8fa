/*
 * Posts a notification that previews a story and, when tapped, opens the app's story screen for
 * that story. A deep-link pending intent built from the navigation graph carries the story id to
 * the storyFragment destination. The preview text is cut from the start of the story body, and the
 * app name is the title.
 */
package com.tortaza.reproachmessages.presentation.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.tortaza.reproachmessages.R
import com.tortaza.reproachmessages.domain.model.StoryData
import com.tortaza.reproachmessages.presentation.activity.main.MainActivity

object NotificationHelper {

    fun triggerNotification(context: Context, notificationId: Int?, story: StoryData) {
        try {
            val bundle = Bundle()
            // storyFragment receives this bundle as its arguments, so the key must be the one that
            // destination reads.
            bundle.putInt("id", story.id)

            val pendingIntent = NavDeepLinkBuilder(context)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.storyFragment)
                .setArguments(bundle)
                .createPendingIntent()

            // Caps the preview at 100 characters: a 250-character story shows its first 100, and a
            // 40-character one is shown whole. Without the cap, substring would throw when the end
            // index passed the length.
            var previewLength = story.story.length
            if (previewLength >= 100) previewLength = 100
            val preview = story.story.substring(startIndex = 0, endIndex = previewLength)

            // Channel "0" is not created here; on Android 8 and later it must already exist for
            // the notification to appear.
            val notificationBuilder =
                NotificationCompat.Builder(context, "0")
                    .setSmallIcon(R.drawable.ic_launcher_foreground)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.ic_launcher_foreground
                        )
                    )
                    .setContentTitle(ConstantsHelper.getAppName(context))
                    .setContentText(preview)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setChannelId("0")

                    .setAutoCancel(true)
            val manager = NotificationManagerCompat.from(context)
            // A null id falls back to 0, so calls without an id replace each other's notification.
            manager.notify(notificationId ?: 0, notificationBuilder.build())

        } catch (e: Exception) {
            // Failures are only logged, so a bad story or missing resource never crashes the
            // caller.
            e.printStackTrace()
        }
    }
}
