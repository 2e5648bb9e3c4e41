package com.dratefen.magnifyingglass.app

object Constants {
    /** Preference key: true (or absent) until the guide has been left once. */
    const val SP_IS_GUIDE = "sp_is_guide"

    /** The device's Wi-Fi is named DDLM1-XXX. */
    const val WIFI_NAME = "DDLM1-"
}
