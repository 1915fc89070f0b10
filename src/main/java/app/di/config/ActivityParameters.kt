package app.di.config

/**
 * Common parameters for an activity
 */
class ActivityParameters(
    val appBarId: Int,
    val backgroundColor: Int?
)
