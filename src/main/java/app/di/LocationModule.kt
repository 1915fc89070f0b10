/*
 * Returns a new LocationManager on each call, with no shared instance.
 */
package app.di

import com.welravel.sportnews.location.LocationManager

class LocationModule {

    fun provideLocationManager() = LocationManager()

}
