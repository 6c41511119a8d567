/*
 * Marker annotation with no members, kept at runtime so reflection can see it.
 */
package com.lorsavan.tv.screenmirroring2.data.local

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class PreferenceInfo
