/*
 * Builds and inspects Android intents for calendar events, image picking and shared content. The
 * calendar intent fills itself from two time strings parsed in one zone. getPickImageIntent
 * gathers one package-bound intent per gallery app and, when a file is given, per camera app
 * through addIntentsToList, then wraps them all in a single chooser. The read-only properties only
 * check the action and MIME type of incoming intents.
 */
@file:JvmName("IntentsKt")

package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcelable
import android.provider.CalendarContract
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.vallevex.multiflavortmpl.R
import com.vallevex.tmplcommons.library.kotlin.extensions.parseToEpochMilli

import java.io.File

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

internal fun Intent.insertCalendarIntent(
    title: String,
    description: String,
    beginTime: String,
    endTime: String,
    zone: ZoneId = ZonedDateTime.now().zone,
    location: String = ""
): Intent {
    // Both times are parsed with the same zone that is sent as EVENT_TIMEZONE, so the millis and
    // the stored zone agree.
    val beginTimeLong = beginTime.parseToEpochMilli(zone)
    val endTimeLong = endTime.parseToEpochMilli(zone)
    // Changes this intent in place and returns it, with the event marked not all-day, private and
    // free.
    return setAction(Intent.ACTION_INSERT)
        .setData(CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.Events.TITLE, title)
        .putExtra(CalendarContract.Events.ALL_DAY, false)
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTimeLong)
        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTimeLong)
        .putExtra(CalendarContract.Events.EVENT_TIMEZONE, zone.id)
        .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
        .putExtra(CalendarContract.Events.DESCRIPTION, description)
        .putExtra(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_PRIVATE)
        .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE)
}

/**
 * Returns null when activity is null, and also when no installed app resolves either the pick or
 * the capture intent.
 */
internal fun getPickImageIntent(activity: Activity?, imageFile: File?): Intent? {
    val chooserIntents: MutableList<Intent> = ArrayList()
    if (activity == null) return null
    val pickIntent = Intent(
        Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    )
    var takePhotoIntent: Intent? = null
    if (imageFile != null) {
        // A content URI for the file lets a camera app write to it without a raw file path.
        val photoUri = FileProvider.getUriForFile(
            activity,
            "com.vallevex.arebyservice.generic.provider",
            imageFile
        )
        takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // Each camera app that can handle the capture gets write access to the URI, because
        // without that grant it cannot save the photo into the file.
        val resInfoList = activity.packageManager
            .queryIntentActivities(takePhotoIntent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            activity.grantUriPermission(
                packageName, photoUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
    }
    // Gallery intents are added before camera intents, so the camera entries end up last in the
    // list.
    addIntentsToList(activity, chooserIntents, pickIntent)
    if (takePhotoIntent != null) {
        addIntentsToList(activity, chooserIntents, takePhotoIntent)
    }
    var chooserIntent: Intent? = null
    if (chooserIntents.size > 0) {
        // The last collected intent becomes the chooser's main target and the rest go in
        // EXTRA_INITIAL_INTENTS. With two gallery apps and one camera app, the camera intent is
        // the target and both gallery intents are extra choices.
        chooserIntent = Intent.createChooser(
            chooserIntents.removeAt(chooserIntents.size - 1),
            activity.getString(R.string.tmpl_pick_image_from)
        )
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            chooserIntents.toTypedArray<Parcelable>()
        )
    }
    return chooserIntent
}

/**
 * True only for ACTION_SEND with a non-null MIME type.
 */
internal val Intent.isSendIntent: Boolean
    get() {
        val action = action
        val type = type
        return Intent.ACTION_SEND == action && type != null
    }

internal val Intent.isViewIntent: Boolean
    get() = Intent.ACTION_VIEW == action

/**
 * True only for ACTION_SEND_MULTIPLE with a non-null MIME type.
 */
internal val Intent.isSendMultipleIntent: Boolean
    get() {
        val action = action
        val type = type
        return Intent.ACTION_SEND_MULTIPLE == action && type != null
    }

/**
 * Adds one copy of the intent per resolving activity, each pinned to its package with setPackage.
 * An app with two matching activities therefore appears twice. It returns the same list it was
 * given.
 */
private fun addIntentsToList(
    context: Context, list: MutableList<Intent>, intent: Intent
): List<Intent> {
    val resInfo = context.packageManager.queryIntentActivities(intent, 0)
    for (resolveInfo in resInfo) {
        val packageName = resolveInfo.activityInfo.packageName
        val targetIntent = Intent(intent)
        targetIntent.setPackage(packageName)
        list.add(targetIntent)
    }
    return list
}
