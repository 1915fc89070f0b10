package app.core.platform.network

import retrofit2.HttpException
import retrofit2.Response

/**
 * Lets only a usable answer through: a response that failed, or that came without a body, is
 * thrown as an HttpException, so the caller's stream ends in its error path.
 */
object ResponseChecker {

    @JvmStatic
    fun check(response: Response<*>) {
        if (!response.isSuccessful || response.body() == null) {
            throw HttpException(response)
        }
    }
}
