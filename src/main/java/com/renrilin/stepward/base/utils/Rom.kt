package com.renrilin.stepward.base.utils

import android.os.Build

/**
 * The device's ROM, from android.os.Build.
 */
object Rom {
    /**
     * These are compared with the lowercased manufacturer, so entries must be lowercase.
     */
    private val restrictedMakers = setOf("vivo", "oppo")

    /** Before Android 6 there are no runtime requests. */
    fun isLegacyRom(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.M

    /** Makers whose ROMs block the exit prompt's own window. */
    fun isRestrictedRom(): Boolean = Build.MANUFACTURER.lowercase() in restrictedMakers

    /** From Android 8 the exit prompt can be requested directly. */
    fun supportsDirectRequest(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
