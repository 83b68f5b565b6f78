/*
 * Stands in for maps-ktx's MapView extension that maps-compose calls (the artifact is not
 * served): the map of a MapView, once the view has it ready.
 */
@file:JvmName("MapViewKt")

package com.google.maps.android

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The view's map, as soon as the view hands it over through getMapAsync. */
suspend fun MapView.awaitMap(): GoogleMap = suspendCoroutine { continuation ->
    getMapAsync { map -> continuation.resume(map) }
}
