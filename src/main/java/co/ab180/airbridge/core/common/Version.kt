package co.ab180.airbridge.core.common

/**
 * A major.minor.patch version.
 */
data class Version(val major: Int, val minor: Int, val patch: Int)
