package app.di.providers

import app.di.config.ActivityParameters
import g.c.base.provider.ActivityFactory

/**
 * The parameters and the factory of lifecycle observers and configuration checks
 * used by the activities.
 */
class ActivityDependencies(
    val parameters: ActivityParameters,
    val factory: ActivityFactory
)
