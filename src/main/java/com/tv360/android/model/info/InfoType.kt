/*
 * Enumerates three kinds of information: ABOUT, FREQUENCY and CONTACT.
 */
package com.tv360.android.model.info

enum class InfoType {
    ABOUT, FREQUENCY, CONTACT
}
