package app.article

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import app.json.getArray
import app.json.getBoolean
import app.json.getInt
import app.json.getObjectOrNull
import app.json.getString
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Locale

/**
 * Parser used to extract values of interest from the JSON of an article
 */
class ArticleParser(
    private val articleUtils: RelativeDateFormatter = RelativeDateFormatter(),
    val gson: Gson = Gson(),
) {

    /**
     * Builds the full thumbnail url from the media array
     */
    private fun buildThumbnailUrl(media: JsonArray, baseUrl: String): String {
        // Only the first media entry is used as the thumbnail source.
        val mediaObject = media.get(0)
        val linksObject = mediaObject.getObjectOrNull("links")
        val thumbnailUrl = linksObject?.getString("fileReference").orEmpty()
        if (thumbnailUrl.isNotEmpty())
            // The file reference holds a "{width}x{height}" placeholder that is filled with a
            // fixed size. For example, base "B" and "/p/{width}x{height}.jpg" give
            // "B/p/384x216.jpg".
            return baseUrl + thumbnailUrl.replace(
                oldValue = "{width}x{height}",
                newValue = "384x216"
            )
        // A missing links object or file reference gives an empty string rather than the bare base
        // url.
        return ""
    }

    /**
     * Retrieves the headline label from the json object, falling back to the category text
     */
    private fun getHeadlineText(json: JsonElement): String {
        val headlineObject = json.getObjectOrNull("headline")
        val label = headlineObject?.getString("label")

        // A non-null label is used even when empty; the category text is used only when the label
        // is absent.
        return label ?: getCategoryText(json)
    }

    /**
     * Retrieves the sport description of the category from the json object
     */
    private fun getCategoryText(json: JsonElement): String {
        val categoryObject = json.getObjectOrNull("category")
        val sportObject = categoryObject?.getObjectOrNull("sport")
        val description = sportObject?.getString("description")

        if (sportObject != null && description != null) {
            return description
        }

        return ""
    }

    /**
     * Returns true if this article is sensitive
     */
    fun isSensitive(articleObject: JsonObject): Boolean {
        val propertiesObject = articleObject.getObjectOrNull("properties")
        // Without a properties object the article counts as not sensitive.
        propertiesObject?.let { return propertiesObject.getBoolean("sensitive") }
        return false
    }

    /**
     * Returns true if this article contains a video
     */
    fun isVideo(articleObject: JsonObject): Boolean {
        val propertiesObject = articleObject.getObjectOrNull("properties")
        propertiesObject?.let { return propertiesObject.getBoolean("video") }
        return false
    }

    /**
     * Returns the headline
     */
    fun getHeadline(json: JsonObject): String {
        val headlineObject = json.getObjectOrNull("headline")
        val lnObj = headlineObject?.asJsonObject
        val longHeadline = lnObj?.getString("long")
        val index = lnObj?.getString("index")
        val mobile = lnObj?.getString("mobile")
        // Preference order is mobile, then index, then long. The first non-empty one wins,
        // otherwise an empty string.
        val headline = if (mobile.isNullOrEmpty().not()) {
            mobile
        } else if (index.isNullOrEmpty().not()) {
            index
        } else if (longHeadline.isNullOrEmpty().not()) {
            longHeadline
        } else {
            ""
        }

        return org.apache.commons.text.StringEscapeUtils.unescapeHtml4(headline)
    }

    /**
     * Returns the accessible display text of the last updated time, or an empty string if it is unknown
     */
    fun getLastUpdatedDisplay(
        json: JsonElement,
        context: Context,
        now: LocalDateTime = LocalDateTime.now()
    ) =
        parseLastUpdatedMillis(json).let {
            // 0 means the date was missing or could not be parsed, and it renders as an empty
            // string.
            if (it == 0L) {
                ""
            } else articleUtils.formatAccessibleTime(context, it, now)
        }

    /**
     * Returns the display text of the last updated time, or an empty string if it is unknown
     */
    fun getPublishedDisplay(json: JsonElement, context: Context, now: LocalDateTime = LocalDateTime.now()) =
        parseLastUpdatedMillis(json).let {
            // Reads the same lastUpdated value as getLastUpdatedDisplay, but formats it with the
            // non-accessible formatter.
            if (it == 0L) {
                ""
            } else articleUtils.formatTime(context, it, now)
        }

    /**
     * Returns the last updated epoch millis
     */
    fun parseLastUpdatedMillis(json: JsonElement): Long {
        val dateObject = json.getObjectOrNull("date")
        val lastUpdated = dateObject?.getString("lastUpdated")
        // Z expects a numeric offset such as +0000; text that does not match the pattern ends up
        // as 0.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        val value = try {
            if (lastUpdated == null) 0L else dateFormatter.parse(lastUpdated).time
        } catch (e: ParseException) {
            // An unparsable date maps to 0, the same value as a missing date.
            0L
        }
        return value
    }

    /**
     * Get the type id
     */
    fun getTypeId(articleObject: JsonObject): Int {
        val objectType = articleObject.getObjectOrNull("type")
        // A missing type object or id yields 0.
        return objectType?.getInt("id") ?: 0
    }

    /**
     * Get the section name, the part of the headline or category text before the first "-"
     */
    fun getSectionName(json: JsonElement, firstTermContent: Boolean) =
        if (firstTermContent) getHeadlineText(json).split("-")[0] else getCategoryText(json).split(
            "-"
        )[0]

    /**
     * Retrieves the author name from the article
     */
    fun getAuthorName(articleObject: JsonObject): String {
        val authorObject = articleObject.getObjectOrNull("author")
        val nameObject = authorObject?.getObjectOrNull("name")
        val forename = nameObject?.getString("forename")
        val surname = nameObject?.getString("surname")
        var authorName = ""

        // Empty or missing parts are skipped. "Jo" and "Smith" give "Jo Smith", while a forename
        // alone keeps a trailing space ("Jo ").
        forename?.let { if (it.isNotEmpty()) authorName += "$it " }
        surname?.let { if (it.isNotEmpty()) authorName += it }
        return authorName
    }

    /**
     * Get the category id
     */
    fun getCategoryId(articleObject: JsonObject): Int {
        val categoryObject = articleObject.getObjectOrNull("category")
        return categoryObject?.getInt("id") ?: 0
    }

    /**
     * Get the category name
     */
    fun getCategoryName(articleObject: JsonObject): String {
        val categoryObject = articleObject.getObjectOrNull("category")
        return categoryObject?.getString("name") ?: ""
    }

    /**
     * Get the sport description from the article
     */
    fun getSportDescription(articleObject: JsonObject): String {
        val categoryObj = articleObject.getObjectOrNull("category")
        val sportObj = categoryObj?.getObjectOrNull("sport")
        return sportObj?.getString("description") ?: ""
    }

    /**
     * Get the sport id from the article
     */
    fun getSportId(articleObject: JsonObject): Int {
        val categoryObject = articleObject.getObjectOrNull("category")
        val sportObject = categoryObject?.getObjectOrNull("sport")
        val sportId = sportObject?.getInt("id")
        return sportId ?: 0
    }

    /**
     * Get the external link url
     */
    fun getExternalLink(articleObject: JsonObject): String {
        val linksObject = articleObject.getObjectOrNull("links")
        return linksObject?.getString("external") ?: ""
    }

    /**
     * Get the article headline in plain formatting
     */
    fun getPlainText(json: JsonObject): String {
        val text = getHeadline(json)
        // The overload taking flags exists only from API 24. Flag 0 is the legacy mode, which
        // matches the single-argument form used on older versions.
        val htmlText: Spanned? = if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(text, 0)
        } else {
            Html.fromHtml(text)
        }
        return htmlText?.toString() ?: ""
    }

    /**
     * Get the article id
     */
    fun getArticleId(articleObject: JsonObject): Int {
        return articleObject.getInt("id")
    }

    /**
     * Get the thumbnail url from the article lead media
     */
    fun getThumbnailUrl(json: JsonElement, baseUrl: String): String {
        // An absent or empty media array yields an empty string, since buildThumbnailUrl reads
        // index 0 unconditionally.
        json.getArray("media")?.let { mediaArray ->
            if (mediaArray.size() > 0) {
                return buildThumbnailUrl(mediaArray, baseUrl)
            }
        }
        return ""
    }

    /**
     * Get the last updated text from the article object
     */
    fun getLastUpdatedText(articleObject: JsonObject) =
        articleObject.getObjectOrNull("date")?.getString("lastUpdated") ?: ""

    /**
     * Get the publication date text from the article object
     */
    fun getPublishedText(articleObject: JsonObject): String =
        articleObject.getObjectOrNull("date")?.getString("published") ?: ""

    /**
     * Get the self link url of the article
     */
    fun getSelfLink(articleObject: JsonObject): String {
        val linksObject = articleObject.getObjectOrNull("links")
        return linksObject?.getString("self") ?: ""
    }

    /**
     * Get the significance id
     */
    fun getSignificanceId(articleObject: JsonObject): Int {
        val significanceObject = articleObject.getObjectOrNull("significance")
        return significanceObject?.getInt("id") ?: 0
    }

    /**
     * Get the abstract snippet text
     */
    fun getAbstractSnippet(articleObject: JsonObject): String {
        val abstractObject = articleObject.getObjectOrNull("abstract")
        return abstractObject?.getString("snippet") ?: ""
    }
}
