/*
 * Decodes a network response's body into the caller's reified type through Parser.
 */
package co.ab180.airbridge.core.common.extension

import co.ab180.airbridge.core.common.network.Response
import co.ab180.airbridge.core.common.parser.Parser

internal inline fun <reified T> Response.transform(): T {
    return Parser.decode(this.responseBody)
}
