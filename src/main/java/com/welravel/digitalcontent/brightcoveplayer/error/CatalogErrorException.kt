package com.welravel.digitalcontent.brightcoveplayer.error

/**
 * A catalog lookup failed; errorCode is the catalog's code for it ("" when it gave none).
 */
class CatalogErrorException(cause: Throwable, val errorCode: String) : Exception(cause.message, cause)
