package com.welravel.sportnews.location

/**
 * The main screen's location service, created by LocationModule. No screen calls a member of it.
 */
class LocationManager
