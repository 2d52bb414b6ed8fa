/*
 * Builds and posts a notification that previews a story and, when tapped, opens that story inside
 * MainActivity through the navigation graph.
 */
package com.tortaza.story.presentation.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.tortaza.story.domain.model.StoryData
import com.tortaza.story.presentation.R
import com.tortaza.story.presentation.activity.main.MainActivity

object NotificationHelper {

    /**
     * A null nId falls back to 0, so every call without an id reuses slot 0 and replaces the
     * previous such notification.
     */
    fun triggerNotification(context: Context, nId: Int?, story: StoryData) {
        try {
            val args = Bundle()
            args.putInt("id", story.id)//put item id in args of deep link
            args.putInt("categoryId", story.categoryId)// the story screen finds the story through its category

            // The deep link starts MainActivity, builds nav_graph and lands on storyFragment with
            // the id and categoryId bundle as its arguments.
            val pendingIntent = NavDeepLinkBuilder(context)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.storyFragment)
                .setArguments(args)
                .createPendingIntent()

            // Previews at most 100 characters: a 250-character story shows its first 100, and a
            // 40-character one shows all 40.
            val maxChar = 100
            val strLimit = if (story.story.length < maxChar) story.story.length else maxChar
            val storyContent = story.story.substring(0, strLimit)

            val icon = R.drawable.ic_launcher_foreground

            // The notification is posted on channel "0"; on Android 8 and later a channel with
            // that id has to be registered for it to appear.
            val notificationBuilder =
                NotificationCompat.Builder(context, "0")
                    .setSmallIcon(icon)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher_foreground))
                    .setContentTitle(ConstantsHelper.getAppName(context))
                    .setContentText(storyContent)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setChannelId("0")
                    .setAutoCancel(true)

            val notificationManager = NotificationManagerCompat.from(context)
            val notification = notificationBuilder.build()
            notificationManager.notify(nId ?: 0, notification)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }
}
