/*
 * Application entry point: Hilt sets up its dependency graph through the generated Hilt_App base
 * class, and onCreate then registers one notification channel with the system.
 */
package com.tortaza.story.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    override fun onCreate() {
        // super.onCreate() has to run first, because the Hilt base class does its injection in it.
        super.onCreate()
        // Notification channel
        createNotificationChannel()
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "قصص"
            val descriptionText = ""
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Notifications posted with channel id "0" use this channel; if a channel with that id
            // already exists, the system keeps it and only updates its name and description, so
            // running this on every start creates nothing new.
            val channel = NotificationChannel("0", name, importance).apply {
                description = descriptionText
                this.setShowBadge(true)
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(NotificationManager::class.java) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
