/*
 * Holds three mutable media URLs (an icon image, a banner image and an intro video), exposed to
 * Java through static getters and setters, so any caller may reassign them at runtime.
 */
package app.media

@Suppress("UNUSED")
class MediaUrls {
    companion object UrlAccessor {
        @JvmStatic
        var iconImageUrl =
            "https://resource.media.example/web/iot_ai_service/845d3b15-62e0-4213-91f0-44b9ae8ccd36-1719385473639.png"
        @JvmStatic
        var bannerImageUrl =
            "https://resource.media.example/web/iot_ai_service/c7f154ce-fbf1-4df2-a5be-001b63af3f20-1719385382629.png"
        @JvmStatic
        var introVideoUrl =
            "https://resource.media.example/web/iot_ai_service/a52897b1-5ccb-4dbc-8a73-3f5c60dba973-1719385546817.mp4"
    }
}
