package com.moengage.core.internal.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Stands in for MoEngage's `ConfigPayload`: the SDK configuration that its backend sends, with
 * the 36 optional fields of the first commit's `ConfigPayloadSerializer`, in its element order
 * and under the names it decodes them by. A field the payload leaves out stays null. The
 * serialization plugin's members are written out, because the serializer calls them.
 */
class ConfigPayload(
    val appStatus: String? = null,
    val installStatus: String? = null,
    val gpId: String? = null,
    val inAppSeen: String? = null,
    val deviceType: String? = null,
    val pushService: String? = null,
    val logLevel: String? = null,
    val maxRTSize: Long? = null,
    val maxRTStorage: Long? = null,
    val maxDbStorageSize: Int? = null,
    val maxSessionDirSize: Long? = null,
    val blackList: Set<String>? = null,
    val featureSet: Set<String>? = null,
    val uniqueCacheTime: Long? = null,
    val baseUrl: Set<String>? = null,
    val storageLimit: Long? = null,
    val batchSize: Long? = null,
    val dataSourceType: Set<String>? = null,
    val fileUploadTimeout: String? = null,
    val samplingRate: Set<String>? = null,
    val logType: String? = null,
    val inStateStatus: String? = null,
    val payload: Set<String>? = null,
    val fbAppVersionCode: Set<String>? = null,
    val windowExpiryDuration: Long? = null,
    val callbackStatus: String? = null,
    val rtConfigServerInterval: Long? = null,
    val apiVersion: Int? = null,
    val compressionStatus: String? = null,
    val jobInterval: Long? = null,
    val uniqueId: Set<String>? = null,
    val configEncryptionKeyMM: String? = null,
    val cryptTracking: String? = null,
    val lastCryptTime: Long? = null,
    val partnerIntegrations: Map<String, String>? = null,
    val autoComplete: String? = null,
) {

    /**
     * The serialization plugin's constructor: bit n of [seen1] (n < 32) or of [seen2] (n >= 32)
     * says whether element n was read; an unread element keeps its default, null.
     */
    constructor(
        seen1: Int,
        seen2: Int,
        appStatus: String?,
        installStatus: String?,
        gpId: String?,
        inAppSeen: String?,
        deviceType: String?,
        pushService: String?,
        logLevel: String?,
        maxRTSize: Long,
        maxRTStorage: Long,
        maxDbStorageSize: Int,
        maxSessionDirSize: Long,
        blackList: Set<String>?,
        featureSet: Set<String>?,
        uniqueCacheTime: Long,
        baseUrl: Set<String>?,
        storageLimit: Long,
        batchSize: Long,
        dataSourceType: Set<String>?,
        fileUploadTimeout: String?,
        samplingRate: Set<String>?,
        logType: String?,
        inStateStatus: String?,
        payload: Set<String>?,
        fbAppVersionCode: Set<String>?,
        windowExpiryDuration: Long,
        callbackStatus: String?,
        rtConfigServerInterval: Long,
        apiVersion: Int,
        compressionStatus: String?,
        jobInterval: Long,
        uniqueId: Set<String>?,
        configEncryptionKeyMM: String?,
        cryptTracking: String?,
        lastCryptTime: Long,
        partnerIntegrations: Map<String, String>?,
        autoComplete: String?,
        marker: Any?,
    ) : this(
        if (seen1 and (1 shl 0) != 0) appStatus else null,
        if (seen1 and (1 shl 1) != 0) installStatus else null,
        if (seen1 and (1 shl 2) != 0) gpId else null,
        if (seen1 and (1 shl 3) != 0) inAppSeen else null,
        if (seen1 and (1 shl 4) != 0) deviceType else null,
        if (seen1 and (1 shl 5) != 0) pushService else null,
        if (seen1 and (1 shl 6) != 0) logLevel else null,
        if (seen1 and (1 shl 7) != 0) maxRTSize else null,
        if (seen1 and (1 shl 8) != 0) maxRTStorage else null,
        if (seen1 and (1 shl 9) != 0) maxDbStorageSize else null,
        if (seen1 and (1 shl 10) != 0) maxSessionDirSize else null,
        if (seen1 and (1 shl 11) != 0) blackList else null,
        if (seen1 and (1 shl 12) != 0) featureSet else null,
        if (seen1 and (1 shl 13) != 0) uniqueCacheTime else null,
        if (seen1 and (1 shl 14) != 0) baseUrl else null,
        if (seen1 and (1 shl 15) != 0) storageLimit else null,
        if (seen1 and (1 shl 16) != 0) batchSize else null,
        if (seen1 and (1 shl 17) != 0) dataSourceType else null,
        if (seen1 and (1 shl 18) != 0) fileUploadTimeout else null,
        if (seen1 and (1 shl 19) != 0) samplingRate else null,
        if (seen1 and (1 shl 20) != 0) logType else null,
        if (seen1 and (1 shl 21) != 0) inStateStatus else null,
        if (seen1 and (1 shl 22) != 0) payload else null,
        if (seen1 and (1 shl 23) != 0) fbAppVersionCode else null,
        if (seen1 and (1 shl 24) != 0) windowExpiryDuration else null,
        if (seen1 and (1 shl 25) != 0) callbackStatus else null,
        if (seen1 and (1 shl 26) != 0) rtConfigServerInterval else null,
        if (seen1 and (1 shl 27) != 0) apiVersion else null,
        if (seen1 and (1 shl 28) != 0) compressionStatus else null,
        if (seen1 and (1 shl 29) != 0) jobInterval else null,
        if (seen1 and (1 shl 30) != 0) uniqueId else null,
        if (seen1 and (1 shl 31) != 0) configEncryptionKeyMM else null,
        if (seen2 and (1 shl 0) != 0) cryptTracking else null,
        if (seen2 and (1 shl 1) != 0) lastCryptTime else null,
        if (seen2 and (1 shl 2) != 0) partnerIntegrations else null,
        if (seen2 and (1 shl 3) != 0) autoComplete else null,
    )

    /** The fields in element order, as [write$Self$core_defaultRelease] writes them. */
    private fun values(): List<Any?> = listOf(
        appStatus, installStatus, gpId, inAppSeen, deviceType, pushService,
        logLevel, maxRTSize, maxRTStorage, maxDbStorageSize, maxSessionDirSize, blackList,
        featureSet, uniqueCacheTime, baseUrl, storageLimit, batchSize, dataSourceType,
        fileUploadTimeout, samplingRate, logType, inStateStatus, payload, fbAppVersionCode,
        windowExpiryDuration, callbackStatus, rtConfigServerInterval, apiVersion, compressionStatus, jobInterval,
        uniqueId, configEncryptionKeyMM, cryptTracking, lastCryptTime, partnerIntegrations, autoComplete,
    )

    companion object {
        /** The serializer the serialization plugin gives the class: the first commit's ConfigPayloadSerializer. */
        @JvmStatic
        fun serializer(): KSerializer<ConfigPayload> = core.model.serializers.ConfigPayloadSerializer

        /** The element serializers in descriptor order; the serializer reads the collections'. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val `$childSerializers`: Array<KSerializer<Any?>> = arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Long.serializer(),
            Long.serializer(),
            Int.serializer(),
            Long.serializer(),
            SetSerializer(String.serializer()),
            SetSerializer(String.serializer()),
            Long.serializer(),
            SetSerializer(String.serializer()),
            Long.serializer(),
            Long.serializer(),
            SetSerializer(String.serializer()),
            String.serializer(),
            SetSerializer(String.serializer()),
            String.serializer(),
            String.serializer(),
            SetSerializer(String.serializer()),
            SetSerializer(String.serializer()),
            Long.serializer(),
            String.serializer(),
            Long.serializer(),
            Int.serializer(),
            String.serializer(),
            Long.serializer(),
            SetSerializer(String.serializer()),
            String.serializer(),
            String.serializer(),
            Long.serializer(),
            MapSerializer(String.serializer(), String.serializer()),
            String.serializer(),
        ) as Array<KSerializer<Any?>>

        /** Writes every field that is set at its index; an unset one is left out, as its default. */
        @JvmStatic
        fun `write$Self$core_defaultRelease`(self: ConfigPayload, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // An element is written only when its value is non-null. The write$Self that the
            // kotlinx.serialization plugin generates also asks shouldEncodeElementDefault, but
            // this stub never does. So a format set to encode defaults still gets no entry for a
            // null field, where the plugin's code would write an explicit null.
            self.values().forEachIndexed { index, value ->
                if (value != null) {
                    output.encodeSerializableElement(descriptor, index, `$childSerializers`[index], value)
                }
            }
        }
    }
}
