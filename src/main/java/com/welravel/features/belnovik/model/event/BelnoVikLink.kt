/*
 * Holds three link strings for one media item and writes them to, and reads them from, an Android
 * Parcel in one fixed order.
 */
package com.welravel.features.belnovik.model.event

import android.os.Parcel
import android.os.Parcelable

data class BelnoVikLink(
    var self: String,
    var fileReference: String,
    var external: String
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(
      parcel: Parcel,
      flags: Int
  ) {
    parcel.writeString(self)
    parcel.writeString(fileReference)
    parcel.writeString(external)
  }

  companion object CREATOR : Parcelable.Creator<BelnoVikLink> {
    /**
     * All three fields are non-null, so each read asserts with !! and throws if the parcel holds a
     * null string at that position.
     */
    override fun createFromParcel(parcel: Parcel) =
        BelnoVikLink(
            self = parcel.readString()!!,
            fileReference = parcel.readString()!!,
            external = parcel.readString()!!
        )

    override fun newArray(size: Int): Array<BelnoVikLink?> {
      return arrayOfNulls(size)
    }
  }
}
