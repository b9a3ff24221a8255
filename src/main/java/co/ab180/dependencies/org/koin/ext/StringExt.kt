/*
 * Removes every double-quote character from a string, so "a"b becomes ab.
 */
package co.ab180.dependencies.org.koin.ext

fun String.quoted(): String {
    return this.replace("\"", "")
}
