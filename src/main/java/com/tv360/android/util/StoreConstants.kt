/*
 * Holds store page URLs, the installer package names of two app stores, and a market-scheme prefix
 * to which an app id is appended.
 */
package com.tv360.android.util

object StoreConstants {
    const val HUAWEI_APP_LINK: String = "https://appgallery.huawei.com/app/C000000000"
    const val PLAY_STORE_LINK: String = "https://play.google.com/store/apps/details?id=com.tv360.android"
    const val GOOGLE_PLAY_STORE_PROVIDER = "com.android.vending"
    const val HUAWEI_APP_GALLERY_PROVIDER = "com.huawei.appmarket"
    const val INTENT_HUAWEI = "appmarket://details?id="
}
