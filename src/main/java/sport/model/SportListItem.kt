/*
 * Holds one sport's display data: name, image URL, drawable resource name and colour string.
 */
package sport.model

data class SportListItem(
    val sport: String,
    val imageUrl: String,
    val fallbackImage: String,
    val sportColour: String
)
