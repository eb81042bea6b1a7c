package com.tv360.android.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object StoreUtility {
  fun startAppStore(context: Context) {
    // Play installs go to the Play listing; otherwise Huawei's market app is preferred when
    // launchable, falling back to the AppGallery web page.
    if (checkInstallerPlayStore(context)) {
      startBrowserIntent(StoreConstants.PLAY_STORE_LINK, context)
    } else if (context.packageManager.getLaunchIntentForPackage(
        StoreConstants.HUAWEI_APP_GALLERY_PROVIDER
      ) != null) {
      val intent =
        Intent(
          Intent.ACTION_VIEW,
          Uri.parse(StoreConstants.INTENT_HUAWEI + context.packageName),
        )
      // The activity is started from a plain Context, which may not be an Activity, so NEW_TASK is
      // required for that start to be allowed.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    } else {
      startBrowserIntent("https://appgallery.huawei.com/app/C109284673", context)
    }
  }

  /**
   * Dotted versions are compared part by part as numbers, a missing part counting as 0, so "2.1.10"
   * is newer than "2.1.8". A missing version, or one that is not all numbers, is never newer.
   */
  fun isNewer(version: String?, than: String?): Boolean {
    val versionParts = version?.split(".")?.map { it.toIntOrNull() ?: return false } ?: return false
    val thanParts = than?.split(".")?.map { it.toIntOrNull() ?: return false } ?: return false
    val diff = (0 until maxOf(versionParts.size, thanParts.size)).map {
      versionParts.getOrElse(it) { 0 } - thanParts.getOrElse(it) { 0 }
    }
    return (diff.firstOrNull { it != 0 } ?: 0) > 0
  }

  fun checkInstallerPlayStore(context: Context): Boolean {
    val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)

    // Installed from Google Play when the recorded installer is the Play Store package
    return installerPackageName == StoreConstants.GOOGLE_PLAY_STORE_PROVIDER
  }

  /**
   * Unlike the Huawei branch, no NEW_TASK flag is added, so callers should pass an Activity
   * context.
   */
  fun startBrowserIntent(path: String, context: Context) {
    val i = Intent(Intent.ACTION_VIEW)
    i.data = Uri.parse(path)
    context.startActivity(i)
  }
}
