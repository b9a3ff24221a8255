package co.ab180.dependencies.com.google.gson

/** The SDK's shaded Gson is the served Gson. */
typealias Gson = com.google.gson.Gson
