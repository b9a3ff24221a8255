package co.ab180.airbridge.core.common.network

import java.io.IOException

/**
 * The back end failed on its side (a 5xx answer); the same call may succeed later.
 */
class InternalErrorException(val statusCode: Int) : IOException("The server answered $statusCode")
