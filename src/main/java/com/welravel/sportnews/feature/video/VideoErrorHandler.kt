package com.welravel.sportnews.feature.video

/**
 * The logger the bundled player's launcher reports its starts and errors through.
 */
open class VideoErrorHandler : VideoAnalyticsLogger()
