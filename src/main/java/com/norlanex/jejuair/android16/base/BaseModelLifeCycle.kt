package com.norlanex.jejuair.android16.base

/**
 * Lifecycle hooks a model receives, named after the screen lifecycle stages. Each has an empty
 * body, so an implementer overrides only the stages it needs.
 */
interface BaseModelLifeCycle {
    fun create() {}
    fun start() {}
    fun resume() {}
    fun pause() {}
    fun stop() {}
}
