/*
 * Supplies a Random by casting whatever randomStorage currently holds.
 */
package app.random

import java.util.Random

class DefaultRandomProvider : RandomProvider() {
    val randomStorage = RandomHolder()

    override fun getRandom(): Random {
        return randomStorage.get() as Random
    }
}
